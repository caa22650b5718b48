/*
 * Shows one pooled native ad full screen, with a 4-second countdown before the close control
 * appears. onCreate hides the navigation bar, takes one ad from AdsHolder.adPool, binds its
 * headline, media, body, call-to-action and icon into the layout, and builds the timer that
 * onResume starts. The back callback leaves the screen only once the countdown reaches zero or
 * more than 4 seconds have passed since onCreate. It then reports the close to the preloaded ad's
 * listener, asks the pool to load more native ads and finishes. onDestroy cancels the timer and
 * destroys the shown ad.
 */
package com.ads.control.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.ads.nativead.MediaView
import adclick.CloseClickListener
import adpool.BackPressedCallback
import ads2.AdListener2
import ads2.PreloadedAd
import ads2.VideoEndListener
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import app.holder.AdsHolder
import app.wallpaper.tasks.FullClockTask
import host.ActivityHost
import databinding.ActivityFullNativeBinding
import display.DecorFitting

class FullNativeActivity : ActivityHost() {

    lateinit var binding: ActivityFullNativeBinding
    private var countDownTimer: CountDownTimer? = null
    // The ad taken from the pool belongs to this screen, which destroys it when it ends.
    private var shownAd: com.google.android.gms.ads.nativead.NativeAd? = null
    /**
     * Starts at 3 so back is blocked until onFinish zeroes it, unless the 4-second elapsed check
     * lets it through first.
     */
    var secondsRemaining = 3L

    companion object{
        const val DEFAULT_VALUE=0
    }

    /**
     * Read only by the back callback, which casts the listener to AdListener2; when the slot is
     * null, no close is reported.
     */
    object AdHolder {
        var preloadedAd: PreloadedAd? = null
    }
    /**
     * Set in onCreate, after the back callback is registered, so the callback can allow leaving
     * after 4 seconds even when no timer exists.
     */
    private var startTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullNativeBinding.inflate(layoutInflater)

        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback {
            // For example, back at 4001 ms passes even with secondsRemaining still 3, which is the
            // case when the pool had no ad.
            val timeElapsed=System.currentTimeMillis()- startTime > 4_000
            if(secondsRemaining<=0L||timeElapsed) {
                AdHolder.preloadedAd?.let { (it.listener as AdListener2).onAdClosed() }
                AdsHolder.adPool?.loadNativeAds("ca-app-pub-0000000000000000/0000000000")
                finish()
            }
        })
        startTime = System.currentTimeMillis()
        val openAppCount=intent.getIntExtra("openAppCount",DEFAULT_VALUE)
        val deepLink=  intent.getStringExtra("deeplink_uri")
        val nativeAdsPool=AdsHolder.adPool
        val nativeAdsPoolName="NativeAdsPool_FullNativeActivity"+nativeAdsPool
        println(nativeAdsPoolName)
        hideSystemBars()
        if(nativeAdsPool!=null){
            // Yields null when nothing is queued; then no ad is bound, no timer is created and
            // only the elapsed-time rule can release back.
            val nativeAd= nativeAdsPool.ads.poll()
            Log.d("FullNativeActivity", "NativeAdsPool_nativeAd${nativeAd} ")
            if(nativeAd!=null) {
                binding.adsNative.adView.visibility = View.VISIBLE
                val adViews =
                    binding.adsNative.adView
                val adMediaView = adViews.findViewById<MediaView>(R.id.ad_media)
                // Registering each child view with the NativeAdView lets the ads SDK tie clicks
                // and impressions to them.
                adViews.mediaView = adMediaView
                adViews.headlineView = adViews.findViewById(R.id.ad_headline)
                adViews.bodyView = adViews.findViewById(R.id.ad_body)
                adViews.callToActionView = adViews.findViewById(R.id.ad_call_to_action)

                // Set up the Icon view with rounded corners
                val icon = adViews.findViewById<ImageView>(R.id.ad_app_icon)
                // Clipping to the outline lets the view's background shape round the icon's
                // corners.
                icon?.clipToOutline = true
                adViews.iconView = icon

                // Populate the content of the views
                (adViews.headlineView as TextView).text = nativeAd.headline
                adMediaView?.mediaContent = nativeAd.mediaContent

                // Conditionally set visibility for body, call-to-action, and icon
                if (nativeAd.body == null) {
                    // INVISIBLE keeps the body's space in the layout, while a missing icon below
                    // uses GONE and collapses its space.
                    adViews.bodyView?.visibility = View.INVISIBLE
                } else {
                    adViews.bodyView?.visibility = View.VISIBLE
                    (adViews.bodyView as TextView).text = nativeAd.body
                }

                if (nativeAd.callToAction == null) {
                    adViews.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adViews.callToActionView?.visibility = View.VISIBLE
                    (adViews.callToActionView as TextView).text = nativeAd.callToAction
                }

                if (nativeAd.icon == null) {
                    adViews.iconView?.visibility = View.GONE
                } else {
                    (adViews.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    adViews.iconView?.visibility = View.VISIBLE
                }

                // Set the NativeAd object to the view and handle video lifecycle
                adViews.nativeAd = nativeAd
                // Kept so onDestroy can destroy the ad this screen took from the pool.
                shownAd = nativeAd
                val vc = nativeAd.mediaContent?.videoController
                if (vc != null && vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(VideoEndListener())
                }

                // Create the countdown timer; it is started in onResume
                countDownTimer = object : CountDownTimer(4_000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        val seconds = millisUntilFinished / 1000
                        Log.d("Countdown", "Seconds remaining: $seconds")
                        secondsRemaining=seconds
                        if (seconds != 0L) {
                            binding.count.text = secondsRemaining.toString()
                        } else {
                            runOnUiThread(FullClockTask(this@FullNativeActivity,2))
                        }
                    }

                    override fun onFinish() {
                        Log.d("Countdown", "Countdown finished!")
                        // Zeroing here releases the back callback and swaps the count label for
                        // the close control.
                        secondsRemaining=0
                        binding.count.visibility = View.GONE
                        binding.close.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Set even when the pool is null, so the close item always has a listener.
        binding.itemClose.setOnClickListener(CloseClickListener(this,nativeAdsPool))



    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the binding after the screen is gone.
        countDownTimer?.cancel()
        shownAd?.destroy()
    }
    override fun onResume() {
        super.onResume()
        // start() begins a fresh 4-second count, so the countdown restarts each time the screen
        // resumes.
        countDownTimer?.start() // Restart timer if activity resumes
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bars shown by a swipe or another window come back on focus loss, so they are hidden
        // again on regaining focus.
        if (hasFocus) {
            hideSystemBars()
        }
    }
    fun hideSystemBars() {
        try {
            // Lets content draw behind the system bars so hiding the navigation bar leaves no
            // empty strip.
            DecorFitting.setDecorFitsSystemWindows(window, false)

            val windowInsetsControllerCompat =
                WindowInsetsControllerCompat(window, window.decorView)

            windowInsetsControllerCompat.apply {
                hide(WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
