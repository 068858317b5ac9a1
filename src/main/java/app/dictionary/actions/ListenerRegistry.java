/*
 * Routes the system back action to a screen's click handler, picked by kind and built around
 * owner. The activity constructor starts enabled with a kind chosen by the caller, while the
 * fragment constructor fixes kind 6 and starts disabled.
 */
package app.dictionary.actions;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.quiz.QuizActionListener;
import app.quiz.QuizResultsClickListener;

import com.drateria.englishtoodiadictionary.DetailsActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexResultActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizResultsActivity;

import fenvonex.ui.FenvoNexDialogListener;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import ui.listeners.ClickDispatcher;

import wordgame.ResultButtonListener;

public final class ListenerRegistry extends OnBackPressedCallback {
    /**
     * Values 0 to 5 each select one screen's handler; any other value leaves back presses with no
     * effect.
     */
    public int kind;

    public final CopyOnWriteArrayList listeners;

    /**
     * Must be the activity class that kind expects, or the cast in handleOnBackPressed throws
     * ClassCastException. A Fragment owner fits only kind 6, which never casts.
     */
    public Object owner;

    public Function0 changeCallback;

    public boolean enabled;

    public ListenerRegistry(AppCompatActivity activity, int kind) {
        this(true);
        this.kind = kind;
        this.owner = activity;
    }

    public ListenerRegistry(Fragment fragmentOwner) {
        this(false);
        this.kind = 6;
        this.owner = fragmentOwner;
    }

    public ListenerRegistry(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * System back goes where each screen's own back control goes; kind 6 does nothing.
     */
    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                new DetailsClickListener((DetailsActivity) owner, 3).onClick(null);
                break;
            case 1:
                // Kinds 1 and 5 pass the window's decor view as the clicked view. The other
                // handlers get null, or for kind 4, no dialog and a which value of 1.
                new ClickDispatcher(3, owner).onClick(((Activity) owner).getWindow().getDecorView());
                break;
            case 2:
                new QuizActionListener((QuizActivity) owner, 2).onClick(null);
                break;
            case 3:
                new QuizResultsClickListener((QuizResultsActivity) owner, 0).onClick(null);
                break;
            case 4:
                new FenvoNexDialogListener((FenvoNexActivity) owner, 1).onClick(null, 1);
                break;
            case 5:
                new ResultButtonListener((FenvoNexResultActivity) owner, 1).onClick(((Activity) owner).getWindow().getDecorView());
                break;
        }
    }
}
