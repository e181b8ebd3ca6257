/*
 * Defines the Fire Spirits card by assigning constant stats for a given level and then appending
 * ten counter entries. Apart from Clone, it is the only card here with isEvolved true. The key
 * FireSpirits is named in the Elite Barbarians counter list, so both places must use the same
 * spelling.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class FireSpiritsCard extends Card {

    public FireSpiritsCard(int level) {
        this.level = level;
        this.cardKey = "FireSpirits";
        this.displayName = "Fire Spirits";
        this.arenaUnlock = 5;
        this.rarity = "Common";
        this.cardType = "Troop";
        this.elixirCost = 2;
        this.targetType = "B";
        this.sortOrder = 9;
        this.englishName = "Fire Spirits";
        this.spanishName = "Espíritus de fuego";
        this.italianName = "Spiriti del fuoco";
        this.frenchName = "Esprits de feu";
        this.germanName = "Feuergeister";
        this.russianName = "Огненные духи";
        this.portugueseName = "Espíritos de Fogo";
        this.chineseName = "烈焰精灵";
        this.sightRange = 1;
        this.attackRange = 0;
        this.moveSpeed = 0;
        // hitpoints is 9 here, the highest hitpoints value among these cards.
        this.hitpoints = 9;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 100;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 85;
        this.spawnSpeed = 85;
        this.hostileRange = 25;
        this.attackCooldown = 25;
        this.loadTime = 25;
        this.bonusDamage = 0;
        this.reloadTicks = 2;
        // count is 8 while spawnCount is 0, the reverse of cards such as Dart Goblin, which set
        // spawnCount and leave count at 0.
        this.count = 8;
        this.spawnInterval = 2;
        this.spawnCount = 0;
        this.spawnRadius = 8;
        this.targetsGround = true;
        this.targetsAir = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;
        this.hitpointsPercent = 55;
        this.secondaryPercent = 45;
        this.reloadSeconds = 5;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.15;
        this.isEvolved = true;
        // Every integer in this list is negative, from -4 for Wizard down to -12 for TheLog and
        // Tornado. The first five entries end with false.
        this.counters.add(new CounterEntry("Executioner", -9, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Bowler", -7, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Wizard", -4, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("MagicArcher", -8, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Hunter", -5, 0.3, 0, 0, false));
        // The last five entries (Zap, TheLog, Arrows, Poison, Tornado) all have the flag true and
        // 0.3 as the fourth argument.
        this.counters.add(new CounterEntry("Zap", -6, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("TheLog", -12, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("Arrows", -10, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Poison", -6, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Tornado", -12, 0, 0.3, 0, true));
        this.description = "Fire Spirits are perfect in defense against swarm like Minion Horde, Barbarians, Skeleton Army and Goblin Barrel. However, they are weak against Zap. If your opponent have Zap, it is better to place your Fire Spirits directly beside your opponent's swarm but not let your Fire Spirits move for a far distance. Don't use Fire Spirits on tank unit or building.";
    }

}
