/*
 * Serves clicks for several screens through one listener. The constructor's kind chooses a branch,
 * and target is cast to whatever type that branch needs, so a mismatched pair throws
 * ClassCastException only when the view is clicked. The branches clear a text field, register a
 * tap, toggle password visibility while keeping the cursor, leave the favourites screen for the
 * main screen with a fade, and, for every kind not listed, move a colour adapter's selection.
 */
package ui.listeners

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import adapters.ColorAdapter

/**
 * Click listener shared by several screens; [kind] selects what is done with [target].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Clears the text field.
            0 -> {
                val clearText = target as ClearTextDelegate
                val editText = clearText.editText
                // With no field attached the click does nothing, and refreshState is not called
                // either.
                if (editText != null) {
                    editText.text?.clear()
                    clearText.refreshState()
                }
            }
            1 -> {
                (target as DoubleTapState).registerTap()
            }
            // Toggles password visibility and keeps the cursor where it was.
            2 -> {
                val passwordToggle = target as PasswordToggleDelegate
                val editText = passwordToggle.editText
                if (editText != null) {
                    // Read before the swap and restored after it, because changing the
                    // transformation method can move the cursor; -1, meaning no selection, is not
                    // restored.
                    val selectionEnd = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    passwordToggle.refreshState()
                }
            }
            3 -> {
                val host = target as com.drateria.englishtoodiadictionary.fav.Ui.FavoriteActivity
                host.startActivity(
                    Intent(host, com.drateria.englishtoodiadictionary.MainActivity::class.java),
                    android.app.ActivityOptions.makeCustomAnimation(
                        host,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).toBundle()
                )
                // Finishing after the start removes the favourites screen from the back stack, so
                // Back from the main screen does not return to it.
                host.finish()
            }
            4 -> {
                (target as com.google.android.material.datepicker.l_2).H()
            }
            // Selects the clicked item and redraws the old and the new selection.
            else -> {
                val ca = target as ColorAdapter
                // The item view's tag must hold its Int adapter position, or this cast throws.
                val position = v.tag as Int
                val items = ca.items
                val selectedItem = items[position]
                // Taken before selected changes, e.g. old choice at 2 and a click on 5 redraws 2,
                // then 5; clicking the current item redraws it twice.
                val itemBefore = items.indexOf(ca.selected)
                ca.selected = selectedItem
                val adapter = ca.adapter
                adapter.notifyItemChanged(itemBefore)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
