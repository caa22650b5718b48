/*
 * Settings screen that shows the app version and wires a back control, a share row and a more-apps
 * row to their handlers.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.setting

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.annotation.SuppressLint
import app.base.BaseActivity
import app.databinding.SettingsBaseBinding
import app.dialog.ClickHandler
import app.dialog.ConfirmClickListener
import utils.clickWithDebounce
import utils.gone

class SettingActivity : BaseActivity<SettingsBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    @SuppressLint("StringFormatInvalid")
    override fun setupViews() {
        try{
            // If formatting the version string throws, the whole version row is hidden instead of
            // showing a bad label.
            binding!!.textVersion.text = resources.getString(R.string.txt_version, "2.2.61")
        } catch (e: Exception) {
            binding!!.layoutVersion.gone()
        }
    }

    override fun setupListeners() {
        binding!!.imvBackSettings.setOnClickListener(ClickHandler(this, 1))
        // Uses clickWithDebounce rather than a plain listener, so rapid taps are filtered before
        // shareApp runs.
        binding!!.layoutShare.clickWithDebounce {
            shareApp()
        }
        binding!!.layoutMoreApp.setOnClickListener(ConfirmClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
