/*
 * One class that plays several roles chosen by kind. onColorSelected forwards a theme colour pick,
 * together with subject, to MultiStepLambda. The Parcelable creator methods rebuild saved view
 * states.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.actions.MultiStepLambda;
import savedstate.SuperSavedState;
import sidesheet.SideSheetSavedState;

/**
 * Kind 0 with the MainActivity as subject is the theme colour listener; kind 6 is the CREATOR of
 * SuperSavedState, kind 7 that of SideSheetSavedState.
 */
public final class ThemeColorProvider implements Parcelable.ClassLoaderCreator {
    public final int kind;
    public final Object subject;

    public ThemeColorProvider(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    /**
     * Used for the creator roles, which need no subject.
     */
    public ThemeColorProvider(int kind) {
        this(kind, null);
    }

    // Saves the colour and restarts the activity so its theme applies.
    public void onColorSelected(int position, String colorHex) {
        new MultiStepLambda(0, subject).invoke(position, colorHex);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 6) {
            // Only NO_STATE is written as a bare SuperSavedState, and it writes a null superState.
            if (parcel.readParcelable(loader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return SuperSavedState.NO_STATE;
        }
        // Every kind other than 6 reads a SideSheetSavedState and passes the loader on.
        return new SideSheetSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A null loader lets readParcelable fall back to the default class loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same split: kind 6 gives SuperSavedState[size], and any other
        // kind gives SideSheetSavedState[size].
        return kind == 6 ? new SuperSavedState[size] : new SideSheetSavedState[size];
    }
}
