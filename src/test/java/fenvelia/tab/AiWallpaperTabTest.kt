/*
 * Drives the home screen's AI wallpaper tab over remote content supplied by the AiContent rule. It
 * checks the category list and per-category pages, and what a tap on a wallpaper opens: the
 * preview, the premium screen, or the network error dialog. openTab builds HomeActivity, clicks
 * the tab item and idles before each test. page picks a category's FenveLiaFragment from the
 * fragment manager, and row takes an item view from that page's list. Native graphics mode lets
 * drawables be checked by resource id.
 */
package fenvelia.tab

import aiserver.AiContent
import aiserver.AiContent.Companion.idle
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import android.net.ConnectivityManager
import app.databinding.SettingsBaseBinding2
import app.dialog.NetworkErrorDialog
import app.fenvelia.FenveLiaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiWallpaperTabTest {
    @get:Rule
    val content = AiContent()
    private lateinit var home: HomeActivity
    private lateinit var tab: TabFenveLiaFragment

    /** Home, then its "AI wallpaper" tab as a user picks it. */
    @Before
    fun openTab() {
        // visible() attaches the window so lists lay out and row view holders exist for the
        // lookups below.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        home.binding.toolbar.itemFenveLia.performClick()
        idle()
        // Position 1 of the pager's fragments is the AI wallpaper tab.
        tab = home.pagerAdapter!!.fragments[1] as TabFenveLiaFragment
    }

    /**
     * single fails the test when no page, or more than one page, shows that category.
     */
    private fun page(category: String) =
        home.supportFragmentManager.fragments.filterIsInstance<FenveLiaFragment>().single { it.category?.category == category }

    private fun names(page: FenveLiaFragment) = page.adapter.items.map(WallpaperModel::name)

    private fun row(page: FenveLiaFragment, position: Int) =
        page.binding.wallpaperList.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun browsesTwoCategoriesFromTheRemoteContent() {
        assertEquals(listOf("Anime", "Nature", "Abstract"), (tab.binding.recyclerView.adapter as wallpaper.ui.CategoryAdapter).items.map { it.name })
        assertEquals(listOf("Sakura Night", "Neon City"), names(page("anime")))

        // Tapping the second category moves the pager to position 1 and loads that page.
        tab.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        assertEquals(1, tab.binding.viewPager.currentItem)
        assertEquals(listOf("Misty Forest"), names(page("nature")))
    }

    @Test
    fun aWallpaperFavouritedInItsPreviewIsMarkedInTheGrid() {
        val anime = page("anime")
        row(anime, 0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(FenveLiaPreviewActivity::class.java.name, opened.component!!.className)
        // The preview is built from the captured intent, so it gets the same extras the grid sent.
        val preview = Robolectric.buildActivity(FenveLiaPreviewActivity::class.java, opened).setup().get()

        preview.binding.favoriteIcon.performClick()
        idle()

        // The favourite made in the preview reaches the grid's item and its icon.
        assertTrue(anime.adapter.items[0].isFav)
        val mark = (androidx.databinding.DataBindingUtil.getBinding<SettingsBaseBinding2>(row(anime, 0)))!!.ivFav
        assertEquals(R.drawable.ic_preview_faved, shadowOf(mark.drawable).createdFromResId)
        // Favourites are saved as text under the WallpaperFavModel class name.
        assertTrue(preview.prefs.getString(model.WallpaperFavModel::class.java.name, "")!!.contains("Sakura Night"))
    }

    @Test
    fun anUnpaidTapOnAPremiumWallpaperOpensPremium() {
        // Row 1 of the anime page is premium, so an unpaid tap opens the premium screen.
        row(page("anime"), 1).performClick()

        assertEquals(
            "aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity",
            shadowOf(home).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun offlineATapShowsTheNetworkErrorDialog() {
        // With no active network, a tap shows the error dialog and starts no activity.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        row(page("anime"), 0).performClick()

        assertTrue(ShadowDialog.getLatestDialog() is NetworkErrorDialog)
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aCategoryWithNoWallpapersTakesFavouriteChanges() {
        val empty = page("anime")
        empty.category = aistudio.fluidwallpaper.livefluid.models.WallpaperCategoryModel("Empty", "", "empty")
        // A category with no wallpapers loads an empty list, and posting a favourite event to it
        // must not throw.
        empty.loadLazyData()
        assertEquals(emptyList<String>(), names(empty))
        events.FavoriteEventBus.Shared.post(WallpaperModel())
    }
}
