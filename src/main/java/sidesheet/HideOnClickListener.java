/*
 * Action that hands a fixed state value to a side sheet behavior when performed.
 */
package sidesheet;

import actions.ViewAction;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class HideOnClickListener implements ViewAction {
    public final SideSheetBehavior sheet;
    public final int state;

    public HideOnClickListener(SideSheetBehavior sideSheetBehavior, int i) {
        this.sheet = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        // Passes the stored value to the behavior's v method, then returns true.
        this.sheet.v(this.state);
        return true;
    }
}
