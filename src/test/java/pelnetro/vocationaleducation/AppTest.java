package pelnetro.vocationaleducation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import pelnetro.vocationaleducation.ui.MainActivity;

/** Runs the app under Robolectric against the stand-in server (one per test JVM, reached through app.host). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static standin.StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("app.host") == null) {
            server = standin.StandInServer.start(0, "stubs/server/seed.json");
            System.setProperty("app.host", "http://127.0.0.1:" + server.port());
        }
        ExitGuard.install();
    }

    /** Lets the main looper and the app's background requests run until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity started from " + from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String nextStarted(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps a view and lets the main thread run (ButterKnife drops taps until its re-enable post has run). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view into its window as a user would, then checks that all of it can be seen there. */
    public static void assertReachable(View v) {
        relayout(v.getRootView()); // undoes the test helpers' own measuring of lists
        v.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(seen) || seen.height() < v.getHeight()) throw new AssertionError("can't be reached: " + v);
    }

    private static void relayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) relayout(((ViewGroup) v).getChildAt(i));
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A tab of the main screen's bottom bar (lists of the home tab also hold views named tv_user). */
    public static View tab(MainActivity main, int id) {
        return ((ViewGroup) main.findViewById(R.id.frame_container).getParent()).getChildAt(1).findViewById(id);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts that the views under root show. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    /** The SMS code that the stand-in server sent to the phone. */
    public static String lastCode(String phone) throws Exception {
        try (InputStream in = new URL(System.getProperty("app.host") + "/standin/lastCode?phone=" + phone).openStream()) {
            return new com.google.gson.JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getAsJsonObject().get("data").getAsString();
        }
    }

    /** Gives the logged-in user coins on the in-process stand-in server (a new account holds none). */
    public static void giveCoins(int coins) {
        standin.TestCoins.give(server, pelnetro.vocationaleducation.util.LoginUtils.getUserId(), coins);
    }

    /** Turns System.exit, which the app calls on decline and logout, into an exception a test can catch. */
    public static class ExitGuard extends SecurityManager {
        public static int exits;

        public static class ExitCalled extends SecurityException {
        }

        static void install() {
            if (!(System.getSecurityManager() instanceof ExitGuard)) System.setSecurityManager(new ExitGuard());
        }

        @Override
        public void checkExit(int status) {
            for (StackTraceElement e : Thread.currentThread().getStackTrace())
                if (e.getClassName().startsWith("pelnetro.vocationaleducation.ui.")) {
                    exits++;
                    throw new ExitCalled();
                }
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
