package imageloading

import actions.Action
import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom
import com.applovin.impl.be_2
import com.applovin.impl.ql
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFg1ySDK
import com.appsflyer.internal.AFg1zSDK
import mapping.ValueMapper
import utils.ViewUtils

/**
 * Each interface method casts owner to a different type, so an instance works only through the
 * interface matching its owner.
 */
class LottieHideRunnable(private val owner: Any) : Action, ValueMapper, AFg1ySDK {
    override fun apply(value: Any?): Any? = be_2.x(owner as be_2, value as ql)

    override fun onRemoteConfigUpdateFinished(result: AFg1zSDK?) {
        AFb1tSDK.e(owner as AFb1tSDK, result)
    }

    /**
     * Hides the loading view only when it is bound.
     */
    override fun run() {
        val binding = (owner as ImageCustom).binding
        if (binding?.loadingView != null) {
            ViewUtils.hide(binding.loadingView)
        }
    }
}
