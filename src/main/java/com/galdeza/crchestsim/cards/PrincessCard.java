/*
 * Builds the Princess card as a fixed record. The constructor keeps the caller's level and assigns
 * literals to the inherited fields, replacing Card's defaults. It then adds seven matchup entries
 * to counters and a description. It is the only troop class here with a nonzero deployDelay.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== PRINCESS ========================
public class PrincessCard extends Card {
    /**
     * level comes from the caller unvalidated. Every other field is constant.
     */
    public PrincessCard(int level) {
        super();
        this.level = level;
        cardKey = "Princess";
        displayName = "Princess";
        arenaUnlock = 7;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 3;
        targetType = "G";
        sortOrder = 1;
        englishName = "Princess"; spanishName = "Princesa"; italianName = "Principessa";
        frenchName = "Princesse"; germanName = "Prinzessin"; russianName = "Принцесса";
        portugueseName = "Princesa"; chineseName = "公主";
        sightRange = 0; attackRange = 0; moveSpeed = 0; hitpoints = 10;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        // deployDelay 180 is the only nonzero deployDelay among these card classes. Every other
        // class sets 0.
        deployDelay = 180; lifetime = 0;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 155; spawnSpeed = 155;
        hostileRange = 54; attackCooldown = 54; loadTime = 54; bonusDamage = 0;
        // spawnCount is 1 here, against 10 in PekkaCard and PrinceCard. spawnInterval and
        // spawnRadius are also set explicitly rather than left at 0.
        reloadTicks = 10; count = 0; spawnInterval = 2; spawnCount = 1; spawnRadius = 7;
        targetsGround = true; targetsAir = false; isFlying = false;
        isRanged = true; isHeavy = true; isPlaceable = true;
        hitpointsPercent = 40; secondaryPercent = 60;
        reloadSeconds = 9.0; spawnDelaySeconds = 3.0; speedFactor = 1.5; isEvolved = false;
        // Only the TheLog and Arrows entries pass true and a nonzero third double (0.3). The troop
        // entries pass 0 and false, as in the other classes.
        counters.add(new CounterEntry("MegaKnight", -1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("CannonCart", 1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("FlyingMachine", 6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Miner", 0, 0.3, 0.3, 0, false));
        counters.add(new CounterEntry("Bandit", -2, 0.6, 0, 0, false));
        counters.add(new CounterEntry("TheLog", -1, 0.6, 0.3, 0, true));
        counters.add(new CounterEntry("Arrows", -7, 0.3, 0.3, 0, true));
        description = "Princess can be eliminated easily due to her low hitpoints. It is effective to spawn a high hitpoints troop in front of her defensively, so that your Princess can survive and continue to inflict damage. It is good if you have other swarm units to bait out your opponent's Arrows before placing your Princess. When defending against enemy rush, always deploy her at the back of the Arena.";
    }
}
