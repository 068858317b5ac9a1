/*
 * Counts finished ads initializations; completions starts at 0 and rises by one on each callback.
 */
package app.dictionary.actions;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener AdsInitializer hands to the ads start; it only counts the completions it hears.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public int completions;

    @Override
    public void onInitializationComplete() {
        completions++;
    }
}
