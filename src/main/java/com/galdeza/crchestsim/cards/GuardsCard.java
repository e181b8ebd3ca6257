/*
 * Builds the Guards card by assigning constants to inherited Card fields, taking only the level
 * from the caller. It then adds seventeen counter entries and sets the description last. Apart
 * from level, every value is a literal, so each instance built here carries the same data. No
 * assignment depends on another.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class GuardsCard extends Card {

    /**
     * The level is stored as given, with no bounds check, and nothing else set here is derived
     * from it.
     */
    public GuardsCard(int level) {
        this.level = level;
        this.cardKey = "Guards";
        this.displayName = "Guards";
        this.arenaUnlock = 7;
        this.rarity = "Epic";
        this.cardType = "Troop";
        this.elixirCost = 3;
        this.targetType = "B";
        this.sortOrder = 1;
        // Same text as displayName.
        this.englishName = "Guards";
        this.spanishName = "Guardias";
        this.italianName = "Guardie";
        this.frenchName = "Gardes";
        this.germanName = "Wächter";
        this.russianName = "Стражи";
        this.portugueseName = "Guardas";
        this.chineseName = "骷髅守卫";
        this.sightRange = 10;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 120;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 35;
        this.hostileRange = 0;
        this.attackCooldown = 110;
        this.loadTime = 110;
        this.bonusDamage = 0;
        this.reloadTicks = 1;
        this.count = 9;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;
        this.targetsGround = false;
        this.isMelee = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        this.hitpointsPercent = 60;
        this.secondaryPercent = 30;
        this.reloadSeconds = 5.0;
        this.spawnDelaySeconds = 1.0;
        this.speedFactor = 1.25;
        this.isEvolved = false;

        // Second arguments range from -7 (Wizard, Valkyrie, DarkPrince, BombTower) to 4 (Minions).
        // Tornado at the end is the only other positive value.
        counters.add(new CounterEntry("Minions", 4, 0.0, 0.0, 0.0, false));
        // FireSpirits and Tornado are the two entries with 0.3 as the fourth argument, and both
        // end in true.
        counters.add(new CounterEntry("FireSpirits", 0, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("MegaKnight", -3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Witch", 0, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -4, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", -7, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MagicArcher", -3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Executioner", -2, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", -2, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", -7, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Hunter", -1, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("DarkPrince", -7, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bomber", 0, 0.3, 0.0, 0.0, false));
        // BombTower is the only entry with a nonzero fifth argument (0.15).
        counters.add(new CounterEntry("BombTower", -7, 0.0, 0.0, 0.15, false));
        // Poison is the only entry that ends in true while passing 0.0 as its fourth argument.
        counters.add(new CounterEntry("Poison", -2, 0.0, 0.0, 0.0, true));
        counters.add(new CounterEntry("Tornado", 2, 0.0, 0.3, 0.0, true));

        // Free display text, set once the counter list is built.
        this.description = "Guards are weak against splash units, but they can also be used to counter Wizard, Witch, Ice Wizard and Princess if you place them correctly on the top of those units. The Guards can be used effectively to counter Sparky. With their shield, they can withstand a blow from the Sparky and destroy it before it's second attack.";
    }
}
