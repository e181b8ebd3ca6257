/*
 * Builds the Musketeer card as a fixed record. The constructor keeps only the caller's level and
 * sets every other field it names to a literal, overwriting whatever Card set first. It then adds
 * matchup entries to counters and sets the description. Nothing is computed or read back, so a
 * change to this card is an edit to one assignment here.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== MUSKETEER ========================
public class MusketeerCard extends Card {
    /**
     * level is stored exactly as passed, with no range check, so zero, negative or very large
     * values reach whatever later reads it. No other field here depends on the argument.
     */
    public MusketeerCard(int level) {
        // Card's constructor runs first, so any default it gives these fields is replaced by the
        // assignments below. It must leave counters non-null, or the first add further down throws
        // NullPointerException.
        super();
        this.level = level;
        // cardKey is written without spaces, the same form the counters entries use for other
        // cards, such as "MiniPekka". Here it equals displayName, but in NightWitchCard the two
        // differ.
        cardKey = "Musketeer";
        displayName = "Musketeer";
        arenaUnlock = 0;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "I";
        sortOrder = 8;
        englishName = "Musketeer"; spanishName = "Mosquetera"; italianName = "Moschettiere";
        frenchName = "Mousquetaire"; germanName = "Musketierin"; russianName = "Мушкетёр";
        portugueseName = "Mosqueteira"; chineseName = "火枪手";
        sightRange = 0; attackRange = 10; moveSpeed = 0; hitpoints = 0;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 100;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 50; spawnSpeed = 50;
        hostileRange = 85; attackCooldown = 75; loadTime = 75; bonusDamage = 0;
        reloadTicks = 10; count = 0; spawnInterval = 6; spawnCount = 4; spawnRadius = 0;
        targetsGround = true; targetsAir = false; isFlying = false;
        isRanged = true; isHeavy = true; isPlaceable = true;
        // The two percentages add to 100 here (35 + 65), as in most of these card classes.
        // Changing one without the other breaks that pairing.
        hitpointsPercent = 35; secondaryPercent = 65;
        reloadSeconds = 6.0; spawnDelaySeconds = 0.0; speedFactor = 1.3; isEvolved = false;
        // Each entry pairs another card's key with an int, three doubles and a boolean. In this
        // list only the Fireball and Lightning entries pass a nonzero third double (0.3) and true.
        // Every other entry passes 0 and false in those positions.
        counters.add(new CounterEntry("Barbarians", -1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("GoblinGang", 0, 0, 0, 0, false));
        counters.add(new CounterEntry("Guards", -4, 0, 0, 0, false));
        counters.add(new CounterEntry("Goblins", 3, 0, 0, 0, false));
        counters.add(new CounterEntry("Sparky", -8, 0, 0, 0, false));
        counters.add(new CounterEntry("MegaKnight", -6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Prince", -8, 0.3, 0, 0, false));
        counters.add(new CounterEntry("MiniPekka", -4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("CannonCart", -4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Valkyrie", -4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("IceWizard", -2, 0, 0, 0, false));
        counters.add(new CounterEntry("Bandit", -6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Lumberjack", -6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("EliteBarbarians", 1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Fireball", 1, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("Lightning", -6, 0.3, 0.3, 0, true));
        // The description is a single fixed English string that does not change with level. Unlike
        // the name, it has no translated versions in this class.
        description = "Musketeer is a powerful but squishy unit in the game. A lone Musketeer can't be effective as she can be easily countered by Goblins, Knight, Mini Pekka, Valkyrie, Barbarians and many other troops. Always use your Musketeer to backup higher hitpoint troops in every push. If your opponent has Balloon, keep your Musketeer and deploy it immediately once the opposing Balloon spawns.";
    }
}
