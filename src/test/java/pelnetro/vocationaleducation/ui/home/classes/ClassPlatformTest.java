/*
 * Drives the class-platform screens end to end under Robolectric. A test logs in, binds the user
 * to a roster student, lists the class's lessons, and then works through a lesson's tabs, its
 * recording player and its catalogue navigation. The static helpers at the top wrap clicks,
 * main-looper draining, laying out RecyclerView rows into text, fragment lookup through nested
 * fragment managers, and reflective field reads, and every test is built from them. boundPlatform
 * sets up the shared order: log in, bind, reopen the platform and wait for two lessons. Only after
 * that is a lesson tapped, and its tabs are reached by pager index.
 */
package pelnetro.vocationaleducation.ui.home.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.hikvision.platformlib.PlatformVideo;

import pelnetro.vocationaleducation.AppTest;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.AnwerActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.BindSchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.PhotosActitivty;
import pelnetro.vocationaleducation.ui.home.classes.activity.RecordedActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.ResourceActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolListActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.SubmitActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.VedioActitivty;
import pelnetro.vocationaleducation.ui.home.classes.adapter.WordAdapter;
import pelnetro.vocationaleducation.ui.home.classes.bean.TimerInfo;
import pelnetro.vocationaleducation.ui.home.classes.fragment.AnwerFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.JudgeFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.MoreFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.PreviewFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.RadioFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.ResourceFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.SubjectFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.VideoFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.WordFragment;
import pelnetro.vocationaleducation.ui.home.page.TableFragment;
import pelnetro.vocationaleducation.ui.home.page.activity.PlatformFragToActivity;
import pelnetro.vocationaleducation.ui.login.LoginTest;

/**
 * Relies on AppTest for waitFor, follow, text, texts, toast, screen and start, which every test
 * below combines with the local helpers.
 */
public class ClassPlatformTest extends AppTest {

    // ---- helpers ----

    static void idle() {
        // Runs the tasks already queued on the main looper, so click handlers, posted runnables
        // and fragment transactions finish before the next assertion reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View v) {
        // The isShown check fails the test when the target or any ancestor is hidden, because
        // performClick alone would still fire the listener on an invisible view.
        assertTrue("tapped view is not shown", v.isShown());
        v.performClick();
        idle();
    }

    /** Taps after the app's one-second fast-click guard. */
    static void slowTap(View v) throws InterruptedException {
        // Thread.sleep moves real time and not the shadow looper clock; 1100 ms clears the
        // one-second guard with 100 ms to spare.
        Thread.sleep(1100);
        tap(v);
    }

    static View row(RecyclerView rv, int pos) {
        // The adapter must hold at least pos+1 items before the holder lookup; for example, pos 1
        // needs a count of 2.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        // Views are not laid out by themselves here, so an exact 1080 by 20000 px measure and
        // layout binds every row of a short list at once; a row placed below 20000 px would get no
        // holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static List<String> rows(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        // Each row becomes one string of its texts joined by single spaces, which matches the
        // asserted entries that join a title and a teacher; a null adapter gives an empty list.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) l.add(String.join(" ", texts(row(rv, i))));
        return l;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(List<Fragment> in, Class<T> type) {
        for (Fragment f : in) {
            if (type.isInstance(f)) return (T) f;
            // Only added fragments are descended into; their child managers hold the pages of
            // pagers nested inside a page.
            if (f.isAdded()) {
                T t = fragment(f.getChildFragmentManager().getFragments(), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // The condition finds the fragment but cannot return it, so the search runs once more
        // after waitFor.
        waitFor(() -> fragment(a.getSupportFragmentManager().getFragments(), type) != null);
        return fragment(a.getSupportFragmentManager().getFragments(), type);
    }

    /** Shows the lesson tab with the given index and returns its fragment. */
    static <T extends Fragment> T tab(SchoolActivity school, int index, Class<T> type) {
        ((ViewPager) school.findViewById(R.id.collect_viewpage)).setCurrentItem(index);
        // Idling lets the pager create the page at index. The lookup after it is by type, so it
        // returns the first fragment of that type anywhere in the activity, not necessarily the
        // page at index.
        idle();
        return fragment(school, type);
    }

    /** Runs the display frames that end a pager's smooth scroll (Robolectric draws none). */
    static void settle(android.support.v4.view.ViewPager pager) {
        // Sixty steps of 16 ms give about 960 ms of looper time. Each computeScroll advances the
        // scroller one frame, and idleFor then runs the work that came due in that frame.
        for (int i = 0; i < 60; i++) {
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, so an
            // inherited or misspelled name ends in an AssertionError rather than a null.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A new user taps the class-platform shortcut on the home page. */
    static PlatformFragToActivity openPlatform(MainActivity main) {
        TableFragment table = fragment(main, TableFragment.class);
        // carView is read through reflection and can still be null just after the fragment is
        // found. The click on its shortcut skips tap's isShown check.
        waitFor(() -> field(table, "carView") != null);
        ((View) field(table, "carView")).findViewById(R.id.rl_my_upload).performClick();
        idle();
        // The cast fails with ClassCastException if the shortcut opens any screen other than the
        // platform.
        return (PlatformFragToActivity) follow(main);
    }

    /** Binds the user to a student of the roster through the bind screen the platform offers. */
    static BindSchoolActivity bind(PlatformFragToActivity platform, String idcardno, String name) throws InterruptedException {
        // tv_placeholder is the binding prompt of an unbound user, and slowTap keeps the click
        // clear of the fast-click guard.
        slowTap(platform.findViewById(R.id.tv_placeholder));
        BindSchoolActivity bind = (BindSchoolActivity) follow(platform);
        ((EditText) bind.findViewById(R.id.et_pass)).setText(idcardno);
        ((EditText) bind.findViewById(R.id.et_phone)).setText(name);
        // The reply to the submit is not awaited here; callers wait for the result title or read
        // the toast.
        slowTap(bind.findViewById(R.id.tv_code));
        return bind;
    }

    /** A new user bound to class 301, its platform opened again with the class's lessons listed. */
    static PlatformFragToActivity boundPlatform() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        // The roster holds this id number and name, so the bind succeeds; the failing ids are used
        // only in the first test.
        BindSchoolActivity bind = bind(openPlatform(main), "20260001", "张三");
        waitFor(() -> text(bind, R.id.tv_tit).equals("恭喜您，绑定成功"));
        // The platform is opened a second time because the screen opened before binding still
        // shows the unbound placeholder.
        PlatformFragToActivity platform = openPlatform(main);
        // Two rows is the size of class 301's lesson list, so lesson positions 0 and 1 are valid
        // after this returns.
        waitFor(() -> rows(platform.findViewById(R.id.recyclerview)).size() == 2);
        return platform;
    }

    /** Taps the lesson at pos of the platform's grid. */
    static SchoolActivity lesson(PlatformFragToActivity platform, int pos) throws InterruptedException {
        // The row tap has to start a SchoolActivity, or the cast fails.
        tap(row(platform.findViewById(R.id.recyclerview), pos));
        return (SchoolActivity) follow(platform);
    }

    // ---- jobs ----

    @Test
    public void unboundUserIsOfferedBindingThenSeesTheClassLessonsByState() throws Exception {
        MainActivity main = LoginTest.loginWithCode();
        PlatformFragToActivity platform = openPlatform(main);
        // An unbound user sees the binding placeholder and no bottom bar.
        assertEquals(View.VISIBLE, platform.findViewById(R.id.la_placeholder).getVisibility());
        assertEquals(View.GONE, platform.findViewById(R.id.bottom_layout).getVisibility());

        // Empty fields are refused with a toast before any lookup, and the same bind screen stays
        // open for the next attempt.
        BindSchoolActivity bind = bind(platform, "", "");
        assertEquals("请把信息填写完整", toast());
        ((EditText) bind.findViewById(R.id.et_pass)).setText("20269999");
        ((EditText) bind.findViewById(R.id.et_phone)).setText("张三");
        // An id that is not on the roster gives the failure title together with a not-found toast.
        slowTap(bind.findViewById(R.id.tv_code));
        waitFor(() -> text(bind, R.id.tv_tit).equals("对不起，绑定失败"));
        assertEquals("未找到该学生信息", toast());

        // A fresh bind screen is opened from the same platform screen, whose placeholder is still
        // shown.
        BindSchoolActivity ok = bind(platform, "20260001", "张三");
        waitFor(() -> text(ok, R.id.tv_tit).equals("恭喜您，绑定成功"));

        PlatformFragToActivity again = openPlatform(main);
        assertEquals(View.GONE, again.findViewById(R.id.la_placeholder).getVisibility());
        RecyclerView grid = again.findViewById(R.id.recyclerview);
        // The header counts the full list, and its 2 equals the 1 in-progress lesson plus the 1
        // finished lesson checked below.
        waitFor(() -> text(again, R.id.tv_tit).equals("全部课程（共 2 节）"));
        assertEquals("[电工技术（班级课）  王老师, 电机与控制（班级课）  刘老师]", rows(grid).toString());

        // tv_now filters the grid to lessons in progress, and tv_end to finished ones; each
        // changes both the header count and the rows.
        tap(again.findViewById(R.id.tv_now));
        waitFor(() -> text(again, R.id.tv_tit).equals("在授课程（共 1 节）"));
        assertEquals("[电工技术（班级课）  王老师]", rows(grid).toString());
        tap(again.findViewById(R.id.tv_end));
        waitFor(() -> text(again, R.id.tv_tit).equals("完结课程（共 1 节）"));
        assertEquals("[电机与控制（班级课）  刘老师]", rows(grid).toString());
    }

    @Test
    public void lessonShowsItsVideosAnd3dMaterialAndPlaysThem() throws Exception {
        SchoolActivity school = lesson(boundPlatform(), 0);
        assertEquals("电工技术（班级课）", text(school, R.id.tv_tit));
        // The video tab is page 0, which the lesson shows without any tab being chosen.
        View video = fragment(school, VideoFragment.class).getView();
        RecyclerView videos = video.findViewById(R.id.recyclerview), flash = video.findViewById(R.id.rv_xuni);
        // Both the video list and the 3D list have to load before either is tapped.
        waitFor(() -> rows(videos).size() == 1 && rows(flash).size() == 1);
        assertEquals("2026-09-01  每周二、四上课", text(video, R.id.tv_time));
        assertTrue(rows(flash).get(0).contains("三维电路模型"));

        // The player's screen has to carry both the episode title and the video address from the
        // tapped row.
        tap(row(videos, 0));
        VedioActitivty player = (VedioActitivty) follow(school);
        assertTrue(screen(player), screen(player).contains("第一课 电路的组成"));
        assertTrue(screen(player).contains("http://media.example/video/cc401-1.mp4"));

        // Only the tv_3d button inside the row opens the 3D page; the test checks that page's
        // address in the screen that follows.
        tap(row(flash, 0).findViewById(R.id.tv_3d));
        assertTrue(screen(follow(school)).contains("http://media.example/3d/cc401.html"));
    }

    @Test
    public void classroomRecordingPlaysPausesResumesAndRestarts() throws Exception {
        SchoolActivity school = lesson(boundPlatform(), 0);
        // tv_start on the video tab opens the classroom recording player.
        tap(fragment(school, VideoFragment.class).getView().findViewById(R.id.tv_start));
        RecordedActivity rec = (RecordedActivity) follow(school);
        ((TextureView) rec.findViewById(R.id.sv_show_left)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        // mList holds the recording times, and playback needs its start time loaded first.
        waitFor(() -> ((TimerInfo) field(rec, "mList")).getStarttime() != null);
        // A play port of -1 is read throughout as "no playback running".
        PlatformVideo video = (PlatformVideo) field(rec, "methodFactory");

        // Tapping the main area shows the control layout, and tv_stop1 hides it and starts
        // playback, which the port becoming non -1 confirms.
        tap(rec.findViewById(R.id.main_layout));
        assertEquals(View.VISIBLE, rec.findViewById(R.id.layout).getVisibility());
        tap(rec.findViewById(R.id.tv_stop1));
        assertEquals(View.GONE, rec.findViewById(R.id.layout).getVisibility());
        waitFor(() -> video.getPlatformPlayM4Port() != -1);

        // Pausing swaps the controls so that tv_start shows again.
        tap(rec.findViewById(R.id.tv_stop));
        assertEquals(View.VISIBLE, rec.findViewById(R.id.tv_start).getVisibility());
        Thread.sleep(1500); // held: the 1 s recording does not end while paused
        assertNotEquals(-1, video.getPlatformPlayM4Port());

        // Resuming shows tv_stop again; the one-second recording then runs to its end and the port
        // returns to -1.
        tap(rec.findViewById(R.id.tv_start));
        assertEquals(View.VISIBLE, rec.findViewById(R.id.tv_stop).getVisibility());
        waitFor(() -> video.getPlatformPlayM4Port() == -1); // played to its end

        // tv_restart starts a new playback after the end, so the port is set again.
        tap(rec.findViewById(R.id.tv_restart));
        waitFor(() -> video.getPlatformPlayM4Port() != -1);

        // This checks that a pause made before a restart does not carry over; after the new
        // playback starts, pausing must still hold it past the recording's length.
        tap(rec.findViewById(R.id.tv_stop)); // paused, then restarted: the new playback pauses too
        tap(rec.findViewById(R.id.tv_restart));
        waitFor(() -> video.getPlatformPlayM4Port() != -1);
        tap(rec.findViewById(R.id.tv_stop));
        Thread.sleep(1500);
        assertNotEquals(-1, video.getPlatformPlayM4Port());
    }

    @Test
    public void recordingOfASchoolWithoutTimesSaysThereIsNone() throws Exception {
        LoginTest.loginWithCode(); // a user bound to no school: its school has no recording times
        // The recorder is started directly rather than from a lesson, for a user whose school has
        // no recording times.
        RecordedActivity r = start(RecordedActivity.class);
        // Waiting for the base address means the school's data has loaded, so the toast reflects a
        // real empty answer rather than a load still running.
        waitFor(() -> ((TimerInfo) field(r, "mList")).getBaseurl() != null);
        tap(r.findViewById(R.id.tv_stop1));
        assertEquals("暂无直播", toast());
    }

    @Test
    public void lessonShowsPreviewAndHomework() throws Exception {
        SchoolActivity school = lesson(boundPlatform(), 0);
        // Page 1 of the lesson pager is the preview and page 2 is the homework; each list shows
        // one numbered entry.
        RecyclerView preview = tab(school, 1, PreviewFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows(preview).size() == 1);
        assertEquals("1. 预习第一章：电路的组成与基本物理量。", rows(preview).get(0));
        RecyclerView work = tab(school, 2, WordFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows(work).size() == 1);
        assertEquals("1. 完成课后习题 1-5，下周二前提交。", rows(work).get(0));
    }

    @Test
    public void lessonMaterialsOpenPicturesAndDownloadedDocuments() throws Exception {
        // Storage permissions are granted before the lesson opens because the document rows
        // download files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SchoolActivity school = lesson(boundPlatform(), 0);
        View res = tab(school, 3, ResourceFragment.class).getView();
        RecyclerView ware = res.findViewById(R.id.rv_class), docs = res.findViewById(R.id.rv_word), notes = res.findViewById(R.id.rv_note);
        waitFor(() -> rows(ware).size() == 2 && rows(docs).size() == 1 && rows(notes).size() == 1);
        // Only the first row of each list is compared, while the courseware list has two.
        assertEquals("[第一章教学课件, 电路基础技术文档, 教学笔记：欧姆定律]", List.of(rows(ware).get(0), rows(docs).get(0), rows(notes).get(0)).toString());
        // Loading the materials must not start any activity by itself.
        assertNull(shadowOf(school).getNextStartedActivity()); // showing the list opens no video
        // The second courseware row is a video, and tapping it opens a player with that address.
        tap(row(ware, 1));
        assertTrue(screen(follow(school)).contains("http://media.example/video/cc401-ch1.mp4"));

        String[] files = {"cc401-ch1.ppt", "cc401-tech.pdf", "cc401-note.pdf"};
        RecyclerView[] lists = {ware, docs, notes};
        for (int i = 0; i < 3; i++) {
            // Deleting the file first means a length above zero can only come from this tap's
            // download.
            java.io.File file = new java.io.File("data/data/pelnetro.vocationaleducation/download/test/document/" + files[i]);
            file.delete();
            tap(row(lists[i], 0));
            ResourceActivity reader = (ResourceActivity) follow(school);
            waitFor(() -> file.length() > 0); // downloaded for the X5 document reader
            ViewGroup tbsView = reader.findViewById(R.id.tbsView);
            // The reader adds its document view as the last child of tbsView.
            assertTrue(tbsView.getChildAt(tbsView.getChildCount() - 1) instanceof com.tencent.smtt.sdk.TbsReaderView);
        }

        // The banner's first child is the pager, whose pages appear only after its images load.
        ViewGroup pager = (ViewGroup) ((ViewGroup) res.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        tap(pager.getChildAt(0));
        PhotosActitivty photos = (PhotosActitivty) follow(school);
        // The image field is read through reflection and must be non-empty before the arrows are
        // tapped.
        waitFor(() -> !((List<?>) field(photos, "image")).isEmpty());
        // The left arrow toasts at the first picture, and then the right arrow toasts at the last
        // without moving, so the album holds a single picture.
        tap(photos.findViewById(R.id.im_left));
        assertEquals("已是第一张图片", toast());
        tap(photos.findViewById(R.id.im_right));
        assertEquals("已是最后一张图片", toast());
    }

    @Test
    public void practiseQuestionsOfEveryKindAndAnEmptyAnswerIsRefused() throws Exception {
        SchoolActivity school = lesson(boundPlatform(), 0);
        // Page 5 is the question tab, and btn1 to btn4 switch its inner pager between single
        // choice, multiple choice, true/false and written questions.
        tab(school, 5, RadioFragment.class);
        View radio = fragment(school, RadioFragment.class).getView();
        waitFor(() -> text(radio, R.id.test_tit).equals("电流的单位是？"));
        // Answering with nothing chosen is refused with a toast and shows no analysis.
        tap(radio.findViewById(R.id.tv_anwer));
        assertEquals("请选择答案", toast());
        tap(radio.findViewById(R.id.b));
        tap(radio.findViewById(R.id.tv_anwer));
        // After answering, the user's choice and the correct one are shown side by side with the
        // analysis; a wrong pick still reveals the right answer.
        assertEquals("B", text(radio, R.id.me_anwer));
        assertEquals("A", text(radio, R.id.true_anwer));
        assertEquals(View.VISIBLE, radio.findViewById(R.id.analysis_layout).getVisibility());
        // The single-choice set has one question, so "next" only toasts.
        tap(radio.findViewById(R.id.tv_bottom));
        assertEquals("已是最后道试题", toast());

        tap(school.findViewById(R.id.btn2));
        View more = fragment(school, MoreFragment.class).getView();
        waitFor(() -> text(more, R.id.test_tit).contains("电压的单位是？"));
        tap(more.findViewById(R.id.b));
        tap(more.findViewById(R.id.tv_anwer));
        assertEquals("B", text(more, R.id.me_anwer));
        assertEquals(View.VISIBLE, more.findViewById(R.id.analysis_layout).getVisibility());
        // The multiple-choice set has a second question, which has to be answerable after moving
        // on.
        tap(more.findViewById(R.id.tv_bottom)); // the next question is answered too
        assertEquals("1kΩ 等于多少 Ω？", text(more, R.id.test_tit));
        tap(more.findViewById(R.id.c));
        tap(more.findViewById(R.id.tv_anwer));
        assertEquals("C", text(more, R.id.me_anwer));
        assertEquals(View.VISIBLE, more.findViewById(R.id.analysis_layout).getVisibility());

        tap(school.findViewById(R.id.btn3));
        View judge = fragment(school, JudgeFragment.class).getView();
        waitFor(() -> text(judge, R.id.test_tit).equals("串联电路中各处电流相等。"));
        // On the true/false page the options a and b stand for true and false, and choosing a
        // shows "A" as the user's answer.
        tap(judge.findViewById(R.id.a));
        tap(judge.findViewById(R.id.tv_anwer));
        assertEquals("A", text(judge, R.id.me_anwer));

        tap(school.findViewById(R.id.btn4));
        View subject = fragment(school, SubjectFragment.class).getView();
        waitFor(() -> text(subject, R.id.test_tit).contains("说明短路的危害。"));
        // Empty text on a written question is refused like an empty choice, with the same toast
        // and no analysis.
        tap(subject.findViewById(R.id.tv_anwer));
        assertEquals("请选择答案", toast());
        assertEquals(View.GONE, subject.findViewById(R.id.analysis_layout).getVisibility());
        ((EditText) subject.findViewById(R.id.ed_title)).setText("可能烧毁设备。");
        tap(subject.findViewById(R.id.tv_anwer));
        assertEquals(View.VISIBLE, subject.findViewById(R.id.analysis_layout).getVisibility());
        // tv_hint shows the model answer of the written question.
        assertEquals("短路电流很大。", text(subject, R.id.tv_hint));
    }

    @Test
    public void practiceOnTheNextLessonStartsAtItsFirstQuestionWithNothingAnswered() throws Exception {
        SchoolActivity school = lesson(boundPlatform(), 0);
        tab(school, 5, RadioFragment.class);
        settle(school.findViewById(R.id.collect_viewpage)); // 视频 is now tabs away from 试题
        View radio = fragment(school, RadioFragment.class).getView();
        waitFor(() -> text(radio, R.id.test_tit).equals("电流的单位是？"));
        // These answers are made on the first lesson only, so the next lesson can be checked for
        // leftovers.
        tap(radio.findViewById(R.id.c));
        tap(radio.findViewById(R.id.tv_anwer));
        tap(school.findViewById(R.id.btn2));
        View more = fragment(school, MoreFragment.class).getView();
        waitFor(() -> text(more, R.id.test_tit).contains("电压的单位是？"));
        tap(more.findViewById(R.id.tv_bottom));
        tap(more.findViewById(R.id.c));
        tap(more.findViewById(R.id.tv_anwer));
        tap(school.findViewById(R.id.btn4));
        settle(school.findViewById(R.id.viewpager)); // the pages farther off than the pager keeps are let go
        View subject = fragment(school, SubjectFragment.class).getView();
        waitFor(() -> text(subject, R.id.test_tit).contains("说明短路的危害。"));
        ((EditText) subject.findViewById(R.id.ed_title)).setText("可能烧毁设备。");
        tap(subject.findViewById(R.id.tv_anwer));
        // After a written answer is submitted its field stops taking focus.
        assertFalse(subject.findViewById(R.id.ed_title).isFocusable());

        View video = tab(school, 0, VideoFragment.class).getView();
        settle(school.findViewById(R.id.collect_viewpage)); // 试题 is now tabs away from 视频
        // ll_right moves to the next lesson; the video tab's time line confirms that the lesson
        // changed.
        tap(school.findViewById(R.id.ll_right)); // 电机与控制, from 视频
        waitFor(() -> text(video, R.id.tv_time).equals("2026-03-01  已结课"));
        // The question page still holds the written-question page chosen earlier, so asking for
        // SubjectFragment finds it.
        tab(school, 5, SubjectFragment.class);
        waitFor(() -> text(subject, R.id.test_tit).contains("简述正反转控制电路中互锁的作用。"));
        // The new lesson's written question is editable again and shows no analysis, so the state
        // was reset.
        assertTrue(subject.findViewById(R.id.ed_title).isFocusable());
        assertEquals(View.GONE, subject.findViewById(R.id.analysis_layout).getVisibility());
        ((EditText) subject.findViewById(R.id.ed_title)).setText("防止短路。");
        tap(subject.findViewById(R.id.tv_anwer));
        assertEquals(View.VISIBLE, subject.findViewById(R.id.analysis_layout).getVisibility());
        assertEquals("互锁保证同一时刻只有一个接触器吸合。", text(subject, R.id.tv_hint));

        tap(school.findViewById(R.id.btn2));
        View more2 = fragment(school, MoreFragment.class).getView();
        waitFor(() -> text(more2, R.id.test_tit).equals("三相异步电动机的调速方法有哪些？"));
        // 1/1 means the second lesson has a single multiple-choice question, and its position was
        // reset to the first.
        assertEquals("1/1", text(more2, R.id.tv_num));
        assertFalse(((android.widget.CheckBox) more2.findViewById(R.id.c)).isChecked());
        assertEquals(View.GONE, more2.findViewById(R.id.analysis_layout).getVisibility());
        tap(more2.findViewById(R.id.a));
        tap(more2.findViewById(R.id.b));
        tap(more2.findViewById(R.id.tv_anwer));
        // Several choices are joined with commas in the user's answer.
        assertEquals("A,B", text(more2, R.id.me_anwer));

        tap(school.findViewById(R.id.btn1));
        View radio2 = fragment(school, RadioFragment.class).getView();
        waitFor(() -> text(radio2, R.id.test_tit).equals("接触器的主要作用是？"));
        // -1 is RadioGroup's value for no option checked.
        assertEquals(-1, ((android.widget.RadioGroup) radio2.findViewById(R.id.group_option)).getCheckedRadioButtonId());
        assertEquals(View.GONE, radio2.findViewById(R.id.analysis_layout).getVisibility());
    }

    @Test
    public void askTheTeacherThenBrowseLikeAndOpenTheLessonsQuestions() throws Exception {
        PlatformFragToActivity platform = boundPlatform();
        SchoolActivity school = lesson(platform, 0);
        tap(tab(school, 4, AnwerFragment.class).getView().findViewById(R.id.tv_ask));
        SubmitActivity ask = (SubmitActivity) follow(school);
        // An empty question is refused with a toast, and the screen stays open.
        slowTap(ask.findViewById(R.id.tv_submit));
        assertEquals("评价不能为空", toast());
        // The nanoTime suffix makes the question unique, so it can be found among questions left
        // by earlier runs on the same backend.
        String question = "欧姆定律适用于交流电路吗？" + System.nanoTime();
        ((EditText) ask.findViewById(R.id.ed_title)).setText(question);
        slowTap(ask.findViewById(R.id.tv_submit));
        waitFor(ask::isFinishing);
        assertEquals("提问成功", toast());

        // The lesson is reopened so the Q&A list is reloaded with the new question in it.
        SchoolActivity again = lesson(platform, 0);
        RecyclerView qa = tab(again, 4, AnwerFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows(qa).stream().anyMatch(r -> r.contains(question)));
        int pos = 0;
        while (!rows(qa).get(pos).contains(question)) pos++;
        // A final copy of the position, for use inside the lambdas.
        int p = pos;
        // A like on a new question raises its count from none to 1.
        tap(row(qa, p).findViewById(R.id.im_good));
        waitFor(() -> text(row(qa, p), R.id.tv_good).equals("1"));

        // The detail screen shows the question, the lesson it belongs to and the same like count.
        tap(row(qa, p));
        AnwerActivity detail = (AnwerActivity) follow(again);
        waitFor(() -> text(detail, R.id.tv_tit).equals(question));
        assertEquals("电工技术（班级课）", text(detail, R.id.tv_text));
        assertEquals("1", text(detail, R.id.tv_good));
    }

    @Test
    public void moveToAnotherLessonByCatalogueAndByPreviousNext() throws Exception {
        SchoolActivity school = lesson(boundPlatform(), 0);
        View preview = tab(school, 1, PreviewFragment.class).getView();
        waitFor(() -> rows(preview.findViewById(R.id.recyclerview)).size() == 1);

        // iv_logo opens the catalogue, guarded by the fast-click delay.
        slowTap(school.findViewById(R.id.iv_logo));
        SchoolListActivity list = (SchoolListActivity) follow(school);
        waitFor(() -> text(list, R.id.title).equals("微课堂"));
        RecyclerView groups = list.findViewById(R.id.recyclerview);
        // The two groups list their lessons in nested lists; entry 1 of group 0 is the second
        // lesson of the class.
        assertEquals("[电工类 电路基础 电机控制, 信息类 程序设计]", rows(groups).toString());
        // Picking an entry closes the catalogue and loads that lesson into the same
        // SchoolActivity.
        tap(row(row(groups, 0).findViewById(R.id.recyclerview), 1));
        waitFor(list::isFinishing);

        // the title and the tabs follow to the picked lesson 电机与控制: no preview, its own homework
        assertEquals("电机与控制（班级课）", text(school, R.id.tv_tit));
        // The second lesson has no preview, so the preview page shows its empty image.
        waitFor(() -> preview.findViewById(R.id.im_null).getVisibility() == View.VISIBLE);
        RecyclerView work = tab(school, 2, WordFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows(work).equals(List.of("1. 整理正反转控制电路图。")));

        // previous / next walk the class's lesson list from the picked lesson
        tap(school.findViewById(R.id.ll_left));
        assertEquals("电工技术（班级课）", text(school, R.id.tv_tit));
        waitFor(() -> rows(work).equals(List.of("1. 完成课后习题 1-5，下周二前提交。")));
        ((WordAdapter) work.getAdapter()).replaceData(new ArrayList<>()); // the first lesson reloads: wait for its reply
        // At the first lesson, "previous" toasts but still reloads the lesson, which is what
        // refills the emptied list.
        tap(school.findViewById(R.id.ll_left));
        assertEquals("已是第一条数据", toast());
        waitFor(() -> rows(work).equals(List.of("1. 完成课后习题 1-5，下周二前提交。")));
        tap(school.findViewById(R.id.ll_right));
        assertEquals("电机与控制（班级课）", text(school, R.id.tv_tit));
        waitFor(() -> rows(work).equals(List.of("1. 整理正反转控制电路图。")));
        ((WordAdapter) work.getAdapter()).replaceData(new ArrayList<>()); // so does the last
        tap(school.findViewById(R.id.ll_right));
        // "Next" at the last lesson toasts the same way and reloads the current lesson.
        assertEquals("已是最后一条数据", toast());
        waitFor(() -> rows(work).equals(List.of("1. 整理正反转控制电路图。")));

        // a catalogue entry with no lesson of my class
        slowTap(school.findViewById(R.id.iv_logo));
        SchoolListActivity other = (SchoolListActivity) follow(school);
        RecyclerView otherGroups = other.findViewById(R.id.recyclerview);
        waitFor(() -> rows(otherGroups).size() == 2);
        // Group 1's first entry has no lesson for this class, so picking it closes the catalogue
        // with a toast.
        tap(row(row(otherGroups, 1).findViewById(R.id.recyclerview), 0));
        waitFor(other::isFinishing);
        assertEquals("该课程下暂无资源", toast());
    }
}
