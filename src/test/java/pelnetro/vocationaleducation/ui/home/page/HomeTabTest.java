/*
 * Robolectric tests that drive the app's home-related screens the way a user would: starting from
 * a freshly logged-in account on the home tab, they cover the feed, course detail and purchase,
 * chapter tests, reviews, free-course filters, skill tests and the type tab's course screen. Each
 * scenario starts from home(), which waits until the feed holds its header plus four sections.
 * From there, views are reached through row, rowWith and section, acted on through tap, and the
 * next screen is taken with follow. tap idles the main looper after every click, so the assertions
 * that follow see whatever the click posted. Lists are forced through a tall manual layout before
 * rows are read, because RecyclerView and AbsListView only create views for rows that fit. Coin
 * balances carry across steps: purchases are preceded by giveCoins of exactly the course price.
 */
package pelnetro.vocationaleducation.ui.home.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.banner.views.BannerViewPager;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.ResourceActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.ClassDetailActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.FreeStudyActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.GalleryActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.HelpListActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.MajorTypeActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.PlatformFragToActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.StartAnswersActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.WantCommentActivity;
import pelnetro.vocationaleducation.ui.home.shareFile.ShareResoureActivity;
import pelnetro.vocationaleducation.ui.home.type.activity.TypeDetailActivity;
import pelnetro.vocationaleducation.ui.login.LoginTest;

/**
 * The tests lean on helpers such as waitFor, follow, toast, texts and giveCoins that are not
 * declared here and so come from the AppTest superclass chain; the static helpers below are
 * package-visible or public so other tests can reuse them.
 */
public class HomeTabTest extends AppTest {

    // ---- helpers: the home tab, lists and taps ----

    static void idle() {
        // Runs every task queued on the main looper right now, so work posted by a click, dialog
        // or adapter update has happened before the test inspects views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View v) {
        // isShown is false if the view or any ancestor is not VISIBLE or the view is detached from
        // a window, so a click a real user could not make fails here instead of quietly succeeding
        // through performClick.
        if (!v.isShown()) {
            StringBuilder b = new StringBuilder();
            // Walks up the parent chain while parents are Views, appending class, visibility code
            // and attachment for each, e.g. "TextView0true FrameLayout8true" shows the text is
            // VISIBLE (0) but its parent is GONE (8).
            for (Object p = v; p instanceof View; p = ((View) p).getParent())
                b.append(p.getClass().getSimpleName()).append(((View) p).getVisibility()).append(((View) p).isAttachedToWindow()).append(' ');
            throw new AssertionError("tapped view is not shown: " + b);
        }
        // performClick runs the listener synchronously; the idle afterwards flushes what it
        // posted, such as starting an activity or showing a dialog.
        v.performClick();
        idle();
    }

    public static void tap(Activity a, int id) {
        // A missing id gives null, and the isShown call in tap then throws a NullPointerException
        // rather than an assertion message.
        tap(a.findViewById(id));
    }

    /** Lays the list out tall enough to hold every row and returns the row at pos. */
    static View row(RecyclerView rv, int pos) {
        // Needs at least pos + 1 items, e.g. asking for row 4 waits until the adapter reports 5 or
        // more.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        // An exact 1080 by 30000 pixel layout makes RecyclerView bind every row that fits in that
        // height, so findViewHolderForAdapterPosition finds it; rows past 30000 pixels would still
        // be unbound and fail the assertion below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        // Returns null for a position that has no laid-out holder, which the assertion turns into
        // a "no row N" failure.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so the loops in rowWith and rows run zero
        // times instead of throwing.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row of the list that shows the text. */
    static View rowWith(RecyclerView rv, String text) {
        // texts returns a list of strings, so contains needs one string in the row to equal the
        // text exactly; the first matching position wins, and each row() call lays the list out
        // again.
        for (int i = 0; i < count(rv); i++) if (texts(row(rv, i)).contains(text)) return row(rv, i);
        // The failure message prints every row's texts, which shows what the list held when the
        // search failed.
        throw new AssertionError(text + " not in list " + rows(rv));
    }

    /**
     * Each row goes through row(), so this also waits for the adapter and relays the list out once
     * per row.
     */
    static List<List<String>> rows(RecyclerView rv) {
        List<List<String>> l = new ArrayList<>();
        for (int i = 0; i < count(rv); i++) l.add(texts(row(rv, i)));
        return l;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> List<T> fragments(FragmentManager fm, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Depth-first: each fragment is checked before the fragments in its own child manager, so
        // the result keeps the order in which managers list them, and children are searched only
        // for fragments that are added.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add((T) f);
            if (f.isAdded()) out.addAll(fragments(f.getChildFragmentManager(), type));
        }
        return out;
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        List<T> l = fragments(a.getSupportFragmentManager(), type);
        // With nothing found the test fails with a message like "no TableFragment"; otherwise the
        // first match in that depth-first order is returned.
        assertFalse("no " + type.getSimpleName(), l.isEmpty());
        return l.get(0);
    }

    static RecyclerView list(Fragment f, int id) {
        // getView is null until the fragment has created its view, and the lookup would then
        // throw, so callers reach fragments only after idling past the page switch.
        return f.getView().findViewById(id);
    }

    /** A new user on the home tab, its feed loaded. */
    static MainActivity home() throws Exception {
        // loginWithCode yields the MainActivity of a newly registered account, so balances, orders
        // and reviews start empty in every test.
        MainActivity main = LoginTest.loginWithCode();
        tap(tab(main, R.id.tv_home));
        RecyclerView feed = feed(main);
        // Five rows are the banner header plus the four sections checked in the first test;
        // isShown is needed too because the list can hold its items while the status layout still
        // has it out of the view.
        waitFor(() -> count(feed) == 5 && feed.isShown());
        return main;
    }

    static RecyclerView feed(MainActivity main) {
        // Reading the fragment's field keeps a handle on the same list even while it is detached,
        // where a findViewById from the root would miss it.
        return fragment(main, TableFragment.class).recyclerview; // the status layout swaps it out of the view while loading
    }

    /** The course grid of the home section with the given title. */
    static RecyclerView section(MainActivity main, String title) {
        // The section row is found by its title text, then its inner course grid is taken by the
        // gird_item id.
        View s = rowWith(feed(main), title);
        return s.findViewById(R.id.gird_item);
    }

    static AlertDialog okDialog() {
        // The latest dialog must be an AlertDialog that is still open, as buy's confirmation is; a
        // custom Dialog here would fail the cast.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    static String shownText(Activity a, int id) {
        // The view under the id must be a TextView; the text is copied to a String so equals
        // comparisons work.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a course from the home tab's hot section. */
    static ClassDetailActivity openCourse(MainActivity main, String name) {
        // Only the hot section (最热课程) is searched, so the course name must be one of its six
        // entries.
        tap(rowWith(section(main, "最热课程"), name));
        // follow returns the activity started from main, cast here because tapping a course in
        // this grid opens ClassDetailActivity.
        ClassDetailActivity detail = (ClassDetailActivity) follow(main);
        // Waiting until the title equals the name makes sure the returned screen shows this course
        // before callers read its price or buy button.
        waitFor(() -> shownText(detail, R.id.tv_title).equals(name));
        return detail;
    }

    /**
     * The account must already hold at least the price, otherwise the toast is 金币不足 and the wait
     * for the success toast is never met.
     */
    static void buy(ClassDetailActivity detail) {
        tap(detail, R.id.tv_buy);
        // BUTTON_POSITIVE is the confirm button of the purchase AlertDialog; tapping it goes
        // through tap, so its isShown check applies.
        tap(okDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "该课程购买成功".equals(toast()));
    }

    // ---- jobs ----

    @Test
    public void homeFeedShowsBannerShortcutsAndSectionsAndRefreshes() throws Exception {
        MainActivity main = home();
        RecyclerView feed = feed(main);
        View header = row(feed, 0);
        BannerViewPager banner = header.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, and the adapter count of 3 is the number of
        // banner pages.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        List<String> titles = new ArrayList<>();
        // Row 0 is the banner header and has no section title, so only rows 1 to 4 are read.
        for (int i = 1; i < count(feed); i++) titles.add(((TextView) row(feed, i).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("免费课程", "最热课程", "最新课程", "推荐课程"), titles);
        RecyclerView free = section(main, "免费课程"), hot = section(main, "最热课程");
        assertEquals(4, count(free));
        assertTrue(texts(row(free, 0)).contains("免费"));
        assertEquals(6, count(hot));
        List<String> course = texts(rowWith(hot, "Java程序设计"));
        // Price and currency are separate strings in the row, so the course must show both "80"
        // and "达人币".
        assertTrue(course + "", course.contains("80") && course.contains("达人币"));

        int[] shortcuts = {R.id.rl_major, R.id.rl_my_upload, R.id.rl_buy_record, R.id.rl_share};
        Class<?>[] opens = {MajorTypeActivity.class, PlatformFragToActivity.class, FreeStudyActivity.class, ShareResoureActivity.class};
        // Robolectric's getNextStartedActivity removes the intent it returns, so each check sees
        // only the start caused by its own shortcut tap.
        for (int i = 0; i < 4; i++) {
            tap(header.findViewById(shortcuts[i]));
            assertEquals(opens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // autoRefresh starts the pull-to-refresh from code, as if the user had pulled the feed
        // down.
        fragment(main, TableFragment.class).getView().<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.refresh).autoRefresh();
        idle();
        // The wait also checks the hot section again, which means the section grids were rebound
        // with their six courses after the refresh.
        waitFor(() -> count(feed) == 5 && feed.isShown() && count(section(main, "最热课程")) == 6);
        assertEquals(1, ((ViewGroup) row(feed, 0)).getChildCount()); // the header is put back once, not added again
    }

    @Test
    public void moreOnASectionListsAllItsCourses() throws Exception {
        MainActivity main = home();
        View free = rowWith(feed(main), "免费课程"), latest = rowWith(feed(main), "最新课程");
        // The free section does not show its more link.
        assertFalse(free.findViewById(R.id.tv_more).isShown());
        RecyclerView.ViewHolder recycled = feed(main).getChildViewHolder(free);
        // Binding the same holder at position 2 imitates scrolling, where one row view is reused
        // for another section.
        feed(main).getAdapter().bindViewHolder(recycled, 2); // scrolled: the free section's row shows the hot one
        // The hot section shows more, so the bind must set the link's visibility back to VISIBLE
        // and not only hide it.
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.tv_more).getVisibility());
        // Binding position 1 again restores the free section's content, so the row's state matches
        // its position for the rest of the test.
        feed(main).getAdapter().bindViewHolder(recycled, 1);
        tap(latest.findViewById(R.id.tv_more));
        HelpListActivity more = (HelpListActivity) follow(main);
        assertEquals("最新课程", shownText(more, R.id.title));
        RecyclerView grid = more.findViewById(R.id.recyclerview);
        // The latest-courses list holds six courses.
        waitFor(() -> count(grid) == 6);
        assertTrue(texts(row(grid, 0)).contains("会计基础实务")); // newest first
        tap(row(grid, 0));
        // Tapping a course in the full list opens the same ClassDetailActivity as tapping it on
        // the home tab.
        ClassDetailActivity detail = (ClassDetailActivity) follow(more);
        waitFor(() -> shownText(detail, R.id.tv_title).equals("会计基础实务"));
    }

    @Test
    public void openACourseBuyItAndUseItsVideosPhotosAndDocuments() throws Exception {
        MainActivity main = home();
        ClassDetailActivity detail = openCourse(main, "电工基础入门");
        // tv_bi shows the price without the currency: 电工基础入门 costs 30 coins.
        assertEquals("30", shownText(detail, R.id.tv_bi));
        assertEquals("未购买", shownText(detail, R.id.tv_buy));
        assertTrue(detail.findViewById(R.id.ll_nobuy).isShown());
        // Before a purchase only the ll_nobuy panel is shown, and neither resource list is.
        assertFalse(detail.findViewById(R.id.recyclerview1).isShown() || detail.findViewById(R.id.recyclerview).isShown()); // no lists before buying
        tap(detail, R.id.tv_buy); // a new account holds no coins
        tap(okDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // A refused purchase leaves both the button text and the ll_nobuy panel as they were, as
        // the next two checks confirm.
        waitFor(() -> "金币不足".equals(toast()));
        assertEquals("未购买", shownText(detail, R.id.tv_buy));
        assertTrue(detail.findViewById(R.id.ll_nobuy).isShown());

        // 30 coins are exactly the course price, so the purchase below leaves the balance at 0.
        giveCoins(30);
        buy(detail);
        assertEquals("已购买", shownText(detail, R.id.tv_buy));
        // After the purchase the player holds the course's own video, whose URL ends in
        // video/course101.mp4.
        assertTrue(detail.<com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer>findViewById(R.id.iv_video).getPlayUrl().endsWith("video/course101.mp4"));

        ViewPager tabs = detail.findViewById(R.id.ucvp);
        // The pager's pages are videos (0), photos (1), documents (2) and tests (3); idling after
        // each switch lets the page's fragment create its view before it is searched.
        tabs.setCurrentItem(0);
        idle();
        // The first video row opens VideoActivity, whose player carries the series URL rather than
        // the course video.
        tap(row(detail.findViewById(R.id.recyclerview1), 0));
        VideoActivity video = (VideoActivity) follow(detail);
        assertTrue(video.<com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer>findViewById(R.id.video_player).getPlayUrl().endsWith("video/101-series.mp4"));

        tabs.setCurrentItem(1);
        idle();
        // The photo list belongs to the ImageFragment page, found through fragments() because it
        // lives in a child fragment manager.
        View photo = row(fragment(detail, pelnetro.vocationaleducation.ui.home.page.fragment.homedetail.ImageFragment.class).getView().findViewById(R.id.recyclerview), 0);
        assertTrue(texts(photo).contains("常用电工工具图片"));
        tap(photo);
        assertEquals(GalleryActivity.class.getName(), follow(detail).getClass().getName());

        tabs.setCurrentItem(2);
        idle();
        View files = fragment(detail, pelnetro.vocationaleducation.ui.home.page.fragment.homedetail.FileResFragment.class).getView();
        // 欧姆定律讲义 is matched by text in the documents list, recyclerview2, and opens
        // ResourceActivity.
        tap(rowWith(files.findViewById(R.id.recyclerview2), "欧姆定律讲义"));
        assertEquals(ResourceActivity.class.getName(), follow(detail).getClass().getName());

        // back on the home tab a pull to refresh shows the course as bought
        fragment(main, TableFragment.class).getView().<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.refresh).autoRefresh();
        // section() and rowWith() run again on each poll, so the row is looked up afresh after the
        // refresh rebinds the grid, and rl_mianfei being shown marks the course as bought.
        waitFor(() -> rowWith(section(main, "最热课程"), "电工基础入门").findViewById(R.id.rl_mianfei).isShown());
    }

    @Test
    public void takeAChapterTestAndSubmitTheAnswers() throws Exception {
        MainActivity main = home();
        ClassDetailActivity detail = openCourse(main, "电工基础入门");
        giveCoins(30);
        // The test tab's list stays empty until the course is bought, so the purchase comes first,
        // at its exact price of 30.
        buy(detail);
        ((ViewPager) detail.findViewById(R.id.ucvp)).setCurrentItem(3);
        // Page 3 is the tests page; idling lets TestFragment create its view before fragment()
        // reads it.
        idle();
        View tests = fragment(detail, pelnetro.vocationaleducation.ui.home.page.fragment.homedetail.TestFragment.class).getView();
        tap(rowWith(tests.findViewById(R.id.recyclerview), "电工基础 第一章 章节测试"));
        StartAnswersActivity answers = (StartAnswersActivity) follow(detail);
        RecyclerView single = answers.findViewById(R.id.recyclerview_danxuan);
        // The chapter test has two single-choice questions.
        waitFor(() -> count(single) == 2);
        assertTrue(texts(row(single, 0)).contains("电流的国际单位是？"));
        // Answer b is chosen for question 1; tv_next moves on, and the counter then reads "2/2",
        // question 2 of 2.
        tap(row(single, 0).findViewById(R.id.b));
        tap(answers, R.id.tv_next);
        assertEquals("2/2", shownText(answers, R.id.tv_num));
        tap(row(single, 1).findViewById(R.id.a));
        // After btn2 the test answers the first multiple-choice row, and after btn4 it fills the
        // short-answer field, so one answer in each kind is given before submitting.
        tap(answers, R.id.btn2);
        tap(row(answers.findViewById(R.id.recyclerview_duoxuan), 0).findViewById(R.id.a));
        tap(answers, R.id.btn4);
        ((EditText) row(answers.findViewById(R.id.recyclerview_jianda), 0).findViewById(R.id.ed_title)).setText("不接触低压带电体");

        tap(answers, R.id.btn_sure);
        waitFor(() -> "提交成功".equals(toast()));
        // A successful submit closes the answer screen.
        assertTrue(answers.isFinishing());

        // the sheet is stored: the user tab's test record shows it
        tap(tab(main, R.id.tv_user));
        // On the user tab the tv_upload_video entry opens the screen whose text must list the
        // submitted test by its title.
        tap(main, R.id.tv_upload_video);
        Activity record = follow(main);
        waitFor(() -> screen(record).contains("电工基础 第一章 章节测试"));
    }

    @Test
    public void watchAFreeCourseFavouriteItAndReadIntroAndComments() throws Exception {
        MainActivity main = home();
        tap(rowWith(section(main, "免费课程"), "职场沟通的三个技巧"));
        TypeDetailActivity detail = (TypeDetailActivity) follow(main);
        // For a free course, tv_info holds the course title.
        assertEquals("职场沟通的三个技巧", shownText(detail, R.id.tv_info));
        assertTrue(detail.<com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer>findViewById(R.id.iv_video).getPlayUrl().endsWith("video/free2001.mp4"));
        ViewPager tabs = detail.findViewById(R.id.vp);
        // The pager has two pages, the intro and the comments; the extra idle lets both
        // CommentFragment pages attach before they are collected.
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2);
        idle();
        List<pelnetro.vocationaleducation.ui.home.page.fragment.CommentFragment> pages =
                fragments(detail.getSupportFragmentManager(), pelnetro.vocationaleducation.ui.home.page.fragment.CommentFragment.class);
        // Page 0 shows the intro text, page 1 holds the comment list.
        assertTrue(texts(pages.get(0).getView()).contains("学会倾听、表达与反馈。"));
        RecyclerView comments = list(pages.get(1), R.id.recyclerview);
        waitFor(() -> count(comments) == 1);
        assertTrue(texts(row(comments, 0)).contains("很受启发。"));
        // The tv_bad filter has no reviews for this course, so the empty layout is shown in place
        // of the list.
        tap(pages.get(1).getView().findViewById(R.id.tv_bad));
        waitFor(() -> pages.get(1).getView().findViewById(R.id.layout_Empty).isShown());

        // shoucang toggles: the first tap gives 已收藏 and the second gives 取消收藏.
        tap(detail, R.id.shoucang);
        waitFor(() -> "已收藏".equals(toast()));
        tap(detail, R.id.shoucang);
        waitFor(() -> "取消收藏".equals(toast()));
    }

    @Test
    public void writeAReviewOfAFreeCourseAndAnEmptyOneIsRefused() throws Exception {
        MainActivity main = home();
        tap(rowWith(section(main, "免费课程"), "如何做好职业规划"));
        TypeDetailActivity detail = (TypeDetailActivity) follow(main);
        // The pager's adapter appears once the course has loaded, and only then is the review
        // entry tapped.
        waitFor(() -> ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        tap(detail, R.id.tv_now_money);
        WantCommentActivity review = (WantCommentActivity) follow(detail);
        RecyclerView labels = review.findViewById(R.id.recyclerview);
        // The review screen loads two labels for the default good rating.
        waitFor(() -> count(labels) == 2);

        // Both an empty text and the four-character 四个字了 are refused with 最少5个字, so at least five
        // characters are needed and the screen stays open.
        tap(review, R.id.btn_sure);
        assertEquals("最少5个字", toast());
        ((EditText) review.findViewById(R.id.et_viod)).setText("四个字了");
        tap(review, R.id.btn_sure);
        assertEquals("最少5个字", toast());
        assertFalse(review.isFinishing());
        ((EditText) review.findViewById(R.id.et_viod)).setText("没有选标签的好评");
        tap(review, R.id.btn_sure);
        waitFor(review::isFinishing);

        tap(detail, R.id.tv_now_money);
        WantCommentActivity labelled = (WantCommentActivity) follow(detail);
        RecyclerView labels2 = labelled.findViewById(R.id.recyclerview);
        waitFor(() -> count(labels2) == 2);
        // tv_litte switches to the middle rating; its labels replace the first set, with 内容一般 now
        // in row 0.
        tap(labelled, R.id.tv_litte);
        waitFor(() -> texts(row(labels2, 0)).contains("内容一般"));
        // Label row 1 is picked; it shows up later on the review as 节奏偏慢.
        tap(row(labels2, 1));
        ((EditText) labelled.findViewById(R.id.et_viod)).setText("讲得很系统");
        tap(labelled, R.id.btn_sure);
        waitFor(labelled::isFinishing);
        // The upload toast is read only after the screen is finishing, so it is the last one
        // shown.
        assertEquals("上传成功", toast());

        // 好评 lists the label-less review, then 中评 the labelled one in the same row, its label shown again
        pelnetro.vocationaleducation.ui.home.page.fragment.CommentFragment comments =
                fragments(detail.getSupportFragmentManager(), pelnetro.vocationaleducation.ui.home.page.fragment.CommentFragment.class).get(1);
        RecyclerView list = list(comments, R.id.recyclerview);
        // Under 好评 only the label-less review is listed, and its ll_name label area stays hidden.
        tap(comments.getView().findViewById(R.id.tv_good));
        waitFor(() -> count(list) == 1 && texts(row(list, 0)).contains("没有选标签的好评"));
        assertFalse(row(list, 0).findViewById(R.id.ll_name).isShown());
        tap(comments.getView().findViewById(R.id.tv_litter));
        waitFor(() -> count(list) == 1 && texts(row(list, 0)).contains("讲得很系统"));
        // Under 中评 the labelled review shows its label text.
        assertTrue(texts(row(list, 0)).contains("节奏偏慢"));

        // a label picked under 好评 is dropped when 中评's labels load: the new 中评 review (listed first) has none
        tap(detail, R.id.tv_now_money);
        WantCommentActivity switched = (WantCommentActivity) follow(detail);
        RecyclerView labels3 = switched.findViewById(R.id.recyclerview);
        waitFor(() -> count(labels3) == 2);
        // A label is picked under the default rating, then the rating is switched before
        // submitting.
        tap(row(labels3, 0));
        tap(switched, R.id.tv_litte);
        waitFor(() -> texts(row(labels3, 0)).contains("内容一般"));
        ((EditText) switched.findViewById(R.id.et_viod)).setText("改成中评不选标签");
        tap(switched, R.id.btn_sure);
        waitFor(switched::isFinishing);
        tap(comments.getView().findViewById(R.id.tv_litter));
        // 中评 now holds two reviews with the newest first, and its hidden ll_name shows the earlier
        // pick was dropped.
        waitFor(() -> count(list) == 2 && texts(row(list, 0)).contains("改成中评不选标签"));
        assertFalse(row(list, 0).findViewById(R.id.ll_name).isShown());
    }

    @Test
    public void browseFreeOpenCoursesWithDirectionAndCategoryFilters() throws Exception {
        MainActivity main = home();
        // The rl_buy_record shortcut opens the free open-course list, as the shortcut mapping in
        // the first test also checks.
        tap(row(feed(main), 0).findViewById(R.id.rl_buy_record));
        FreeStudyActivity free = (FreeStudyActivity) follow(main);
        assertEquals("免费公开课", shownText(free, R.id.title));
        RecyclerView grid = free.findViewById(R.id.recyclerview);
        // Unfiltered, the free list shows four courses.
        waitFor(() -> count(grid) == 4);
        assertTrue(texts(rowWith(grid, "Excel 常用函数速成")).contains("450次播放"));

        tap(free, R.id.tv_type);
        // A category cannot be picked before a direction, and the toast tells the user so.
        assertEquals("请先选择方向", toast());

        tap(free, R.id.tv_rule);
        RecyclerView directions = popup();
        waitFor(() -> count(directions) == 2);
        // The click is on the row's inner ll view, which is where the popup row takes taps; 技能提升
        // narrows the grid to two courses.
        tap(rowWith(directions, "技能提升").findViewById(R.id.ll));
        waitFor(() -> count(grid) == 2);
        assertEquals("技能提升", shownText(free, R.id.tv_rule));

        tap(free, R.id.tv_rule); // back to the other direction, then pick one of its categories
        tap(rowWith(popup(), "职业素养").findViewById(R.id.ll));
        waitFor(() -> rows(grid).toString().contains("职场沟通的三个技巧")); // its courses, not the last direction's 2
        tap(free, R.id.tv_type);
        RecyclerView categories = popup();
        // The 职业素养 direction offers two categories, and 职业规划 narrows the grid to one course.
        waitFor(() -> count(categories) == 2);
        tap(rowWith(categories, "职业规划").findViewById(R.id.ll));
        waitFor(() -> count(grid) == 1);
        assertEquals("职业规划", shownText(free, R.id.tv_type));
        pull(free.findViewById(R.id.refresh), grid); // a pull keeps the category
        assertEquals(1, count(grid));

        // The course cell's gird view opens TypeDetailActivity, the same screen the home tab's
        // free section leads to.
        tap(row(grid, 0).findViewById(R.id.gird));
        TypeDetailActivity detail = (TypeDetailActivity) follow(free);
        assertEquals("如何做好职业规划", shownText(detail, R.id.tv_info));
    }

    /** Pulls to refresh and waits until the list's adapter hears the answer. */
    static void pull(com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, RecyclerView rows) {
        // A one-element array lets the observer's callbacks set a flag the wait lambda can read.
        boolean[] answered = {false};
        // The observer is registered before the refresh starts, so an answer delivered quickly is
        // not missed; only onChanged and onItemRangeInserted set the flag, so an answer reported
        // only as removals would not end the wait.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { answered[0] = true; }
            @Override public void onItemRangeInserted(int start, int n) { answered[0] = true; }
        });
        refresh.autoRefresh();
        waitFor(() -> answered[0]);
    }

    static RecyclerView popup() {
        // Robolectric's shadow application remembers the latest PopupWindow; the wait covers both
        // a popup not yet created and one not yet showing.
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The popup's list is found under the constellation id in its content view.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.constellation);
    }

    @Test
    public void takeASkillsTestByMajor() throws Exception {
        MainActivity main = home();
        // The rl_major shortcut opens the skill-test screen.
        tap(row(feed(main), 0).findViewById(R.id.rl_major));
        MajorTypeActivity major = (MajorTypeActivity) follow(main);
        assertEquals("职业技能测试", shownText(major, R.id.title));
        ViewPager pages = major.findViewById(R.id.vp);
        // Two majors give two pages; the idle lets both MajorTestFragment pages attach before they
        // are collected.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        idle();
        List<pelnetro.vocationaleducation.ui.home.page.fragment.MajorTestFragment> majors =
                fragments(major.getSupportFragmentManager(), pelnetro.vocationaleducation.ui.home.page.fragment.MajorTestFragment.class);
        // The second major's list holds one paper, 计算机操作员（中级）模拟卷.
        RecyclerView second = list(majors.get(1), R.id.recyclerview);
        waitFor(() -> count(second) == 1);
        View paper = row(second, 0);
        assertTrue(texts(paper).contains("计算机操作员（中级）模拟卷"));
        // tv_start on the paper opens the same StartAnswersActivity as a chapter test, here titled
        // 鉴定试题.
        tap(paper.findViewById(R.id.tv_start));
        StartAnswersActivity answers = (StartAnswersActivity) follow(major);
        RecyclerView single = answers.findViewById(R.id.recyclerview_danxuan);
        waitFor(() -> count(single) > 0);
        assertEquals("鉴定试题", shownText(answers, R.id.title));
    }

    /** Lays an adapter view out and returns its i-th shown child. */
    static View cell(android.widget.AbsListView lv, int i) {
        // i is a child index among laid-out views, which equals the adapter position only while
        // the first visible item is position 0.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > i);
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 30000);
        // getChildAt returns null when fewer than i + 1 children were laid out.
        return lv.getChildAt(i);
    }

    /** Type tab: pick the menu entry, then tap the course image in the sub-category's grid. */
    static pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity openOlder(MainActivity main, int menu, int group, String course) {
        tap(tab(main, R.id.tv_type));
        pelnetro.vocationaleducation.ui.home.type.TypeFragment type = fragment(main, pelnetro.vocationaleducation.ui.home.type.TypeFragment.class);
        android.widget.ListView menus = type.getView().findViewById(R.id.lv_menu), groups = type.getView().findViewById(R.id.gridView);
        waitFor(() -> groups.getAdapter().getCount() > 0); // entry 0's groups, asked for at start, are shown before another entry is tapped
        View entry = cell(menus, menu);
        // performItemClick passes the menu index as both position and id, which is what the menu's
        // item listener receives from a real tap.
        menus.performItemClick(entry, menu, menu);
        idle();
        View cellView = null;
        // The course grid inside the group cell fills in after the menu entry loads, so this loop
        // idles and relays the group list for up to ten seconds until a child with the course text
        // appears.
        long end = System.currentTimeMillis() + 10000;
        while (cellView == null && System.currentTimeMillis() < end) {
            idle();
            android.widget.GridView grid = cell(groups, group).findViewById(R.id.gridView);
            // A cell without an inner gridView leaves grid null, and the loop simply tries again
            // on the next pass.
            for (int i = 0; grid != null && i < grid.getChildCount(); i++)
                if (texts(grid.getChildAt(i)).contains(course)) cellView = grid.getChildAt(i);
        }
        assertNotNull(course + " not in type tab", cellView);
        // The tap goes to the cell's image, im_image, which opens HomeDetailActivity; the wait
        // below then checks that it shows the chosen course.
        tap(cellView.findViewById(R.id.im_image));
        pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity detail = (pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity) follow(main);
        waitFor(() -> shownText(detail, R.id.tv_info).equals(course));
        return detail;
    }

    @Test
    public void olderCourseScreenClosesOnCancelSendsAShortUserToRechargeAndSellsToAFundedOne() throws Exception {
        MainActivity main = home();
        // Menu entry 1, group 0 holds Java程序设计, which costs 80 coins.
        pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity cancelled = openOlder(main, 1, 0, "Java程序设计");
        // Opening this screen shows a dialog at once, and its tv_out closes the course screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog cancel = ShadowDialog.getLatestDialog();
        tap(cancel.findViewById(R.id.tv_out));
        assertTrue(cancelled.isFinishing());

        pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity unfunded = openOlder(main, 1, 0, "Java程序设计");
        assertEquals("80 达人币", shownText(unfunded, R.id.tv_now_money));
        // Comparing against the previous dialog object matters because getLatestDialog would
        // otherwise still return the cancel dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != cancel && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog recharge = ShadowDialog.getLatestDialog();
        // With no coins the dialog asks for payment of the 80-coin price.
        assertEquals("此课程需要付费 80 代金币", ((TextView) recharge.findViewById(R.id.tv_info)).getText().toString());
        tap(recharge.findViewById(R.id.tv_go)); // a new account holds no coins
        assertEquals(pelnetro.vocationaleducation.ui.home.user.activity.MoneyActivity.class.getName(), shadowOf(unfunded).getNextStartedActivity().getComponent().getClassName());
        assertTrue(unfunded.isFinishing()); // the unpaid course is not left open behind the recharge screen

        // 80 coins are exactly the price, so after this purchase the wallet is back to 0, as the
        // wallet check at the end confirms.
        giveCoins(80);
        pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity java = openOlder(main, 1, 0, "Java程序设计");
        waitFor(() -> ShadowDialog.getLatestDialog() != recharge && ShadowDialog.getLatestDialog().isShowing());
        // With enough coins the same tv_go button buys the course instead of opening the recharge
        // screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go));
        waitFor(() -> "该课程购买成功".equals(toast()));
        assertNull(nextStarted(java)); // no recharge screen after a purchase
        assertFalse(java.isFinishing());
        View intro = fragments(java.getSupportFragmentManager(), pelnetro.vocationaleducation.ui.home.page.fragment.ChapterFragment.class).get(0).getView(); // 章节简介
        waitFor(() -> text(intro, R.id.tv_text).equals("Java 语法、面向对象与常用类库。"));
        assertTrue(intro.findViewById(R.id.tv_text).isShown());
        // a pull-to-refresh on 教学课件 / 实战照片 / 实操视频 shows page one once, not appended after the rows already shown
        List<pelnetro.vocationaleducation.ui.home.page.fragment.ChapterFragment> tabs = fragments(java.getSupportFragmentManager(), pelnetro.vocationaleducation.ui.home.page.fragment.ChapterFragment.class);
        // Tabs 2 to 4 each start with one row, and after a pull the count must still be 1.
        for (int key = 2; key <= 4; key++) {
            RecyclerView rows = list(tabs.get(key), R.id.recyclerview);
            waitFor(() -> count(rows) == 1);
            pull(tabs.get(key).getView().findViewById(R.id.refresh), rows);
            assertEquals("tab " + key, 1, count(rows));
        }
        pelnetro.vocationaleducation.ui.home.page.fragment.EvaluateFragment reviews = fragment(java, pelnetro.vocationaleducation.ui.home.page.fragment.EvaluateFragment.class);
        // The reviews page counts one good review for this course.
        waitFor(() -> texts(reviews.getView()).contains("好评(1)"));

        // the purchase is an order with its detail, and a spend of the wallet
        tap(tab(main, R.id.tv_user));
        View user = fragment(main, pelnetro.vocationaleducation.ui.home.user.UserFragment.class).getView();
        // The user tab's tv_call_me entry opens the order list, which holds this one purchase.
        tap(user.findViewById(R.id.tv_call_me));
        Activity orders = follow(main);
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        waitFor(() -> count(list) == 1);
        View order = row(list, 0);
        assertEquals("Java程序设计", text(order, R.id.title));
        // The list shows the price without a space, 80达人币, while the order detail below writes 80
        // 达人币.
        assertEquals("80达人币", text(order, R.id.tv_price));
        tap(order);
        Activity detail = follow(orders);
        // The order number is shown with a DD prefix after its label.
        waitFor(() -> text(detail, R.id.order_code).startsWith("订单编号： DD"));
        assertEquals("有效日期： 永久有效", text(detail, R.id.order_statu_time));
        assertEquals("80 达人币", text(detail, R.id.tv_pay_price));
        assertReachable(detail.findViewById(R.id.tv_pay_price));

        tap(user.findViewById(R.id.tv_money));
        Activity money = follow(main);
        // The balance was 0, rose to 80 with giveCoins and dropped by the 80-coin price, so it
        // reads 0.
        waitFor(() -> text(money, R.id.tv_money).equals("0"));
        // tv_right opens the wallet records, where the purchase is the only spend.
        tap(money, R.id.tv_right);
        Activity records = follow(money);
        RecyclerView spent = records.findViewById(R.id.recyclerview);
        waitFor(() -> count(spent) == 1);
        assertEquals("80 达人币", text(row(spent, 0), R.id.tv_type));
    }
}
