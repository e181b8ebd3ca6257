package com.galdeza.crchestsim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app from its launcher intent under Robolectric and drives it: the main looper's
 * clock for animations, and real time for the screens that count on java.util.Timer threads.
 */
public class AppRobot {
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    /** Starts MainActivity and lets the splash run until the main screen shows. */
    public static AppRobot start() {
        // Long enough that no looping track restarts within a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AppRobot robot = new AppRobot();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galdeza.crchestsim");
        robot.controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        robot.activity = robot.controller.get();
        robot.idle(3000);
        return robot;
    }

    public static SharedPreferences.Editor prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    /** Saves a player past the first run: English picked, named "Tester", music on or off. */
    public static void returningPlayer(boolean music) {
        prefs().putString(MainActivity.languageCodePref, "English").putBoolean(MainActivity.isFirstRunPref, false)
                .putString(MainActivity.userNamePref, "Tester").putBoolean(MainActivity.isPlayMusicPref, music).commit();
    }

    /** The drawable resource a view shows: its image, else its background. */
    public static int drawable(View view) {
        Drawable d = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        return shadowOf(d).getCreatedFromResId();
    }

    /** Closes the app (pause, stop, destroy) and starts it again on the same preferences. */
    public AppRobot restart() {
        controller.pause().stop().destroy();
        return start();
    }

    /** Advances the main looper's clock, in steps, by the given milliseconds. */
    public void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets Timer threads run for the given real milliseconds while the main looper follows. */
    public void wait(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    public Fragment fragment(String tag) {
        return activity.getFragmentManager().findFragmentByTag(tag);
    }

    /** The view with this id in the fragment with this tag. */
    public View view(String tag, int id) {
        return fragment(tag).getView().findViewById(id);
    }

    /** Taps the view with this id in the fragment with this tag and lets the app react. */
    public void click(String tag, int id) {
        view(tag, id).performClick();
        idle(1500);
    }

    /** Taps a view of the activity's own layout. */
    public void click(int id) {
        activity.findViewById(id).performClick();
        idle(1500);
    }

}
