/*
 * Builds the Goblin Gang card by filling fields inherited from Card with constants. The caller
 * supplies only the level, so two instances built here get the same values except for level. After
 * the scalar fields, the constructor adds seventeen counter entries, and it sets the description
 * last. Each entry pairs a card key string with five more values. No assignment reads a field
 * back, so reordering the assignments would not change what they store.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class GoblinGangCard extends Card {

    /**
     * The level is stored unchanged, with no range check, and no other value set here is computed
     * from it.
     */
    public GoblinGangCard(int level) {
        this.level = level;
        this.cardKey = "GoblinGang";
        this.displayName = "Goblin Gang";
        this.arenaUnlock = 9;
        this.rarity = "Common";
        this.cardType = "Troop";
        this.elixirCost = 3;
        this.targetType = "A";
        this.sortOrder = 4;
        // Same text as displayName.
        this.englishName = "Goblin Gang";
        this.spanishName = "Pandilla de duendes";
        this.italianName = "Gang di goblin";
        this.frenchName = "Gang de Gobelins";
        this.germanName = "Koboldgang";
        this.russianName = "Банда гоблинов";
        this.portugueseName = "Gangue de Goblins";
        this.chineseName = "哥布林团伙";
        this.sightRange = 10;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 105;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 65;
        this.spawnSpeed = 75;
        this.hostileRange = 60;
        this.attackCooldown = 80;
        this.loadTime = 70;
        this.bonusDamage = 0;
        this.reloadTicks = 2;
        this.count = 8;
        this.spawnInterval = 3;
        this.spawnCount = 4;
        this.spawnRadius = 3;
        this.targetsGround = true;
        this.isMelee = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;
        // These two percentages add up to 100 here (50 + 50).
        this.hitpointsPercent = 50;
        this.secondaryPercent = 50;
        this.reloadSeconds = 9.0;
        this.spawnDelaySeconds = 2.5;
        this.speedFactor = 1.35;
        this.isEvolved = false;

        // Entries are added to the inherited counters in the order written. Here every second
        // argument lies between -12 and 0. The last argument is true exactly where the fourth is
        // 0.3.
        counters.add(new CounterEntry("FireSpirits", 0, 0.0, 0.3, 0.0, true));
        // In this list the third argument is always 0.0, 0.3 or 0.6, and the fifth is always 0.0.
        // FireSpirits above is the only entry with 0 as its second argument. Fireball below holds
        // the lowest, -12.
        counters.add(new CounterEntry("MegaKnight", -6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("BabyDragon", -9, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Witch", -5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -9, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", -5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MagicArcher", -8, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Executioner", -9, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", -4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Hunter", -2, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("DarkPrince", -6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", -7, 0.6, 0.0, 0.0, false));
        // From TheLog to the end, each entry has 0.3 as its fourth argument and true as its last,
        // like FireSpirits at the top.
        counters.add(new CounterEntry("TheLog", -11, 0.6, 0.3, 0.0, true));
        counters.add(new CounterEntry("Arrows", -3, 0.6, 0.3, 0.0, true));
        counters.add(new CounterEntry("Fireball", -12, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Poison", -5, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Tornado", -5, 0.6, 0.3, 0.0, true));

        // The description is set after the counters. It is free text, and nothing in this
        // constructor reads or checks it.
        this.description = "It's not advised to deploy the Goblin Gang on one lane, since Zap and The Log can take the Goblins and Spear Goblins with ease, causing Elixir advantage. They can be splited behind your King Tower to attack both sides. ";
    }
}
