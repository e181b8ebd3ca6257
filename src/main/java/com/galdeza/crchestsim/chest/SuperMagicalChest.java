/*
 * Builds a Super Magical chest. The constructor loads per-arena gold and large base totals for
 * arenas 1 to 12, then calls planRewards and then rollRewards. planRewards adds one likely extra
 * card per rarity. It then splits commons and rares into one to three stacks and epics into one or
 * two, all held in inherited count fields.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class SuperMagicalChest extends ChestRewards
{
    public SuperMagicalChest(int ArenaLevel, CardCollection InitialStats)
    {
        chestType = "SuperMagical";
        arena = ArenaLevel;
        level = 20;

        cardStats = InitialStats;
        // With 0.80 odds each rarity usually gains one extra card. Arenas 1 to 3 zero the
        // legendary chance and legendaryBase is zero in every branch, so at most one legendary is
        // planned.
        commonChance = 0.80;
        rareChance = 0.80;
        epicChance = 0.80;
        legendaryChance = 0.42;

        if(arena == 1)
        {
            goldPerChest = 1620;
            // goldRollBase matches goldPerChest, so gold is a fixed amount per arena.
            goldRollBase = goldPerChest;
            commonBase = 138;
            rareBase = 36;
            epicBase = 6;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 2)
        {
            goldPerChest = 2187;
            goldRollBase = goldPerChest;
            commonBase = 187;
            rareBase = 48;
            epicBase = 8;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 3)
        {
            goldPerChest = 2754;
            goldRollBase = goldPerChest;
            commonBase = 235;
            rareBase = 61;
            epicBase = 10;
            legendaryBase = 0;
            legendaryChance = 0;
        }
        else if(arena == 4)
        {
            goldPerChest = 3240;
            goldRollBase = goldPerChest;
            commonBase = 276;
            rareBase = 72;
            epicBase = 12;
            legendaryBase = 0;
        }
        else if(arena == 5)
        {
            goldPerChest = 3726;
            goldRollBase = goldPerChest;
            commonBase = 319;
            rareBase = 82;
            epicBase = 13;
            legendaryBase = 0;
        }
        else if(arena == 6)
        {
            goldPerChest = 4212;
            goldRollBase = goldPerChest;
            commonBase = 360;
            rareBase = 93;
            epicBase = 15;
            legendaryBase = 0;
        }
        else if(arena == 7)
        {
            goldPerChest = 4698;
            goldRollBase = goldPerChest;
            commonBase = 401;
            rareBase = 104;
            epicBase = 17;
            legendaryBase = 0;
        }
        else if(arena == 8)
        {
            goldPerChest = 5184;
            goldRollBase = goldPerChest;
            commonBase = 442;
            rareBase = 115;
            epicBase = 19;
            legendaryBase = 0;
        }
        else if(arena == 9)
        {
            goldPerChest = 5670;
            goldRollBase = goldPerChest;
            commonBase = 483;
            rareBase = 126;
            epicBase = 21;
            legendaryBase = 0;
        }
        else if(arena == 10)
        {
            goldPerChest = 6156;
            goldRollBase = goldPerChest;
            commonBase = 526;
            rareBase = 136;
            epicBase = 22;
            legendaryBase = 0;
        }
        else if(arena == 11)
        {
            goldPerChest = 6642;
            goldRollBase = goldPerChest;
            commonBase = 567;
            rareBase = 147;
            epicBase = 24;
            legendaryBase = 0;
        }
        else if(arena == 12)
        {
            goldPerChest = 7128;
            goldRollBase = goldPerChest;
            commonBase = 608;
            rareBase = 158;
            epicBase = 26;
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
        int commonCurrent;
        int rareCurrent;
        int epicCurrent;
        int legendaryCurrent;

        // Gold is fixed, and this method never assigns gemCount.
        goldCount = goldPerChest;

        // Arena 12 commons come out as 608 or 609, with 80% odds of the extra card.
        commonCurrent = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
        rareCurrent = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
        epicCurrent = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
        legendaryCurrent = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);

        // Commons stay whole 5% of the time, split in two 20% of the time, and split in three
        // otherwise. The last stack takes the remainder, so the parts always sum to commonCurrent.
        // For example, 609 with rolls 0.4 and 0.5 gives 243, then 366 × 0.5 truncated to 183,
        // leaving 183.
        rand1 = rand.nextDouble();
        if(rand1 < 0.05)
        {
            commonCards1 = commonCurrent;
        }
        else if(rand1 >= 0.05 && rand1 < 0.25)
        {
            commonCards1 = (int) (commonCurrent * rand.nextDouble());
            commonCards2 = commonCurrent - commonCards1;
        }
        else
        {
            commonCards1 = (int) (commonCurrent * rand.nextDouble());
            commonCards2 = (int) ((commonCurrent - commonCards1) * rand.nextDouble());
            commonCards3 = commonCurrent - commonCards1 - commonCards2;
        }

        // Rares follow the same scheme with 10%, 40% and 50% odds for one, two or three stacks.
        rand1 = rand.nextDouble();
        if(rand1 < 0.10)
        {
            rareCards1 = rareCurrent;
        }
        else if(rand1 >= 0.10 && rand1 < 0.50)
        {
            rareCards1 = (int) (rareCurrent * rand.nextDouble());
            rareCards2 = rareCurrent - rareCards1;
        }
        else
        {
            rareCards1 = (int) (rareCurrent * rand.nextDouble());
            rareCards2 = (int) ((rareCurrent - rareCards1) * rand.nextDouble());
            rareCards3 = rareCurrent - rareCards1 - rareCards2;
        }

        // Epics stay whole half the time and otherwise split in two, with the second stack taking
        // the remainder.
        rand1 = rand.nextDouble();
        if(rand1 < 0.50)
        {
            epicCards1 = epicCurrent;
        }
        else
        {
            epicCards1 = (int) (epicCurrent * rand.nextDouble());
            epicCards2 = epicCurrent - epicCards1;
        }

        // Legendaries always stay in one stack.
        legendaryCards1 = legendaryCurrent;
    }
}
