/*
 * Builds a Magical chest. The constructor loads per-arena gold and base card totals for arenas 1
 * to 12, then calls planRewards and then rollRewards. planRewards sets gold, may grant gems and
 * adds a chance-based extra card to each rarity total. It then splits the common, rare and epic
 * totals into up to three stacks held in the inherited count fields.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class MagicalChest extends ChestRewards
{
    public MagicalChest(int ArenaLevel, CardCollection InitialStats)
    {
        chestType = "Magical";
        arena = ArenaLevel;
        level = 6;
        cardStats = InitialStats;
        // Each chance is the odds of one extra card of that rarity in planRewards. Arenas 1 to 3
        // zero the legendary chance and legendaryBase is zero throughout, so a legendary can
        // appear only from arena 4, at 0.04 odds.
        commonChance = 0.6;
        rareChance = 0.6;
        epicChance = 0.5;
        legendaryChance = 0.04;

        if(arena == 1)
        {
            goldPerChest = 300;
            // goldRollBase equals goldPerChest in every branch, so gold is one fixed amount per
            // arena.
            goldRollBase = goldPerChest;
            commonBase = 23;
            rareBase = 6;
            epicBase = 1;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 2)
        {
            goldPerChest = 410;
            goldRollBase = goldPerChest;
            commonBase = 32;
            rareBase = 8;
            epicBase = 1;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 3)
        {
            goldPerChest = 510;
            goldRollBase = goldPerChest;
            commonBase = 40;
            rareBase = 10;
            epicBase = 1;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 4)
        {
            goldPerChest = 600;
            goldRollBase = goldPerChest;
            commonBase = 46;
            rareBase = 12;
            epicBase = 2;
            legendaryBase = 0;
        }
        else if(arena == 5)
        {
            goldPerChest = 690;
            goldRollBase = goldPerChest;
            commonBase = 54;
            rareBase = 13;
            epicBase = 2;
            legendaryBase = 0;
        }
        else if(arena == 6)
        {
            goldPerChest = 780;
            goldRollBase = goldPerChest;
            commonBase = 61;
            rareBase = 15;
            epicBase = 2;
            legendaryBase = 0;
        }
        else if(arena == 7)
        {
            goldPerChest = 870;
            goldRollBase = goldPerChest;
            commonBase = 68;
            rareBase = 17;
            epicBase = 2;
            legendaryBase = 0;
        }
        else if(arena == 8)
        {
            goldPerChest = 960;
            goldRollBase = goldPerChest;
            commonBase = 74;
            rareBase = 19;
            epicBase = 3;
            legendaryBase = 0;
        }
        else if(arena == 9)
        {
            goldPerChest = 1050;
            goldRollBase = goldPerChest;
            commonBase = 81;
            rareBase = 21;
            epicBase = 3;
            legendaryBase = 0;
        }
        else if(arena == 10)
        {
            goldPerChest = 1140;
            goldRollBase = goldPerChest;
            commonBase = 89;
            rareBase = 22;
            epicBase = 3;
            legendaryBase = 0;
        }
        else if(arena == 11)
        {
            goldPerChest = 1230;
            goldRollBase = goldPerChest;
            commonBase = 95;
            rareBase = 24;
            epicBase = 4;
            legendaryBase = 0;
        }
        else if(arena == 12)
        {
            goldPerChest = 1320;
            goldRollBase = goldPerChest;
            commonBase = 102;
            rareBase = 26;
            epicBase = 4;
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
        goldCount = goldPerChest;

        // Gems come only with probability 0.45, and the nested roll gives 2, 3, 4 or 5 gems at
        // 25%, 45%, 22% and 8% odds. When the first roll misses, this method leaves gemCount as it
        // was.
        double rand1 = rand.nextDouble();
        if(rand1 < 0.45)
        {
            rand1 = rand.nextDouble();
            if(rand1 < 0.25)
            {
                gemCount = 2;
            }
            else if(rand1 >= 0.25 && rand1 < 0.70)
            {
                gemCount = 3;
            }
            else if(rand1 >= 0.70 && rand1 < 0.92)
            {
                gemCount = 4;
            }
            else
            {
                gemCount = 5;
            }
        }
        // Each rarity gains one card when its roll falls under the chance, so arena 4 commons come
        // out as 46 or 47.
        int commonCards = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
        int rareCards = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
        int epicCards = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
        int legendaryCards = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);

        // Commons stay in one stack 25% of the time, split in two another 25%, and split in three
        // otherwise. In the two-way split the second stack takes the remainder. For example, 47
        // with a roll of 0.3 gives 14 and 33.
        rand1 = rand.nextDouble();
        if(rand1 < 0.25)
        {
            commonCards1 = commonCards;
        }
        else if(rand1 >= 0.25 && rand1 < 0.5)
        {
            commonCards1 = (int) (commonCards * rand.nextDouble());
            commonCards2 = commonCards - commonCards1;
        }
        else
        {
            commonCards1 = (int) (commonCards * rand.nextDouble());
            // In the three-way split, 47 with rolls 0.3 and 0.5 gives 14, then 33 × 0.5 truncated
            // to 16, leaving 17. Truncation can make any stack zero, but the three always sum to
            // the total.
            commonCards2 = (int) ((commonCards - commonCards1) * rand.nextDouble());
            commonCards3 = commonCards - commonCards1 - commonCards2;
        }

        // Rares stay whole 30% of the time. Epics below stay whole 50% of the time. Otherwise each
        // splits into two stacks the same way as the commons.
        rand1 = rand.nextDouble();
        if(rand1 < 0.30)
        {
            rareCards1 = rareCards;
        }
        else
        {
            rareCards1 = (int) (rareCards * rand.nextDouble());
            rareCards2 = rareCards - rareCards1;
        }

        rand1 = rand.nextDouble();
        if(rand1 < 0.50)
        {
            epicCards1 = epicCards;
        }
        else
        {
            epicCards1 = (int) (epicCards * rand.nextDouble());
            epicCards2 = epicCards - epicCards1;
        }

        // Legendaries are never split.
        legendaryCards1 = legendaryCards;
    }
}
