/*
 * Saves a side sheet behavior's y value after the super state and reads it back in the same order.
 */
package sidesheet;

import parcel.ThemeColorProvider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.SuperSavedState;

public final class SideSheetSavedState extends SuperSavedState {
    public final int lastState;

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ThemeColorProvider(7);

    public SideSheetSavedState(SideSheetBehavior behavior) {
        // EMPTY_STATE is not the NO_STATE marker, so it is kept and written as the super state.
        super(AbsSavedState.EMPTY_STATE);
        this.lastState = behavior.y;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.lastState);
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must follow the super read, as writeToParcel writes the int last.
        this.lastState = parcel.readInt();
    }
}
