/*
 * Builds the Barbarian Barrel card by storing the given level and assigning constant values to the
 * inherited Card fields. It follows the same layout as the other card classes in this package.
 * Only level varies between instances; every other value set below is a literal.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class BarbarianBarrel extends Card {

    /**
     * Any int level is accepted and stored unchanged; nothing else in the constructor depends on
     * it.
     */
    public BarbarianBarrel(int level) {
        this.level = level;

        // The key is the display name with its space removed, "BarbarianBarrel" versus "Barbarian
        // Barrel".
        this.cardKey = "BarbarianBarrel";
        this.displayName = "Barbarian Barrel";
        this.arenaUnlock = 10;
        this.rarity = "Epic";
        this.cardType = "Troop Spell";
        this.elixirCost = 3;
        this.targetType = "A";
        this.sortOrder = 7;

        this.englishName = "Barbarian Barrel";
        this.spanishName = "Barril de bárbaro";
        this.italianName = "Barile barbarico";
        this.frenchName = "Fût à barbares";
        this.germanName = "Barbarenfass";
        this.russianName = "Варварская бочка";
        this.portugueseName = "Barril de Bárbaro";
        this.chineseName = "野蛮人滚桶";

        this.sightRange = 0;
        this.attackRange = 6;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 4;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 85;
        this.abilityDamage = 85;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        this.hostileRange = 0;
        this.attackCooldown = 90;
        this.loadTime = 90;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;

        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // The percentages 15 and 85 add up to 100, the same split BattleRam uses.
        this.hitpointsPercent = 15;
        this.secondaryPercent = 85;
        this.reloadSeconds = 4.0;
        this.spawnDelaySeconds = 0.0;
        this.speedFactor = 0.9;
        this.isEvolved = false;

        // Seven entries are appended in order. None sets the last argument to true, and every
        // fourth argument is 0. Second arguments range from -3 (Prince, Pekka) to 2, and third
        // arguments take only 0, 0.3 or 0.6.
        this.counters.add(new CounterEntry("Minions", 2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bats", 2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Prince", -3, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MiniPekka", 0, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Pekka", -3, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Bowler", -2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("EliteBarbarians", 2, 0.3, 0, 0, false));

        // The literals are concatenated at compile time into one string.
        this.description = "Barbarian Barrel is a fusion of spell and troop. " +
                "The ideal timing to drop it is when your opponent's tower are distracted by any of your high hitpoints troops. ";
    }

}
