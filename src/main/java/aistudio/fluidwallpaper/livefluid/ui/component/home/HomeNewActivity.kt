/*
 * Builds a tabbed home screen that holds four fragments in a ViewPager2 with swiping turned off,
 * so pages change only through the tab item listeners. loadData attaches a listener to each tab
 * item and fills a HomePagerAdapter with the fluid, FenveLia, custom-themes and settings
 * fragments. After the adapter is attached, it posts a TabSwitchTask for index 0. The class is
 * open, but its layout and loadData are final.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.fragment.app.Fragment
import fenvelia.tab.TabFenveLiaFragment
import app.base.BaseActivity
import app.tracking.ItemType
import app.databinding.TabsBaseBinding
import fluid.FluidFragment
import app.home.menu.ClickDispatcher
import app.home.menu.HomeMenuClickListener
import app.home.menu.HomeNewActionClickListener
import app.home.menu.HomeNewMenuClickListener
import app.home.menu.HomePagerAdapter
import app.home.menu.TabSwitchTask
import settings.SettingsFragment

open class HomeNewActivity : BaseActivity<TabsBaseBinding>() {

    var pagerAdapter: HomePagerAdapter? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * This is the same gradient helper as on the other home screen: a white gradient when
     * unselected and four warm stops spread across the measured text width when selected.
     */
    fun TextViewApp.applyTextGradient(isSelected: Boolean) {
        val textView = this
        val text = textView.text.toString()
        val paint = textView.paint
        val textWidth = paint.measureText(text)
        println("updateTextBottom" + textWidth)
        val gradient = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            arrayOf<Int>(
                if (isSelected) Color.parseColor("#FA9703") else Color.parseColor("#FFFFFF"),
                if (isSelected) Color.parseColor("#ECD821") else Color.parseColor("#FFFFFF"),
                if (isSelected) Color.parseColor("#F48F0F") else Color.parseColor("#FFFFFF"),
                if (isSelected) Color.parseColor("#F89408") else Color.parseColor("#FFFFFF")
            ).toIntArray(),
            null,
            Shader.TileMode.CLAMP
        )

        textView.paint.setShader(gradient)
        textView.invalidate()
        textView.requestLayout()
    }

    final override fun getLayoutId(): Int {
        return R.layout.activity_home_new
    }

    final override fun loadData() {
        binding.themeTabsBinding.itemMagicFluid.setOnClickListener(HomeNewMenuClickListener(this, 0))
        binding.themeTabsBinding.itemFenveLia.setOnClickListener(HomeNewActionClickListener(this, 0))
        binding.themeTabsBinding.itemYourCustom.setOnClickListener(ClickDispatcher(this, 0))
        binding.themeTabsBinding.itemSetting.setOnClickListener(HomeMenuClickListener(this))
        println("DKMMM_HomeNewActivity")

        // The list order sets the page positions: 0 fluid, 1 FenveLia, 2 custom themes, 3
        // settings.
        var listFragment: ArrayList<Fragment> = ArrayList<Fragment>()
        listFragment.add(FluidFragment())
        listFragment.add(TabFenveLiaFragment())
        listFragment.add(
            ThemesFragment.Companion.Factory.create(
                ItemType.CUSTOM
            )
        )
        listFragment.add(SettingsFragment())

        pagerAdapter = HomePagerAdapter(this).apply {
            fragments.addAll(listFragment)
        }
        binding.viewPager.apply {
            // The limit equals the page count (4), so every fragment stays alive while the user
            // switches tabs. With user input disabled, swipes cannot change the page.
            offscreenPageLimit = listFragment.size
            isUserInputEnabled = false
            isSaveEnabled = false
            adapter = pagerAdapter
        }
        // This runs after the adapter is attached, so the tab switch has pages to select.
        runOnUiThread(TabSwitchTask(this, 0))
    }


}
