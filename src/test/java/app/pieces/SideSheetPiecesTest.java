/*
 * Pins SideSheetEdgeHelper's offsets and margins for the right edge (r) and the left edge (l),
 * using fixed SideSheetBehavior fields. It then checks HideOnClickListener and
 * MarginAnimatorListener, and the parcelling of SideSheetSavedState and SuperSavedState.NO_STATE.
 */
package app.pieces;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.sidesheet.SideSheetBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import savedstate.SuperSavedState;
import sidesheet.*;

@RunWith(RobolectricTestRunner.class)
public class SideSheetPiecesTest {
    private final SideSheetBehavior b = new SideSheetBehavior();

    private View view(int left, int right) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.layout(left, 0, right, 10);
        return v;
    }

    @Test
    public void edgeHelperOffsetsForEachEdge() {
        b.C = 300; b.D = 1080; b.E = 100; b.B = -1080;
        SideSheetEdgeHelper r = new SideSheetEdgeHelper(b, 1), l = new SideSheetEdgeHelper(b, 0);
        // The expected right-edge values fit 1080 − 300 = 780. The point 930 lies midway between
        // 780 and 1080, so i gives 0.5, as −100 does midway between −300 and 100 on the left.
        assertEquals(780, r.C()); assertEquals(1080, r.D()); assertEquals(1080, r.E()); assertEquals(780, r.F());
        // Each P pair differs by one pixel to pin the exact cutoff: 931 against 930 on the right,
        // 199 against 200 on the left.
        assertEquals(0.5f, r.i(930), 1e-6); assertTrue(r.P(view(931, 1080))); assertFalse(r.P(view(930, 1080)));
        assertEquals(100, l.C()); assertEquals(-300, l.D()); assertEquals(0, l.E()); assertEquals(-300, l.F());
        assertEquals(0.5f, l.i(-100), 1e-6); assertTrue(l.P(view(0, 199))); assertFalse(l.P(view(0, 200)));
        // The two edges accept opposite velocity signs.
        assertTrue(r.O(-1f)); assertFalse(r.O(1f)); assertTrue(l.O(1f)); assertFalse(l.O(-1f));
        for (SideSheetEdgeHelper h : new SideSheetEdgeHelper[]{l, r}) {
            assertTrue(h.Q(600, -550)); assertFalse(h.Q(600, 700)); assertFalse(h.Q(-400, 100));
        }
        assertFalse(r.e0(view(0, 1080), 1f)); assertTrue(r.e0(view(0, 1080), 0.5f));
        assertFalse(l.e0(view(1080, 1200), 1f)); assertTrue(l.e0(view(1000, 1200), 1f));
        MarginLayoutParams p = new MarginLayoutParams(0, 0);
        // A second j0 with 1100 leaves the margin set by the first call, on both edges.
        r.j0(p, 1000, 7); assertEquals(80, p.rightMargin); r.j0(p, 1100, 7); assertEquals(80, p.rightMargin);
        l.j0(p, 1000, 7); assertEquals(7, p.leftMargin); l.j0(p, 1100, 9); assertEquals(7, p.leftMargin);
        r.i0(p, 5); l.i0(p, 6);
        assertEquals(5, r.h(p)); assertEquals(5, r.B(p)); assertEquals(6, l.h(p)); assertEquals(6, l.B(p));
        assertEquals(0, r.I()); assertEquals(1, l.I());
        CoordinatorLayout c = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        c.layout(10, 0, 1080, 100);
        assertEquals(10, l.H(c)); assertEquals(1080, r.H(c));
        // Setting F to 20 moves each expected value by 20: 780 to 760, 100 to 120, −300 to −320
        // and 0 to 20; G then gives 200 + 20 and 900 − 20.
        b.F = 20;
        assertEquals(760, r.C()); assertEquals(120, l.C()); assertEquals(-320, l.D()); assertEquals(20, l.E());
        assertEquals(220, l.G(view(0, 200))); assertEquals(880, r.G(view(900, 1080)));
    }

    @Test
    public void hideListenerSetsStateAndMarginListenerAnimatesHalfway() {
        assertTrue(new HideOnClickListener(b, 5).perform(view(0, 1)));
        assertEquals(5, b.y);
        // A right-edge helper is installed so that the animated margin is expected in rightMargin.
        b.r = new SideSheetEdgeHelper(b, 1);
        MarginLayoutParams p = new MarginLayoutParams(0, 0);
        View v = view(0, 10);
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes ValueAnimator interpolate linearly, so fraction 0.5 is value
        // 0.5 and the margin is half of 200.
        a.setInterpolator(null);
        a.addUpdateListener(new MarginAnimatorListener(b, p, 200, v));
        a.setCurrentFraction(0.5f);
        assertEquals(100, p.rightMargin);
        assertTrue(v.isLayoutRequested());
    }

    @Test
    public void savedStatesSurviveParcelRoundTrip() {
        ClassLoader cl = getClass().getClassLoader();
        b.y = 3;
        Parcel p = Parcel.obtain();
        // writeParcelable records each class name so that readParcelable finds the matching
        // creator; the reads must follow the write order.
        p.writeParcelable(new SideSheetSavedState(b), 0);
        p.writeParcelable(SuperSavedState.NO_STATE, 0);
        p.setDataPosition(0);
        SideSheetSavedState s = p.readParcelable(cl);
        assertEquals(3, s.lastState);
        // The saved state carries AbsSavedState.EMPTY_STATE as its super state, and NO_STATE comes
        // back as the same instance.
        assertSame(AbsSavedState.EMPTY_STATE, s.superState);
        assertSame(SuperSavedState.NO_STATE, p.readParcelable(cl));
        Parcel q = Parcel.obtain();
        // q holds only the side sheet state's own fields, with no class name header, and
        // SuperSavedState.CREATOR must reject them with IllegalStateException.
        new SideSheetSavedState(b).writeToParcel(q, 0);
        q.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> SuperSavedState.CREATOR.createFromParcel(q));
        p.recycle(); q.recycle();
    }
}
