/*
 * A single-method callback that acts on a given view and reports a boolean.
 */
package actions;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
