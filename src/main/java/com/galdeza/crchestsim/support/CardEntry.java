/*
 * Pairs a card key with a copy count inside a combo.
 */
package com.galdeza.crchestsim.support;

public class CardEntry {
    public String name = "";
    public int count = 0;

    public CardEntry(String inName, int inCount) {
        name = inName;
        count = inCount;
    }
}
