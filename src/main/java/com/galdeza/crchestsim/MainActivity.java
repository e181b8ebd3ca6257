/*
 * Runs the whole game as one activity: onCreate loads the player's numbers, decks and flags from
 * default SharedPreferences, builds the card collection and shop offers, and puts up the splash.
 * Once the splash is done it calls initViews, which adds the four tab fragments and the top bar,
 * and also the disclaimer and language popups when they are needed. Fragments then call the public
 * methods here to open popups, change gold, gems, experience or trophies, and buy shop slots.
 * Those methods update the public fields, save them through saveState or the single-value savers,
 * and refresh any fragment that findShown says has a view. Sound and music each keep at most one
 * MediaPlayer, which is released before it is replaced.
 */
package com.galdeza.crchestsim;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdeza.crchestsim.ads.AdScreen;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.chest.ChestRewards;
import com.galdeza.crchestsim.customviews.DeckView;
import com.galdeza.crchestsim.fragments.BattleFightResultFragment;
import com.galdeza.crchestsim.fragments.BattleFragment;
import com.galdeza.crchestsim.fragments.CardCollectionFragment;
import com.galdeza.crchestsim.fragments.CardSelectPopupFragment;
import com.galdeza.crchestsim.fragments.CardSelectionFragment;
import com.galdeza.crchestsim.fragments.ChestInfoFragment;
import com.galdeza.crchestsim.fragments.ChestInfoProFragment;
import com.galdeza.crchestsim.fragments.CongratulationFragment;
import com.galdeza.crchestsim.fragments.DisclaimerFragment;
import com.galdeza.crchestsim.fragments.ExitConfirmationFragment;
import com.galdeza.crchestsim.fragments.GainTrophyGemFragment;
import com.galdeza.crchestsim.fragments.LanguageSelectionFragment;
import com.galdeza.crchestsim.fragments.MoreAppsFragment;
import com.galdeza.crchestsim.fragments.NameInputFragment;
import com.galdeza.crchestsim.fragments.ObtainedFragment;
import com.galdeza.crchestsim.fragments.PlayerProfileFragment;
import com.galdeza.crchestsim.fragments.ProfileFragment;
import com.galdeza.crchestsim.fragments.RatingRequestFragment;
import com.galdeza.crchestsim.fragments.SettingsFragment;
import com.galdeza.crchestsim.fragments.ShareRequestSimpleFragment;
import com.galdeza.crchestsim.fragments.ShopFragment;
import com.galdeza.crchestsim.fragments.SplashFragment;
import com.galdeza.crchestsim.fragments.TopBarFragment;
import com.galdeza.crchestsim.fragments.TopRoyaleFragment;
import com.galdeza.crchestsim.fragments.VideoRewardFragment;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.DeckAnalyzer;
import com.galdeza.crchestsim.support.DeckStats;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The game's only activity. It holds the player's state, kept in default SharedPreferences, and
 * hosts every screen as a fragment: the tabs in fl_main_content, the top bar and the popups in
 * fl_main_overlay, and the splash above them in fl_main_splash.
 */
public class MainActivity extends Activity {
    // Default SharedPreferences keys; each value is its own name.
    public static final String isShowShortcutIconPref = "isShowShortcutIconPref", isPlaySoundPref = "isPlaySoundPref",
            isPlayMusicPref = "isPlayMusicPref", languageCodePref = "languageCodePref", userNamePref = "userNamePref",
            clanNamePref = "clanNamePref", isRatingRequestAvailablePref = "isRatingRequestAvailablePref",
            isShareRequestAvailablePref = "isShareRequestAvailablePref", isNoAdsPref = "isNoAdsPref", isFirstRunPref = "isFirstRunPref",
            goldCountPref = "goldCountPref", gemCountPref = "gemCountPref", trophyCountPref = "trophyCountPref",
            highestTrophiesPref = "highestTrophiesPref", playerLevelPref = "playerLevelPref", currentExpPref = "currentExpPref",
            arenaLevelPref = "arenaLevelPref", challengerLevelPref = "challengerLevelPref", totalBattlesPref = "totalBattlesPref",
            totalWinsPref = "totalWinsPref", threeCrownWinsPref = "threeCrownWinsPref", cardsFoundPref = "cardsFoundPref",
            selectedDeckNumberPref = "selectedDeckNumberPref";
    // Card C of deck D is kept under "battleDeck{D}InitialCard{C}"; loadDeck builds the same names.
    public static final String
            battleDeck1InitialCard1 = "battleDeck1InitialCard1", battleDeck1InitialCard2 = "battleDeck1InitialCard2", battleDeck1InitialCard3 = "battleDeck1InitialCard3", battleDeck1InitialCard4 = "battleDeck1InitialCard4",
            battleDeck1InitialCard5 = "battleDeck1InitialCard5", battleDeck1InitialCard6 = "battleDeck1InitialCard6", battleDeck1InitialCard7 = "battleDeck1InitialCard7", battleDeck1InitialCard8 = "battleDeck1InitialCard8",
            battleDeck2InitialCard1 = "battleDeck2InitialCard1", battleDeck2InitialCard2 = "battleDeck2InitialCard2", battleDeck2InitialCard3 = "battleDeck2InitialCard3", battleDeck2InitialCard4 = "battleDeck2InitialCard4",
            battleDeck2InitialCard5 = "battleDeck2InitialCard5", battleDeck2InitialCard6 = "battleDeck2InitialCard6", battleDeck2InitialCard7 = "battleDeck2InitialCard7", battleDeck2InitialCard8 = "battleDeck2InitialCard8",
            battleDeck3InitialCard1 = "battleDeck3InitialCard1", battleDeck3InitialCard2 = "battleDeck3InitialCard2", battleDeck3InitialCard3 = "battleDeck3InitialCard3", battleDeck3InitialCard4 = "battleDeck3InitialCard4",
            battleDeck3InitialCard5 = "battleDeck3InitialCard5", battleDeck3InitialCard6 = "battleDeck3InitialCard6", battleDeck3InitialCard7 = "battleDeck3InitialCard7", battleDeck3InitialCard8 = "battleDeck3InitialCard8",
            battleDeck4InitialCard1 = "battleDeck4InitialCard1", battleDeck4InitialCard2 = "battleDeck4InitialCard2", battleDeck4InitialCard3 = "battleDeck4InitialCard3", battleDeck4InitialCard4 = "battleDeck4InitialCard4",
            battleDeck4InitialCard5 = "battleDeck4InitialCard5", battleDeck4InitialCard6 = "battleDeck4InitialCard6", battleDeck4InitialCard7 = "battleDeck4InitialCard7", battleDeck4InitialCard8 = "battleDeck4InitialCard8",
            battleDeck5InitialCard1 = "battleDeck5InitialCard1", battleDeck5InitialCard2 = "battleDeck5InitialCard2", battleDeck5InitialCard3 = "battleDeck5InitialCard3", battleDeck5InitialCard4 = "battleDeck5InitialCard4",
            battleDeck5InitialCard5 = "battleDeck5InitialCard5", battleDeck5InitialCard6 = "battleDeck5InitialCard6", battleDeck5InitialCard7 = "battleDeck5InitialCard7", battleDeck5InitialCard8 = "battleDeck5InitialCard8";

    // The eight cards CardCollection starts at level 1, every deck of a new player.
    public static final String[] STARTER_DECK = {"Archers", "Giant", "MiniPekka", "Bomber", "Knight", "Musketeer", "Arrows", "Fireball"};
    // Tab fragment tags, in bottom bar order, and the bottom bar buttons that show them.
    public static final String[] TABS = {"ShopFragment", "CardsFragment", "ProfileFragment", "BattleFragment"};
    /**
     * Indexes match TABS, so the Chests button shows ProfileFragment and the cards button shows
     * CardsFragment.
     */
    public static final int[] TAB_BUTTONS = {R.id.iv_main_bottom_bar_shop, R.id.iv_main_bottom_bar_cards, R.id.iv_main_bottom_bar_chests, R.id.iv_main_bottom_bar_battle};
    /**
     * A rarity's index here picks its column in SHOP_COPIES, SHOP_GOLD_PER_COPY and UPGRADE_EXP;
     * callers clamp a missing rarity's -1 to 0, so an unknown rarity is priced as Common.
     */
    public static final List<String> RARITIES = Arrays.asList("Common", "Rare", "Epic", "Legendary");
    // Per rarity: copies in a shop offer, gold per copy, and the player experience per card level
    // of an upgrade.
    public static final int[] SHOP_COPIES = {20, 5, 1, 1}, SHOP_GOLD_PER_COPY = {10, 100, 1000, 20000}, UPGRADE_EXP = {4, 10, 25, 100};
    // Experience to finish levels 1 to 12; level 13 is the last.
    public static final int[] LEVEL_EXP = {20, 50, 100, 200, 400, 700, 1000, 1500, 2000, 3000, 4000, 5000};
    /**
     * randomPlayerName picks uniformly from these, so repeats are possible.
     */
    public static final String[] PLAYER_NAMES = {"Rowan", "Kestrel", "BlueFox", "Mira77", "IronOak", "Zephyr", "Tamsin", "Quill", "Nyx", "Baldur"};
    /**
     * Channel id used by showTrophyNotification on API 26 and above.
     */
    public static final String NOTIFICATION_CHANNEL = "trophy";
    /**
     * showTrophyNotification posts under this id and cancelNotification removes it, so a repost
     * replaces the old notification instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 1;

    /**
     * Raw pixel size of the display, read once in onCreate.
     */
    public int screenWidth, screenHeight;
    public String languageCode, languageName, userName, clanName;
    /**
     * worldRank is not saved; it is recomputed by updateWorldRank from trophyCount.
     */
    public int goldCount, gemCount, trophyCount, highestTrophies, playerLevel, currentExp, arenaLevel, challengerLevel, worldRank;
    /**
     * cardLimit is the collection size at start; selectedDeckNumber must stay in 1..5 because
     * selectedDeck indexes a five-element array with it.
     */
    public int totalBattles, totalWins, threeCrownWins, cardsFound, cardLimit, selectedDeckNumber;
    /**
     * Names that go with the three season trophy counts below; updateWorldRank assumes these
     * counts are in descending order.
     */
    public String topPlayerName1 = "Valkyra", topPlayerName2 = "Gorim", topPlayerName3 = "Selwyn";
    public int topPlayerTrophies1 = 7800, topPlayerTrophies2 = 7650, topPlayerTrophies3 = 7500;
    /**
     * Each deck holds eight card keys from loadDeck.
     */
    public String[] deck1Cards, deck2Cards, deck3Cards, deck4Cards, deck5Cards;
    public ArrayList<Card> cards;
    public DeckStats deckStats;
    /**
     * Holds 6 offers in easy mode and 3 otherwise; the first shopCards.length entries of the two
     * arrays below belong to card slots and the rest to the gem, gold and no-ads offers.
     */
    public String[] shopCards;
    public int[] cardQuantities = new int[6], cardPrices = new int[6];
    public CardCollection cardDatabase, cardCollection;
    /**
     * selectedChest and openedChest are references kept for the chest screens.
     */
    public ChestRewards selectedChest, openedChest;
    /**
     * isEasyMode comes from a resource flag, not from preferences; the other four flags are saved.
     */
    public boolean isEasyMode, isShowShortcutIcon, isPlaySound, isPlayMusic, isNoAds;
    // The video rewards (gold, gems, chest) are available again at every start.
    public boolean isGoldRewardPending = true, isGemRewardPending = true, isChestRewardPending = true;
    /**
     * isInterstitialBlocked only gates showRandomInterstitialAd; the two request flags are saved
     * by saveRatingRequestAvailable and saveShareRequestAvailable.
     */
    public boolean isInterstitialBlocked, isRatingRequestAvailable, isShareRequestAvailable, isSharingRewardAvailable;
    /**
     * isShareRewardPending marks a congratulation held back while a battle result is open;
     * isSplashDone and isLaunchComplete tell whether initViews may hide the splash.
     */
    public boolean isShareRewardPending, isSplashDone, isLaunchComplete;
    /**
     * The held-back congratulation's type, value and direction, as congratulate stores them.
     */
    public String rewardType, rewardDetail;
    public int rewardValue;
    // Actions counted for the prompts, interstitial requests, and what the current battle won.
    public int actionCount, interstitialCount, wonTrophies, wonGems;
    /**
     * Each is null when nothing plays or when startPlayer failed.
     */
    public MediaPlayer soundPlayer, musicPlayer;
    /**
     * One shared generator for shop offers and player names.
     */
    public Random random = new Random();

    /**
     * Order matters here: the screen size and preferences are read first, and the card collection
     * is loaded before the shop is rolled. The layout is set before any fragment is added to its
     * containers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every start rebuilds the screens from the saved preferences, so no fragment is restored.
        super.onCreate(null);
        // Pixel size without the status or navigation bar removed.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // languageName follows the device, while languageCode below is the player's saved choice.
        languageName = deviceLanguage();

        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        // "Unknown" means no language has been picked yet: initViews then opens the language
        // selection, and onBackPressed will not pop the back stack.
        languageCode = p.getString(languageCodePref, "Unknown");
        userName = p.getString(userNamePref, "");
        clanName = p.getString(clanNamePref, "");
        // A build-time switch: it doubles the card slots and makes chests free in chestArgs.
        isEasyMode = getResources().getBoolean(R.bool.is_easy_mode);
        isShowShortcutIcon = p.getBoolean(isShowShortcutIconPref, true);
        isPlaySound = p.getBoolean(isPlaySoundPref, true);
        isPlayMusic = p.getBoolean(isPlayMusicPref, true);
        isRatingRequestAvailable = p.getBoolean(isRatingRequestAvailablePref, true);
        isShareRequestAvailable = p.getBoolean(isShareRequestAvailablePref, true);
        isNoAds = p.getBoolean(isNoAdsPref, false);
        // A new player starts with 1000 gold and 100 gems.
        goldCount = p.getInt(goldCountPref, 1000);
        gemCount = p.getInt(gemCountPref, 100);
        trophyCount = p.getInt(trophyCountPref, 0);
        highestTrophies = p.getInt(highestTrophiesPref, 0);
        playerLevel = p.getInt(playerLevelPref, 1);
        currentExp = p.getInt(currentExpPref, 0);
        arenaLevel = p.getInt(arenaLevelPref, 1);
        challengerLevel = p.getInt(challengerLevelPref, 0);
        totalBattles = p.getInt(totalBattlesPref, 0);
        totalWins = p.getInt(totalWinsPref, 0);
        threeCrownWins = p.getInt(threeCrownWinsPref, 0);
        // Defaults to 8, the starter deck's size.
        cardsFound = p.getInt(cardsFoundPref, STARTER_DECK.length);
        selectedDeckNumber = p.getInt(selectedDeckNumberPref, 1);
        // Any card key missing from preferences falls back to the starter card in the same
        // position.
        deck1Cards = loadDeck(p, 1);
        deck2Cards = loadDeck(p, 2);
        deck3Cards = loadDeck(p, 3);
        deck4Cards = loadDeck(p, 4);
        deck5Cards = loadDeck(p, 5);

        // Must be loaded before rollShopOffer, which reads cardDatabase.cards.
        cardDatabase = new CardCollection(this);
        cardDatabase.load();
        // Found cards first, as addExp keeps them.
        cardDatabase.sortCardList();
        // Both fields name the same object, so a change through one is seen through the other.
        cardCollection = cardDatabase;
        // Counts every card in the database, not only the found ones.
        cardLimit = cardDatabase.cards.size();
        // Easy mode sells six cards; the normal layout sells three and keeps slots 4 to 6 for the
        // fixed offers.
        shopCards = new String[isEasyMode ? 6 : 3];
        for (int i = 0; i < shopCards.length; i++) {
            // rollShopOffer filters by arenaLevel, so the arena level must already be loaded.
            rollShopOffer(i);
        }
        // Slot 4 sells gems for gold, slot 5 gold for gems, slot 6 "no ads" for gems.
        if (!isEasyMode) {
            // Slot 4 pays out 10 gems for 2000 gold.
            cardQuantities[3] = 10;
            cardPrices[3] = 2000;
            // Slot 5 pays out 1000 gold for 10 gems.
            cardQuantities[4] = 1000;
            cardPrices[4] = 10;
            // Slot 6 costs 200 gems; its quantity stays 0 because buyCard uses only its price.
            cardPrices[5] = 200;
        }

        // The fragment containers exist only after this call.
        setContentView(R.layout.main_layout);
        // The splash is added without a back stack entry, so back cannot remove it.
        getFragmentManager().beginTransaction().add(R.id.fl_main_splash, new SplashFragment(), "SplashFragment").commit();
        // From API 33 the notification below also needs this runtime permission.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
        // Posts the ongoing shortcut notification when the player's setting allows it.
        if (isShowShortcutIcon) {
            showTrophyNotification(this);
        }
    }

    /**
     * Resumes the music that onPause paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (musicPlayer != null) {
            musicPlayer.start();
        }
    }

    /**
     * Saving here keeps values that were changed without a saveState call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // BattleFragment sets selectedDeckNumber directly, so it is saved here.
        saveState();
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    /**
     * Releases both players before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        stopSound();
        stopMusic();
        super.onDestroy();
    }

    /**
     * Called by the splash when its scale-in ends: the tabs with the Chests tab shown, the top bar,
     * the bottom and ad bars, and the first-run screens. Runs once.
     */
    public void initViews() {
        // The splash may call this more than once; the guard keeps the tabs from being added
        // twice.
        if (isLaunchComplete) {
            return;
        }
        // On the first call no tab exists yet, so this only sets the bar images and the ad bar's
        // visibility.
        updateAdOverlay();
        // Array order must match TABS and TAB_BUTTONS, since all three share the index i.
        Fragment[] tabs = {new ShopFragment(), new CardCollectionFragment(), new ProfileFragment(), new BattleFragment()};
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            ft.add(R.id.fl_main_content, tabs[i], TABS[i]);
            // Only the Chests tab (ProfileFragment) starts visible.
            if (!TABS[i].equals("ProfileFragment")) {
                ft.hide(tabs[i]);
            }
            final String tag = TABS[i];
            // The tag is copied into a final local so the click lambda can capture it.
            findViewById(TAB_BUTTONS[i]).setOnClickListener(v -> showTab(tag));
        }
        // The top bar is added in the same transaction as the tabs, and the whole transaction is
        // committed once.
        ft.add(R.id.fl_main_overlay, new TopBarFragment(), "TopBarFragment").commit();

        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is cleared as soon as the disclaimer is added, so later starts skip it.
        if (p.getBoolean(isFirstRunPref, true)) {
            showPopup(new DisclaimerFragment(), null, "DisclaimerFragment", null);
            p.edit().putBoolean(isFirstRunPref, false).apply();
        }
        // Added after the disclaimer, so the language popup lies above it.
        if (languageCode.equals("Unknown")) {
            showLanguageSelection();
        }
        // Starts the looping menu music, unless music is off.
        playMusic(SoundResolver.getSoundPath("Menu01"));
        // From here on, back can open the exit confirmation.
        isLaunchComplete = true;
        // When isSplashDone is still false, the splash stays up after this call.
        if (isSplashDone) {
            hideSplash();
        }
    }

    public void hideSplash() {
        // Does nothing if the splash has no view.
        SplashFragment splash = (SplashFragment) findShown("SplashFragment");
        if (splash != null) {
            splash.playFadeOutAnimation();
        }
    }

    /**
     * Shows one tab and hides the other three in a single transaction. It needs the four tabs that
     * initViews added.
     */
    public void showTab(String tag) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (String t : TABS) {
            if (t.equals(tag)) {
                ft.show(fm.findFragmentByTag(t));
            } else {
                ft.hide(fm.findFragmentByTag(t));
            }
        }
        ft.commit();
        playSound2(SoundResolver.getSoundPath("Click04"));
        // The card grid is refreshed on every visit, because the collection can change while the
        // tab is hidden.
        if (tag.equals("CardsFragment")) {
            refreshCardsView();
        }
    }

    /**
     * The back key closes the card popup or the top popup; on the main screen it asks to exit.
     * It does nothing while a language must be picked, or while the disclaimer, name input, a
     * chest opening or a battle is showing.
     */
    @Override
    public void onBackPressed() {
        // Checked in order: the card popup, then the blocking popups, then the back stack, then
        // exit.
        FragmentManager fm = getFragmentManager();
        // This popup has no back stack entry, so popBackStack would not close it; it is dismissed
        // directly.
        CardSelectPopupFragment popup = (CardSelectPopupFragment) fm.findFragmentByTag("CardSelectPopupFragment");
        if (popup != null) {
            popup.dismiss();
            return;
        }
        // All four are added with a null back stack, so back must be ignored while any of them
        // exists.
        for (String tag : new String[]{"DisclaimerFragment", "NameInputFragment", "ObtainedFragment", "BattleFightResultFragment"}) {
            if (fm.findFragmentByTag(tag) != null) {
                return;
            }
        }
        // Every popup with a back stack name closes here, but none does while languageCode is
        // "Unknown", which forces a language choice first.
        if (fm.getBackStackEntryCount() > 0) {
            if (!languageCode.equals("Unknown")) {
                fm.popBackStack();
            }
        } else if (isLaunchComplete) {
            showPopup(new ExitConfirmationFragment(), null, "ExitConfirmationFragment", "ExitConfirmationBackStack");
        }
    }

    /**
     * Adds a popup over the main screen. A null backStack adds it without a back stack entry, for
     * the fragments that remove themselves by tag.
     */
    public void showPopup(Fragment fragment, Bundle args, String tag, String backStack) {
        // args may be null for popups that take none.
        fragment.setArguments(args);
        FragmentTransaction ft = getFragmentManager().beginTransaction().add(R.id.fl_main_overlay, fragment, tag);
        // Without an entry, the popup is closed by its own code or, for the card popup, by
        // onBackPressed.
        if (backStack != null) {
            ft.addToBackStack(backStack);
        }
        ft.commit();
    }

    /**
     * The fragment with this tag if its view exists, else null.
     */
    public Fragment findShown(String tag) {
        // getView is null before the view is created or after it is destroyed. Hidden tabs keep
        // their views, so they are still returned.
        Fragment fragment = getFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.getView() != null ? fragment : null;
    }

    /**
     * Same arguments as showChestInfoPro; only the fragment class, tag and back stack name differ.
     */
    public void showChestInfoGeneral(String chestType, int common, int rare, int epic, int legendary, int minGold, int maxGold, int gemCost, boolean isShowArena) {
        showPopup(new ChestInfoFragment(), chestArgs(chestType, common, rare, epic, legendary, minGold, maxGold, gemCost, isShowArena), "ChestInfoGeneralFragment", "ChestInfoGeneralBackStack");
    }

    public void showChestInfoPro(String chestType, int common, int rare, int epic, int legendary, int minGold, int maxGold, int gemCost, boolean isShowArena) {
        showPopup(new ChestInfoProFragment(), chestArgs(chestType, common, rare, epic, legendary, minGold, maxGold, gemCost, isShowArena), "ChestInfoProFragment", "ChestInfoProBackStack");
    }

    /**
     * Builds the keys that the chest info popups read; "Arena" is always the current arenaLevel,
     * whatever chest is shown.
     */
    public Bundle chestArgs(String chestType, int common, int rare, int epic, int legendary, int minGold, int maxGold, int gemCost, boolean isShowArena) {
        Bundle b = new Bundle();
        b.putString("Chest", chestType);
        b.putInt("Common", common);
        b.putInt("Rare", rare);
        b.putInt("Epic", epic);
        b.putInt("Legendary", legendary);
        b.putInt("MinGold", minGold);
        b.putInt("MaxGold", maxGold);
        // In easy mode every chest is shown as free, so it is also free to unlock.
        b.putInt("GemCost", isEasyMode ? 0 : gemCost);
        b.putInt("Arena", arenaLevel);
        b.putBoolean("IsShowArena", isShowArena);
        return b;
    }

    public void showObtainedFragment() {
        showPopup(new ObtainedFragment(), null, "ObtainedFragment", null);
    }

    /**
     * Builds the popup's spacing on each side of its content and the content's size.
     */
    public void showCardSelectPopup(float left, float top, float right, float bottom, float width, float height, String cardName) {
        Bundle b = new Bundle();
        b.putString("CardName", cardName);
        // A negative spacer size would read as MATCH_PARENT or WRAP_CONTENT.
        b.putFloat("LeftSpacing", Math.max(0, left));
        b.putFloat("TopSpacing", Math.max(0, top));
        b.putFloat("RightSpacing", Math.max(0, right));
        b.putFloat("BottomSpacing", Math.max(0, bottom));
        // Width and height are passed through as given, without clamping.
        b.putFloat("ContentWidth", width);
        b.putFloat("ContentHeight", height);
        showPopup(new CardSelectPopupFragment(), b, "CardSelectPopupFragment", null);
    }

    public void showCardSelection(int cardNumber) {
        Bundle b = new Bundle();
        b.putInt("CardNumber", cardNumber);
        showPopup(new CardSelectionFragment(), b, "CardSelectionFragment", "CardSelectionBackStack");
    }

    /**
     * No back stack entry, so back is ignored while the result shows.
     */
    public void showBattleFightResult() {
        showPopup(new BattleFightResultFragment(), null, "BattleFightResultFragment", null);
    }

    /**
     * Mode is type, direction and the two-digit value, e.g. "ArenaUp05" or "ChallengerDown03".
     */
    public void showCongratulation(String type, int value, String direction) {
        Bundle b = new Bundle();
        // Locale.US keeps the digits ASCII; for example ("Level", 13, "Up") gives "LevelUp13".
        b.putString("Mode", type + direction + String.format(Locale.US, "%02d", value));
        b.putString("Direction", direction);
        showPopup(new CongratulationFragment(), b, "CongratulationFragment", "CongratulationBackStack");
    }

    /**
     * A congratulation during a battle waits for the result's OK button.
     */
    public void congratulate(String type, int value, String direction) {
        // Only one congratulation can wait, so a second one during the same result replaces the
        // first.
        if (getFragmentManager().findFragmentByTag("BattleFightResultFragment") != null) {
            isShareRewardPending = true;
            rewardType = type;
            rewardValue = value;
            rewardDetail = direction;
        } else {
            showCongratulation(type, value, direction);
        }
    }

    public void showNameInputFragment() {
        showPopup(new NameInputFragment(), null, "NameInputFragment", null);
    }

    public void showPlayerProfilePopup() {
        showPopup(new PlayerProfileFragment(), null, "PlayerProfileFragment", "PlayerProfileBackStack");
    }

    public void showSettingsFragment() {
        showPopup(new SettingsFragment(), null, "SettingsFragment", "SettingsBackStack");
    }

    public void showLanguageSelection() {
        showPopup(new LanguageSelectionFragment(), null, "LanguageSelectionFragment", "LanguageSelectionBackStack");
    }

    /**
     * There is no about-us screen; the menu's about button opens more apps in "Menu" mode too.
     */
    public void showAboutUsFragment() {
        showMoreApps("Menu");
    }

    public void showMoreApps(String mode) {
        Bundle b = new Bundle();
        b.putString("Mode", mode);
        showPopup(new MoreAppsFragment(), b, "MoreAppsFragment", "MoreAppsBackStack");
    }

    public void showVideoRewardFragment() {
        showPopup(new VideoRewardFragment(), null, "VideoRewardFragment", "VideoRewardBackStack");
    }

    public void showTopRoyaleFragment() {
        showPopup(new TopRoyaleFragment(), null, "TopRoyaleFragment", "TopRoyaleBackStack");
    }

    // ---- sound ----

    public void playSound2(String assetPath) {
        // A new sound releases the previous one, so at most one effect plays. With sound off,
        // nothing is started or stopped.
        if (isPlaySound) {
            stopSound();
            soundPlayer = startPlayer(assetPath, false);
        }
    }

    public void stopSound() {
        if (soundPlayer != null) {
            // Setting the field to null makes a second stop do nothing, so onDestroy can call it
            // freely.
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    public void playMusic(String assetPath) {
        // Music loops; a new track replaces the old one.
        if (isPlayMusic) {
            stopMusic();
            musicPlayer = startPlayer(assetPath, true);
        }
    }

    public void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    /**
     * Plays an asset; null when it cannot be played.
     */
    public MediaPlayer startPlayer(String assetPath, boolean loop) {
        // The player is released if any step fails, so no half-prepared player is kept.
        MediaPlayer player = new MediaPlayer();
        // The descriptor is closed when the block ends, after setDataSource has taken its own
        // reference.
        try (AssetFileDescriptor fd = getAssets().openFd(assetPath)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setLooping(loop);
            // prepare is synchronous, so the asset is loaded on the calling thread before start.
            player.prepare();
            player.start();
            return player;
        } catch (Exception e) {
            // Returning null leaves the caller's field null, and the later null checks skip it.
            player.release();
            return null;
        }
    }

    // ---- UI helpers ----

    public void applyFont(TextView view, float sizePx) {
        // The font is read from assets on each call; the size is in raw pixels, so the user's font
        // scale does not change it.
        view.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/supercell_magic_0.ttf"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    /**
     * Only redraws the grid; it needs a CardCollectionFragment whose cardGrid already has an
     * adapter.
     */
    public void refreshCardsView() {
        CardCollectionFragment cards = (CardCollectionFragment) findShown("CardsFragment");
        if (cards != null) {
            ((BaseAdapter) cards.cardGrid.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Re-applies the ad bar, the bottom bar labels and the open language-dependent images in the
     * current language. The ad bar is gone after "no ads" was bought.
     */
    public void updateAdOverlay() {
        // Every image here is picked by languageCode, so this runs again after a language change.
        ImageView adBar = findViewById(R.id.iv_main_ad_bar);
        adBar.setImageResource(DrawableResolver.getAdBarOverlay(languageCode));
        adBar.setVisibility(isNoAds ? View.GONE : View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_main_bottom_bar_shop)).setImageResource(DrawableResolver.getShopLabelOverlay(languageCode));
        ((ImageView) findViewById(R.id.iv_main_bottom_bar_cards)).setImageResource(DrawableResolver.getCardsLabelOverlay(languageCode));
        ((ImageView) findViewById(R.id.iv_main_bottom_bar_chests)).setImageResource(DrawableResolver.getChestsLabelOverlay(languageCode));
        ((ImageView) findViewById(R.id.iv_main_bottom_bar_battle)).setImageResource(DrawableResolver.getBattleLabelOverlay(languageCode));
        // The disclaimer and profile images are redrawn only if their views exist.
        DisclaimerFragment disclaimer = (DisclaimerFragment) findShown("DisclaimerFragment");
        if (disclaimer != null) {
            disclaimer.refreshImages();
        }
        ProfileFragment profile = (ProfileFragment) findShown("ProfileFragment");
        if (profile != null) {
            profile.setChestPriceImages(null);
            profile.setUserNameImage(null);
        }
        // The Shop and Battle tabs draw their images once, so hidden ones are made anew.
        FragmentManager fm = getFragmentManager();
        for (String tag : new String[]{"ShopFragment", "BattleFragment"}) {
            Fragment old = fm.findFragmentByTag(tag);
            // The visible tab is kept as it is; a replacement is added and hidden in the same
            // transaction, so the tab that shows does not change.
            if (old != null && old.isHidden()) {
                Fragment fresh = tag.equals("ShopFragment") ? new ShopFragment() : new BattleFragment();
                fm.beginTransaction().remove(old).add(R.id.fl_main_content, fresh, tag).hide(fresh).commit();
            }
        }
    }

    /**
     * Called after every change to currency or experience.
     */
    public void updateTopBar() {
        TopBarFragment topBar = (TopBarFragment) findShown("TopBarFragment");
        if (topBar != null) {
            topBar.updateCurrencyText(null);
            topBar.setExpBar(null);
            topBar.setLevelIcon(null);
        }
    }

    /**
     * The world ranking follows the trophies: above a season top player the player takes that
     * place, below the third place the ranking falls 25 places per trophy.
     */
    public void updateWorldRank() {
        // A tie with a top player does not take that place. For example, 7000 trophies against a
        // third place of 7500 gives 4 + 500 × 25 = 12504.
        if (trophyCount > topPlayerTrophies1) {
            worldRank = 1;
        } else if (trophyCount > topPlayerTrophies2) {
            worldRank = 2;
        } else if (trophyCount > topPlayerTrophies3) {
            worldRank = 3;
        } else {
            worldRank = 4 + (topPlayerTrophies3 - trophyCount) * 25;
        }
    }

    // ---- player state ----

    public String[] loadDeck(SharedPreferences p, int deck) {
        // For example, deck 2, card 3 reads "battleDeck2InitialCard3" and defaults to "MiniPekka".
        String[] keys = new String[8];
        for (int i = 0; i < 8; i++) {
            keys[i] = p.getString("battleDeck" + deck + "InitialCard" + (i + 1), STARTER_DECK[i]);
        }
        return keys;
    }

    /**
     * Writes the numbers, the deck choice and the no-ads flag; names, language and the prompt
     * flags have their own savers. apply writes in the background.
     */
    public void saveState() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt(goldCountPref, goldCount).putInt(gemCountPref, gemCount).putInt(trophyCountPref, trophyCount)
                .putInt(highestTrophiesPref, highestTrophies).putInt(playerLevelPref, playerLevel).putInt(currentExpPref, currentExp)
                .putInt(arenaLevelPref, arenaLevel).putInt(challengerLevelPref, challengerLevel).putInt(totalBattlesPref, totalBattles)
                .putInt(totalWinsPref, totalWins).putInt(threeCrownWinsPref, threeCrownWins).putInt(cardsFoundPref, cardsFound)
                .putInt(selectedDeckNumberPref, selectedDeckNumber).putBoolean(isNoAdsPref, isNoAds).apply();
    }

    /**
     * Callers set userName first, then call this.
     */
    public void savePlayerName() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(userNamePref, userName).apply();
    }

    public void saveClanName() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(clanNamePref, clanName).apply();
    }

    public void saveLanguage() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(languageCodePref, languageCode).apply();
    }

    public void saveRatingRequestAvailable() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(isRatingRequestAvailablePref, isRatingRequestAvailable).apply();
    }

    public void saveShareRequestAvailable() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(isShareRequestAvailablePref, isShareRequestAvailable).apply();
    }

    /**
     * A negative amount spends gold. There is no floor here, so callers check the balance first,
     * as buyCard does.
     */
    public void addGold(int amount) {
        goldCount += amount;
        saveState();
        updateTopBar();
    }

    /**
     * Only gems gained while a battle result exists count toward wonGems; spending does not.
     */
    public void addGems(int amount) {
        gemCount += amount;
        if (amount > 0 && getFragmentManager().findFragmentByTag("BattleFightResultFragment") != null) {
            wonGems += amount;
        }
        saveState();
        updateTopBar();
    }

    /**
     * Levels up at getLevelExpCost(playerLevel), up to level 13.
     */
    public void addExp(int exp) {
        // Example: level 1 with 0 exp gaining 75 pays 20 (level 2, 55 left), then 50 (level 3, 5
        // left), then stops because 100 > 5. At level 13 the cost is -1, so the loop ends and exp
        // keeps adding up.
        int oldLevel = playerLevel;
        currentExp += exp;
        while (getLevelExpCost(playerLevel) > 0 && currentExp >= getLevelExpCost(playerLevel)) {
            currentExp -= getLevelExpCost(playerLevel);
            playerLevel++;
        }
        saveState();
        updateTopBar();
        // Several levels gained at once give a single congratulation, with the final level.
        if (playerLevel > oldLevel) {
            congratulate("Level", playerLevel, "Up");
        }
    }

    /**
     * Arenas 1 to 12 take 300 trophies each; from 4000 trophies, which the Draft chest's message
     * names, every 300 more is a challenger level, up to 9.
     */
    public void addTrophies(int delta) {
        // Trophies never go below 0. A loss is not taken off wonTrophies.
        int oldArena = arenaLevel, oldChallenger = challengerLevel;
        trophyCount = Math.max(0, trophyCount + delta);
        highestTrophies = Math.max(highestTrophies, trophyCount);
        if (delta > 0) {
            wonTrophies += delta;
        }
        // Example: 1250 trophies gives 1250/300 + 1 = arena 5; arena 12 is reached at 3300.
        arenaLevel = Math.min(12, trophyCount / 300 + 1);
        // 4000 trophies gives challenger 1 and 4300 gives 2; the cap of 9 is reached at 6400.
        challengerLevel = trophyCount < 4000 ? 0 : Math.min(9, (trophyCount - 4000) / 300 + 1);
        saveState();
        ProfileFragment profile = (ProfileFragment) findShown("ProfileFragment");
        if (profile != null) {
            profile.setTrophyCount(null);
            profile.setArenaImage(null);
        }
        // With a delta of 0 the direction is "Down", but no level changes, so nothing is shown.
        String direction = delta > 0 ? "Up" : "Down";
        // A rise to a challenger level, or a change between two of them, takes precedence. Falling
        // back to challenger 0, or any arena change, shows the arena instead.
        if (challengerLevel != oldChallenger && challengerLevel > 0) {
            congratulate("Challenger", challengerLevel, direction);
        } else if (arenaLevel != oldArena || challengerLevel != oldChallenger) {
            congratulate("Arena", arenaLevel, direction);
        }
    }

    public int getLevelExpCost(int level) {
        // Levels outside 1..12 return -1, which stops addExp's loop.
        return level >= 1 && level <= LEVEL_EXP.length ? LEVEL_EXP[level - 1] : -1;
    }

    /**
     * The player experience for upgrading a card of this rarity from level.
     */
    public int getCardCost(String rarity, int level) {
        // Example: a Rare card at level 3 costs 10 × 3 = 30.
        return UPGRADE_EXP[Math.max(0, RARITIES.indexOf(rarity))] * level;
    }

    /**
     * Each counter is saved right away.
     */
    public void incrementTotalWins() {
        totalWins++;
        saveState();
    }

    public void incrementThreeCrownWins() {
        threeCrownWins++;
        saveState();
    }

    public void incrementTotalBattles() {
        totalBattles++;
        saveState();
    }

    public void incrementCardsFound() {
        cardsFound++;
        saveState();
    }

    /**
     * Counts a closed chest or battle result. After a battle it shows the trophies and gems won;
     * every third action offers the rating prompt, every sixth the share prompt, each while still
     * available (the other one stands in when it is not).
     */
    public void incrementActionCount() {
        // Example: at count 3 the rating prompt shows if still available, otherwise the share
        // prompt. At count 6 the share prompt shows if available, otherwise the rating prompt.
        actionCount++;
        if (wonTrophies > 0 || wonGems > 0) {
            Bundle b = new Bundle();
            b.putInt("Trophy", wonTrophies);
            b.putInt("Gem", wonGems);
            // The gains popup is added before any prompt, so a prompt opens above it. The totals
            // are reset so they are shown once.
            showPopup(new GainTrophyGemFragment(), b, "GainTrophyGemFragment", null);
            wonTrophies = 0;
            wonGems = 0;
        }
        if (actionCount % 3 != 0) {
            return;
        }
        boolean shareTurn = actionCount % 6 == 0;
        if (isRatingRequestAvailable && (!shareTurn || !isShareRequestAvailable)) {
            showPopup(new RatingRequestFragment(), null, "RatingRequestFragment", "RatingRequestBackStack");
        } else if (isShareRequestAvailable) {
            showPopup(new ShareRequestSimpleFragment(), null, "ShareRequestSimpleFragment", "ShareRequestSimpleBackStack");
        }
    }

    // ---- battle and decks ----

    public Card[] toCards(String[] keys) {
        // Each card takes its current level from cardDatabase.
        Card[] result = new Card[keys.length];
        for (int i = 0; i < keys.length; i++) {
            result[i] = Card.create(keys[i], cardDatabase.getLevel(keys[i]));
        }
        return result;
    }

    public String[] selectedDeck() {
        // selectedDeckNumber outside 1..5 throws ArrayIndexOutOfBoundsException.
        String[][] decks = {deck1Cards, deck2Cards, deck3Cards, deck4Cards, deck5Cards};
        return decks[selectedDeckNumber - 1];
    }

    /**
     * Analyses the selected deck into deckStats and returns its average elixir cost.
     */
    public double getAverageElixir() {
        // Also replaces deckStats, which other screens read after this call.
        deckStats = DeckAnalyzer.analyze(new ArrayList<>(Arrays.asList(toCards(selectedDeck()))));
        return deckStats.averageElixir;
    }

    public String randomPlayerName() {
        return PLAYER_NAMES[random.nextInt(PLAYER_NAMES.length)];
    }

    // ---- shop ----

    /**
     * A random card of the player's arena, with the copies and price of its rarity.
     */
    public void rollShopOffer(int index) {
        // The pool holds every card whose arenaUnlock is at most arenaLevel. It must not be empty,
        // since nextInt(0) throws. Slots roll independently, so two slots can offer the same card.
        ArrayList<String> pool = new ArrayList<>();
        for (String key : cardDatabase.cards) {
            if (Card.create(key, 1).arenaUnlock <= arenaLevel) {
                pool.add(key);
            }
        }
        String key = pool.get(random.nextInt(pool.size()));
        int rarity = Math.max(0, RARITIES.indexOf(Card.create(key, 1).rarity));
        shopCards[index] = key;
        cardQuantities[index] = SHOP_COPIES[rarity];
        // Example: a Rare offer sells 5 copies for 5 × 100 = 500 gold, and a Common one 20 copies
        // for 200 gold.
        cardPrices[index] = SHOP_COPIES[rarity] * SHOP_GOLD_PER_COPY[rarity];
    }

    /**
     * Buys shop slot 1..6: a card slot gives its copies and gets a new offer; in the normal layout
     * slot 4 buys gems, slot 5 gold and slot 6 turns the ads off for good.
     */
    public void buyCard(int slot) {
        // Slots are 1-based here but stored 0-based.
        int i = slot - 1;
        boolean isCard = i < shopCards.length;
        // Card slots and slot 4 are paid in gold; slots 5 and 6 in the normal layout are paid in
        // gems.
        boolean isGold = isCard || i == 3;
        // Slot 6 does nothing once no-ads is owned, so it is never charged twice.
        if (i == 5 && !isCard && isNoAds) {
            return;
        }
        // Too little currency shows a localized message and changes nothing.
        if ((isGold ? goldCount : gemCount) < cardPrices[i]) {
            Toast.makeText(this, isGold ? LocalizedStrings.getInsufficientGoldMessage(languageCode) : LocalizedStrings.getInsufficientGemsMessage(languageCode), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isGold) {
            addGold(-cardPrices[i]);
        } else {
            addGems(-cardPrices[i]);
        }
        if (isCard) {
            // The slot's copies go to that card through the collection, and a new offer replaces
            // the sold one.
            cardDatabase.addExp(shopCards[i], cardQuantities[i]);
            rollShopOffer(i);
        } else if (i == 3) {
            addGems(cardQuantities[3]);
        } else if (i == 4) {
            addGold(cardQuantities[4]);
        } else {
            // Saved at once, then the ad bar is hidden and the images are redrawn.
            isNoAds = true;
            saveState();
            updateAdOverlay();
        }
        playSound2(SoundResolver.getSoundPath("BuyCard"));
        ShopFragment shop = (ShopFragment) findShown("ShopFragment");
        if (shop != null) {
            // Updates the bought slot's button if the shop has a view.
            shop.updateShopButton(null, slot);
        }
    }

    // ---- notification, share, rate, ads ----

    /**
     * The device language mapped as RebootReceiver maps it.
     */
    public static String deviceLanguage() {
        List<String> codes = Arrays.asList("en", "es", "it", "fr", "de", "pt", "ru", "zh");
        String[] names = {"English", "Spanish", "Italian", "French", "German", "Portuguese", "Russian", "ChineseSimplify"};
        // Only these eight language codes are recognized; for example "de" maps to "German", and
        // anything else to "Unknown".
        int index = codes.indexOf(Locale.getDefault().getLanguage());
        return index < 0 ? "Unknown" : names[index];
    }

    /**
     * Posts the notification whose tap opens the game, in the device's language.
     */
    public static void showTrophyNotification(Context context) {
        // Static, so it only needs a Context; it uses the device language, not the player's saved
        // choice.
        String language = deviceLanguage();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a channel is required; creating an existing channel again leaves it as
            // it is.
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, LocalizedStrings.getAppTitle(language), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, NOTIFICATION_CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, MainActivity.class);
        // The notification is ongoing, so the user cannot swipe it away, and a tap opens
        // MainActivity through an immutable PendingIntent.
        builder.setSmallIcon(R.drawable.obtained_magical_chest_icon)
                .setContentTitle(LocalizedStrings.getAppTitle(language))
                .setContentText(LocalizedStrings.getClickToOpenText(language))
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancelNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    public void shareApp() {
        // Shares the localized app description as plain text.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, LocalizedStrings.getAppDescription(languageCode));
        startActivity(Intent.createChooser(intent, LocalizedStrings.getAppTitle(languageCode)));
    }

    /**
     * The share prompt's form; it shares the same text.
     */
    public void shareApp(boolean withReward) {
        shareApp();
    }

    /**
     * Shares a picture of the deck drawn by DeckView.
     */
    public void shareDeck(Card[] deck) {
        // Draws the deck into a fixed 1080×720 bitmap and saves it to the media store.
        Bitmap bitmap = Bitmap.createBitmap(1080, 720, Bitmap.Config.ARGB_8888);
        new DeckView(this, 1080, 720, deck).draw(new Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, LocalizedStrings.getAppTitle(languageCode), null);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_TEXT, LocalizedStrings.getAppDescription(languageCode));
        // insertImage returns null on failure; the text is then shared without an image.
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        }
        startActivity(Intent.createChooser(intent, LocalizedStrings.getAppTitle(languageCode)));
    }

    public void rateApp() {
        try {
            // Opens the store page for this package; if no app can handle market links, a
            // localized message is shown.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, LocalizedStrings.getAppMarketErrorMessage(languageCode), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks AdScreen whether a rewarded video can be shown.
     */
    public boolean hasAdReady() {
        return AdScreen.isRewardedVideoReady();
    }

    public void showRewardedAd() {
        AdScreen.show(this);
    }

    /**
     * Every other request shows an interstitial, none while blocked or after "no ads".
     */
    public void showRandomInterstitialAd() {
        // Short-circuiting means the counter only advances on eligible requests: the first shows
        // an ad, the second does not, and so on.
        if (!isInterstitialBlocked && !isNoAds && interstitialCount++ % 2 == 0) {
            AdScreen.show(this);
        }
    }
}
