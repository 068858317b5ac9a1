/*
 * Stores the activity given at construction in a final field and nothing else.
 */
package colors;

import android.app.Activity;

/**
 * FavoriteActivity's helper; it only holds the activity.
 */
public final class ColorPicker {
    public final Activity activity;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }
}
