package fluid

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import adapter.ThemePagerAdapter
import app.base.BaseFragment
import app.databinding.ViewPagerBinding
import app.tracking.ItemType
import utils.ViewUtils

/**
 * The home fluid tab: the preset lists under the filters all, trending, new and hot, one
 * ThemesFragment page for each.
 */
class FluidFragment : BaseFragment<ViewPagerBinding>() {
    private var pagerAdapter: ThemePagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_theme
    }

    override fun initView() {
        binding.tabBar.itemAllTheme.setOnClickListener { selectFilter(0) }
        binding.tabBar.itemTrending.setOnClickListener { selectFilter(1) }
        binding.tabBar.itemNew.setOnClickListener { selectFilter(2) }
        binding.tabBar.itemHot.setOnClickListener { selectFilter(3) }
    }

    override fun loadLazyData() {
        // The page order follows the filter row.
        val fragments = listOf(ItemType.ALL, ItemType.TRENDING, ItemType.NEW, ItemType.HOT)
            .map { ThemesFragment.Companion.Factory.create(it) }
        pagerAdapter = ThemePagerAdapter(requireActivity()).apply {
            this.fragments.addAll(fragments)
        }
        binding.viewPager.offscreenPageLimit = fragments.size
        // Pages change only through the filters, which keeps the highlighted filter in step.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = pagerAdapter
        selectFilter(0)
        ViewUtils.hide(binding.progressBar)
    }

    private fun selectFilter(position: Int) {
        val filters = listOf(
            binding.tabBar.tvAllTheme,
            binding.tabBar.tvTrending,
            binding.tabBar.tvNew,
            binding.tabBar.tvHot
        )
        filters.forEachIndexed { index, filter ->
            filter.isSelected = index == position
            filter.alpha = if (index == position) 1f else 0.5f
        }
        binding.viewPager.setCurrentItem(position, false)
    }
}
