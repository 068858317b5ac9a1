/*
 * With no transformation method set, the instanceof test is false, so checked becomes true, as it
 * does for any method that does not hide the password.
 */
package ui.listeners;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Password toggle end icon of a text field; refreshState() checks the icon while the password is
 * shown.
 */
public class PasswordToggleDelegate {
    public EditText editText;
    public boolean checked;

    public void refreshState() {
        checked = !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
