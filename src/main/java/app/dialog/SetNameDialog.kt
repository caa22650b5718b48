/*
 * Asks for a preset name: the cursor goes to the end of any preset text, the keyboard opens half a
 * second later, and the create label hands the name to onCreatePreset through ConfirmClickListener
 * kind 0.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import app.base.BaseDialog
import app.databinding.CreateFileBaseBinding

class SetNameDialog(
        context: Activity,
        val onCreatePreset: (String) -> Unit
) :
    BaseDialog<CreateFileBaseBinding>(context) {

    private val activity= context
    override fun getLayoutId(): Int =
        R.layout.dialog_set_name

    override fun initView() {
        // To focus on an end of a text
        binding.fileNameInput.setSelection(binding.fileNameInput.text.length)
        // Focus the field and open the keyboard once the dialog is shown
        Handler(Looper.getMainLooper()).postDelayed({
            binding.fileNameInput.requestFocus()
            // Nothing cancels the posted callback, so it still runs if the dialog is dismissed
            // within those 500 ms.
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.fileNameInput, InputMethodManager.SHOW_IMPLICIT)
        }, 500)

    }

    override fun initData() = with(binding) {
        createLabel.setOnClickListener(ConfirmClickListener(this@SetNameDialog, 0))
    }
}
