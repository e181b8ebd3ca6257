/*
 * Builds the Goblin Hut card by filling inherited Card fields with constants and taking only the
 * level from the caller. Twenty counter entries follow the scalar fields, and the description is
 * assigned last. Every value except level is fixed, so each instance built here differs from
 * another only in level. Nothing is computed from another field, so the order of the assignments
 * has no effect on the result.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class GoblinHutCard extends Card {

    /**
     * Any int is accepted as the level and stored as is. No other field set below depends on it.
     */
    public GoblinHutCard(int level) {
        this.level = level;
        this.cardKey = "GoblinHut";
        this.displayName = "Goblin Hut";
        this.arenaUnlock = 1;
        this.rarity = "Rare";
        this.cardType = "Production Building";
        this.elixirCost = 5;
        this.targetType = "F";
        this.sortOrder = 2;
        // Same text as displayName.
        this.englishName = "Goblin Hut";
        this.spanishName = "Choza de duendes";
        this.italianName = "Capanna goblin";
        this.frenchName = "Cabane de Gobelins";
        this.germanName = "Koboldhütte";
        this.russianName = "Хижина гоблинов";
        this.portugueseName = "Cabana de Goblins";
        this.chineseName = "哥布林小屋";
        this.sightRange = 6;
        this.attackRange = 1;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 3;
        this.splashRadius = 0;
        this.projectileSpeed = 90;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 15;
        this.hostileRange = 10;
        this.attackCooldown = 46;
        this.loadTime = 46;
        this.bonusDamage = 0;
        this.reloadTicks = 3;
        this.count = 7;
        this.spawnInterval = 4;
        this.spawnCount = 3;
        this.spawnRadius = 3;
        this.targetsGround = true;
        this.isMelee = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;
        // The two percentages sum to 100 here (60 + 40).
        this.hitpointsPercent = 60;
        this.secondaryPercent = 40;
        this.reloadSeconds = 8.0;
        this.spawnDelaySeconds = 1.5;
        this.speedFactor = 1.05;
        this.isEvolved = false;

        // Second arguments in this list run from -6 (Princess, TheLog) up to 2 (Bomber, the only
        // positive one). Arrows is the only entry with 0. Third arguments are always 0.0, 0.3 or
        // 0.6.
        counters.add(new CounterEntry("FireSpirits", -1, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Furnace", -2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("CannonCart", -4, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Mortar", -2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", -3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MagicArcher", -6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", -5, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", -1, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("DarkPrince", -4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bomber", 2, 0.0, 0.0, 0.0, false));
        // BombTower is the only entry here with a nonzero fifth argument, 0.15. Every other entry
        // passes 0.0 there.
        counters.add(new CounterEntry("BombTower", -3, 0.0, 0.0, 0.15, false));
        // From here on, every entry with 0.3 as its fourth argument has true as its last, as
        // FireSpirits does at the top.
        counters.add(new CounterEntry("TheLog", -6, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Arrows", 0, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Fireball", -1, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Lightning", -5, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Rocket", -2, 0.0, 0.3, 0.0, true));
        // Poison has 0.0 as its fourth argument and false as its last. So in this list, true still
        // appears exactly where the fourth argument is 0.3.
        counters.add(new CounterEntry("Poison", -5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Tornado", -3, 0.0, 0.3, 0.0, true));

        // Plain display text, assigned after all counters have been added.
        this.description = "In most cases, Goblin Hut should be placed far at the back of your own territory to make sure enemy troops don't attack it. It is quite good to backing up a push, as eventually they \ufffdsnowball\ufffd and build up a considerable number. It is advised to place troops with high hitpoints to shield the Spear Goblins so that they can yield a higher damage potential.";
    }
}
