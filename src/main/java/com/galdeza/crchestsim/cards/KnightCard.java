/*
 * Fills a Card with literal stats for one card type and stores the caller's level, then appends a
 * fixed table of counter entries keyed by other cards' key strings. Every value other than level
 * is a constant, so nothing set here depends on the level passed in.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class KnightCard extends Card {
    public KnightCard(int level) {
        this.level = level;
        cardKey = "Knight";
        displayName = "Knight";
        arenaUnlock = 0;
        rarity = "Common";
        cardType = "Troop";
        elixirCost = 3;
        targetType = "I";
        sortOrder = 7;
        englishName = "Knight";
        spanishName = "Caballero";
        italianName = "Cavaliere";
        frenchName = "Chevalier";
        germanName = "Ritter";
        russianName = "Рыцарь";
        portugueseName = "Cavaleiro";
        chineseName = "骑士";
        sightRange = 0;
        attackRange = 6;
        moveSpeed = 4;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 0;
        lifetime = 80;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 15;
        hostileRange = 0;
        attackCooldown = 47;
        loadTime = 55;
        bonusDamage = 0;
        reloadTicks = 10;
        count = 0;
        spawnInterval = 0;
        spawnCount = 9;
        spawnRadius = 1;
        targetsGround = false;
        isMelee = true;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;
        // 60 + 40 = 100, the same total this pair of percentages reaches in each card shown.
        hitpointsPercent = 60;
        secondaryPercent = 40;
        reloadSeconds = 5.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.15;
        isEvolved = false;

        // counters must already hold a list when this line runs. Card's initialisation finishes
        // before this body, so if Card did not create the list, this add would throw
        // NullPointerException. Entries are appended in the order written and each key appears
        // once. In this list all three decimal arguments are 0.0 and the flag is false, so only
        // the integer differs between entries, from -10 (Sparky) to 3 (Barbarians).
        counters.add(new CounterEntry("MinionHorde", -2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Barbarians", 3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 0, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Sparky", -10, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Prince", -7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MiniPekka", -2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Hunter", -6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Lumberjack", -6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("EliteBarbarians", -1, 0.0, 0.0, 0.0, false));

        description = "Knight is very powerful because of his cost effectiveness. He can be used for both offense and defense. "
                + "You can use this semi-tanker as a buffer in front of a push supported with range troops. You can also use him to "
                + "take out squishy but powerful troops such as the Wizard, Bomber or Musketeer that are supporting your opponent's tanker.";
    }
}
