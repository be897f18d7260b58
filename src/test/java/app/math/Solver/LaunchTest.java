/*
 * Starts the app the way a launcher does, from the package's launch intent. It then checks the
 * application and first activity and renders the home screen to a file.
 */
package app.math.Solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start, as a launcher starts it: the manifest's application, then its launcher activity.
 * Also the README's start command: it writes the first screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void startsFromTheManifestAndShowsTheHomeScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.math.Solver");
        // The activity class is resolved from the intent's component name rather than named
        // directly, so a change of launcher activity in the manifest is followed.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        assertTrue(home instanceof MainActivity);
        // ApplicationClass ran first: its AppOpenManager saw MainActivity being created and asked for an ad.
        assertTrue(Screens.appOpenManager().loadCallback != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_snaps_lbl).getVisibility());
        // The adview container holds exactly one child view once startup is done.
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.adview)).getChildCount());

        Bitmap screen = Screens.draw(home);
        // A corner pixel that differs from one near the bottom centre shows the screen drew real
        // content rather than a single blank fill.
        assertNotEquals(screen.getPixel(1, 1), screen.getPixel(screen.getWidth() / 2, screen.getHeight() - 5));
        Screens.writePng(screen, new File("target/home.png"));
    }
}
