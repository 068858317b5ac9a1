// Stand-in for Material's SideSheetBehavior (absent from Material 1.6.0): the sizes its delegate
// reads and the sheet state.
package com.google.android.material.sidesheet;

import F4.k_2;

public class SideSheetBehavior {
    public float B;
    public int C;
    public int D;
    public int E;
    public int F;
    public k_2 r;
    public int y;

    public SideSheetBehavior() {
    }

    public void v(int state) {
        y = state;
    }
}
