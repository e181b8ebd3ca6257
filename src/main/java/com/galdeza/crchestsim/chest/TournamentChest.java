/*
 * Builds a Tournament chest with one fixed set of totals that does not depend on the arena. The
 * constructor sets gold and base totals, then calls planRewards and then rollRewards. planRewards
 * adds chance-based extra cards and splits commons, rares and epics into stacks. It uses a
 * three-way split option only when a rarity's total passes its threshold.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class TournamentChest extends ChestRewards
{
    public TournamentChest(int ArenaLevel, CardCollection InitialStats)
    {
        chestType = "Tournament";
        arena = ArenaLevel;
        level = 50;

        cardStats = InitialStats;
        // A zero chance never passes the nextDouble test, so commons stay at 1600 and rares at
        // 360. Epics become 39 or 40 and legendaries 1 or 2.
        commonChance = 0;
        rareChance = 0.0;
        epicChance = 0.80;
        legendaryChance = 0.35;

        Random rand = new Random();
        double rand1 = rand.nextDouble();
        goldPerChest = 14000;
        goldRollBase = goldPerChest;
        commonBase = 1600;
        rareBase = 360;
        epicBase = 39;
        legendaryBase = 1;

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

        goldCount = goldPerChest;
        // Gold is fixed at 14000, and gems are always zero.
        gemCount = 0;

        commonCurrent = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
        rareCurrent = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
        epicCurrent = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
        legendaryCurrent = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);

        // Above 200 commons the total stays whole 25% of the time, splits in two 25% of the time,
        // and splits in three otherwise. 1600 commons always take this path. For example, rolls
        // 0.1 and 0.5 give 160, then 1440 × 0.5 = 720, leaving 720.
        if(commonCurrent > 200)
        {
            rand1 = rand.nextDouble();
            if(rand1 < 0.25)
            {
                commonCards1 = commonCurrent;
            }
            else if (rand1 >= 0.25 && rand1 < 0.5)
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
        }
        else
        {
            // Totals of 200 or fewer stay whole 30% of the time and otherwise split in two.
            if(rand.nextDouble() < 0.30)
            {
                commonCards1 = commonCurrent;
            }
            else
            {
                commonCards1 = (int) (commonCurrent * rand.nextDouble());
                commonCards2 = commonCurrent - commonCards1;
            }
        }

        // Rares above 90 use 5%, 30% and 65% odds for one, two or three stacks, and 360 always
        // lands here.
        if(rareCurrent > 90)
        {
            rand1 = rand.nextDouble();
            if(rand1 < 0.05)
            {
                rareCards1 = rareCurrent;
            }
            else if(rand1 >= 0.05 && rand1 < 0.35)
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
        }
        else
        {
            if(rand.nextDouble() < 0.30)
            {
                rareCards1 = rareCurrent;
            }
            else
            {
                rareCards1 = (int) (rareCurrent * rand.nextDouble());
                rareCards2 = rareCurrent - rareCards1;
            }
        }

        // Epics above 10 use 3%, 32% and 65% odds, and 39 or 40 epics always qualify. At 10 or
        // fewer, 60% stay whole.
        if(epicCurrent > 10)
        {
            rand1 = rand.nextDouble();
            if(rand1 < 0.03)
            {
                epicCards1 = epicCurrent;
            }
            else if(rand1 >= 0.03 && rand1 < 0.35)
            {
                epicCards1 = (int) (epicCurrent * rand.nextDouble());
                epicCards2 = epicCurrent - epicCards1;
            }
            else
            {
                epicCards1 = (int) (epicCurrent * rand.nextDouble());
                epicCards2 = (int) ((epicCurrent - epicCards1) * rand.nextDouble());
                epicCards3 = epicCurrent - epicCards1 - epicCards2;
            }
        }
        else
        {
            if(rand.nextDouble() < 0.60)
            {
                epicCards1 = epicCurrent;
            }
            else
            {
                epicCards1 = (int) (epicCurrent * rand.nextDouble());
                epicCards2 = epicCurrent - epicCards1;
            }
        }
        
        // Legendaries stay in one stack.
        legendaryCards1 = legendaryCurrent;
    }
}
