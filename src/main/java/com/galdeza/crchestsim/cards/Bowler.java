/*
 * Defines the Bowler card by filling Card's public fields in its constructor: the passed level
 * first, then fixed stats, flags and translated names. A list of counter entries follows, each
 * keyed by a name Card.create recognizes, and the description is assigned last. Card's remaining
 * fields, including targetsAir, targetsBuildings and scale, are left at their defaults.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class Bowler
extends Card
{
	/**
	 * Rarity "Epic" makes getScaledLevel add 5, so a level 3 Bowler scales to 8.
	 */
	public Bowler(int cardLevel)
	{
		level = cardLevel;
		// Equal to the key Card.create uses for this class, "Bowler".
		cardKey = "Bowler";
		displayName = "Bowler";
		arenaUnlock = 8;
		rarity = "Epic";
		cardType = "Troop";
		elixirCost = 5;
		targetType = "G";
		sortOrder = 5;
		englishName = "Bowler";
		spanishName = "Lanzarrocas";
		italianName = "Bocciatore";
		frenchName = "Bouliste";
		germanName = "Bowler";
		russianName = "Вышибала";
		portugueseName = "Lançador";
		chineseName = "巨石投手";
		sightRange = 0;
		attackRange = 3;
		moveSpeed = 1;
		hitpoints = 4;
		damage = 0;
		splashRadius = 2;
		projectileSpeed = 0;
		pushback = 0;
		deployDelay = 120;
		lifetime = 65;
		abilityDamage = 0;
		abilityRadius = 0;
		abilityDuration = 0;
		spawnSpeed = 105;
		hostileRange = 0;
		attackCooldown = 55;
		loadTime = 35;
		bonusDamage = 0;
		reloadTicks = 10;
		count = 0;
		spawnInterval = 0;
		spawnCount = 3;
		spawnRadius = 7;
		targetsGround = true;
		isSpell = false;
		isFlying = false;
		isRanged = true;
		isHeavy = false;
		isPlaceable = true;
		hitpointsPercent = 50;
		secondaryPercent = 50;
		reloadSeconds = 8.0;
		spawnDelaySeconds = 0.0;
		speedFactor = 1.1;
		isEvolved = false;

		// No entry here passes true as the last argument; in the other cards, only the Fireball,
		// Lightning and Rocket entries do. The BombTower and InfernoTower entries are the only
		// ones here with a nonzero fifth argument.
		counters.add(new CounterEntry("MinionHorde"   ,  3,  0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("Barbarians"	   ,  6,    0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("Minions"       ,  4,  0.300, 0.0, 0.0, false));
		
		counters.add(new CounterEntry("Sparky"        , -2,    0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("Prince"        ,  1,   0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("GiantSkeleton" ,  1,    0.0, 0.0, 0.0, false));

		counters.add(new CounterEntry("MiniPekka"     ,  4,  0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("Pekka"         , -1,  0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("InfernoDragon" , -4,    0.0, 0.0, 0.0, false));

		counters.add(new CounterEntry("MegaMinion"    , -1,    0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("BombTower"     ,  5,    0.0, 0.0, 0.300, false));
		counters.add(new CounterEntry("InfernoTower"  ,  4,  0.300, 0.0, 0.300, false));

		counters.add(new CounterEntry("Lumberjack"    ,  0,   0.0, 0.0, 0.0, false));
		
		description = "Bowler completely counters Spawner Decks and quickly remove swarms."
					+ " Sometimes, he is even better than Sparky at supporting tankers"
					+ " because of his fire rate and the pushback effect."
					+ " On defense, just deploy Bowler whenever your opponent send"
					+ " a Hog Rider to attack your tower.";
	}
}
