/*
 * Mutable row of an id with English and Hindi text, compared and hashed on all three fields.
 */
package dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class WordListModel {
    /**
     * No constructor sets these, so they start as 0 and null until assigned.
     */
    public int id;
    public String english;
    public String hindi;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordListModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.english, ((WordListModel) other).english) && Intrinsics.areEqual(this.hindi, ((WordListModel) other).hindi) && this.id == ((WordListModel) other).id;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both strings, so they must be set before the object is hashed.
        return (((this.english.hashCode() * 31) + this.hindi.hashCode()) * 31) + this.id;
    }

    @Override
    public String toString() {
        return "ListModel(english=" + this.english + ", hindi=" + this.hindi + ", id=" + this.id + ")";
    }
}
