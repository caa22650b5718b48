package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import app.base.BaseActivity
import app.base.BaseDialog
import databinding.SetWallpaperBaseBinding
import utils.setClickAction

/**
 * Offers home, lock or both screens; at most one callback runs per showing.
 */
class SetWallpaperDialog(
    context: BaseActivity<*>,
    private val onWallaPaperHome: () -> Unit,
    private val onWallaPaperLock: () -> Unit,
    private val onWallaPaperBoth: () -> Unit,
) :
    BaseDialog<SetWallpaperBaseBinding>(context) {

    private val activity= context
    override fun getLayoutId(): Int =
        R.layout.dialog_set_wallpaper

    override fun initView()  = with(binding){

    }

    override fun initData() = with(binding){
        // Each option acts only while the dialog shows and the activity lives, so a repeated tap
        // after dismissal does nothing.
        itemSetLockScreen.setClickAction {
            if (this@SetWallpaperDialog.isShowing && !activity.isDestroyed) {
                onWallaPaperLock.invoke()
                dismiss()
            }
        }

        itemSetLockAndHomeScreen.setClickAction {
            if (this@SetWallpaperDialog.isShowing && !activity.isDestroyed) {
                onWallaPaperBoth.invoke()
                dismiss()
            }
        }

        itemSetHomeScreen.setClickAction {
            if (this@SetWallpaperDialog.isShowing && !activity.isDestroyed) {
                onWallaPaperHome.invoke()
                dismiss()
            }
        }
    }



}
