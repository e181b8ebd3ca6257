/*
 * Builds an Ice Wizard card: level is the only value the caller supplies, the other inherited Card
 * fields get literals, and nine CounterEntry records are appended to counters in source order.
 * Lightning and Rocket, the last two entries, are the only ones passing 0.3 as the fourth argument
 * and true as the last.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class IceWizard extends Card {

    /**
     * level is stored as given, and every other assignment here is a constant.
     */
    public IceWizard(int level) {
        this.level = level;
        this.cardKey = "IceWizard";
        this.displayName = "Ice Wizard";
        this.arenaUnlock = 5;
        this.rarity = "Legendary";
        this.cardType = "Troop";
        this.elixirCost = 3;
        this.targetType = "G";
        this.sortOrder = 6;

        this.englishName = "Ice Wizard";
        this.spanishName = "Mago de hielo";
        this.italianName = "Stregone di ghiaccio";
        this.frenchName = "Sorcier de Glace";
        this.germanName = "Eismagier";
        this.russianName = "Ледяной колдун";
        this.portugueseName = "Mago de Gelo";
        this.chineseName = "冰法师";

        this.sightRange = 0;
        this.attackRange = 1;
        this.moveSpeed = 0;
        this.hitpoints = 4;
        this.damage = 0;
        this.splashRadius = 5;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 95;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        // abilityDuration and spawnSpeed share 125, and hostileRange, attackCooldown and loadTime
        // share 85; each is a separate literal.
        this.abilityDuration = 125;
        this.spawnSpeed = 125;
        this.hostileRange = 85;
        this.attackCooldown = 85;
        this.loadTime = 85;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        // spawnInterval, spawnCount and spawnRadius repeat IceSpirit's values of 3, 3 and 4.
        this.spawnInterval = 3;
        this.spawnCount = 3;
        this.spawnRadius = 4;

        this.targetsGround = true;
        this.targetsBuildings = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;

        // 65 + 35 keeps the percentage pair at 100.
        this.hitpointsPercent = 65;
        this.secondaryPercent = 35;

        // ===== For Sim =====
        this.scale = 0.15f;
        this.speedMultiplier = 0.15f;
        this.reloadSeconds = 5;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.5;
        this.isEvolved = false;

        // Relies on Card having created counters; add() on a null list would throw. Entries
        // are appended in source order.
        this.counters.add(new CounterEntry("Barbarians",        3,0.3,0,0,false));
        this.counters.add(new CounterEntry("Sparky",        -4,0,0,0,false));
        this.counters.add(new CounterEntry("MegaKnight",        -1,0.3,0,0,false));
        this.counters.add(new CounterEntry("MiniPekka",        2,0.3,0,0,false));
        this.counters.add(new CounterEntry("CannonCart",        2,0.3,0,0,false));
        // Second arguments in this list run from -4 (Sparky) to 4 (Valkyrie).
        this.counters.add(new CounterEntry("Valkyrie",        4,0,0,0,false));
        this.counters.add(new CounterEntry("Lumberjack",        -1,0,0,0,false));
        this.counters.add(new CounterEntry("Lightning",        1,0.3,0.3,0,true));
        this.counters.add(new CounterEntry("Rocket",         0,0,0.3,0,true));







        // ===== Description =====
        this.description =
                "Ice Wizard isn\ufffdt strong at damaging, but he is extremely powerful because of his ability to significantly reduce enemies troops DPS, "+
                "allowing your important units to last longer and receive less damage when they cross the lane to damage the opponent's towers. "+
                "Always paired up the Ice Wizard with your core offensive troop in every push.";
    }
}
