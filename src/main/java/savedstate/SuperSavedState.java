/*
 * Base parcelable state that wraps a superclass state and writes it first, so subclasses append
 * their own fields after it.
 */
package savedstate;

import parcel.ThemeColorProvider;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SuperSavedState implements Parcelable {

    public final Parcelable superState;
    // Marker standing in for a missing superclass state
    public static final EmptyState NO_STATE = new EmptyState();
    public static final Parcelable.Creator<SuperSavedState> CREATOR = new ThemeColorProvider(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }

    public SuperSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Null is rejected, while the NO_STATE marker is stored as null.
        this.superState = superState == NO_STATE ? null : superState;
    }

    public SuperSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read back becomes NO_STATE, the reverse of the first constructor.
        this.superState = superState != null ? superState : NO_STATE;
    }

    public SuperSavedState() {
        // Leaves the super state null, which writeToParcel then writes as a null parcelable.
        this.superState = null;
    }
}
