/*
 * Runs the AI wallpaper screen: the user types a prompt, picks a style from a horizontal list
 * parsed from remote-config JSON, and taps one of two generate buttons. onGenerateClicked runs a
 * chain of gates (network, blank prompt, blank style, daily limit, ad consent) before it calls
 * startGeneration. startGeneration merges the chosen style's prompt with the typed text, hands
 * wallpaperModel to the ApiManager singleton, shows a loading dialog and routes the callbacks back
 * to the main thread. wallpaperModel is the state shared by all of these: the intent extra fills
 * it, then the style picker and loadData overwrite its fields, and startGeneration sends it.
 * setupListeners also requests a native ad, whose result arrives later in onNativeAdLoaded.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AdManager2
import app.ads.AdsConsentManager
import ads.DiscoverListType
import app.ads.ExitRewardedCallback
import app.ads.PrivacyConfig
import app.ads.StringListType
import app.ads.WallpaperListType

import app.base.BaseActivity

import databinding.GenerationWallpaperBinding
import databinding.frNative
import databinding.genAds
import databinding.genNoAds
import databinding.imvBack
import databinding.inspiration
import databinding.removeItem
import databinding.tvPrompt

import app.dialog.LoadingImageDialog
import app.dialog.NetworkErrorDialog
import app.dialog.WatchAdDialog

import app.image.ApiManager
import app.image.ImageEmitter

import app.tracking.Analytics
import app.tracking.LimitManager
import app.tracking.PrefsHelper

import app.wallpaper.ui.DismissTask
import wallpaper.PromptFocusListener
import app.wallpaper.ui.ShowRewardAdAction
import app.wallpaper.ui.TaskRunner
import app.wallpaper.ui.WallpaperStyleAdapter

import wallpaper.ui.WallpaperDiffCallback

import ads2.AdFactory

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson

import utils.ConnectivityChecker
import utils.NetworkChecker
import utils.click
import utils.gone
import utils.show

import logging.AppLogger

import events.FavoriteEventBus

import billing.PurchaseManager

class GenerationWallpaperActivity : BaseActivity<GenerationWallpaperBinding>(), AdManager {
    /**
     * The request being built, read from the intent extra in setupViews. If the screen starts
     * without that extra it stays null, and every ?. write below is silently skipped.
     */
    var wallpaperModel: WallpaperModel? = null
    /**
     * Kept in a field so the dialog remains reachable after startGeneration returns.
     */
    var promptDialog: LoadingImageDialog? = null
    lateinit var styleAdapter: WallpaperStyleAdapter
    var generatedImage: GenImageResponse? = null
    /**
     * Position of the next discover prompt used by the inspiration button; it wraps back to 0.
     */
    var promptIndex = DEFAULT_INDEX
    /**
     * Makes sure showNative runs at most once for this activity instance, however many ad
     * callbacks arrive.
     */
    var nativeAdShown = false
    var shimmerLayout: ShimmerFrameLayout? = null
    var discoverPrompts: ArrayList<WallpaperModel> = ArrayList()
    /**
     * Prompt of the last style the user tapped. It stays empty until a tap, even when loadData
     * preselects a style.
     */
    var stylePrompt = ""
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun start(activity: Activity, model: WallpaperModel) {
            // The extra key must match the one setupViews checks, or the model is not picked up.
            activity.startActivity(Intent(activity, GenerationWallpaperActivity::class.java).putExtra("KEY_PRESET_MODEL", model))
        }

        @JvmStatic
        fun onGenerateClicked(activity: GenerationWallpaperActivity) {
            AppLogger.d("gen Image wallpaperModel: " + activity.wallpaperModel)
            if (!ConnectivityChecker.isConnected(activity)) {
                NetworkErrorDialog(activity) { /* no-op */ }.show()
                return
            }

            val prompt = activity.binding.tvPrompt.text.toString()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before any check, so it closes whether or not generation
            // starts.
            imm.hideSoftInputFromWindow(activity.binding.tvPrompt.windowToken, 0)

            when {
                prompt.isBlank() -> {
                    ConnectivityChecker.showToast(activity, activity.getString(R.string.label_you_need_to_fill_out_the_prompt))
                }

                // Comparing with == true lets a null model or null style pass; only a non-null
                // blank style stops here.
                activity.wallpaperModel?.style?.isBlank() == true -> {
                    ConnectivityChecker.showToast(activity, activity.getString(R.string.label_you_need_choose_style))
                }

                // The daily limit applies only to non-purchasers. After the toast, the premium
                // screen opens with this screen's name as the tracking source.
                !PurchaseManager.getInstance().isPurchased && LimitManager.isLimitReached() -> {
                    ConnectivityChecker.showToast(
                        activity,
                        String.format(activity.getString(R.string.ai_wall_limit_on_day), AdConfig.getAiWallLimit())
                    )
                    val intent = Intent(activity, PremiumActivity::class.java).apply {
                        putExtra("key_tracking_screen_from", "GenerationWallpaperActivity")
                    }
                    activity.startActivity(intent)
                }

                // The consent value is read under the AdsConsentManager class name and defaults to
                // 2. For non-purchasers with 1 or 2, a reward-ad dialog opens and startGeneration
                // is not called here.
                PrefsHelper.getInt(
                    AdsConsentManager::class.java.name,
                    2
                ).let {
                    (it == 2 || it == 1) && !PurchaseManager.getInstance().isPurchased
                } -> {
                    val dialog = WatchAdDialog(
                        activity,
                        activity.getString(R.string.ai_in_processing),
                        ShowRewardAdAction(activity)
                    )
                    dialog.show()
                }

                else -> {
                    // Reached only when every earlier branch fails, for example by purchasers with
                    // a filled prompt.
                    activity.startGeneration()
                }
            }
        }


    }


    /**
     * Does no validation of its own; it relies on onGenerateClicked's checks having passed.
     */
    fun startGeneration() {
        // 1. Merge prompt text
        wallpaperModel?.prompt = stylePrompt
        // When no style was tapped, stylePrompt is empty, so the else branch sends only the typed
        // text and replaces any preset prompt from the intent.
        if (!wallpaperModel?.prompt.isNullOrBlank()) {
            // The stored prompt is kept as a prefix. For example, "sunset" plus typed "beach"
            // gives "sunset,beach". It is the chosen style's prompt, set again for each request.
            wallpaperModel?.prompt =
                "${wallpaperModel?.prompt},${binding.tvPrompt.text}"
        } else {
            wallpaperModel?.prompt =
                binding.tvPrompt.text.toString()
        }
        AppLogger.d("wallpaperModel prompt: ${wallpaperModel?.prompt}")

        // 2. Gọi API tạo ảnh
        ApiManager.getInstance().syncApis()
        // Nothing comes back from this call; results arrive through the listener assigned below.
        ApiManager.getInstance().generateImage(wallpaperModel)

        // 3. Hiển thị dialog loading
        promptDialog = LoadingImageDialog(this, null) {}
        promptDialog?.show()

        // 4. Nhận kết quả
        ApiManager.getInstance().listener = object : ImageEmitter {
            override fun onReady() {
                // runOnUiThread keeps the dismiss work on the main thread whichever thread calls
                // back.
                runOnUiThread(DismissTask(this@GenerationWallpaperActivity, 0))
            }

            override fun onImageReceived(item: GenImageResponse?) {
                // The received item, possibly null, is passed unchanged to TaskRunner on the main
                // thread.
                runOnUiThread(TaskRunner(0, this@GenerationWallpaperActivity, item))
            }
        }
    }

    /**
     * Ignores events for other screens. The identifier must equal this class name, the same name
     * passed to requestNativeAd in setupListeners.
     */
    override fun onNativeAdLoaded(nativeModel: PrivacyConfig) {
        if (GenerationWallpaperActivity::class.java.name.equals(nativeModel.identifier)) {
            println("NATIVE_ALEX" + nativeModel.identifier)
            if (nativeModel.config != null) {
                binding.frNative.show()
                // Shows the config held in AdManager2.nativeSplash, not nativeModel.config;
                // nativeModel is used only to decide visibility.
                if (AdManager2.nativeSplash != null && !nativeAdShown) {
                    AppLogger.d("initAdmob: ${AdManager2.nativeSplash}")
                    binding.frNative.show()
                    nativeAdShown = true
                    AdFactory.getInstance().showNative(
                        this, AdManager2.nativeSplash?.config,
                        binding.frNative,
                        shimmerLayout
                    )
                } else if (!nativeAdShown) {
                    // A later update leaves an ad that is already shown in place.
                    binding.frNative.gone()
                    AppLogger.e("LanguageActivity initAds nativeAdGenerate = ${AdManager2.nativeSplash} - nativeAdGenerate = ${AdManager2.nativeSplash}")
                }
            } else {
                // INVISIBLE keeps the container's space in the layout, unlike gone().
                binding.frNative.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Runs on every return to the screen, so a purchase made in PremiumActivity switches the
     * buttons when the user comes back.
     */
    override fun onResume() {
        super.onResume()

        binding.genAds.show()

        // Exactly one of the two generate buttons stays visible: genNoAds for purchasers, genAds
        // otherwise.
        if (PurchaseManager.getInstance().isPurchased) {
            binding.genAds.gone()
            binding.genNoAds.show()
        } else {
            binding.genNoAds.gone()
            binding.genAds.show()
        }

        val consent = PrefsHelper.getInt(
            AdsConsentManager::class.java.name,
            2
        )

        // The exit rewarded ad is loaded only with consent 1 or 2, a network connection and no ad
        // already stored. Because it is stored in AdManager2, later resumes reuse it instead of
        // loading again.
        if (
            (consent == 2 ||
                    consent == 1)
            && NetworkChecker.isOnline(this) && AdManager2.exitRewardedAd == null
        ) {
            AdManager2.exitRewardedAd = AdFactory.getInstance()
                .loadRewarded(this, ExitRewardedCallback())
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_generation_wallpaper
    override fun setupViews() {
        shimmerLayout = findViewById<ShimmerFrameLayout?>(R.id.shimmer_small)
        // Becomes an empty list when remote config is not ready or the JSON fails to parse, which
        // turns the inspiration button into a no-op.
        discoverPrompts = try {
            if (AdConfig.remoteConfigReady) {
                Gson().fromJson(
                    AdConfig.remoteConfig.getString("ai_wallpaper_discover"),
                    DiscoverListType().type
                )
            } else ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }

        // The cast throws if the extra holds a different Parcelable type.
        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            @Suppress("DEPRECATION")
            wallpaperModel = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL") as WallpaperModel
        }


        println("LOG: MODEL:2" + Gson().toJson(wallpaperModel))

        // Shows the preset prompt in the editor, or nothing when the model or its prompt is null.
        binding.tvPrompt.setText(wallpaperModel?.prompt ?: "")

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadData() {

        // A tap copies the style's generation fields into wallpaperModel and stylePrompt. It then
        // clears every selection flag and sets only the tapped one, so exactly one item shows as
        // selected.
        styleAdapter = WallpaperStyleAdapter { item, position ->
            wallpaperModel?.style = item.style
            wallpaperModel?.model = item.model
            wallpaperModel?.prompt = item.prompt
            stylePrompt = item.prompt
            wallpaperModel?.nPrompt = item.nPrompt
            wallpaperModel?.sdVersion = item.sdVersion
            wallpaperModel?.width = item.width
            wallpaperModel?.height = item.height
            styleAdapter.items.forEach { it.isSeleted = false }
            styleAdapter.items[position].isSeleted = true
            styleAdapter.notifyDataSetChanged()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@GenerationWallpaperActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            setHasFixedSize(true)
            adapter = styleAdapter
        }


        // Empty when remote config is not ready or parsing fails, which leaves the list empty and
        // selects nothing.
        val newData: ArrayList<WallpaperModel> = try {
            if (!AdConfig.remoteConfigReady) ArrayList()
            else Gson().fromJson<ArrayList<WallpaperModel>>(
                AdConfig.remoteConfig.getString("ai_wallpaper_styles"),
                WallpaperListType().type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }

        // Marks the style whose name equals the incoming model's style. If that style is blank,
        // the selection flags from the JSON are kept as they are.
        wallpaperModel?.let { current ->
            newData.forEach {
                if (!current.style.isNullOrBlank()) {
                    it.isSeleted = current.style == it.style
                }
            }
        }



        // DEBUG Log

        println("STYLES_WALLPAPER:$newData${AdConfig.remoteConfig.getString("ai_wallpaper_styles")}")

        // The diff is computed while styleAdapter.items still holds the old list. Clearing it
        // first would make both sides of the diff the new data.
        val diffResult =
            DiffUtil.calculateDiff(WallpaperDiffCallback(newData, styleAdapter.items))

        styleAdapter.items.clear()
        styleAdapter.items.addAll(newData)
        diffResult.dispatchUpdatesTo(styleAdapter)

        // Cập nhật lại lựa chọn style đã chọn

        newData.forEach {
            // Copies the size and model of the selected item; if several are flagged, the last one
            // wins. Prompt, nPrompt and stylePrompt are left untouched here.
            if (it.isSeleted) {
                wallpaperModel?.sdVersion = it.sdVersion
                wallpaperModel?.width = it.width
                wallpaperModel?.height = it.height
                wallpaperModel?.model = it.model
            }
        }


    }

    override fun setupListeners() {
        Analytics.logEvent("AiWallGenerate_visited")
        binding.imvBack.click {
            Analytics.logEvent("AiWallGenerate_back")
            finishWithAd()
        }

        binding.genAds.click {
            Analytics.logEvent("AiWallGenerate_gen_with_ads")
            onGenerateClicked(this)

        }
        binding.genNoAds.click {
            Analytics.logEvent("AiWallGenerate_gen_no_ads")
            onGenerateClicked(this)
        }
        binding.removeItem.click {
            binding.tvPrompt.setText("")
        }
        binding.inspiration.click {
            // With three prompts, successive taps show indices 0, 1, 2, 0 and so on.
            if (discoverPrompts.isNotEmpty()) {
                binding.tvPrompt.setText(discoverPrompts[promptIndex].prompt)
                promptIndex++
                if (promptIndex >= discoverPrompts.size) {
                    promptIndex = 0
                }
            }
        }
        binding.tvPrompt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val prompt = s.toString()
                // The blacklist is parsed again on every text change. The built-in list is used
                // when config is not ready or parsing fails.
                val blacklist = try {
                    if (AdConfig.remoteConfigReady) {
                        Gson().fromJson<List<String>>(
                            AdConfig.remoteConfig.getString("ai_wallpaper_prompt_filter"),
                            StringListType().type
                        )
                    } else listOf(
                        "pussy", "nude", "jav", "porn", "pubic hair",
                        "masturbation", "jerk off", "sex", "erection", "Penis", "naked", "breast"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    listOf(
                        "pussy", "nude", "jav", "porn", "pubic hair",
                        "masturbation", "jerk off", "sex", "erection", "Penis", "naked", "breast"
                    )
                }

                for (word in blacklist) {
                    // This is a case-sensitive substring test. Only the first matching word is
                    // stripped, but setText fires this callback again, so "nude sex" becomes "
                    // sex" and then " ".
                    if (prompt.contains(word)) {
                        ConnectivityChecker.showToast(
                            this@GenerationWallpaperActivity,
                            getString(R.string.warning_prompt_filter)
                        )
                        val updated = prompt.replace(word, "")
                        binding.tvPrompt.setText(updated)
                        // setText resets the cursor, so it is moved back to the end of the new
                        // text.
                        binding.tvPrompt.setSelection(updated.length)
                        break
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Closes this screen when the bus posts the preview activity's class name.
        FavoriteEventBus.Shared.observe(this, object : FavoriteEventBus.Observer {
            override fun onChanged(data: Any?) {
                val name = data as? String
                if (FenveLiaPreviewActivity::class.java.name.equals(name)) {
                    finish()
                }
            }
        })

        binding.tvPrompt.onFocusChangeListener = PromptFocusListener(this)
        // Calls syncApis when listeners are wired; startGeneration calls it again before each
        // request.
        ApiManager.getInstance().syncApis()
        // The identifier passed here is the one onNativeAdLoaded matches on.
        AdManager2.requestNativeAd(GenerationWallpaperActivity::class.java.name, this@GenerationWallpaperActivity)

    }




}
