/*
 * Runs the shared-resources flow under Robolectric against the test server: log in with a code,
 * open the list from the home page shortcut, filter and page it, then open a resource, buy it with
 * coins and open its files. The static helpers build on one another. browse yields the list
 * screen, open taps one of its rows and returns the detail screen, and files, page and buy act on
 * that detail screen. Each helper waits for the server-backed content it needs before returning,
 * so callers can assert at once. The row and count helpers come from ExamTest.
 */
package pelnetro.vocationaleducation.ui.home.shareFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelnetro.vocationaleducation.ui.home.user.ExamTest.count;
import static pelnetro.vocationaleducation.ui.home.user.ExamTest.row;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.ResourceActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.GalleryActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.shareFile.fragment.ShareResContentFragment;
import pelnetro.vocationaleducation.ui.home.shareFile.fragment.ShareResFileFragment;
import pelnetro.vocationaleducation.ui.home.shareFile.fragment.ShareResTeacherFragment;
import pelnetro.vocationaleducation.ui.login.LoginTest;

public class ShareFileTest extends AppTest {

    /** A new user's shared-resources screen, opened from the home page's shortcut. */
    static ShareResoureActivity browse() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        // The home page fills in after login, so the shortcut may not exist yet and tapping too
        // early would hit a null view.
        waitFor(() -> main.findViewById(R.id.rl_share) != null);
        tap(main, R.id.rl_share);
        ShareResoureActivity list = (ShareResoureActivity) follow(main);
        // The first page holds ten rows. The load-more and refresh checks rely on the list
        // starting at exactly this count.
        waitFor(() -> count(list, R.id.recyclerview) == 10);
        return list;
    }

    /**
     * Taps the row at pos and returns the detail screen started from the list, once the server's
     * detail has arrived.
     */
    static ShareResDetailActivity open(ShareResoureActivity list, int pos) {
        tap(row(list.findViewById(R.id.recyclerview), pos));
        ShareResDetailActivity detail = (ShareResDetailActivity) follow(list);
        // The title stays empty until the detail response is bound, so a non-empty title shows the
        // screen is ready for assertions.
        waitFor(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /**
     * Looks the id up inside the file fragment's own view rather than the activity, and fails with
     * an AssertionError when no such fragment is attached.
     */
    static View files(ShareResDetailActivity detail, int id) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof ShareResFileFragment) return f.getView().findViewById(id);
        throw new AssertionError("no file page");
    }

    static View page(ShareResDetailActivity detail, Class<? extends Fragment> type) {
        ((android.support.v4.view.ViewPager) detail.findViewById(R.id.ucvp)).setCurrentItem(1); // lays out its neighbours too
        // Flushes the fragment transactions queued by setCurrentItem, so the pages are attached
        // before the fragment list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Confirms the purchase dialog but does not wait for the server's answer. Callers wait on the
     * toast or the button text.
     */
    static void buy(ShareResDetailActivity detail) {
        tap(detail, R.id.btn_buy);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseByTypeAndCategoryWithRefreshAndLoadMore() throws Exception {
        ShareResoureActivity list = browse();
        assertTrue(screen(list).contains("电路基础教案"));
        assertTrue(screen(list).contains("10达人币"));
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // Scrolling far past the end triggers load-more, which appends a second page of two rows
        // (10 → 12).
        rv.scrollBy(0, 100000);
        waitFor(() -> count(list, R.id.recyclerview) == 12);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> count(list, R.id.recyclerview) == 10);

        // Each filter change reloads the list: the video tab has 3 rows, and choosing the lesson
        // at row 1 of the category popup narrows them to 2.
        tap(list, R.id.tab_video);
        waitFor(() -> count(list, R.id.recyclerview) == 3);
        tap(list, R.id.tv_class);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View lesson = row(popup.getContentView().findViewById(R.id.recyclerview_test_onright), 1);
        assertEquals("程序设计", ((TextView) lesson.findViewById(R.id.item)).getText().toString());
        tap(lesson);
        waitFor(() -> count(list, R.id.recyclerview) == 2);
        assertEquals("程序设计", text(list, R.id.tv_class));
        assertTrue(screen(list).contains("Java 项目实战全集"));
        tap(list, R.id.tab_word);
        waitFor(() -> count(list, R.id.recyclerview) == 5);
    }

    @Test
    public void buyAResourceWithCoinsThenOpenItsFiles() throws Exception {
        ShareResoureActivity list = browse();
        ShareResDetailActivity detail = open(list, 0);
        assertEquals("电路基础教案", text(detail, R.id.tv_title));
        View teacher = page(detail, ShareResTeacherFragment.class);
        assertEquals("李老师", text(teacher, R.id.tv_name));
        assertEquals("共享资源 3 份", text(teacher, R.id.tv_num));
        assertTrue(text(page(detail, ShareResContentFragment.class), R.id.tv_content).startsWith("电路基础课的完整教案"));
        assertEquals("未购买", text(detail, R.id.btn_buy));
        assertEquals(View.VISIBLE, files(detail, R.id.ll_nobuy).getVisibility());
        buy(detail); // a new account holds no coins
        // A failed purchase must leave both the button label and the not-bought panel unchanged.
        waitFor(() -> "金币不足".equals(toast()));
        assertEquals("未购买", text(detail, R.id.btn_buy));
        assertEquals(View.VISIBLE, files(detail, R.id.ll_nobuy).getVisibility());

        // Forty coins cover this resource, and the balance left over pays for the video at
        // position 1 later, with no more coins given.
        giveCoins(40);
        buy(detail);
        waitFor(() -> "已购买".equals(text(detail, R.id.btn_buy)));
        assertEquals("购买成功", toast());
        assertEquals(View.VISIBLE, files(detail, R.id.recyclerview).getVisibility());
        java.io.File file = new java.io.File("data/data/pelnetro.vocationaleducation/download/test/document/sf9601.pdf");
        // Removes any copy left by an earlier run, so the length check below proves a fresh
        // download.
        file.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(row((RecyclerView) files(detail, R.id.recyclerview), 0));
        // peekNextStartedActivity leaves the intent queued, so follow on the next line can still
        // take it.
        assertEquals("http://files.example/doc/sf9601.pdf", shadowOf(detail).peekNextStartedActivity().getStringExtra("url"));
        assertTrue(follow(detail) instanceof ResourceActivity);
        waitFor(() -> file.length() > 0); // downloaded for the document reader

        // Opens a new detail screen for the same row. It shows as bought without any new purchase.
        ShareResDetailActivity again = open(list, 0); // the server keeps the purchase
        assertEquals("已购买", text(again, R.id.btn_buy));
        waitFor(() -> files(again, R.id.recyclerview).getVisibility() == View.VISIBLE);

        ShareResDetailActivity images = open(list, 2); // free: its files show at once
        tap(row((RecyclerView) files(images, R.id.recyclerview), 1));
        assertEquals(GalleryActivity.class.getName(), nextStarted(images));

        ShareResDetailActivity video = open(list, 1);
        buy(video);
        waitFor(() -> files(video, R.id.recyclerview).getVisibility() == View.VISIBLE);
        tap(row((RecyclerView) files(video, R.id.recyclerview), 0));
        assertEquals(VideoActivity.class.getName(), nextStarted(video));
    }
}
