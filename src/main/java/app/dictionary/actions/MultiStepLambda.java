package app.dictionary.actions;

import A4.s_2;

import android.content.Intent;
import android.content.SharedPreferences;

import com.drateria.englishtoodiadictionary.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import l4.p_2;

import v4.Q_2;
import v4.a0_2;
import v4.t_2;

/**
 * f dispatches on kind. Kind 0 takes (position, colour), kind 1 takes (text, start index), and any
 * other kind takes (count, context element).
 */
public final class MultiStepLambda extends m4.i_2 implements p_2 {
    public final int kind;

    public final Object subject;

    public MultiStepLambda(int kind, Object subject) {
        super(2);
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Saves the chosen theme colour and restarts the activity.
                int position = ((Number) obj).intValue();
                String colorHex = (String) obj2;
                m4.h.e(colorHex, "colorHex");
                MainActivity activity = (MainActivity) this.subject;
                SharedPreferences sharedPreferences = activity.sharedPreferences;
                // With no sharedPreferences this path throws, and nothing is saved.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    m4.h.d(editor, "edit(...)");
                    editor.putString("colorappthem", colorHex);
                    editor.apply();
                    Intent intent = activity.getIntent();
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION. The activity's own intent is
                    // read before finish(), then relaunched so that the saved colour is applied.
                    intent.addFlags(65536);
                    activity.finish();
                    activity.startActivity(intent);
                    return a4.j_2.a;
                }
                m4.h.h("sharedPreferences");
                throw null;
            case 1: {
                // Finds the first of the given strings in the text from the start index
                // and returns its index together with its length.
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Number) obj2).intValue();
                m4.h.e(charSequence, "$this$$receiver");
                Collection collection = (List) this.subject;
                Iterable strings = collection;
                a4.e found = null;
                // With exactly one string the text is searched for that string directly. The size
                // check above ensures the single-element extraction below cannot throw.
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
                    int index = t4.i_2.Y(charSequence, text, startIndex, 4);
                    if (index >= 0) {
                        found = new a4.e(Integer.valueOf(index), text);
                    }
                } else {
                    // A negative start is clamped to 0. An empty list reaches this branch, matches
                    // nothing and returns null.
                    int first = startIndex < 0 ? 0 : startIndex;
                    q4.d_2 range = new q4.f_2(first, charSequence.length(), 1);
                    int last = range.s;
                    int step = range.t;
                    if (charSequence instanceof String) {
                        // Each position is tried in order, and candidates are tried in list order
                        // at each position. The earliest position wins, and at that position the
                        // earliest-listed string wins, not the longest. Example: with ["ab",
                        // "abc"] on "xabc" from 0, the result is position 1 with "ab".
                        if (step > 0 && first <= last || step < 0 && last <= first) {
                            while (true) {
                                String match = null;
                                Iterator candidates = strings.iterator();
                                while (candidates.hasNext()) {
                                    String candidate = (String) candidates.next();
                                    if (t4.i_2.a0(0, first, candidate.length(), candidate, (String) charSequence, false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    found = new a4.e(Integer.valueOf(first), match);
                                    break;
                                }
                                // Comparing with last before stepping makes the range end
                                // inclusive and stops the scan there.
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
                                if (t4.i_2.b0(candidate, charSequence, first, candidate.length(), false)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match != null) {
                                found = new a4.e(Integer.valueOf(first), match);
                                break;
                            }
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                }
                // Returns (index, length of the matched string), e.g. (1, 2) for the example
                // above, or null when nothing matched.
                if (found != null) {
                    return new a4.e(found.r, Integer.valueOf(((String) found.s).length()));
                }
                return null;
            }
            default:
                // Counts matching context elements and checks that emissions come from the collecting coroutine.
                int count = ((Number) obj).intValue();
                d4.g_2 element = (d4.g_2) obj2;
                d4.h key = element.getKey();
                d4.g_2 collectContext = ((z4.h) this.subject).v.b(key);
                // For any key other than t_2.s, the element must be the same instance found in the
                // collector's context. A mismatch returns Integer.MIN_VALUE, so the count can
                // never come out right.
                if (key != t_2.s) {
                    return element != collectContext ? Integer.MIN_VALUE : count + 1;
                }
                Q_2 previousChild = (Q_2) collectContext;
                Q_2 current = (Q_2) element;
                // Climbs parents from the emitting element while it is an s_2, stopping at the
                // collector's own element or at the first element that is not an s_2.
                while (true) {
                    if (current == null) {
                        current = null;
                        break;
                    } else if ((current == previousChild) || !(current instanceof s_2)) {
                        break;
                    } else {
                        v4.i_2 parentHandle = (v4.i_2) a0_2.s.get((a0_2) current);
                        current = parentHandle == null ? null : parentHandle.getParent();
                    }
                }
                if (current == previousChild) {
                    // Both being null leaves the count unchanged; otherwise the matched element
                    // counts one.
                    return previousChild == null ? count : count + 1;
                }
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + current + ", expected child of " + previousChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
