/*
 * Models a challenge chest in the same way as the arena chest: an even draw picks a 2000-gold or a
 * 22000-gold tier, the constructor loads that tier's bases and chances, then calls planRewards and
 * rollRewards in that order. planRewards sets gold, zero gems, and splits each rarity total into
 * stacks whose sizes always add up to that total.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class ChallengeChest extends ChestRewards {

    public ChallengeChest(int arena, CardCollection cardStats) {
        this.chestType = "Challenges";
        this.arena = arena;
        this.level = 40;
        this.cardStats = cardStats;
        this.commonChance = 0;
        this.rareChance = 0;
        this.epicChance = 0.6;
        this.legendaryChance = 0.05;

        Random rand = new Random();
        double guarantee = rand.nextDouble();

        // epicChance stays at 0.6 in both tiers; only legendaryChance changes, to 0.05 or 0.3.
        if (guarantee < 0.5) {
            this.goldPerChest = 2000;
            this.goldRollBase = 2000;
            this.commonBase = 60;
            this.rareBase = 38;
            this.epicBase = 2;
            this.legendaryBase = 0;
            this.legendaryChance = 0.05;
        } else {
            this.goldPerChest = 22000;
            this.goldRollBase = 22000;
            this.commonBase = 700;
            this.rareBase = 378;
            this.epicBase = 22;
            this.legendaryBase = 0;
            this.legendaryChance = 0.3;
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
            // Unlike the arena chest, a large common total is never left in one stack: it splits
            // into two stacks 15% of the time and three stacks 85%. Only the 22000 tier's 700
            // commons reach this branch.
            overflowChance = rand.nextDouble();
            if (overflowChance < 0.15) {
                commonCards1 = (int) (commonTotal*rand.nextDouble());
                commonCards2 = commonTotal - commonCards1;
            } else {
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
        if (rareTotal > 100) {
            // Again only the large tier (378 rares) exceeds 100. For example, two stacks with a
            // draw of 0.25 give 94 and 284.
            overflowChance = rand.nextDouble();
            if (overflowChance < 0.35) {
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
            // The large tier's 22 or 23 epics exceed 10, while the small tier's 2 or 3 take the
            // 60/40 split below.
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
            epicCards1 = (int) (epicTotal*rand.nextDouble());
            epicCards2 = epicTotal - epicCards1;
        }

        // Legendary Cards
        legendaryCards1 = legendaryTotal;
    }
}
