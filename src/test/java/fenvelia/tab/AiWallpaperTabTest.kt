package fenvelia.tab

import aiserver.AiServer
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfig
import app.fenvelia.FenveLiaFragment
import app.firebase.ConfigFetchListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiWallpaperTabTest {
    private lateinit var server: AiServer
    private lateinit var host: FragmentActivity
    private lateinit var tab: TabFenveLiaFragment

    @Before
    fun openTab() {
        server = AiServer.start()
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults)
        AdConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(ConfigFetchListener())
        idle()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        tab = TabFenveLiaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
    }

    @After
    fun close() {
        AdConfig.remoteConfigReady = false
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun page(category: String) =
        host.supportFragmentManager.fragments.filterIsInstance<FenveLiaFragment>().single { it.category?.category == category }

    private fun names(page: FenveLiaFragment) = page.adapter.items.map(WallpaperModel::name)

    @Test
    fun browsesTwoCategoriesFromTheRemoteContent() {
        assertEquals(listOf("Anime", "Nature", "Abstract"), (tab.binding.recyclerView.adapter as wallpaper.ui.CategoryAdapter).items.map { it.name })
        assertEquals(listOf("Sakura Night", "Neon City"), names(page("anime")))

        tab.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        assertEquals(1, tab.binding.viewPager.currentItem)
        assertEquals(listOf("Misty Forest"), names(page("nature")))
    }
}
