/*
 * Turns a deck of Card objects into a DeckStats summary in one static pass. analyze first
 * accumulates elixir-weighted stat totals, level-scaled cost splits and targeting tallies for each
 * card. It then scores every AnalyzeList key against the deck to pick three entries from each end
 * of the sorted list. Finally it searches ComboList for the highest-cost combo whose cards all
 * appear in the deck. Card.create is called with keys from both lists, and the result arrays and
 * lists come from DeckStats.
 */
package com.galdeza.crchestsim.support;

import android.util.Pair;

import com.galdeza.crchestsim.cards.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DeckAnalyzer {

    /**
     * With an empty deck the averages and level score become NaN through 0.0/0 rather than
     * throwing.
     */
    public static DeckStats analyze(ArrayList<Card> deck) {
        int deckDamage = 0, deckHitpoints = 0;
        // Speed and scale start at 1, not 0, so the offense and defence weights keep a base
        // multiplier of 1 even if every card adds 0.
        float deckSpeed = 1, deckScale = 1;
        int totalElixir = 0, totalLevel = 0;

        double totalSightRange = 0;
        double totalAttackRange = 0;
        double totalMoveSpeed = 0;
        double totalHitPoints = 0;
        double totalDamage = 0;
        double totalSplashRadius = 0;

        double totalProjectileSpeed = 0;
        double totalPushback = 0;
        double totalDeployDelay = 0;
        double totalLifetime = 0;
        double totalAbilityDamage = 0;
        double totalAbilityRadius = 0;

        double totalAbilityDuration = 0;
        double totalSpawnSpeed = 0;
        double totalHostileRange = 0;
        double totalAttackCooldown = 0;
        double totalLoadTime = 0;

        int groundTarget = 0, airTarget = 0;
        int flyingTarget = 0, nonflyingTarget = 0;
        int heavyTarget = 0, lightTarget = 0;

        for(int i=0; i<deck.size(); i++) {
            Card card = deck.get(i);
            // The raw level drives the utility and time scaling below, while the scaled level
            // drives costs, averages and the level score.
            int curLevel = card.level;
            int curLevelScaled = card.getScaledLevel();
            int curElixir = card.elixirCost;
            totalElixir += curElixir;
            totalLevel += curLevelScaled;
            // Each stat is weighted by elixir cost, so a 5-elixir card counts five times as much
            // as a 1-elixir card; these six totals later become percentages of their sum.
            totalSightRange += card.sightRange * curElixir;
            totalAttackRange += card.attackRange * curElixir;
            totalMoveSpeed += card.moveSpeed * curElixir;
            totalHitPoints += card.hitpoints * curElixir;
            totalDamage += card.damage * curElixir;
            totalSplashRadius += card.splashRadius * curElixir;

            // calculate cost
            double costUpgrade = (1 + Math.pow(1.1, curLevelScaled-1)) * 100.0 * curElixir;
            // costUpgrade is (1 + 1.1^(scaledLevel-1)) * 100 * elixir, so scaled level 1 at 4
            // elixir gives 2 * 100 * 4 = 800; the two percentages split it into damage and
            // hitpoint budgets.
            double costUpgradeDamage = card.secondaryPercent * costUpgrade / 100.0;
            double costUpgradeHitpoints = costUpgrade * card.hitpointsPercent / 100.0;

            // utility scaling
            double projectileLvSpeed = 0;
            double pushbackLvSpeed = 0;
            double deployDelayLvSpeed = 0;
            double lifetimeLvSpeed = 0;
            double abilityDamageLvSpeed = 0;
            double abilityRadiusLvSpeed = 0;

            double abilityDurationLvSpeed = 0;
            double spawnSpeedLvSpeed = 0;
            double hostileRangeLvSpeed = 0;
            double attAckCooldownLvSpeed = 0;
            double loadTimeLvSpeed = 0;

            // The factor 1 + 1.1^(level-1) is 2 at level 1 and about 3.36 at level 10.
            projectileLvSpeed = card.projectileSpeed * (1 + Math.pow(1.1, curLevel-1));
            pushbackLvSpeed = card.pushback * (1 + Math.pow(1.1, curLevel-1));
            deployDelayLvSpeed = card.deployDelay * (1 + Math.pow(1.1, curLevel-1));
            lifetimeLvSpeed = card.lifetime * (1 + Math.pow(1.1, curLevel-1));
            abilityDamageLvSpeed = card.abilityDamage * (1 + Math.pow(1.1, curLevel-1));
            abilityRadiusLvSpeed = card.abilityRadius * (1 + Math.pow(1.1, curLevel-1));

            double totalUtilityLvSpeed = projectileLvSpeed + pushbackLvSpeed + deployDelayLvSpeed +
                    lifetimeLvSpeed + abilityDamageLvSpeed + abilityRadiusLvSpeed;

            // The ratio rescales the six utility values so they add up to the damage budget:
            // utilities totalling 4 with a budget of 200 give a ratio of 50. It stays 0 when
            // either side is zero, which avoids dividing by zero and leaves the card out of these
            // totals.
            double ratioUtilityCost = 0;
            if(totalUtilityLvSpeed != 0 && costUpgradeDamage != 0)
                ratioUtilityCost = costUpgradeDamage / totalUtilityLvSpeed;

            totalProjectileSpeed += projectileLvSpeed * ratioUtilityCost;
            totalPushback += pushbackLvSpeed * ratioUtilityCost;
            totalDeployDelay += deployDelayLvSpeed * ratioUtilityCost;
            totalLifetime += lifetimeLvSpeed * ratioUtilityCost;
            totalAbilityDamage += abilityDamageLvSpeed * ratioUtilityCost;
            totalAbilityRadius += abilityRadiusLvSpeed * ratioUtilityCost;

            abilityDurationLvSpeed = card.abilityDuration * (1 + Math.pow(1.1, curLevel-1));
            spawnSpeedLvSpeed = card.spawnSpeed * (1 + Math.pow(1.1, curLevel-1));
            hostileRangeLvSpeed = card.hostileRange * (1 + Math.pow(1.1, curLevel-1));
            attAckCooldownLvSpeed = card.attackCooldown * (1 + Math.pow(1.1, curLevel-1));
            loadTimeLvSpeed = card.loadTime * (1 + Math.pow(1.1, curLevel-1));

            // Only the larger value of each max pair goes into the divisor. Example: scaled
            // duration 2, spawn 1 and the rest 0 give a divisor of 2, so the contributions are the
            // full budget plus half of it.
            double totalTimeLvSpeed = Math.max(abilityDurationLvSpeed, spawnSpeedLvSpeed) +
                    Math.max(hostileRangeLvSpeed, attAckCooldownLvSpeed) + loadTimeLvSpeed;

            double ratioTimeCost = 0;
            if(totalTimeLvSpeed != 0 && costUpgradeHitpoints != 0)
                ratioTimeCost = costUpgradeHitpoints / totalTimeLvSpeed;

            totalAbilityDuration += abilityDurationLvSpeed * ratioTimeCost;
            totalSpawnSpeed += spawnSpeedLvSpeed * ratioTimeCost;
            totalHostileRange += hostileRangeLvSpeed * ratioTimeCost;
            totalAttackCooldown += attAckCooldownLvSpeed * ratioTimeCost;
            totalLoadTime += loadTimeLvSpeed * ratioTimeCost;

            // Each card's term is added and then truncated to int, so fractions are lost on every
            // card; for example 30 * 1.1 * 3 = 99 is added as 99.
            deckDamage = (int)(deckDamage + card.secondaryPercent * Math.pow(1.1, curLevelScaled-1) * curElixir);
            deckHitpoints = (int)(deckHitpoints + card.hitpointsPercent * Math.pow(1.1, curLevelScaled-1) * curElixir);
            deckSpeed += card.speedMultiplier;
            deckScale += card.scale;

            // These tallies are elixir-weighted, and a card can add to both sides of a pair or to
            // neither.
            if(card.targetsGround) {
                groundTarget += curElixir;
            }
            if(card.targetsAir) {
                airTarget += curElixir;
            }
            if(card.isFlying) {
                flyingTarget += curElixir;
            }
            if(card.isRanged) {
                nonflyingTarget += curElixir;
            }
            if(card.isHeavy) {
                heavyTarget += curElixir;
            }
            if(card.isPlaceable) {
                lightTarget += curElixir;
            }
        }

        // get best & worst
        AnalyzeList deckScores = new AnalyzeList();
        // Scores each listed key against the deck. countered sums matches from the key's
        // counters to deck cards; counter sums deck cards whose counters name the key.
        // Each match scores 5 + elixir difference, and the score is doubled when entry.weight is
        // nonzero. Differences below -3 are skipped, so -3 still scores 2. A 5-elixir key against
        // a 3-elixir card scores 7, or 14 when doubled.
        for(int i=0; i<deckScores.size(); i++) {
            String key = deckScores.get(i).name;
            // Level 0 is fine here because only elixirCost and counters are read.
            Card card = Card.create(key, 0);
            // Example: a 5-elixir key against a 3-elixir deck card gives diff 2.
            int curElixir = card.elixirCost;

            // calculate current score
            double countered = 0;

            for(int j=0; j<card.counters.size(); j++) {
                CounterEntry entry = card.counters.get(j);

                for(int k=0; k<deck.size(); k++) {
                    Card deckCard = deck.get(k);
                    int anotherElixir = deckCard.elixirCost;

                    if(deckCard.cardKey.equals(entry.name)) {
                        int diff = curElixir-anotherElixir;

                        // check reasonable difference
                        int min = -3;
                        if(diff < min)
                            continue;

                        int weight = 1;

                        if(entry.weight != 0)
                            weight = 2;

                        int score = weight * (5+diff);
                        countered += score;
                    }
                }
            }

            // The diff here is still the candidate's elixir minus the deck card's, so cheaper deck
            // cards raise the candidate's score in both loops; duplicate deck cards each add their
            // own match.
            double counter = 0;

            for(int l=0; l<deck.size(); l++) {
                Card deckCard = deck.get(l);
                int anotherElixir = deckCard.elixirCost;

                for(int m=0; m<deckCard.counters.size(); m++) {
                    CounterEntry entry = deckCard.counters.get(m);
                    int diff = curElixir-anotherElixir;

                    if(entry.name.equals(key)) {
                        // check reasonable difference
                        int min = -3;
                        if(diff < min)
                            continue;

                        int weight = 1;
                        if(entry.weight != 0)
                            weight = 2;

                        int score = weight * (5+diff);
                        counter += score;
                    }
                }
            }

            // Example: countered 14 and counter 6 give 14 * 7 - 6 * 3 = 80.
            double finalScore = countered * 7 - counter * 3;
            deckScores.get(i).score = finalScore;
        }

        // This sorts ascending, so index 0 holds the lowest final score. Scores are multiplied by
        // 10000 before the int cast, and because they are whole-number sums this keeps their
        // order.
        Collections.sort(deckScores, new Comparator() {
            public int compare(Object o1, Object o2) {
                CardScore s1 = (CardScore)o1;
                CardScore s2 = (CardScore)o2;

                return compareByScore(s1, s2);
            }

            public int compareByScore(CardScore s1, CardScore s2) {
                return  (int)(s1.score * 10000-s2.score * 10000);
            }
        });

        DeckStats stats = new DeckStats();

        // Each deck card is copied by position, so the deck must not be longer than stats.cards.
        for(int i=0; i<deck.size(); i++)
            stats.cards[i] = deck.get(i);

        stats.averageElixir = totalElixir * 1.0 / deck.size();
        stats.averageLevel = totalLevel * 1.0 / deck.size();

        double numSum = 0;
        double denomSum = 0;

        // The level score is the elixir-weighted mean of 1.1^(scaledLevel-1), times 100, divided
        // by 1.1^12 and scaled by deck size over 8, then capped at 100. An 8-card deck with every
        // card at scaled level 13 scores exactly 100; a 4-card deck at that level scores 50.
        for(int i = 0; i<deck.size(); i++) {
            Card card = deck.get(i);
            int curLevelScaled = card.getScaledLevel();

            numSum += card.elixirCost;
            denomSum += Math.pow(1.1, curLevelScaled-1) * card.elixirCost;
        }

        double top = (denomSum / numSum);
        double bottom = Math.pow(1.1, 12);

        stats.levelScore = 100 * top;
        stats.levelScore = stats.levelScore / bottom;
        stats.levelScore = stats.levelScore * (deck.size() * 1.0 / 8);

        if(stats.levelScore > 100)
            stats.levelScore = 100;

        // Example: offense 300 against deckHitpoints 100 with scale 2 gives 300 / 500, so offense
        // is 60 and defence 40; if both sides are 0 the result is NaN.
        float offense = deckDamage * deckSpeed;
        stats.offenseShare = 100.0f * offense / (offense + deckHitpoints * deckScale);
        stats.defenseShare = 100 - stats.offenseShare;

        // The zero guard avoids 0/0. The first share is truncated and the second takes the
        // remainder, so ground 5 and air 4 give 55 and 45.
        if(groundTarget == 0 && airTarget == 0) {
            stats.groundShare = 0;
            stats.airShare = 0;
        }
        else {
            stats.groundShare = groundTarget * 100;
            stats.groundShare = (int)(stats.groundShare / (groundTarget+airTarget));
            stats.airShare = 100 - stats.groundShare;
        }
        if(flyingTarget == 0 && nonflyingTarget == 0) {
            stats.flyingShare = 0;
            stats.nonFlyingShare = 0;
        }
        else {
            stats.flyingShare = flyingTarget * 100;
            stats.flyingShare = (int)(stats.flyingShare / (flyingTarget+nonflyingTarget));
            stats.nonFlyingShare = 100 - stats.flyingShare;
        }
        if(heavyTarget == 0 && lightTarget == 0) {
            stats.heavyShare = 0;
            stats.lightShare = 0;
        }
        else {
            stats.heavyShare = heavyTarget * 100;
            stats.heavyShare = (int)(stats.heavyShare / (heavyTarget+lightTarget));
            stats.lightShare = 100 - stats.heavyShare;
        }

        // divide by total

        double utilTotal = 0;
        // The six shares below add up to 100, unless every total is 0, in which case each becomes
        // NaN.
        utilTotal = totalSightRange + totalAttackRange + totalMoveSpeed +
                totalHitPoints + totalDamage + totalSplashRadius;

        stats.sightRangeShare = totalSightRange * 100 / utilTotal;
        stats.attackRangeShare = totalAttackRange * 100 / utilTotal;
        stats.moveSpeedShare = totalMoveSpeed * 100 / utilTotal;
        stats.hitpointShare = totalHitPoints * 100 / utilTotal;
        stats.damageShare = totalDamage * 100 / utilTotal;
        stats.splashRadiusShare = totalSplashRadius * 100 / utilTotal;

        // These eleven values are copied as raw budget-weighted sums, not converted to percentages
        // like the six above.
        stats.projectileSpeedShare = totalProjectileSpeed;
        stats.pushbackShare = totalPushback;
        stats.deployDelayShare = totalDeployDelay;
        stats.lifetimeShare = totalLifetime;
        stats.abilityDamageShare = totalAbilityDamage;
        stats.abilityRadiusShare = totalAbilityRadius;

        stats.abilityDurationShare = totalAbilityDuration;
        stats.spawnSpeedShare = totalSpawnSpeed;
        stats.hostileRangeShare = totalHostileRange;
        stats.attackCooldownShare = totalAttackCooldown;
        stats.loadTimeShare = totalLoadTime;

        // With 23 AnalyzeList entries, these first three and the last three never overlap; level 0
        // is passed because only the card's identity is needed.
        for(int i=0; i<3; i++) {
            String key = deckScores.get(i).name;
            Card card = Card.create(key, 0);
            stats.topCards.add(card);
        }

        for(int i=0; i<3; i++) {
            // Counting down from the end puts the highest final score first in bottomCards.
            String key = deckScores.get(deckScores.size()-1-i).name;
            Card card = Card.create(key, 0);
            stats.bottomCards.add(card);
        }

        // read combo
        ComboList comboList = new ComboList();
        ArrayList<Pair<Combo, Integer>> candidates = new ArrayList<>();

        for(int i=0; i<comboList.size(); i++) {
            Combo combo = comboList.get(i);
            int count = combo.getCardCount();
            // Combos of more than three cards are never considered.
            if(count > 3)
                continue;

            // check if exists in deck
            boolean isExists = true;
            // A combo qualifies only if every member key matches some deck card's cardKey; the
            // copy counts are ignored in this check.
            for(int j=0; j<combo.cards.size(); j++) {
                CardEntry entry = combo.cards.get(j);
                boolean curExists = false;
                for(int k=0; k<deck.size(); k++) {
                    Card card = deck.get(k);
                    if(card.cardKey.equals(entry.name)) {
                        curExists = true;
                    }
                }

                if(curExists == false)
                    isExists = false;
            }
            if(isExists == false)
                continue;

            // get its (real) cost
            int scaledCost = 0;
            for(int j=0; j<combo.cards.size(); j++) {
                CardEntry entry = combo.cards.get(j);
                int entryCount = entry.count;
                // The deck is scanned for the member's level, and if a key appears more than once
                // the last matching card's level is used; the default of 1 is not reached here,
                // because the membership check has already found a match.
                int entryLevel = 1;

                for(int k=0; k<deck.size(); k++) {
                    Card card = deck.get(k);
                    if(card.cardKey.equals(entry.name))
                        entryLevel = card.level;
                }

                Card card = Card.create(entry.name, entryLevel);
                int scaledLevel = card.getScaledLevel();
                // Cost is the sum of scaledLevel * count; for a three-card combo it is then
                // multiplied by 4/3 in integer math, so 10 becomes 13.
                scaledCost += scaledLevel * entryCount;
            }

            if(count == 3)
                scaledCost = scaledCost * 4 / 3;

            candidates.add(new Pair<Combo, Integer>(combo, scaledCost));
        }

        // find the maximum
        int maxCost = 0;
        Combo maxCombo = null;
        // The strict > keeps the earliest of tied combos, and a cost of 0 never wins because
        // maxCost starts at 0, which leaves comboCards empty.
        for(int i=0; i<candidates.size(); i++) {
            Combo combo = candidates.get(i).first;
            int cost = candidates.get(i).second;
            if(cost > maxCost) {
                maxCost = cost;
                maxCombo = combo;
            }
        }

        // copy into statistics
        if(maxCombo != null) {
            for(int i=0; i<maxCombo.cards.size(); i++) {
                CardEntry entry = maxCombo.cards.get(i);
                // Combo cards are recreated at level 1, not at their levels in the deck.
                Card card = Card.create(entry.name, 1);
                stats.comboCards.add(card);
            }
        }

        return stats;
    }
}
