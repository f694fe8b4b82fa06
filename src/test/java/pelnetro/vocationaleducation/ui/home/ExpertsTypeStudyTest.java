/*
 * Drives the logged-in MainActivity under Robolectric through the category tab, the study tab, the
 * experts' feed (filtering, likes, comments, sharing, reporting and publishing), the live tab and
 * a video's detail page. Every test starts from LoginTest.loginWithCode() and moves between
 * screens by tapping views and following the activities that get started. Intents are read back
 * through shadowOf(...).getNextStartedActivity(). The static helpers find fragments nested inside
 * other fragments, lay out RecyclerView rows so their view holders exist, and search view trees
 * for texts. The literal texts, counts and ids are the data these tests expect the app to load.
 */
package pelnetro.vocationaleducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.page.HomeFragment;
import pelnetro.vocationaleducation.ui.home.page.TableFragment;
import pelnetro.vocationaleducation.ui.home.page.adpter.HomeAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeItemBean;
import pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.IssueActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.LiveActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.NewDetailsActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.NewExamFragment;
import pelnetro.vocationaleducation.ui.home.page.activity.PublishActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.ReportActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.SuccessActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoDetailActivity;
import pelnetro.vocationaleducation.ui.home.page.fragment.LiveFragment;
import pelnetro.vocationaleducation.ui.home.page.fragment.VideoEvaluateFragment;
import pelnetro.vocationaleducation.ui.home.user.activity.LiveListActivity;
import pelnetro.vocationaleducation.ui.home.study.StudyFragment;
import pelnetro.vocationaleducation.ui.home.type.TypeFragment;
import pelnetro.vocationaleducation.ui.login.LoginTest;

public class ExpertsTypeStudyTest extends AppTest {

    /**
     * Runs the tasks queued on the main looper now, so posted UI work such as fragment
     * transactions after a tab change, a recreate or a delivered activity result has finished
     * before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown fragment of this type, looked for in the activity and in the fragments' own managers. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Depth-first: each fragment is checked before its children, so an outer match wins over
        // an inner one. Only added fragments are searched inside. A hidden fragment matches too,
        // which is why the live test checks isHidden() itself. Gives null when nothing matches.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        return fragment(main.getSupportFragmentManager(), type);
    }

    /** The row view of a RecyclerView item, laid out as the screen would show it. */
    static View item(RecyclerView rv, int position) {
        // Measures at an exact width of 1080 and a height of up to 20000 px, then lays out, so
        // that rows exist and are bound to current data. findViewHolderForAdapterPosition gives
        // null for a row that was not laid out, so asking for such a row throws
        // NullPointerException here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(View rv) {
        // Casts to RecyclerView, so passing any other view throws ClassCastException. A missing
        // adapter counts as 0, so a waitFor that runs before the data arrives reads false instead
        // of throwing.
        RecyclerView.Adapter<?> a = ((RecyclerView) rv).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    static String rowTexts(ListAdapter adapter, int position, ViewGroup parent) {
        // Builds a fresh row with no recycled view and joins its texts with " | ". A startsWith
        // check on the result therefore tests the row's first text.
        return String.join(" | ", texts(adapter.getView(position, null, parent)));
    }

    static TextView withText(View root, String text) {
        // Needs an exact, whole-text match and returns the first one found in depth-first order,
        // or null. The tests use it to find buttons inside dialogs by their label.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** The experts' feed: 首页 tab, page 职业达人 of the home pager. */
    static NewExamFragment expertsFeed(MainActivity main) {
        // Tab 1 is the second tab of the home pager. The wait needs at least 3 rows because the
        // callers then look up particular posts among them.
        HomeFragment home = fragment(main, HomeFragment.class);
        ((TabLayout) home.getView().findViewById(R.id.tablelayout)).getTabAt(1).select();
        idle();
        NewExamFragment feed = fragment(main, NewExamFragment.class);
        waitFor(() -> count(feed.getView().findViewById(R.id.recyclerview)) >= 3);
        return feed;
    }

    static int rowWith(RecyclerView rv, String text) {
        // Gives the index of the first row whose texts contain the given text, or -1. Every row is
        // laid out through item on each check, so a row beyond the laid-out height would throw.
        for (int i = 0; i < count(rv); i++) if (texts(item(rv, i)).contains(text)) return i;
        return -1;
    }

    @Test
    public void typeTabShowsCategoriesAndOpensACourse() throws Exception {
        // Expects 3 categories on the left and 2 course groups on the right. Each right-hand row
        // holds its own GridView of course cells.
        MainActivity main = LoginTest.loginWithCode();
        tap(tab(main, R.id.tv_type));
        View root = fragment(main, TypeFragment.class).getView();
        ListView menu = root.findViewById(R.id.lv_menu), right = root.findViewById(R.id.gridView);
        waitFor(() -> menu.getAdapter().getCount() == 3 && right.getAdapter().getCount() == 2);
        assertEquals("专业课程体系", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertTrue(rowTexts(right.getAdapter(), 0, right).startsWith("电工基础"));
        GridView basics = right.getAdapter().getView(0, null, right).findViewById(R.id.gridView);
        // Binds position 1 into a cell that was first built for position 0. The tap must then open
        // course 102, which fails if the click listener keeps the position it was first bound to.
        View reused = basics.getAdapter().getView(1, basics.getAdapter().getView(0, null, basics), basics);
        tap(reused.findViewById(R.id.im_image)); // a recycled cell opens its own course
        assertEquals(102, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));

        // Clicks position 1 with id 1, which selects the second category. The right-hand groups
        // are then reloaded, which the wait on 程序设计 detects.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        waitFor(() -> rowTexts(right.getAdapter(), 0, right).startsWith("程序设计"));
        GridView courses = right.getAdapter().getView(0, null, right).findViewById(R.id.gridView);
        View cell = courses.getAdapter().getView(0, null, courses);
        assertTrue(texts(cell).contains("Java程序设计"));
        tap(cell.findViewById(R.id.im_image));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), open.getComponent().getClassName());
        // The type tab passes the course id as an int extra named "id". The study list below
        // passes it as a String instead.
        assertEquals(104, open.getIntExtra("id", 0));
    }

    @Test
    public void studyTabListsTheFreeCoursesIOpened() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        tap(tab(main, R.id.tv_study));
        View study = fragment(main, StudyFragment.class).getView();
        // At the start nothing has been opened yet, so the empty layout must be showing.
        waitFor(() -> study.findViewById(R.id.layout_Empty).getVisibility() == View.VISIBLE);

        tap(tab(main, R.id.tv_home));
        RecyclerView sections = fragment(main, TableFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> count(sections) > 2);
        List<HomeItemBean> rows = ((HomeAdapter) sections.getAdapter()).getData();
        int at = 0;
        while (!rows.get(at).getList().get(0).getIsRed().equals("2")) at++; // the free courses' section
        // Adapter position at + 1, because the adapter shows one banner row ahead of the data
        // list. For example, data index 2 is on screen row 3.
        RecyclerView free = item(sections, at + 1).findViewById(R.id.gird_item); // after the banner header
        // Keeps the course name so that the detail screen can be checked for it once it has
        // loaded.
        String name = ((TextView) item(free, 0).findViewById(R.id.tv_detail)).getText().toString();
        tap(item(free, 0));
        Activity detail = follow(main);
        waitFor(() -> screen(detail).contains(name));

        tap(tab(main, R.id.tv_study));
        // Forces a reload, because the study fragment already loaded its empty list before the
        // course was opened.
        fragment(main, StudyFragment.class).getView().<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.refresh).autoRefresh();
        RecyclerView list = study.findViewById(R.id.recyclerview);
        waitFor(() -> count(list) == 1);
        assertEquals(View.GONE, study.findViewById(R.id.layout_Empty).getVisibility());
        assertTrue(texts(item(list, 0)).contains(rows.get(at).getList().get(0).getCatalognIntro()));
        tap(item(list, 0));
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(pelnetro.vocationaleducation.ui.home.type.activity.TypeDetailActivity.class.getName(), again.getComponent().getClassName());
        // The list must open TypeDetailActivity with the same course id that the free section
        // held, compared as a String.
        assertEquals(String.valueOf(rows.get(at).getList().get(0).getId()), again.getStringExtra("id"));
    }

    @Test
    public void expertsFeedFiltersByCategory() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        NewExamFragment feed = expertsFeed(main);
        RecyclerView rv = feed.getView().findViewById(R.id.recyclerview);
        // Under the default category the PLC post is present. This gives the later filter check
        // something to remove.
        assertTrue(rowWith(rv, "实训室新到了一批 PLC 设备。") >= 0);

        tap(feed.getView().findViewById(R.id.tv_class));
        PublishActivity picker = (PublishActivity) follow(main);
        RecyclerView columns = picker.findViewById(R.id.recyclerview);
        waitFor(() -> count(columns) == 4);
        // Row 3 of the 4 columns. The picker must finish as soon as a column is chosen.
        tap(item(columns, 3)); // 科普
        assertTrue(picker.isFinishing());
        // The PLC post disappearing shows that the feed was reloaded with the new category, not
        // just relabelled.
        waitFor(() -> rowWith(rv, "实训室新到了一批 PLC 设备。") < 0);
        assertEquals("科普", ((TextView) feed.getView().findViewById(R.id.tv_class)).getText().toString());
        assertTrue(rowWith(rv, "触电急救的正确步骤，大家收藏。") >= 0);
    }

    @Test
    public void openAPostCommentLikeAndShare() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        NewExamFragment feed = expertsFeed(main);
        RecyclerView rv = feed.getView().findViewById(R.id.recyclerview);
        View liked = item(rv, rowWith(rv, "技能大赛现场视频。"));
        String likes = ((TextView) liked.findViewById(R.id.tv_good)).getText().toString();
        tap(liked.findViewById(R.id.im_good));
        waitFor(() -> "点赞成功".equals(toast()));
        // The count must rise by exactly one, so "5" becomes "6". parseInt throws if the label is
        // not a plain number.
        assertEquals(Integer.parseInt(likes) + 1 + "", ((TextView) liked.findViewById(R.id.tv_good)).getText().toString());
        tap(liked.findViewById(R.id.im_good));
        waitFor(() -> "取消点赞成功".equals(toast()));
        tap(item(rv, rowWith(rv, "技能大赛现场视频。")));
        NewDetailsActivity post = (NewDetailsActivity) follow(main);
        waitFor(() -> screen(post).contains("技能大赛现场视频。"));
        assertEquals("王芳", ((TextView) post.findViewById(R.id.tv_name)).getText().toString());

        // tv_context appears more than once on this screen, so the search starts from tv_send's
        // parent to reach the input box beside the send button.
        EditText input = ((View) post.findViewById(R.id.tv_send).getParent()).findViewById(R.id.tv_context); // the comments list above holds tv_context too
        // Sending with an empty box must only give a toast. The send below is the first one to
        // post anything.
        tap(post, R.id.tv_send);
        assertEquals("请输入想要评论的字样！", toast());
        input.setText("现场气氛很好");
        tap(post, R.id.tv_send);
        RecyclerView comments = post.findViewById(R.id.rv_p);
        waitFor(() -> count(comments) > 0 && texts(item(comments, 0)).contains("现场气氛很好"));
        // After a successful send the input box must be cleared.
        assertEquals("", input.getText().toString());
        assertReachable(item(comments, 0));
        assertReachable(post.findViewById(R.id.tv_send));

        // The first tap must show the likers' bar with a non-empty name list. The second tap must
        // hide the bar again.
        tap(post, R.id.iv_zan);
        waitFor(() -> post.findViewById(R.id.ll_good).getVisibility() == View.VISIBLE);
        assertFalse(((TextView) post.findViewById(R.id.tv_people)).getText().toString().isEmpty());
        tap(post, R.id.iv_zan);
        waitFor(() -> post.findViewById(R.id.ll_good).getVisibility() == View.GONE);

        tap(post, R.id.iv_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Choosing a target must close the share dialog, so the second share below opens a new
        // dialog.
        tap(withText(share.getWindow().getDecorView(), "微信好友"));
        assertFalse(share.isShowing());
        tap(post, R.id.iv_share);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));

        // There are no assertions here. The test fails only if recreating the activity, or the
        // tasks that idle runs afterwards, throws.
        main.recreate(); // turning the phone: the experts' page is destroyed with the screen
        idle();
    }

    @Test
    public void reportAPostWithAChosenReason() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        NewExamFragment feed = expertsFeed(main);
        RecyclerView rv = feed.getView().findViewById(R.id.recyclerview);
        tap(item(rv, rowWith(rv, "触电急救的正确步骤，大家收藏。")).findViewById(R.id.ic_more));
        // The ic_more button opens a dialog, and 举报 is found in it by its label.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        ReportActivity report = (ReportActivity) follow(main);
        RecyclerView labels = report.findViewById(R.id.recyclerview);
        // Expects 4 reasons and picks the third.
        waitFor(() -> count(labels) == 4);
        tap(item(labels, 2));
        EditText text = report.findViewById(R.id.ed_title);
        // Builds 100 copies of 广 by filling a char array of zero chars and replacing each one.
        // This fills the box to its limit.
        text.setText(new String(new char[100]).replace('\0', '广'));
        text.setSelection(100);
        // Inserts a 101st character at the end. The checks below expect a toast, the length held
        // at 100, and the counter showing 100/100.
        text.getText().insert(100, "告"); // typing a 101st character
        assertEquals("最多输入100字", toast());
        assertEquals(100, text.length());
        assertEquals("100/100", ((TextView) report.findViewById(R.id.tv_num)).getText().toString());

        tap(report, R.id.tv_sumbit);
        waitFor(report::isFinishing);
        assertEquals("举报成功", toast());
        // The success screen is started by the report activity, not by main, so the intent is
        // followed from report.
        SuccessActivity done = (SuccessActivity) follow(report);
        assertTrue(screen(done).contains("举报成功"));
        tap(done, R.id.tv_ok);
        assertTrue(done.isFinishing());
    }

    @Test
    public void publishAPostWithAPhotoInACategory() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        NewExamFragment feed = expertsFeed(main);
        tap(feed.getView().findViewById(R.id.ic_issue));
        IssueActivity issue = (IssueActivity) follow(main);

        tap(issue, R.id.publish);
        // Publishing with nothing filled in must be refused with this toast.
        assertEquals("文件不能为空", toast());

        tap(issue, R.id.tv_class);
        PublishActivity picker = (PublishActivity) follow(issue);
        RecyclerView columns = picker.findViewById(R.id.recyclerview);
        // When publishing the picker offers 3 columns, and column 0 sets the label to 课程.
        waitFor(() -> count(columns) == 3); // 全部 is not offered when publishing
        tap(item(columns, 0));
        assertEquals("课程", ((TextView) issue.findViewById(R.id.tv_class)).getText().toString());

        tap(issue, R.id.iv_add_photo);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_file));
        // The photo menu's file item must start an ACTION_GET_CONTENT request for a result. That
        // intent is answered below.
        Intent pick = shadowOf(issue).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(issue.getCacheDir(), "bench.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes the two bytes that open a JPEG file, followed by three more bytes, into a
            // file in the cache directory.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // Answers the pick request with the file's Uri. idle lets the result be handled before the
        // photo list is counted.
        shadowOf(issue).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertEquals(1, count(issue.findViewById(R.id.photo_recycler)));

        // nanoTime makes the title unique to this run, so row 0 can only match the post published
        // here.
        String title = "新买的万用表 " + System.nanoTime();
        ((EditText) issue.findViewById(R.id.ed_title)).setText(title);
        tap(issue, R.id.publish);
        waitFor(issue::isFinishing);

        RecyclerView rv = feed.getView().findViewById(R.id.recyclerview);
        feed.getView().<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.refresh).autoRefresh();
        // After the refresh the new post must be the first row, and must show its image both in
        // the feed and on the detail page.
        waitFor(() -> rowWith(rv, title) == 0);
        assertEquals(View.VISIBLE, item(rv, 0).findViewById(R.id.im_image).getVisibility());
        tap(item(rv, 0));
        NewDetailsActivity post = (NewDetailsActivity) follow(main);
        waitFor(() -> screen(post).contains(title));
        assertEquals(View.VISIBLE, post.findViewById(R.id.im_image).getVisibility());
    }

    @Test
    public void liveTabOpensTheLiveRoom() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        expertsFeed(main);
        View expert = fragment(main, pelnetro.vocationaleducation.ui.home.page.fragment.ExpertFragment.class).getView();
        // The expert page's 直播 tab must bring the live fragment into view, with exactly one room
        // listed.
        tap(withText(expert, "直播"));
        LiveFragment live = fragment(main, LiveFragment.class);
        assertFalse(live.isHidden());
        RecyclerView rooms = live.getView().findViewById(R.id.recyclerview);
        assertEquals(1, count(rooms));
        tap(item(rooms, 0));
        Activity room = follow(main);
        assertTrue(room instanceof LiveActivity);
        // Opening the room must start LiveActivity, which shows 暂无直播.
        assertTrue(screen(room).contains("暂无直播"));
    }

    @Test
    public void videoResourceShowsItsDescriptionAndEvaluations() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        // Opens the video list directly for id 11 with the title 电工基础, without going through the
        // home screens. The next started activity is then followed.
        LiveListActivity.toActivity(main, 11, "电工基础");
        Activity grid = follow(main);
        RecyclerView videos = grid.findViewById(R.id.recyclerview);
        waitFor(() -> count(videos) == 1);
        tap(item(videos, 0).findViewById(R.id.im_image));
        VideoDetailActivity detail = (VideoDetailActivity) follow(grid);
        waitFor(() -> screen(detail).contains("单控、双控照明电路的安装与检测。"));

        ((TabLayout) detail.findViewById(R.id.tablelayout)).getTabAt(1).select();
        idle();
        // The evaluation page sits in the detail activity's own fragment manager, so the search
        // starts there and not in main.
        VideoEvaluateFragment evaluate = fragment(detail.getSupportFragmentManager(), VideoEvaluateFragment.class);
        RecyclerView list = evaluate.getView().findViewById(R.id.recyclerview);
        waitFor(() -> count(list) == 1);
        assertTrue(texts(item(list, 0)).contains("实训演示很清楚。"));
        tap(evaluate.getView().findViewById(R.id.tv_bad));
        // Tapping tv_bad must reload the evaluations so that the one visible review is gone and
        // the list is empty.
        waitFor(() -> count(list) == 0);
    }
}
