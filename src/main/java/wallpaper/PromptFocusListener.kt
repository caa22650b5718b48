/*
 * On each focus loss, fetches the input method service from the activity and hides the soft
 * keyboard for the window the view belongs to; gaining focus does nothing.
 */
package wallpaper

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseActivity

/**
 * Hides the keyboard when the prompt field loses focus.
 */
class PromptFocusListener(private val activity: BaseActivity<*>) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
