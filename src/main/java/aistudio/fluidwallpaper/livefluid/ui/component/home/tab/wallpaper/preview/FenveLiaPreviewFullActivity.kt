/*
 * Full-screen preview of the model passed under KEY_PRESET_MODEL. It uses the same time-broadcast
 * receiver, run with FullClockTask, and the same banner setup, with FullBannerAdLoader. It does
 * not observe FavoriteEventBus, so its icon reflects only the launch model and its own toggles,
 * though it still posts those toggles. Applying waits on previewBitmap from loadData. Download has
 * no saved check.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import app.base.BaseActivity
import app.ads.AdConfig
import app.databinding.PreviewBindingBase
import app.dialog.SetWallpaperDialog
import events.FavoriteEventBus
import app.tracking.Analytics.AnalyticsTracker
import manager.FavoriteStorage
import app.wallpaper.tasks.FullBannerAdLoader
import app.wallpaper.tasks.FullClockTask
import app.wallpaper.tasks.FullScreenResumeTask
import utils.ViewUtils

class FenveLiaPreviewFullActivity : BaseActivity<PreviewBindingBase>() {

    /**
     * Null until loadImage calls back. The apply click is ignored while it is null.
     */
    var previewBitmap: Bitmap? = null
    var model: WallpaperModel? = null
    var intentFilter: IntentFilter? = null

    val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned only when banners are enabled. Otherwise any read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delayedTask: FullBannerAdLoader

    val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            when (action) {
                Intent.ACTION_TIME_TICK,
                Intent.ACTION_TIMEZONE_CHANGED,
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_DATE_CHANGED -> {
                    // Each time, timezone or date broadcast posts a new FullClockTask with
                    // argument 0 to the UI thread.
                    runOnUiThread(FullClockTask(this@FenveLiaPreviewFullActivity, 0))
                }
            }
        }
    }
    override fun getLayoutId() = R.layout.activity_ai_wallpaper_preview_full

    override fun setupViews() {

        AnalyticsTracker.logEvent("AiWallPreviewFull_visited")


        //Giao diện mẫu
        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            // A missing key leaves model null. A null or wrongly typed extra makes this cast
            // throw.
            model = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL") as WallpaperModel
        }


        intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
        }

        intentFilter?.addAction(Intent.ACTION_TIME_TICK)
        intentFilter?.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        intentFilter?.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter?.addAction(Intent.ACTION_DATE_CHANGED)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The flag overload is used from API 33 on. Earlier releases only have the
            // two-argument form.
            intentFilter?.let { registerReceiver(timeTickReceiver, it, Context.RECEIVER_EXPORTED) }
        } else {
            registerReceiver(timeTickReceiver, intentFilter)
        }

        //set thời gian ban đầu
        runOnUiThread(FullClockTask(this, 0))

        // A null model shows the unfavorited icon.
        binding.ivFav.setImageResource(if (model?.isFav == true) R.drawable.ic_preview_faved else R.drawable.ic_preview_fav)
        ViewUtils.gone(binding.frNative)
        ViewUtils.visible(binding.frBanner)

        if (AdConfig.isBannerEnabled()) {
            val delay = AdConfig.getBannerDelay()
            delayedTask = FullBannerAdLoader(this, delay)
            // Posted with 0 ms delay. The configured delay is passed only to FullBannerAdLoader.
            handler.postDelayed(delayedTask, 0L)
        } else {
            binding.frBanner.removeAllViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A non-null intentFilter means setupViews reached registration, so unregistering is
        // expected to succeed.
        if (intentFilter != null) {
            unregisterReceiver(timeTickReceiver)
        }
    }

    override fun loadData() {
        // Nothing loads without a model or a previewImage.
        model?.previewImage?.let { file ->
            binding.previewImage.loadImage(file) { bitmap ->
                previewBitmap = bitmap
            }
        }
    }

    override fun setupListeners() {
        ViewUtils.onClick(binding.imageBack) {
            AnalyticsTracker.logEvent("AiWallPreviewFull_back")

            finishWithAd()
        }

        ViewUtils.onClick(binding.ivFav) {
            // Logs using the old state, with spaces in the name replaced by underscores. It then
            // flips isFav, refreshes the icon, saves, and posts so other screens observing the bus
            // can rebind.
            model?.let { item ->
                if (item.isFav) {
                    AnalyticsTracker.logEvent("AIWall_DisLike_${item.name.replace(" ", "_")}")
                } else {
                    AnalyticsTracker.logEvent("AIWall_Like_${item.name.replace(" ", "_")}")
                }
                item.isFav = !item.isFav
                binding.ivFav.setImageResource(if (item.isFav) R.drawable.ic_preview_faved else R.drawable.ic_preview_fav)
                FavoriteStorage.save(item)
                FavoriteEventBus.Shared.post(item)
            }
        }
        ViewUtils.onClick(binding.itemApply) {
            AnalyticsTracker.logEvent("AiWallPreviewFull_set_wallpaper")

            // Does nothing until the bitmap has loaded. All three dialog actions receive the same
            // bitmap.
            previewBitmap?.let { bitmap ->
                SetWallpaperDialog(
                    this,
                    FullPreviewWallpaperApplyLambda(this, bitmap),
                    FullPreviewWallpaperApplyOtherLambda(this, bitmap),
                    FullPreviewWallpaperApplyAltLambda(this, bitmap)
                ).show()
            }
        }

        ViewUtils.onClick(binding.ivDownload) {
            AnalyticsTracker.logEvent("AiWallPreviewFull_download")

            ViewUtils.visible(binding.itemLoading)
            // The loading view appears at once, and FullScreenResumeTask runs 300 ms later.
            // Repeated taps each post another task.
            Handler(Looper.getMainLooper()).postDelayed(FullScreenResumeTask(this, 0), 300L)

        }
    }
}
