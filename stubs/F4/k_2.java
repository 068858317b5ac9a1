// Stand-in for Material's side sheet delegate base (SheetDelegate): the edge-specific offsets and
// margins a side sheet asks of its delegate.
package F4;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class k_2 {
    public k_2(int i) {
    }

    public abstract int B(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int C();

    public abstract int D();

    public abstract int E();

    public abstract int F();

    public abstract int G(View view);

    public abstract int H(CoordinatorLayout coordinatorLayout);

    public abstract int I();

    public abstract boolean O(float f);

    public abstract boolean P(View view);

    public abstract boolean Q(float f, float velocityY);

    public abstract boolean e0(View view, float f);

    public abstract int h(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float i(int position);

    public abstract void i0(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract void j0(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int margin);
}
