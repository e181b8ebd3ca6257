package com.galdeza.crchestsim.chest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.Reward;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ChestRewardsTest {
    /**
     * Rolls every chest kind at every arena (draft sizes 1 to 9) many times, as the rolls are
     * random. Gold stays in the chest's range, every stack is positive, every card is a key
     * unlocked at the chest's arena (legendaries may fall back to any arena), no card comes
     * twice in one chest, and a chest's card counts don't fall from one arena to the next.
     */
    @Test
    public void rollsValidRewardsForEveryChestAndArena() {
        CardCollection cards = new CardCollection(null);
        for (int rep = 0; rep < 100; rep++) {
            ChestRewards[] previous = null;
            for (int arena = 1; arena <= 12; arena++) {
                ChestRewards[] chests = {new WoodenChest(arena, cards), new SilverChest(arena, cards),
                        new GoldenChest(arena, cards), new GiantChest(arena, cards), new MagicalChest(arena, cards),
                        new SuperMagicalChest(arena, cards), new EpicChest(arena, cards), new LegendaryChest(arena, cards),
                        new KingsChest(arena, cards), new LegendaryKingsChest(arena, cards), new FortuneChest(arena, cards),
                        new LightningChest(arena, cards), new ArenaChest(arena, cards), new ChallengeChest(arena, cards),
                        new ClanChestRewards(arena, cards), new TournamentChest(arena, cards),
                        new DraftChest(Math.min(arena, 9), cards)};
                for (int i = 0; i < chests.length; i++) {
                    ChestRewards chest = chests[i];
                    String where = chest.chestType + " at arena " + chest.arena + ": ";
                    // The counts are fixed per arena, so the first round checks them. Arena and
                    // Challenge chests roll their tier, and a Legendary King's chest below arena 7
                    // takes arena 8's table; every other table gives no fewer cards higher up.
                    boolean table = !(chest instanceof ArenaChest || chest instanceof ChallengeChest
                            || chest instanceof LegendaryKingsChest && arena <= 7);
                    if (rep == 0 && previous != null && table) {
                        assertTrue(where + "fewer cards", chest.commonBase >= previous[i].commonBase
                                && chest.rareBase >= previous[i].rareBase && chest.epicBase >= previous[i].epicBase);
                    }
                    assertTrue(where + "no rewards", chest.rewards.size() > 0);
                    Set<String> seen = new HashSet<>();
                    for (Reward reward : chest.rewards) {
                        assertTrue(where + reward.name + " x" + reward.count, reward.count > 0);
                        if (reward.name.equals("Gold")) {
                            assertTrue(where + "gold " + reward.count, reward.count >= chest.goldPerChest
                                    && reward.count <= Math.max(chest.goldPerChest, chest.goldRollBase));
                            continue;
                        }
                        if (reward.name.equals("Gem")) continue;
                        String[] names = reward.alternativeName.isEmpty() ? new String[]{reward.name}
                                : new String[]{reward.name, reward.alternativeName};
                        for (String name : names) {
                            Card card = Card.create(name, 1);
                            assertNotNull(where + name, card);
                            assertTrue(where + name + " is locked", card.arenaUnlock <= chest.arena || card.rarity.equals("Legendary"));
                            assertTrue(where + name + " twice", seen.add(name));
                        }
                    }
                }
                previous = chests;
            }
        }
    }

    /** A Fortune chest whose plan won the extra legendary gives one beside the featured cards. */
    @Test
    public void fortuneChestGivesItsExtraLegendary() {
        CardCollection cards = new CardCollection(null);
        FortuneChest chest = new FortuneChest(12, cards);
        for (int i = 0; i < 500 && chest.legendaryCards1 == 0; i++) chest = new FortuneChest(12, cards);
        int extra = 0;
        for (Reward reward : chest.rewards) {
            if (!reward.name.equals("Gold") && !reward.name.equals(chest.featuredCard4)
                    && Card.create(reward.name, 1).rarity.equals("Legendary")) extra += reward.count;
        }
        assertEquals(1, extra);
    }
}
