/*
 * Builds a fixed Balloon card profile. The constructor takes only a level and fills every other
 * inherited Card field with a literal, then appends counter entries and a description. Because
 * every value except level is a constant, any two BalloonCard objects differ only in level.
 * Nothing is computed or checked here, so anything reading these fields gets exactly the values
 * written below.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class BalloonCard extends Card {
    public BalloonCard(int card_lvl) {
        // card_lvl is stored without a check, so a zero, negative or very large level passes
        // straight into the inherited level field.
        level = card_lvl;

        // cardKey and displayName hold the same string here. Among the cards shown they differ
        // only for XBow, whose key drops the hyphen.
        cardKey = "Balloon";
        displayName = "Balloon";
        arenaUnlock = 2;
        rarity = "Epic";
        cardType = "Troop";
        elixirCost = 5;
        targetType = "D";
        sortOrder = 1;

        englishName = "Balloon";
        spanishName = "Globo bombástico";
        italianName = "Mongolfiera";
        frenchName = "Ballon";
        germanName = "Ballon";
        russianName = "Шар";
        portugueseName = "Balão";
        chineseName = "气球兵";

        sightRange = 0;
        attackRange = 10;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 135;
        deployDelay = 0;
        lifetime = 0;

        abilityDamage = 0;
        abilityRadius = 125;
        abilityDuration = 0;
        spawnSpeed = 0;

        hostileRange = 0;
        attackCooldown = 0;
        loadTime = 0;
        bonusDamage = 10;
        reloadTicks = 0;

        count = 0;
        spawnInterval = 0;
        spawnCount = 0;
        spawnRadius = 0;

        targetsGround = false;
        targetsAir = true;
        isFlying = true;
        isRanged = false;
        isHeavy = false;
        isPlaceable = false;

        // The two percentages add up to 100 here (0 + 100), as they do in every card class shown.
        hitpointsPercent = 0;
        secondaryPercent = 100;

        reloadSeconds = 10.0;
        spawnDelaySeconds = 3.5;
        speedFactor = 0.65;
        isEvolved = false;

        // Each entry names another card by its cardKey spelling, with "Wizard" and "Musketeer"
        // matching those classes' cardKey values. The name is followed by an integer that may be
        // negative and by three doubles. Every boolean in this list is false, and only the
        // InfernoTower and Tesla entries set the last double (0.3).
        counters.add(new CounterEntry("MinionHorde", 2, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Archers", 5, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Minions", 5, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("SpearGoblins", 5, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Bats", 5, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("InfernoDragon", -4, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("FlyingMachine", 2, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("BabyDragon", 3, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("MegaMinion", 1, 0.5, 0.0, 0.0, false ));
        counters.add(new CounterEntry("ThreeMusketeers", 0, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("NightWitch", -3, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Wizard", 3, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("IceWizard", -1, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("InfernoTower", 0, 0.3, 0.0, 0.3, false ));
        counters.add(new CounterEntry("Tesla", 6, 0.0, 0.0, 0.3, false ));
        counters.add(new CounterEntry("Musketeer", 2, 0.3, 0.0, 0.0, false ));

        description = "Balloon will help you take down a lot of towers if your play it nicely. However, Balloon is weak if it is alone. It is always necessary to play something in front of it to soak damage and cover the Balloon. You can deploy your Balloon on the other lane after your opponent deployed his Musketeer, Archers or Wizard.";
    }
}
