package ui.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * Touch listener shared by several screens; [kind] selects what is done with [target].
 */
class TouchDispatcher(
    val kind: Int,
    val target: Any
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        // On ACTION_UP: a tap more than 300 ms after the previous one disarms first,
        // then the tap is registered and the time remembered.
        // Always returns false so the view still gets its click.
        0 -> {
            val host = target as DoubleTapState
            if (event.action == MotionEvent.ACTION_UP) {
                val gap = System.currentTimeMillis() - host.lastTapTime
                // Negative gaps also fall outside the window, for example after the clock moves
                // back. A 450 ms gap disarms before the tap is registered.
                val inWindow = gap in 0..300L
                if (!inWindow) host.armed = false
                host.registerTap()
                // Armed is set after registerTap, so the next tap sees the armed state only if it
                // arrives within 300 ms.
                host.armed = true
                host.lastTapTime = System.currentTimeMillis()
            }
            false
        }

        // Word search grid: collects cells while dragging and checks the word on release.
        else -> {
            val host = target as com.drateria.englishtoodiadictionary.wordgame.WordSearchActivity
            // Integer division drops the remainder. For example, 1000 px over 8 cells gives 125 px
            // cells, and touches in leftover pixels map past the last index and are ignored.
            val cellWidth = host.gridLayout.width / host.gridSize
            val cellHeight = host.gridLayout.height / host.gridSize
            val col = (event.x / cellWidth).toInt()
            val row = (event.y / cellHeight).toInt()
            if (row in 0 until host.gridSize && col in 0 until host.gridSize) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        host.placements.clear()
                        // A new press always starts a fresh selection.
                        host.placements.add(Pair(row, col))
                        host.colorCell(row, col, Color.YELLOW)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val cell = Pair(row, col)
                        // Cells keep drag order, and that order spells the word. Passing over a
                        // cell again does not add it twice.
                        if (!host.placements.contains(cell)) {
                            host.placements.add(cell)
                            host.colorCell(row, col, Color.YELLOW)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val word = host.placements.joinToString("") {
                            (host.gridLayout.getChildAt(it.first * host.gridSize + it.second) as TextView).text
                        }
                        val reverse = StringBuilder(word).reverse().toString()
                        if (host.wordList.contains(word) || host.wordList.contains(reverse)) {
                            Toast.makeText(host, "Correct! Found: $word", Toast.LENGTH_SHORT).show()
                            host.highlightCells(Color.GREEN, host.placements)
                            // The word may have been selected backwards.
                            if (!host.wordList.remove(word)) host.wordList.remove(reverse)
                            host.wordListTextView.text = "Find these words: ${host.wordList.joinToString(", ")}"
                        } else {
                            Toast.makeText(host, "Incorrect Word: $word", Toast.LENGTH_SHORT).show()
                            host.highlightCells(Color.RED, host.placements)
                        }
                        // Found words stay green and this selection keeps its result colour; the
                        // other cells, an earlier wrong pick among them, turn grey again.
                        for (i in 0 until host.gridSize) {
                            for (j in 0 until host.gridSize) {
                                val cell = host.gridLayout.getChildAt(i * host.gridSize + j) as TextView
                                if (Pair(i, j) !in host.placements && (cell.background as? ColorDrawable)?.color != Color.GREEN)
                                    cell.setBackgroundColor(Color.LTGRAY)
                            }
                        }
                        host.placements.clear()
                    }
                }
            }
            // Returning true, even for touches outside the grid, keeps MOVE and UP events coming
            // for this gesture.
            true
        }
    }
}
