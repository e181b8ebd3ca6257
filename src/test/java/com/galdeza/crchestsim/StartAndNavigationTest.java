/*
 * Drives the app under Robolectric through its first-run screens, tab switching and popups. It
 * clicks the app's own views through AppRobot and asserts which fragments are visible, which have
 * been removed, and whether the activity is finishing. Tests that commit a language preference
 * before starting go straight to the disclaimer. The test that commits none meets the language
 * picker first. Restarts mid-test check that names and language survive a new activity. Name
 * checks compare ProfileFragment's bitmaps pixel by pixel with ones drawn by TextBitmapView, which
 * is why native graphics mode is set.
 */
package com.galdeza.crchestsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.LocalizedStrings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The disclaimer, the name input, the language, the bottom bar, the Chests tab's popups
 * and the back key, each worked through the app's own views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartAndNavigationTest {

    /** Music off, as in the other job tests. */
    @Before
    public void musicOff() {
        // Runs before each test, so the preference is committed before any AppRobot.start reads
        // it; commit writes synchronously, unlike apply.
        AppRobot.prefs().putBoolean(MainActivity.isPlayMusicPref, false).commit();
    }

    /**
     * Sets up AppRobot.returningPlayer(false) before starting, so the tests using this helper
     * press ProfileFragment's buttons and the bottom bar without first clicking through the
     * disclaimer or name input.
     */
    private static AppRobot startReturningPlayer() {
        AppRobot.returningPlayer(false);
        return AppRobot.start();
    }

    /** Whether the Chests tab's name (or clan) image shows this text as ProfileFragment draws it. */
    private static boolean shows(AppRobot app, int id, String text) {
        // The name image and the clan image are drawn with different heights (52 against 37),
        // offsets (-1 against -52) and scales (0.90 against 0.80), so the id picks which parameter
        // set rebuilds the expected bitmap.
        boolean name = id == R.id.iv_profile_user_name;
        Bitmap expected = new TextBitmapView(app.activity, 365, name ? 52 : 37, text, name ? -1 : -52, name ? 0.90f : 0.80f, "Left", 0.02f, true).getUniversalBitmap();
        // sameAs compares size, config and every pixel, so any change to how ProfileFragment draws
        // the text fails this. The cast expects the ImageView to hold a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) app.view("ProfileFragment", id)).getDrawable()).getBitmap().sameAs(expected);
    }

    private static int bottomBar(AppRobot app, int id) {
        // Gives the drawable resource AppRobot reads from a bottom-bar view, so the language tests
        // can compare it with the localized label resources.
        return AppRobot.drawable(app.activity.findViewById(id));
    }

    @Test
    public void disclaimerStartOpensNameInput() {
        AppRobot.prefs().putString(MainActivity.languageCodePref, "English").commit();
        AppRobot app = AppRobot.start();
        // The disclaimer must be removed, giving null, and not merely hidden.
        app.click("DisclaimerFragment", R.id.fl_disclaimer_start_button);
        assertNull(app.fragment("DisclaimerFragment"));
        assertTrue(app.fragment("NameInputFragment").isVisible());
    }

    @Test
    public void nameInputNeedsAPlayerNameAndKeepsBothNames() {
        AppRobot.prefs().putString(MainActivity.languageCodePref, "English").commit();
        AppRobot app = AppRobot.start();
        app.click("DisclaimerFragment", R.id.fl_disclaimer_start_button);
        // With the player name empty, OK only raises the localized toast and leaves the name input
        // in place.
        app.click("NameInputFragment", R.id.iv_name_input_ok_button);
        assertEquals(LocalizedStrings.getEmptyPlayerNameError("English"), ShadowToast.getTextOfLatestToast());
        app.activity.onBackPressed();
        app.idle(500);
        // Back over the name input neither opens the exit prompt nor dismisses the name input.
        assertNull("no exit prompt over the name input", app.fragment("ExitConfirmationFragment"));
        assertNotNull(app.fragment("NameInputFragment"));

        ((EditText) app.view("NameInputFragment", R.id.et_name_input_player_name)).setText("Ada");
        ((EditText) app.view("NameInputFragment", R.id.et_name_input_clan_name)).setText("Owls");
        app.click("NameInputFragment", R.id.iv_name_input_ok_button);
        assertNull(app.fragment("NameInputFragment"));
        // After a valid OK, the profile images are redrawn from the entered names, e.g. "Ada" at
        // height 52 and scale 0.90.
        assertTrue(shows(app, R.id.iv_profile_user_name, "Ada"));
        assertTrue(shows(app, R.id.iv_profile_clan_name, "Owls"));

        // The restarted activity reads both names back into its fields and shows neither first-run
        // screen again.
        app = app.restart();
        assertEquals("Ada", app.activity.userName);
        assertEquals("Owls", app.activity.clanName);
        assertTrue(shows(app, R.id.iv_profile_user_name, "Ada"));
        assertNull(app.fragment("DisclaimerFragment"));
        assertNull(app.fragment("NameInputFragment"));
    }

    @Test
    public void languageIsPickedAtFirstRunAndChangedFromSettings() {
        AppRobot app = AppRobot.start();
        // On first run the picker's close button is invisible and back leaves it in place. Until a
        // language is chosen, the profile shows the English best-player label.
        assertEquals(View.INVISIBLE, app.view("LanguageSelectionFragment", R.id.iv_language_selection_close_button).getVisibility());
        app.activity.onBackPressed();
        app.idle(500);
        assertNotNull("no way out without a language", app.fragment("LanguageSelectionFragment"));
        assertTrue(shows(app, R.id.iv_profile_user_name, LocalizedStrings.getBestPlayerLabel("English")));

        // Picking Spanish closes the picker and relocalizes the bottom bar, ad bar, disclaimer
        // overlay and profile label at once, without a restart.
        app.click("LanguageSelectionFragment", R.id.fl_language_selection_language_button_spanish);
        assertNull(app.fragment("LanguageSelectionFragment"));
        assertEquals(R.drawable.bottom_bar_label_shop_spanish, bottomBar(app, R.id.iv_main_bottom_bar_shop));
        assertEquals(R.drawable.bottom_bar_label_chests_spanish, bottomBar(app, R.id.iv_main_bottom_bar_chests));
        assertEquals(R.drawable.ad_bar_overlay_spanish, bottomBar(app, R.id.iv_main_ad_bar));
        assertEquals(R.drawable.disclaimer_overlay_spanish, AppRobot.drawable(app.view("DisclaimerFragment", R.id.ll_disclaimer_overlay)));
        assertTrue(shows(app, R.id.iv_profile_user_name, LocalizedStrings.getBestPlayerLabel("Spanish")));

        app = app.restart();
        assertEquals("Spanish", app.activity.languageCode);
        assertNull(app.fragment("LanguageSelectionFragment"));
        assertEquals(R.drawable.bottom_bar_label_cards_spanish, bottomBar(app, R.id.iv_main_bottom_bar_cards));

        // From settings, the picker opens with its close button visible and settings is removed.
        app.click("ProfileFragment", R.id.iv_menu_settings_button);
        app.click("SettingsFragment", R.id.ll_settings_language_button);
        assertNull(app.fragment("SettingsFragment"));
        assertEquals(View.VISIBLE, app.view("LanguageSelectionFragment", R.id.iv_language_selection_close_button).getVisibility());
        app.click("LanguageSelectionFragment", R.id.fl_language_selection_language_button_german);
        assertNull(app.fragment("LanguageSelectionFragment"));
        assertEquals(R.drawable.bottom_bar_label_battle_german, bottomBar(app, R.id.iv_main_bottom_bar_battle));
        // Shop and settings are opened after the switch to German, so their overlays show that the
        // new language reaches fragments created later.
        app.click(R.id.iv_main_bottom_bar_shop);
        assertEquals(R.drawable.shop_title_overlay_german, AppRobot.drawable(app.view("ShopFragment", R.id.iv_shop_title_overlay)));
        app.click(R.id.iv_main_bottom_bar_chests);
        app.click("ProfileFragment", R.id.iv_menu_settings_button);
        assertEquals(R.drawable.settings_overlay_german, AppRobot.drawable(app.view("SettingsFragment", R.id.ll_settings_overlay)));
        // The choice is stored under languageCodePref as the plain name "German", the value the
        // restart test above reads back as languageCode.
        assertEquals("German", PreferenceManager.getDefaultSharedPreferences(app.activity).getString(MainActivity.languageCodePref, null));
    }

    @Test
    public void bottomBarSwitchesTabs() {
        AppRobot app = startReturningPlayer();
        String[] tabs = {"ShopFragment", "CardsFragment", "BattleFragment", "ProfileFragment"};
        int[] buttons = {R.id.iv_main_bottom_bar_shop, R.id.iv_main_bottom_bar_cards, R.id.iv_main_bottom_bar_battle, R.id.iv_main_bottom_bar_chests};
        // Each press must leave exactly its own tab visible. The inner loop checks all four tabs,
        // so a tab left visible also fails, and the message names both tabs.
        for (int i = 0; i < tabs.length; i++) {
            app.click(buttons[i]);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(tabs[j] + " after " + tabs[i], i == j, app.fragment(tabs[j]).isVisible());
            }
        }
    }

    private static void openAndClose(AppRobot app, int button, String tag, int close) {
        app.click("ProfileFragment", button);
        assertTrue(tag, app.fragment(tag).isVisible());
        app.click(tag, close);
        assertNull(tag, app.fragment(tag));
        // A zero back-stack count after each close means no popup leaves an entry behind. The
        // final back press in the calling test therefore reaches the exit prompt instead of
        // popping a stale entry.
        assertEquals(tag, 0, app.activity.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void chestsTabPopupsOpenAndCloseAndBackAsksToExit() {
        AppRobot app = startReturningPlayer();
        openAndClose(app, R.id.fl_chest_button_wooden, "ChestInfoGeneralFragment", R.id.iv_chest_info_general_close_button);
        openAndClose(app, R.id.fl_chest_button_lightning, "ChestInfoProFragment", R.id.iv_chest_info_pro_close_button);
        openAndClose(app, R.id.iv_menu_settings_button, "SettingsFragment", R.id.iv_settings_close_button);
        openAndClose(app, R.id.iv_menu_about_button, "MoreAppsFragment", R.id.iv_more_apps_close_button);
        openAndClose(app, R.id.ll_profile_top_user_bar, "PlayerProfileFragment", R.id.iv_player_profile_close_button);
        openAndClose(app, R.id.iv_menu_trophy_button, "TopRoyaleFragment", R.id.iv_top_royale_close_button);
        openAndClose(app, R.id.iv_menu_tv_button, "VideoRewardFragment", R.id.iv_video_reward_close_button);

        app.activity.onBackPressed();
        app.idle(1500);
        // Confirming the exit prompt finishes the activity.
        app.click("ExitConfirmationFragment", R.id.fl_exit_confirmation_yes_button);
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void backKeyClosesTheTopPopupBeforeAskingToExit() {
        AppRobot app = startReturningPlayer();
        app.click("ProfileFragment", R.id.iv_menu_settings_button);
        app.click("SettingsFragment", R.id.ll_settings_about_us_button);
        assertNull(app.fragment("SettingsFragment"));
        // About us swaps settings for MoreAppsFragment and passes Mode "Menu" in its arguments.
        assertEquals("Menu", app.fragment("MoreAppsFragment").getArguments().getString("Mode"));
        // Each back press does one thing: the first closes the top popup without a prompt, the
        // second opens the exit prompt, and the third dismisses it without finishing.
        app.activity.onBackPressed();
        app.idle(500);
        assertNull(app.fragment("MoreAppsFragment"));
        assertNull(app.fragment("ExitConfirmationFragment"));
        app.activity.onBackPressed();
        app.idle(1500);
        assertNotNull(app.fragment("ExitConfirmationFragment"));
        app.activity.onBackPressed();
        app.idle(500);
        assertNull(app.fragment("ExitConfirmationFragment"));
        assertFalse(app.activity.isFinishing());
    }
}
