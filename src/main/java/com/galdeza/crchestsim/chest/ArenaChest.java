/*
 * Models one arena chest: the constructor rolls once to pick a reward tier, loads that tier's gold
 * amount, base card counts and extra-card chances into the inherited fields, then calls
 * planRewards followed by rollRewards. planRewards turns those bases into gold and gem counts and
 * splits each rarity's card total into up to three stacks, so the stack fields are filled before
 * rollRewards is called. Each method draws from its own unseeded Random, so results differ from
 * run to run.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class ArenaChest extends ChestRewards {

    public ArenaChest(int arena, CardCollection cardStats) {
        this.chestType = "Arena";
        this.arena = arena;
        this.level = 16;
        this.cardStats = cardStats;
        this.commonChance = 0;
        this.rareChance = 0;
        this.epicChance = 0.6;
        this.legendaryChance = 0;

        Random rand = new Random();
        // One draw picks the tier: below 0.1 (10%) gives 175 gold, from 0.1 up to 0.4 (30%) gives
        // 700, and the remaining 60% gives 2800.
        double guarantee = rand.nextDouble();
        
        if (guarantee < 0.1) {
            this.goldPerChest = 175;
            this.goldRollBase = 175;
            this.commonBase = 20;
            this.rareBase = 5;
            this.epicBase = 0;
            this.legendaryBase = 0;
            this.epicChance = 0.4;
            this.legendaryChance = 0.01;
        } else if (guarantee < 0.4) {
            this.goldPerChest = 700;
            this.goldRollBase = 700;
            this.commonBase = 67;
            this.rareBase = 32;
            this.epicBase = 1;
            this.legendaryBase = 0;
            this.epicChance = 0.6;
            this.legendaryChance = 0.04;
        } else {
            this.goldPerChest = 2800;
            this.goldRollBase = 2800;
            this.commonBase = 300;
            this.rareBase = 94;
            this.epicBase = 6;
            this.legendaryBase = 0;
            this.epicChance = 0.8;
            this.legendaryChance = 0.1;
        }
        
        planRewards();
        rollRewards();
    }

    @Override
    public void planRewards() {
        Random rand = new Random();

        // Gold
        goldCount = goldPerChest;
        gemCount = 0;

        // Card totals, each with a chance of one extra card
        int commonTotal = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
        int rareTotal = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
        int epicTotal = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
        int legendaryTotal = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);

        // Common Cards
        double overflowChance;

        // Edge case
        if (commonTotal > 200) {
            // Only the 2800-gold tier (300 commons) passes this threshold. It then keeps one stack
            // 25% of the time, two stacks 25% and three stacks 50%.
            overflowChance = rand.nextDouble();
            if (overflowChance < 0.25) {
                commonCards1 = commonTotal;
            } else if (overflowChance < 0.50) {
                commonCards1 = (int) (commonTotal*rand.nextDouble());
                commonCards2 = commonTotal - commonCards1;
            } else {
                // The first cut truncates, so a stack can be 0, and the last stack takes the
                // remainder, keeping the sum equal to the total. For example, 300 with draws 0.5
                // and 0.2 gives 150, 30 and 120.
                commonCards1 = (int) (commonTotal*rand.nextDouble());
                commonCards2 = (int) ((commonTotal-commonCards1)*rand.nextDouble());
                commonCards3 = commonTotal - commonCards1 - commonCards2; 
            }
        } else if (rand.nextDouble() < 0.3) {
            commonCards1 = commonTotal;
        } else {
            commonCards1 = (int) (commonTotal*rand.nextDouble());
            commonCards2 = commonTotal - commonCards1;
        }

        // Rare Cards
        
        // Edge Case
        if (rareTotal > 90) {
            // Only the top tier's 94 rares exceed 90; the split odds here favour three stacks
            // (65%) over two (30%) and one (5%).
            overflowChance = rand.nextDouble();
            if (overflowChance < 0.05) {
                rareCards1 = rareTotal;
            } else if (overflowChance < 0.35) {
                rareCards1 = (int) (rareTotal*rand.nextDouble());
                rareCards2 = rareTotal - rareCards1;
            } else {
                rareCards1 = (int) (rareTotal*rand.nextDouble());
                rareCards2 = (int) ((rareTotal-rareCards1)*rand.nextDouble());
                rareCards3 = rareTotal - rareCards1 - rareCards2; 
            }
        } else if (rand.nextDouble() < 0.3) {
            rareCards1 = rareTotal;
        } else {
            rareCards1 = (int) (rareTotal*rand.nextDouble());
            rareCards2 = rareTotal - rareCards1;
        }
        
        // Epic Cards

        // Edge Case
        if (epicTotal > 10) {
            overflowChance = rand.nextDouble();
            if (overflowChance < 0.03) {
                epicCards1 = epicTotal;
            } else if (overflowChance < 0.35) {
                epicCards1 = (int) (epicTotal*rand.nextDouble());
                epicCards2 = epicTotal - epicCards1;
            } else {
                epicCards1 = (int) (epicTotal*rand.nextDouble());
                epicCards2 = (int) ((epicTotal-epicCards1)*rand.nextDouble());
                epicCards3 = epicTotal - epicCards1 - epicCards2;
            }
        } else if (rand.nextDouble() < 0.6) {
            epicCards1 = epicTotal;
        } else {
            // With a total of 1 the truncated cut is always 0, so the single epic lands in the
            // second stack.
            epicCards1 = (int) (epicTotal*rand.nextDouble());
            epicCards2 = epicTotal - epicCards1;
        }

        // Legendary Cards
        legendaryCards1 = legendaryTotal;
    }
}
