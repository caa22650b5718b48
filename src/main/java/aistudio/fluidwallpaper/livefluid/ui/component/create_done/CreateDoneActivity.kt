package aistudio.fluidwallpaper.livefluid.ui.component.create_done

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.service.FluidWallpaperService
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.AdConfig
import app.base.BaseActivity
import app.databinding.ResultBinding
import model.PresetModel
import screens.ActionClickListener
import screens.BannerRunnable
import screens.BroadcastClickListener
import screens.ClickHandler
import screens.FinishClickListener
import screens.ResultListener
import java.io.File

/**
 * Shown after a custom preset is saved (SaveBitmapCoroutine sends it as KEY_PRESET_MODEL): set it
 * as the live wallpaper, or finish and go back home, where the custom lists reload.
 */
class CreateDoneActivity : BaseActivity<ResultBinding>() {

    @JvmField
    var preset: PresetModel? = null

    private val handler = Handler(Looper.getMainLooper())
    lateinit var runnable: Runnable

    private val wallpaperLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ResultListener(this, 0).onActivityResult(it)
    }

    override fun getLayoutId() = R.layout.activity_create_done

    override fun setupViews() {
        preset = intent.getParcelableExtra("KEY_PRESET_MODEL")
        preset?.let { binding.thumbnail.setImageBitmap(BitmapFactory.decodeFile(it.imgPath)) }

        if (AdConfig.isBannerEnabled()) {
            runnable = BannerRunnable(this, AdConfig.isBannerEnabled(), AdConfig.getBannerDelay(), handler)
            handler.postDelayed(runnable, 0)
        } else {
            binding.frBanner.removeAllViews()
        }
    }

    override fun setupListeners() {
        binding.previewImage.setOnClickListener(FinishClickListener(this))
        binding.downloadIcon.setOnClickListener(ClickHandler(this, 0))
        binding.timeText.setOnClickListener(ActionClickListener(this, 0))
        binding.titleText.setOnClickListener(BroadcastClickListener(this))
    }

    /**
     * Copies the saved preset where the live wallpaper service reads it.
     */
    fun applyWallpaper() {
        preset?.let { File(it.txtPath).copyTo(File(filesDir, FluidWallpaperService.CONFIG_FILE), overwrite = true) }
    }

    /**
     * Opens the system live-wallpaper picker on the app's service; its result goes to
     * ResultListener kind 0.
     */
    fun navigateNext() {
        wallpaperLauncher.launch(FluidWallpaperService.pickerIntent(this))
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
