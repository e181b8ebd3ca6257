/*
 * Fills in the Wizard card. The constructor stores the level it is given, sets every other
 * inherited field to a literal, and appends counter entries in two groups followed by a
 * description. Only the level varies, so stats and counters are identical across instances.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class WizardCard extends Card {
    public WizardCard(int card_lvl) {
        // The level is copied straight into the inherited field without validation.
        level = card_lvl;

        cardKey = "Wizard";
        displayName = "Wizard";
        arenaUnlock = 5;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 5;
        targetType = "G";
        sortOrder = 2;

        englishName = "Wizard";
        spanishName = "Mago";
        italianName = "Stregone";
        frenchName = "Sorcier";
        germanName = "Magier";
        russianName = "Колдун";
        portugueseName = "Mago";
        chineseName = "法师";

        sightRange = 0;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 10;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 105;
        lifetime = 0;

        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 110;
        spawnSpeed = 110;

        // hostileRange, attackCooldown and loadTime all hold 38 here. In Witch, by contrast,
        // loadTime differs from the other two.
        hostileRange = 38;
        attackCooldown = 38;
        loadTime = 38;
        bonusDamage = 0;
        reloadTicks = 10;

        count = 0;
        spawnInterval = 2;
        spawnCount = 1;
        spawnRadius = 7;

        targetsGround = true;
        targetsAir = false;
        isFlying = false;
        isRanged = true;
        isHeavy = true;
        isPlaceable = true;

        // This is the same 55/45 split as Witch, summing to 100.
        hitpointsPercent = 55;
        secondaryPercent = 45;

        reloadSeconds = 5.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.2;
        isEvolved = false;

        // Integers in this group range from -8 (Sparky, MegaKnight) up to 2 (EliteBarbarians).
        // Cannon is the only entry with a nonzero last double.
        counters.add(new CounterEntry("Barbarians",-1, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Sparky", -8, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("MegaKnight", -8, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("MiniPekka", -3, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("CannonCart", -4, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Valkyrie", -2, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Cannon", 1, 0.0, 0.0, 0.3, false ));
        counters.add(new CounterEntry("Lumberjack", -6, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("EliteBarbarians", 2, 0.3, 0.0, 0.0, false ));

        // Both entries in this group pass true and set the third double to 0.3. Lightning also
        // sets the second double to 0.3, and Fireball leaves it at 0.0.
        counters.add(new CounterEntry("Fireball", 1, 0.0, 0.3, 0.0, true ));
        counters.add(new CounterEntry("Lightning", -6, 0.3, 0.3, 0.0, true ));

        description = "Wizard is a very awesome and handsome troop for both defensive and offensive purposes. Never let Wizard alone in opponent's base and always place Wizard behind your main tankers or attackers to support them against swarm of troops like Minion Horde and Barbarians. If your opponent has Lightning or Rocket, be remember not to drop your Wizard near to your Arena Tower. ";
    }
}
