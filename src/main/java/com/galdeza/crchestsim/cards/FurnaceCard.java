/*
 * Sets the constant profile of the Furnace building card on the inherited Card fields and takes
 * only the level from the caller. Its counters list mixes troops, buildings and spells, and each
 * entry keeps only a name, a level offset and a weight.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== FURNACE ========================
public class FurnaceCard extends Card {
    public FurnaceCard(int level) {
        super();
        this.level = level;
        cardKey = "Furnace";
        displayName = "Furnace";
        arenaUnlock = 5;
        rarity = "Rare";
        cardType = "Production Building";
        elixirCost = 4;
        targetType = "F";
        // ArchersCard shares sortOrder 11.
        sortOrder = 11;
        englishName = "Furnace"; spanishName = "Horno"; italianName = "Fornace";
        frenchName = "Fournaise"; germanName = "Ofen"; russianName = "Печь";
        portugueseName = "Fornalha"; chineseName = "烈焰熔炉";
        sightRange = 5; attackRange = 2; moveSpeed = 0; hitpoints = 0;
        damage = 3; splashRadius = 2; projectileSpeed = 80; pushback = 0;
        deployDelay = 0; lifetime = 0;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 0; spawnSpeed = 20;
        hostileRange = 10; attackCooldown = 50; loadTime = 50; bonusDamage = 0;
        reloadTicks = 3; count = 2; spawnInterval = 5; spawnCount = 2; spawnRadius = 3;
        targetsGround = true; targetsAir = true; isFlying = false;
        // isHeavy is true here as on GiantCard and GiantSkeletonCard, even though cardType marks
        // this card as a building rather than a troop.
        isRanged = true; isHeavy = true; isPlaceable = true;
        // 60 + 40 = 100, the reverse of ArchersCard's 40 + 60 split.
        hitpointsPercent = 60; secondaryPercent = 40;
        reloadSeconds = 8.0; spawnDelaySeconds = 1.5; speedFactor = 1.05; isEvolved = false;
        // Entries keep the sign of their offset as given: IceSpirit is +2 and Miner is -6.
        counters.add(new CounterEntry("Giant", 0, 0, 0, 0, false));
        counters.add(new CounterEntry("HogRider", 0, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Balloon", -3, 0, 0, 0, false));
        counters.add(new CounterEntry("IceSpirit", 2, 0, 0, 0, false));
        counters.add(new CounterEntry("Valkyrie", 0, 0, 0, 0, false));
        counters.add(new CounterEntry("Wizard", -1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Miner", -6, 0.3, 0, 0, false));
        // CounterEntry drops the spell weight 0.3 and the true flag, so Arrows is stored as (2,
        // 0.3). A stored spell entry therefore looks the same as a troop entry with those numbers.
        counters.add(new CounterEntry("Arrows", 2, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("Zap", 2, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("TheLog", -6, 0, 0.3, 0, true));
        counters.add(new CounterEntry("Fireball", 0, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("Lightning", -3, 0, 0.3, 0, true));
        counters.add(new CounterEntry("Rocket", 0, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("Poison", -3, 0.3, 0, 0, false));
        description = "Furnace is a building that keeps sending Fire Spirits at the enemy until its lifetime runs out. "
                + "Place it in the middle of your side to chip the Arena Tower and to thin out swarms on defense. "
                + "It pairs well with a tank, but a Fireball, Rocket or Miner can destroy it before it pays back its elixir.";
    }
}
