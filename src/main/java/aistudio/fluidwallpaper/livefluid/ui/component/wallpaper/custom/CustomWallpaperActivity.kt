/*
 * Shows a preview of fluid presets and lets the user step through them. It gathers the NEW,
 * TRENDING and HOT presets into one list, loads the first one into the shared Config.Current and
 * shows the list in a horizontal RecyclerView. A GL surface is drawn by a FluidRenderer that wraps
 * a NativeInterface, created at 300 by 200 with the current config. Banner loading is posted to
 * the main looper when enabled, resume work runs 200 ms after each onResume, and the native side
 * is torn down in onDestroy.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.base.BaseActivity
import app.databinding.FluidWallpaperBaseBinding
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.fluid.PresetConfigLoader
import app.tracking.ItemType.HOT
import app.tracking.ItemType.NEW
import app.tracking.ItemType.TRENDING
import app.tracking.PresetsProvider
import app.wallpaper.custom.BackClickListener
import app.wallpaper.custom.BannerLoadRunnable
import app.wallpaper.custom.CustomPresetAdapter
import app.wallpaper.custom.PresetClickListener
import app.wallpaper.custom.PresetSelectedAction
import app.wallpaper.custom.ResumeRunnable
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import model.PresetModel

class CustomWallpaperActivity : BaseActivity<FluidWallpaperBaseBinding>() {

    var surfaceView: FluidsSurfaceView? = null
    var nativeInterface: NativeInterface? = null
    private lateinit var orientationSensor: OrientationSensor
    private var renderer: FluidRenderer? = null
    override fun getLayoutId() = R.layout.activity_custom_wallpaper

    //list wall paper
    private lateinit var wallpaperAdapter: CustomPresetAdapter
    /**
     * Entries keep the order of the add calls in setupViews: NEW first, then TRENDING, then HOT.
     * Adapter positions match these indexes.
     */
    val wallpapers = arrayListOf<PresetModel>()
    var selectedItem: PresetModel? = null

    var delayedTask: BannerLoadRunnable? = null


    //setUpView
    @SuppressLint("RestrictedApi")
    override fun setupViews() {
        // Cleared first so that a repeated setupViews call does not add the presets twice.
        wallpapers.clear()
        wallpapers.addAll(PresetsProvider.getPresets(NEW))
        wallpapers.addAll(PresetsProvider.getPresets(TRENDING))
        // If all three lists are empty, the index-0 lookup below throws IndexOutOfBoundsException.
        wallpapers.addAll(PresetsProvider.getPresets(HOT))
        //text title
        selectedItem = wallpapers[DEFAULT_INDEX]
        binding.textTitle.text = selectedItem?.name
        // Writes the selected preset's settings into the shared Config.Current, which updateConfig
        // later pushes to the native side.
        PresetConfigLoader.loadPreset(selectedItem?.name, assets, Config.Current)

        //create list wallpaper
        wallpaperAdapter = CustomPresetAdapter(PresetSelectedAction(this)).apply {
            submitList(wallpapers)
            notifyItemChanged(DEFAULT_INDEX)
        }
        wallpaperAdapter.setAllItems(wallpapers)
        binding.navBar.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CustomWallpaperActivity, RecyclerView.HORIZONTAL, false)
            adapter = wallpaperAdapter
        }

        //surface view
        binding.fluidSurface.setPreserveEGLContextOnPause(ActivityManager.MemoryInfo().run {
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(this)
            // Total RAM is converted to MiB by dividing by 1048576. A 3 GiB device gives 3072,
            // which is above 3000, so its context is preserved on pause. A 2 GiB device gives 2048
            // and loses its context.
            return@run (totalMem / 1048576L) > 3000
        })

        surfaceView = binding.fluidSurface
        nativeInterface = NativeInterface().apply {
            setAssetManager(assets)
        }
        orientationSensor = OrientationSensor(application, this)
        surfaceView?.setEGLContextClientVersion(2)
        // The non-null assertion relies on nativeInterface having been assigned just above, and
        // orientationSensor must already be initialised.
        renderer = FluidRenderer(this, null, nativeInterface!!, orientationSensor)
        surfaceView!!.setRenderer(renderer)

        // Fixed preview size for the renderer
        renderer!!.surfaceWidth = 300
        renderer!!.surfaceHeight = 200

        // The native side is created at the same 300 by 200 size as the renderer before the
        // current config is applied.
        nativeInterface?.onCreate(300, 200, false)
        nativeInterface?.updateConfig(Config.Current)

        if (AdConfig.isBannerEnabled()) {
            // Start ad loading on the main looper
            val adTimeout = AdConfig.getBannerDelay()
            val bannerAdEnabled = AdConfig.isBannerEnabled()
            val handler = Handler(Looper.getMainLooper())
            delayedTask = BannerLoadRunnable(
                this@CustomWallpaperActivity,
                bannerAdEnabled,
                adTimeout,
                handler
            )
            // Even with zero delay, the runnable waits until setupViews has returned control to
            // the main looper.
            handler.postDelayed(
                delayedTask!!,
                0
            )
        } else {
            // With banners disabled, the container is emptied so that no ad placeholder stays
            // visible.
            binding.frameContainer.removeAllViews()
        }

    }

    //setUpListeners
    override fun setupListeners() {
        binding.imvBackground.setOnClickListener(
            BackClickListener(
                this
            )
        )

        binding.navBar.nextText.setOnClickListener(
            PresetClickListener(
                this
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()

        // Called after the superclass's onDestroy, so native teardown comes last.
        nativeInterface?.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Run the resume task after a short delay
        val runnable = ResumeRunnable(this@CustomWallpaperActivity, 0)
        // Each resume posts a new runnable, so several quick resumes each schedule their own task
        // 200 ms later.
        Handler(Looper.getMainLooper()).postDelayed(runnable, 200)
    }

}
