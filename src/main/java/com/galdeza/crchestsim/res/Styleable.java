/*
 * Re-exports the generated R.styleable.MyCustomAttributes array from a res package class.
 */
package com.galdeza.crchestsim.res;

import com.galdeza.crchestsim.R;

public class Styleable {
    public static final int[] MyCustomAttributes = R.styleable.MyCustomAttributes;
}
