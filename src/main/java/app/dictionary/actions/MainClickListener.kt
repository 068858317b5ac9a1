/*
 * Dispatches taps on the main screen by a mode fixed at construction, acting on the activity's
 * currentEnglish word or opening other screens. Modes cover sharing, speaking and copying the
 * word, adding it to favorites, and opening the favorites, quiz and FenvoNex screens. They also
 * toggle the navigation drawer and open a theme color dialog. Adding a favorite only goes one way:
 * the star icon and isFavorite change at once while InsertMainFavoriteCoroutine runs in a
 * GlobalScope coroutine. The theme dialog feeds themeColors into both a ColorAdapter shown in the
 * dialog and a ThemeDialogBuilder, which meet in the ColorSelectListener on the positive button.
 */
package app.dictionary.actions

import adapters.ColorAdapter
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import colors.ColorUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.drateria.englishtoodiadictionary.MainActivity
import com.drateria.englishtoodiadictionary.R
import com.drateria.englishtoodiadictionary.fav.Ui.FavoriteActivity
import com.drateria.englishtoodiadictionary.quiz.QuizLevelActivity
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexLevelActivity
import dialogs.MaterialDialogBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ColorSelectListener
import parcel.ThemeColorProvider
import picker.ColorPicker
import shapes.ShapeType
import themes.ThemeDialogBuilder

// Colors offered in the theme picker dialog
val themeColors = arrayOf(
    "#C2185B",
    "#3B465C",
    "#112378",
    "#776EA7",
    "#FF8FA4",
    "#32B67A",
    "#E54B4B",
    "#371722",
    "#283470",
    "#1812D6",
    "#424E22",
    "#C73E99"
)

/**
 * Modes 0 to 7 pick share, open favorites, add favorite, theme dialog, quiz, FenvoNex, speak and
 * drawer; any other value copies currentEnglish to the clipboard.
 */
class MainClickListener(val activity: MainActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.run {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBody = "word:$currentEnglish"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(sharingIntent, "Share To:"))
            }

            1 -> activity.run {
                startActivity(
                    Intent(this,FavoriteActivity::class.java),
                    ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                )
                // Opening favorites finishes the main screen, unlike the quiz and FenvoNex
                // branches, which leave it on the back stack.
                finish()
            }

            2 -> activity.run {
                // Only the unfavorited state is handled; tapping again when isFavorite is true
                // does nothing, so no removal happens from this screen.
                if (!isFavorite) {
                    // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the
                    // insert stays off the main thread and is not tied to the activity's lifetime.
                    GlobalScope.launch {
                        InsertMainFavoriteCoroutine(activity)
                    }
                    imageBox.setImageResource(R.drawable.ic_fa_favs)
                    isFavorite = true
                    Toast.makeText(activity, "Added", Toast.LENGTH_LONG).show()
                }
            }

            // Shows the theme color picker dialog
            3 -> activity.run {
                val theme = getString(R.string.material_dialog_title)
                val positiveText = getString(R.string.material_dialog_positive_button)
                val negativeText = getString(R.string.material_dialog_negative_button)
                val shape = ShapeType.SQAURE
                // The spread copies themeColors into a new ArrayList, and the same list instance
                // goes to both the ThemeDialogBuilder and the ColorAdapter below.
                val colorList = arrayListOf(*themeColors)
                val dialogBuilder = ThemeDialogBuilder(
                    this, positiveText, negativeText,
                    ColorPicker(
                        ThemeColorProvider(
                            0,
                            this
                        )
                    ), colorList
                )

                val mBuilder = MaterialDialogBuilder(this)
                    .setTitle("Pick Theme")
                    .setNegativeButton(negativeText, null)
                val root = LayoutInflater.from(this)
                    .inflate(R.layout.md_dialog_colorpicker, null)
                    .also { mBuilder.setView(it) }

                ColorAdapter(colorList).apply {
                    this.shapeType = shape
                }.let { mAdapter ->
                    root.findViewById<RecyclerView>(R.id.colorRecyclerView)
                        .apply {
                            setHasFixedSize(true)
                            // FlexboxLayoutManager wraps the swatches onto as many rows as the
                            // dialog width needs instead of one line.
                            layoutManager = FlexboxLayoutManager(activity)
                            adapter = mAdapter
                        }
                    // This is the lambda's last expression, so let returns the listener and also
                    // passes it to setPositiveButton; the negative button was given a null
                    // listener.
                    ColorSelectListener(mAdapter, dialogBuilder)
                }.also { listener ->
                    mBuilder.setPositiveButton(positiveText, listener)
                }
                mBuilder.create().apply {
                    show()
                    // Text colors are applied after show(), and titleView and messageView are
                    // reached through safe calls, so a missing view is skipped instead of
                    // throwing.
                    val titleTextColor = ColorUtils.resolveColor(context, R.attr.colorControlNormal)
                    controller.apply {
                        titleView?.setTextColor(titleTextColor)
                        messageView?.setTextColor(
                            ColorUtils.resolveColor(
                                context,
                                android.R.attr.textColorPrimary
                            )
                        )
                    }
                }
            }

            4 -> activity.run {
                startActivity(
                    Intent(this, QuizLevelActivity::class.java),
                    ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                )
            }

            5 -> activity.run {
                val intent =Intent(this, FenvoNexLevelActivity::class.java)
                // Unlike the quiz branch, this start passes no ActivityOptions, so the default
                // transition is used.
                startActivity(intent)
            }

            6 -> activity.run {
                tts.speak(
                    currentEnglish,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    ""
                )
            }

            7 -> activity.run {
                // isDrawerVisible is true even while the drawer is only partly open, so a tap
                // during the slide closes it.
                if (drawerLayout.isDrawerVisible(GravityCompat.START)) drawerLayout.closeDrawer(
                    GravityCompat.START
                ) else drawerLayout.openDrawer(
                    GravityCompat.START
                )
            }

            else -> activity.run {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", currentEnglish)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    activity,
                    "Text copied to clipboard",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
