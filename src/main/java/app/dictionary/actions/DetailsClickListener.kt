/*
 * Dispatches taps on the details screen to one action chosen by the mode fixed at construction:
 * speak, copy or share the activity's eWord, navigate back, or flip the favorite flag. Every
 * branch runs inside activity.run, so names such as eWord, tts, favoriteId and isFavorite resolve
 * to members of that activity. The favorite toggle changes isFavorite and the star icon at once.
 * It then hands the database work to DeleteFavoriteCoroutine or InsertFavoriteCoroutine on an IO
 * coroutine, so the UI does not wait for the write.
 */
package app.dictionary.actions

import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import com.drateria.englishtoodiadictionary.DetailsActivity
import com.drateria.englishtoodiadictionary.MainActivity
import com.drateria.englishtoodiadictionary.R
import com.drateria.englishtoodiadictionary.fav.Ui.FavoriteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance is made per button. Mode 0 speaks, 1 copies, 2 shares and 3 navigates back; every
 * other value, including negatives, toggles the favorite.
 */
class DetailsClickListener(val activity: DetailsActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.run {
                // QUEUE_FLUSH drops any speech still playing or queued, so repeated taps restart
                // the word rather than stacking up.
                tts.speak(
                    eWord,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    ""
                )
            }

            1 -> activity.run {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", eWord)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    activity,
                    "Text copied to clipboard",
                    Toast.LENGTH_LONG
                ).show()
            }

            2 -> activity.run {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBody = "word:$eWord"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // The chooser is shown every time, so no default share target is remembered; the
                // sent text is the word prefixed with "word:".
                startActivity(Intent.createChooser(sharingIntent, "Share To:"))
            }

            // Back navigation: return to the favorites list when opened from it, otherwise to the main screen
            3 -> activity.run {
                if (favoriteId != 0) {

                    startActivity(
                        Intent(this,FavoriteActivity::class.java),
                        ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
                    // finish() takes the details screen off the back stack, so pressing back from
                    // the opened screen does not return here.
                    finish()

                } else {
                    val intent=Intent(this, MainActivity::class.java)
                    startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                    )
                    finish()
                }
            }

            // Toggles the favorite state and updates the database in the background
            else -> activity.run {
                if (isFavorite) {
                    isFavorite = false
                    favImage.setImageResource(R.drawable.ic_fa_unfavs)
                    CoroutineScope(Dispatchers.IO).launch {
                        // Deletes by favoriteId or by the word text.
                        DeleteFavoriteCoroutine(activity)
                    }
                    // The toast appears right after the launch, without waiting for the coroutine
                    // to finish.
                    Toast.makeText(this, "Removed", Toast.LENGTH_LONG).show()
                } else {
                    isFavorite = true
                    favImage.setImageResource(R.drawable.ic_fa_favs)
                    CoroutineScope(Dispatchers.IO).launch {
                        InsertFavoriteCoroutine(activity)
                    }
                    Toast.makeText(this, "Added", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
