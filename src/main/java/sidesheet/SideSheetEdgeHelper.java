/*
 * Supplies side-specific geometry for a side sheet: edge 0 works with left margins, the parent's
 * left and positive values, and any other edge value mirrors each computation for the right side.
 * Many results are built from the behavior's B, C, D, E and F fields, and several methods reuse
 * C() and D() from this class.
 */
package sidesheet;

import F4.k_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends k_2 {

    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior sideSheetBehavior, int edge) {
        super(0);
        this.edge = edge;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int B(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // B and h return the same margin for the active side.
        switch (edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int C() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior1 = this.behavior;
                // Clamped at zero: E 20 and F 8 give 28, while E -40 and F 8 give 0.
                return Math.max(0, sideSheetBehavior1.E + sideSheetBehavior1.F);
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Right side: D minus C minus F, clamped at zero; D 1000, C 300 and F 8 give 692.
                return Math.max(0, (sideSheetBehavior.D - sideSheetBehavior.C) - sideSheetBehavior.F);
        }
    }

    @Override
    public final int D() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior1 = this.behavior;
                // Always negative for non-negative C and F: C 300 and F 8 give -308.
                return (-sideSheetBehavior1.C) - sideSheetBehavior1.F;
            default:
                return this.behavior.D;
        }
    }

    @Override
    public final int E() {
        switch (this.edge) {
            case 0:
                return this.behavior.F;
            default:
                return this.behavior.D;
        }
    }

    @Override
    public final int F() {
        switch (this.edge) {
            case 0:
                return -this.behavior.C;
            default:
                return C();
        }
    }

    @Override
    public final int G(View view) {
        switch (this.edge) {
            case 0:
                // Edge 0 measures from the view's right plus F, other edges from its left minus F.
                return view.getRight() + this.behavior.F;
            default:
                return view.getLeft() - this.behavior.F;
        }
    }

    @Override
    public final int H(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int I() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean O(float f) {
        switch (this.edge) {
            case 0:
                // Sign test only: edge 0 accepts positive values, other edges negative ones.
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean P(View view) {
        switch (this.edge) {
            case 0:
                // Edge 0 compares the right edge with half of C() minus D(): C() 0 and D() -308
                // give a threshold of 154.
                return view.getRight() < (C() - D()) / 2;
            default:
                // Other edges compare the left edge with the midpoint of D and C(): D 1000 and C()
                // 692 give 846.
                return view.getLeft() > (this.behavior.D + C()) / 2;
        }
    }

    @Override
    public final boolean Q(float f, float velocityY) {
        switch (this.edge) {
            case 0:
                // Both branches require the first value to exceed the second in magnitude and to
                // pass 500.
                return Math.abs(f) > Math.abs(velocityY) && Math.abs(f) > ((float) 500);
            default:
                return Math.abs(f) > Math.abs(velocityY) && Math.abs(f) > ((float) 500);
        }
    }

    @Override
    public final boolean e0(View view, float f) {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                float left = view.getLeft();
                // True when left plus f scaled by B lies more than 0.5 from zero.
                if (Math.abs((sideSheetBehavior.B * f) + left) > 0.5f) {
                    return true;
                }
                return false;
            default:
                SideSheetBehavior sideSheetBehavior1 = this.behavior;
                float right = view.getRight();
                // Mirror of the edge 0 test, using the view's right instead.
                if (Math.abs(right + (sideSheetBehavior1.B * f)) > 0.5f) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int h(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float i(int position) {
        switch (this.edge) {
            case 0:
                float hiddenOffset = D();
                // Maps a position to a fraction between D() and C(): D() -308, C() 0 and position
                // -154 give 0.5.
                return (position - hiddenOffset) / (C() - hiddenOffset);
            default:
                float parentEdge = this.behavior.D;
                // Mirrored: D 1000, C() 692 and position 846 give (1000 - 846) / (1000 - 692) =
                // 0.5.
                return (parentEdge - position) / (parentEdge - C());
        }
    }

    @Override
    public final void i0(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    @Override
    public final void j0(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int margin) {
        switch (this.edge) {
            case 0:
                // Edge 0 sets the left margin to the given margin only while i is at most D;
                // otherwise nothing changes.
                if (i <= this.behavior.D) {
                    marginLayoutParams.leftMargin = margin;
                    return;
                }
                return;
            default:
                int limit = this.behavior.D;
                if (i <= limit) {
                    // Other edges derive the margin from i instead: D 1000 and i 800 set a right
                    // margin of 200.
                    marginLayoutParams.rightMargin = limit - i;
                    return;
                }
                return;
        }
    }
}
