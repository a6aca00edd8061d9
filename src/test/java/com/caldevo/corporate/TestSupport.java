package com.caldevo.corporate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.LauncherActivity;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared helpers of the Robolectric tests: starts the server stand-in once per JVM (class loader)
 * on a free loopback port and points the app at it through the system property
 * {@code stub.server.url}; waits for asynchronous work (network threads, polling listeners) while
 * idling the main looper.
 * <p>
 * Call {@link #server()} before the application is created, i.e. from a static initializer or a
 * {@code @BeforeClass} method of the test, so that ApplicationController already sees the URL.
 */
public final class TestSupport {

    /**
     * How long {@link #waitFor} waits before failing, in milliseconds: generous for a loaded 2-core
     * CI machine, where the first waits of the JVM also pay for loading and instrumenting classes.
     */
    public static final long TIMEOUT_MS = 30000;

    private static final long STEP_MS = 25;

    private static StubServer server;

    private TestSupport() {
    }

    /** The running server stand-in (started on first use; stub.server.url set). */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("stub.server.url", server.url());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server;
    }

    /** The server's base URL, e.g. http://127.0.0.1:PORT. */
    public static String url() {
        return server().url();
    }

    /**
     * Idles the main looper and sleeps until {@code cond} holds; fails after {@link #TIMEOUT_MS}.
     * Background threads (Retrofit calls, Firebase stand-in polls) post back to the main looper,
     * which only runs while the test idles it. The looper clock is moved on as real time passes,
     * so delayed posts of the app fall due as they would on a device.
     */
    public static void waitFor(BooleanSupplier cond) {
        // counted in steps, not read from the clock: Robolectric's clock is the one being moved on
        long steps = TIMEOUT_MS / STEP_MS;
        for (long i = 0; ; i++) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (i >= steps) {
                throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted", e);
            }
            idleFor(STEP_MS);
        }
    }

    /** Runs everything the main looper has due now. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper's clock by {@code ms} (running delayed posts that fall due) and idles it. */
    public static void idleFor(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // ------------------------------------------------------------- start, login, home (core)

    /**
     * Waits until {@code from} has started an activity of class {@code target} and returns that
     * intent; other started activities are skipped.
     */
    public static Intent waitForStarted(Activity from, Class<?> target) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until {@code from} has started an activity of the named class and returns that intent. */
    public static Intent waitForStarted(Activity from, String targetClass) {
        try {
            return waitForStarted(from, Class.forName(targetClass));
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no class " + targetClass, e);
        }
    }

    /** Opens an activity of the named class with an intent, as the system would. */
    public static Activity open(String activityClass, Intent intent) {
        try {
            return open(Class.forName(activityClass).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no class " + activityClass, e);
        }
    }

    /**
     * Forgets the server's state and the app's stored session, profile, history and app version,
     * so that a test starts like a fresh install (the app's singletons outlive one test).
     */
    public static void resetApp() {
        closeAll();
        forgetFirebaseListeners();
        forgetFileProviderRoots();
        server().reset();
        PreferenceService.getInstance(RuntimeEnvironment.getApplication()).clearEverything();
        AppDb db = DBTpc.getInstance().getDatabase();
        if (db != null) {
            db.profileDao().deleteProfile();
            db.historyDao().deleteAllHistory();
            db.configureDao().deleteExistVersion();
        }
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = setup(type, intent);
        // lets the first frame run, where data binding attaches its listeners
        idleFor(100);
        return activity;
    }

    /**
     * Creates, starts and resumes the activity an intent names, without idling afterwards; like
     * {@link #open(Class, Intent)} it is closed again by {@link #resetApp()}.
     */
    public static <T extends Activity> T setup(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /**
     * Stops the Firebase stand-in's snapshot and value listeners of earlier tests. Its poller is
     * shared by the whole JVM: listeners of screens and services an earlier test left behind
     * would otherwise go on polling on its one network thread (delaying this test's reads and
     * writes more with every test) and call back into those screens when the reset server
     * answers differently.
     */
    static void forgetFirebaseListeners() {
        try {
            java.lang.reflect.Field field = com.google.firebase.internal.StubBackend.class.getDeclaredField("WATCHES");
            field.setAccessible(true);
            for (Object watch : new ArrayList<>((List<?>) field.get(null))) {
                com.google.firebase.internal.StubBackend.unwatch((com.google.firebase.internal.StubBackend.Watch) watch);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * FileProvider keeps the roots of an authority in a static cache, while every Robolectric test
     * gets a new files directory: forget them so that vouchers of this test resolve.
     */
    static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app at its launcher as the host does and waits for the screen the launcher
     * routes to (login, home or maintenance); returns the launcher.
     */
    public static LauncherActivity launch() {
        server();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** Activities opened through these helpers, closed again by {@link #resetApp()}. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * Stops and destroys the activities these helpers opened, so that screens of an earlier test
     * no longer receive app-wide events (EventBus) meant for the current one.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        OPENED.clear();
    }

    /** The message of the dialog shown last, or null. */
    public static String lastDialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView t = d.findViewById(android.R.id.message);
        return t == null ? null : String.valueOf(t.getText());
    }

    /** Waits for a dialog showing {@code message} (a later dialog, e.g. a loader, may cover it). */
    public static void waitForDialog(String message) {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.isShowing() ? d.findViewById(android.R.id.message) : null;
                if (t != null && message.contentEquals(t.getText())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Clicks a button (e.g. DialogInterface.BUTTON_POSITIVE) of the dialog shown last. */
    public static void clickDialogButton(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        idle();
    }

    /**
     * The showing dialog of {@code activity} with this message (the newest first), or null: screens
     * left over from earlier tests may show dialogs of their own.
     */
    public static Dialog dialogOf(Activity activity, String message) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            TextView t = d.findViewById(android.R.id.message);
            if (c == activity && d.isShowing() && t != null && message.contentEquals(t.getText())) {
                return d;
            }
        }
        return null;
    }

    /** Waits for {@code activity}'s dialog with this message and clicks one of its buttons. */
    public static void answerDialog(Activity activity, String message, int which) {
        waitFor(() -> dialogOf(activity, message) != null);
        Dialog d = dialogOf(activity, message);
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        idle();
    }

    /** Fills the login form and taps log in. */
    public static void submitLogin(LoginActivity login, String user, String password, boolean staff) {
        ((EditText) login.findViewById(R.id.inputUsername)).setText(user);
        ((EditText) login.findViewById(R.id.inputPassword)).setText(password);
        ((CompoundButton) login.findViewById(R.id.staffSwitch)).setChecked(staff);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /**
     * Starts the app at the launcher, logs in through the login screen as a seed user (a staff
     * user when {@code staff}) and returns the home screen the login opens.
     */
    public static HomeActivity loginToHome(String user, String password, boolean staff) {
        LauncherActivity launcher = launch();
        LoginActivity login = open(LoginActivity.class, waitForStarted(launcher, LoginActivity.class));
        submitLogin(login, user, password, staff);
        return open(HomeActivity.class, waitForStarted(login, HomeActivity.class));
    }

    /** The staff approver of the seed data (EMP2002, Lina Farouk). */
    public static HomeActivity loginStaffToHome() {
        return loginToHome("EMP2002", "Staff@123", true);
    }

    /** A plain user of the seed data (alice, Alice Walker). */
    public static HomeActivity loginUserToHome() {
        return loginToHome("alice", "Alice@123", false);
    }
}
