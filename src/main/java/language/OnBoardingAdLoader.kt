/*
 * Loads the two onboarding native ads and, when configured, the home native ad, from run. It also
 * forwards content committed by an input method into a view's receive-content pipeline. The single
 * view field is cast to View in onCommitContent and to LanguageActivity in run, so the object
 * passed in must be a LanguageActivity for run and a View for content commits. Ad state lives in
 * AdManager2's shared fields, which run checks before starting any request.
 */
package language

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.language.LanguageActivity
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.NativeOnBoardingCallback
import app.ads.NativeOnBoardingSecondCallback
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import utils.ConnectivityChecker
import ads2.AdFactory

class OnBoardingAdLoader(val view: KeyEvent.Callback) : Runnable, InputConnectionCompat.OnCommitContentListener {
    // Hands content committed by an IME to the view's receive-content pipeline
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        n: Int,
        bundle: Bundle?
    ): Boolean {
        val view: View = this.view as View
        var bundle = bundle
        // the IME asks for read-URI permission on the content
        if (Build.VERSION.SDK_INT >= 25 && (n and 1) != 0) {
            // On API 25 and up the permission has to be granted before the content URI is read; if
            // requesting it throws, the commit is rejected by returning false.
            try {
                inputContentInfo.requestPermission()
            } catch (e: java.lang.Exception) {
                Log.w(
                    "InputConnectionCompat", "Can't insert content from IME; requestPermission()" +
                            " failed", e
                )
                return false
            }
            // The platform InputContentInfo goes into a copy of the bundle, so the caller's bundle
            // is left unchanged.
            val inputContentInfoCompat = inputContentInfo.unwrap() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfoCompat
            )
        }
        val data = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // source 2: input method
        val contentInfo = ContentInfoCompat.Builder(data, 2)
        contentInfo.setLinkUri(inputContentInfo.linkUri)
        contentInfo.setExtras(bundle)
        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was taken and the commit counts as handled.
        return ViewCompat.performReceiveContent(view, contentInfo.build()) == null
    }

    override fun run() {
        val activity = view as LanguageActivity
        println("KAI_loadNativeOnBoarding")
        // A slot is loaded only when there is no cached ad or the cached ad has no config.
        if (AdManager2.nativeOnBoarding == null || AdManager2.nativeOnBoarding?.config == null) {
            // The remote flag counts as enabled when remote config is not ready or reading it
            // throws.
            val enabled = try {
                if (AdConfig.remoteConfigReady) AdConfig.remoteConfig.getBoolean("on_native_on_boarding") else true
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
            if (!enabled || !ConnectivityChecker.isConnected(
                    activity
                ) || !AdManager2.isAdEnabled
            ) {
                // When the flag is off, the device is offline or ads are disabled, no request is
                // made; an existing ad object, which here can only be one lacking its config, is
                // handed to nativeListener when one is set.
                val config = AdManager2.nativeOnBoarding
                if (config != null) {
                    val listener = AdManager2.nativeListener
                    if (listener != null) {
                        listener.onNativeAdLoaded(config)
                    }
                }
            } else {
                val loader = AdFactory.getInstance()
                loader.loadNative(
                    activity,
                    "YOUR_NATIVE_ON_BOARDING_AD_UNIT_ID",
                    R.layout.layout_native_small_50dp,
                    NativeOnBoardingCallback()
                )
            }
        }

        println("KAI_loadNativeOnBoarding")
        // The second slot repeats the same steps and reads the same on_native_on_boarding flag as
        // the first.
        if (AdManager2.nativeOnBoardingSecond == null || AdManager2.nativeOnBoardingSecond?.config == null) {
            var enabled = true
            try {
                if (AdConfig.remoteConfigReady) {
                    enabled = AdConfig.remoteConfig.getBoolean("on_native_on_boarding")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!enabled || !ConnectivityChecker.isConnected(
                    activity
                ) || !AdManager2.isAdEnabled
            ) {
                val config = AdManager2.nativeOnBoardingSecond
                if (config != null) {
                    val listener = AdManager2.nativeListener
                    if (listener != null) {
                        listener.onNativeAdLoaded(config)
                    }
                }
            } else {
                val loader = AdFactory.getInstance()
                loader.loadNative(
                    activity,
                    "YOUR_NATIVE_ON_BOARDING_SECOND_AD_UNIT_ID",
                    R.layout.layout_native_small_50dp,
                    NativeOnBoardingSecondCallback()
                )
            }
        }

        // The home native ad is preloaded here only when homeAdType returns "native".
        if (AdConfig.homeAdType() == "native") {
            AdManager2.loadNativeHome(activity)
        }
    }
}
