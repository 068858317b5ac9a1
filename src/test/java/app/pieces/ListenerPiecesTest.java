/*
 * Checks ClickDispatcher, whose integer kind picks the behaviour: 0 clears text, 1 counts a tap, 2
 * toggles password display and 4 toggles l_2's year view. It also checks TouchDispatcher's double
 * tap counting, pinning its time window by shifting the stored last tap time.
 */
package app.pieces;

import static org.junit.Assert.*;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import com.google.android.material.datepicker.l_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.listeners.*;

@RunWith(RobolectricTestRunner.class)
public class ListenerPiecesTest {
    private final EditText et = new EditText(RuntimeEnvironment.getApplication());

    @Test
    public void clickDispatcherKinds() {
        ClearTextDelegate clear = new ClearTextDelegate();
        clear.editText = et;
        et.setText("abc");
        clear.refreshState();
        new ClickDispatcher(0, clear).onClick(et);
        assertEquals("", et.getText().toString());
        assertFalse(clear.iconVisible);

        DoubleTapState tap = new DoubleTapState();
        tap.armed = true;
        tap.taps = 1;
        new ClickDispatcher(1, tap).onClick(et);
        assertEquals(2, tap.taps);

        PasswordToggleDelegate pw = new PasswordToggleDelegate();
        pw.editText = et;
        et.setText("secret");
        et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor at 3 must stay there across both toggles, even though the transformation
        // method is swapped each time.
        et.setSelection(3);
        ClickDispatcher toggle = new ClickDispatcher(2, pw);
        toggle.onClick(et);
        assertNull(et.getTransformationMethod());
        assertEquals(3, et.getSelectionEnd());
        assertTrue(pw.checked);
        toggle.onClick(et);
        assertTrue(et.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, et.getSelectionEnd());
        assertFalse(pw.checked);

        l_2 calendar = new l_2();
        ClickDispatcher years = new ClickDispatcher(4, calendar);
        years.onClick(et);
        assertTrue(calendar.yearView);
        years.onClick(et);
        assertFalse(calendar.yearView);
    }

    @Test
    public void touchDispatcherDoubleTapWindow() {
        DoubleTapState s = new DoubleTapState();
        TouchDispatcher t = new TouchDispatcher(0, s);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        // The first up arms the state with one tap and returns false, leaving the event
        // unconsumed.
        assertFalse(t.onTouch(et, up));
        assertTrue(s.armed);
        assertEquals(1, s.taps);
        t.onTouch(et, up);
        assertEquals(2, s.taps);
        t.onTouch(et, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(2, s.taps);
        // Moving the last tap 450 ms into the past puts it outside the window, so the count
        // restarts at 1 instead of reaching 3.
        s.lastTapTime -= 450;
        t.onTouch(et, up);
        assertEquals(1, s.taps);
        // A last tap 10 s in the future gives a negative gap, which also restarts the count rather
        // than making 2.
        s.lastTapTime += 10_000;
        t.onTouch(et, up);
        assertEquals(1, s.taps);
    }
}
