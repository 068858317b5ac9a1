/*
 * Builds an 8 by 8 letter grid: up to four random dictionary words are placed first, then every
 * unused cell gets a random letter. Each cell becomes a TextView child of the GridLayout. The text
 * under the grid lists the words that were placed, and a TouchDispatcher on the grid takes the
 * touches. colorCell and highlightCells let that dispatcher recolour cells by row and column,
 * relying on the row-major child order set up here.
 */
package com.drateria.englishtoodiadictionary.wordgame

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drateria.englishtoodiadictionary.R
import dictionary.DictionaryDatabaseHelper
import ui.listeners.TouchDispatcher
import kotlin.random.Random

/**
 * Word search: a few dictionary words hidden across or down in a square grid of random letters.
 * TouchDispatcher collects the dragged cells in placements and checks them against wordList.
 */
class WordSearchActivity : AppCompatActivity() {
    lateinit var gridLayout: GridLayout
    lateinit var wordListTextView: TextView
    val gridSize = 8
    val placements = mutableListOf<Pair<Int, Int>>()
    val wordList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_search)
        gridLayout = findViewById(R.id.gridLayout)
        wordListTextView = findViewById(R.id.wordListTextView)

        // '\u0000' marks a cell no word uses yet.
        val letters = Array(gridSize) { CharArray(gridSize) }
        val dbHelper = DictionaryDatabaseHelper(this)
        var draws = 0
        // The draw limit ends the loop when the database holds too few fitting words.
        while (wordList.size < 4 && draws++ < 200) {
            val word = dbHelper.getRandomWord()?.english?.uppercase() ?: continue
            // Keeps words of 3 to 8 plain letters A to Z that are not already chosen; a word with
            // a hyphen or space, or a 9-letter word, is skipped.
            if (word.length !in 3..gridSize || !word.all { it in 'A'..'Z' } || word in wordList) continue
            if (place(letters, word)) wordList.add(word)
        }

        // Cells have no margins, so each is exactly gridLayout.width / gridSize wide, as
        // TouchDispatcher assumes; child index is row * gridSize + col.
        val cellSize = resources.displayMetrics.widthPixels / gridSize
        gridLayout.columnCount = gridSize
        gridLayout.rowCount = gridSize
        for (row in 0 until gridSize) {
            for (col in 0 until gridSize) {
                val cell = TextView(this)
                val letter = letters[row][col]
                cell.text = (if (letter == '\u0000') ('A'..'Z').random() else letter).toString()
                cell.gravity = Gravity.CENTER
                cell.textSize = 20f
                cell.setTextColor(Color.BLACK)
                cell.setBackgroundColor(Color.LTGRAY)
                val params = GridLayout.LayoutParams()
                params.width = cellSize
                params.height = cellSize
                cell.layoutParams = params
                gridLayout.addView(cell)
            }
        }
        wordListTextView.text = "Find these words: ${wordList.joinToString(", ")}"
        gridLayout.setOnTouchListener(TouchDispatcher(1, this))
    }

    /**
     * Tries a few random spots across or down. A cell may be shared only when it already holds
     * the same letter.
     */
    private fun place(letters: Array<CharArray>, word: String): Boolean {
        repeat(20) {
            val across = Random.nextBoolean()
            // The start leaves room for the whole word: for CAT across, col is nextInt(6), so 0 to
            // 5, and the last letter lands in column 7 at most.
            val row = Random.nextInt(if (across) gridSize else gridSize - word.length + 1)
            val col = Random.nextInt(if (across) gridSize - word.length + 1 else gridSize)
            val cells = word.indices.map { if (across) Pair(row, col + it) else Pair(row + it, col) }
            if (cells.indices.all { letters[cells[it].first][cells[it].second] in listOf('\u0000', word[it]) }) {
                // Letters are written only after every cell has passed, so a failed try leaves the
                // grid unchanged.
                cells.forEachIndexed { i, cell -> letters[cell.first][cell.second] = word[i] }
                return true
            }
        }
        // After 20 failed tries the word is dropped and the loop draws another.
        return false
    }

    fun colorCell(row: Int, col: Int, color: Int) {
        // Row-major index: row 2, column 3 is child 2 * 8 + 3 = 19.
        gridLayout.getChildAt(row * gridSize + col).setBackgroundColor(color)
    }

    fun highlightCells(color: Int, cells: List<Pair<Int, Int>>) {
        for (cell in cells) colorCell(cell.first, cell.second, color)
    }
}
