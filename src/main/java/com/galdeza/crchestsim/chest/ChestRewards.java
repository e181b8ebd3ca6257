/*
 * Turns one chest's settings (arena, gold, gems and up to three card-stack sizes per rarity) into
 * a list of rewards. Subclasses set the fields and call planRewards to fill the stack sizes, then
 * call rollRewards. rollRewards builds a pool of card keys for each rarity from cardNames, keeping
 * only cards unlocked at the chest's arena. It sorts each pool by cardStats.getTotalCardsNeeded
 * and fills every nonzero stack with a different card, favoring the first three cards of each
 * sorted pool. The result is stored in the rewards field and also returned.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.Reward;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class ChestRewards {

	public String featuredCard1;
	public String featuredCard2;
	public String featuredCard3;
	public String featuredCard4;
	public ArrayList<String> reservedNames;
	public ArrayList<String> extraNames;
	public ArrayList<String> unusedNames;
	public ArrayList<Reward> rewards;
	public CardCollection cardStats;

	public int level;
	public int gemCount = 0;
	public int goldCount = 0;
	/**
	 * Stack sizes per rarity that planRewards fills and rollRewards reads; a zero stays unfilled,
	 * so it adds no card reward.
	 */
	public int commonCards1 = 0;
	public int commonCards2 = 0;
	public int commonCards3 = 0;
	public int rareCards1 = 0;
	public int rareCards2 = 0;
	public int rareCards3 = 0;
	public int epicCards1 = 0;
	public int epicCards2 = 0;
	public int epicCards3 = 0;
	public int legendaryCards1 = 0;
	public int legendaryCards2 = 0;
	public int baseSlots = 5;
	public int bonusSlots = 5;
	public String chestType = "NA";
	public int arena = 1;
	/**
	 * Chance of one card beyond the rarity's base count, read only by a subclass's planRewards.
	 */
	public double commonChance;
	public double rareChance;
	public double epicChance;
	public double legendaryChance;
	public int fixedCount = 0;
	/**
	 * Gold that ClanChestRewards.planRewards copies into goldCount.
	 */
	public int goldPerChest = 0;
	public int goldRollBase = 0;
	/**
	 * Base card totals per rarity, before the extra-card chance is added.
	 */
	public int commonBase = 0;
	public int rareBase = 0;
	public int epicBase = 0;
	public int legendaryBase = 0;
	/**
	 * Candidate card names; after the stable sort in rollRewards, cards with equal need keep this
	 * list's order.
	 */
	public ArrayList<String> cardNames = new ArrayList<String>();

	/**
	 * Runs before any subclass constructor body, so the name list is already full when a subclass
	 * calls rollRewards.
	 */
	public ChestRewards() {
		cardNames.add("MinionHorde");
		cardNames.add("Barbarians");
		cardNames.add("Graveyard");
		cardNames.add("GoblinGang");
		cardNames.add("SkeletonArmy");
		cardNames.add("GoblinBarrel");
		cardNames.add("BarbarianBarrel");
		cardNames.add("Guards");
		cardNames.add("Zappies");
		cardNames.add("Archers");
		cardNames.add("Minions");
		cardNames.add("Goblins");
		cardNames.add("SpearGoblins");
		cardNames.add("Bats");
		cardNames.add("Skeletons");
		cardNames.add("FireSpirits");
		cardNames.add("IceSpirit");
		cardNames.add("Sparky");
		cardNames.add("MegaKnight");
		cardNames.add("Prince");
		cardNames.add("HogRider");
		cardNames.add("RoyalGiant");
		cardNames.add("GiantSkeleton");
		cardNames.add("Giant");
		cardNames.add("Golem");
		cardNames.add("MiniPekka");
		cardNames.add("Pekka");
		cardNames.add("CannonCart");
		cardNames.add("BattleRam");
		cardNames.add("Mortar");
		cardNames.add("XBow");
		cardNames.add("Balloon");
		cardNames.add("LavaHound");
		cardNames.add("InfernoDragon");
		cardNames.add("FlyingMachine");
		cardNames.add("BabyDragon");
		cardNames.add("MegaMinion");
		cardNames.add("SkeletonBarrel");
		cardNames.add("ThreeMusketeers");
		cardNames.add("BarbarianHut");
		cardNames.add("GoblinHut");
		cardNames.add("NightWitch");
		cardNames.add("Witch");
		cardNames.add("Tombstone");
		cardNames.add("Furnace");
		cardNames.add("Princess");
		cardNames.add("Wizard");
		cardNames.add("MagicArcher");
		cardNames.add("Executioner");
		cardNames.add("Bowler");
		cardNames.add("IceWizard");
		cardNames.add("Valkyrie");
		cardNames.add("Hunter");
		cardNames.add("DarkPrince");
		cardNames.add("Bomber");
		cardNames.add("BombTower");
		cardNames.add("InfernoTower");
		cardNames.add("Cannon");
		cardNames.add("Tesla");
		cardNames.add("ElixirCollector");
		cardNames.add("EliteBarbarians");
		cardNames.add("ElectroWizard");
		cardNames.add("Miner");
		cardNames.add("RoyalGhost");
		cardNames.add("Bandit");
		cardNames.add("Lumberjack");
		cardNames.add("Knight");
		cardNames.add("Musketeer");
		cardNames.add("DartGoblin");
		cardNames.add("IceGolem");
		cardNames.add("Zap");
		cardNames.add("TheLog");
		cardNames.add("Arrows");
		cardNames.add("Fireball");
		cardNames.add("Lightning");
		cardNames.add("Rocket");
		cardNames.add("Poison");
		cardNames.add("Tornado");
		cardNames.add("Heal");
		cardNames.add("Rage");
		cardNames.add("Freeze");
		cardNames.add("Mirror");
		cardNames.add("Clone");
	}

	/**
	 * Hook for subclasses to set goldCount, gemCount and the stack sizes; left empty here, so
	 * every stack stays zero and rollRewards gives only gold or gems if a caller set them.
	 */
	public void planRewards() {
	}

	/**
	 * cardStats and arena must be set before this is called. Pools are rebuilt on each call, so no
	 * card is reused within one call but may appear again on the next call.
	 */
	public ArrayList<Reward> rollRewards() {

		ArrayList<String> commons = new ArrayList<String>();
		ArrayList<String> rares = new ArrayList<String>();
		ArrayList<String> epics = new ArrayList<String>();
		ArrayList<String> legendaries = new ArrayList<String>();
		ArrayList<String> allLegendaries = new ArrayList<String>();

		// Initialize possible card lists
		for (int i = 0; i < cardNames.size(); i++) {
			// Only rarity, arenaUnlock and cardKey are read, so the level passed here does not
			// affect the pools, which hold card keys rather than the list names.
			Card c = Card.create(cardNames.get(i), 1);
			String rarity = c.rarity;
			// Cards that unlock at a later arena than this chest's are left out; a rarity other
			// than the four named ones joins no pool.
			if (c.arenaUnlock <= arena) {
				if (rarity.equals("Common")) {
					commons.add(c.cardKey);
				} else if (rarity.equals("Rare")) {
					rares.add(c.cardKey);
				} else if (rarity.equals("Epic")) {
					epics.add(c.cardKey);
				} else if (rarity.equals("Legendary")) {
					legendaries.add(c.cardKey);
				}
			}
			// Legendaries are gathered here whatever their unlock arena, as a fallback pool.
			if (c.rarity.equals("Legendary")) {
				allLegendaries.add(c.cardKey);
			}
		}
		// When no legendary is unlocked yet, all legendaries are used, so a legendary stack can
		// still be filled.
		if (legendaries.size() == 0) {
			legendaries = allLegendaries;
		}

		// Orders keys ascending by getTotalCardsNeeded; for example, keys with values 10 and 50
		// compare as -40, so the 10 comes first.
		Comparator<String> cardSorter = new Comparator<String>() {

			@Override
			public int compare(String s1, String s2) {
				return compareCards(s1, s2);
			}

			public int compareCards(String s1, String s2) {
				return cardStats.getTotalCardsNeeded(s1) - cardStats.getTotalCardsNeeded(s2);
			}
		};
		// Sorting places the lowest values at indices 0 to 2, the positions the pick below favors.
		Collections.sort(commons, cardSorter);
		Collections.sort(rares, cardSorter);
		Collections.sort(epics, cardSorter);
		Collections.sort(legendaries, cardSorter);

		String temp = "";
		for (int i = 0; i < commons.size(); i++) {
			temp += commons.get(i) + ":" + cardStats.getTotalCardsNeeded(commons.get(i)) + "\n";
		}

		// Roll cards
		rewards = new ArrayList<Reward>();
		// Gold and gems come first, and only when nonzero, so the list order is gold, gem,
		// commons, rares, epics, legendaries.
		if (goldCount != 0) {
			rewards.add(new Reward("Gold", goldCount));
		}
		if (gemCount != 0) {
			rewards.add(new Reward("Gem", gemCount));
		}

		// Unseeded, so each call gives different picks.
		Random rand = new Random();
		int randPos;

		// Pick: below 0.2 takes index 0, 0.2 to 0.35 takes index 1, 0.35 to 0.45 takes index 2,
		// and anything else picks uniformly from the whole pool. For example, with 10 commons,
		// index 0 gets 0.2 + 0.55 / 10 = 0.255 and index 5 gets 0.055. If the pool is too short
		// for index 1 or 2, that roll falls through to the uniform pick.
		if (commonCards1 != 0 && commons.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(commons.get(0), commonCards1));
				// Removing the chosen key keeps later stacks of this rarity from repeating it and
				// shifts the next-lowest key to index 0.
				commons.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && commons.size() > 1) {
				rewards.add(new Reward(commons.get(1), commonCards1));
				commons.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && commons.size() > 2) {
				rewards.add(new Reward(commons.get(2), commonCards1));
				commons.remove(2);
			} else {
				// nextDouble is in [0, 1), so randPos already lies in 0 to size - 1; the clamps
				// only guard those bounds.
				randPos = (int) (rand.nextDouble() * commons.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= commons.size()) {
					randPos = commons.size() - 1;
				}
				rewards.add(new Reward(commons.get(randPos), commonCards1));
				commons.remove(randPos);
			}
		}
		// Same pick on what is left; when the pool has run out, this stack gets no card.
		if (commonCards2 != 0 && commons.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(commons.get(0), commonCards2));
				commons.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && commons.size() > 1) {
				rewards.add(new Reward(commons.get(1), commonCards2));
				commons.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && commons.size() > 2) {
				rewards.add(new Reward(commons.get(2), commonCards2));
				commons.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * commons.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= commons.size()) {
					randPos = commons.size() - 1;
				}
				rewards.add(new Reward(commons.get(randPos), commonCards2));
				commons.remove(randPos);
			}
		}
		if (commonCards3 != 0 && commons.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(commons.get(0), commonCards3));
				commons.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && commons.size() > 1) {
				rewards.add(new Reward(commons.get(1), commonCards3));
				commons.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && commons.size() > 2) {
				rewards.add(new Reward(commons.get(2), commonCards3));
				commons.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * commons.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= commons.size()) {
					randPos = commons.size() - 1;
				}
				rewards.add(new Reward(commons.get(randPos), commonCards3));
				commons.remove(randPos);
			}
		}
		// Rare stacks use the same weighted pick and removal on the rare pool.
		if (rareCards1 != 0 && rares.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(rares.get(0), rareCards1));
				rares.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && rares.size() > 1) {
				rewards.add(new Reward(rares.get(1), rareCards1));
				rares.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && rares.size() > 2) {
				rewards.add(new Reward(rares.get(2), rareCards1));
				rares.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * rares.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= rares.size()) {
					randPos = rares.size() - 1;
				}
				rewards.add(new Reward(rares.get(randPos), rareCards1));
				rares.remove(randPos);
			}
		}
		if (rareCards2 != 0 && rares.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(rares.get(0), rareCards2));
				rares.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && rares.size() > 1) {
				rewards.add(new Reward(rares.get(1), rareCards2));
				rares.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && rares.size() > 2) {
				rewards.add(new Reward(rares.get(2), rareCards2));
				rares.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * rares.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= rares.size()) {
					randPos = rares.size() - 1;
				}
				rewards.add(new Reward(rares.get(randPos), rareCards2));
				rares.remove(randPos);
			}
		}
		if (rareCards3 != 0 && rares.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(rares.get(0), rareCards3));
				rares.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && rares.size() > 1) {
				rewards.add(new Reward(rares.get(1), rareCards3));
				rares.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && rares.size() > 2) {
				rewards.add(new Reward(rares.get(2), rareCards3));
				rares.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * rares.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= rares.size()) {
					randPos = rares.size() - 1;
				}
				rewards.add(new Reward(rares.get(randPos), rareCards3));
				rares.remove(randPos);
			}
		}
		// Epic stacks use the same pick on the epic pool.
		if (epicCards1 != 0 && epics.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(epics.get(0), epicCards1));
				epics.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && epics.size() > 1) {
				rewards.add(new Reward(epics.get(1), epicCards1));
				epics.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && epics.size() > 2) {
				rewards.add(new Reward(epics.get(2), epicCards1));
				epics.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * epics.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= epics.size()) {
					randPos = epics.size() - 1;
				}
				rewards.add(new Reward(epics.get(randPos), epicCards1));
				epics.remove(randPos);
			}
		}
		if (epicCards2 != 0 && epics.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(epics.get(0), epicCards2));
				epics.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && epics.size() > 1) {
				rewards.add(new Reward(epics.get(1), epicCards2));
				epics.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && epics.size() > 2) {
				rewards.add(new Reward(epics.get(2), epicCards2));
				epics.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * epics.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= epics.size()) {
					randPos = epics.size() - 1;
				}
				rewards.add(new Reward(epics.get(randPos), epicCards2));
				epics.remove(randPos);
			}
		}
		if (epicCards3 != 0 && epics.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(epics.get(0), epicCards3));
				epics.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && epics.size() > 1) {
				rewards.add(new Reward(epics.get(1), epicCards3));
				epics.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && epics.size() > 2) {
				rewards.add(new Reward(epics.get(2), epicCards3));
				epics.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * epics.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= epics.size()) {
					randPos = epics.size() - 1;
				}
				rewards.add(new Reward(epics.get(randPos), epicCards3));
				epics.remove(randPos);
			}
		}
		// Legendary stacks use the same pick on the legendary or fallback pool.
		if (legendaryCards1 != 0 && legendaries.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(legendaries.get(0), legendaryCards1));
				legendaries.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && legendaries.size() > 1) {
				rewards.add(new Reward(legendaries.get(1), legendaryCards1));
				legendaries.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && legendaries.size() > 2) {
				rewards.add(new Reward(legendaries.get(2), legendaryCards1));
				legendaries.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * legendaries.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= legendaries.size()) {
					randPos = legendaries.size() - 1;
				}
				rewards.add(new Reward(legendaries.get(randPos), legendaryCards1));
				legendaries.remove(randPos);
			}
		}
		if (legendaryCards2 != 0 && legendaries.size() != 0) {
			double rand2 = rand.nextDouble();
			if (rand2 < 0.2) {
				rewards.add(new Reward(legendaries.get(0), legendaryCards2));
				legendaries.remove(0);
			} else if (rand2 >= 0.2 && rand2 < 0.35 && legendaries.size() > 1) {
				rewards.add(new Reward(legendaries.get(1), legendaryCards2));
				legendaries.remove(1);
			} else if (rand2 >= 0.35 && rand2 < 0.45 && legendaries.size() > 2) {
				rewards.add(new Reward(legendaries.get(2), legendaryCards2));
				legendaries.remove(2);
			} else {
				randPos = (int) (rand.nextDouble() * legendaries.size());
				if (randPos < 0) {
					randPos = 0;
				} else if (randPos >= legendaries.size()) {
					randPos = legendaries.size() - 1;
				}
				rewards.add(new Reward(legendaries.get(randPos), legendaryCards2));
				legendaries.remove(randPos);
			}
		}

		// Returns the same list held in rewards; each call replaces it.
		return rewards;
	}
}
