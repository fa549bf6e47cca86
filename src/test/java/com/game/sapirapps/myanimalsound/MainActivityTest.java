/*
 * Tests MainActivity's tap handling against Robolectric's fake media player. The cases are: only
 * one animal plays at a time, a tapped image switches to its second picture and back, a plain view
 * replays the last animal, an unknown name resets to cat, and back returns home. Each test gets a
 * fresh activity from setUp and reads or sets the package-visible fields mp and imagename
 * directly.
 */
package com.game.sapirapps.myanimalsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void setUp() {
        // Without media info the host's MediaPlayer.create returns null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the drawable resource id that the image view was given, as recorded by the
     * drawable's shadow, so it can be compared with R.drawable ids.
     */
    int picture(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapPlaysTheAnimalAndShowsItsSecondPictureForItsDelay() throws Exception {
        activity.findViewById(R.id.Cat).performClick();
        MediaPlayer cat = activity.mp;
        assertTrue(cat.isPlaying());

        activity.findViewById(R.id.Elephant).performClick();
        // Tapping a second animal must release the first player, and END is the state a released
        // player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(cat).getState());
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.elephant_2, picture(R.id.Elephant));

        // The return to the first picture comes after a delay, so the loop idles the main looper
        // every 50 ms in real time and gives up after five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (picture(R.id.Elephant) != R.drawable.elephant_1 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.drawable.elephant_1, picture(R.id.Elephant));
    }

    @Test
    public void viewWithNoAnimalIdReplaysTheLastChosenAnimal() {
        activity.imagename = "duck";
        // A bare View has no animal id, so process falls back to imagename, and setting that first
        // picks which animal replays.
        activity.process(new View(activity));
        assertEquals("duck", activity.imagename);
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.duck_2, picture(R.id.Duck));
    }

    @Test
    public void unknownNameStopsTheSoundAndSetsTheDefaultBackToCat() {
        activity.findViewById(R.id.Dog).performClick();
        MediaPlayer dog = activity.mp;
        // The name "horse" matches no animal, so the dog's sound must stop, the default returns to
        // "cat" and the cat shows its first picture.
        activity.ImageSound("horse");
        assertFalse(dog.isPlaying());
        assertEquals("cat", activity.imagename);
        assertEquals(R.drawable.cat_1, picture(R.id.Cat));
    }

    @Test
    public void backOpensHomeScreenAndFinishes() {
        // Back must start HomeScreen and finish this screen, which is the reverse of the home
        // screen's play button.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(HomeScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
