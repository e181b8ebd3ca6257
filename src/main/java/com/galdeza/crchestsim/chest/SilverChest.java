/*
 * Builds a Silver chest. Per-arena tables for arenas 1 to 12 set a gold range, base card totals
 * and bonus chances, and the constructor then calls planRewards and then rollRewards. planRewards
 * rolls gold inside the range, may grant gems and adds at most one bonus card per rarity. It
 * splits commons into one or two stacks and keeps rares, epics and legendaries in single stacks.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class SilverChest extends ChestRewards
{
    public SilverChest(int ArenaLevel, CardCollection InitialStats)
    {
        chestType = "Silver";
        arena = ArenaLevel;
        level = 0;

        cardStats = InitialStats;
        // Each chance is the odds of one extra card of that rarity. Arenas 1 to 3 set the
        // legendary chance back to zero.
        commonChance = 0.6;
        rareChance = 0.4;
        epicChance = 0.08;
        legendaryChance = 0.005;

        // chest set up
        if(arena == 1)
        {
            // goldPerChest is the lower bound and goldRollBase the upper limit used when
            // planRewards rolls gold.
            goldPerChest = 15;
            goldRollBase = 21;
            commonBase = 3;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 2)
        {
            goldPerChest = 20;
            goldRollBase = 28;
            commonBase = 4;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 3)
        {
            goldPerChest = 25;
            goldRollBase = 35;
            commonBase = 5;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 4)
        {
            goldPerChest = 30;
            goldRollBase = 42;
            commonBase = 6;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 5)
        {
            goldPerChest = 35;
            goldRollBase = 49;
            commonBase = 7;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 6)
        {
            goldPerChest = 40;
            goldRollBase = 56;
            commonBase = 8;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 7)
        {
            goldPerChest = 45;
            goldRollBase = 63;
            commonBase = 9;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 8)
        {
            goldPerChest = 50;
            goldRollBase = 70;
            commonBase = 10;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 9)
        {
            goldPerChest = 55;
            goldRollBase = 77;
            commonBase = 11;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 10)
        {
            goldPerChest = 60;
            goldRollBase = 84;
            commonBase = 11;
            rareBase = 1;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 11)
        {
            goldPerChest = 65;
            goldRollBase = 91;
            commonBase = 12;
            rareBase = 1;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 12)
        {
            goldPerChest = 70;
            goldRollBase = 98;
            commonBase = 13;
            rareBase = 1;
            epicBase = 0;
            legendaryBase = 0;
        }

        // planRewards fills the counts before rollRewards is invoked.
        planRewards();
        rollRewards();
    }

    @Override
    public void planRewards()
    {
        Random rand = new Random();
        double rand1;
        int commonRandom;
        int rareRandom;
        int epicRandom;
        int legendaryRandom;

        // Gold is goldPerChest plus a truncated fraction of the gap. Arena 3 with a roll of 0.73
        // gives 25 + 10 × 0.73 = 32.3, so 32. Because nextDouble stays below 1, goldRollBase
        // itself is reached only when the gap is zero. The clamps just hold the value in range.
        goldCount = (int)(goldPerChest + (((double)(goldRollBase - goldPerChest)) * rand.nextDouble()));
        if(goldCount < goldPerChest)
            goldCount = goldPerChest;
        else if(goldCount > goldRollBase)
            goldCount = goldRollBase;

        // Gems are granted with probability 0.40: 1, 2, 3 or 4 at 25%, 45%, 22% and 8% odds.
        // Otherwise gemCount is not set here.
        rand1 = rand.nextDouble();
        if(rand1 < 0.40)
        {
            rand1 = rand.nextDouble();
            if(rand1 < 0.25)
            {
                gemCount = 1;
            }
            else if(rand1 >= 0.25 && rand1 < 0.70)
            {
                gemCount = 2;
            }
            else if(rand1 >= 0.70 && rand1 < 0.92)
            {
                gemCount = 3;
            }
            else
            {
                gemCount = 4;
            }
        }

        // Arena 1 commons come out as 3 or 4. rareBase is zero before arena 10, so there a rare
        // comes only from the 0.4 roll.
        commonRandom = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
        rareRandom = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
        epicRandom = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
        legendaryRandom = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);

        // Half the time commons split in two, with the second stack taking the remainder. 4
        // commons with a roll of 0.6 give 2 and 2. A roll under 0.25 gives 0 and 4, so the first
        // stack can be empty.
        if(rand.nextDouble() < 0.50)
        {
            commonCards1 = (int) (commonRandom * rand.nextDouble());
            commonCards2 = commonRandom - commonCards1;
        }
        else
        {
            commonCards1 = commonRandom;
        }

        rareCards1 = rareRandom;
        epicCards1 = epicRandom;
        legendaryCards1 = legendaryRandom;
    }
}
