/*
 * Simulates opening a draft chest. The constructor picks fixed gold and card totals from the card
 * count. planRewards rolls the gold amount and splits each rarity's total into stacks, and
 * rollRewards turns those stacks into reward entries. The two methods share state through
 * inherited fields: planRewards writes goldCount and the per-stack counts, and rollRewards reads
 * them, so planRewards must run first, as the constructor does. Each card stack is offered as a
 * pair of card keys of one rarity, drawn from the cards unlocked by the chest's arena.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.CardCollection;
import com.galdeza.crchestsim.support.Reward;
import java.util.ArrayList;
import java.util.Random;

public class DraftChest extends ChestRewards {

  /**
   * cardCount selects one of nine tiers. Each step up adds 950 to goldPerChest, 1050 to
   * goldRollBase, 20 commons, 25 rares, 5 epics and 0.025 to the legendary chance; a count of 3,
   * for example, gives gold bounds of 3819 and 4221 and 81, 100 and 20 cards. A count outside 1 to
   * 9 matches no branch, so the gold and base fields keep whatever they held before and
   * legendaryChance stays 0.50.
   */
  public DraftChest(int cardCount, CardCollection cardStats) {
    this.chestType = "Draft";
    // rollRewards uses this arena as the unlock limit, so only cards with arenaUnlock of at most
    // 11 can be drawn.
    this.arena = 11;
    this.fixedCount = cardCount;
    this.level = 25;
    this.cardStats = cardStats;

    commonChance = 0.0;
    rareChance = 0.0;
    epicChance = 0.0;
    legendaryChance = 0.50;

    if (fixedCount == 1) {
      goldPerChest = 1919; // Gold
      goldRollBase = 2121;

      commonBase = 41;
      rareBase = 50;
      epicBase = 10;
      legendaryBase = 0;
      legendaryChance = 0.50;
    } else if (fixedCount == 2) {
      goldPerChest = 2869;
      goldRollBase = 3171;

      commonBase = 61;
      rareBase = 75;
      epicBase = 15;
      legendaryBase = 0;
      legendaryChance = .525;
    } else if (fixedCount == 3) {
      goldPerChest = 3819;
      goldRollBase = 4221;

      commonBase = 81;
      rareBase = 100;
      epicBase = 20;
      legendaryBase = 0;
      legendaryChance = .55;
    } else if (fixedCount == 4) {
      goldPerChest = 4769;
      goldRollBase = 5271;

      commonBase = 101;
      rareBase = 125;
      epicBase = 25;
      legendaryBase = 0;
      legendaryChance = .575;
    } else if (fixedCount == 5) {
      goldPerChest = 5719;
      goldRollBase = 6321;

      commonBase = 121;
      rareBase = 150;
      epicBase = 30;
      legendaryBase = 0;
      legendaryChance = .60;
    } else if (fixedCount == 6) {
      goldPerChest = 6669;
      goldRollBase = 7371;

      commonBase = 141;
      rareBase = 175;
      epicBase = 35;
      legendaryBase = 0;
      legendaryChance = .625;
    } else if (fixedCount == 7) {
      goldPerChest = 7619;
      goldRollBase = 8421;

      commonBase = 161;
      rareBase = 200;
      epicBase = 40;
      legendaryBase = 0;
      legendaryChance = .65;
    } else if (fixedCount == 8) {
      goldPerChest = 8569;
      goldRollBase = 9471;

      commonBase = 181;
      rareBase = 225;
      epicBase = 45;
      legendaryBase = 0;
      legendaryChance = .675;
    } else if (fixedCount == 9) {
      goldPerChest = 9519;
      goldRollBase = 10521;

      commonBase = 201;
      rareBase = 250;
      epicBase = 50;
      legendaryBase = 0;
      legendaryChance = .70;
    }

    // The order matters because rollRewards only reads the goldCount and stack counts that
    // planRewards stores; the list it returns is also kept in the rewards field.
    planRewards();
    rollRewards();
  }

  @Override
  public void planRewards() {
    // Plan out the loot ahead of time.
    Random rand = new Random();

    // nextDouble lies in [0, 1), so after truncation gR runs from goldPerChest to one below
    // goldRollBase; for a count of 1, a roll of 0.5 gives 1919 + 202 * 0.5 = 2020. The clamps
    // below bound goldCount to that range.
    int gR = (int) (goldPerChest + ((goldRollBase - goldPerChest) * rand.nextDouble()));
    if (gR < goldPerChest) {
      this.goldCount = goldPerChest;
    } else if (gR > goldRollBase) {
      this.goldCount = goldRollBase;
    } else {
      this.goldCount = gR;
    }

    int commons = commonBase;
    int rares = rareBase;
    int epics = epicBase;
    // Two independent rolls, each may add one legendary card.
    int legendaries = (rand.nextDouble() < legendaryChance ? 1 : 0) + (rand.nextDouble() < legendaryChance ? 1 : 0);

    // Commons form one stack with chance 0.05, two with 0.20 and three with 0.75. Each split takes
    // a truncated random share of what is left and gives the remainder to the last stack, so the
    // stacks set here sum to commons. With 41 commons and share rolls of 0.5 and 0.5, the three
    // stacks are 20, 10 and 11. A stack can come out as 0, and rollRewards then skips it.
    double common = rand.nextDouble();
    if (common < .05) {
      this.commonCards1 = commons;
    } else if (common >= .05 && common < .25) {
      commonCards1 = (int) (commons * rand.nextDouble());
      commonCards2 = commons - commonCards1;
    } else {
      commonCards1 = (int) (commons * rand.nextDouble());
      commonCards2 = (int) ((commons - commonCards1) * rand.nextDouble());
      commonCards3 = commons - commonCards1 - commonCards2;
    }

    // Rares use the same split, with chance 0.1 for one stack, 0.4 for two and 0.5 for three; 50
    // rares and a share roll of 0.3 in the two-stack case give 15 and 35.
    double rare = rand.nextDouble();
    if (rare < .1) {
      this.rareCards1 = rares;
    } else if (rare >= .1 && rare < .5) {
      rareCards1 = (int) (rares * rand.nextDouble());
      rareCards2 = rares - rareCards1;
    } else {
      rareCards1 = (int) (rares * rand.nextDouble());
      rareCards2 = (int) ((rares - rareCards1) * rand.nextDouble());
      rareCards3 = rares - rareCards1 - rareCards2;
    }

    // Epics form one stack or two with even odds; 10 epics and a share roll of 0.75 give 7 and 3.
    double epic = rand.nextDouble();
    if (epic < .5) {
      this.epicCards1 = epics;
    } else {
      epicCards1 = (int) (epics * rand.nextDouble());
      epicCards2 = epics - epicCards1;
    }

    // legendaryCards1 holds the legendary count of 0, 1 or 2 from the two rolls; at 0, rollRewards
    // adds no legendary reward.
    this.legendaryCards1 = legendaries;
  }

  /**
   * Rebuilds the pools and rewards from scratch on each call using the planned counts, so repeated
   * calls keep the amounts but draw new card pairs.
   */
  @Override
  public ArrayList<Reward> rollRewards() {

    ArrayList<String> commonsArr = new ArrayList<>();
    ArrayList<String> raresArr = new ArrayList<>();
    ArrayList<String> epicsArr = new ArrayList<>();
    ArrayList<String> legendariesArr = new ArrayList<>();

    // Sorts every name in cardNames into one pool per rarity, keeping only cards whose arenaUnlock
    // is at most the chest's arena; a rarity string other than the four listed adds nothing.
    for (int i = 0; i < cardNames.size(); i++) {
      Card temp = Card.create(cardNames.get(i), 1);
      String cR = temp.rarity;
      if (temp.arenaUnlock <= arena) {
        if (cR.equals("Common")) {
          commonsArr.add(temp.cardKey);
        } else if (cR.equals("Rare")) {
          raresArr.add(temp.cardKey);
        } else if (cR.equals("Epic")) {
          epicsArr.add(temp.cardKey);
        } else if (cR.equals("Legendary")) {
          legendariesArr.add(temp.cardKey);
        }
      }
    }

    rewards = new ArrayList<>();

    // Gold and gems are added only when their counts are non-zero; gemCount is not set in this
    // class.
    if (this.goldCount != 0) {
      rewards.add(new Reward("Gold", this.goldCount));
    }

    if (this.gemCount != 0) {
      rewards.add(new Reward("Gem", this.gemCount));
    }

    Random rand = new Random();
    String tempName;
    int tempI;

    // Each card reward offers two distinct cards of its rarity, removed from the pool.
    if (this.commonCards1 != 0 && commonsArr.size() > 1) {
      // The stack is skipped when its count is 0 or fewer than two commons remain; with 5 eligible
      // commons, the first two stacks use 4 keys and the third stack is dropped. nextDouble is
      // below 1, so the truncated index is already in 0 to size - 1, and the clamps keep it there.
      // The second draw is taken from the list after the removal, which is one entry shorter.
      tempI = (int) (rand.nextDouble() * commonsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= commonsArr.size()) {
        tempI = commonsArr.size() - 1;
      }

      tempName = commonsArr.get(tempI);
      commonsArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * commonsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= commonsArr.size()) {
        tempI = commonsArr.size() - 1;
      }

      String tempName2 = commonsArr.get(tempI);
      commonsArr.remove(tempI);

      // One entry carries both offered keys and the stack's card count; a commonCards1 of 20, for
      // example, yields a single entry with count 20.
      rewards.add(new Reward(tempName, tempName2, commonCards1));
    }

    // Draws from whatever the first stack left in the pool, and still runs when the first stack
    // was skipped for a 0 count.
    if (this.commonCards2 != 0 && commonsArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * commonsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= commonsArr.size()) {
        tempI = commonsArr.size() - 1;
      }

      tempName = commonsArr.get(tempI);
      commonsArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * commonsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= commonsArr.size()) {
        tempI = commonsArr.size() - 1;
      }

      String tempName2 = commonsArr.get(tempI);
      commonsArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, commonCards2));
    }

    if (this.commonCards3 != 0 && commonsArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * commonsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= commonsArr.size()) {
        tempI = commonsArr.size() - 1;
      }

      tempName = commonsArr.get(tempI);
      commonsArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * commonsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= commonsArr.size()) {
        tempI = commonsArr.size() - 1;
      }

      String tempName2 = commonsArr.get(tempI);
      commonsArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, commonCards3));
    }

    // Rares follow the same pairing as commons but use their own pool, so common draws never
    // reduce the rare choices.
    if (this.rareCards1 != 0 && raresArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * raresArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= raresArr.size()) {
        tempI = raresArr.size() - 1;
      }

      tempName = raresArr.get(tempI);
      raresArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * raresArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= raresArr.size()) {
        tempI = raresArr.size() - 1;
      }

      String tempName2 = raresArr.get(tempI);
      raresArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, rareCards1));
    }

    if (this.rareCards2 != 0 && raresArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * raresArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= raresArr.size()) {
        tempI = raresArr.size() - 1;
      }

      tempName = raresArr.get(tempI);
      raresArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * raresArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= raresArr.size()) {
        tempI = raresArr.size() - 1;
      }

      String tempName2 = raresArr.get(tempI);
      raresArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, rareCards2));
    }

    if (this.rareCards3 != 0 && raresArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * raresArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= raresArr.size()) {
        tempI = raresArr.size() - 1;
      }

      tempName = raresArr.get(tempI);
      raresArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * raresArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= raresArr.size()) {
        tempI = raresArr.size() - 1;
      }

      String tempName2 = raresArr.get(tempI);
      raresArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, rareCards3));
    }

    if (this.epicCards1 != 0 && epicsArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * epicsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= epicsArr.size()) {
        tempI = epicsArr.size() - 1;
      }

      tempName = epicsArr.get(tempI);
      epicsArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * epicsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= epicsArr.size()) {
        tempI = epicsArr.size() - 1;
      }

      String tempName2 = epicsArr.get(tempI);
      epicsArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, epicCards1));
    }

    if (this.epicCards2 != 0 && epicsArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * epicsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= epicsArr.size()) {
        tempI = epicsArr.size() - 1;
      }

      tempName = epicsArr.get(tempI);
      epicsArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * epicsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= epicsArr.size()) {
        tempI = epicsArr.size() - 1;
      }

      String tempName2 = epicsArr.get(tempI);
      epicsArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, epicCards2));
    }

    if (this.epicCards3 != 0 && epicsArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * epicsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= epicsArr.size()) {
        tempI = epicsArr.size() - 1;
      }

      tempName = epicsArr.get(tempI);
      epicsArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * epicsArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= epicsArr.size()) {
        tempI = epicsArr.size() - 1;
      }

      String tempName2 = epicsArr.get(tempI);
      epicsArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, epicCards3));
    }

    // With one or two legendaries planned, the chest offers a single pair of legendary keys
    // carrying that count.
    if (this.legendaryCards1 != 0 && legendariesArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * legendariesArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= legendariesArr.size()) {
        tempI = legendariesArr.size() - 1;
      }

      tempName = legendariesArr.get(tempI);
      legendariesArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * legendariesArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= legendariesArr.size()) {
        tempI = legendariesArr.size() - 1;
      }

      String tempName2 = legendariesArr.get(tempI);
      legendariesArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, legendaryCards1));
    }

    if (this.legendaryCards2 != 0 && legendariesArr.size() > 1) {
      tempI = (int) (rand.nextDouble() * legendariesArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= legendariesArr.size()) {
        tempI = legendariesArr.size() - 1;
      }

      tempName = legendariesArr.get(tempI);
      legendariesArr.remove(tempI);

      tempI = (int) (rand.nextDouble() * legendariesArr.size());

      if (tempI < 0) {
        tempI = 0;
      } else if (tempI >= legendariesArr.size()) {
          tempI = legendariesArr.size() - 1;
      }

      String tempName2 = legendariesArr.get(tempI);
      legendariesArr.remove(tempI);

      rewards.add(new Reward(tempName, tempName2, legendaryCards2));
    }

    // The list is ordered gold, gems, commons, rares, epics, legendaries, and is the same object
    // stored in the rewards field.
    return rewards;
  }

}
