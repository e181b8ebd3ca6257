/*
 * Builds an Ice Spirit card from literals plus the caller's level, then appends three CounterEntry
 * records, for Zap, TheLog and Arrows, to the inherited counters. It assigns neither scale nor
 * speedMultiplier, so those keep Card's values, and it shares sortOrder 10 and arenaUnlock 8 with
 * IceGolem.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class IceSpirit extends Card {

    public IceSpirit(int level) {
        this.level = level;
        this.cardKey = "IceSpirit";
        this.displayName = "Ice Spirit";
        this.arenaUnlock = 8;
        this.rarity = "Common";
        this.cardType = "Troop";
        this.elixirCost = 1;
        this.targetType = "B";
        this.sortOrder = 10;

        this.englishName = "Ice Spirit";
        this.spanishName = "Espíritu de hielo";
        this.italianName = "Spirito del ghiaccio";
        this.frenchName = "Esprit de glace";
        this.germanName = "Eisgeist";
        this.russianName = "Ледяной дух";
        this.portugueseName = "Espírito de Gelo";
        this.chineseName = "冰雪精灵";

        this.sightRange = 0;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 10;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 35;
        this.lifetime = 0;
        this.abilityDamage = 30;
        this.abilityRadius = 0;
        // abilityDuration, spawnSpeed, hostileRange, attackCooldown and loadTime all hold 50. Each
        // is its own field, so tuning one leaves the rest at 50.
        this.abilityDuration = 50;
        this.spawnSpeed = 50;
        this.hostileRange = 50;
        this.attackCooldown = 50;
        this.loadTime = 50;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 3;
        this.spawnCount = 3;
        this.spawnRadius = 4;

        this.targetsGround = true;
        this.targetsBuildings = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;

        // 70 + 30 keeps the percentage pair at 100.
        this.hitpointsPercent = 70;
        this.secondaryPercent = 30;

        // ===== For Sim =====
        this.reloadSeconds = 3;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.5;
        this.isEvolved = true;

        // All three entries pass 0.3 as the fourth argument and true as the last. The second
        // argument spans from 2 for Zap down to -10 for TheLog.
        this.counters.add(new CounterEntry("Zap",        2,0.3,0.3,0,true));
        this.counters.add(new CounterEntry("TheLog",        -10,0,0.3,0,true));
        this.counters.add(new CounterEntry("Arrows",        -2,0,0.3,0,true));





        // ===== Description =====
        this.description =
                "The Ice Spirit can serve as a replacement for the Zap, as it freezes troops for twice as long while having only half the cost. "+
                "It is best to place your Ice Spirits behind your attacking units in a push. "+
                "On defense, always use your Ice Spirit to help your Arena Tower take our horde troops.";
    }
}
