/*
 * Builds a Wooden chest. Per-arena tables for arenas 1 to 12 set a gold range, base card totals
 * and small bonus chances, and the constructor then calls planRewards and then rollRewards.
 * planRewards rolls gold within the range, may grant gems and adds at most one bonus card per
 * rarity. It splits only commons, into one or two stacks.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class WoodenChest extends ChestRewards
{
    public WoodenChest(int ArenaLevel, CardCollection InitialStats)
    {
        chestType = "Wooden";
        arena = ArenaLevel;
        level = 0;

        cardStats = InitialStats;
        // Each chance is the odds of one extra card. Arenas 1 to 3 zero the legendary chance, and
        // rareBase becomes 1 from arena 8.
        commonChance = 0.5;
        rareChance = 0.3;
        epicChance = 0.04;
        legendaryChance = 0.002;

        if(arena == 1)
        {
            // goldPerChest and goldRollBase bound the gold roll in planRewards.
            goldPerChest = 21;
            goldRollBase = 24;
            commonBase = 3;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 2)
        {
            goldPerChest = 28;
            goldRollBase = 32;
            commonBase = 4;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 3)
        {
            goldPerChest = 35;
            goldRollBase = 40;
            commonBase = 5;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 4)
        {
            goldPerChest = 42;
            goldRollBase = 48;
            commonBase = 6;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 5)
        {
            goldPerChest = 49;
            goldRollBase = 56;
            commonBase = 7;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 6)
        {
            goldPerChest = 56;
            goldRollBase = 64;
            commonBase = 8;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 7)
        {
            goldPerChest = 63;
            goldRollBase = 72;
            commonBase = 9;
            rareBase = 0;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 8)
        {
            goldPerChest = 70;
            goldRollBase = 80;
            commonBase = 10;
            rareBase = 1;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 9)
        {
            goldPerChest = 77;
            goldRollBase = 88;
            commonBase = 11;
            rareBase = 1;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 10)
        {
            goldPerChest = 84;
            goldRollBase = 96;
            commonBase = 12;
            rareBase = 1;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 11)
        {
            goldPerChest = 91;
            goldRollBase = 104;
            commonBase = 13;
            rareBase = 1;
            epicBase = 0;
            legendaryBase = 0;
        }
        else if(arena == 12)
        {
            goldPerChest = 98;
            goldRollBase = 112;
            commonBase = 14;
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

        // At arena 1, 21 + 3 × 0.9 = 23.7 truncates to 23. The result reaches goldRollBase only if
        // the gap is zero, and the clamps keep it inside the range.
        goldCount = (int)(goldPerChest + (((double)(goldRollBase - goldPerChest)) * rand.nextDouble()));
        if(goldCount < goldPerChest)
            goldCount = goldPerChest;
        else if(goldCount > goldRollBase)
            goldCount = goldRollBase;

           // Gems are granted with probability 0.40: 1, 2, 3 or 4 at 25%, 45%, 22% and 8% odds. A
           // miss leaves gemCount unassigned here.
           double rand2 = rand.nextDouble();
            if (rand2 < 0.40) {
                double rand3 = rand.nextDouble();
                if (rand3 < 0.25) {
                    gemCount = 1;

                } else if (rand3 >= 0.25 && rand3 < 0.70) {
                    gemCount = 2;

                } else if (rand3 >= 0.70 && rand3 < 0.92) {
                    gemCount = 3;

                } else {
                    gemCount = 4;

                }
            }
            // Arena 8 gives 10 or 11 commons and 1 or 2 rares. Epics and legendaries come only
            // from their small chances, since their bases are zero.
            int commonRandom = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
            int rareRandom = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
            int epicRandom = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
            int legendaryRandom = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);

            // Half the time commons split in two, with the second stack taking the remainder. 11
            // commons with a roll of 0.5 give 5 and 6.
            if (rand.nextDouble() < 0.50) {
                commonCards1 = (int) (commonRandom * rand.nextDouble());
                commonCards2 = commonRandom - commonCards1;
            } else {
                commonCards1 = commonRandom;

            }
            // Rares, epics and legendaries always stay in one stack.
            rareCards1 = rareRandom;
            epicCards1 = epicRandom;
            legendaryCards1 = legendaryRandom;
    }
}
