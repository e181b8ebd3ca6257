/*
 * Defines the Executioner card: a constructor that fixes every inherited Card stat for the given
 * level and then appends seven counter entries. The key Executioner is named in the counter lists
 * of the Dart Goblin, Elite Barbarians and Fire Spirits cards, so those lists depend on this exact
 * string.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class ExecutionerCard extends Card {

    public ExecutionerCard(int level) {
        this.level = level;
        this.cardKey = "Executioner";
        this.displayName = "Executioner";
        this.arenaUnlock = 9;
        this.rarity = "Epic";
        this.cardType = "Troop";
        this.elixirCost = 5;
        this.targetType = "G";
        this.sortOrder = 4;
        this.englishName = "Executioner";
        this.spanishName = "Verdugo";
        this.italianName = "Boia";
        this.frenchName = "Bourreau";
        this.germanName = "Schearfrichter";
        this.russianName = "Палач";
        this.portugueseName = "Executor";
        this.chineseName = "飞斧屠夫";
        this.sightRange = 0;
        this.attackRange = 2;
        this.moveSpeed = 0;
        this.hitpoints = 7;
        this.damage = 0;
        this.splashRadius = 1;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 130;
        this.lifetime = 70;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 125;
        this.spawnSpeed = 125;
        this.hostileRange = 80;
        // attackCooldown is 80 and loadTime is 65. Here they differ, while on several other cards
        // the two are equal. Each is set on its own.
        this.attackCooldown = 80;
        this.loadTime = 65;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 2;
        this.spawnCount = 2;
        this.spawnRadius = 6;
        this.targetsGround = true;
        this.targetsAir = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;
        this.hitpointsPercent = 50;
        this.secondaryPercent = 50;
        this.reloadSeconds = 8;
        // The whole number 2 widens into spawnDelaySeconds, which holds fractional values such as
        // 2.5 on other cards.
        this.spawnDelaySeconds = 2;
        this.speedFactor = 1.35;
        this.isEvolved = false;
        // The integers in this list stay between -4 for MegaKnight and 2 for MiniPekka and
        // Lightning.
        this.counters.add(new CounterEntry("MegaKnight", -4, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Prince", 0, 0, 0, 0, false));
        this.counters.add(new CounterEntry("GiantSkeleton", 1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("MiniPekka", 2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Pekka", 0, 0.3, 0, 0, false));
        // Only Lightning and Rocket, the final two entries, have the flag true. Both use 0.3 for
        // the third and fourth arguments.
        this.counters.add(new CounterEntry("Lightning", 2, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("Rocket", 1, 0.3, 0.3, 0, true));
        this.description = "Since the Executioner has a linear attack similar to the Bowler, he can attack glass cannons that are behind a tank. Because of its damage and other perks listed above, countering swarms with the Executioner can be extremely effective.";
    }

}
