/*
 * Configures a chest with a single legendary stack: gold and the other rarity bases are zero,
 * legendaryCards1 is set to 1, and the inherited rollRewards is called directly without
 * planRewards.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;

public class LegendaryChest extends ChestRewards
{
    public LegendaryChest(int arena, CardCollection cards)
    {
        chestType = "Legendary";
        this.arena = arena;
        super.level = 12;
        cardStats = cards;
        commonChance = 0.0d;
        rareChance = 0.0d;
        epicChance = 0.0d;
        legendaryChance = 0.0d;
        goldPerChest = 0;
        goldRollBase = 0;
        commonBase = 0;
        rareBase = 0;
        epicBase = 0;
        legendaryBase = 1;
        legendaryCards1 = 1;
        rollRewards();
    }
}
