/*
 * Builds a Fortune chest whose gold and card stack sizes come from a per-arena table, with card
 * names drawn around four featured cards. The constructor fills the table fields and then calls
 * planRewards, pickCards and rollRewards in that order. planRewards fixes the stack sizes, and
 * pickCards chooses a featured common, rare and epic plus a legendary or a second epic.
 * rollRewards reads both to build the reward list. Card pools come from cardNames filtered by
 * arenaUnlock, and several draws favor the cards with the fewest total cards needed in the
 * CardCollection.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.Reward;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

/**
 * Fortune chest: gold and card counts are fixed per arena, and four named cards (featuredCard1
 * to featuredCard4: a common, a rare, an epic, and a legendary or a second epic) are picked up
 * front as the featured rewards.
 */
public class FortuneChest extends ChestRewards {
	
	/**
	 * Arenas 1 to 12 each set one table row. legendaryChance starts at 0.1 and is reset to 0 for
	 * arenas 1 to 3, so a legendary can only be added from arena 4 up. planRewards here does not
	 * read commonChance, rareChance or epicChance.
	 */
	public FortuneChest(int a, CardCollection c){	
		chestType = "Fortune";
		arena = a;
		level = 10;
		cardStats = c;
		commonChance = 0;
		rareChance = 0;
		epicChance = 0;
		legendaryChance = 0.1;
		
		if (arena == 1){
			goldPerChest = 1100;
			goldRollBase = 1100;
			commonBase = 125;
			rareBase = 32;
			epicBase = 5;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 2){
			goldPerChest = 1200;
			goldRollBase = 1200;
			commonBase = 131;
			rareBase = 34;
			epicBase = 5;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 3){
			goldPerChest = 1200;
			goldRollBase = 1200;
			commonBase = 138;
			rareBase = 35;
			epicBase = 5;
			legendaryBase = 0;
			legendaryChance = 0;
		} else if (arena == 4){
			goldPerChest = 1300;
			goldRollBase = 1300;
			commonBase = 143;
			rareBase = 37;
			epicBase = 6;
			legendaryBase = 0;
		} else if (arena == 5){
			goldPerChest = 1400;
			goldRollBase = 1400;
			commonBase = 150;
			rareBase = 38;
			epicBase = 6;
			legendaryBase = 0;
		} else if (arena == 6){
			goldPerChest = 1400;
			goldRollBase = 1400;
			commonBase = 158;
			rareBase = 40;
			epicBase = 6;
			legendaryBase = 0;
		} else if (arena == 7){
			goldPerChest = 1500;
			goldRollBase = 1500;
			commonBase = 161;
			rareBase = 42;
			epicBase = 7;
			legendaryBase = 0;
		} else if (arena == 8){
			goldPerChest = 1500;
			goldRollBase = 1500;
			commonBase = 168;
			rareBase = 43;
			epicBase = 7;
			legendaryBase = 0;
		} else if (arena == 9){
			goldPerChest = 1600;
			goldRollBase = 1600;
			commonBase = 174;
			rareBase = 45;
			epicBase = 7;
			legendaryBase = 0;
		} else if (arena == 10){
			goldPerChest = 1600;
			goldRollBase = 1600;
			commonBase = 181;
			rareBase = 46;
			epicBase = 7;
			legendaryBase = 0;
		} else if (arena == 11){
			goldPerChest = 1700;
			goldRollBase = 1700;
			commonBase = 186;
			rareBase = 48;
			epicBase = 8;
			legendaryBase = 0;
		} else if (arena == 12){
			goldPerChest = 1800;
			goldRollBase = 1800;
			commonBase = 192;
			rareBase = 50;
			epicBase = 8;
			legendaryBase = 0;
		} 
		
		// Order matters: rollRewards reads the stack sizes set by planRewards and the featured
		// cards set by pickCards.
		planRewards();
		pickCards();
		rollRewards();
	}
	
	/**
	 * Fortune gives exactly goldPerChest gold, no gems and one stack per rarity at the base size.
	 * Only the legendary count is random: it gains one card with probability legendaryChance, so
	 * at arena 4 the legendary stack is 0 or 1 with a 10% chance of 1.
	 */
	@Override
	public void planRewards(){
		Random rand = new Random();
		
		goldCount = goldPerChest;
		gemCount = 0;
		int commonCards = commonBase;
		int rareCards = rareBase;
		int epicCards = epicBase;
		int legendaryCards = legendaryBase + (rand.nextDouble() < legendaryChance ? 1 : 0);
		commonCards1 = commonCards;
		rareCards1 = rareCards;
		epicCards1 = epicCards;
		legendaryCards1 = legendaryCards;
	}

	/**
	 * Sorts the unlocked cards into per-rarity key lists, then draws one featured card from each.
	 * A card counts as unlocked when its arenaUnlock is at most the chest arena.
	 */
	public void pickCards() {	
		ArrayList<String> common = new ArrayList<String>();
		ArrayList<String> rare = new ArrayList<String>();
		ArrayList<String> epic = new ArrayList<String>();
		ArrayList<String> legendary = new ArrayList<String>();
		int i;
		
		for (i = 0; i < cardNames.size(); i++){
			Card r = Card.create(cardNames.get(i), 1);
			String rarity = r.rarity;
			
			if (r.arenaUnlock <= this.arena){
				if (rarity.equals("Common")){
					common.add(r.cardKey);
				} else if (rarity.equals("Rare")){
					rare.add(r.cardKey);
				} else if (rarity.equals("Epic")){
					epic.add(r.cardKey);
				} else if (rarity.equals("Legendary")){	
					legendary.add(r.cardKey);
				}
			}
		}
		
		Random rand = new Random();
		// The index is floor(u * size) for u in [0, 1); e.g. 20 commons and u = 0.37 give index 7.
		// The clamp keeps the index inside the list.
		int num = (int)(rand.nextDouble()*common.size());
		if (num < 0){
			num = 0;
		} else if (num >= common.size()){
			num = common.size()-1;
		}
		featuredCard1 = common.get(num);
		
		num = (int)(rand.nextDouble()*rare.size());
		if (num < 0){
			num = 0;
		} else if (num >= rare.size()){
			num = rare.size()-1;
		}
		featuredCard2 = rare.get(num);
		
		num = (int)(rand.nextDouble()*epic.size());
		if (num < 0){
			num = 0;
		} else if (num >= epic.size()){
			num = epic.size()-1;
		}
		featuredCard3 = epic.get(num);
		// The chosen epic is removed first, so an epic fallback for featuredCard4 is always a
		// different card from featuredCard3.
		epic.remove(num);
		
		
		// When no legendary is unlocked at this arena, the fourth featured card becomes a second
		// epic.
		if (legendary.size() > 0){
			num = (int)(rand.nextDouble()*legendary.size());
			if (num < 0){
				num = 0;
			} else if (num >= legendary.size()){
				num = legendary.size()-1;
			}
			featuredCard4 = legendary.get(num);
		} else {
			num = (int)(rand.nextDouble()*epic.size());
			if (num < 0){
				num = 0;
			} else if (num >= epic.size()){
				num = epic.size()-1;
			}
			featuredCard4 = epic.get(num);
		}
	}

	/**
	 * Builds the rewards list in the order gold, common, rare, epic, then the fourth slot and a
	 * possible legendary. One featured card is always given, and the other three each appear on an
	 * independent roll. A rarity whose featured card is not given gets a stack drawn from the
	 * remaining pool instead.
	 */
	@Override
	public ArrayList<Reward> rollRewards() {
		String card1 = "";
		String card2 = "";
		String card3 = "";
		String card4 = "";
		
		Random rand = new Random();
		
		// One draw picks the guaranteed slot: u < 0.3 gives Card1 (30%), up to 0.55 Card2 (25%),
		// up to 0.8 Card3 (25%) and the rest Card4 (20%).
		double rnd = rand.nextDouble();
		String guaranteed;
		if (rnd < 0.3){
			guaranteed = "Card1";
		} else if (rnd < 0.55){
			guaranteed = "Card2";
		} else if (rnd < 0.8){
			guaranteed = "Card3";
		} else {
			guaranteed = "Card4";
		}
		
		// The other featured cards are added at 25%, 25% and 15% in the order listed. With Card1
		// guaranteed, all four appear with chance 0.25 * 0.25 * 0.15, about 0.9%.
		if (guaranteed.equals("Card1")){
			card1 = featuredCard1;
			if (rand.nextDouble() < 0.25){
				card2 = featuredCard2;
			}
			if (rand.nextDouble() < 0.25){
				card3 = featuredCard3;
			}
			if (rand.nextDouble() < 0.15){
				card4 = featuredCard4;
			}
		} else if (guaranteed.equals("Card2")){
			card2 = featuredCard2;
			if (rand.nextDouble() < 0.25){
				card1 = featuredCard1;
			}
			if (rand.nextDouble() < 0.25){
				card3 = featuredCard3;
			}
			if (rand.nextDouble() < 0.15){
				card4 = featuredCard4;
			}
		} else if (guaranteed.equals("Card3")){
			card3 = featuredCard3;
			if (rand.nextDouble() < 0.25){
				card1 = featuredCard1;
			}
			if (rand.nextDouble() < 0.25){
				card2 = featuredCard2;
			}
			if (rand.nextDouble() < 0.15){
				card4 = featuredCard4;
			}
		} else if (guaranteed.equals("Card4")){
			card4 = featuredCard4;
			if (rand.nextDouble() < 0.25){
				card1 = featuredCard1;
			}
			if (rand.nextDouble() < 0.25){
				card2 = featuredCard2;
			}
			if (rand.nextDouble() < 0.15){
				card3 = featuredCard3;
			}		
		}
				
		// Rebuilds the unlocked pools but leaves out every featured card, so the fallback draws
		// below never hand one out. An epic is excluded if it matches featuredCard3 or
		// featuredCard4, because the fourth slot may hold an epic.
		ArrayList<String> common = new ArrayList<String>();
		ArrayList<String> rare = new ArrayList<String>();
		ArrayList<String> epic = new ArrayList<String>();
		ArrayList<String> legendary = new ArrayList<String>();
		
		for (int i = 0; i < cardNames.size(); i++){
			Card r = Card.create(cardNames.get(i), 1);
			String rarity = r.rarity;
			
			if (r.arenaUnlock <= this.arena){
				if (rarity.equals("Common") && !r.cardKey.equals(featuredCard1)){
					common.add(r.cardKey);
				} else if (rarity.equals("Rare") && !r.cardKey.equals(featuredCard2)){
					rare.add(r.cardKey);
				} else if (rarity.equals("Epic") && !r.cardKey.equals(featuredCard3) && !r.cardKey.equals(featuredCard4)){
					epic.add(r.cardKey);
				} else if (rarity.equals("Legendary") && !r.cardKey.equals(featuredCard4)){	
					legendary.add(r.cardKey);
				}
			}
		}
		
		// Orders each pool ascending by the CardCollection's total cards needed, so index 0 holds
		// the card with the fewest needed.
		Comparator<String> c = new Comparator<String>(){
			public int compare(String one, String two){
				return compareCards (one, two);
			}
			
			public int compareCards(String one, String two){
				int needed1 = cardStats.getTotalCardsNeeded(one);
				int needed2 = cardStats.getTotalCardsNeeded(two);
				
				return needed1 - needed2;
			}
		};
		
		Collections.sort(common, c);
		Collections.sort(rare, c);
		Collections.sort(epic, c);
		Collections.sort(legendary, c);
		
		String sorted = "";
		for (int j = 0; j < common.size(); j++){				
			sorted = sorted + common.get(j) + ":" + this.cardStats.getTotalCardsNeeded(common.get(j)) + "\n";	
		}
		
		// When goldCount is nonzero, gold sits at index 0, ahead of the card stacks.
		rewards = new ArrayList<Reward>();
		if (goldCount != 0){
			rewards.add(new Reward("Gold", goldCount));
		}
		
		if (!card1.equals("")){
			rewards.add(new Reward(card1, commonCards1));
			for (int j = 0; j < common.size(); j++){
				if (common.get(j).equals(card1)){
					common.remove(j);
					break;
				}
			}	
		} else {
			// Weighted draw used for every fallback stack: u < 0.2 takes index 0, 0.2 to 0.35
			// index 1, 0.35 to 0.45 index 2, and anything else a uniform index. If the pool is too
			// short for index 1 or 2, those ranges fall through to the uniform draw; e.g. with 2
			// cards, u = 0.4 picks uniformly. Each picked card is removed from the pool so a later
			// draw cannot repeat it.
			if (commonCards1 != 0 && common.size() != 0){
				double num1 = rand.nextDouble();
				if (num1 < 0.2){	
					rewards.add(new Reward(common.get(0), commonCards1));
					common.remove(0);
				} else if (num1 >= 0.2 && num1 < 0.35 && common.size() > 1){	
					rewards.add(new Reward(common.get(1), commonCards1));
					common.remove(1);
				} else if (num1 >= 0.35 && num1 < 0.45 && common.size() > 2){	
					rewards.add(new Reward(common.get(2), commonCards1));
					common.remove(2);
				} else {	
					int numb = (int)(rand.nextDouble()*common.size());
					if (numb < 0){
						numb = 0;
					} else if (numb >= common.size()){
						numb = common.size()-1;
					}
				
					rewards.add(new Reward(common.get(numb), commonCards1));
					common.remove(numb);
				}
			}
		}
		if (!card2.equals("")){
			rewards.add(new Reward(card2, rareCards1));
			for (int j = 0; j < rare.size(); j++){
				if (rare.get(j).equals(card2)){
					rare.remove(j);
					break;
				}
			}	
		} else {
			if (rareCards1 != 0 && rare.size() != 0){
				double num1 = rand.nextDouble();
				if (num1 < 0.2){	
					rewards.add(new Reward(rare.get(0), rareCards1));
					rare.remove(0);
				} else if (num1 >= 0.2 && num1 < 0.35 && rare.size() > 1){	
					rewards.add(new Reward(rare.get(1), rareCards1));
					rare.remove(1);
				} else if (num1 >= 0.35 && num1 < 0.45 && rare.size() > 2){	
					rewards.add(new Reward(rare.get(2), rareCards1));
					rare.remove(2);
				} else {	
					int numb = (int)(rand.nextDouble()*rare.size());
					if (numb < 0){
						numb = 0;
					} else if (numb >= rare.size()){
						numb = rare.size()-1;
					}
				
					rewards.add(new Reward(rare.get(numb), rareCards1));
					rare.remove(numb);
				}
			}
		}
		if (!card3.equals("")){
			rewards.add(new Reward(card3, epicCards1));
			for (int j = 0; j < epic.size(); j++){
				if (epic.get(j).equals(card3)){
					epic.remove(j);
					break;
				}
			}	
		} else {
			if (epicCards1 != 0 && epic.size() != 0){
				double num1 = rand.nextDouble();
				if (num1 < 0.2){	
					rewards.add(new Reward(epic.get(0), epicCards1));
					epic.remove(0);
				} else if (num1 >= 0.2 && num1 < 0.35 && epic.size() > 1){	
					rewards.add(new Reward(epic.get(1), epicCards1));
					epic.remove(1);
				} else if (num1 >= 0.35 && num1 < 0.45 && epic.size() > 2){	
					rewards.add(new Reward(epic.get(2), epicCards1));
					epic.remove(2);
				} else {	
					int numb = (int)(rand.nextDouble()*epic.size());
					if (numb < 0){
						numb = 0;
					} else if (numb >= epic.size()){
						numb = epic.size()-1;
					}
				
					rewards.add(new Reward(epic.get(numb), epicCards1));
					epic.remove(numb);
				}
			}
		}
		// The fourth slot gives one copy of featuredCard4 when that card was rolled; otherwise it
		// splits a stack already placed.
		if (!card4.equals("")){
			rewards.add(new Reward(card4, 1));
		} else {
			// Otherwise there is a 40% chance of a second common stack, 30% of a second rare and
			// 30% of a second epic. The new stack gets half the base count, rounded down, or 1
			// when the count is below 2. That amount is taken off the matching stack so the rarity
			// total stays the same; e.g. 125 commons become 63 and 62.
			double num1 = rand.nextDouble();
			if (num1 < 0.4){
				if (common.size() != 0){
					int chance = 1;
					if (commonCards1 >= 2){
						chance = commonCards1/2;
					}
					num1 = rand.nextDouble();
					if (num1 < 0.2){
						rewards.add(new Reward(common.get(0), chance));
						common.remove(0);
					} else if (num1 >= 0.2 && num1 < 0.35 && common.size() > 1){	
						rewards.add(new Reward(common.get(1), chance));
						common.remove(1);
					} else if (num1 >= 0.35 && num1 < 0.45 && common.size() > 2){	
						rewards.add(new Reward(common.get(2), chance));
						common.remove(2);
					} else {	
						int numb = (int)(rand.nextDouble()*common.size());
						if (numb < 0){
							numb = 0;
						} else if (numb >= common.size()){
							numb = common.size()-1;
						}
					
						rewards.add(new Reward(common.get(numb), chance));
						common.remove(numb);
					}
					
					// Subtracts from the entry at index 1, which holds the common stack when gold
					// and a common stack were both added above.
					rewards.get(1).count = rewards.get(1).count - chance;
				}
			} else if (num1 < 0.7){
				if (rare.size() != 0){
					int chance = 1;
					if (rareCards1 >= 2){
						chance = rareCards1/2;
					}
					num1 = rand.nextDouble();
					if (num1 < 0.2){
						rewards.add(new Reward(rare.get(0), chance));
						rare.remove(0);
					} else if (num1 >= 0.2 && num1 < 0.35 && rare.size() > 1){	
						rewards.add(new Reward(rare.get(1), chance));
						rare.remove(1);
					} else if (num1 >= 0.35 && num1 < 0.45 && rare.size() > 2){	
						rewards.add(new Reward(rare.get(2), chance));
						rare.remove(2);
					} else {	
						int numb = (int)(rand.nextDouble()*rare.size());
						if (numb < 0){
							numb = 0;
						} else if (numb >= rare.size()){
							numb = rare.size()-1;
						}
					
						rewards.add(new Reward(rare.get(numb), chance));
						rare.remove(numb);
					}
					
					// Index 2 holds the rare stack under the same gold, common, rare order.
					rewards.get(2).count = rewards.get(2).count - chance;
				}
			} else {
				if (epic.size() != 0){
					int chance = 1;
					if (epicCards1 >= 2){
						chance = epicCards1/2;
					}
					num1 = rand.nextDouble();
					if (num1 < 0.2){
						rewards.add(new Reward(epic.get(0), chance));
						epic.remove(0);
					} else if (num1 >= 0.2 && num1 < 0.35 && epic.size() > 1){	
						rewards.add(new Reward(epic.get(1), chance));
						epic.remove(1);
					} else if (num1 >= 0.35 && num1 < 0.45 && epic.size() > 2){	
						rewards.add(new Reward(epic.get(2), chance));
						epic.remove(2);
					} else {	
						int numb = (int)(rand.nextDouble()*epic.size());
						if (numb < 0){
							numb = 0;
						} else if (numb >= epic.size()){
							numb = epic.size()-1;
						}
					
						rewards.add(new Reward(epic.get(numb), chance));
						epic.remove(numb);
					}
					
					rewards.get(3).count = rewards.get(3).count - chance;
				}
			}
		}
		
		// The legendary comes from the pool without featuredCard4, uses a uniform index and skips
		// the sorted weighting. It carries the 0 or 1 count from planRewards.
		if (legendaryCards1 != 0 && legendary.size() != 0){
			int numb = (int)(rand.nextDouble()*legendary.size());
			if (numb >= legendary.size()){
				numb = legendary.size()-1;
			}
			rewards.add(new Reward(legendary.get(numb), legendaryCards1));
		}
		
		return rewards;
	}
}
