package com.ralnetra.zero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.ralnetra.zero.Model.WheelLibrary.AbstractWheel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens as a user does: launches with window focus, clicks, drags wheels, and
 * reads and writes the stored data.
 */
final class Screens {
    static final long HOUR = 60 * 60 * 1000L;

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Starts the activity as the host does, with window focus, and lets its background work
     * finish as it would before the user can look at it.
     */
    static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        T started = Robolectric.buildActivity(activity, intent).setup().windowFocusChanged(true).get();
        idle();
        return started;
    }

    static <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /**
     * Launches the activity that the given one started last, which must be of the given class.
     */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void confirmDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags the wheel by the given number of items: up for later items, down for earlier ones.
     */
    static void turn(AbstractWheel wheel, int items) {
        float itemLength = Math.max(1, wheel.getHeight() / 3);
        float y = wheel.getHeight() / 2f - items * itemLength - Math.signum(items) * 0.5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, wheel.getHeight() / 2f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 5, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 5, y, 0));
    }

    /**
     * Stores a fast in a history slot in the form FinishFast.saveAction writes.
     */
    static void storeFast(int slot, long start, long end) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(start);
        String date = day.get(Calendar.DAY_OF_WEEK) + "-" + new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(start));
        prefs().edit().putString("historyDate" + slot, date + "_" + (end - start) + "_" + start + "_" + end).apply();
    }

    /**
     * Yesterday at 14:30, a start that reads 2:30 PM on the 12-hour clock.
     */
    static long yesterdayAtTwoThirtyPm() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -1);
        start.set(Calendar.HOUR_OF_DAY, 14);
        start.set(Calendar.MINUTE, 30);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    private Screens() {
    }
}
