/*
 * Defines the Electro Wizard card by assigning fixed stats for a given level and then recording
 * nine counter entries. Along with Elixir Collector, it is one of only two card classes here that
 * also set scale and speedMultiplier. The other classes leave those two fields at whatever Card
 * initialises them to.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class ElectroWizardCard extends Card {

    public ElectroWizardCard(int level) {
        this.level = level;
        this.cardKey = "ElectroWizard";
        this.displayName = "Electro Wizard";
        this.arenaUnlock = 7;
        this.rarity = "Legendary";
        this.cardType = "Troop";
        this.elixirCost = 4;
        this.targetType = "I";
        this.sortOrder = 2;
        this.englishName = "Electro Wizard";
        this.spanishName = "Mago eléctrico";
        this.italianName = "Stregone electtrico";
        this.frenchName = "Électro-sorcier";
        this.germanName = "Elektromagier";
        this.russianName = "Громовержец";
        this.portugueseName = "Mago Elétrico";
        this.chineseName = "闪电法师";
        this.sightRange = 0;
        this.attackRange = 4;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 6;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 65;
        this.lifetime = 135;
        // abilityDamage is 90 here, and this is the only card in the package that gives it a
        // nonzero value.
        this.abilityDamage = 90;
        this.abilityRadius = 0;
        this.abilityDuration = 75;
        this.spawnSpeed = 75;
        this.hostileRange = 120;
        this.attackCooldown = 120;
        this.loadTime = 120;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 4;
        this.spawnCount = 4;
        this.spawnRadius = 2;
        this.targetsGround = true;
        this.targetsAir = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;
        this.hitpointsPercent = 50;
        this.secondaryPercent = 50;
        // Both use float literals (0.15f), the same values that Elixir Collector assigns.
        this.scale = 0.15f;
        this.speedMultiplier = 0.15f;
        this.reloadSeconds = 8;
        // 2.5 is a fractional value, so spawnDelaySeconds must be a floating-point field. The
        // whole-number assignments on other cards, such as 3 and 2, widen into it.
        this.spawnDelaySeconds = 2.5;
        this.speedFactor = 1.4;
        this.isEvolved = false;
        // The integers in this list run from -2 for Lumberjack to 7 for Barbarians,
        // EliteBarbarians and Fireball. EliteBarbarians matches the key set in the Elite
        // Barbarians class.
        this.counters.add(new CounterEntry("Barbarians", 7, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MegaKnight", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MiniPekka", 5, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("CannonCart", 2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Valkyrie", 5, 0, 0, 0, false));
        this.counters.add(new CounterEntry("EliteBarbarians", 7, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Lumberjack", -2, 0.3, 0, 0, false));
        // Only the final two entries, Fireball and Lightning, have the flag true. Each pairs 0.6
        // with 0.3 in its fractional arguments.
        this.counters.add(new CounterEntry("Fireball", 7, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("Lightning", 0, 0.6, 0.3, 0, true));
        this.description = "Keep in mind that an Electro Wizard zaps two single targets at once. It does not do splash damage. Do not treat it as a splash support unit as it can still be surrounded. As the Electro Wizard stuns when deployed, you can place it above an approaching Sparky or Inferno Dragon and force it to recharge.";
    }

}
