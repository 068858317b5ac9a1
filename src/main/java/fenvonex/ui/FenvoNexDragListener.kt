/*
 * Handles dragging letter tiles onto target slots. Each target is a TextView that shows "_" until
 * it is filled and holds its correct letter in its tag. Enter and exit events swap the slot's
 * background and scale it. A drop compares the dragged clip text with the tag: a match fills the
 * slot and scores +10, and a mismatch scores -5 and shows a toast. After each correct drop it
 * scans every target under tileRows, and once all of them match it cancels the timer, moves
 * wordIndex on, and sets up and times the next round.
 */
package fenvonex.ui

import android.view.DragEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.drateria.englishtoodiadictionary.R
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity

class FenvoNexDragListener(val activity: FenvoNexActivity) : View.OnDragListener {

    override fun onDrag(view: View, event: DragEvent): Boolean {
        // The cast throws for any non-TextView, so this listener may only be attached to target
        // slots.
        val target = view as TextView

        fun animateTarget(from: Float, to: Float) {
            val scaleAnimation = ScaleAnimation(
                from, to,
                from, to,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 200
            // fillAfter keeps the end scale, centred on the view, after the animation ends: enter
            // grows the target to 1.1x and exit shrinks it back to 1.0.
            scaleAnimation.fillAfter = true
            target.startAnimation(scaleAnimation)
        }

        when (event.action) {
            // Returning true here is what lets this view receive the later events of the same
            // drag.
            DragEvent.ACTION_DRAG_STARTED -> return true
            DragEvent.ACTION_DRAG_ENTERED -> {
                target.setBackgroundResource(R.drawable.slot_hover)
                animateTarget(1f, 1.1f)
                return true
            }
            // A filled target gets its filled background back; an empty one the neutral one.
            DragEvent.ACTION_DRAG_EXITED -> {
                target.setBackgroundResource(if (target.text == "_") R.drawable.slot_normal else R.drawable.slot_filled)
                animateTarget(1.1f, 1f)
                return true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                // Sent to every view that took part in the drag, so every slot drops its hover
                // background; the scale is not reset here.
                target.setBackgroundResource(if (target.text == "_") R.drawable.slot_normal else R.drawable.slot_filled)
                return true
            }
            DragEvent.ACTION_DROP -> {
                // Only the first clip item is read, as text.
                val item = event.clipData.getItemAt(0)
                val droppedLetter = item.text.toString()
                if (target.text == "_") {
                    // Fills only when the tag equals the dropped string, e.g. tag "A" with "A"
                    // dropped; tag "A" with "B" dropped takes the wrong-letter path.
                    if (target.tag == droppedLetter) {
                        target.text = droppedLetter
                        target.setBackgroundResource(R.drawable.slot_filled)
                        activity.score += 10
                        val wordContainer = activity.findViewById<LinearLayout>(R.id.tileRows)
                        // The round is over once every target holds its letter.
                        var allCorrect = true
                        // Expects every child of tileRows to be a GridLayout of TextViews with
                        // non-null tags; the labelled break stops at the first unmatched slot.
                        loop@ for (i in 0 until wordContainer.childCount) {
                            val row = wordContainer.getChildAt(i) as GridLayout
                            for (j in 0 until row.childCount) {
                                val textView = row.getChildAt(j) as TextView
                                if (textView.text.toString() != textView.tag.toString()) {
                                    allCorrect = false
                                    break@loop
                                }
                            }
                        }
                        if (allCorrect) {
                            // The old timer is cancelled before startTimer, and wordIndex is
                            // raised before setupRound so that the next word is built.
                            activity.timer.cancel()
                            activity.wordIndex++
                            activity.setupRound()
                            activity.startTimer()
                        }
                        activity.mediaPlayer1.start()
                        return true
                    } else {
                        Toast.makeText(activity, "Wrong Letter!", Toast.LENGTH_SHORT).show()
                        // There is no floor, so a miss at score 0 leaves -5.
                        activity.score -= 5
                        activity.mediaPlayer2.start()
                        return true
                    }
                } else {
                    Toast.makeText(activity, "Target already filled!", Toast.LENGTH_SHORT).show()
                    // Returning false reports the drop as not taken, and the toast explains why.
                    return false
                }
            }
            else -> return true
        }
    }
}
