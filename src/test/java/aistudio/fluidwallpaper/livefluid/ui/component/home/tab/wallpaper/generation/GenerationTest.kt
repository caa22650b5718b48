package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation

import aiserver.AiContent
import aiserver.AiContent.Companion.generateWithAd
import aiserver.AiContent.Companion.idle
import aiserver.AiContent.Companion.waitFor
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.app.WallpaperManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.FilledNative
import app.ads.PrivacyConfig
import app.dialog.LoadingImageDialog
import app.dialog.NetworkErrorDialog
import app.dialog.SetWallpaperDialog
import app.tracking.LimitManager
import app.tracking.PrefsHelper
import app.tracking.UriPathResolver
import app.wallpaper.ui.RegenerateDialog
import databinding.frNative
import databinding.genAds
import databinding.tvPrompt
import fenvelia.tab.TabFenveLiaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerationTest {
    @get:Rule
    val content = AiContent()
    /**
     * Because this is a getter, each read shadows the current application's WallpaperManager and
     * sees any bitmaps set since the last read.
     */
    private val wallpapers get() = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))

    private fun generation(): GenerationWallpaperActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenerationWallpaperActivity::class.java)
            .putExtra("KEY_PRESET_MODEL", WallpaperModel())
        // visible() attaches the window so rows can report isShown; idle() then runs the work the
        // screen posted while starting.
        return Robolectric.buildActivity(GenerationWallpaperActivity::class.java, intent).setup().visible().get().also { idle() }
    }

    private fun pickStyle(gen: GenerationWallpaperActivity, position: Int) {
        // A holder exists only for rows the list has laid out, so the !! fails if the style at
        // that position is off screen.
        val row = gen.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        // The row's preview image must be on screen before the row is tapped.
        assertTrue(row.findViewById<View>(R.id.image_preset)!!.isShown)
        row.performClick()
        idle()
    }

    /** Generates with the ad button and opens the result. */
    private fun generate(gen: GenerationWallpaperActivity, prompt: String, style: Int?): ResultFenveLiaActivity {
        // A null style keeps the style that was picked before.
        style?.let { pickStyle(gen, it) }
        gen.binding.tvPrompt.setText(prompt)
        val next = generateWithAd(gen)
        assertEquals(ResultFenveLiaActivity::class.java.name, next.component!!.className)
        // By the time the result screen starts, the loading dialog must be closed; a dialog left
        // showing fails here.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingImageDialog>().none { it.isShowing })
        return Robolectric.buildActivity(ResultFenveLiaActivity::class.java, next).setup().get().also { idle() }
    }

    @Test
    fun generatesTwoWallpapersThenSavesSetsAndRegenerates() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        // Switches to the tab whose fragment sits at index 1 of the pager.
        home.binding.toolbar.itemFenveLia.performClick()
        idle()
        (home.pagerAdapter!!.fragments[1] as TabFenveLiaFragment).binding.buttonCreate.performClick()
        val opened = shadowOf(home).nextStartedActivity
        val gen = Robolectric.buildActivity(GenerationWallpaperActivity::class.java, opened).setup().visible().get().also { idle() }

        // Anime asks for 768x1024: saved to the gallery as a JPEG of that size.
        val first = generate(gen, "a red fox in the snow", 0)
        // Marks external storage as mounted before saving, so the result does not depend on
        // Robolectric's default storage state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        first.binding.itemSave.performClick()
        // The save runs in the background; waitFor idles the looper until isSaved turns true, for
        // at most 400 rounds.
        waitFor { first.isSaved }
        assertEquals(first.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast())
        val columns = arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns._ID)
        first.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/fluidmagic", it.getString(0))
            assertEquals("image/jpeg", it.getString(1))
            // Builds the row's content URI from its id, so the stored bytes can be decoded and
            // their size checked.
            val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(2))
            val jpeg = BitmapFactory.decodeStream(first.contentResolver.openInputStream(saved))
            assertEquals(768 to 1024, jpeg.width to jpeg.height)
        }
        // Going back closes the result screen, so the next generation starts from the same
        // generation screen.
        first.onBackPressed()

        // Watercolor asks for 1024x1024: set on home and lock screens.
        val second = generate(gen, "a lighthouse on a cliff", 2)
        // Each generation must bring back a different image from the server.
        assertNotEquals(first.genImageResponse!!.imageBase, second.genImageResponse!!.imageBase)
        second.binding.applyWallpaper.performClick()
        (ShadowDialog.getLatestDialog() as SetWallpaperDialog).binding.middleLayout.performClick()
        // Setting runs in the background, so the test waits until the lock screen bitmap appears.
        waitFor { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        // The set dialog's middle choice must put a 1024 by 1024 bitmap on both the home and lock
        // screens.
        for (which in listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)) {
            val set = wallpapers.getBitmap(which)!!
            assertEquals(1024 to 1024, set.width to set.height)
        }
        // Two generations have run so far, so today's count of AI wallpapers is 2.
        assertEquals(2L, PrefsHelper.getAiWallLimitOnDay())
        second.onBackPressed()

        // The same style again; regenerate asks the server again with that request and shows the new image.
        val third = generate(gen, "three paper lanterns", null)
        // Keeps the shown response for an identity check, because a regenerated response is a new
        // object.
        val shown = third.genImageResponse
        third.binding.itemReGen.performClick()
        idle()
        (third.supportFragmentManager.findFragmentByTag(RegenerateDialog::class.java.name) as RegenerateDialog)
            .binding.rightContainer.performClick()
        waitFor { third.genImageResponse !== shown }
        // A new image name shows the server answered again, rather than the screen reusing the old
        // image.
        assertNotEquals(shown!!.imageName, third.genImageResponse!!.imageName)
        assertTrue(third.loadingDialog2?.isShowing != true)
        // Each prompt sent is the style's prefix, a comma and the user's text; the last two
        // entries match because regenerating repeats the third request unchanged.
        val watercolor = "watercolor painting, soft edges,three paper lanterns"
        assertEquals(listOf("anime style, vivid colours,a red fox in the snow",
            "watercolor painting, soft edges,a lighthouse on a cliff", watercolor, watercolor), content.server.prompts)
    }

    @Test
    fun eachRefusalShowsItsMessage() {
        val gen = generation()
        fun refused() = ShadowToast.getTextOfLatestToast()

        // With no prompt typed, tapping generate is refused first.
        gen.binding.genAds.performClick()
        assertEquals(gen.getString(R.string.label_you_need_to_fill_out_the_prompt), refused())

        gen.binding.tvPrompt.setText("a quiet harbour")
        gen.binding.genAds.performClick()
        assertEquals(gen.getString(R.string.label_you_need_choose_style), refused())

        // Setting the text triggers the filter without any tap: a warning toast shows, and the
        // blocked word is removed while the spaces on both sides of it stay.
        gen.binding.tvPrompt.setText("a nude statue")
        assertEquals(gen.getString(R.string.warning_prompt_filter), refused())
        assertEquals("a  statue", gen.binding.tvPrompt.text.toString())

        // An unpaid user past the daily limit is sent to premium.
        pickStyle(gen, 0)
        // Raises today's count up to the remote limit, so the next tap goes over it.
        repeat(AdConfig.getAiWallLimit()) { LimitManager.increase() }
        gen.binding.genAds.performClick()
        // The message is the limit string formatted with that same limit.
        assertEquals(gen.getString(R.string.ai_wall_limit_on_day).format(AdConfig.getAiWallLimit()), refused())
        assertEquals(PremiumActivity::class.java.name, shadowOf(gen).nextStartedActivity.component!!.className)

        // With no active network, the network error dialog shows and nothing is started.
        shadowOf(gen.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        gen.binding.genAds.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is NetworkErrorDialog)
        // The null also shows that the premium intent above was already taken off the queue.
        assertNull(shadowOf(gen).nextStartedActivity)
    }

    /** One cursor of file paths, kept so that the test can see whether it was closed. */
    class PathProvider : ContentProvider() {
        /**
         * A single row with one _data column; the provider hands back this same cursor, so the
         * test can check it afterwards.
         */
        val cursor = MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf("/sdcard/Pictures/a.jpg")) }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = cursor
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun findingASavedImagesPathClosesItsCursor() {
        val provider = Robolectric.setupContentProvider(PathProvider::class.java, "paths")
        // The activity is built but never created; it only serves as the Context for the resolver.
        val result = Robolectric.buildActivity(ResultFenveLiaActivity::class.java).get()

        // The path comes from the _data column of the row the provider returns.
        assertEquals("/sdcard/Pictures/a.jpg", UriPathResolver.resolvePath(result, Uri.parse("content://paths/images/1")))
        // The resolver must close the cursor once it has read the path.
        assertTrue(provider.cursor.isClosed)
    }

    @Test
    fun aLaterNativeAdUpdateKeepsTheShownAd() {
        val gen = generation()
        // An update keyed by the generation screen's class name, carrying a filled native ad in
        // the small 50dp layout.
        val update = PrivacyConfig(GenerationWallpaperActivity::class.java.name)
        update.config = admodel.NativeAd(R.layout.layout_native_small_50dp, FilledNative())
        AdManager2.nativeSplash = update
        try {
            // Delivering the same update twice is the case under test: the second call must not
            // hide the ad shown by the first.
            gen.onNativeAdLoaded(update)
            gen.onNativeAdLoaded(update)
            assertEquals(View.VISIBLE, gen.binding.frNative.visibility)
        } finally {
            // nativeSplash is shared static state, so it is cleared even on failure and later
            // tests start without it.
            AdManager2.nativeSplash = null
        }
    }
}
