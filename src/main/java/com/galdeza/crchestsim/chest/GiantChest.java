/*
 * Builds a Giant chest from a per-arena table of fixed gold and base common and rare counts, with
 * no base epics or legendaries. The constructor sets the table fields and then calls planRewards
 * before rollRewards, so the stack sizes exist when rewards are rolled.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class GiantChest extends ChestRewards {
	
	/**
	 * legendaryChance 0.03 is reset to 0 for arenas 1 to 3, so a legendary can only come from
	 * arena 4 up.
	 */
	public GiantChest(int a, CardCollection c){	
		chestType = "Giant";
		arena = a;
		level = 4;
		cardStats = c;
		commonChance = 0.6;
		rareChance = 0.6;
		epicChance = 0.3;
		legendaryChance = 0.03;
		
		if (arena == 1){
			goldPerChest = 210;
			goldRollBase = 210;
			commonBase = 56;
			rareBase = 14;
			epicBase = 0;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 2){
			goldPerChest = 285;
			goldRollBase = 285;
			commonBase = 76;
			rareBase = 19;
			epicBase = 0;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 3){
			goldPerChest = 357;
			goldRollBase = 357;
			commonBase = 96;
			rareBase = 23;
			epicBase = 0;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 4){
			goldPerChest = 420;
			goldRollBase = 420;
			commonBase = 112;
			rareBase = 28;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 5){
			goldPerChest = 483;
			goldRollBase = 483;
			commonBase = 129;
			rareBase = 32;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 6){
			goldPerChest = 546;
			goldRollBase = 546;
			commonBase = 146;
			rareBase = 36;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 7){
			goldPerChest = 609;
			goldRollBase = 609;
			commonBase = 163;
			rareBase = 40;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 8){
			goldPerChest = 672;
			goldRollBase = 672;
			commonBase = 180;
			rareBase = 44;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 9){
			goldPerChest = 735;
			goldRollBase = 735;
			commonBase = 196;
			rareBase = 49;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 10){
			goldPerChest = 798;
			goldRollBase = 798;
			commonBase = 213;
			rareBase = 53;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 11){
			goldPerChest = 861;
			goldRollBase = 861;
			commonBase = 230;
			rareBase = 57;
			epicBase = 0;
			legendaryBase = 0;
		} else if (arena == 12){
			goldPerChest = 924;
			goldRollBase = 924;
			commonBase = 247;
			rareBase = 61;
			epicBase = 0;
			legendaryBase = 0;
		} 
		
		planRewards();
		rollRewards();
	}
	
	@Override
	public void planRewards(){
		Random rand = new Random();
		
		//25% to 2 gems, 45% to 3 gems, 22% to 4 gems, 8% to 5 gems
		
		goldCount = goldPerChest;
		// Gems appear in 45% of chests; when this roll misses, gemCount is not assigned here.
		if (rand.nextDouble() < 0.45){
			double rnd = rand.nextDouble();
			if (rnd < 0.25){
				gemCount = 2;
			} else if (rnd >= 0.25 && rnd < 0.7){
				gemCount = 3;
			} else if (rnd >= 0.7 && rnd < 0.92){
				gemCount = 4;
			} else {
				gemCount = 5;
			}
		}
		// Each rarity gains one extra card with its chance. Epics are therefore 0 or 1, since
		// epicBase is 0, and arena 5 gives 129 or 130 commons.
		int commonCards = commonBase + (rand.nextDouble() < commonChance ? 1 : 0);
		int rareCards = rareBase + (rand.nextDouble() < rareChance ? 1 : 0);
		int epicCards = epicBase + (rand.nextDouble() < epicChance ? 1 : 0);
		int legendaryCards = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);
		// 75% of chests keep all commons in one stack; otherwise they split at a random point,
		// e.g. 130 commons with u = 0.4 become 52 and 78. The first stack of a split can be 0.
		// Rares follow the same rule.
		if (rand.nextDouble() < 0.75){
			commonCards1 = commonCards;
		} else {
			commonCards1 = (int) (commonCards * rand.nextDouble());
			commonCards2 = commonCards - commonCards1;
		}
		if (rand.nextDouble() < 0.75){
			rareCards1 = rareCards;
		} else {
			rareCards1 = (int) (rareCards * rand.nextDouble());
			rareCards2 = rareCards - rareCards1;
		}
		epicCards1 = epicCards;
		legendaryCards1 = legendaryCards;
	}
}
