/*
 * Builds the Bats card as a Card subclass, assigning the caller's level and then fixed values to
 * the inherited fields. It is the only class in this document that sets isFlying to true. Its
 * counter list holds only negative second arguments.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class Bats extends Card {

    /**
     * The argument is stored without validation; every later field is a literal.
     */
    public Bats(int level) {
        this.level = level;

        this.cardKey = "Bats";
        this.displayName = "Bats";
        this.arenaUnlock = 8;
        this.rarity = "Common";
        this.cardType = "Troop";
        this.elixirCost = 2;
        // targetType holds a one-letter string, here "B", alongside "A", "C", "F" and "I" in the
        // sibling classes.
        this.targetType = "B";
        this.sortOrder = 7;

        this.englishName = "Bats";
        this.spanishName = "Murciélagos";
        this.italianName = "Pipistrelli";
        this.frenchName = "Chauve-Souris";
        this.germanName = "Fledermäuse";
        this.russianName = "Летучие мыши";
        this.portugueseName = "Morcegos";
        this.chineseName = "蝙蝠";

        // Each assignment overwrites what Card's construction set, because this body runs after
        // the superclass is initialized.
        this.sightRange = 10;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 90;
        this.pushback = 90;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 65;
        this.spawnSpeed = 80;
        this.hostileRange = 95;
        this.attackCooldown = 95;
        this.loadTime = 95;
        this.bonusDamage = 0;
        this.reloadTicks = 2;
        this.count = 8;
        this.spawnInterval = 2;
        this.spawnCount = 0;
        this.spawnRadius = 8;

        // This combination of flags is unique among these files. isFlying and isHeavy are true
        // while isRanged is false.
        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = true;
        this.isRanged = false;
        this.isHeavy = true;
        this.isPlaceable = true;
        this.hitpointsPercent = 55;
        this.secondaryPercent = 40;
        this.reloadSeconds = 7.0;
        this.spawnDelaySeconds = 1.1;
        this.speedFactor = 1.25;
        this.isEvolved = false;

        // Twenty entries are appended in source order. Every second argument is negative, from -1
        // (Archers) down to -12. Nine entries sit at -12: BabyDragon, MegaMinion, Princess,
        // Wizard, Executioner, Arrows, Fireball, Poison and Tornado.
        this.counters.add(new CounterEntry("MinionHorde", -2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Archers", -1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Minions", -2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("SpearGoblins", -4, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("FireSpirits", -3, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("BabyDragon", -12, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("MegaMinion", -12, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Witch", -5, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Princess", -12, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Wizard", -12, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MagicArcher", -9, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("IceWizard", -7, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Hunter", -6, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Executioner", -12, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("DartGoblin", -5, 0.6, 0, 0, false));
        // From here to the end of the list, each entry passes true as the last argument and 0.3 as
        // the fourth. The earlier entries pass false and 0.
        this.counters.add(new CounterEntry("Zap", -9, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("Arrows", -12, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("Fireball", -12, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Poison", -12, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("Tornado", -12, 0.6, 0.3, 0, true));

        // The literals are joined into a single constant string, each fragment but the last ending
        // in a space.
        this.description = "The Bats can be a replacement for Minions and are a better " +
                "counter for all air units but Baby Dragon. However, they have " +
                "significantly lower hitpoints. They also pose much less of a threat " +
                "when used for attacking.";
    }

}
