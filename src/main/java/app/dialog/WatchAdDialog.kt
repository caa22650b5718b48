/*
 * Counts down four seconds before an ad in a non-cancelable dialog, filling a progress bar and a
 * seconds label, then dismisses it and runs onFinishedLoading. Tapping either watch button runs
 * the callback early; tapping the title only dismisses. The ad type picks which button and label
 * show.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import app.ads.AdConfig
import app.base.BaseDialog
import app.databinding.LoadingBase
import utils.hide
import utils.show

class WatchAdDialog(
    context: Activity,
    private val message: String?,
    val onFinishedLoading:() ->Unit) :
    BaseDialog<LoadingBase>(context) {

    val activity= context
    override fun getLayoutId(): Int =
        R.layout.dialog_watch_ad

    override fun initView() {
        message?.let {
            binding.labelOne.text = it
        }
        if(AdConfig.getAdType().contains("reward_inter_1")){
            binding.btnWatchAd.show()
            binding.btnWatchAd2.hide()
        }else {
            binding.btnWatchAd2.show()
            binding.btnWatchAd.hide()
        }
        setCancelable(false)

        //Time in milliseconds
        val time = 4000L
        var progress = 0f

        object : CountDownTimer(time, 100L) {
            override fun onFinish() {
                // A tap has already dismissed the dialog, so this check keeps the callback from
                // running a second time.
                if (this@WatchAdDialog.isShowing && !activity.isDestroyed) {
                    dismiss()
                    onFinishedLoading.invoke()
                }
            }
            override fun onTick(p0: Long) {
                // With a bar max of 100, each tick adds 2.5, so 40 ticks over the 4 s reach 100;
                // larger sums are not written.
                progress += binding.progressBar.max * 0.025f
                if (progress <= 100) binding.progressBar.progress = progress.toInt()

                if(AdConfig.getAdType().contains("reward_inter_1")){
                    // Whole seconds are truncated, so 3950 ms left shows 3.
                    binding.labelThree.text = activity.getString(R.string.ad_starts_in) +" "+(p0 / 1000).toInt()
                }else{
                    binding.labelTwo.text = activity.getString(R.string.watch_the_video) + " (${(p0 / 1000).toInt()})"
                }
                Log.d("DevTag", "onTick: $progress  -- $p0")
            }
        }.start()
    }

    override fun initData() {
        binding.btnWatchAd.setOnClickListener(WatchAdListener(this))
        binding.btnWatchAd2.setOnClickListener(WatchAdSecondListener(this))
        binding.titleView.setOnClickListener(CancelListener(this))
    }
}
