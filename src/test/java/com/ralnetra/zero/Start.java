/*
 * Runs the launcher activity once, outside the test suite. main hands the single test to JUnit,
 * and the test builds the activity from the manifest's launch intent. It then prints every shown
 * text of the window and writes the drawn window to a PNG file. Native graphics mode makes the
 * drawing produce real pixels.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's LAUNCHER activity under Robolectric as the host would (create,
 * start, resume, window focus), prints the visible texts of the screen and saves it as
 * target/screen.png. Run with `mvn -B -q test-compile exec:java`; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit code 0 needs both a pass and exactly one run, so a run in which the test never
        // executed still fails.
        System.exit(result.wasSuccessful() && result.getRunCount() == 1 ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // asSubclass throws if the launch component is not an Activity, which fails the run before
        // anything is built.
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launcher).setup();
        controller.windowFocusChanged(true);
        // One frame later, as a screen is drawn after the changes made on focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View screen = controller.get().getWindow().getDecorView();
        System.out.println("Screen: " + activityClass.getSimpleName());
        printTexts(screen);

        // The bitmap takes the decor view's laid-out size, so it matches the window as it stands
        // after the focus frame.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise opening the stream throws and the
        // test fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden view returns at once, which also skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, and the walk is depth-first, with parents before children and
        // children in order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
