/*
 * Sets the constant stats of one card on inherited Card fields, keeps the caller's level, then
 * appends nine counter entries, three of which carry a true flag. The description at the end is a
 * single concatenated string constant.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class MegaMinionCard extends Card {
    public MegaMinionCard(int level) {
        this.level = level;
        cardKey = "MegaMinion";
        displayName = "Mega Minion";
        arenaUnlock = 7;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 3;
        targetType = "D";
        sortOrder = 6;
        englishName = "Mega Minion";
        spanishName = "Megaesbirro";
        italianName = "Megasgherro";
        frenchName = "Mega-gargouille";
        germanName = "Megalakai";
        russianName = "Мегаминьон";
        portugueseName = "Megasservo";
        chineseName = "重甲亡灵";
        sightRange = 0;
        attackRange = 10;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 110;
        deployDelay = 0;
        lifetime = 110;
        abilityDamage = 0;
        abilityRadius = 0;
        // abilityDuration and spawnSpeed both get 35, and attackCooldown and loadTime above both
        // get 65. Each is its own literal, so changing one leaves the other as it is.
        abilityDuration = 35;
        spawnSpeed = 35;
        hostileRange = 75;
        attackCooldown = 65;
        loadTime = 65;
        bonusDamage = 10;
        reloadTicks = 0;
        count = 0;
        spawnInterval = 5;
        spawnCount = 4;
        spawnRadius = 1;
        targetsGround = true;
        isMelee = false;
        isFlying = true;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;
        // 50 + 50 = 100, matching this pair's total in the other cards.
        hitpointsPercent = 50;
        secondaryPercent = 50;
        reloadSeconds = 9.0;
        spawnDelaySeconds = 1.0;
        speedFactor = 1.25;
        isEvolved = false;

        counters.add(new CounterEntry("MinionHorde", -1, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 7, 0.0, 0.0, 0.0, false));
        // FireSpirits is flagged true like the Fireball and Lightning entries below, and all three
        // have 0.3 in the third position.
        counters.add(new CounterEntry("FireSpirits", 6, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Princess", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", 1, 0.3, 0.0, 0.0, false));
        // Tesla is the only entry in this list with a non-zero fourth number (0.15).
        counters.add(new CounterEntry("Tesla", 1, 0.0, 0.0, 0.15, false));
        counters.add(new CounterEntry("Musketeer", 0, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("Fireball", 2, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Lightning", -5, 0.3, 0.3, 0.0, true));

        description = "Mega Minion is mostly used as a defense card. Use your Mega Minion offensively to back up other troops, "
                + "as it does not have very much hit points. Mega Minion is effective against Balloon combos due to its damage "
                + "and it can survive against Arrows or Fireball.";
    }
}
