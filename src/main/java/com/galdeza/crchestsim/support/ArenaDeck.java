package com.galdeza.crchestsim.support;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Eight card keys of a sample deck, offered from minArena to maxArena inclusive. cardKeys is a
 * plain ArrayList, because the opponent deck is drawn from it by removing keys.
 */
public class ArenaDeck {
    public ArrayList<String> cardKeys;
    public int minArena, maxArena;

    public ArenaDeck(String card1, String card2, String card3, String card4, String card5, String card6, String card7, String card8) {
        cardKeys = new ArrayList<>(Arrays.asList(card1, card2, card3, card4, card5, card6, card7, card8));
    }

    public void setRange(int min, int max) {
        minArena = min;
        maxArena = max;
    }
}
