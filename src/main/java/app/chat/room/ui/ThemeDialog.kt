/*
 * Bottom sheet that lets the user pick one of six themes and confirm the choice. Each tap on a
 * theme tile goes through selectTheme, which stores the choice and reports it at once through
 * onThemeClick. Only the confirm button passes selectedTheme to onThemeChanged. A system cancel
 * reaches onCancelled through CancelForwarder, while the cancel button only dismisses.
 */
package app.chat.room.ui

import com.almefen.chat.wowed.android.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.TitleBarBindingBase
import app.util2.setupBottomDialog
import app.util2.setThrottledClickListener

class ThemeDialog(context: Context) : Dialog(context) {
    lateinit var binding2: TitleBarBindingBase

    // 当前选中的主题 (1-6)
    var selectedTheme: Int = 1
    var onThemeChanged: ((Int) -> Unit)? = null
    var onThemeClick: ((Int) -> Unit)? = null
    @JvmField
    var onCancelled: (() -> Unit)? = null

    init {
        setupBottomDialog(0.39f)
    }

    /**
     * Kinds 0 to 5 select themes 1 to 6; 6 cancels and 7 confirms the selected theme, both dismiss;
     * any other value throws.
     */
    private class DialogClickListener2(private val kind: Int, private val dialog: ThemeDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    ThemeDialog.selectTheme(dialog, 1)
                }
                1 -> {
                    ThemeDialog.selectTheme(dialog, 2)
                }
                2 -> {
                    selectTheme(dialog, 3)
                }
                3 -> {
                    selectTheme(dialog, 4)
                }
                4 -> {
                    selectTheme(dialog, 5)
                }
                5 -> {
                    selectTheme(dialog, 6)
                }
                6 -> {
                    // 取消按钮
                    dialog.dismiss()
                }
                7 -> {
                    // 确认按钮
                    dialog.onThemeChanged?.invoke(dialog.selectedTheme)
                    dialog.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }


    companion object {
         /**
          * Shared by tiles 0 to 5. It sets the field before the callback, so onThemeClick sees the
          * new value. Nothing resets selectedTheme between shows, so reopening starts from the
          * last tapped theme, confirmed or not.
          */
         fun selectTheme(dialog: ThemeDialog, theme: Int) {
            dialog.selectedTheme = theme
            dialog.onThemeClick?.invoke(theme)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_theme_selector, null, false)
        setContentView(binding2.root)
        // The two buttons use plain listeners, while the six theme tiles go through
        // setThrottledClickListener.
        binding2.textView4.setOnClickListener(DialogClickListener2(6, this))
        binding2.textView5.setOnClickListener(DialogClickListener2(7, this))

        binding2.textView6.setThrottledClickListener(listener = DialogClickListener2(0, this))
        binding2.textView7.setThrottledClickListener(listener = DialogClickListener2(1, this))
        binding2.textView8.setThrottledClickListener(listener = DialogClickListener2(2, this))
        binding2.textView9.setThrottledClickListener(listener = DialogClickListener2(3, this))
        binding2.textView10.setThrottledClickListener(listener = DialogClickListener2(4, this))
        binding2.textView11.setThrottledClickListener(listener = DialogClickListener2(5, this))

        // dismiss() does not fire the cancel listener, so onCancelled runs for a back press or an
        // outside touch, not for either button.
        setOnCancelListener(CancelForwarder(this))
    }
}
