/*
 * Simulates a chest that holds only epic cards. The constructor zeroes the gold, the chances and
 * the other bases, picks epicBase from the arena, and then runs planRewards, which splits that
 * total into up to three stacks, before calling rollRewards.
 */
package com.galdeza.crchestsim.chest;

import com.galdeza.crchestsim.support.CardCollection;
import java.util.Random;

public class EpicChest extends ChestRewards {

  public EpicChest(int arena, CardCollection cardStats) {
    this.chestType = "Epic";
    this.arena = arena;
    this.level = 9;
    this.cardStats = cardStats;

    commonChance = 0.0;
    rareChance = 0.0;
    epicChance = 0.0;
    legendaryChance = 0.0;

    goldPerChest = 0; // Gold
    goldRollBase = 0;

    commonBase = 0;
    rareBase = 0;
    legendaryBase = 0;

    // Arenas 1 to 12 map to 6 up to 20 epics, capping at 20 from arena 9 on; any other arena
    // matches no branch and leaves epicBase unset here.
    if (arena == 1) {
      epicBase = 6;
    } else if (arena == 2) {
      epicBase = 8;
    } else if (arena == 3) {
      epicBase = 10;
    } else if (arena == 4) {
      epicBase = 12;
    } else if (arena == 5) {
      epicBase = 13;
    } else if (arena == 6) {
      epicBase = 15;
    } else if (arena == 7) {
      epicBase = 17;
    } else if (arena == 8) {
      epicBase = 19;
    } else if (arena == 9) {
      epicBase = 20;
    } else if (arena == 10) {
      epicBase = 20;
    } else if (arena == 11) {
      epicBase = 20;
    } else if (arena == 12) {
      epicBase = 20;
    }

    planRewards();
    rollRewards();
  }

  @Override
  public void planRewards() {
    // Plan out the loot ahead of time.
    Random rand = new Random();

    int epics = epicBase;

    // One stack with chance 0.1, two with 0.3 and three with 0.6; 20 epics and share rolls of 0.5
    // and 0.5 give 10, 5 and 5.
    double epic = rand.nextDouble();
    if (epic < .1) {
      this.epicCards1 = epics;
    } else if (epic >= .1 && epic < .4) {
      epicCards1 = (int) (epics * rand.nextDouble());
      epicCards2 = epics - epicCards1;
    } else {
      epicCards1 = (int) (epics * rand.nextDouble());
      epicCards2 = (int) ((epics - epicCards1) * rand.nextDouble());
      epicCards3 = epics - epicCards1 - epicCards2;
    }
  }

}
