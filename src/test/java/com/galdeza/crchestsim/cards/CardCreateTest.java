package com.galdeza.crchestsim.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galdeza.crchestsim.chest.ChestRewards;
import com.galdeza.crchestsim.support.AnalyzeList;
import com.galdeza.crchestsim.support.ArenaDeck;
import com.galdeza.crchestsim.support.BattleDeckList;
import com.galdeza.crchestsim.support.CardScore;
import com.galdeza.crchestsim.support.CounterEntry;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class CardCreateTest {
    /**
     * Every key that chests roll, the analyzer scores and the opponent decks hold builds a card of
     * that key and level, and every counter such a card lists is itself a key that builds.
     */
    @Test
    public void createsEveryNamedKey() {
        Set<String> keys = new LinkedHashSet<>(new ChestRewards().cardNames);
        for (CardScore score : new AnalyzeList()) keys.add(score.name);
        for (ArenaDeck deck : new BattleDeckList()) {
            assertEquals(deck.cardKeys.toString(), 8, deck.cardKeys.size());
            keys.addAll(deck.cardKeys);
        }
        assertEquals(83, keys.size());
        for (String key : keys) {
            Card card = Card.create(key, 4);
            assertNotNull(key, card);
            assertEquals(key, card.cardKey);
            assertEquals(4, card.level);
            assertTrue(key, Arrays.asList("Common", "Rare", "Epic", "Legendary").contains(card.rarity));
            assertTrue(key, card.elixirCost > 0 && card.arenaUnlock <= 12);
            for (CounterEntry entry : card.counters)
                assertNotNull(key + " lists " + entry.name, Card.create(entry.name, 1));
        }
    }
}
