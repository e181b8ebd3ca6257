/*
 * Sets up a clan chest with fixed gold, base card counts per rarity and a chance of one extra
 * card. Its constructor then plans and rolls at once, so rewards is filled as soon as the object
 * exists. planRewards splits each rarity's total into one to three stacks at random cut points.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class ClanChestRewards extends ChestRewards {

	/**
	 * At arenas 1 to 3 the legendary chance is zero, and since legendaryBase is 0 those chests get
	 * no legendary.
	 */
	public ClanChestRewards(int arena, CardCollection cardStats) {

		chestType = "Clan";

		this.arena = arena;
		this.level = 18;
		this.cardStats = cardStats;

		// Chance of one extra card per rarity
		this.commonChance = 0.0;
		this.rareChance = 0.8;
		this.epicChance = 0.6;
		this.legendaryChance = 0.1;
		if (this.arena == 1 || this.arena == 2 || this.arena == 3) {
			this.legendaryChance = 0.0;
		}

		Random rand0 = new Random();
		double rand = rand0.nextDouble();

		this.goldPerChest = 1620;
		this.goldRollBase = 1620;

		this.commonBase = 241;
		this.rareBase = 27;
		this.epicBase = 2;
		this.legendaryBase = 0;

		// Order matters: the fields must be set before planRewards, and rollRewards reads the
		// stack sizes planRewards writes.
		planRewards();
		this.rollRewards();
	}

	// Splits each rarity's card total across up to three reward stacks
	@Override
	public void planRewards() {
		Random rand = new Random();
		double rand2;

		this.goldCount = goldPerChest;
		this.gemCount = 0;

		// Each total is its base plus at most one; commonChance is 0.0, so commons here are always
		// 241 and rares are 27 or 28.
		int commonTotal = commonBase + ((rand.nextDouble() < commonChance) ? 1 : 0);
		int rareTotal = rareBase + ((rand.nextDouble() < rareChance) ? 1 : 0);
		int epicTotal = epicBase + ((rand.nextDouble() < epicChance) ? 1 : 0);
		int legendaryTotal = legendaryBase + ((rand.nextDouble() < legendaryChance) ? 1 : 0);

		// 241 always takes this branch. For example, rolls of 0.5 give 120, then (121 * 0.5) = 60,
		// then 61 in the third stack; a stack can come out 0 and is then left unfilled.
		if (commonTotal > 200) {
			if (rand.nextDouble() < 0.15) {
				this.commonCards1 = (int) (commonTotal * rand.nextDouble());
				this.commonCards2 = commonTotal - this.commonCards1;
			} else {
				this.commonCards1 = (int) (commonTotal * rand.nextDouble());
				this.commonCards2 = (int) ((commonTotal - this.commonCards1) * rand.nextDouble());
				this.commonCards3 = commonTotal - this.commonCards1 - this.commonCards2;
			}
		} else {

			if (rand.nextDouble() < 0.3) {
				this.commonCards1 = commonTotal;
			} else {
				this.commonCards1 = (int) (commonTotal * rand.nextDouble());
				this.commonCards2 = commonTotal - this.commonCards1;
			}
		}
		// With 27 or 28 rares the else branch applies: one stack 30% of the time, otherwise two;
		// for example, 28 and a roll of 0.25 give 7 and 21.
		if (rareTotal > 100) {
			if (rand.nextDouble() < 0.35) {
				this.rareCards1 = (int) (rareTotal * rand.nextDouble());
				this.rareCards2 = rareTotal - this.rareCards1;
			} else {
				this.rareCards1 = (int) (rareTotal * rand.nextDouble());
				this.rareCards2 = (int) ((rareTotal - this.rareCards1) * rand.nextDouble());
				this.rareCards3 = rareTotal - this.rareCards1 - this.rareCards2;
			}
		} else {

			if (rand.nextDouble() < 0.3) {
				this.rareCards1 = rareTotal;
			} else {
				this.rareCards1 = (int) (rareTotal * rand.nextDouble());
				this.rareCards2 = rareTotal - this.rareCards1;
			}
		}
		// An epic total of 2 or 3 takes the else branch: one stack 60% of the time; otherwise, for
		// example, 3 and 0.9 give 2 and 1.
		if (epicTotal > 10) {
			rand2 = rand.nextDouble();
			if (rand2 < 0.03) {
				this.epicCards1 = epicTotal;
			} else if (rand2 >= 0.03 && rand2 < 0.35) {
				this.epicCards1 = (int) (epicTotal * rand.nextDouble());
				this.epicCards2 = epicTotal - this.epicCards1;
			} else {
				this.epicCards1 = (int) (epicTotal * rand.nextDouble());
				this.epicCards2 = (int) ((epicTotal - this.epicCards1) * rand.nextDouble());
				this.epicCards3 = epicTotal - this.epicCards1 - this.epicCards2;
			}
		} else {

			if (rand.nextDouble() < 0.6) {
				this.epicCards1 = epicTotal;
			} else {
				this.epicCards1 = (int) (epicTotal * rand.nextDouble());
				this.epicCards2 = epicTotal - this.epicCards1;
			}
		}
		// Legendaries always form a single stack of 0 or 1.
		this.legendaryCards1 = legendaryTotal;

	}
}
