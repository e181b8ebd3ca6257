/*
 * Each test starts from a returning player's saved state, drives the real MainActivity through
 * AppRobot taps and idles, and checks gold, gems, card counts, levels and trophies both in the
 * activity's fields and on screen. The helpers work in a fixed order: snapshot what a chest is
 * about to give (unlock, copy), tap through the reward screen (tapThrough, pickPairs), then
 * compare the new totals with the old ones plus the snapshot (assertCredited). Many tests end with
 * app.restart() and read the same values back, to prove they were saved. A played sound is
 * identified by a key made of file size and offset, so it can be matched to a named asset.
 */
package com.galdeza.crchestsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.chest.ChestRewards;
import com.galdeza.crchestsim.fragments.CardCollectionFragment;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.Reward;
import com.galdeza.crchestsim.support.SoundResolver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's progress and economy, through chests, shop, cards and battles; each job ends
 * with a restart that must keep what it changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProgressAndEconomyTest {
    /**
     * The expected toast and requirement texts are built for this language, so the returning
     * player prepared before each test must be using English.
     */
    static final String EN = "English";
    /**
     * Written by the media info provider that listenToSounds installs, so it holds the data source
     * of whichever player was most recently given one.
     */
    static DataSource lastSound;

    @Before
    public void returningPlayer() {
        // Runs before every test with music off, so each test starts from saved state that lands
        // on the main screen. Tests that need other saved values write them through prefs before
        // calling AppRobot.start.
        AppRobot.returningPlayer(false);
    }

    static android.content.SharedPreferences.Editor prefs() {
        return AppRobot.prefs();
    }

    /** Taps the chest's unlock button and returns a copy of the rewards it is about to reveal. */
    static List<Reward> unlock(AppRobot app, String tag, int button) {
        // The click fills selectedChest. The copy must be taken before idle lets the reward screen
        // run; otherwise rewards the screen has already taken off the chest would be missing from
        // the snapshot.
        app.view(tag, button).performClick();
        List<Reward> rewards = copy(app.activity.selectedChest);
        app.idle(1500);
        return rewards;
    }

    /** A copy of the rewards a chest holds now, before the reward screen takes them off it. */
    static List<Reward> copy(ChestRewards chest) {
        List<Reward> rewards = new ArrayList<>();
        // New Reward objects are made, so later changes the chest makes to its own entries cannot
        // alter the snapshot.
        for (Reward r : chest.rewards) rewards.add(new Reward(r.name, r.alternativeName, r.count));
        return rewards;
    }

    /** Taps the reward screen until it closes. */
    static void tapThrough(AppRobot app) throws InterruptedException {
        // At most 40 taps, with a 400 ms wait after each. A screen that never closes ends the loop
        // and fails on the assertion below instead of hanging the test.
        for (int i = 0; i < 40 && app.fragment("ObtainedFragment") != null; i++) {
            app.view("ObtainedFragment", R.id.fl_obtained_background).performClick();
            app.wait(400);
        }
        assertNull(app.fragment("ObtainedFragment"));
    }

    static Map<String, Integer> collection(MainActivity a) {
        Map<String, Integer> counts = new HashMap<>();
        // The value is getExp, which these tests read as the number of copies owned. Every card in
        // the database gets an entry, so two snapshots can be compared whole with equals.
        for (String key : a.cardDatabase.cards) counts.put(key, a.cardDatabase.getExp(key));
        return counts;
    }

    /** Gold, gems and each card's count went up by what the rewards hold; the top bar shows it. */
    static void assertCredited(AppRobot app, int gold, int gems, Map<String, Integer> cards, List<Reward> rewards) {
        Map<String, Integer> expected = new HashMap<>(cards);
        // Gold and Gem go to the currency totals. Any other name is a card and is added with
        // merge, so a card listed twice is summed. Example: gold 100, cards {Knight=3, Archers=0}
        // and rewards [Gold 50, Knight 2, Archers 1] expect gold 150 and {Knight=5, Archers=1}.
        for (Reward r : rewards) {
            if (r.name.equals("Gold")) gold += r.count;
            else if (r.name.equals("Gem")) gems += r.count;
            else expected.merge(r.name, r.count, Integer::sum);
        }
        assertEquals(gold, app.activity.goldCount);
        assertEquals(gems, app.activity.gemCount);
        assertEquals(expected, collection(app.activity));
        // The top bar is compared with the bare decimal number, so it must show the value without
        // separators.
        assertEquals("" + gold, ((TextView) app.view("TopBarFragment", R.id.tv_top_bar_gold_value)).getText().toString());
        assertEquals("" + gems, ((TextView) app.view("TopBarFragment", R.id.tv_top_bar_gem_value)).getText().toString());
    }

    /** Opens a chest's info, taps unlock and expects the toast and no reward screen. */
    static void refused(AppRobot app, int chest, String tag, int unlock, String toast) {
        // The info screen is opened first, as a player would. The unlock tap must then leave the
        // reward screen unopened.
        app.click("ProfileFragment", chest);
        app.click(tag, unlock);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(app.fragment("ObtainedFragment"));
        // Back closes the info screen so the next call can open another chest; the idle lets the
        // removal finish.
        app.activity.onBackPressed();
        app.idle(500);
    }

    /**
     * Reveals the gold, then takes button 1 or 2 of each pair in turn; returns what was taken. A
     * tap beside the last pair must leave it to be picked.
     */
    static List<Reward> pickPairs(AppRobot app, List<Reward> rewards) throws InterruptedException {
        List<Reward> taken = new ArrayList<>();
        // The first snapshot entry, the gold, is credited as it is, with no pick.
        taken.add(rewards.get(0));
        // Taps until the opened chest's list has shrunk by at least two entries, at most 10 times.
        // With 5 entries in the snapshot, it stops once 3 or fewer are left.
        for (int i = 0; i < 10 && app.activity.openedChest.rewards.size() > rewards.size() - 2; i++) {
            app.view("ObtainedFragment", R.id.fl_obtained_background).performClick();
            app.wait(500);
        }
        app.idle(1500);
        for (int i = 1; i < rewards.size(); i++) {
            Reward pair = rewards.get(i);
            // Before the last pair, a tap beside the buttons is made first; the pick that follows
            // must still work.
            if (i == rewards.size() - 1) {
                app.view("ObtainedFragment", R.id.fl_obtained_background).performClick();
                app.idle(500);
            }
            // Odd entries take button 1 and credit the entry's name; even ones take button 2 and
            // credit its alternativeName. Example: for 4 entries, entry 1 gives name, entry 2
            // gives alternativeName and entry 3 gives name again.
            app.view("ObtainedFragment", i % 2 == 1 ? R.id.fl_obtained_draft_card_button_1 : R.id.fl_obtained_draft_card_button_2).performClick();
            taken.add(new Reward(i % 2 == 1 ? pair.name : pair.alternativeName, pair.count));
            app.idle(1500);
        }
        // The wait lets the last pick settle before tapThrough closes what is left of the reward
        // screen.
        app.wait(2000);
        tapThrough(app);
        return taken;
    }

    /** Started sounds are known by the file and offset they are read from, the last in lastSound. */
    static void listenToSounds() {
        // Every player built from a file descriptor gets a DataSource keyed by soundKey, so a
        // played asset can be matched with sound(name).
        DataSource.setFileDescriptorTransform(ProgressAndEconomyTest::soundKey);
        // Consulted for each data source a player is given: it records the source in lastSound and
        // reports a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            lastSound = source;
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    static String soundKey(FileDescriptor fd, long offset) {
        // The key is the size of the file behind the descriptor plus the offset the sound starts
        // at; a 2048-byte file read from offset 0 gives 2048@0. The IOException is wrapped because
        // checked exceptions cannot pass through the transform.
        try {
            return new FileInputStream(fd).getChannel().size() + "@" + offset;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static DataSource sound(String name) throws IOException {
        // Opens the named sound's asset and builds its key the same way, so the result equals
        // lastSound when the app played that asset. The descriptor is closed once the key is made.
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(SoundResolver.getSoundPath(name))) {
            return DataSource.toDataSource(soundKey(fd.getFileDescriptor(), fd.getStartOffset()));
        }
    }

    @Test
    public void woodenAndMagicalChestsAreOpenedAndCredited() throws Exception {
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        // Totals are taken before each chest, so assertCredited checks only what that chest gave.
        int gold = a.goldCount, gems = a.gemCount;
        Map<String, Integer> cards = collection(a);

        app.click("ProfileFragment", R.id.fl_chest_button_wooden);
        assertEquals("Wooden", app.fragment("ChestInfoGeneralFragment").getArguments().getString("Chest"));
        List<Reward> rewards = unlock(app, "ChestInfoGeneralFragment", R.id.fl_chest_info_general_unlock_button);
        // The info screen gives way to the reward screen as soon as the unlock is accepted.
        assertNull(app.fragment("ChestInfoGeneralFragment"));
        assertNotNull(app.fragment("ObtainedFragment"));
        tapThrough(app);
        assertCredited(app, gold, gems, cards, rewards);

        gold = a.goldCount;
        gems = a.gemCount;
        cards = collection(a);
        app.click("ProfileFragment", R.id.fl_chest_button_magical);
        rewards = unlock(app, "ChestInfoGeneralFragment", R.id.fl_chest_info_general_unlock_button);
        // The 6 gems leave at the tap, before any reward is revealed.
        assertEquals("the unlock takes the gems", gems - 6, a.gemCount);
        tapThrough(app);
        assertCredited(app, gold, gems - 6, cards, rewards);

        // Sets the balance to exactly 5, one below the 6-gem price; from 94 gems, for example, it
        // adds -89.
        a.addGems(5 - a.gemCount);
        refused(app, R.id.fl_chest_button_magical, "ChestInfoGeneralFragment", R.id.fl_chest_info_general_unlock_button,
                LocalizedStrings.getInsufficientGemsMessage(EN));
        assertEquals(5, a.gemCount);

        // Easy mode shows every chest as free, and unlocking it takes no gems.
        a.isEasyMode = true;
        app.click("ProfileFragment", R.id.fl_chest_button_magical);
        unlock(app, "ChestInfoGeneralFragment", R.id.fl_chest_info_general_unlock_button);
        assertNotNull(app.fragment("ObtainedFragment"));
        assertEquals(5, a.gemCount);
        tapThrough(app);

        gold = a.goldCount;
        gems = a.gemCount;
        cards = collection(a);
        // The restarted activity must read back the totals the last chest left.
        a = app.restart().activity;
        assertEquals(gold, a.goldCount);
        assertEquals(gems, a.gemCount);
        assertEquals(cards, collection(a));
    }

    /** A value in a saved collection file; records whether the file's reader made it. */
    static class Marker implements Serializable {
        /**
         * Static so it can be read after the restart; the test clears it before each check.
         */
        static boolean made;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // ObjectInputStream calls this only when it actually builds a Marker, so made turns
            // true only if the app's reader constructed one.
            in.defaultReadObject();
            made = true;
        }
    }

    /**
     * With shared storage mounted, the collection is kept in its file there across a restart, and
     * a file that holds objects of other classes is refused before any of them is made.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void collectionFileOnSharedStorageIsReadBackAndNothingElse() throws Exception {
        // With storage reported as mounted, the app writes the collection to the file read below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRobot app = AppRobot.start();
        app.click("ProfileFragment", R.id.fl_chest_button_wooden);
        unlock(app, "ChestInfoGeneralFragment", R.id.fl_chest_info_general_unlock_button);
        tapThrough(app);
        Map<String, Integer> cards = collection(app.activity);
        app = app.restart();
        assertEquals(cards, collection(app.activity));

        // The file is read with Java serialization, so it must hold a single serialized HashMap;
        // the unchecked cast below relies on that.
        File file = new File(Environment.getExternalStorageDirectory(), "GaldeZa/Clash Royale Helper/Simulator_CardCollection.txt");
        HashMap<String, Object> data;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            data = (HashMap<String, Object>) in.readObject();
        }
        // The new entry's value is an object of a class the app never writes itself, and the
        // edited map is written back over the file.
        data.put("Marker", new Marker());
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
        }
        // Cleared just before the restart, so only the app's reading of the edited file can set
        // it.
        Marker.made = false;
        app.restart();
        assertFalse(Marker.made);
    }

    @Test
    public void specialChestsCheckLevelChallengerAndArena() {
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        // Each of these three chests is refused for the player's level, with the same message.
        for (int chest : new int[]{R.id.fl_chest_button_arena, R.id.fl_chest_button_challenges, R.id.fl_chest_button_tournament}) {
            refused(app, chest, "ChestInfoGeneralFragment", R.id.fl_chest_info_general_unlock_button, LocalizedStrings.getLevelRequirementText(EN));
        }
        refused(app, R.id.fl_chest_button_draft, "ChestInfoProFragment", R.id.fl_chest_info_pro_unlock_button, LocalizedStrings.getTrophyRequirementText(EN));
        refused(app, R.id.fl_chest_button_legendarykings, "ChestInfoProFragment", R.id.fl_chest_info_pro_unlock_button, LocalizedStrings.getArenaRequirementText(EN));
        // Refusals take no gems: the balance is still the 100 the returning player starts with.
        assertEquals(100, a.gemCount);

        // The Draft chest's message promises it from 4000 trophies, past the last arena.
        a.addTrophies(4000);
        app.idle(500);
        // 4000 trophies stop at arena 12 and start challenger level 1, which the congratulation
        // screen shows as ChallengerUp01.
        assertEquals(12, a.arenaLevel);
        assertEquals(1, a.challengerLevel);
        assertEquals("ChallengerUp01", app.fragment("CongratulationFragment").getArguments().getString("Mode"));
        // The profile's arena icon is chosen from both the arena and the challenger level.
        assertEquals(DrawableResolver.getProfileArenaIcon(12, 1), AppRobot.drawable(app.view("ProfileFragment", R.id.iv_profile_arena)));
        refused(app, R.id.fl_chest_button_kings, "ChestInfoProFragment", R.id.fl_chest_info_pro_unlock_button, LocalizedStrings.getAfterArenaRestrictionText(EN));
        app.click("ProfileFragment", R.id.fl_chest_button_draft);
        app.click("ChestInfoProFragment", R.id.fl_chest_info_pro_unlock_button);
        assertNotNull(app.fragment("ObtainedFragment"));
        // The Draft chest is accepted now and costs 25 gems, taking the balance from 100 down to
        // 75.
        assertEquals(75, a.gemCount);

        a = app.restart().activity;
        assertEquals(4000, a.trophyCount);
        assertEquals(12, a.arenaLevel);
        assertEquals(1, a.challengerLevel);
    }

    @Test
    public void lightningStrikesSwapRewardsUntilNoneAreLeft() throws Exception {
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        int gold = a.goldCount;
        Map<String, Integer> cards = collection(a);
        app.click("ProfileFragment", R.id.fl_chest_button_lightning);
        List<Reward> rewards = unlock(app, "ChestInfoProFragment", R.id.fl_chest_info_pro_unlock_button);
        ChestRewards chest = a.openedChest;
        // Taps the reward screen until the lightning panel is shown, at most 10 times with 600 ms
        // after each.
        for (int i = 0; i < 10 && app.view("ObtainedFragment", R.id.ll_obtained_lightning).getVisibility() != View.VISIBLE; i++) {
            app.view("ObtainedFragment", R.id.fl_obtained_background).performClick();
            app.wait(600);
        }
        app.idle(1000);

        // Two strikes are available before any card is tapped.
        assertEquals(2, chest.bonusSlots);
        // Taken before the taps. As the expected rewards below are rebuilt, the first strike turns
        // reward 1 into the first reserved name, and the second turns reward 2 into the first
        // extra name.
        String common = chest.reservedNames.get(0), rare = chest.extraNames.get(0);
        // A copy is taken, so the later comparison is against the list as it was, not against the
        // same list object.
        List<String> epics = new ArrayList<>(chest.unusedNames);
        app.click("ObtainedFragment", R.id.iv_obtained_lightning_panel_card1);
        app.click("ObtainedFragment", R.id.iv_obtained_lightning_panel_card2);
        app.click("ObtainedFragment", R.id.iv_obtained_lightning_panel_card3);
        assertEquals("no strike left for the third card", epics, chest.unusedNames);
        assertEquals(0, chest.bonusSlots);
        app.click("ObtainedFragment", R.id.fl_obtained_lightning_skip_button);
        app.wait(1000);
        tapThrough(app);

        rewards.set(1, new Reward(common, rewards.get(1).count));
        rewards.set(2, new Reward(rare, rewards.get(2).count));
        // 95 is the gem balance after paying 5 for the chest, before any gem rewards are added.
        assertCredited(app, gold, 95, cards, rewards);
    }

    @Test
    public void fortuneShowsItsCardsAndPickChestsCreditThePickedCards() throws Exception {
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        app.click("ProfileFragment", R.id.fl_chest_button_fortune);
        // selectedChest is filled when the info screen opens; its four featured cards must appear
        // on the banner in order.
        ChestRewards fortune = a.selectedChest;
        int[] banner = {R.id.iv_chest_info_pro_banner_fortune_card_1, R.id.iv_chest_info_pro_banner_fortune_card_2,
                R.id.iv_chest_info_pro_banner_fortune_card_3, R.id.iv_chest_info_pro_banner_fortune_card_4};
        String[] featured = {fortune.featuredCard1, fortune.featuredCard2, fortune.featuredCard3, fortune.featuredCard4};
        for (int i = 0; i < 4; i++) {
            assertEquals(DrawableResolver.getCardDrawable(featured[i]), AppRobot.drawable(app.view("ChestInfoProFragment", banner[i])));
        }
        // Back closes the info screen before the Kings chest is opened.
        a.onBackPressed();
        app.idle(500);

        int gold = a.goldCount;
        Map<String, Integer> cards = collection(a);
        app.click("ProfileFragment", R.id.fl_chest_button_kings);
        List<Reward> taken = pickPairs(app, unlock(app, "ChestInfoProFragment", R.id.fl_chest_info_pro_unlock_button));
        // 85 is the 100 starting gems less 15 for the Kings chest, before gem rewards. taken holds
        // only the picked side of each pair.
        assertCredited(app, gold, 85, cards, taken);

        // 4000 trophies open the Draft chest, which costs 25 more gems: 85 down to 60.
        a.addTrophies(4000);
        gold = a.goldCount;
        cards = collection(a);
        app.click("ProfileFragment", R.id.fl_chest_button_draft);
        taken = pickPairs(app, unlock(app, "ChestInfoProFragment", R.id.fl_chest_info_pro_unlock_button));
        assertCredited(app, gold, 60, cards, taken);
    }

    @Test
    public void shopSellsCardsCurrencyAndNoAds() throws Exception {
        // Written before start so the activity loads 30000 gold and 300 gems.
        prefs().putInt(MainActivity.goldCountPref, 30000).putInt(MainActivity.gemCountPref, 300).commit();
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        // Installed after start, so lastSound reflects the sounds from the purchases below.
        listenToSounds();
        app.click(R.id.iv_main_bottom_bar_shop);
        // The first slot's card, copies and price are read before buying, because the slot then
        // moves on to another offer.
        String card = a.shopCards[0];
        int copies = a.cardQuantities[0], price = a.cardPrices[0], owned = a.cardDatabase.getExp(card);
        // The offered card must already be unlocked at the player's arena.
        assertTrue(Card.create(card, 1).arenaUnlock <= a.arenaLevel);
        Object icon = ((ImageView) app.view("ShopFragment", R.id.iv_shop_button_icon_1)).getDrawable();
        app.click("ShopFragment", R.id.fl_shop_button_1);
        assertEquals(30000 - price, a.goldCount);
        assertEquals(owned + copies, a.cardDatabase.getExp(card));
        assertEquals(sound("BuyCard"), lastSound);
        assertNotEquals("the slot shows the next offer", icon, ((ImageView) app.view("ShopFragment", R.id.iv_shop_button_icon_1)).getDrawable());

        app.click("ShopFragment", R.id.fl_shop_button_5);
        // Button 5 trades gems for 1000 gold.
        assertEquals(30000 - price + 1000, a.goldCount);
        app.click("ShopFragment", R.id.fl_shop_button_6);
        // Buttons 5 and 6 together took 210 of the 300 gems. Button 6 also turns ads off and hides
        // the ad bar.
        assertEquals(90, a.gemCount);
        assertTrue(a.isNoAds);
        assertEquals(View.GONE, a.findViewById(R.id.iv_main_ad_bar).getVisibility());
        app.click("ShopFragment", R.id.fl_shop_button_6);
        assertEquals("no ads is bought once", 90, a.gemCount);

        // Gold is set to 0 and gems to 5 so that both purchases are refused; the balances must
        // stay as set.
        a.addGold(-a.goldCount);
        app.click("ShopFragment", R.id.fl_shop_button_1);
        assertEquals(LocalizedStrings.getInsufficientGoldMessage(EN), ShadowToast.getTextOfLatestToast());
        a.addGems(5 - a.gemCount);
        app.click("ShopFragment", R.id.fl_shop_button_5);
        assertEquals(LocalizedStrings.getInsufficientGemsMessage(EN), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.goldCount);
        assertEquals(5, a.gemCount);

        // No ads, the bought card and the zero gold balance must all be kept.
        a = app.restart().activity;
        assertTrue(a.isNoAds);
        assertEquals(View.GONE, a.findViewById(R.id.iv_main_ad_bar).getVisibility());
        assertEquals(owned + copies, a.cardDatabase.getExp(card));
        assertEquals(0, a.goldCount);
    }

    @Test
    public void cardUpgradeTakesGoldAndGivesExperience() {
        // Saved before start, so the player begins level 1 with 16 experience, close enough that
        // one upgrade finishes the level.
        prefs().putInt(MainActivity.currentExpPref, 16).commit();
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        // Ten more Knight copies give the upgrade enough cards.
        a.cardDatabase.addExp("Knight", 10);
        app.click(R.id.iv_main_bottom_bar_cards);
        GridView grid = ((CardCollectionFragment) app.fragment("CardsFragment")).cardGrid;
        // A GridView only has children for visible rows, so the list index is shifted by the first
        // visible position to find Knight's view.
        int knight = a.cardDatabase.cards.indexOf("Knight") - grid.getFirstVisiblePosition();
        grid.getChildAt(knight).performClick();
        app.idle(1500);
        assertEquals("Knight", app.fragment("CardSelectPopupFragment").getArguments().getString("CardName"));
        app.click("CardSelectPopupFragment", R.id.fl_card_select_popup_upgrade_button);
        assertNull(app.fragment("CardSelectPopupFragment"));
        // The upgrade uses up copies: Knight reaches level 2 with 9 copies left, and the gold
        // drops to 995.
        assertEquals(2, a.cardDatabase.getLevel("Knight"));
        assertEquals(9, a.cardDatabase.getExp("Knight"));
        assertEquals(995, a.goldCount);
        // The upgrade's experience finishes level 1.
        assertEquals(2, a.playerLevel);
        assertEquals(0, a.currentExp);
        assertEquals("LevelUp02", app.fragment("CongratulationFragment").getArguments().getString("Mode"));
        assertEquals(DrawableResolver.getTopLevelIcon(2), AppRobot.drawable(app.view("TopBarFragment", R.id.iv_top_bar_level_icon)));

        // With no gold, the same upgrade is refused: the toast shows, the popup stays open and the
        // level is unchanged.
        a.addGold(-a.goldCount);
        grid.getChildAt(knight).performClick();
        app.idle(1500);
        app.click("CardSelectPopupFragment", R.id.fl_card_select_popup_upgrade_button);
        assertEquals(LocalizedStrings.getInsufficientGoldMessage(EN), ShadowToast.getTextOfLatestToast());
        assertNotNull(app.fragment("CardSelectPopupFragment"));
        assertEquals(2, a.cardDatabase.getLevel("Knight"));

        a = app.restart().activity;
        assertEquals(2, a.cardDatabase.getLevel("Knight"));
        assertEquals(9, a.cardDatabase.getExp("Knight"));
        assertEquals(2, a.playerLevel);
    }

    @Test
    public void deckChoiceAndDeckCardsAreKept() {
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        // One Valkyrie copy makes it the only owned card outside deck 3.
        a.cardDatabase.addExp("Valkyrie", 1);
        app.click(R.id.iv_main_bottom_bar_battle);
        // Choosing deck 3 makes the slots below edit deck 3.
        app.click("BattleFragment", R.id.iv_battle_deck_number_3);
        assertEquals(3, a.selectedDeckNumber);
        ((ViewGroup) app.view("BattleFragment", R.id.ll_battle_deck_card_1)).getChildAt(0).performClick();
        app.idle(1500);
        GridView choices = (GridView) app.view("CardSelectionFragment", R.id.gv_card_selection);
        assertEquals("only the owned card outside the deck", 1, choices.getCount());
        // Picking the single choice closes the selection and puts Valkyrie in deck 3's first slot.
        choices.getChildAt(0).performClick();
        app.idle(1500);
        assertNull(app.fragment("CardSelectionFragment"));
        assertEquals("Valkyrie", a.deck3Cards[0]);

        a = app.restart().activity;
        assertEquals(3, a.selectedDeckNumber);
        assertEquals("Valkyrie", a.deck3Cards[0]);
        // Deck 1 keeps its own first card.
        assertEquals("Archers", a.deck1Cards[0]);
    }

    @Test
    public void battleResultCountsAndDefersTheCongratulation() throws Exception {
        // Whatever the outcome, the battle's experience finishes level 1 and no arena changes.
        prefs().putInt(MainActivity.trophyCountPref, 700).putInt(MainActivity.highestTrophiesPref, 700)
                .putInt(MainActivity.arenaLevelPref, 3).putInt(MainActivity.currentExpPref, 19).commit();
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        int gold = a.goldCount, gems = a.gemCount;
        app.click(R.id.iv_main_bottom_bar_battle);
        app.click("BattleFragment", R.id.fl_battle_button);
        assertNotNull(app.fragment("BattleFightResultFragment"));
        // Waits until the OK button shows, at most 40 times with 500 ms after each, then lets the
        // screen settle.
        for (int i = 0; i < 40 && app.view("BattleFightResultFragment", R.id.iv_battle_result_ok_button).getVisibility() != View.VISIBLE; i++) {
            app.wait(500);
        }
        app.idle(1500);

        assertEquals(1, a.totalBattles);
        assertEquals(2, a.playerLevel);
        assertEquals(3, a.arenaLevel);
        // The outcome is random, so a win is read from trophies rising above 700. A win must raise
        // both gold and gems; a loss raises neither.
        boolean won = a.trophyCount > 700;
        assertEquals(won ? 1 : 0, a.totalWins);
        assertEquals(won, a.goldCount > gold && a.gemCount > gems);
        // highestTrophies never falls below the saved 700.
        assertEquals(Math.max(700, a.trophyCount), a.highestTrophies);
        assertEquals("" + a.trophyCount, ((TextView) app.view("ProfileFragment", R.id.tv_profile_trophy_count)).getText().toString());
        assertNull("the congratulation waits for OK", app.fragment("CongratulationFragment"));

        app.click("BattleFightResultFragment", R.id.iv_battle_result_ok_button);
        assertNull(app.fragment("BattleFightResultFragment"));
        // The level-up congratulation appears only after OK. A win also opens the trophy screen
        // with the gain; for example, 730 trophies give 30.
        assertEquals("LevelUp02", app.fragment("CongratulationFragment").getArguments().getString("Mode"));
        if (won) {
            assertEquals(a.trophyCount - 700, app.fragment("GainTrophyGemFragment").getArguments().getInt("Trophy"));
        } else {
            assertNull(app.fragment("GainTrophyGemFragment"));
        }

        int trophies = a.trophyCount, wins = a.totalWins;
        // Battles, wins, trophies and level must all survive the restart.
        a = app.restart().activity;
        assertEquals(1, a.totalBattles);
        assertEquals(wins, a.totalWins);
        assertEquals(trophies, a.trophyCount);
        assertEquals(2, a.playerLevel);
    }

    @Test
    public void profileShowsTheSelectedDeckAndRankingTheTopThree() {
        // Deck 2 is selected with Fireball first and Archers last, and 7600 trophies put the
        // player near the top of the ranking.
        prefs().putInt(MainActivity.selectedDeckNumberPref, 2).putString(MainActivity.battleDeck2InitialCard1, "Fireball")
                .putString(MainActivity.battleDeck2InitialCard8, "Archers").putInt(MainActivity.trophyCountPref, 7600).commit();
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        app.click("ProfileFragment", R.id.ll_profile_top_user_bar);
        assertNotNull(app.fragment("PlayerProfileFragment"));
        assertEquals(DrawableResolver.getCardDrawable("Fireball"), AppRobot.drawable(app.view("PlayerProfileFragment", R.id.iv_player_profile_deck_card1)));
        assertEquals(DrawableResolver.getCardDrawable("Archers"), AppRobot.drawable(app.view("PlayerProfileFragment", R.id.iv_player_profile_deck_card8)));
        double elixir = 0;
        // Each of the eight cards adds an eighth of its cost, so costs summing to 28 give 3.5.
        for (Card card : a.toCards(a.deck2Cards)) elixir += card.elixirCost / 8.0;
        assertEquals(elixir, a.deckStats.averageElixir, 1e-9);
        app.click("PlayerProfileFragment", R.id.iv_player_profile_close_button);
        assertNull(app.fragment("PlayerProfileFragment"));

        app.click("ProfileFragment", R.id.iv_menu_trophy_button);
        assertNotNull(app.fragment("TopRoyaleFragment"));
        assertEquals("between the second and the third of the season", 3, a.worldRank);
        app.click("TopRoyaleFragment", R.id.iv_top_royale_close_button);
        // With 100 trophies left, the rank is expected to be 4 + 7400 × 25, which is 185004.
        a.addTrophies(-7500);
        app.click("ProfileFragment", R.id.iv_menu_trophy_button);
        assertEquals(4 + 7400 * 25, a.worldRank);
    }
}
