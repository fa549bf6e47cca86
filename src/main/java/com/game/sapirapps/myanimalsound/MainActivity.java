/*
 * Plays an animal's sound and briefly swaps its picture when one of six images is tapped. process
 * turns the tapped view's id into an animal name. ImageSound then stops and releases the shared
 * MediaPlayer, creates a new one for that animal's raw sound, starts it and calls that animal's
 * animation method. Each animation method shows the alternate drawable at once, sleeps a fixed
 * delay on a new thread, then posts the swap back to the first drawable onto the UI thread. The
 * one player field is reused across taps and released in onDestroy, and Back opens HomeScreen and
 * finishes this activity.
 */
package com.game.sapirapps.myanimalsound;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

    /**
     * Holds the last chosen animal; process keeps its previous value when a view id matches none
     * of the six animals, so such a tap replays the last animal, or the cat at first.
     */
    String imagename = "cat";
    /**
     * The single player shared by every tap; ImageSound replaces it on each tap and onDestroy
     * releases whichever one is current.
     */
    MediaPlayer mp;
    /**
     * Each view is looked up inside its animation method and kept here so the delayed runnable can
     * reset the same view.
     */
    ImageView ImCat, ImChicken, ImDog, ImDuck, ImElephant, ImLion;
    public int temp = 0;
    int image2, animalsound = 0;
    protected PowerManager.WakeLock mWakeLock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        setContentView(R.layout.activity_main);
        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // A player is created here so the first tap's stop() and release() have an object to act on;
        // if mp were null, the first tap would throw.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.cat);

    }


    /**
     * Maps the tapped view's id to one of six animal names and hands the name to ImageSound.
     */
    public void process(View view) {

        if (view.getId() == R.id.Cat) {
            imagename = "cat";
            Log.d("eyt", "Cat image pressd");
        } else if (view.getId() == R.id.Chicken) {
            imagename = "chicken";
            Log.d("eyt", "Chicken image pressd");
        } else if (view.getId() == R.id.Dog) {
            imagename = "dog";
            Log.d("eyt", "Dog image pressd");
        } else if (view.getId() == R.id.Duck) {
            imagename = "duck";
            Log.d("eyt", "Duck image pressd");
        } else if (view.getId() == R.id.Elephant) {
            imagename = "elephant";
            Log.d("eyt", "Elephant image pressd");
        } else if (view.getId() == R.id.Lion) {
            imagename = "lion";
            Log.d("eyt", "Lion image pressd");
        }

        ImageSound(imagename);

    }


    // Stops the current sound, plays the chosen animal's sound and starts its animation
    public void ImageSound(String temp_imagename) {
        // Every animal's branch stops and releases the current player before replacing it, so a new
        // tap cuts off the previous sound instead of playing over it.
        switch (temp_imagename) {
            case "cat":
                mp.stop();
                mp.release();
                // MediaPlayer.create returns an already prepared player, so start can follow
                // directly with no prepare call.
                mp = MediaPlayer.create(getApplicationContext(), R.raw.cat);
                mp.start();

                AnimCat();
                break;


            case "chicken":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.chicken);
                mp.start();

                AnimChicken();
                break;


            case "dog":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.dog);
                mp.start();

                AnimDog();
                break;


            case "duck":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.duck);
                mp.start();

                AnimDuck();
                break;


            case "elephant":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.elephant);
                mp.start();

                AnimElephant();
                break;


            case "lion":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.lion);
                mp.start();

                AnimLion();
                break;


            // Stops and resets the player and sets the name back to cat without playing anything;
            // process only ever passes one of the six names, so only other callers reach this
            // branch.
            default:
                mp.stop();
                mp.reset();
                imagename = "cat";
                break;

        }
    }


    /**
     * Shows cat_2 at once and restores cat_1 after 1400 ms.
     */
    public void AnimCat() {
        ImCat = findViewById(R.id.Cat);
        ImCat.setImageResource(R.drawable.cat_2);
        // The sleep runs on a separate thread so the UI thread is never blocked. The image change
        // is posted back with runOnUiThread because views may only be changed from the UI thread.
        Thread timerCat = new Thread() {
            @Override
            public void run() {


                try {
                    // This log text is the same in every animation method; the real delay is the
                    // sleep argument that follows.
                    Log.d("eyt", "sleep 2s");
                    sleep(1400);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImCat.setImageResource(R.drawable.cat_1);
                        }
                    });

                } catch (Exception e) {
                }

            }
        };
        // Each tap starts its own thread. For example, taps at 0 ms and 1000 ms both show cat_2.
        // The first thread restores cat_1 at 1400 ms, before the second tap's timer ends at 2400
        // ms.
        timerCat.start();
    }


    /**
     * Shows chicken_2 at once and restores chicken_1 after 2500 ms, the longest delay of the six.
     */
    public void AnimChicken() {
        ImChicken = findViewById(R.id.Chicken);
        ImChicken.setImageResource(R.drawable.chicken_2);
        Thread timerChicken = new Thread() {
            @Override
            public void run() {


                try {
                    Log.d("eyt", "sleep 2s");
                    sleep(2500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImChicken.setImageResource(R.drawable.chicken_1);
                        }
                    });

                } catch (Exception e) {
                }

            }
        };
        timerChicken.start();
    }


    /**
     * Shows dog_2 at once and restores dog_1 after 1500 ms.
     */
    public void AnimDog() {

        ImDog = findViewById(R.id.Dog);
        ImDog.setImageResource(R.drawable.dog_2);
        Thread timerDog = new Thread() {
            @Override
            public void run() {


                try {
                    Log.d("eyt", "sleep 2s");
                    sleep(1500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImDog.setImageResource(R.drawable.dog_1);
                        }
                    });

                } catch (Exception e) {
                }

            }
        };
        timerDog.start();
    }

    /**
     * Shows duck_2 at once and restores duck_1 after 1400 ms.
     */
    public void AnimDuck() {
        ImDuck = findViewById(R.id.Duck);
        ImDuck.setImageResource(R.drawable.duck_2);
        Thread timerDuck = new Thread() {
            @Override
            public void run() {


                try {
                    Log.d("eyt", "sleep 2s");
                    sleep(1400);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImDuck.setImageResource(R.drawable.duck_1);
                        }
                    });

                } catch (Exception e) {
                }

            }
        };
        timerDuck.start();
    }


    /**
     * Shows elephant_2 at once and restores elephant_1 after 1000 ms, the shortest delay of the
     * six.
     */
    public void AnimElephant() {


        ImElephant = findViewById(R.id.Elephant);
        ImElephant.setImageResource(R.drawable.elephant_2);
        Thread timerElephant = new Thread() {
            @Override
            public void run() {


                try {
                    Log.d("eyt", "sleep 2s");
                    sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImElephant.setImageResource(R.drawable.elephant_1);
                        }
                    });

                } catch (Exception e) {
                }

            }
        };
        timerElephant.start();
    }

    /**
     * Shows lion_2 at once and restores lion_1 after 1500 ms.
     */
    public void AnimLion() {

        ImLion = findViewById(R.id.Lion);
        ImLion.setImageResource(R.drawable.lion_2);
        Thread timerLion = new Thread() {
            @Override
            public void run() {


                try {
                    Log.d("eyt", "sleep 2s");
                    sleep(1500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImLion.setImageResource(R.drawable.lion_1);
                        }
                    });

                } catch (Exception e) {
                }

            }
        };
        timerLion.start();
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeScreen rather than the default back behaviour, and finish removes this
        // activity so it is not left beneath the new screen.
        Intent intent = new Intent(MainActivity.this, HomeScreen.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the last player ImageSound created before the activity is torn down.
        mp.release();
        super.onDestroy();
    }
}
