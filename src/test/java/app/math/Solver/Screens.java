/*
 * Drains Robolectric's main looper in a polling loop so results that worker threads post reach the
 * views, and reaches the AppOpenManager, the banner and the rendered window through reflection,
 * view casts and a Canvas.
 */
package app.math.Solver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.BaseAdView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting on worker threads, and what the app keeps out of sight. */
final class Screens {
    /** Runs the main looper until the condition holds, as work posted from other threads arrives. */
    static void waitUntil(BooleanSupplier condition) {
        // After 60 000 ms the test fails instead of hanging.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs whatever is queued on the main looper; without it, posted results would never
            // arrive and the loop could only time out.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The AppOpenManager that ApplicationClass registered, found among the activity callbacks. */
    static AppOpenManager appOpenManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Application has no getter for its callbacks, so the private list is read by reflection;
        // the first match wins.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager registered");
    }

    /** The banner that the screen put in its adview. */
    static BaseAdView banner(Activity activity) {
        // Throws ClassCastException if the adview is no LinearLayout or its first child is no
        // BaseAdView.
        return (BaseAdView) ((android.widget.LinearLayout) activity.findViewById(R.id.adview)).getChildAt(0);
    }

    /** Draws the activity's window as a person would see it. */
    static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out window: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void writePng(Bitmap bitmap, File file) throws IOException {
        // mkdirs creates any missing folders above the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
