/*
 * Checks the whole start-up path in one test. It finds the launcher activity through the package
 * manager, builds it and taps its first button, then confirms the home screen finishes and sends
 * an intent for MainActivity. That same intent then builds MainActivity, and the test checks that
 * all six animal images have drawables, that the volume keys control the music stream and that a
 * media player exists.
 */
package com.game.sapirapps.myanimalsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    // Starts the app as the launcher does, then taps the home screen's button.
    @Test
    public void launcherOpensHomeScreenWhoseButtonOpensTheAnimalScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's launcher entry, so the test follows
        // whichever activity the manifest names instead of building HomeScreen directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The content frame's first child is the layout root, and the button is taken as that
        // root's first child, so reordering the layout breaks this cast.
        ViewGroup screen = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Button play = (Button) screen.getChildAt(0);
        assertEquals("Play", play.getText().toString());

        play.performClick();
        assertTrue(home.isFinishing());
        // Robolectric records started activities rather than launching them, so this returns the
        // intent that play() sent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Every media source reports a 500 ms length with no preparation delay, and this must be
        // set before MainActivity is built so its player has media to load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[] {R.id.Cat, R.id.Chicken, R.id.Dog, R.id.Duck, R.id.Elephant, R.id.Lion}) {
            assertNotNull(((ImageView) main.findViewById(id)).getDrawable());
        }
        assertEquals(AudioManager.STREAM_MUSIC, main.getVolumeControlStream());
        assertNotNull(main.mp);
    }
}
