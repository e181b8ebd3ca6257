/*
 * Builds a chest for arenas 7 to 12 that adds one legendary stack to gold and the common, rare and
 * epic stacks. The constructor loads per-arena amounts into inherited fields. planRewards rolls
 * how each rarity total splits into stacks and fixes the legendary count at 1, and rollRewards
 * draws pairs of distinct unlocked card keys for each stack. planRewards has to run first because
 * rollRewards reads only the counts it writes. Each method creates its own unseeded Random.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.Reward;

import java.util.ArrayList;
import java.util.Random;

public class LegendaryKingsChest extends ChestRewards
{
    /**
     * Arenas 7 through 12 each have a row, and every other value, including arenas below 7, takes
     * the same amounts as arena 8. In each row goldPerChest equals goldRollBase, so the gold roll
     * always returns exactly that amount.
     */
    public LegendaryKingsChest(int arena, CardCollection cards)
    {
        chestType = "LegendaryKings";
        this.arena = arena;
        super.level = 30;
        cardStats = cards;
        commonChance = 0.0d;
        rareChance = 0.0d;
        epicChance = 0.0d;
        legendaryChance = 0.0d;
        if (this.arena == 7) {
            goldPerChest = 3600;
            goldRollBase = 3600;
            commonBase = 219;
            rareBase = 60;
            epicBase = 20;
            legendaryBase = 1;
        } else if (this.arena == 8) {
            goldPerChest = 3700;
            goldRollBase = 3700;
            commonBase = 227;
            rareBase = 62;
            epicBase = 20;
            legendaryBase = 1;
        } else if (this.arena == 9) {
            goldPerChest = 3800;
            goldRollBase = 3800;
            commonBase = 234;
            rareBase = 64;
            epicBase = 21;
            legendaryBase = 1;
        } else if (this.arena == 10) {
            goldPerChest = 4000;
            goldRollBase = 4000;
            commonBase = 241;
            rareBase = 66;
            epicBase = 22;
            legendaryBase = 1;
        } else if (this.arena == 11) {
            goldPerChest = 4100;
            goldRollBase = 4100;
            commonBase = 249;
            rareBase = 68;
            epicBase = 22;
            legendaryBase = 1;
        } else if (this.arena == 12) {
            goldPerChest = 4200;
            goldRollBase = 4200;
            commonBase = 256;
            rareBase = 70;
            epicBase = 23;
            legendaryBase = 1;
        } else {
            goldPerChest = 3700;
            goldRollBase = 3700;
            commonBase = 227;
            rareBase = 62;
            epicBase = 20;
            legendaryBase = 1;
        }
        // Order matters: planRewards must set the stack counts and goldCount before rollRewards
        // reads them.
        planRewards();
        rollRewards();
    }

    // Rolls the gold amount and splits each rarity's card count into stacks
    @Override
    public void planRewards()
    {
        int commonPool;
        int rarePool;
        int epicPool;
        double goldRoll;
        double commonRoll;
        double rareRoll;
        double epicRoll;
        Random putofish = new Random();
        goldRoll = putofish.nextDouble();
        // The range has zero width, e.g. 3600 + (3600 - 3600) * 0.41 = 3600, so gold never varies.
        // The clamps keep the result inside [goldPerChest, goldRollBase] if the bounds ever
        // differ.
        goldCount = (int)(goldPerChest + (goldRollBase - goldPerChest) * goldRoll);
        if (goldCount < goldPerChest) {
            goldCount = goldPerChest;
        } else if (goldCount > goldRollBase) {
            goldCount = goldRollBase;
        }
        commonPool = commonBase;
        rarePool = rareBase;
        epicPool = epicBase;
        // Commons split into one stack below 0.10, two stacks from 0.10 up to 0.45, and three from
        // 0.45, i.e. 10%, 35% and 55%.
        commonRoll = putofish.nextDouble();
        if (commonRoll < 0.10) {
            commonCards1 = commonPool;
        } else if (commonRoll >= 0.10 && commonRoll < 0.45) {
            // The second stack is the remainder, so the pair sums to the pool; e.g. 219 with 0.40
            // gives 87 and 132.
            commonCards1 = (int)(commonPool * putofish.nextDouble());
            commonCards2 = commonPool - commonCards1;
        } else {
            // Each later cut is a fraction of what remains and the last stack takes the rest; e.g.
            // 219 with draws 0.50 and 0.50 gives 109, 55 and 55, summing to 219.
            commonCards1 = (int)(commonPool * putofish.nextDouble());
            commonCards2 = (int)((commonPool - commonCards1) * putofish.nextDouble());
            commonCards3 = commonPool - commonCards1 - commonCards2;
        }
        // Rares use different cut points than commons: 20% one stack, 55% two stacks (0.20 up to
        // 0.75) and 25% three stacks.
        rareRoll = putofish.nextDouble();
        if (rareRoll < 0.20) {
            rareCards1 = rarePool;
        } else if (rareRoll >= 0.20 && rareRoll < 0.75) {
            rareCards1 = (int)(rarePool * putofish.nextDouble());
            rareCards2 = rarePool - rareCards1;
        } else {
            rareCards1 = (int)(rarePool * putofish.nextDouble());
            rareCards2 = (int)((rarePool - rareCards1) * putofish.nextDouble());
            rareCards3 = rarePool - rareCards1 - rareCards2;
        }
        // Epics get one stack or two with even odds; epicCards3 is not set here.
        epicRoll = putofish.nextDouble();
        if (epicRoll < 0.50) {
            epicCards1 = epicPool;
        } else {
            epicCards1 = (int)(epicPool * putofish.nextDouble());
            epicCards2 = epicPool - epicCards1;
        }
        // The legendary count is always 1 in one stack; this method does not read legendaryBase.
        legendaryCards1 = 1;
    }

    // Picks two distinct unlocked cards of the matching rarity for every planned stack
    @Override
    public ArrayList<Reward> rollRewards()
    {
        ArrayList<String> commonPool = new ArrayList<String>();
        ArrayList<String> rarePool = new ArrayList<String>();
        ArrayList<String> epicPool = new ArrayList<String>();
        ArrayList<String> legendaryPool = new ArrayList<String>();
        // Only the card's rarity, unlock arena and key are used. Cards unlocked above the chest's
        // arena, or with another rarity string, reach no pool.
        for (int cindex = 0; cindex < cardNames.size(); cindex++) {
            Card checkCard = Card.create(cardNames.get(cindex), 1);
            String cardRarity = checkCard.rarity;
            if (checkCard.arenaUnlock <= arena) {
                if (cardRarity.equals("Common")) {
                    commonPool.add(checkCard.cardKey);
                } else if (cardRarity.equals("Rare")) {
                    rarePool.add(checkCard.cardKey);
                } else if (cardRarity.equals("Epic")) {
                    epicPool.add(checkCard.cardKey);
                } else if (cardRarity.equals("Legendary")) {
                    legendaryPool.add(checkCard.cardKey);
                }
            }
        }
        // The list is rebuilt on each call, stored in the inherited field and returned.
        rewards = new ArrayList<Reward>();
        if (goldCount != 0) {
            rewards.add(new Reward("Gold", goldCount));
        }
        // gemCount is never set in this class, so a gem entry depends on the inherited value.
        if (gemCount != 0) {
            rewards.add(new Reward("Gem", gemCount));
        }
        String nextCard;
        Random kitty = new Random();
        double rNum;
        // Each block needs a nonzero count and at least two keys left in its pool. Otherwise the
        // stack is dropped and its cards are not granted.
        if (commonCards1 != 0 && commonPool.size() > 1) {
            // Scaling [0,1) by the pool size and truncating yields an index in range; e.g. size 8
            // and 0.99 give 7.92, so index 7. The clamps do not trigger for such values.
            rNum = kitty.nextDouble() * commonPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= commonPool.size()) {
                rNum = commonPool.size() - 1;
            }
            nextCard = commonPool.get((int)rNum);
            // The first key leaves the pool before the second draw, so the pair is distinct, and
            // later stacks of the same rarity cannot reuse either key.
            commonPool.remove((int)rNum);
            rNum = kitty.nextDouble() * commonPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= commonPool.size()) {
                rNum = commonPool.size() - 1;
            }
            String nextCard2 = commonPool.get((int)rNum);
            commonPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, commonCards1));
        }
        if (commonCards2 != 0 && commonPool.size() > 1) {
            rNum = kitty.nextDouble() * commonPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= commonPool.size()) {
                rNum = commonPool.size() - 1;
            }
            nextCard = commonPool.get((int)rNum);
            commonPool.remove((int)rNum);
            rNum = kitty.nextDouble() * commonPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= commonPool.size()) {
                rNum = commonPool.size() - 1;
            }
            String nextCard2 = commonPool.get((int)rNum);
            commonPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, commonCards2));
        }
        if (commonCards3 != 0 && commonPool.size() > 1) {
            rNum = kitty.nextDouble() * commonPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= commonPool.size()) {
                rNum = commonPool.size() - 1;
            }
            nextCard = commonPool.get((int)rNum);
            commonPool.remove((int)rNum);
            rNum = kitty.nextDouble() * commonPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= commonPool.size()) {
                rNum = commonPool.size() - 1;
            }
            String nextCard2 = commonPool.get((int)rNum);
            commonPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, commonCards3));
        }
        // Each stack takes two keys, so two rare stacks need at least four unlocked rares, and
        // three stacks need six, to be granted in full.
        if (rareCards1 != 0 && rarePool.size() > 1) {
            rNum = kitty.nextDouble() * rarePool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= rarePool.size()) {
                rNum = rarePool.size() - 1;
            }
            nextCard = rarePool.get((int)rNum);
            rarePool.remove((int)rNum);
            rNum = kitty.nextDouble() * rarePool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= rarePool.size()) {
                rNum = rarePool.size() - 1;
            }
            String nextCard2 = rarePool.get((int)rNum);
            rarePool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, rareCards1));
        }
        if (rareCards2 != 0 && rarePool.size() > 1) {
            rNum = kitty.nextDouble() * rarePool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= rarePool.size()) {
                rNum = rarePool.size() - 1;
            }
            nextCard = rarePool.get((int)rNum);
            rarePool.remove((int)rNum);
            rNum = kitty.nextDouble() * rarePool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= rarePool.size()) {
                rNum = rarePool.size() - 1;
            }
            String nextCard2 = rarePool.get((int)rNum);
            rarePool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, rareCards2));
        }
        if (rareCards3 != 0 && rarePool.size() > 1) {
            rNum = kitty.nextDouble() * rarePool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= rarePool.size()) {
                rNum = rarePool.size() - 1;
            }
            nextCard = rarePool.get((int)rNum);
            rarePool.remove((int)rNum);
            rNum = kitty.nextDouble() * rarePool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= rarePool.size()) {
                rNum = rarePool.size() - 1;
            }
            String nextCard2 = rarePool.get((int)rNum);
            rarePool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, rareCards3));
        }
        if (epicCards1 != 0 && epicPool.size() > 1) {
            rNum = kitty.nextDouble() * epicPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= epicPool.size()) {
                rNum = epicPool.size() - 1;
            }
            nextCard = epicPool.get((int)rNum);
            epicPool.remove((int)rNum);
            rNum = kitty.nextDouble() * epicPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= epicPool.size()) {
                rNum = epicPool.size() - 1;
            }
            String nextCard2 = epicPool.get((int)rNum);
            epicPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, epicCards1));
        }
        if (epicCards2 != 0 && epicPool.size() > 1) {
            rNum = kitty.nextDouble() * epicPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= epicPool.size()) {
                rNum = epicPool.size() - 1;
            }
            nextCard = epicPool.get((int)rNum);
            epicPool.remove((int)rNum);
            rNum = kitty.nextDouble() * epicPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= epicPool.size()) {
                rNum = epicPool.size() - 1;
            }
            String nextCard2 = epicPool.get((int)rNum);
            epicPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, epicCards2));
        }
        // planRewards never assigns epicCards3 here, so this block only runs on a nonzero
        // inherited value.
        if (epicCards3 != 0 && epicPool.size() > 1) {
            rNum = kitty.nextDouble() * epicPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= epicPool.size()) {
                rNum = epicPool.size() - 1;
            }
            nextCard = epicPool.get((int)rNum);
            epicPool.remove((int)rNum);
            rNum = kitty.nextDouble() * epicPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= epicPool.size()) {
                rNum = epicPool.size() - 1;
            }
            String nextCard2 = epicPool.get((int)rNum);
            epicPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, epicCards3));
        }
        // The legendary stack of 1 is granted only when at least two legendaries are unlocked at
        // or below the arena; with one or none it is left out.
        if (legendaryCards1 != 0 && legendaryPool.size() > 1) {
            rNum = kitty.nextDouble() * legendaryPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= legendaryPool.size()) {
                rNum = legendaryPool.size() - 1;
            }
            nextCard = legendaryPool.get((int)rNum);
            legendaryPool.remove((int)rNum);
            rNum = kitty.nextDouble() * legendaryPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= legendaryPool.size()) {
                rNum = legendaryPool.size() - 1;
            }
            String nextCard2 = legendaryPool.get((int)rNum);
            legendaryPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, legendaryCards1));
        }
        // legendaryCards2 is not set in this class, so this block depends on the inherited value.
        if (legendaryCards2 != 0 && legendaryPool.size() > 1) {
            rNum = kitty.nextDouble() * legendaryPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= legendaryPool.size()) {
                rNum = legendaryPool.size() - 1;
            }
            nextCard = legendaryPool.get((int)rNum);
            legendaryPool.remove((int)rNum);
            rNum = kitty.nextDouble() * legendaryPool.size();
            if (rNum < 0) {
                rNum = 0;
            } else if (rNum >= legendaryPool.size()) {
                rNum = legendaryPool.size() - 1;
            }
            String nextCard2 = legendaryPool.get((int)rNum);
            legendaryPool.remove((int)rNum);
            rewards.add(new Reward(nextCard, nextCard2, legendaryCards2));
        }
        // Entries come out as gold, then any gem entry, then stacks in common, rare, epic and
        // legendary order.
        return rewards;
    }
}
