/*
 * Builds a Golden chest whose gold is rolled between two per-arena bounds and whose commons and
 * rares may be split across several stacks. The constructor fills the arena table and then calls
 * planRewards and rollRewards in that order.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class GoldenChest extends ChestRewards {
	
	/**
	 * goldPerChest is the lower gold bound and goldRollBase the upper. legendaryChance is reset to
	 * 0 for arenas 1 to 3.
	 */
	public GoldenChest(int a, CardCollection c){	
		chestType = "Golden";
		arena = a;
		level = 1;
		cardStats = c;
		commonChance = 0.8;
		rareChance = 0.5;
		epicChance = 0.08;
		legendaryChance = 0.005;
		
		if (arena == 1){
			goldPerChest = 50;
			goldRollBase = 70;
			commonBase = 9;
			rareBase = 1;
			epicBase = 0;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 2){
			goldPerChest = 70;
			goldRollBase = 98;
			commonBase = 13;
			rareBase = 1;
			epicBase = 0;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 3){
			goldPerChest = 85;
			goldRollBase = 119;
			commonBase = 16;
			rareBase = 1;
			epicBase = 0;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 4){
			goldPerChest = 100;
			goldRollBase = 140;
			commonBase = 18;
			rareBase = 2;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 5){
			goldPerChest = 115;
			goldRollBase = 161;
			commonBase = 21;
			rareBase = 2;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 6){
			goldPerChest = 130;
			goldRollBase = 182;
			commonBase = 24;
			rareBase = 2;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 7){
			goldPerChest = 145;
			goldRollBase = 203;
			commonBase = 27;
			rareBase = 2;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 8){
			goldPerChest = 160;
			goldRollBase = 224;
			commonBase = 29;
			rareBase = 3;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 9){
			goldPerChest = 175;
			goldRollBase = 245;
			commonBase = 32;
			rareBase = 3;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 10){
			goldPerChest = 190;
			goldRollBase = 266;
			commonBase = 35;
			rareBase = 3;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 11){
			goldPerChest = 205;
			goldRollBase = 287;
			commonBase = 37;
			rareBase = 4;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 12){
			goldPerChest = 220;
			goldRollBase = 308;
			commonBase = 40;
			rareBase = 4;
			epicBase = 0;
			legendaryBase = 0;
		} 
		
		planRewards();
		rollRewards();
	}
	
	@Override
	public void planRewards(){
		Random rand = new Random();
		// Gold is goldPerChest plus a random fraction of the gap, truncated. At arena 4, u = 0.5
		// gives 100 + 40 * 0.5 = 120. The clamp keeps the result within the two bounds.
		goldCount = (int) (goldPerChest + (goldRollBase - goldPerChest)*rand.nextDouble());
		if (goldCount < goldPerChest){
			goldCount = goldPerChest;
		} else if (goldCount > goldRollBase){
			goldCount = goldRollBase;
		}
		double rand1 = rand.nextDouble();
		// 45% of chests get gems, spread 25%, 45%, 22% and 8% over 1 to 4 gems. Otherwise gemCount
		// is not assigned here.
		if (rand1 < 0.45){
			double rand2 = rand.nextDouble();
			if (rand2 < 0.25){
				gemCount = 1;
			} else if (rand2 >= 0.25 && rand2 < 0.7){
				gemCount = 2;
			} else if (rand2 >= 0.7 && rand2 < 0.92){
				gemCount = 3;
			} else {
				gemCount = 4;
			}
		}
		int commonCards = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
		int rareCards = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
		int epicCards = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
		int legendaryCards = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);
		// Commons stay whole 25% of the time, split in two 50% of the time and split in three 25%
		// of the time. For three stacks, 19 commons with draws 0.5 and 0.3 give 9, then (19 - 9) *
		// 0.3 = 3, leaving 7. The last stack takes the remainder, so the stacks always sum to the
		// total.
		double rand2 = rand.nextDouble();
		if (rand2 < 0.25){
			commonCards1 = commonCards;
		} else if (rand2 >= 0.25 && rand2 < 0.75){
			commonCards1 = (int) (commonCards * rand.nextDouble());
			commonCards2 = commonCards - commonCards1;
		} else {
			commonCards1 = (int) (commonCards * rand.nextDouble());
			commonCards2 = (int) ((commonCards - commonCards1) * rand.nextDouble());
			commonCards3 = commonCards - commonCards1 - commonCards2;
		}
		
		// Rares stay in one stack half the time; otherwise they split in two at a random point,
		// with the second stack taking the remainder.
		if (rand.nextDouble() < 0.5){
			rareCards1 = rareCards;
		} else {
			rareCards1 = (int) (rareCards * rand.nextDouble());
			rareCards2 = rareCards - rareCards1;
		}
		epicCards1 = epicCards;
		legendaryCards1 = legendaryCards;
	}
}
