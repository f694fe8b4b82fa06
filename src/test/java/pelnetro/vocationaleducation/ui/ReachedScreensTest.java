package pelnetro.vocationaleducation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.UpdateDialog;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.ui.home.user.UserFragment;
import pelnetro.vocationaleducation.ui.home.user.activity.BdcActivity;
import pelnetro.vocationaleducation.ui.login.LoginTest;
import pelnetro.vocationaleducation.util.LoginUtils;

/** Screens that no job of its own opens but that the running program reaches: the update prompt, the expert's certification. */
public class ReachedScreensTest extends AppTest {

    @Test
    public void anOutdatedAppOffersTheUpdateOnTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        String version = installed.versionName;
        installed.versionName = "0.9"; // the server's version is 1.0
        try {
            LoginTest.loginWithCode();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog prompt = ShadowDialog.getLatestDialog();
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            View root = prompt.getWindow().getDecorView();
            assertEquals("当前不是最新版本是否更新?", text(root, R.id.tv_info));
            assertEquals("取消", text(root, R.id.tv_go));
            tap(prompt.findViewById(R.id.tv_go));
            assertFalse(prompt.isShowing());
            assertEquals(before, ShadowAlertDialog.getLatestAlertDialog()); // no update asked for

            start(MainActivity.class); // the next start asks again
            waitFor(() -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog again = ShadowDialog.getLatestDialog();
            assertEquals("确定", text(again.getWindow().getDecorView(), R.id.tv_out));
            tap(again.findViewById(R.id.tv_out));
            assertFalse(again.isShowing());
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(update.isShowing());
            assertEquals("版本更新", shadowOf(update).getTitle().toString());
        } finally {
            installed.versionName = version;
        }
    }

    @Test
    public void anApprovedExpertOpensTheCertificationFromTheUserTab() throws Exception {
        LoginTest.loginWithCode();
        // what the expert application form sends (ApplicantsActivity.getVideoData): level-two catalog 11, radio1
        RetrofitHelper.getInstance().addAnchor("李工", "电工实训直播", "13900002222", 11, 1).toBlocking().first();
        HttpURLConnection review = (HttpURLConnection) new URL(System.getProperty("app.host")
                + "/standin/reviewAnchor?isTure=1&userId=" + LoginUtils.getUserId()).openConnection();
        review.setRequestMethod("POST");
        assertEquals(200, review.getResponseCode());

        MainActivity main = start(MainActivity.class); // the user tab reads the application on its start
        tap(tab(main, R.id.tv_user));
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof UserFragment) tab = f.getView();
        View register = tab.findViewById(R.id.tv_register);
        Intent[] opened = new Intent[1];
        waitFor(() -> { // until the answer has come, the entry opens the application form
            tap(register);
            opened[0] = shadowOf(main).getNextStartedActivity();
            return opened[0] != null && opened[0].getComponent().getClassName().equals(BdcActivity.class.getName());
        });
        Activity certification = start(BdcActivity.class, opened[0]);
        View root = certification.getWindow().getDecorView();
        assertEquals("认证信息", text(root, R.id.title));
        assertEquals("李工", text(root, R.id.tv_name));
        assertEquals("13900002222", text(root, R.id.tv_phone));
        assertEquals("女", text(root, R.id.tv_sax));
        assertEquals("专业课程->电工实训", text(root, R.id.tv_type));
        assertEquals("直播简介：电工实训直播", text(root, R.id.tv_jieshao));
        tap(certification.findViewById(R.id.iv_back));
        assertTrue(certification.isFinishing());
    }
}
