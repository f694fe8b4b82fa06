/*
 * Tests online exams and practice records, all reached through the user tab. boundUser logs a new
 * user in and binds them to class 301, papers opens that class's three-paper list, open starts one
 * paper, and answer601 fills in and submits paper 601. The public row and count helpers are shared
 * with other test classes. chapterTest posts a chapter-test answer straight to the server, so
 * records exist without going through that screen. Results are checked by reopening the user tab's
 * scores entry after each submission.
 */
package pelnetro.vocationaleducation.ui.home.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.BindSchoolActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.AnswersActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.PaperActivity;
import pelnetro.vocationaleducation.ui.login.LoginTest;
import pelnetro.vocationaleducation.util.LoginUtils;

public class ExamTest extends AppTest {

    /** The row at pos of a list, once the list shows it. */
    public static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is first scrolled to pos and then polled until the holder is bound.
        rv.scrollToPosition(pos);
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Counts 0 while no adapter is set yet, so a waitFor on a count treats a list that hasn't
     * loaded as empty rather than failing on null.
     */
    public static int count(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Taps a view of the user tab (lists of other tabs reuse these ids, so look inside the tab bar and the UserFragment). */
    static void user(MainActivity main, int id) {
        // If no UserFragment is attached, nothing is tapped beyond the tab itself.
        tap(tab(main, R.id.tv_user));
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof UserFragment) tap(f.getView().findViewById(id));
    }

    /** A new user bound to class 301 through the user tab's 考试系统 and BindSchoolActivity. */
    static MainActivity boundUser() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        user(main, R.id.tv_test);
        BindSchoolActivity bind = (BindSchoolActivity) follow(main);
        ((EditText) bind.findViewById(R.id.et_pass)).setText("20260001");
        ((EditText) bind.findViewById(R.id.et_phone)).setText("张三");
        tap(bind, R.id.tv_code);
        // The stored class id switching to 301 is the signal that the bind request has finished.
        waitFor(() -> "301".equals(LoginUtils.getClassId()));
        return main;
    }

    /**
     * Opens the paper list and waits for its three papers. The tests use row 0 as 601, row 1 as
     * 602 (already ended) and row 2 as 603.
     */
    static PaperActivity papers(MainActivity main) {
        user(main, R.id.tv_test);
        PaperActivity papers = (PaperActivity) follow(main);
        waitFor(() -> count(papers, R.id.recyclerview) == 3);
        return papers;
    }

    /** Answers the open paper 601 (single choice right; the rest right only if allRight) and submits it. */
    static void answer601(AnswersActivity exam, boolean allRight) {
        tap(row(exam.findViewById(R.id.recyclerview_danxuan), 0).findViewById(R.id.a));
        if (allRight) {
            tap(exam, R.id.btn2);
            View many = row(exam.findViewById(R.id.recyclerview_duoxuan), 0);
            for (int id : new int[]{R.id.a, R.id.b, R.id.c, R.id.d}) tap(many.findViewById(id));
            tap(exam, R.id.btn3);
            tap(row(exam.findViewById(R.id.recyclerview_panduan), 0).findViewById(R.id.b));
            tap(exam, R.id.btn4);
            ((EditText) row(exam.findViewById(R.id.recyclerview_jianda), 0).findViewById(R.id.ed_title)).setText("P=UI");
        }
        tap(exam, R.id.btn_sure);
        // Submitting closes the exam screen, so isFinishing marks the moment the server accepted
        // the paper.
        waitFor(exam::isFinishing);
        assertEquals("提交成功", toast());
    }

    static AnswersActivity open(PaperActivity papers, int pos) {
        tap(row(papers.findViewById(R.id.recyclerview), pos));
        return (AnswersActivity) follow(papers);
    }

    @Test
    public void takeAnOnlineExamFromTheUserTab() throws Exception {
        MainActivity main = boundUser();
        PaperActivity papers = papers(main);
        assertTrue(screen(papers).contains("2026学年第一学期 电工技术期中考试"));

        AnswersActivity exam = open(papers, 0);
        waitFor(() -> count(exam, R.id.recyclerview_danxuan) == 1);
        assertTrue(screen(exam).contains("我国民用交流电的频率是？"));
        // btn2 moves to the multiple-choice list, whose counter reads 1/1. btn1 then returns to
        // the single-choice list that answer601 starts from.
        tap(exam, R.id.btn2);
        assertEquals("1/1", ((TextView) exam.findViewById(R.id.tv_num)).getText().toString());
        tap(exam, R.id.btn1);
        answer601(exam, true);

        user(main, R.id.tv_chengji);
        Activity results = follow(main);
        waitFor(() -> screen(results).contains("100分"));
    }

    @Test
    public void theExamWindowHoldsAndTheDeadlineSubmitsThePaper() throws Exception {
        MainActivity main = boundUser();
        PaperActivity papers = papers(main);
        tap(row(papers.findViewById(R.id.recyclerview), 1)); // 602 ended a week ago
        assertEquals("答卷时间已结束", toast());
        // The ended paper only toasts and must not start an exam screen.
        assertNull(nextStarted(papers));

        AnswersActivity exam = open(papers, 2); // 603 ends within hours: the timer hands the paper in then
        waitFor(() -> count(exam, R.id.recyclerview_danxuan) == 1);
        tap(row(exam.findViewById(R.id.recyclerview_danxuan), 0).findViewById(R.id.a));
        // A minute of main-looper time leaves the exam open. Four more hours pass the paper's end
        // time, and the timer then submits the single answer given so far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(exam.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(4));
        waitFor(exam::isFinishing);
        assertEquals("提交成功", toast());

        user(main, R.id.tv_chengji);
        Activity results = follow(main);
        waitFor(() -> screen(results).contains("100分"));
    }

    @Test
    public void examResultsShowDetailCommentAndAllowARetakeAfterFailing() throws Exception {
        MainActivity main = boundUser();
        // Only the single choice is answered, so this attempt scores 30 of 100 and is eligible for
        // a retake.
        answer601(open(papers(main), 0), false);

        user(main, R.id.tv_chengji);
        Activity results = follow(main);
        waitFor(() -> count(results, R.id.recyclerview) == 1);
        View row = row(results.findViewById(R.id.recyclerview), 0);
        assertTrue(screen(results).contains("30分"));

        // In a result row, tv_check opens the teacher's comment and a tap on the row itself opens
        // the scored detail.
        tap(row.findViewById(R.id.tv_check));
        Activity comment = follow(results);
        waitFor(() -> screen(comment).contains("本次考试得分30/100分"));

        tap(row);
        Activity detail = follow(results);
        waitFor(() -> screen(detail).contains("得分：30"));
        assertTrue(screen(detail).contains("总分：100"));
        assertEquals(4, count(detail, R.id.recyclerview)); // 单选题 多选题 判断题 简答题

        // tv_see is shown for the failed result and starts a retake. After the retake scores 100
        // it is made invisible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_see).getVisibility());
        tap(row.findViewById(R.id.tv_see));
        AnswersActivity retake = (AnswersActivity) follow(results);
        waitFor(() -> count(retake, R.id.recyclerview_danxuan) == 1);
        answer601(retake, true);

        user(main, R.id.tv_chengji);
        Activity again = follow(main);
        waitFor(() -> screen(again).contains("100分"));
        assertEquals(View.INVISIBLE, row(again.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_see).getVisibility());
    }

    /** Hands in a chapter test the way the chapter-test screen does (appQuestions/stanswer1). */
    static void chapterTest(String answer501) throws Exception {
        String json = "{\"userid\":\"" + LoginUtils.getUserId() + "\",\"pageid\":\"501\",\"startTime\":" + (System.currentTimeMillis() - 290000)
                + ",\"answer\":{\"danxuan\":[{\"id\":5011,\"answer\":\"" + answer501 + "\"}]}}";
        // The base address comes from the app.host system property. Setting doOutput makes
        // HttpURLConnection send a POST with the form-encoded json field.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.host") + "/api/wisdom/appQuestions/stanswer1").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("json=" + URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
        }
        // getResponseCode sends the request and blocks until the status arrives, so the record
        // exists once this returns.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void practiceRecordsListChapterTestsAndPapersWithTheirDetails() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        user(main, R.id.tv_upload_video);
        Activity records = follow(main);
        // A new user has no records, so the empty layout shows. The screen is finished so that the
        // next open follows a fresh instance.
        waitFor(() -> records.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        records.finish();

        // Answer B earns a score of 25 on paper 501, as both detail screens below assert.
        chapterTest("B");
        user(main, R.id.tv_upload_video);
        Activity withOne = follow(main);
        waitFor(() -> count(withOne, R.id.recyclerview_1) == 1);
        assertTrue(screen(withOne).contains("电工基础 第一章 章节测试"));
        tap(row(withOne.findViewById(R.id.recyclerview_1), 0).findViewById(R.id.tv_check));
        Activity chapter = follow(withOne);
        waitFor(() -> screen(chapter).contains("得分：25"));

        // The segment control's second child is the papers segment. Tapping it reveals the second
        // list and its refresh layout.
        android.view.ViewGroup segments = withOne.findViewById(R.id.segmentControlView);
        assertEquals("试卷", ((TextView) segments.getChildAt(1)).getText().toString());
        tap(segments.getChildAt(1));
        waitFor(() -> count(withOne, R.id.recyclerview_2) == 1);
        assertEquals(View.VISIBLE, withOne.findViewById(R.id.refresh2).getVisibility());
        View paperRow = row(withOne.findViewById(R.id.recyclerview_2), 0);
        assertEquals("5分钟", ((TextView) paperRow.findViewById(R.id.tv_use_time)).getText().toString());
        tap(paperRow.findViewById(R.id.tv_check));
        Activity paper = follow(withOne);
        waitFor(() -> screen(paper).contains("得分：25"));
        assertTrue(screen(paper).contains("总分：100"));
    }
}
