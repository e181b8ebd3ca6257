/*
 * Each test starts a returning player through AppRobot, works through one feature's screens, and
 * checks both the activity's fields and what Robolectric's shadows recorded: posted notifications,
 * started intents, toasts and media player state. Ads, share choosers, the store and web pages are
 * all opened as activities, so the helpers read them back from the activity's queue of started
 * intents. watchAd builds the AdScreen activity by hand from that intent and pauses, then
 * restarts, the main activity around it. The rating and share prompts are reached by threeActions,
 * which bumps the action counter three times.
 */
package com.galdeza.crchestsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.galdeza.crchestsim.ads.AdScreen;
import com.galdeza.crchestsim.fragments.VideoRewardFragment;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.Reward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Settings, sound, notification, sharing, rating, video rewards and interstitials, each
 * from the app's start and through its own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsShareAdsTest {
    /**
     * Fragment tags that AppRobot looks fragments up by.
     */
    static final String MENU = "ProfileFragment", SETTINGS = "SettingsFragment", RATING = "RatingRequestFragment";

    Application app = RuntimeEnvironment.getApplication();

    /** Starts on the main screen: a language and a name were picked at an earlier start. */
    AppRobot mainScreen(boolean music) {
        // The music flag is saved for the returning player; most tests pass false, so no music
        // starts.
        AppRobot.returningPlayer(music);
        return AppRobot.start();
    }

    AppRobot mainScreen() {
        return mainScreen(false);
    }

    List<Notification> notifications() {
        // Reads what NotificationManager currently holds, so a cancelled notification no longer
        // counts.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static boolean playing(android.media.MediaPlayer player) {
        // A missing player counts as not playing; only the STARTED state counts as playing.
        return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /** The intent shared through the chooser the app started last. */
    static Intent shared(MainActivity a) {
        // Takes the next started intent off the activity's queue. It must be a chooser wrapping an
        // ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** Whether the app opened the ad stand-in since the last look; drains the started intents. */
    static boolean adOpened(MainActivity a) {
        boolean ad = false;
        // Drains the queue until it returns null. Implicit intents without a component are
        // skipped, and any intent for AdScreen sets the result.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            ad |= i.getComponent() != null && i.getComponent().getClassName().equals(AdScreen.class.getName());
        }
        return ad;
    }

    /**
     * Plays the ad the app opened: the game pauses under the stand-in's screen until a tap closes
     * it, and resumes with its screens not yet redrawn.
     */
    static void watchAd(AppRobot robot) {
        Intent intent = shadowOf(robot.activity).getNextStartedActivity();
        assertEquals(AdScreen.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the main activity first matches what Android does when another
        // activity covers it.
        robot.controller.pause().stop();
        // Built from the same intent, so AdScreen sees the extras the app sent; setup runs it
        // through to resumed.
        AdScreen ad = Robolectric.buildActivity(AdScreen.class, intent).setup().get();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Tapping the content's first child must finish the ad screen.
        assertTrue(ad.isFinishing());
        // restart then resume runs the main activity's return from behind another screen.
        robot.controller.restart().resume();
    }

    /** Three closed chests or battle results, as the prompts count them. */
    static void threeActions(AppRobot robot) {
        // Calls the counter directly three times, then idles so that a prompt triggered by the
        // third call can appear.
        for (int i = 0; i < 3; i++) robot.activity.incrementActionCount();
        robot.idle(1000);
    }

    void bootCompleted() throws Exception {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // Exactly one receiver must be declared for BOOT_COMPLETED. It is built by reflection from
        // its class name, and its onReceive is called directly with the application context.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(boot, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, boot);
    }

    @Test
    public void settingsSwitchesTakeEffectAtOnceAndAreKept() {
        AppRobot robot = mainScreen(true);
        MainActivity a = robot.activity;
        // The shortcut notification is posted at start, and music is playing because the returning
        // player was saved with music on.
        assertEquals("posted at start", 1, notifications().size());
        assertTrue(playing(a.musicPlayer));
        robot.click(MENU, R.id.iv_menu_settings_button);
        // Turning the shortcut off cancels the notification at once.
        robot.click(SETTINGS, R.id.iv_settings_shortcut_icon_check);
        assertEquals(0, notifications().size());
        // The settings click played a sound, so sound effects were still on.
        assertNotNull("click sound", a.soundPlayer);
        robot.click(SETTINGS, R.id.iv_settings_music_check);
        assertNull(a.musicPlayer);
        robot.click(SETTINGS, R.id.iv_settings_sound_effect_check);
        // After sound effects are turned off, closing settings must not create a new player.
        android.media.MediaPlayer last = a.soundPlayer;
        robot.click(SETTINGS, R.id.iv_settings_close_button);
        assertSame("no click sound", last, a.soundPlayer);

        // After the restart, all three switches read back off; turning music and the shortcut back
        // on takes effect without another restart.
        robot = robot.restart();
        a = robot.activity;
        assertEquals(0, notifications().size());
        assertNull(a.musicPlayer);
        assertFalse(a.isPlaySound);
        robot.click(MENU, R.id.iv_menu_settings_button);
        robot.click(SETTINGS, R.id.iv_settings_music_check);
        assertTrue(playing(a.musicPlayer));
        robot.click(SETTINGS, R.id.iv_settings_shortcut_icon_check);
        assertEquals(1, notifications().size());
    }

    @Test
    @Config(qualifiers = "es-w360dp-h640dp-xxhdpi")
    public void bootPostsTheNotificationOnANonEnglishDeviceUnlessTurnedOff() throws Exception {
        // The receiver alone posts the notification, before the app has been started; the es
        // qualifier makes the texts Spanish.
        bootCompleted();
        assertEquals(1, notifications().size());
        Notification n = notifications().get(0);
        // The notification's channel must exist.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(n.getChannelId()));
        assertEquals(LocalizedStrings.getAppTitle("Spanish"), shadowOf(n).getContentTitle().toString());
        assertEquals(LocalizedStrings.getClickToOpenText("Spanish"), shadowOf(n).getContentText().toString());
        // Tapping the notification must open MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        AppRobot robot = mainScreen();
        robot.click(MENU, R.id.iv_menu_settings_button);
        robot.click(SETTINGS, R.id.iv_settings_shortcut_icon_check);
        // The activity is destroyed so that the second boot depends only on the saved setting.
        robot.controller.pause().stop().destroy();
        bootCompleted();
        assertEquals(0, notifications().size());
    }

    @Test
    public void shareAppAndShareDeckStartAChooser() {
        AppRobot robot = mainScreen();
        MainActivity a = robot.activity;
        robot.click(MENU, R.id.iv_menu_share_button);
        // Sharing the app sends its description as text.
        assertEquals(LocalizedStrings.getAppDescription("English"), shared(a).getStringExtra(Intent.EXTRA_TEXT));

        robot.click(R.id.iv_main_bottom_bar_battle);
        robot.click("BattleFragment", R.id.iv_battle_deck_share_button);
        Intent deck = shared(a);
        // The deck is shared as an image, attached through EXTRA_STREAM.
        assertTrue(deck.getType().startsWith("image/"));
        assertNotNull(deck.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void ratingPromptLaterComesBackShareSharesRateOpensTheStore() {
        AppRobot robot = mainScreen();
        MainActivity a = robot.activity;
        // The first three actions bring up the rating prompt; Later only closes it.
        threeActions(robot);
        robot.click(RATING, R.id.fl_rating_request_later_button);
        assertNull(robot.fragment(RATING));
        threeActions(robot);
        // The next three bring up the simple share prompt, whose share button starts the chooser.
        robot.click("ShareRequestSimpleFragment", R.id.fl_share_request_simple_share_button);
        assertEquals(LocalizedStrings.getAppDescription("English"), shared(a).getStringExtra(Intent.EXTRA_TEXT));
        threeActions(robot);
        // Three more bring the rating prompt back, and Rate opens the store page for this package.
        robot.click(RATING, R.id.fl_rating_request_rate_button);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + a.getPackageName()), store.getData());
        assertNull(robot.fragment(RATING));
    }

    @Test
    public void ratingPromptNeverIsKeptAfterARestart() {
        AppRobot robot = mainScreen();
        threeActions(robot);
        // Never must be saved: after a restart, three actions bring no rating prompt.
        robot.click(RATING, R.id.fl_rating_request_never_button);
        robot = robot.restart();
        threeActions(robot);
        assertNull(robot.fragment(RATING));
    }

    @Test
    public void rateWithoutAStoreShowsTheToast() {
        AppRobot robot = mainScreen();
        // Makes startActivity fail when no activity resolves the intent, as on a device with no
        // store app.
        shadowOf(app).checkActivities(true);
        threeActions(robot);
        robot.click(RATING, R.id.fl_rating_request_rate_button);
        assertEquals(LocalizedStrings.getAppMarketErrorMessage("English"), ShadowToast.getTextOfLatestToast());
        assertNull(robot.fragment(RATING));
    }

    @Test
    public void videoRewardsGiveEachRewardOnceThroughTheAdStandIn() throws Exception {
        AppRobot robot = mainScreen();
        MainActivity a = robot.activity;
        int gold = a.goldCount, gems = a.gemCount;
        robot.click(MENU, R.id.iv_menu_tv_button);
        robot.click("VideoRewardFragment", R.id.fl_video_reward_watch_gold_button);
        // The first gold ad and the first gem ad each give their reward.
        watchAd(robot);
        robot.click("VideoRewardFragment", R.id.fl_video_reward_watch_gem_button);
        watchAd(robot);
        // Tapping the same buttons again opens no ad.
        robot.click("VideoRewardFragment", R.id.fl_video_reward_watch_gold_button);
        robot.click("VideoRewardFragment", R.id.fl_video_reward_watch_gem_button);
        assertFalse("each once", adOpened(a));
        // The two ads together add 3000 gold and 25 gems.
        assertEquals(gold + 3000, a.goldCount);
        assertEquals(gems + 25, a.gemCount);
        Map<String, Integer> cards = ProgressAndEconomyTest.collection(a);
        robot.click("VideoRewardFragment", R.id.fl_video_reward_watch_chest_button);
        // Pins the random roll to an Epic chest, one the player doesn't pick cards from.
        ((VideoRewardFragment) robot.fragment("VideoRewardFragment")).pendingRewardType = 2;
        // The field is set after the tap and before the ad closes, while the reward is still
        // pending.
        watchAd(robot);
        // Copied before idle, while the opened chest still holds every reward.
        List<Reward> rewards = ProgressAndEconomyTest.copy(a.openedChest);
        robot.idle(1500);
        assertNotNull("the chest opens", robot.fragment("ObtainedFragment"));
        ProgressAndEconomyTest.tapThrough(robot);
        ProgressAndEconomyTest.assertCredited(robot, gold + 3000, gems + 25, cards, rewards);

        // The restart makes the gold video available again.
        robot = robot.restart();
        robot.click(MENU, R.id.iv_menu_tv_button);
        robot.click("VideoRewardFragment", R.id.fl_video_reward_watch_gold_button);
        assertTrue("available again", adOpened(robot.activity));
    }

    @Test
    public void closingPopupsShowsInterstitialsUntilNoAdsIsBought() {
        // 1000 gems leave enough to buy no ads in the first round.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(MainActivity.gemCountPref, 1000).commit();
        AppRobot robot = mainScreen();
        MainActivity a = robot.activity;
        boolean ad = false;
        // Each round closes three popups: the player profile, the ranking and a forced level-up
        // congratulation. Round 0 must show at least one ad; round 1 runs after no ads is bought
        // and must show none.
        for (int round = 0; round < 2; round++) {
            robot.click(MENU, R.id.ll_profile_top_user_bar);
            robot.click("PlayerProfileFragment", R.id.iv_player_profile_close_button);
            ad |= adOpened(a);
            robot.click(MENU, R.id.iv_menu_trophy_button);
            robot.click("TopRoyaleFragment", R.id.iv_top_royale_close_button);
            ad |= adOpened(a);
            // Adds exactly the experience the current level needs, so the player levels up and the
            // congratulation opens.
            a.addExp(a.getLevelExpCost(a.playerLevel));
            robot.idle(1000);
            robot.click("CongratulationFragment", R.id.iv_congratulation_ok_button);
            ad |= adOpened(a);
            if (round == 0) {
                assertTrue(ad);
                ad = false;
                robot.click(R.id.iv_main_bottom_bar_shop);
                robot.click("ShopFragment", R.id.fl_shop_button_6);
                assertTrue(a.isNoAds);
                assertEquals(View.GONE, a.findViewById(R.id.iv_main_ad_bar).getVisibility());
                // Goes back to the chests tab, where the profile buttons used in the next round
                // are.
                robot.click(R.id.iv_main_bottom_bar_chests);
            }
        }
        assertFalse("none after no ads", ad);
    }

    @Test
    public void settingsPolicyButtonOpensItsWebPage() {
        AppRobot robot = mainScreen();
        robot.click(MENU, R.id.iv_menu_settings_button);
        robot.click(SETTINGS, R.id.ll_settings_policy_button);
        Intent page = shadowOf(robot.activity).getNextStartedActivity();
        // The policy page is opened as an ACTION_VIEW intent with an http or https address, and
        // the settings screen closes.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getData().getScheme().startsWith("http"));
        assertNull(robot.fragment(SETTINGS));
    }
}
