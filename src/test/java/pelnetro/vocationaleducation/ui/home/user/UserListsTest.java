/*
 * Covers the lists and forms reached from the user tab, using UserTabTest's helpers to open an
 * entry and to find rows, dialogs and text fields. Most tests first create server state (a
 * purchase, uploads, a favourite, a question or a post) through a screen started directly, over
 * plain HTTP, or through RetrofitHelperTwo. They then open the matching user-tab entry and check
 * that the new item shows and acts on taps. The form tests walk through each validation toast in
 * order before a complete submission.
 */
package pelnetro.vocationaleducation.ui.home.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelnetro.vocationaleducation.ui.home.user.UserTabTest.count;
import static pelnetro.vocationaleducation.ui.home.user.UserTabTest.idle;
import static pelnetro.vocationaleducation.ui.home.user.UserTabTest.dialog;
import static pelnetro.vocationaleducation.ui.home.user.UserTabTest.open;
import static pelnetro.vocationaleducation.ui.home.user.UserTabTest.row;
import static pelnetro.vocationaleducation.ui.home.user.UserTabTest.type;
import static pelnetro.vocationaleducation.ui.home.user.UserTabTest.userTab;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.AdvicesOkDialog;
import pelnetro.vocationaleducation.base.widget.ClearDialog;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.SubmitActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.GalleryActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.X5WebViewActivity;
import pelnetro.vocationaleducation.ui.home.shareFile.ShareResDetailActivity;
import pelnetro.vocationaleducation.ui.home.type.activity.TypeDetailActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.ApplicantsActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.XunZhangGuizeActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.XunZhangLiChengActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.XunZhangShowActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.informationActivity;
import pelnetro.vocationaleducation.util.LoginUtils;

/** The user tab's lists and forms: medals, resources, favourites, questions, posts, expert application, feedback. */
public class UserListsTest extends AppTest {

    @Test
    public void medalsOpenTheirThreePages() throws Exception {
        Activity medals = open(userTab(), R.id.tv_my_test);
        assertEquals("勋章", text(medals, R.id.title));
        // entries[i] opens pages[i]. The medals screen stays underneath, so each page is followed
        // from it in turn.
        int[] entries = {R.id.licheng_xunz, R.id.jiben_xz, R.id.guize};
        Class<?>[] pages = {XunZhangLiChengActivity.class, XunZhangShowActivity.class, XunZhangGuizeActivity.class};
        for (int i = 0; i < 3; i++) {
            tap(medals, entries[i]);
            assertTrue(pages[i].isInstance(follow(medals)));
        }
    }

    @Test
    public void myResourcesListABoughtFileThatOpensInTheDocumentViewer() throws Exception {
        MainActivity main = userTab();
        // Opens resource 9601's detail screen directly rather than through the shared-resources
        // list.
        ShareResDetailActivity.toActivity(main, "9601");
        Activity shared = follow(main);
        // Ten coins match the resource's price, so the purchase succeeds.
        giveCoins(10);
        tap(shared, R.id.btn_buy);
        tap(dialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "购买成功".equals(toast()));
        Activity res = open(main, R.id.tv_private_resources);
        View[] tabs = new View[3];
        // Each page fragment is stored by its key argument (0, 1 or 2): key 1 holds bought files,
        // while keys 0 and 2 are expected to stay empty.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) res).getSupportFragmentManager().getFragments())
            tabs[f.getArguments().getInt("key")] = f.getView();
        RecyclerView bought = tabs[1].findViewById(R.id.recyclerview);
        waitFor(() -> count(bought) == 1);
        View file = row(bought, 0);
        assertEquals("电路基础教案", text(file, R.id.tv_name));
        // The actual text is passed as the assertion message, so a mismatch shows what the row
        // displayed.
        assertTrue(text(file, R.id.tv_time), text(file, R.id.tv_time).matches("上传时间:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        waitFor(() -> tabs[0].findViewById(R.id.layout_Empty).getVisibility() == View.VISIBLE
                && tabs[2].findViewById(R.id.layout_Empty).getVisibility() == View.VISIBLE);

        tap(file);
        // getNextStartedActivity removes the intent from the queue as it returns it.
        Intent viewer = shadowOf(res).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://cdn.example/doc/sf9601.pdf", viewer.getStringExtra("URL"));
    }

    @Test
    public void myPendingUploadsLoadTheirNextPageBelowTheFirst() throws Exception {
        MainActivity main = userTab();
        // Creates eleven pending uploads (status 0) over plain POST requests, one more than a page
        // of ten, so that load-more adds exactly one row.
        for (int i = 1; i <= 11; i++) {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.host")
                    + "/api/wisdom/appUserResources/add?status=0&title=notes" + i + "&url=notes" + i + ".pdf&userId=" + LoginUtils.getUserId()).openConnection();
            c.setRequestMethod("POST");
            assertEquals(200, c.getResponseCode());
        }
        Activity res = open(main, R.id.tv_private_resources);
        RecyclerView pending = null;
        for (Fragment f : ((android.support.v4.app.FragmentActivity) res).getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("key") == 0) pending = f.getView().findViewById(R.id.recyclerview);
        // pending is reassigned in the loop, so it isn't effectively final; the copy lets the
        // lambdas below capture it.
        RecyclerView first = pending;
        waitFor(() -> count(first) == 10);
        // Scrolling far past the end triggers loading the second page, which holds the eleventh
        // upload (10 → 11).
        first.scrollBy(0, 100000);
        waitFor(() -> count(first) == 11);
    }

    @Test
    public void aFavouriteShowsInMyFavouritesAndOpensAgain() throws Exception {
        MainActivity main = userTab();
        // Starts the detail screen of course 2001 with its video path, without going through the
        // course list.
        TypeDetailActivity.toActivity(main, "2001", "video/free2001.mp4");
        Activity free = follow(main);
        tap(free, R.id.shoucang);
        waitFor(() -> "已收藏".equals(toast()));

        Activity favourites = open(main, R.id.tv_my_collection);
        RecyclerView list = favourites.findViewById(R.id.recyclerview);
        waitFor(() -> count(list) == 1);
        View item = row(list, 0);
        assertEquals("职场沟通的三个技巧", text(item, R.id.tv_title));
        // The learner count comes from the server, so only its pattern is checked.
        assertTrue(text(item, R.id.tv_last_date).matches("最近\\d+人学习"));
        tap(item);
        TypeDetailActivity again = (TypeDetailActivity) follow(favourites);
        waitFor(() -> screen(again).contains("学会倾听、表达与反馈。")); // 章节简介 shows the server's intro
    }

    @Test
    public void myQuestionsToTeachersListWhatIAsked() throws Exception {
        MainActivity main = userTab();
        Activity none = open(main, R.id.tv_system);
        // With no questions asked yet, the list shows its empty image.
        waitFor(() -> none.findViewById(R.id.im_null).getVisibility() == View.VISIBLE);

        SubmitActivity.toActivity(main, 401, 9);
        Activity ask = follow(main);
        tap(ask, R.id.tv_submit);
        // Submitting with an empty field is refused with a toast and makes no request, so no wait
        // is needed before the assertion.
        assertEquals("评价不能为空", toast());
        type(ask, R.id.ed_title, "欧姆定律怎么用？");
        tap(ask, R.id.tv_submit);
        waitFor(() -> "提问成功".equals(toast()));

        Activity mine = open(main, R.id.tv_system);
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        waitFor(() -> count(list) == 1);
        assertEquals("欧姆定律怎么用？", text(row(list, 0), R.id.tv_tit));
        assertEquals("电工技术（班级课）", text(row(list, 0), R.id.tv_text));
    }

    @Test
    public void myPostsListLikeAndDeleteAfterConfirming() throws Exception {
        MainActivity main = userTab();
        // the publish call the post screen makes once its files are uploaded
        RetrofitHelperTwo.getInstance().pulish(LoginUtils.getUserId(), "实训周记：今天学会了接线", "", "img/m901.jpg", "2", "2").toBlocking().first();
        Activity posts = open(main, R.id.tv_send);
        RecyclerView list = posts.findViewById(R.id.recyclerview);
        waitFor(() -> count(list) == 1);
        View post = row(list, 0);
        assertEquals("实训周记：今天学会了接线", text(post, R.id.tv_content));
        tap(post.findViewById(R.id.im_image));
        assertEquals(GalleryActivity.class.getName(), shadowOf(posts).getNextStartedActivity().getComponent().getClassName());
        // A successful like bumps the row's like count from zero to 1.
        tap(post.findViewById(R.id.im_good));
        waitFor(() -> "点赞成功".equals(toast()));
        assertEquals("1", text(post, R.id.tv_good));
        // The more icon asks for confirmation in a ClearDialog; its tv_out button deletes the
        // post, after which the list shows as empty.
        tap(post.findViewById(R.id.ic_more));
        Dialog ask = dialog(ClearDialog.class);
        assertEquals("确定删除这条内容吗？", text(ask.getWindow().getDecorView(), R.id.tv_info));
        tap(ask.findViewById(R.id.tv_out));
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> posts.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void applyToBeAnExpertThenTheTabShowsMyCertification() throws Exception {
        MainActivity main = userTab();
        Activity apply = open(main, R.id.tv_register);
        assertTrue(apply instanceof ApplicantsActivity);
        // The second-level chooser refuses to open before a first-level entry is picked.
        tap(apply, R.id.tv_type2);
        assertEquals("请先选择一级目录", toast());
        tap(apply, R.id.btn_sure);
        assertEquals("请完善资料", toast());

        type(apply, R.id.et_name, "李工");
        type(apply, R.id.et_phone, "13900001111");
        type(apply, R.id.et_jieshao, "电工实训直播");
        tap(apply, R.id.spinner);
        pick("专业课程");
        tap(apply, R.id.tv_type2);
        pick("电工实训");
        tap(apply, R.id.btn_sure);
        // A form with name, phone, intro and both levels filled in is still refused while no radio
        // button is checked.
        assertEquals("请完善资料", toast()); // no radio checked yet
        ((RadioButton) apply.findViewById(R.id.radio2)).setChecked(true);
        tap(apply, R.id.btn_sure);
        waitFor(() -> nextStarted(apply) != null);
        Activity info = follow(apply);
        assertTrue(info instanceof informationActivity);
        assertEquals("李工", text(info, R.id.tv_name));
        assertEquals("13900001111", text(info, R.id.tv_phone));
        assertEquals("专业课程->电工实训", text(info, R.id.tv_type));
        assertEquals("男", text(info, R.id.tv_sax)); // type 2, shown as the certification shows it

        // A fresh MainActivity reloads the user tab, which must now route the same entry to the
        // certification screen.
        MainActivity next = start(MainActivity.class); // the next visit reads the application back from the server
        UserTabTest.showUserTab(next);
        // The tap is repeated until the tab has read the application back. Each try consumes the
        // started intent, so a stale one can't satisfy a later check.
        waitFor(() -> {
            tap(UserTabTest.tab(next).findViewById(R.id.tv_register));
            Intent started = shadowOf(next).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(informationActivity.class.getName())
                    && started.getStringExtra("name").equals("李工") && started.getStringExtra("phone").equals("13900001111");
        });
    }

    /** Taps the entry of the open drop-down list that shows the given name. */
    private static void pick(String name) {
        // Waits until the latest popup is both present and showing, since a closed earlier popup
        // could otherwise be read.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.listview);
        // row scrolls each entry into view, and the first entry whose texts contain the name is
        // tapped. If none match, the error lists every text of the list.
        for (int i = 0; i < count(list); i++) {
            View item = row(list, i);
            if (AppTest.texts(item).contains(name)) {
                tap(item);
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + AppTest.texts(list));
    }

    @Test
    public void feedbackNeedsATypeAndTextThenIsSent() throws Exception {
        Activity advices = open(userTab(), R.id.tv_advices);
        tap(advices, R.id.btn_sure);
        // The checks run in order: a question type first, then the feedback text. The first row of
        // the type list supplies the type.
        assertEquals("请选择问题类型", toast());
        tap(row(advices.findViewById(R.id.recyclerview), 0));
        tap(advices, R.id.btn_sure);
        assertEquals("请填写反馈内容", toast());

        type(advices, R.id.et_advice, "播放视频时闪退");
        type(advices, R.id.et_phone, "13800000000");
        tap(advices, R.id.btn_sure);
        dialog(AdvicesOkDialog.class);
        // After a successful send the feedback field is cleared.
        assertEquals("", text(advices, R.id.et_advice));
    }
}
