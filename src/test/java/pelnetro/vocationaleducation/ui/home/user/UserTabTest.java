/*
 * Drives the user tab of the main screen under Robolectric and checks both what it shows and the
 * state it leaves behind: the server's records, LoginUtils and the ExitGuard counter. Every test
 * logs in a fresh user through LoginTest.loginWithCode, either directly or through userTab. It
 * then taps entries with open, which taps the entry and returns the activity that tap started. The
 * helpers cover the steps a plain tap can't: dialog waits for a showing dialog, answer plays the
 * system gallery and cropper by returning results, and row lays the screen out so RecyclerView
 * rows exist.
 */
package pelnetro.vocationaleducation.ui.home.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.ChooseImageDialog;
import pelnetro.vocationaleducation.base.widget.ClearDialog;
import pelnetro.vocationaleducation.base.widget.ExtiDialog;
import pelnetro.vocationaleducation.entity.LoginUserBean;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.BindSchoolActivity;
import pelnetro.vocationaleducation.ui.home.login.activity.LoginNewActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.PaperActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.PaperResultActivity;
import pelnetro.vocationaleducation.ui.login.LoginTest;
import pelnetro.vocationaleducation.ui.login.SplashActivity;
import pelnetro.vocationaleducation.util.LoginUtils;

/** The user tab (我的) of the main screen: account, profile, settings, coins, orders and school binding. */
public class UserTabTest extends AppTest {

    /** Logs a new user in and opens the user tab. */
    static MainActivity userTab() throws Exception {
        // loginWithCode makes a new phone number on every call, so the account here belongs to
        // this test alone.
        MainActivity main = LoginTest.loginWithCode();
        showUserTab(main);
        return main;
    }

    /** Taps the bottom bar's 我的 (the home tab's lists also hold views named tv_user). */
    static void showUserTab(MainActivity main) {
        tap(tab(main, R.id.tv_user));
    }

    /**
     * Returns the root view of the first UserFragment in the main screen's support fragment
     * manager. It throws AssertionError while that fragment is not added, so showUserTab must run
     * before it.
     */
    static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof UserFragment) return f.getView();
        throw new AssertionError("no user tab");
    }

    /** Taps an entry of the user tab and starts the screen it opens. */
    static Activity open(MainActivity main, int id) {
        // Both the check and the tap look the id up inside the user fragment's view rather than
        // the activity, so a view with the same id on another tab can't be picked.
        assertReachable(tab(main).findViewById(id));
        tap(tab(main).findViewById(id));
        return follow(main);
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so posted UI work and result handling
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly without key events, so only listeners that react to text changes run.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Lays the screen out, as drawing would, and returns the list's row i. */
    static View row(RecyclerView list, int i) {
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // would return null. The root is laid out at 1080 by 4000 px, so only rows that fit in
        // 4000 px exist.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // i counts the views on screen, not adapter positions; the two match only while the list
        // is unscrolled, and a header row, if any, comes first.
        return list.getChildAt(i);
    }

    static int count(RecyclerView list) {
        // Counts adapter items, which include a header row when the adapter has one, rather than
        // the rows laid out on screen.
        return list.getAdapter().getItemCount();
    }

    /** Waits until the latest dialog shown is a showing one of the given type (not a loading dialog) and returns it. */
    static <T extends Dialog> T dialog(Class<T> type) {
        // The type check alone would accept a ProgressDialog when type is Dialog or one of its
        // parents, so the extra check makes the wait go on until the loading dialog is replaced.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Answers the last screen that `a` started for a result, as the system app would. */
    static void answer(Activity a, Intent result) {
        // Robolectric removes the earliest request that is still unanswered, so calls pair with
        // requests in the order they were made: first the gallery, then the cropper.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // receiveResult finds the request code recorded for that intent and calls the activity's
        // onActivityResult with RESULT_OK and the given data.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void userTabShowsMyAccountFromTheServer() throws Exception {
        // Logs in without userTab so that the stored nickname and the coins are in place before
        // the tab loads for the first time.
        MainActivity main = LoginTest.loginWithCode();
        LoginUtils.setUserAccount("旧昵称"); // what the phone kept
        giveCoins(7);
        showUserTab(main);
        View tab = tab(main);
        String phone = LoginUtils.getUserPhone();
        // The wait proves the server's name replaced the stored one. For phone 13812345678,
        // substring(7) is 5678, so the tab must read 用户5678.
        waitFor(() -> text(tab, R.id.tv_name).equals("用户" + phone.substring(7)));
        assertEquals("手机号:" + phone, text(tab, R.id.tv_phone));
        // This is the base.bean LoginUserBean, not the entity.LoginUserBean imported above.
        assertEquals(7, pelnetro.vocationaleducation.base.bean.LoginUserBean.getInstance().getCurrency()); // what the reward check reads
    }

    @Test
    public void editNicknameThenAvatarUploadedToTheServer() throws Exception {
        MainActivity main = userTab();
        Activity info = open(main, R.id.rl_set_info);
        tap(info, R.id.ll_set_username);
        Activity name = follow(info);
        // A nickname of only spaces is refused on the phone: a toast appears and the screen stays
        // open.
        type(name, R.id.et_username, "   ");
        tap(name, R.id.btn_username_send);
        assertEquals("请填写昵称", toast());
        assertFalse(name.isFinishing());

        // After the save, both the info screen and the tab show the new name without being
        // reopened.
        type(name, R.id.et_username, "小明同学");
        tap(name, R.id.btn_username_send);
        waitFor(name::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("小明同学", text(info, R.id.tv_name));
        assertEquals("小明同学", text(tab(main), R.id.tv_name));

        // Granted up front, so tapping the avatar goes on to the image chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(info, R.id.circle_pic);
        // tv_file starts the gallery for a result; the next line answers it.
        tap(dialog(ChooseImageDialog.class).findViewById(R.id.tv_file));
        answer(info, new Intent().setData(Uri.parse("content://media/external/images/media/7"))); // the gallery
        byte[] picture = "cropped avatar".getBytes();
        // The cropper's output is read from small.jpg in external storage, so the file must exist
        // before the cropper's result arrives.
        Environment.getExternalStorageDirectory().mkdirs();
        Files.write(new File(Environment.getExternalStorageDirectory(), "small.jpg").toPath(), picture);
        answer(info, new Intent()); // the cropper
        waitFor(() -> "更改成功".equals(toast()));
        // The server must serve the uploaded file under the name LoginUtils now holds, and its
        // bytes must equal those written above.
        try (InputStream in = new URL(System.getProperty("app.host") + "/upload/" + LoginUtils.getUserIco()).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void clearTheCacheThenLogOutAndTheNextStartAsksForLogin() throws Exception {
        MainActivity main = userTab();
        // A 4096-byte file in the cache directory gives the clear action something to delete.
        File cached = new File(main.getCacheDir(), "cached.bin");
        Files.write(cached.toPath(), new byte[4096]);
        Activity set = open(main, R.id.im_set);
        assertTrue(screen(set).contains(LoginUtils.getUserPhone()));
        // CacheSize opens a ClearDialog; its tv_out is the choice that confirms.
        tap(set, R.id.CacheSize);
        Dialog clear = dialog(ClearDialog.class);
        assertEquals("是否清除缓存？", text(clear.getWindow().getDecorView(), R.id.tv_info));
        tap(clear.findViewById(R.id.tv_out));
        // After clearing, the size reads 0.0B and the file is gone.
        assertEquals("0.0B", text(set, R.id.tv_clear));
        assertFalse(cached.exists());

        // The counter is read first so that the check depends only on this exit, not on what
        // earlier tests did.
        int exits = ExitGuard.exits;
        tap(set, R.id.exti);
        Dialog exit = dialog(ExtiDialog.class);
        assertEquals("是否退出", text(exit.getWindow().getDecorView(), R.id.tv_info));
        tap(exit.findViewById(R.id.tv_out));
        assertTrue(ExitGuard.exits > exits);
        // Logging out finishes the main screen and clears the entity LoginUserBean's login flag.
        assertTrue(main.isFinishing());
        assertFalse(LoginUserBean.getInstance().isLogin());

        // A new launch that lands on LoginNewActivity proves the logout was stored, not just
        // shown.
        SplashActivity splash = start(SplashActivity.class);
        // Moves the paused clock forward two seconds so the splash screen's delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginNewActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void coinBalanceAndARechargeThatGoesToWeChatAndStaysUnpaid() throws Exception {
        MainActivity main = userTab();
        Activity money = open(main, R.id.tv_money);
        // The balance comes from the server, so the test waits for it.
        waitFor(() -> text(money, R.id.tv_money).equals("0")); // a new account holds no coins
        // With no amount chosen, the recharge stops at a toast.
        tap(money, R.id.btn_sure);
        assertEquals("请选择充值金额", toast());

        tap(row(money.findViewById(R.id.recyclerview), 0)); // 10
        tap(money, R.id.btn_sure);
        // With no WeChat package installed, the app stops at this toast.
        waitFor(() -> toast().startsWith("您未安装微信"));

        // A package with WeChat's name gets past the install check, but its signature is not
        // WeChat's.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0a0b0c")}; // not WeChat's own signing key
        shadowOf(money.getPackageManager()).installPackage(weChat);
        tap(money, R.id.btn_sure);
        // the served SDK gets the pay request and, with no genuine WeChat to take it, refuses it
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq")));

        // Reopening shows the balance still at 0: the unpaid recharge added nothing.
        Activity again = open(main, R.id.tv_money);
        waitFor(() -> text(again, R.id.tv_money).equals("0"));
        // tv_right opens the records screen, whose empty layout shows that no recharge was
        // recorded.
        tap(again, R.id.tv_right);
        Activity records = follow(again);
        waitFor(() -> records.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void bindMySchoolOpensTheExams() throws Exception {
        MainActivity main = userTab();
        Activity bind = open(main, R.id.tv_test);
        // While no school is bound, tv_test opens the binding screen instead of the exams.
        assertTrue(bind instanceof BindSchoolActivity);
        tap(bind, R.id.tv_code);
        // With both fields empty, the screen refuses before sending anything.
        assertEquals("请把信息填写完整", toast());
        // This screen reuses et_phone for the name and et_pass for the school number.
        type(bind, R.id.et_phone, "张三");
        type(bind, R.id.et_pass, "20269999");
        tap(bind, R.id.tv_code);
        // The server refuses 20269999, and the class id stays 0.
        waitFor(() -> text(bind, R.id.tv_tit).equals("对不起，绑定失败"));
        assertEquals("0", LoginUtils.getClassId());

        // While still unbound, tv_chengji leads to the binding screen as well.
        Activity again = open(main, R.id.tv_chengji);
        type(again, R.id.et_phone, "张三");
        type(again, R.id.et_pass, "20260001");
        tap(again, R.id.tv_code);
        waitFor(() -> text(again, R.id.tv_tit).equals("恭喜您，绑定成功"));
        // After the server accepts 20260001, the class id 301 is stored.
        assertEquals("301", LoginUtils.getClassId());

        tap(tab(main).findViewById(R.id.tv_test));
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // second tap.
        assertEquals(PaperActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(tab(main).findViewById(R.id.tv_chengji));
        assertEquals(PaperResultActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
