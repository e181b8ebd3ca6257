/*
 * Sets up the Bomber card. The constructor records the requested level, then assigns each stat,
 * flag and localized name that Card declares, replacing Card's defaults. It then fills the
 * inherited counters list with entries that name other cards by their Card.create keys, and sets
 * the description last. Anything not assigned here, like targetsAir or isMelee, stays at Card's
 * default.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class Bomber
extends Card
{
	/**
	 * With rarity "Common", getScaledLevel returns this level unchanged, so 5 stays 5.
	 */
	public Bomber(int cardLevel)
	{
		level = cardLevel;
		// Matches the "Bomber" branch of Card.create, so creating a card from this key yields this
		// class again.
		cardKey = "Bomber";
		displayName = "Bomber";
		arenaUnlock = 0;
		rarity = "Common";
		cardType = "Troop";
		elixirCost = 3;
		targetType = "G";
		sortOrder = 10;
		englishName = "Bomber";
		spanishName = "Bombardero";
		italianName = "Bombarolo";
		frenchName = "Bombardier";
		germanName = "Bomber";
		russianName = "Подрывник";
		portugueseName = "Bombardeiro";
		chineseName = "炸弹人";
		sightRange = 0;
		attackRange = 0;
		moveSpeed = 0;
		hitpoints = 10;
		damage = 0;
		splashRadius = 0;
		projectileSpeed = 0;
		pushback = 0;
		deployDelay = 80;
		lifetime = 0;
		abilityDamage = 0;
		abilityRadius = 0;
		abilityDuration = 0;
		spawnSpeed = 105;
		hostileRange = 0;
		attackCooldown = 38;
		loadTime = 38;
		bonusDamage = 0;
		reloadTicks = 10;
		count = 0;
		spawnInterval = 0;
		spawnCount = 0;
		spawnRadius = 10;
		targetsGround = true;
		isSpell = false;
		isFlying = false;
		isRanged = true;
		isHeavy = false;
		isPlaceable = true;
		// The two percentages add up to 100 here, as they do in the other cards in these files
		// (100/0, 60/40 and 50/50).
		hitpointsPercent = 50;
		secondaryPercent = 50;
		reloadSeconds = 5.0;
		spawnDelaySeconds = 0.0;
		speedFactor = 1.15;
		isEvolved = false;

		// Entries are appended in source order, and the blank lines only group them. The BombTower
		// entry is the only one here with a nonzero fifth argument. Only the Fireball and
		// Lightning entries pass true last.
		counters.add(new CounterEntry("MinionHorde"   , -4,   0.0, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("Minions"       , -2,   0.0, 0.0  , 0.0 , false));
		
		counters.add(new CounterEntry("MegaKnight"	   , -8, 0.300, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("Prince"		   , -8,   0.0, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("MiniPekka"     , -6,   0.0, 0.0  , 0.0 , false));
		
		counters.add(new CounterEntry("CannonCart"	   , -5, 0.300, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("FlyingMachine" , -2,   0.0, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("BabyDragon"	   , -8,   0.0, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("Bowler"	   	   , -5,   0.0, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("IceWizard"	   , -5,   0.0, 0.0  , 0.0 , false));

		counters.add(new CounterEntry("Valkyrie"	   , -4, 0.300, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("BombTower"	   , -4,   0.0, 0.0  , 0.150  , false));
		counters.add(new CounterEntry("Cannon"		   , -2,   0.0, 0.0  , 0.0 , false));

		counters.add(new CounterEntry("Bandit"	       , -9, 0.300, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("Lumberjack"    , -9,   0.0, 0.0  , 0.0 , false));
		counters.add(new CounterEntry("Knight"	       , -3, 0.300, 0.0  , 0.0 , false));

		counters.add(new CounterEntry("Fireball"  	   , -7, 0.300, 0.300, 0.0 , true  ));
		counters.add(new CounterEntry("Lightning" 	   ,-12,   0.0, 0.300, 0.0 , true  ));

		// Built from string literals joined with +. Each continuation starts with a space so the
		// words stay separated.
		description = "The Bomber can be used for both defense and attack."
					+ " When you see a large group of ground troops approaching,"
					+ " just drop your Bomber behind your Arena tower."
					+ " It is very useful also to support your high hit point troops"
					+ " by eliminate hordes of low health ground enemies. ";
	}
}
