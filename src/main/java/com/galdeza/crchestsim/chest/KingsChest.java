/*
 * Builds a fixed-content chest for each arena. The constructor loads per-arena gold and card
 * totals into inherited fields. planRewards then rolls how each rarity total is cut into one to
 * three stacks, and rollRewards turns those stacks into Reward entries by drawing card keys from
 * per-rarity pools of cards unlocked at or below the arena. The two methods share only the
 * inherited goldCount and per-stack count fields, so planRewards must run before rollRewards. Both
 * methods create fresh unseeded Random instances, so results differ on each construction.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.Reward;

import java.util.ArrayList;
import java.util.Random;

public class KingsChest extends ChestRewards
{
    /**
     * Arenas 1 to 6 each have their own row of amounts, and any other arena value, including 0,
     * negatives or 7 and above, takes the arena-6 row. In every row goldPerChest equals
     * goldRollBase, so the gold roll in planRewards has a zero-width range and always yields
     * exactly goldPerChest.
     */
    public KingsChest(int arena, CardCollection cards)
    {
        chestType = "Kings";
        this.arena = arena;
        super.level = 15;
        cardStats = cards;
        commonChance = 0.0d;
        rareChance = 0.0d;
        epicChance = 0.0d;
        legendaryChance = 0.0d;
        if (this.arena == 1) {
            goldPerChest = 2900;
            goldRollBase = 2900;
            commonBase = 176;
            rareBase = 48;
            epicBase = 16;
            legendaryBase = 0;
        } else if (this.arena == 2) {
            goldPerChest = 3000;
            goldRollBase = 3000;
            commonBase = 184;
            rareBase = 50;
            epicBase = 16;
            legendaryBase = 0;
        } else if (this.arena == 3) {
            goldPerChest = 3100;
            goldRollBase = 3100;
            commonBase = 191;
            rareBase = 52;
            epicBase = 17;
            legendaryBase = 0;
        } else if (this.arena == 4) {
            goldPerChest = 3200;
            goldRollBase = 3200;
            commonBase = 198;
            rareBase = 54;
            epicBase = 18;
            legendaryBase = 0;
        } else if (this.arena == 5) {
            goldPerChest = 3400;
            goldRollBase = 3400;
            commonBase = 206;
            rareBase = 56;
            epicBase = 18;
            legendaryBase = 0;
        } else if (this.arena == 6) {
            goldPerChest = 3500;
            goldRollBase = 3500;
            commonBase = 213;
            rareBase = 58;
            epicBase = 19;
            legendaryBase = 0;
        } else {
            goldPerChest = 3500;
            goldRollBase = 3500;
            commonBase = 213;
            rareBase = 58;
            epicBase = 19;
            legendaryBase = 0;
        }
        // planRewards must come first, because rollRewards only reads the stack counts and
        // goldCount that planRewards fills in.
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
        // Interpolates between goldPerChest and goldRollBase by a value in [0,1). With the rows
        // above both bounds match, e.g. 2900 + (2900 - 2900) * 0.63 = 2900, so the amount never
        // varies.
        goldCount = (int)(goldPerChest + (goldRollBase - goldPerChest) * goldRoll);
        // Clamps the truncated result into [goldPerChest, goldRollBase]; the checks only matter if
        // a row sets the two bounds apart.
        if (goldCount < goldPerChest) {
            goldCount = goldPerChest;
        } else if (goldCount > goldRollBase) {
            goldCount = goldRollBase;
        }
        // The local pools are copies of the per-arena totals, so the splits below leave the base
        // fields unchanged.
        commonPool = commonBase;
        rarePool = rareBase;
        epicPool = epicBase;
        // One roll picks the stack count: below 0.10 gives one stack, 0.10 up to 0.55 gives two,
        // and 0.55 and above gives three, i.e. 10%, 45% and 45%.
        commonRoll = putofish.nextDouble();
        if (commonRoll < 0.10) {
            commonCards1 = commonPool;
        } else if (commonRoll >= 0.10 && commonRoll < 0.55) {
            // The first stack is a truncated random fraction of the pool and the second takes the
            // remainder, so the two always sum to the pool; e.g. 176 with 0.30 gives 52 and 124. A
            // fraction near 0 can make the first stack 0, which rollRewards then skips.
            commonCards1 = (int)(commonPool * putofish.nextDouble());
            commonCards2 = commonPool - commonCards1;
        } else {
            // Each cut takes a fraction of what is left and the last stack takes the remainder,
            // keeping the sum equal to the pool; e.g. 176 with draws 0.25 and 0.50 gives 44, 66
            // and 66.
            commonCards1 = (int)(commonPool * putofish.nextDouble());
            commonCards2 = (int)((commonPool - commonCards1) * putofish.nextDouble());
            commonCards3 = commonPool - commonCards1 - commonCards2;
        }
        // Rares use 10% one stack, 70% two stacks (0.10 up to 0.80) and 20% three stacks, split
        // the same way as commons.
        rareRoll = putofish.nextDouble();
        if (rareRoll < 0.10) {
            rareCards1 = rarePool;
        } else if (rareRoll >= 0.10 && rareRoll < 0.80) {
            rareCards1 = (int)(rarePool * putofish.nextDouble());
            rareCards2 = rarePool - rareCards1;
        } else {
            rareCards1 = (int)(rarePool * putofish.nextDouble());
            rareCards2 = (int)((rarePool - rareCards1) * putofish.nextDouble());
            rareCards3 = rarePool - rareCards1 - rareCards2;
        }
        // Epics are either one stack (below 0.50) or two, with the second taking the remainder;
        // epicCards3 is not assigned here.
        epicRoll = putofish.nextDouble();
        if (epicRoll < 0.50) {
            epicCards1 = epicPool;
        } else {
            epicCards1 = (int)(epicPool * putofish.nextDouble());
            epicCards2 = epicPool - epicCards1;
        }
        // No legendary card is planned for this chest, matching the legendaryBase of 0 in every
        // arena row.
        legendaryCards1 = 0;
    }

    // Picks two distinct unlocked cards of the matching rarity for every planned stack
    @Override
    public ArrayList<Reward> rollRewards()
    {
        ArrayList<String> commonPool = new ArrayList<String>();
        ArrayList<String> rarePool = new ArrayList<String>();
        ArrayList<String> epicPool = new ArrayList<String>();
        ArrayList<String> legendaryPool = new ArrayList<String>();
        // Each name is passed to Card.create only to read its rarity, unlock arena and key. Cards
        // unlocked above the chest's arena, or with a rarity outside the four checked strings, are
        // left out of every pool.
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
        // A fresh list replaces any earlier result; it is both stored in the inherited field and
        // returned.
        rewards = new ArrayList<Reward>();
        if (goldCount != 0) {
            rewards.add(new Reward("Gold", goldCount));
        }
        // gemCount is not assigned by this class, so a gem entry appears only if the inherited
        // value is nonzero.
        if (gemCount != 0) {
            rewards.add(new Reward("Gem", gemCount));
        }
        String nextCard;
        Random kitty = new Random();
        double rNum;
        // Every stack block follows one pattern. A zero count is skipped. A stack whose pool holds
        // fewer than two keys is also skipped, and its cards are then not granted at all.
        if (commonCards1 != 0) {
            if (commonPool.size() > 1) {
                // nextDouble is in [0,1), so the product lies in [0, size) and truncating gives a
                // valid index; e.g. size 5 and 0.73 give 3.65, so index 3. The clamps only guard
                // the bounds.
                rNum = kitty.nextDouble() * commonPool.size();
                if (rNum < 0) {
                    rNum = 0;
                } else if (rNum >= commonPool.size()) {
                    rNum = commonPool.size() - 1;
                }
                nextCard = commonPool.get((int)rNum);
                // The drawn key is removed before the second draw, which keeps the pair distinct.
                // The pool is never refilled, so later stacks of the same rarity never reuse these
                // keys.
                commonPool.remove((int)rNum);
                rNum = kitty.nextDouble() * commonPool.size();
                if (rNum < 0) {
                    rNum = 0;
                } else if (rNum >= commonPool.size()) {
                    rNum = commonPool.size() - 1;
                }
                String nextCard2 = commonPool.get((int)rNum);
                commonPool.remove((int)rNum);
                // Each stack consumes two keys from its pool, so three common stacks need at least
                // six unlocked commons to be granted in full.
                rewards.add(new Reward(nextCard, nextCard2, commonCards1));
            }
        }
        if (commonCards2 != 0) {
            if (commonPool.size() > 1) {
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
        }
        if (commonCards3 != 0) {
            if (commonPool.size() > 1) {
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
        }
        // Rare stacks draw from their own pool, so the common draws above do not shrink it.
        if (rareCards1 != 0) {
            if (rarePool.size() > 1) {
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
        }
        if (rareCards2 != 0) {
            if (rarePool.size() > 1) {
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
        }
        if (rareCards3 != 0) {
            if (rarePool.size() > 1) {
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
        }
        // With four unlocked epics and two stacks, the first stack takes two keys and the second
        // still finds two; with three unlocked epics, the second stack is dropped.
        if (epicCards1 != 0) {
            if (epicPool.size() > 1) {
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
        }
        if (epicCards2 != 0) {
            if (epicPool.size() > 1) {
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
        }
        // planRewards does not set epicCards3 here, so this block depends on the inherited value.
        if (epicCards3 != 0) {
            if (epicPool.size() > 1) {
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
        }
        // legendaryCards1 is 0 after planRewards, so this block is skipped for this chest.
        if (legendaryCards1 != 0) {
            if (legendaryPool.size() > 1) {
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
        }
        if (legendaryCards2 != 0) {
            if (legendaryPool.size() > 1) {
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
        }
        // Entries come out as gold, then any gem entry, then stacks in common, rare, epic and
        // legendary order.
        return rewards;
    }
}
