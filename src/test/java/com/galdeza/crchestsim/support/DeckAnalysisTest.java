package com.galdeza.crchestsim.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.fragments.BattleFightResultFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeckAnalysisTest {
    private static ArrayList<Card> deck(int index, int level) {
        ArrayList<Card> cards = new ArrayList<>();
        for (String key : new BattleDeckList().get(index).cardKeys) cards.add(Card.create(key, level));
        return cards;
    }

    private static ArrayList<String> keys(ArrayList<Card> cards) {
        ArrayList<String> keys = new ArrayList<>();
        for (Card card : cards) keys.add(card.cardKey);
        return keys;
    }

    /**
     * Deck 0 (Prince, Giant, Musketeer, Knight, Bomber, SpearGoblins, Goblins, Arrows) against
     * deck 5 (Prince, HogRider, BabyDragon, Musketeer, Tombstone, SpearGoblins, Fireball, Arrows).
     */
    @Test
    public void analyzesDecksAndScoresWinChance() {
        ArrayList<Card> giant = deck(0, 5), hog = deck(5, 5);
        DeckStats stats = DeckAnalyzer.analyze(giant);
        assertSame(giant.get(7), stats.cards[7]);
        assertEquals(27 / 8.0, stats.averageElixir, 1e-9);
        assertEquals(100, stats.groundShare + stats.airShare);
        assertEquals(Arrays.asList("Giant", "Musketeer"), keys(stats.comboCards));
        // Highest scores are the keys the deck counters best; Wizard, which counters the deck's
        // small troops and meets few of its own counters, scores lowest.
        assertEquals(Arrays.asList("LavaHound", "GoblinBarrel", "Balloon"), keys(stats.bottomCards));
        assertEquals("Wizard", stats.topCards.get(0).cardKey);
        assertTrue(DeckAnalyzer.analyze(hog).comboCards.isEmpty());

        BattleFightResultFragment fight = new BattleFightResultFragment();
        fight.activity = Robolectric.buildActivity(MainActivity.class).get();
        fight.activity.trophyCount = 6400;
        fight.activity.playerLevel = 13;
        fight.activity.totalBattles = 1;
        float chance = fight.winChance(giant, hog);
        // Deck 5 counters deck 0 more than the other way round, so it wins the larger share.
        assertTrue(chance > 0 && chance < fight.winChance(hog, giant));
        assertTrue(fight.winChance(deck(0, 9), hog) > chance);
        fight.activity.totalBattles = 0;
        assertEquals(Math.min(chance + 20, 95), fight.winChance(giant, hog), 1e-3);
    }
}
