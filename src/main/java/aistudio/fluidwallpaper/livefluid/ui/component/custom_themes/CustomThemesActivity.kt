/*
 * setupViews registers a receiver that reloads the list and starts the banner runnable when
 * banners are on; onDestroy undoes both. loadData reads the custom presets and shows the empty
 * layout when there are none. It then builds a fresh two-column adapter: tapping the ADD item goes
 * through the add button, tapping any other item opens the live preview with that preset, and
 * delete goes through DeleteThemeDialog.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.custom_themes

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import adapter.WallpaperAdapter
import ads.BannerAdRunnable
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdConfig
import app.base.BaseActivity
import app.databinding.PresetListBaseBinding2
import app.dialog.DeleteThemeDialog
import app.dialog.DeleteThemeListener
import app.tracking.ItemType
import app.tracking.PresetsProvider
import utils.ViewUtils

/**
 * The user's custom presets (opened from home's custom buttons): open one, add one through
 * CustomWallpaperActivity, delete one. The list reloads on action_create_wallpaper_customer.
 */
class CustomThemesActivity : BaseActivity<PresetListBaseBinding2>() {

    /**
     * lateinit and set only when banners are enabled; onDestroy clears the handler rather than
     * reading this field.
     */
    lateinit var bannerRunnable: BannerAdRunnable
    private val handler = Handler(Looper.getMainLooper())
    lateinit var wallpaperAdapter: WallpaperAdapter

    override fun getLayoutId() = R.layout.activity_custom_themes

    /**
     * Reloads on the broadcast, so a preset saved on another screen appears here without
     * reopening.
     */
    private val createWallpaperReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadData()
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun setupViews() {
        val filter = IntentFilter("action_create_wallpaper_customer")
        // The flags argument exists from API 33; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(createWallpaperReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(createWallpaperReceiver, filter)
        }

        if (AdConfig.isBannerEnabled()) {
            bannerRunnable = BannerAdRunnable(this, AdConfig.isBannerEnabled(), AdConfig.getBannerDelay(), handler)
            // A delay of 0 runs the first banner step on the next turn of the main loop.
            handler.postDelayed(bannerRunnable, 0)
        } else {
            binding.frameContainer.removeAllViews()
        }
    }

    override fun setupListeners() {
        binding.imvBack.setOnClickListener { finish() }
        binding.ivAdd.setOnClickListener {
            val intent = Intent(this, CustomWallpaperActivity::class.java)
            intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
            startActivity(intent)
        }
    }

    override fun loadData() {
        // Copied into a new ArrayList so the adapter gets a list of its own.
        val presets = ArrayList(PresetsProvider.getCustomPresets(this))
        if (presets.isEmpty()) {
            ViewUtils.show(binding.emptyLayout.root)
        } else {
            ViewUtils.hide(binding.emptyLayout.root)
        }
        // A new adapter is built on every reload, and it takes the name stored under
        // key_name_effect, read fresh each time.
        wallpaperAdapter = WallpaperAdapter(
            presetName = prefs.getString("key_name_effect", "") ?: "",
            onClickItemSound = { presetModel, _ ->
                if (presetModel.type == ItemType.ADD) {
                    // The ADD tile goes through the add button, so both open
                    // CustomWallpaperActivity with the same extras.
                    binding.ivAdd.performClick()
                } else {
                    val intent = Intent(this, WallpaperLiveViewActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
                    intent.putExtra("KEY_PRESET_MODEL", presetModel)
                    startActivity(intent)
                }
            },
            onClickItemDelete = { presetModel, _ ->
                DeleteThemeDialog(this, DeleteThemeListener(presetModel, this)).show()
            }
        )
        binding.rcvMainPreset.layoutManager = GridLayoutManager(this, 2)
        binding.rcvMainPreset.adapter = wallpaperAdapter
        wallpaperAdapter.replaceItems(presets)
    }

    override fun onDestroy() {
        // Drops pending banner posts and the receiver before the activity is destroyed, so neither
        // runs against the finished screen.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(createWallpaperReceiver)
        super.onDestroy()
    }
}
