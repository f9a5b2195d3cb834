/*
 * Shared base for UI tests run under Robolectric. Activities are created through setup, which
 * records each controller so that the @After step can take every live one down. Navigation follows
 * the intents the app starts, found with next(). Views are found by exact text, or by id, among
 * those that are actually on screen, and are tapped through their nearest clickable ancestor. The
 * main looper is run after every action so that posted work completes before the next check. After
 * each test the static singletons of the database, EventBus and SPUtils are cleared, so no state
 * carries over into the next test.
 */
package com.daldatec.notebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.daldatec.database.db.AppDataBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base of the tests that drive the app as a user would, hosted by Robolectric: it starts the
 * launcher activity, follows the activities the app starts, and finds and taps views by their
 * text. Static state of the app and its libraries is reset between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    /**
     * Every activity started through setup is recorded here so resetStatics can take it down.
     */
    protected final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void bindUtils() {
        // Runs before every test, so each one binds the utility library to that test's
        // application.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void resetStatics() throws Exception {
        for (ActivityController<? extends Activity> controller : controllers) {
            // Only activities that are still alive go through pause, stop and destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        AppDataBase db = AppDataBase.getInstance();
        if (db != null) {
            db.close();
        }
        // Cleared so the next test opens the database for its own application.
        setStatic(AppDataBase.class, "INSTANCE", null);
        // Dropping the default EventBus removes subscribers registered by activities of this test.
        setStatic(EventBus.class, "defaultInstance", null);
        ((Map<?, ?>) getStatic(SPUtils.class, "SP_UTILS_MAP")).clear();
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, not inherited ones;
     * setAccessible opens private fields.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object getStatic(Class<?> type, String name) throws Exception {
        return field(type, name).get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }

    /** Stores a flag in the app's "qiyu" preferences, as an earlier run would have. */
    protected static void putFlag(String key, boolean value) {
        // Writes to the same "qiyu" preferences file that the app reads from.
        SPUtils.getInstance("qiyu").put(key, value);
    }

    /** A later run: guide seen, consent given, tutorial done. */
    protected static void returningUser() {
        // Call this before launch, so that the first screens read these values.
        putFlag("show_introduce_page", false);
        putFlag("agree_app_protocol", true);
        putFlag("show_guide", false);
    }

    /** Taps the launcher icon and waits out the splash: returns the screen that follows it. */
    protected Activity launch() {
        // setup runs MainActivity to its resumed state; the 1100 ms of looper time let delayed
        // posts up to that length run, and next() then opens whatever MainActivity started.
        setup(Robolectric.buildActivity(MainActivity.class));
        idle(Duration.ofMillis(1100));
        return next();
    }

    /** Builds and shows an activity as the system would. */
    protected <T extends Activity> T setup(ActivityController<T> controller) {
        // Recorded before setup, so that resetStatics takes it down later.
        controllers.add(controller);
        // Robolectric's setup goes through create, start, post-create, resume and visible.
        controller.setup();
        // Runs the tasks that were posted during start-up.
        idle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return setup(Robolectric.buildActivity(type, intent));
    }

    /** Opens the activity the app started last, or returns null when it started none. */
    protected Activity next() {
        // Robolectric removes the intent it returns, so a second call gives an earlier one, or
        // null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test rather than returning null.
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void idle(Duration duration) {
        // Advances the looper clock by the duration, so delayed posts within it run.
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Robolectric draws no frames by itself: draws a second of them, so the pagers' smooth
     * scrolls and the lists settle.
     */
    protected static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The window must already be laid out, because createBitmap rejects a zero width or
        // height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each, which is 960 ms of animation time.
        for (int i = 0; i < 60; i++) {
            idle(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** Taps a numbered tab of the home template strip and lets the pager slide to it. */
    protected static void tab(Activity home, String number) {
        tap(home, number);
        frames(home);
    }

    /** The text of the latest system toast (ToastUtils puts it in the toast's own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The on-screen view with that id under {@code view}. */
    protected static View shownById(View view, int id) {
        // Hidden or off-screen subtrees are skipped whole; children are searched in index order
        // and the first match wins.
        if (!onScreen(view)) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user answers the system dialog that PermissionUtils' own screen asks for. */
    protected void answerPermission(boolean grant) {
        // The permission screen is the activity started last; it records the request it made.
        Activity request = next();
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        if (grant) {
            // Changes the grant state in the shadow application, so later permission checks agree
            // with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
        }
        // One result per requested permission, all the same, as when the user answers once for the
        // whole request.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The result callback is delivered directly, as the system dialog would deliver it.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    /** A finger drags a list row to the left, as far as its menu goes and beyond, and lifts. */
    protected static void swipeLeft(View row) {
        // Events go to the parent list, and the row's top is in the parent's coordinates, so y is
        // the row's middle.
        ViewGroup list = (ViewGroup) row.getParent();
        float x = row.getWidth() - 40;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            // Six moves of 40 px, one every 16 ms, reach 240 px left of the start; the up event is
            // at 112 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 112, MotionEvent.ACTION_UP, x - 240, y, 0));
        // Leaves time for the row to settle after the finger lifts.
        idle(Duration.ofMillis(300));
    }

    /** Puts a finger on an entry of the shown page's side index, and lifts it. */
    protected static void touchIndex(Activity activity, String entry) {
        // Looks for the index bar by id among the shown views, and then for the cell by its text.
        View bar = shownById(activity.getWindow().getDecorView(), R.id.index_view);
        View cell = find(bar, entry);
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, just inside the cell's left edge, 50 ms apart.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell.getLeft() + 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, cell.getLeft() + 1, y, 0));
        idle();
    }

    /** The shown view whose text is exactly {@code text}, in the activity's window (popups included). */
    protected static View find(Activity activity, String text) {
        // On failure the error lists every shown text to help find the cause.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No shown view with text \"" + text + "\" in " + texts(activity));
        }
        return view;
    }

    protected static View find(View root, String text) {
        if (!onScreen(root)) {
            return null;
        }
        // contentEquals compares characters only, so styled text still matches its plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are scanned from last to first, so a view drawn on top, such as an overlay,
            // is found before the one under it.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        // Unlike find, this returns false instead of failing.
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the shown view with that text (or its nearest clickable parent). */
    protected static void tap(Activity activity, String text) {
        tap(find(activity, text));
    }

    protected static void tap(View view) {
        View target = view;
        // Climbs until it reaches a clickable view; if none is found it stops at the root view and
        // clicks that.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // The looper is run so that the click's posted effects, such as started activities, happen
        // before returning.
        target.performClick();
        idle();
    }

    /** Every shown text of the activity's window, in drawing order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Shown and inside the window: pages of a pager that are off to the side are not. */
    protected static boolean onScreen(View view) {
        // isShown requires that the view and all its ancestors are visible; getGlobalVisibleRect
        // is false when the view is clipped away entirely.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View view, List<String> out) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out; children are walked in index order, which is the reverse
            // of find's scan.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
