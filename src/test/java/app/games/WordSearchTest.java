/*
 * Checks the word search board by touching its 8 by 8 grid of letter cells. A drag across a listed
 * word must turn it green and drop it from the list. A one-cell touch must turn red and leave the
 * list alone.
 */
package app.games;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.GridLayout;
import android.widget.TextView;

import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.wordgame.WordSearchActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {
    static void touch(GridLayout g, int action, int row, int col) {
        // Aims at a cell's centre by splitting the grid's measured size into eight columns and
        // rows; with a width of 800, column 2 lands at x = 250.
        float x = (col + 0.5f) * g.getWidth() / 8, y = (row + 0.5f) * g.getHeight() / 8;
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        g.dispatchTouchEvent(e);
        e.recycle();
    }

    static String letter(GridLayout g, int row, int col) {
        // Cells are children in row-major order, so row 1, column 3 is child 11.
        return ((TextView) g.getChildAt(row * 8 + col)).getText().toString();
    }

    static int colour(GridLayout g, int row, int col) {
        return ((ColorDrawable) g.getChildAt(row * 8 + col).getBackground()).getColor();
    }

    @Test
    public void dragOverListedWordFindsItAndWrongDragIsRejected() {
        WordSearchActivity a = Robolectric.buildActivity(WordSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        GridLayout g = a.findViewById(R.id.gridLayout);
        assertTrue(g.getWidth() > 0);
        int listed = a.getWordList().size();
        assertTrue(listed > 0);
        String word = a.getWordList().get(0);
        int[] at = null;
        // Scans every start cell in two directions, d 0 along a row and d 1 down a column, and
        // keeps the first placement that spells the whole word.
        for (int r = 0; r < 8 && at == null; r++)
            for (int c = 0; c < 8 && at == null; c++)
                for (int d = 0; d < 2 && at == null; d++) {
                    int i = 0;
                    while (i < word.length() && r + d * i < 8 && c + (1 - d) * i < 8
                            && letter(g, r + d * i, c + (1 - d) * i).equals(String.valueOf(word.charAt(i)))) i++;
                    if (i == word.length()) at = new int[]{r, c, d};
                }
        assertNotNull(at);
        // The first cell gets ACTION_DOWN and the rest get ACTION_MOVE; ACTION_UP on the last cell
        // then closes the selection.
        for (int i = 0; i < word.length(); i++)
            touch(g, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at[0] + at[2] * i, at[1] + (1 - at[2]) * i);
        int end = word.length() - 1;
        touch(g, MotionEvent.ACTION_UP, at[0] + at[2] * end, at[1] + (1 - at[2]) * end);
        assertEquals("Correct! Found: " + word, ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < word.length(); i++)
            assertEquals(Color.GREEN, colour(g, at[0] + at[2] * i, at[1] + (1 - at[2]) * i));
        assertFalse(a.getWordList().contains(word));
        assertEquals(listed - 1, a.getWordList().size());
        assertEquals("Find these words: " + String.join(", ", a.getWordList()),
                ((TextView) a.findViewById(R.id.wordListTextView)).getText().toString());
        // Pressing and releasing cell 0,0 selects just that letter, which is rejected: it turns
        // red, while the found word's last cell stays green and the list keeps its size.
        touch(g, MotionEvent.ACTION_DOWN, 0, 0);
        touch(g, MotionEvent.ACTION_UP, 0, 0);
        assertEquals("Incorrect Word: " + letter(g, 0, 0), ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, colour(g, 0, 0));
        assertEquals(Color.GREEN, colour(g, at[0] + at[2] * end, at[1] + (1 - at[2]) * end));
        assertEquals(listed - 1, a.getWordList().size());
    }
}
