/*
 * Configures the Cannon card. Its constructor stores the level, overwrites the inherited Card
 * fields with this card's fixed values, appends counter entries that name other Card.create keys,
 * and sets the description. Card initializes counters in its field declaration, so the list exists
 * before the first add here.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class Cannon
extends Card
{
	/**
	 * As a "Common" card, getScaledLevel returns the level as given, so level 9 stays 9.
	 */
	public Cannon(int cardLevel)
	{
		level = cardLevel;
		// Kept identical to the "Cannon" key in Card.create, so create and cardKey agree.
		cardKey = "Cannon";
		displayName = "Cannon";
		arenaUnlock = 3;
		rarity = "Common";
		cardType = "Defensive Building";
		elixirCost = 3;
		targetType = "H";
		sortOrder = 3;
		englishName = "Cannon";
		spanishName = "Cañón";
		italianName = "Cannone";
		frenchName = "Canon";
		germanName = "Kanone";
		russianName = "Пушка";
		portugueseName = "Canhão";
		chineseName = "加农炮";
		sightRange = 0;
		attackRange = 0;
		moveSpeed = 0;
		hitpoints = 0;
		damage = 8;
		splashRadius = 2;
		projectileSpeed = 0;
		pushback = 0;
		deployDelay = 0;
		lifetime = 0;
		abilityDamage = 0;
		abilityRadius = 0;
		abilityDuration = 0;
		spawnSpeed = 40;
		hostileRange = 10;
		attackCooldown = 60;
		loadTime = 70;
		bonusDamage = 0;
		reloadTicks = 0;
		count = 0;
		spawnInterval = 0;
		spawnCount = 9;
		spawnRadius = 1;
		targetsGround = true;
		isSpell = false;
		isFlying = false;
		isRanged = false;
		isHeavy = false;
		isPlaceable = true;
		hitpointsPercent = 100;
		secondaryPercent = 0;
		reloadSeconds = 6.0;
		spawnDelaySeconds = 0.0;
		speedFactor = 1.2;
		isEvolved = false;

		// Only the Fireball and Lightning entries pass true as the last argument; all others pass
		// false.
		counters.add(new CounterEntry("RoyalGiant"    , -5,  0.300, 0.0, 0.0, false));
		
		counters.add(new CounterEntry("Mortar"        , -3, 0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("InfernoDragon" , -9,  0.300, 0.0, 0.0, false));

		counters.add(new CounterEntry("BabyDragon"    , -5,   0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("MegaMinion"    , -4,    0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("Princess"      ,-10,  0.300, 0.0, 0.0, false));
		
		counters.add(new CounterEntry("Bandit"        , -8,  0.300, 0.0, 0.0, false));

		counters.add(new CounterEntry("Fireball"      , -1, 0.300, 0.300, 0.0, true ));
		counters.add(new CounterEntry("Lightning"     , -8,   0.0, 0.300, 0.0, true ));
		
		// The literals are joined into a single description string, and each continuation begins
		// with a space.
		description = "The Cannon can be extremely useful for taking down Hog Rider if placed in the right area."
					+ " Cannon should generally be dropped in the middle, and 4-5 tiles above the king tower."
					+ " Cannon has only 30 seconds lifetime, so drop your Cannon only when"
					+ " your opponent's troops approaching, else you will waste 3 elixirs.";
	}
}
