/*
 * Builds a Lightning chest whose contents are fixed for each arena. The constructor reads gold,
 * card totals and slot counts from a table for arenas 1 to 12, then calls planRewards and then
 * rollRewards. planRewards copies the base totals into the first-stack counts with no random
 * bonus. rollRewards groups eligible card keys by rarity and draws one key for each non-empty
 * rarity to carry its stack. It then draws up to baseSlots further keys into each of the
 * reservedNames, extraNames and unusedNames lists, which it assigns as inherited fields.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.Reward;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class LightningChest extends ChestRewards
{
    /**
     * Each arena branch sets goldRollBase equal to goldPerChest, so gold is one fixed amount.
     * legendaryBase is zero in every branch. An arena value outside 1 to 12 matches no branch.
     */
    public LightningChest(int ArenaLevel, CardCollection InitialStats)
    {
        chestType = "Lightning";
        arena = ArenaLevel;
        level = 5;
        cardStats = InitialStats;
        // All four chances are zero, and the planRewards below copies the base totals without
        // reading them.
        commonChance = 0;
        rareChance = 0;
        epicChance = 0;
        legendaryChance = 0;

        if(arena == 1)
        {
            goldPerChest = 410;
            goldRollBase = goldPerChest;
            commonBase = 67;
            rareBase = 13;
            epicBase = 1;
            legendaryBase = 0;
            // baseSlots bounds how many keys rollRewards draws into each of reservedNames,
            // extraNames and unusedNames. It rises from 2 to 5 across the arenas.
            baseSlots = 2;
            bonusSlots = 2;
        }
        else if(arena == 2)
        {
            goldPerChest = 430;
            goldRollBase = goldPerChest;
            commonBase = 70;
            rareBase = 14;
            epicBase = 1;
            legendaryBase = 0;
            baseSlots = 2;
            bonusSlots = 2;
        }
        else if(arena == 3)
        {
            goldPerChest = 450;
            goldRollBase = goldPerChest;
            commonBase = 74;
            rareBase = 14;
            epicBase = 1;
            legendaryBase = 0;
            baseSlots = 3;
            bonusSlots = 3;
        }
        else if(arena == 4)
        {
            goldPerChest = 470;
            goldRollBase = goldPerChest;
            commonBase = 77;
            rareBase = 15;
            epicBase = 1;
            legendaryBase = 0;
            baseSlots = 3;
            bonusSlots = 3;
        }
        else if(arena == 5)
        {
            goldPerChest = 490;
            goldRollBase = goldPerChest;
            commonBase = 80;
            rareBase = 16;
            epicBase = 1;
            legendaryBase = 0;
            baseSlots = 4;
            bonusSlots = 4;
        }
        else if(arena == 6)
        {
            goldPerChest = 510;
            goldRollBase = goldPerChest;
            commonBase = 83;
            rareBase = 16;
            epicBase = 2;
            legendaryBase = 0;
            baseSlots = 4;
            bonusSlots = 4;
        }
        else if(arena == 7)
        {
            goldPerChest = 530;
            goldRollBase = goldPerChest;
            commonBase = 86;
            rareBase = 17;
            epicBase = 2;
            legendaryBase = 0;
            baseSlots = 4;
            bonusSlots = 4;
        }
        else if(arena == 8)
        {
            goldPerChest = 550;
            goldRollBase = goldPerChest;
            commonBase = 89;
            rareBase = 18;
            epicBase = 2;
            legendaryBase = 0;
            baseSlots = 4;
            bonusSlots = 4;
        }
        else if(arena == 9)
        {
            goldPerChest = 570;
            goldRollBase = goldPerChest;
            commonBase = 93;
            rareBase = 18;
            epicBase = 2;
            legendaryBase = 0;
            baseSlots = 5;
            bonusSlots = 5;
        }
        else if(arena == 10)
        {
            goldPerChest = 590;
            goldRollBase = goldPerChest;
            commonBase = 96;
            rareBase = 19;
            epicBase = 2;
            legendaryBase = 0;
            baseSlots = 5;
            bonusSlots = 5;
        }
        else if(arena == 11)
        {
            goldPerChest = 610;
            goldRollBase = goldPerChest;
            commonBase = 99;
            rareBase = 19;
            epicBase = 2;
            legendaryBase = 0;
            baseSlots = 5;
            bonusSlots = 5;
        }
        else if(arena == 12)
        {
            goldPerChest = 630;
            goldRollBase = goldPerChest;
            commonBase = 103;
            rareBase = 20;
            epicBase = 2;
            legendaryBase = 0;
            baseSlots = 5;
            bonusSlots = 5;
        }

        // planRewards must run first because rollRewards reads commonCards1, rareCards1 and
        // epicCards1 to decide which stacks to add.
        planRewards();
        rollRewards();
    }

    @Override
    public void planRewards()
    {
        Random rand = new Random();
        int commonCurrent;
        int rareCurrent;
        int epicCurrent;
        int legendaryCurrent;

        // gemCount is set to zero here, so this method never grants gems.
        goldCount = goldPerChest;
        gemCount = 0;

        commonCurrent = commonBase;
        rareCurrent = rareBase;
        epicCurrent = epicBase;
        legendaryCurrent = legendaryBase;

        // The whole base total goes into the first stack of each rarity. For arena 5 that is 80
        // commons, 16 rares and 1 epic.
        commonCards1 = commonCurrent;
        rareCards1 = rareCurrent;
        epicCards1 = epicCurrent;
        legendaryCards1 = legendaryCurrent;
    }
    /**
     * Builds the reward list from the counts set by planRewards and stores it in rewards before
     * returning it. Keys are drawn without replacement inside each rarity. So, unless cardNames
     * holds repeats, no key appears twice across a rarity's stack and the slot lists drawn from
     * it.
     */
    @Override
    public ArrayList<Reward> rollRewards()
    {
        ArrayList<String> commonNames = new ArrayList<String>();
        ArrayList<String> rareNames = new ArrayList<String>();
        ArrayList<String> epicNames = new ArrayList<String>();
        ArrayList<String> legendaryNames = new ArrayList<String>();
        int pickIndex;
        Card tempCard;

        for(int i = 0; i < cardNames.size(); i++)
        {
            // Card.create is called with 1 only to read rarity, arenaUnlock and cardKey. A card
            // qualifies only if its arenaUnlock is at or below the chest's arena. A rarity string
            // other than the four tested is dropped.
            tempCard = Card.create(cardNames.get(i), 1);
            String rarity = tempCard.rarity;
            if(tempCard.arenaUnlock <= arena) {
                if (rarity.equals("Common")) {
                    commonNames.add(tempCard.cardKey);
                } else if (rarity.equals("Rare")) {
                    rareNames.add(tempCard.cardKey);
                } else if (rarity.equals("Epic")) {
                    epicNames.add(tempCard.cardKey);
                } else if (rarity.equals("Legendary")) {
                    legendaryNames.add(tempCard.cardKey);
                }
            }
        }

        // Orders keys by ascending getTotalCardsNeeded from cardStats. For values 40 and 12 it
        // returns 28, so the second key sorts first.
        Comparator rarityComparator = new Comparator()
        {
            @Override
            public int compare(Object obj1, Object obj2)
            {
                String name1 = (String)obj1;
                String name2 = (String)obj2;
                return compareCard(name1, name2);
            }
            public int compareCard(String card1, String card2)
            {
                int needed1;
                int needed2;

                needed1 = cardStats.getTotalCardsNeeded(card1);
                needed2 = cardStats.getTotalCardsNeeded(card2);
                return needed1 - needed2;
            }
        };
        // Sorting happens before any draw, so every pickIndex below refers to a position in this
        // ascending order.
        Collections.sort(commonNames, rarityComparator);
        Collections.sort(rareNames, rarityComparator);
        Collections.sort(epicNames, rarityComparator);
        Collections.sort(legendaryNames, rarityComparator);

        String output = "";
        for(int i = 0; i < commonNames.size(); i++)
        {
            output = output + (String)commonNames.get(i) + ":"
                    + cardStats.getTotalCardsNeeded(((String)commonNames.get(i)))
                    + "\n";
        }
        rewards = new ArrayList<>();
        // A zero gold count adds no gold entry, so the list would then start with a card reward.
        if(goldCount != 0)
        {
            rewards.add(new Reward("Gold", goldCount));
        }
        Random rand = new Random();
        double rand1;
        // common rewards (one roll is discarded before the pick)
        if(commonCards1 != 0 && commonNames.size() != 0)
        {
            rand.nextDouble();
            // nextDouble is in [0, 1), so the index spans 0 to size minus 1. With 7 commons and a
            // roll of 0.62, 7 × 0.62 = 4.34 truncates to 4. The clamps below only hold that range.
            pickIndex = (int)(rand.nextDouble() * ((double)commonNames.size()));

            if(pickIndex < 0)
                pickIndex = 0;
            else if(pickIndex >= commonNames.size())
                pickIndex = commonNames.size() - 1;
            rewards.add(new Reward((String)commonNames.get(pickIndex), commonCards1));
            // Removing the chosen key keeps it out of the reservedNames draws that follow.
            commonNames.remove(pickIndex);
        }
        // rare rewards
        if(rareCards1 != 0 && rareNames.size() != 0) {
            rand.nextDouble();
            pickIndex = (int) (rand.nextDouble() * ((double) rareNames.size()));

            if (pickIndex < 0)
                pickIndex = 0;
            else if (pickIndex >= rareNames.size())
                pickIndex = rareNames.size() - 1;
            rewards.add(new Reward((String) rareNames.get(pickIndex), rareCards1));
            // The drawn rare is removed, so neither extraNames nor the rare fallback for
            // unusedNames can repeat it.
            rareNames.remove(pickIndex);
        }
        // epic rewards
        if(epicCards1 != 0 && epicNames.size() != 0) {
            rand.nextDouble();
            pickIndex = (int) (rand.nextDouble() * ((double) epicNames.size()));

            if (pickIndex < 0)
                pickIndex = 0;
            else if (pickIndex >= epicNames.size())
                pickIndex = epicNames.size() - 1;
            rewards.add(new Reward((String) epicNames.get(pickIndex), epicCards1));
            // The drawn epic is removed before the unusedNames draws use the same list.
            epicNames.remove(pickIndex);
        }
        // ready common cards
        reservedNames = new ArrayList<>();
        // The loop runs baseSlots times but draws only while commons remain. With 3 slots and 2
        // keys left, reservedNames ends with 2 entries.
        for(int i = 0; i < baseSlots; i++)
        {
             if(commonNames.size() != 0)
            {
                rand1 = rand.nextDouble();
                pickIndex = (int)(rand1 * ((double)commonNames.size()));

                if(pickIndex < 0)
                    pickIndex = 0;
                else if(pickIndex >= commonNames.size())
                    pickIndex = commonNames.size() - 1;
                reservedNames.add(commonNames.get(pickIndex));
                commonNames.remove(pickIndex);
            }
        }
        // extraNames takes up to baseSlots rares from those left after the rare stack pick.
        extraNames = new ArrayList<>();
        for(int i = 0; i < baseSlots; i++) {
            if(rareNames.size() != 0) {
                rand1 = rand.nextDouble();
                pickIndex = (int) (rand1 * ((double) rareNames.size()));

                if (pickIndex < 0)
                    pickIndex = 0;
                else if (pickIndex >= rareNames.size())
                    pickIndex = rareNames.size() - 1;
                extraNames.add(rareNames.get(pickIndex));
                rareNames.remove(pickIndex);
            }
        }
        unusedNames = new ArrayList<>();
        // Each slot takes an epic while any remain and otherwise falls back to a leftover rare. At
        // arena 5, with 4 slots and 2 epics left, unusedNames gets 2 epics and then up to 2 rares.
        // A slot adds nothing only when both lists are empty.
        for(int i = 0; i < baseSlots; i++) {
            if(epicNames.size() != 0) {
                rand1 = rand.nextDouble();
                pickIndex = (int) (rand1 * ((double) epicNames.size()));

                if (pickIndex < 0)
                    pickIndex = 0;
                else if (pickIndex >= epicNames.size())
                    pickIndex = epicNames.size() - 1;
                unusedNames.add(epicNames.get(pickIndex));
                epicNames.remove(pickIndex);
            }
            else if(rareNames.size() != 0)
            {
                rand1 = rand.nextDouble();
                pickIndex = (int) (rand1 * ((double) rareNames.size()));

                if (pickIndex < 0)
                    pickIndex = 0;
                else if (pickIndex >= rareNames.size())
                    pickIndex = rareNames.size() - 1;
                unusedNames.add(rareNames.get(pickIndex));
                rareNames.remove(pickIndex);

            }
        }
        // The returned list is the same object held in the rewards field.
        return rewards;
    }
}
