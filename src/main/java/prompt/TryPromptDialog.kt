package prompt

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.app.Activity
import app.base.BaseDialog
import app.databinding.ImageTextBaseBinding
import utils.ViewUtils

/**
 * Shows a wallpaper's image and prompt; "Try now" hands the prompt on to generation, the cancel
 * button only closes the dialog.
 */
class TryPromptDialog(
    activity: Activity,
    private val model: WallpaperModel,
    private val onTryPrompt: () -> Unit,
) : BaseDialog<ImageTextBaseBinding>(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_try_prompt

    override fun initView() {
        binding.customImage.loadImage(model.previewImage)
        binding.subtitleText.text = model.prompt
    }

    override fun initData() {
        ViewUtils.onClick(binding.titleText) {
            onTryPrompt.invoke()
            dismiss()
        }
        ViewUtils.onClick(binding.imageView) {
            dismiss()
        }
    }
}
