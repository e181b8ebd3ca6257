/*
 * Groups member cards with named values; getCardCount counts list entries, not the sum of each
 * entry's count.
 */
package com.galdeza.crchestsim.support;

import java.util.ArrayList;

public class Combo {
    public ArrayList<CardEntry> cards = new ArrayList<>();
    public ArrayList<NamedValue> entries = new ArrayList<>();

    public void addCard(CardEntry card) {
        cards.add(card);
    }
    public void addEntry(NamedValue value) {
        entries.add(value);
    }

    public int getCardCount() {
        return cards.size();
    }
}
