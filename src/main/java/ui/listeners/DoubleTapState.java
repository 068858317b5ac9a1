/*
 * registerTap leaves armed and lastTapTime as they are: armed with taps at 2 gives 3, and unarmed
 * gives 1.
 */
package ui.listeners;

/**
 * Tap state of a view; registerTap() counts a tap that comes while armed as one more in a row,
 * and any other tap as the first.
 */
public class DoubleTapState {
    public boolean armed;
    public long lastTapTime;
    public int taps;

    public void registerTap() {
        taps = armed ? taps + 1 : 1;
    }
}
