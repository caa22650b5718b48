package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.graphics.Bitmap
import app.dialog.LoadingImageDialog
import app.fenvelia.EmptyUnitCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wallpaper.ShowLoadingDialogTask
import wallpaper.WallpaperApplier
import wallpaper.WallpaperType

/**
 * The choices SetWallpaperDialog offers on the result screen: each shows the loading dialog and
 * sets the generated bitmap off the main thread.
 */
open class ResultWallpaperLambda(
    val activity: ResultFenveLiaActivity,
    val bitmap: Bitmap,
    private val type: WallpaperType
) : () -> Unit {
    override fun invoke() {
        val dialog = LoadingImageDialog(activity, activity.getString(R.string.loading_set_wallpaper), EmptyUnitCallback)
        activity.runOnUiThread(ShowLoadingDialogTask(dialog, 0))
        CoroutineScope(Dispatchers.IO).launch {
            WallpaperApplier.applyWallpaper(activity, bitmap, dialog, type)
        }
    }
}

class HomeWallpaperLambda(activity: ResultFenveLiaActivity, bitmap: Bitmap) :
    ResultWallpaperLambda(activity, bitmap, WallpaperType.HOME)

class LockWallpaperLambda(activity: ResultFenveLiaActivity, bitmap: Bitmap) :
    ResultWallpaperLambda(activity, bitmap, WallpaperType.LOCK)

class BothWallpaperLambda(activity: ResultFenveLiaActivity, bitmap: Bitmap) :
    ResultWallpaperLambda(activity, bitmap, WallpaperType.BOTH)

/** Regenerate on the result screen: a new generation, then the reward ad (ShowRewardAdFunction). */
typealias RegenerateLambda = app.tasks.ShowRewardAdFunction

/** The result's banner frame, by its id in activity_result_ai_wallpaper. */
val app.databinding.EditorBaseBinding.frBanner get() = surfaceFrame
