/*
 * Holds three unrelated two-argument functions in one class: kind chooses the body, and subject
 * supplies what it works on (a MainActivity, a list of strings, or a SafeCollector). The theme
 * body stores a colour and relaunches the activity. The search body scans text for the earliest of
 * several strings and returns where it starts and how long it is. The flow body is a fold over a
 * coroutine context that counts its elements and rejects emissions from a foreign coroutine.
 */
package app.dictionary.actions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.content.SharedPreferences;

import com.drateria.englishtoodiadictionary.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * invoke dispatches on kind. Kind 0 takes (position, colour), kind 1 takes (text, start index), and any
 * other kind takes (count, context element).
 */
public final class MultiStepLambda extends Lambda implements Function2 {
    /**
     * Set once; if it disagrees with the type of subject, invoke throws ClassCastException at the
     * first cast.
     */
    public final int kind;

    public final Object subject;

    public MultiStepLambda(int kind, Object subject) {
        super(2);
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Saves the chosen theme colour and restarts the activity.
                int position = ((Number) obj).intValue();
                String colorHex = (String) obj2;
                // A null colour throws NullPointerException before anything is written.
                Intrinsics.checkNotNullParameter(colorHex, "colorHex");
                MainActivity activity = (MainActivity) this.subject;
                SharedPreferences sharedPreferences = activity.prefs;
                // With no prefs this path throws, and nothing is saved.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    // Stored under colorappthem. apply updates the in-memory preferences at once
                    // and writes to disk later, so the relaunched activity already sees the new
                    // value.
                    editor.putString("colorappthem", colorHex);
                    editor.apply();
                    Intent intent = activity.getIntent();
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the relaunch shows no
                    // transition.
                    intent.addFlags(65536);
                    // finish followed by startActivity with the same intent replaces this instance
                    // with a fresh one.
                    activity.finish();
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            case 1: {
                // Finds the first of the given strings in the text from the start index
                // and returns its index together with its length.
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                // subject is read as a list, and each element is cast to String when it is
                // reached.
                Collection collection = (List) this.subject;
                Iterable strings = collection;
                Pair found = null;
                // With exactly one string, a plain indexOf finds it: text "a cat", list ["cat"]
                // and start 0 give index 2 and the result (2, 3).
                if (collection.size() == 1) {
                    Object single;
                    if (strings instanceof List) {
                        int size = ((List) strings).size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        } else if (size == 1) {
                            single = ((List) strings).get(0);
                        } else {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                    } else {
                        Iterator iterator = strings.iterator();
                        if (iterator.hasNext()) {
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                throw new IllegalArgumentException("Collection has more than one element.");
                            }
                        } else {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                    }
                    String text = (String) single;
                    int index = StringsKt.indexOf(charSequence, text, startIndex, false);
                    if (index >= 0) {
                        found = new Pair(Integer.valueOf(index), text);
                    }
                } else {
                    // A negative start is clamped to 0. The range ends at the text length
                    // inclusive, so the last position tried is just past the end, where only an
                    // empty string matches.
                    int first = startIndex < 0 ? 0 : startIndex;
                    IntProgression range = new IntRange(first, charSequence.length());
                    int last = range.getLast();
                    int step = range.getStep();
                    // Both loops are the same case-sensitive scan; a String receiver just uses the
                    // String overload of regionMatches.
                    if (charSequence instanceof String) {
                        // The scan runs only when the clamped start is not past the text length;
                        // IntRange steps by 1.
                        if (step > 0 && first <= last || step < 0 && last <= first) {
                            while (true) {
                                String match = null;
                                // Candidates are tried in list order at each position, so the
                                // earliest position wins, and at that position the first listed
                                // match wins even if it is shorter. "the cat" with ["dog", "cat"]
                                // from 0 first matches at 4.
                                Iterator candidates = strings.iterator();
                                while (candidates.hasNext()) {
                                    String candidate = (String) candidates.next();
                                    if (StringsKt.regionMatches(candidate, 0, (String) charSequence, first, candidate.length(), false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    found = new Pair(Integer.valueOf(first), match);
                                    break;
                                }
                                if (first == last) {
                                    break;
                                }
                                first += step;
                            }
                        }
                    } else if (step > 0 && first <= last || step < 0 && last <= first) {
                        while (true) {
                            String match = null;
                            Iterator candidates = strings.iterator();
                            while (candidates.hasNext()) {
                                String candidate = (String) candidates.next();
                                if (StringsKt.regionMatches(candidate, 0, charSequence, first, candidate.length(), false)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match != null) {
                                found = new Pair(Integer.valueOf(first), match);
                                break;
                            }
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                }
                if (found != null) {
                    // Returns (start index, match length), or null when nothing matched. An empty
                    // list takes the scan path and returns null.
                    return new Pair(found.getFirst(), Integer.valueOf(((String) found.getSecond()).length()));
                }
                return null;
            }
            default:
                // Counts matching context elements and checks that emissions come from the collecting coroutine.
                int count = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                // get returns the collector's element under the same key, or null if its context
                // has none.
                CoroutineContext.Element collectContext = ((SafeCollector) this.subject).collectContext.get(key);
                // For any key other than Job.Key, the element must be the same instance found in the
                // collector's context. A mismatch returns Integer.MIN_VALUE, so the count can
                // never come out right.
                if (key != Job.Key) {
                    return element != collectContext ? Integer.MIN_VALUE : count + 1;
                }
                // The emitting Job need not be the collector's Job itself; a chain of
                // ScopeCoroutine parents leading to it is also accepted.
                Job previousChild = (Job) collectContext;
                Job current = (Job) element;
                // Climbs parents from the emitting element while it is a ScopeCoroutine, stopping at the
                // collector's own element or at the first element that is not a ScopeCoroutine.
                while (true) {
                    if (current == null) {
                        current = null;
                        break;
                    } else if ((current == previousChild) || !(current instanceof ScopeCoroutine)) {
                        break;
                    } else {
                        current = current.getParent();
                    }
                }
                // Reaching the collector's Job returns count + 1. When the collector has no Job,
                // climbing to the top of a ScopeCoroutine chain returns count unchanged. Stopping
                // anywhere else throws below.
                if (current == previousChild) {
                    return previousChild == null ? count : count + 1;
                }
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + current + ", expected child of " + previousChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
