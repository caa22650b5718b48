package app.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2

// page transformer for the onboarding pager: shrinks and fades pages that move away from the center
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view2: View, position: Float) {
        // At position 0 the page has scale 1 and alpha 1. At ±1 it has scale 0.8 and alpha 0.3.
        view2.scaleY = 0.8f + (1 - Math.abs(position)) * 0.2f
        view2.alpha = 1 - Math.abs(position) * 0.7f
    }
}
