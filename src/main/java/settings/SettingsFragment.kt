/*
 * initView fills in the version row, shares the app through the hosting BaseActivity after a
 * debounced tap, and hands the more-apps tap to a ConfirmClickListener. loadLazyData has nothing
 * to load.
 */
package settings

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.annotation.SuppressLint
import app.base.BaseActivity
import app.base.BaseFragment
import app.databinding.AboutBaseBinding
import app.dialog.ConfirmClickListener
import utils.clickWithDebounce
import utils.gone

/**
 * The home settings tab: the same rows as SettingActivity (version, share, rate) without the back
 * button.
 */
class SettingsFragment : BaseFragment<AboutBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_setting
    }

    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        // If the string cannot be formatted, the whole version row is hidden instead.
        try {
            binding.textVersion.text = resources.getString(R.string.txt_version, "2.2.61")
        } catch (e: Exception) {
            binding.layoutVersion.gone()
        }
        // The host must be a BaseActivity, or the cast throws ClassCastException when the row is
        // tapped.
        binding.layoutShare.clickWithDebounce {
            (requireActivity() as BaseActivity<*>).shareApp()
        }
        binding.layoutMoreApp.setOnClickListener(ConfirmClickListener(requireActivity(), 1))
    }

    override fun loadLazyData() {
    }
}
