/*
 * Base activity that inflates a data-binding layout, applies a stored language, logs screen views
 * to analytics, and provides shared dialogs, app sharing, immersive mode and ad-gated navigation.
 * onCreate applies the locale from the default preferences before it inflates the layout from
 * getLayoutId, so the layout's strings use the chosen language. It then calls setupViews,
 * setupListeners and loadData in that order. Each instance is added to ActivityStack.activities in
 * onCreate and removed in onDestroy. showInterstitialThen and finishWithAd use the same cooldown:
 * a loaded interstitial shows only when max(interval, 20) seconds have passed since
 * AdTimer.lastAdShownTime, and otherwise the follow-up runs at once.
 */
package app.base

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager2
import app.ads.AdTimer
import app.ads.AdConfig
import app.tracking.Analytics
import ads2.AdFactory
import ads2.AdListener2
import logging.AppLogger
import host.ActivityHost
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity<VB : ViewDataBinding> : ActivityHost() {

    /**
     * Assigned in onCreate before the setup hooks run, so setupViews, setupListeners and loadData
     * can use it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Created on first use and then reused, so showLoading and hideLoading always act on the same
     * dialog instance.
     */
    protected val loadingDialog by lazy {
        LoadingDialog(this)
    }
    protected val successDialog by lazy {
        SuccessDialog(this)
    }


    /**
     * Default shared preferences, assigned at the start of onCreate. The stored KEY_LANGUAGE value
     * is read from here.
     */
    lateinit var prefs: SharedPreferences

    /**
     * A non-cancelable dialog with a transparent background, so back presses do not close it and
     * hideLoading has to dismiss it.
     */
    class LoadingDialog internal constructor(context: BaseActivity<*>) : Dialog(
        context, R.style.ThemeDialog
    ) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_show_loading)
            if (window != null) {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }


    /**
     * Dialog that fills the text_set_success label with a two-color horizontal gradient.
     */
    class SuccessDialog internal constructor(context: BaseActivity<*>) : Dialog(
        context, R.style.ThemeDialog
    ) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The gradient runs from x = 0 to the width of R.string.text_title_onboarding_1 as
            // measured by the view's paint. CLAMP holds the end color past that width.
            val myShader = LinearGradient(
                0f, 0f, findViewById<TextViewApp>(R.id.text_set_success)!!.paint.measureText(
                    context?.getString(R.string.text_title_onboarding_1)
                ), 20f, intArrayOf(
                    Color.parseColor("#EE0979"),
                    Color.parseColor("#FF6A00")
                ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
            findViewById<TextViewApp>(R.id.text_set_success)!!.paint.shader = myShader
        }

        /**
         * init runs before onCreate, so the content view is already set when onCreate looks up
         * text_set_success.
         */
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.dialog_show_success)
            if (window != null) {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * The layout's generated binding class must be VB, because onCreate casts the inflated binding
     * to it.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun loadData() {}

    /**
     * Opens a chooser for a plain-text message with the app name as its subject. An exception
     * thrown while building or starting the chooser is printed and ignored.
     */
    fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareSubject = resources.getString(R.string.app_name)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            val shareBody =
                "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=aistudio.fluidwallpaper.livefluid.aiwallpaper"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(Intent.createChooser(shareIntent, "Choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs listener after an interstitial when one can show, and right away otherwise. Example: an
     * interval of 30 gives a 30 s gap, and an interval of 5 falls back to the 20 s floor. If the
     * last ad showed at time T, the next one shows only once now ≥ T + gap × 1000 ms.
     */
    fun showInterstitialThen(listener: () -> Unit) {
        AppLogger.info("Inter next activity " + AdManager2.languageInterstitial)

        if (AdManager2.languageInterstitial?.isLoaded() == true) {
            val delay = if (AdConfig.getInterstitialInterval() > 20) AdConfig.getInterstitialInterval() else 20
            if (AdTimer.lastAdShownTime <= System.currentTimeMillis() - delay * 1000) {
                Log.d("Wallpager", "Show inter")
                AdFactory.getInstance()
                    .showInterstitial(this, AdManager2.languageInterstitial, object : AdListener2() {
                        override fun onAdShowed() {
                            // The cooldown starts only on a real show, so a failed show does not
                            // block the next attempt. The next step waits for the dismissal, so it
                            // runs once.
                            AdTimer.lastAdShownTime = System.currentTimeMillis()
                        }

                        // A failed show still runs listener, so the caller's next step is not
                        // lost.
                        override fun onAdFailedToShowFullScreenContent() {
                            listener()
                        }

                        override fun onAdDismissed() {
                            listener()
                        }
                    }, true)
            } else {
                listener()
            }
        } else {
            listener()
        }
    }

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added here and removed in onDestroy, so the list holds this activity only between those
        // two calls.
        ActivityStack.activities.add(this)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The splash screen logs extra analytics checkpoints before and after the locale step.
        val isSplash = this is SplashActivity
        if (isSplash) {
            Log.d("BaseActivity", "Splash_loading_3")
            Analytics.track("Splash_loading_3")
        }
        // An empty stored value re-applies the device default locale. Any other value is used as a
        // language code, so "fr" becomes Locale("fr").
        val currentLang = prefs.getString("KEY_LANGUAGE", "")
        if (currentLang == "") {
            val config = Configuration()
            val myLocale = Locale.getDefault()
            Locale.setDefault(myLocale)
            config.locale = myLocale
            // Updating the configuration before setContentView means resources resolved during
            // inflation use this locale.
            resources.updateConfiguration(config, resources.displayMetrics)
        } else if (!(currentLang.equals("", ignoreCase = true))) {
            val locale = Locale(currentLang)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        if (isSplash) {
            Log.d("BaseActivity", "Splash_loading_4")
            Analytics.track("Splash_loading_4")

        }
        val layoutId = getLayoutId()
        binding = DataBindingUtil.setContentView(this, layoutId)
        val localClassName = javaClass.simpleName
        Log.d("BaseActivity", "onCreate: name Class: $localClassName")
        Analytics.trackScreen(localClassName)
        // When the previous screen passed this extra, a from→to screen transition is logged.
        // Without the extra, nothing is logged.
        if (intent.getStringExtra("key_tracking_screen_from") != null) {
            Analytics.fromScreenToScreen(
                intent.getStringExtra(
                    "key_tracking_screen_from"
                ).toString(), javaClass.simpleName
            )
        }
        // Makes LiveData expressions in the layout update while this activity is active.
        binding.lifecycleOwner = this
        setupViews()
        setupListeners()
        loadData()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the list drops the activity as soon as it starts being
        // destroyed.
        ActivityStack.activities.remove(this)
        super.onDestroy()
    }

    /**
     * Immersive mode is applied again on every resume and configuration change.
     */
    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideSystemUi()
    }


    /**
     * Shows only when the dialog is not already up and the activity is not finishing. System bars
     * are hidden again afterwards.
     */
    fun showLoading() {
        if (!loadingDialog.isShowing) {
            if (!this.isFinishing) {
                AppLogger.debug("showLoading mCreatingDialog")
                loadingDialog.show()
                hideSystemUi()
            }
        }
    }

    /**
     * Shows the success dialog and dismisses it after 2000 ms. The coroutine belongs to
     * lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    fun showSuccessDialog() {
        if (!successDialog.isShowing) {
            if (!this.isFinishing) {
                AppLogger.debug("showLoading mCreatingDialog")
                successDialog.show()
                hideSystemUi()
                // Dismiss the success dialog on the main thread after two seconds
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        successDialog.dismiss()
                    }
                }
            }
        }


    }

    /**
     * Dismisses only a dialog that is showing, and only while the activity is not finishing.
     */
    fun hideLoading() {
        if (loadingDialog.isShowing) {
            if (!this.isFinishing) {
                AppLogger.debug("hideProgress mCreatingDialog")
                loadingDialog.dismiss()
                hideSystemUi()
            }
        }
    }

    /**
     * On API 30 and above, content draws under the system bars, the bars are hidden, and a swipe
     * shows them briefly. Older versions OR the legacy immersive-sticky flags into the current
     * flags, so earlier flags are kept.
     */
    fun hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For R and above
            window.setDecorFitsSystemWindows(false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            val decorView = window.decorView
            decorView.systemUiVisibility = (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }


    /**
     * Uses the same cooldown as showInterstitialThen, but also calls finish in onAdShowed, so the
     * activity closes once the ad appears instead of waiting for it to be dismissed.
     */
    fun finishWithAd() {
        if (AdManager2.languageInterstitial?.isLoaded() == true) {
            val delay = if (AdConfig.getInterstitialInterval() > 20) AdConfig.getInterstitialInterval() else 20
            if (AdTimer.lastAdShownTime <= System.currentTimeMillis() - delay * 1000) {
                Log.d("Wallpager", "Show inter")
                AdFactory.getInstance()
                    .showInterstitial(this, AdManager2.languageInterstitial, object : AdListener2() {
                        override fun onAdShowed() {
                            AdTimer.lastAdShownTime = System.currentTimeMillis()
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent() {
                            finish()
                        }

                        override fun onAdDismissed() {
                            finish()
                        }
                    }, true)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
}
