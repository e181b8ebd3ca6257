/*
 * Pairs a name with a double; Combo keeps these in its entries list.
 */
package com.galdeza.crchestsim.support;

public class NamedValue {
    public String name = "";
    public double value = 0;

    public NamedValue(String inName, double inValue) {
        name = inName;
        value = inValue;
    }
}
