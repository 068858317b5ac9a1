/*
 * Animates a side sheet's margin toward zero, one animation frame at a time.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheet;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimatorListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Interpolates from startMargin to 0 by the animated fraction: start 40 at fraction 0.25
        // gives 30, which is passed to i0 on the behavior's r field.
        this.sheet.r.i0(this.params, AnimationUtils.lerp(this.startMargin, 0, valueAnimator.getAnimatedFraction()));
        // Changing the params in place does not show until a new layout pass runs.
        this.view.requestLayout();
    }
}
