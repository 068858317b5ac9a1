/*
 * editText must be set before refreshState is called; an empty field, of length 0, hides the icon.
 */
package ui.listeners;

import android.widget.EditText;

/**
 * Clear-text end icon of a text field; refreshState() shows the icon only while there is text.
 */
public class ClearTextDelegate {
    public EditText editText;
    public boolean iconVisible;

    public void refreshState() {
        iconVisible = editText.length() > 0;
    }
}
