/*
 * Defines the Dark Prince card: a constructor fixes every inherited Card stat for the given level
 * and then appends eight counter entries. Each CounterEntry takes another card's key string, a
 * signed integer, three fractional values and a flag. The constructor only records these values
 * and interprets none of them.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class DarkPrinceCard extends Card {

    public DarkPrinceCard(int level) {
        this.level = level;
        // The Elite Barbarians counter list refers to this card by the string DarkPrince, so the
        // two must stay identical.
        this.cardKey = "DarkPrince";
        this.displayName = "Dark Prince";
        this.arenaUnlock = 7;
        this.rarity = "Epic";
        this.cardType = "Troop";
        this.elixirCost = 4;
        this.targetType = "G";
        this.sortOrder = 9;
        this.englishName = "Dark Prince";
        this.spanishName = "Príncipe oscuro";
        this.italianName = "Principe nero";
        this.frenchName = "Prince ténébreux";
        this.germanName = "Dunkler Prinz";
        this.russianName = "Темный принц";
        this.portugueseName = "Principe das Trevas";
        this.chineseName = "黑暗王子";
        this.sightRange = 0;
        this.attackRange = 2;
        this.moveSpeed = 2;
        this.hitpoints = 6;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 115;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 115;
        this.hostileRange = 0;
        this.attackCooldown = 43;
        this.loadTime = 50;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 3;
        this.spawnRadius = 7;
        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // The two percentages split 55 and 45. Like every other pair in this package that is set
        // nonzero, they sum to 100.
        this.hitpointsPercent = 55;
        this.secondaryPercent = 45;
        this.reloadSeconds = 7;
        this.spawnDelaySeconds = 0;
        // speedFactor takes a fractional value, 1.15, so it is a floating-point field, unlike most
        // of the integer stats above.
        this.speedFactor = 1.15;
        this.isEvolved = false;
        // Entries are appended one by one in source order. Here the integer runs from -4 for
        // Lumberjack to +4 for MinionHorde and Cannon. Every flag in this list is false.
        this.counters.add(new CounterEntry("MinionHorde", 4, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Prince", -3, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MiniPekka", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bowler", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("IceWizard", -2, 0, 0, 0, false));
        // Cannon is the only entry in this list with a nonzero fifth argument (0.3). The others
        // carry zeros there.
        this.counters.add(new CounterEntry("Cannon", 4, 0, 0, 0.3, false));
        this.counters.add(new CounterEntry("Lumberjack", -4, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Pekka", -2, 0, 0, 0, false));
        this.description = "The Dark Prince is effective at dealing with the Prince's charge attack and Sparky's attack. Due to his shield having a separate health bar from himself. However, Dark Prince has lower hit points compared to Prince. It is a good idea to couple your Dark Prince with a tanker in a push.";
    }

}
