package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import app.base.BaseActivity
import app.base.BaseDialog
import app.databinding.TripleLinearBaseBinding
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
    BaseDialog<TripleLinearBaseBinding>(context) {

    private val activity= context
    override fun getLayoutId(): Int =
        R.layout.dialog_set_wallpaper

    override fun initView()  = with(binding){

    }

    override fun initData() = with(binding){
        // Each option acts only while the dialog shows and the activity lives, so a repeated tap
        // after dismissal does nothing. The binding holds the rows as home (top), home and lock
        // (middle) and lock (bottom).
        bottomLayout.setClickAction {
            if (this@SetWallpaperDialog.isShowing && !activity.isDestroyed) {
                onWallaPaperLock.invoke()
                dismiss()
            }
        }

        middleLayout.setClickAction {
            if (this@SetWallpaperDialog.isShowing && !activity.isDestroyed) {
                onWallaPaperBoth.invoke()
                dismiss()
            }
        }

        topLayout.setClickAction {
            if (this@SetWallpaperDialog.isShowing && !activity.isDestroyed) {
                onWallaPaperHome.invoke()
                dismiss()
            }
        }
    }



}
