/*
 * Tests the launch, agreement, SMS-code, password and registration screens against the server at
 * app.host, and holds the login helpers other tests reuse. loginWithCode enters a fresh phone from
 * newPhone, waits for SecurityActivity, types the code that lastCode reads for that phone, and
 * returns the MainActivity the security screen starts. click waits more than a second before each
 * tap because the app drops taps that come too fast, and then runs the main looper. One test
 * builds its own Retrofit whose interceptor records each request and answers it locally, to check
 * where passwords are sent.
 */
package pelnetro.vocationaleducation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.LoginUserBean;
import pelnetro.vocationaleducation.http.api.ApiService;
import pelnetro.vocationaleducation.http.api.ApiServiceTwo;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.login.activity.LoginNewActivity;
import pelnetro.vocationaleducation.ui.home.login.activity.NumberActivity;
import pelnetro.vocationaleducation.ui.home.login.activity.RegisterNewActivity;
import pelnetro.vocationaleducation.ui.home.login.activity.SecurityActivity;
import pelnetro.vocationaleducation.ui.home.login.custom.VerifyCodeView;

public class LoginTest extends AppTest {

    /**
     * Static, so it keeps rising across every test in the same JVM.
     */
    private static int phones = 0;

    /** A phone number no other test uses, so each test makes its own user on the shared server. */
    static String newPhone() {
        // The microsecond clock plus the counter, taken modulo 10^8 and padded by %08d, always
        // gives eight digits after 138. For example, 1234 gives 13800001234. Two calls in the same
        // microsecond still differ by the counter.
        return String.format("138%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1100); // isFastClick drops taps that follow each other within a second
        activity.findViewById(id).performClick();
        // Runs the work the click posted on the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void acceptAgreement() {
        // Stores the flag the agreement dialog writes when accepted, so the login screen starts
        // without the dialog. commit writes it before the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Guide", Context.MODE_PRIVATE)
                .edit().putBoolean("isFrist", true).commit();
    }

    /** Logs a new user in through the SMS-code screens and returns the main screen. */
    public static MainActivity loginWithCode() throws Exception {
        acceptAgreement();
        String phone = newPhone();
        LoginNewActivity login = start(LoginNewActivity.class);
        type(login, R.id.et_phone, phone);
        // tv_code asks the server for an SMS code; the wait covers the round trip until
        // SecurityActivity is started.
        click(login, R.id.tv_code);
        waitFor(() -> nextStarted(login) != null);
        SecurityActivity security = (SecurityActivity) follow(login);
        enterCode(security, lastCode(phone));
        waitFor(() -> nextStarted(security) != null);
        // The security screen starts MainActivity by itself once the code is entered; there is no
        // submit tap.
        return (MainActivity) follow(security);
    }

    static void enterCode(SecurityActivity security, String code) {
        // The code goes into an EditText inside VerifyCodeView, found by searching its children.
        VerifyCodeView view = security.findViewById(R.id.verify_code_view);
        EditText edit = findEditText(view);
        edit.setText(code);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText findEditText(View v) {
        // Searches depth first and returns the first EditText in child order, or null if the tree
        // holds none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    @Test
    public void launcherShowsAgreementThenLoginAndOpensTheTexts() throws Exception {
        // With no login stored, the splash screen must route to the login screen.
        pelnetro.vocationaleducation.util.LoginUtils.clearLogin(); // a user that an earlier test logged in
        SplashActivity splash = start(SplashActivity.class);
        // Moves the clock forward two seconds so the splash screen's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginNewActivity login = (LoginNewActivity) follow(splash);

        // The latest dialog is the agreement. text1 and text2 open the user and privacy texts
        // while it stays up.
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(agree.isShowing());
        agree.findViewById(R.id.text1).performClick();
        Activity user = follow(login);
        assertTrue(screen(user).contains("用户协议"));
        agree.findViewById(R.id.text2).performClick();
        assertTrue(screen(follow(login)).contains("隐私协议"));

        // tv_go accepts: the dialog closes and isFrist is stored as true.
        agree.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agree.isShowing());
        assertTrue(login.getSharedPreferences("Guide", Context.MODE_PRIVATE).getBoolean("isFrist", false));

        // Uses click, not performClick, because this tap comes from the login screen itself.
        click(login, R.id.user_agreement);
        assertTrue(screen(follow(login)).contains("服务协议"));
    }

    @Test
    public void decliningTheAgreementEndsTheApp() {
        // Read first, so the check counts only the exit that declining causes.
        int exits = ExitGuard.exits;
        start(LoginNewActivity.class);
        Dialog agree = ShadowDialog.getLatestDialog();
        // tv_out declines the agreement.
        agree.findViewById(R.id.tv_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ExitGuard.exits > exits);
    }

    @Test
    public void smsCodeLoginOpensTheMainScreenAndAWrongCodeIsRefused() throws Exception {
        acceptAgreement();
        String phone = newPhone();
        LoginNewActivity login = start(LoginNewActivity.class);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_code);
        waitFor(() -> nextStarted(login) != null);
        SecurityActivity security = (SecurityActivity) follow(login);

        String code = lastCode(phone);
        // Every occurrence of the first digit becomes 1, or 2 when that digit is 1, so the code
        // differs at least at position 0. For example, 4432 becomes 1132 and 1234 becomes 2234.
        String wrong = code.replace(code.charAt(0), code.charAt(0) == '1' ? '2' : '1');
        enterCode(security, wrong);
        // A refusal shows a toast about the code, and no screen is started.
        waitFor(() -> toast() != null && toast().contains("验证码"));
        assertNull(nextStarted(security));

        enterCode(security, code);
        waitFor(() -> nextStarted(security) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(security));
        // The entity LoginUserBean records the login.
        assertTrue(LoginUserBean.getInstance().isLogin());
    }

    @Test
    public void passwordLoginChecksItsFieldsAndTheServerRefusesAWrongPassword() throws Exception {
        acceptAgreement();
        NumberActivity number = start(NumberActivity.class);
        click(number, R.id.tv_code);
        // An empty account is refused with a toast before any request.
        assertEquals("账号不能为空", toast());

        type(number, R.id.et_phone, "12345");
        type(number, R.id.et_pass, "secret1");
        assertTrue(((TextView) number.findViewById(R.id.et_pass)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod); // not shown as typed
        click(number, R.id.tv_code);
        // 12345 shows the phone hint and opens nothing.
        assertEquals(View.VISIBLE, number.findViewById(R.id.hint_phone).getVisibility());
        assertNull(nextStarted(number));

        // The hint is hidden first so that the wait below can only pass if the next attempt shows
        // it again.
        number.findViewById(R.id.hint_phone).setVisibility(View.GONE);
        // A fresh phone has no account, so the server refuses the login and the hint appears.
        type(number, R.id.et_phone, newPhone());
        click(number, R.id.tv_code);
        waitFor(() -> number.findViewById(R.id.hint_phone).getVisibility() == View.VISIBLE);
        assertNull(nextStarted(number));
    }

    @Test
    public void registerThenLogInWithTheNewAccount() throws Exception {
        acceptAgreement();
        String phone = newPhone();
        LoginNewActivity login = start(LoginNewActivity.class);
        // text_tv_one opens the registration screen.
        click(login, R.id.text_tv_one);
        RegisterNewActivity register = (RegisterNewActivity) follow(login);
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_code);
        // A toast after the code request means the server has answered, so lastCode can read the
        // code.
        waitFor(() -> toast() != null && !toast().isEmpty());
        type(register, R.id.et_code, lastCode(phone));
        type(register, R.id.et_pass, "abc");
        click(register, R.id.tv_register);
        waitFor(() -> nextStarted(register) != null);
        // After registering, the app goes on to the password login screen.
        NumberActivity number = (NumberActivity) follow(register);

        type(number, R.id.et_phone, phone);
        type(number, R.id.et_pass, "abc");
        click(number, R.id.tv_code);
        waitFor(() -> nextStarted(number) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(number));
    }

    @Test
    public void passwordsGoInTheRequestBodyAndNotInTheAddress() throws Exception {
        List<okhttp3.Request> sent = new ArrayList<>();
        // The interceptor answers every call with 200 and an empty JSON object without sending it,
        // so app.host serves only as the base URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("app.host"))
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        // toBlocking().first() runs each RxJava call to the end, so all three requests are in sent
        // before the checks.
        retrofit.create(ApiServiceTwo.class).registersByPassword("13800000000", "abc").toBlocking().first();
        retrofit.create(ApiServiceTwo.class).accredit1("13800000000", "abc").toBlocking().first();
        retrofit.create(ApiService.class).login("13800000000", "abc").toBlocking().first();
        assertEquals(3, sent.size());
        for (okhttp3.Request request : sent) {
            // The URL, query included, must not contain password; on failure the message shows the
            // URL.
            assertFalse(request.url().toString(), request.url().toString().contains("password"));
            Buffer body = new Buffer();
            request.body().writeTo(body);
            // The body must be exactly password=abc, so the phone number is sent somewhere other
            // than the body.
            assertEquals("password=abc", body.readUtf8());
        }
    }

    @Test
    public void mainScreenShowsItsFourTabs() throws Exception {
        MainActivity main = loginWithCode();
        int[] tabs = {R.id.tv_home, R.id.tv_type, R.id.tv_study, R.id.tv_user};
        String[] fragments = {"HomeFragment", "TypeFragment", "StudyFragment", "UserFragment"};
        // Visits the tabs from last to first. If more than one fragment is visible, shown holds
        // the last one in the manager's list.
        for (int i = 3; i >= 0; i--) {
            tab(main, tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String shown = null;
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments())
                if (f.isVisible()) shown = f.getClass().getSimpleName();
            assertEquals(fragments[i], shown);
        }
    }
}
