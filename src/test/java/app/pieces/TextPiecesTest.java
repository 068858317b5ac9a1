/*
 * Checks two behaviours of MultiStepLambda, chosen by its first constructor argument, and
 * LineHeightTextView.readLineHeight. Kind 1 searches text for the listed strings, and kind 2 folds
 * coroutine context elements against a SafeCollector's collecting context. readLineHeight is tried
 * with styles that set, omit or reference a line height.
 */
package app.pieces;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import app.dictionary.actions.MultiStepLambda;
import app.widget.LineHeightTextView;
import com.google.android.material.R;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextPiecesTest {
    @Test
    public void findsFirstListedStringFromStart() {
        MultiStepLambda f = new MultiStepLambda(1, Arrays.asList("ab", "abc"));
        // At index 1 both "ab" and "abc" match, and the expected second value 2 fits the length of
        // "ab", the first one listed.
        assertEquals(new Pair<>(1, 2), f.invoke("xabc", 0));
        // A negative start of −3 gives the same result as 0, and a StringBuilder is accepted as
        // the text.
        assertEquals(new Pair<>(1, 2), f.invoke(new StringBuilder("xabc"), -3));
        assertNull(f.invoke("xabc", 2));
        // Searching from index 2 skips the "bc" at 1 and finds the one at 3.
        assertEquals(new Pair<>(3, 2), new MultiStepLambda(1, Collections.singletonList("bc")).invoke("abcbc", 2));
        assertNull(new MultiStepLambda(1, Collections.singletonList("q")).invoke("abc", 0));
    }

    @Test
    public void countsOnlyElementsOfTheCollectingContext() {
        Job job = JobKt.Job(null);
        CoroutineName name = new CoroutineName("n");
        SafeCollector<Object> c = new SafeCollector<>((v, k) -> Unit.INSTANCE, job.plus(name));
        MultiStepLambda f = new MultiStepLambda(2, c);
        // Starting from 3, an element that is the very instance in the collecting context adds
        // one, giving 4. An equal but distinct CoroutineName gives Integer.MIN_VALUE, so the match
        // is by identity.
        assertEquals(4, f.invoke(3, name));
        assertEquals(Integer.MIN_VALUE, f.invoke(3, new CoroutineName("n")));
        assertEquals(4, f.invoke(3, job));
        // A ScopeCoroutine counts as its parent job, while an unrelated job throws
        // IllegalStateException.
        assertEquals(4, f.invoke(3, new ScopeCoroutine<>(job, null)));
        assertThrows(IllegalStateException.class, () -> f.invoke(3, JobKt.Job(null)));
        SafeCollector<Object> none = new SafeCollector<>((v, k) -> Unit.INSTANCE, EmptyCoroutineContext.INSTANCE);
        // With no job in the collecting context, the job-less scope passes but is not counted, so
        // 3 stays 3.
        assertEquals(3, new MultiStepLambda(2, none).invoke(3, new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, null)));
    }

    @Test
    public void readLineHeightTakesFirstNonNegative() {
        Context app = RuntimeEnvironment.getApplication();
        int[] attrs = R.styleable.MaterialTextAppearance;
        int own = R.styleable.MaterialTextAppearance_android_lineHeight, mat = R.styleable.MaterialTextAppearance_lineHeight;
        TypedArray with = app.obtainStyledAttributes(R.style.TestStyleWithLineHeight, attrs);
        assertEquals(200, LineHeightTextView.readLineHeight(app, with, own, mat));
        TypedArray without = app.obtainStyledAttributes(R.style.TestStyleWithoutLineHeight, attrs);
        assertEquals(-1, LineHeightTextView.readLineHeight(app, without, own, mat));
        TypedArray ref = app.obtainStyledAttributes(R.style.TestStyleWithThemeLineHeightAttribute, attrs);
        Context themed = new ContextThemeWrapper(app, R.style.TestThemeWithLineHeight);
        assertEquals(-1, LineHeightTextView.readLineHeight(app, ref, own, mat));
        // The same array gives −1 or 200 depending only on the context's theme, so a
        // theme-attribute reference is resolved through the context.
        assertEquals(200, LineHeightTextView.readLineHeight(themed, ref, own, mat));
    }
}
