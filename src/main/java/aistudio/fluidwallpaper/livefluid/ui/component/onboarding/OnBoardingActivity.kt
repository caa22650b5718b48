/*
 * Shows three intro pages in a ViewPager2, each built by PageAdapter from a Page of image, title
 * and description resource ids, and keeps a row of three dot images in step with the selected
 * page. The page-change callback records the position in currentPage and redraws the dots. Clicks
 * on the description and title views go to listener objects that are given this activity.
 * goToNextScreen opens the preview screen, tagging where it came from, and finishes this one.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.onboarding

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.base.FenveLiaCategoryAdapter
import app.databinding.GuideItemBinding
import app.databinding.ViewPagerBaseBinding
import app.ui.ActionClickListener
import app.ui.DepthPageTransformer
import app.ui.OnboardingNavListener

/**
 * The intro pages after the first language choice. Next walks the pages, Skip or the last page
 * goes on to the live fluid preview, whose Continue opens home.
 */
class OnBoardingActivity : BaseActivity<ViewPagerBaseBinding>() {
    /**
     * Updated only by the page-change callback; it starts at 0, matching the pager's first page.
     */
    var currentPage = 0

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun setupViews() {
        // Dots are matched to PAGES by index; both have three entries.
        val dots = listOf(binding.imageFirst, binding.imageSecond, binding.imageThird)
        binding.pager.adapter = PageAdapter().apply { submitList(PAGES) }
        binding.pager.setPageTransformer(DepthPageTransformer())
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // For position 1, the second dot gets ic_view_select and the first and third get
                // ic_view_un_select.
                dots.forEachIndexed { index, dot ->
                    dot.setImageResource(if (index == position) R.drawable.ic_view_select else R.drawable.ic_view_un_select)
                }
            }
        })
    }

    override fun setupListeners() {
        binding.descriptionText.setOnClickListener(OnboardingNavListener(this))
        binding.titleText.setOnClickListener(ActionClickListener(this, 0))
    }

    fun goToNextScreen() {
        startActivity(Intent(this, OnBoardingPreviewActivity::class.java).apply {
            putExtra("key_tracking_screen_from", "OnBoardingActivity")
        })
        // Finishing removes onboarding from the back stack, so Back from the preview does not
        // return here.
        finish()
    }

    private class Page(val image: Int, val title: Int, val description: Int)

    private class PageAdapter : FenveLiaCategoryAdapter<Page>() {
        override fun getLayoutId(): Int = R.layout.item_on_boarding

        override fun bindItem(binding: ViewDataBinding, item: Page, position: Int) {
            // Only a GuideItemBinding row is filled in; any other binding is left as inflated.
            if (binding is GuideItemBinding) {
                binding.guideImage.setImageResource(item.image)
                binding.titleText.setText(item.title)
                binding.subText.setText(item.description)
            }
        }
    }

    private companion object {
        val PAGES = listOf(
            Page(R.drawable.magicfluid, R.string.text_title_onboarding_1, R.string.text_desc_onboarding_1),
            Page(R.drawable.firework, R.string.text_title_onboarding_2, R.string.text_desc_onboarding_2),
            Page(R.drawable.neon_fish, R.string.text_title_onboarding_3, R.string.text_desc_onboarding_3)
        )
    }
}
