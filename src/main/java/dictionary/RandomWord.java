/*
 * Pairs an English word with its meaning; getRandomWord builds one from a random Dictionary row.
 */
package dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class RandomWord {
    public final String english;
    public final String correctMean;

    public RandomWord(String english, String correctMean) {
        this.english = english;
        this.correctMean = correctMean;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RandomWord)) {
            return false;
        }
        // areEqual tolerates null fields here, but hashCode calls methods on both, so they must be
        // non-null.
        return Intrinsics.areEqual(this.english, ((RandomWord) other).english) && Intrinsics.areEqual(this.correctMean, ((RandomWord) other).correctMean);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with 31 as the multiplier, over the same fields equals compares.
        return (this.english.hashCode() * 31) + this.correctMean.hashCode();
    }

    @Override
    public String toString() {
        return "RandomWordModel(english=" + this.english + ", correctMean=" + this.correctMean + ")";
    }
}
