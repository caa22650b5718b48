/*
 * Bottom sheet that shows an optional preview bitmap and one of two regenerate buttons, chosen by
 * purchase state. A tap on either button runs the onClickItem callback and then dismisses the
 * sheet. initView sets the image and button visibility, and initData wires the clicks.
 */
package app.wallpaper.ui

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.graphics.Bitmap
import app.base.BaseBottomSheet
import app.databinding.HeaderBaseBinding
import billing.PurchaseManager
import utils.hide
import utils.setOnClick
import utils.show

// The regenerate buttons by their ids in dialog_generation_bottom.
private val HeaderBaseBinding.regenAds get() = rightContainer
private val HeaderBaseBinding.regenNoAds get() = titleText

class RegenerateDialog(
    val previewBitmap: Bitmap?,
    val onClickItem: () -> Unit
) : BaseBottomSheet<HeaderBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_generation_bottom
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun initView() {
        // A null bitmap leaves the image view as the layout defines it.
        previewBitmap?.let { binding.backButton.setImageBitmap(it) }

        // Only one regenerate button is visible, picked by whether the user has paid when the view is
        // built.
        if (!PurchaseManager.getInstance().isPurchased) {
            binding.regenAds.show()
            binding.regenNoAds.hide()
        } else {
            binding.regenAds.hide()
            binding.regenNoAds.show()
        }
    }

    override fun initData() {
        // The callback runs before dismissal, and dismissAllowingStateLoss lets the sheet close
        // even after its state was saved.
        binding.regenAds.setOnClick {
            onClickItem()
            dismissAllowingStateLoss()
        }
        binding.regenNoAds.setOnClick {
            onClickItem()
            dismissAllowingStateLoss()
        }
    }
}
