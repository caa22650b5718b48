/*
 * Shows one wallpaper model taken from the launching intent and keeps it in step with favorite
 * changes from elsewhere. setupViews reads the model and registers timeTickReceiver. It then runs
 * ActivityTask once, subscribes to FavoriteEventBus and starts the banner loader. loadData fills
 * previewBitmap when the image decodes. The click handlers in setupListeners share model, saved
 * and previewBitmap. Setting a wallpaper waits on previewBitmap, and a favorite toggle is
 * persisted and posted on the bus. onDestroy unregisters the receiver that setupViews registered.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.WindowManager
import app.base.BaseActivity
import app.ads.AdConfig
import com.google.gson.Gson
import app.databinding.ItemPreviewBinding
import app.dialog.SetWallpaperDialog
import events.FavoriteEventBus
import app.tracking.Analytics.AnalyticsTracker
import manager.FavoriteStorage
import prompt.TryPromptDialog
import app.wallpaper.tasks.ActivityTask
import app.wallpaper.tasks.BannerAdLoader
import app.wallpaper.tasks.WallpaperLoadTask
import app.wallpaper.tasks.ShowGenerationLambda
import utils.ConnectivityChecker
import utils.ViewUtils

class FenveLiaPreviewActivity : BaseActivity<ItemPreviewBinding>() {

    /**
     * Null until setupViews reads the intent extra. Later, bindModel replaces it with whatever
     * model FavoriteEventBus delivers, so it can change after creation.
     */
    var model: WallpaperModel? = null
    var intentFilter: IntentFilter? = null
    /**
     * Stays null until the loadImage callback in loadData fires. Until then the set-wallpaper
     * click does nothing.
     */
    var previewBitmap: Bitmap? = null

    val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned only when banners are enabled. Reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delayedTask: BannerAdLoader
    /**
     * When true, the download click only shows a toast and skips the load task.
     */
    var saved = false
    val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast with no action is ignored.
            val action = intent?.action ?: return
            when (action) {
                Intent.ACTION_TIME_TICK,
                Intent.ACTION_TIMEZONE_CHANGED,
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_DATE_CHANGED -> {
                    // TIME_TICK arrives once a minute. Each matching broadcast posts a new
                    // ActivityTask with argument 0 to the UI thread.
                    runOnUiThread(ActivityTask(this@FenveLiaPreviewActivity, 0))
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_ai_wallpaper_view

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun setupViews() {
        AnalyticsTracker.logEvent("AiWallPreview_visited")

        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            // A missing key leaves model null. A present extra that is null or of another type
            // makes this non-nullable cast throw.
            model = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL") as WallpaperModel
        }

        // Gson writes a null model as the text null, so this logs even without an extra.
        val oh = "LOG: MODEL:0" + Gson().toJson(model)
        println(oh)

        // tạo bộ lọc để theo dõi thời gian
        intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
        }

        // These actions match the when branches in timeTickReceiver. Broadcasts outside the filter
        // never reach it.
        intentFilter?.addAction(Intent.ACTION_TIME_TICK)
        intentFilter?.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        intentFilter?.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter?.addAction(Intent.ACTION_DATE_CHANGED)

        // đăng ký nhận broadcast thời gian
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the overload with an export flag is used. Older releases only have the
            // two-argument form.
            intentFilter?.let { registerReceiver(timeTickReceiver, it, Context.RECEIVER_EXPORTED) }
        } else {
            registerReceiver(timeTickReceiver, intentFilter)
        }

        //set thời gian ban đầu
        runOnUiThread(ActivityTask(this, 0))

        // lắng nghe thay đổi của model
        FavoriteEventBus.Shared.observe(this, object : FavoriteEventBus.Observer {
            // The cast accepts null, but any non-WallpaperModel value throws ClassCastException.
            // Any posted model replaces this screen's model.
            override fun onChanged(value: Any?) {
                bindModel(value as WallpaperModel?)
            }
        })

        // Sets the favorite icon from the launch model, since the observer only fires on later
        // posts.
        bindModel(model)

        ViewUtils.gone(binding.frNative)
        ViewUtils.visible(binding.frBanner)

        //banner ad
        if (AdConfig.isBannerEnabled()) {
            val delay = AdConfig.getBannerDelay()
            delayedTask = BannerAdLoader(this, delay)
            // The handler delay here is 0 ms. The configured delay goes only to the BannerAdLoader
            // constructor.
            handler.postDelayed(delayedTask, 0L)
        } else {
            // With banners off the container is emptied and delayedTask is never initialized.
            binding.frBanner.removeAllViews()
        }
    }

    /**
     * A null model, or one with isFav false, shows the unfavorited icon.
     */
    fun bindModel(model: WallpaperModel?) {
        this.model = model
        binding.favoriteIcon.setImageResource(if (this.model?.isFav == true) R.drawable.ic_preview_faved else R.drawable.ic_preview_fav)
    }

    override fun onDestroy() {
        super.onDestroy()
        // intentFilter is assigned in setupViews just before registering, so a non-null value
        // marks that the receiver was registered.
        if (intentFilter != null) {
            unregisterReceiver(timeTickReceiver)
        }
    }

    override fun loadData() {
        // Skipped when there is no model or no previewImage. previewBitmap is set only when
        // loadImage calls back.
        if (model != null) {
            model?.previewImage?.let { file ->
                binding.previewImage.loadImage(file) { bitmap ->
                    previewBitmap = bitmap
                }
            }
        }
    }

    override fun setupListeners() {
        ViewUtils.onClick(binding.imageBack) {
            AnalyticsTracker.logEvent("AiWallPreview_back")

            finishWithAd()
        }

        ViewUtils.onClick(binding.btnZoom) {
            AnalyticsTracker.logEvent("AiWallPreview_zoom")
            model?.let {
                // Does nothing without a model. Otherwise OpenFullPreviewAction is handed to
                // showInterstitialThen.
                showInterstitialThen(OpenFullPreviewAction(this, it))
            }
        }

        ViewUtils.onClick(binding.downloadIcon) {
            AnalyticsTracker.logEvent("AiWallPreview_download")

            // Once saved is true, taps only repeat the saved_to_library toast.
            if (saved) {
                val msg = getString(R.string.saved_to_library)
                ConnectivityChecker.showToast(this, msg)
            } else {
                if (model != null) {
                    ViewUtils.visible(binding.bottomBar2)
                    // bottomBar2 is shown at once, and WallpaperLoadTask runs 300 ms later on the
                    // main looper. Each tap creates a new Handler and posts another task.
                    Handler(Looper.getMainLooper()).postDelayed(WallpaperLoadTask(this, 0), 300L)
                }
            }

        }

        ViewUtils.onClick(binding.bottomBar3) {
            AnalyticsTracker.logEvent("AiWallPreview_try_prompt")
            // Showing a dialog when the window token is gone throws BadTokenException. That
            // exception is caught and printed here.
            try {
                val oh = "LOG: MODEL:1" + Gson().toJson(model)
                println(oh)
                model?.let { model ->
                    TryPromptDialog(this, model, ShowGenerationLambda(this, model)).show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }

        ViewUtils.onClick(binding.favoriteIcon) {
            // The event name uses the state before the flip, with spaces turned into underscores.
            // For example, an unfavorited "Blue Sky" logs AIWall_Like_Blue_Sky, then becomes
            // favorited, is saved and is posted to other observers.
            model?.let { item ->
                if (item.isFav) {
                    AnalyticsTracker.logEvent("AIWall_DisLike_${item.name.replace(" ", "_")}")
                } else {
                    AnalyticsTracker.logEvent("AIWall_Like_${item.name.replace(" ", "_")}")
                }
                item.isFav = !item.isFav
                binding.favoriteIcon.setImageResource(if (item.isFav) R.drawable.ic_preview_faved else R.drawable.ic_preview_fav)
                FavoriteStorage.save(item)
                FavoriteEventBus.Shared.post(item)
            }
        }

        ViewUtils.onClick(binding.bottomBar1) {
            AnalyticsTracker.logEvent("AiWallPreview_set_wallpaper")
            // Ignored until previewBitmap has loaded. SetWallpaperAction, the first of the three
            // actions, applies the bitmap to the home screen.
            previewBitmap?.let { bitmap ->
                SetWallpaperDialog(
                    this,
                    SetWallpaperAction(this, bitmap),
                    PreviewWallpaperApplyLambda(this, bitmap),
                    PreviewWallpaperApplyAltLambda(this, bitmap)
                ).show()
            }
        }

    }
}
