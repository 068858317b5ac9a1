/*
 * Grades a quiz pick as soon as a radio button in the option group becomes checked. It compares
 * the button's text with the current question's correct meaning and raises the score on a match.
 * It colours the chosen option, and on a miss the right one as well, then plays one of two sounds
 * and disables every option. It reads and writes QuizActivity's fields directly, so the activity
 * must set currentQuestion before any option can be checked.
 */
package app.quiz

import android.widget.RadioButton
import android.widget.RadioGroup
import com.drateria.englishtoodiadictionary.R
import com.drateria.englishtoodiadictionary.quiz.QuizActivity

class QuizAnswerListener(val activity: QuizActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Clearing the group reports the old id with its button already unchecked, then -1;
        // neither is graded.
        if (checkedId != -1 && group.findViewById<RadioButton>(checkedId).isChecked) {
            val selectedRadioButton = activity.findViewById<RadioButton>(checkedId)
            val selectedOption = selectedRadioButton.text.toString()
            // Set on every graded pick, whether it is right or wrong.
            activity.mIsLocked = true
            if (selectedOption == activity.currentQuestion!!.correctMean) {
                activity.score++
                selectedRadioButton.setBackgroundResource(R.drawable.option_correct)
                // A player in a bad state throws IllegalStateException; catching it means the
                // options below still get disabled.
                try { activity.mp.start() } catch (e: IllegalStateException) { e.printStackTrace() }
            } else {
                selectedRadioButton.setBackgroundResource(R.drawable.option_wrong)
                // Show correct answer
                for (i in 0 until activity.optionGroup.childCount) {
                    val rb = activity.optionGroup.getChildAt(i) as RadioButton
                    if (rb.text == activity.currentQuestion!!.correctMean) {
                        rb.setBackgroundResource(R.drawable.option_correct)
                    }
                }
                try { activity.mp1.start() } catch (e: IllegalStateException) { e.printStackTrace() }
            }
            // Disabling every option makes the first graded pick final for this question.
            for (i in 0 until activity.optionGroup.childCount) {
                (activity.optionGroup.getChildAt(i) as RadioButton).isEnabled = false
            }
        }
    }
}
