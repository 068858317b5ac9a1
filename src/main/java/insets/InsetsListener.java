/*
 * Sets the view's padding to the system bar insets on every insets pass and hands the insets on
 * unchanged.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads an edge-to-edge screen's root by the system bars (kinds 17, 18 and 19 alike).
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // For a 24 px status bar and a 48 px navigation bar at the bottom, the padding becomes 0,
        // 24, 0, 48.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
