/*
 * Defines the Witch card as a constant profile. Apart from the level argument, every inherited
 * field gets a literal, and the constructor ends by appending two groups of counter entries and a
 * description. The first group covers troops and one building. The second group, after a blank
 * line, holds the entries whose fourth argument is 0.3.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class WitchCard extends Card {
    public WitchCard(int card_lvl) {
        // The level is copied as given, with no bounds enforced here.
        level = card_lvl;

        cardKey = "Witch";
        displayName = "Witch";
        arenaUnlock = 0;
        rarity = "Epic";
        cardType = "Troop";
        elixirCost = 5;
        targetType = "F";
        sortOrder = 4;

        englishName = "Witch";
        spanishName = "Bruja";
        italianName = "Strega";
        frenchName = "Sorcière";
        germanName = "Hexe";
        russianName = "Ведьма";
        portugueseName = "Bruxa";
        chineseName = "女巫";

        sightRange = 6;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 4;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 115;
        pushback = 0;
        deployDelay = 90;
        lifetime = 0;

        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 75;
        spawnSpeed = 75;

        // hostileRange and attackCooldown are both 56, while loadTime differs at 70.
        hostileRange = 56;
        attackCooldown = 56;
        loadTime = 70;
        bonusDamage = 0;
        reloadTicks = 3;

        count = 7;
        spawnInterval = 0;
        spawnCount = 5;
        spawnRadius = 5;

        targetsGround = true;
        targetsAir = false;
        isFlying = false;
        isRanged = true;
        isHeavy = true;
        isPlaceable = true;

        // 55 + 45 = 100, matching the split used by Wizard.
        hitpointsPercent = 55;
        secondaryPercent = 45;

        reloadSeconds = 9.0;
        spawnDelaySeconds = 1.5;
        speedFactor = 1.2;
        isEvolved = false;

        // Names follow cardKey spelling, so "Valkyrie" and "Wizard" match the cardKey values of
        // those classes. BombTower is the only entry in this group with a nonzero last double
        // (0.15).
        counters.add(new CounterEntry("Barbarians",2, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("MegaKnight", -5, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("CannonCart", -1, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Princess", -4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Wizard", -2, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("MagicArcher", -5, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Executioner", -2, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Bowler", -3, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("IceWizard", -3, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Valkyrie", -1, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Hunter", -1, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("DarkPrince", -4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("BombTower", 2, 0.3, 0.0, 0.15, false ));
        counters.add(new CounterEntry("DartGoblin", 3, 0.0, 0.0, 0.0, false ));

        // In this group TheLog, Lightning and Tornado pass true, while Poison passes false and
        // also sets the second double to 0.6. The boolean therefore does not simply follow the
        // grouping.
        counters.add(new CounterEntry("TheLog", -2, 0.0, 0.3, 0.0, true ));
        counters.add(new CounterEntry("Lightning", -1, 0.0, 0.3, 0.0, true ));
        counters.add(new CounterEntry("Poison", -1, 0.6, 0.3, 0.0, false ));
        counters.add(new CounterEntry("Tornado", -1, 0.0, 0.3, 0.0, true ));

        description = "The Witch should be placed far behind high hitpoints troops so that she can provide offensive support with her skeletons. Always pair her up with other troops because she does very little damage. If deployed correctly, a Witch can take down Sparky and Prince easily. If your opponnet has Lightning spell, don't place your Witch near to your Arena Tower.";
    }
}
