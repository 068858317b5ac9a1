/*
 * Holds an English word, its correct meaning and a list of answer options, with equality and
 * hashing over all three.
 */
package dictionary;

import java.util.List;

public final class QuizQuestion {
    public final String english;
    public final String correctMean;
    public final List<String> options;

    public QuizQuestion(String english, String correctMean, List<String> arrayList) {
        this.english = english;
        this.correctMean = correctMean;
        // The list is stored as given, so later changes by the caller show in this question.
        this.options = arrayList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizQuestion)) {
            return false;
        }
        // Calls equals on each field, so all three must be non-null; options compare element by
        // element in order.
        return this.english.equals(((QuizQuestion) other).english) && this.correctMean.equals(((QuizQuestion) other).correctMean) && this.options.equals(((QuizQuestion) other).options);
    }

    @Override
    public int hashCode() {
        return (((this.english.hashCode() * 31) + this.correctMean.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public String toString() {
        return "QuizQuestion(english=" + this.english + ", correctMean=" + this.correctMean + ", options=" + this.options + ")";
    }
}
