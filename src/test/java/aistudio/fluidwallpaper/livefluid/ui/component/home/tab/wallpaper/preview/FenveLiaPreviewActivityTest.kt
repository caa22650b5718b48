/*
 * Drives the AI wallpaper preview end to end under Robolectric. Each test opens the home screen,
 * switches to the AI tab, taps the first card and builds the preview activity by hand from the
 * intent the home screen recorded. The AiContent rule supplies a local server, whose address and
 * received prompts the tests read, and the idle and waitFor helpers that let background work and
 * the main looper settle. Setting a wallpaper is checked through the shadow WallpaperManager, and
 * a download through MediaStore and toasts. The prompt test follows the intent on into the
 * generation screen, so openPreview must run first and fullScreen or choose then act on what it
 * returned.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aiserver.AiContent
import aiserver.AiContent.Companion.generateWithAd
import aiserver.AiContent.Companion.idle
import aiserver.AiContent.Companion.waitFor
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.app.WallpaperManager
import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import app.fenvelia.FenveLiaFragment
import app.dialog.LoadingImageDialog
import app.dialog.SetWallpaperDialog
import app.download.DownloadStarter
import app.download.FileDownloader
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FenveLiaPreviewActivityTest {
    @get:Rule
    val content = AiContent()
    /**
     * A getter, so every use reads the rule's current server instead of a value captured when the
     * test object was built.
     */
    private val server get() = content.server
    /**
     * Shadow of the application's WallpaperManager: getBitmap(flag) gives the bitmap last set for
     * that flag, or null while none is set, which the tests poll and assert on.
     */
    private val wallpapers get() = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))

    /** Home's AI tab, then a tap on the first wallpaper of the first category (Sakura Night). */
    private fun openPreview(change: (WallpaperModel) -> Unit = {}): FenveLiaPreviewActivity {
        // setup() runs create through resume, and visible() attaches the window so that clicks and
        // RecyclerView layout take effect.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        home.binding.toolbar.itemFenveLia.performClick()
        // Lets the tab switch and the list load finish before the fragment is looked up.
        idle()
        // first() throws if the tab switch added no FenveLiaFragment, failing the test there.
        val anime = home.supportFragmentManager.fragments.filterIsInstance<FenveLiaFragment>().first()
        // Lets a test edit the first item before the tap, for example pointing its URL at the
        // local server, so the preview opens on the edited model.
        change(anime.adapter.items[0])
        // A view holder exists only once the list has been laid out; the !! fails the test if it
        // has not.
        anime.binding.wallpaperList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is taken and built by hand.
        return Robolectric.buildActivity(FenveLiaPreviewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Does the same hand-off for the zoom button: the full-screen activity is built from the
     * intent that the preview recorded.
     */
    private fun fullScreen(preview: FenveLiaPreviewActivity): FenveLiaPreviewFullActivity {
        preview.binding.btnZoom.performClick()
        return Robolectric.buildActivity(FenveLiaPreviewFullActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
    }

    /** Taps one row of the set-wallpaper dialog and waits until the wallpaper manager has answered. */
    private fun choose(row: (app.databinding.TripleLinearBaseBinding) -> View, which: Int) {
        // Takes whichever dialog was shown last, so bottomBar1 or itemApply must have been clicked
        // just before this call.
        val dialog = ShadowDialog.getLatestDialog() as SetWallpaperDialog
        row(dialog.binding).performClick()
        // Setting the wallpaper finishes off the main thread, so this polls the shadow until the
        // bitmap for the given flag is non-null.
        waitFor { wallpapers.getBitmap(which) != null }
        // Runs the follow-up work on the main thread, such as closing the loading dialog, before
        // the caller asserts.
        idle()
    }

    @Test
    fun setsTheWallpaperAsHomeLockAndBoth() {
        val preview = openPreview()
        // The preview bitmap loads asynchronously, so the set button is tapped only once it
        // exists.
        waitFor { preview.previewBitmap != null }

        preview.binding.bottomBar1.performClick()
        // topLayout sets the home screen only, so the lock slot must still be empty afterwards.
        choose({ it.topLayout }, WallpaperManager.FLAG_SYSTEM)
        // assertSame requires the very Bitmap object the preview holds to reach the manager, not
        // an equal one.
        assertSame(preview.previewBitmap, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))

        preview.binding.bottomBar1.performClick()
        // bottomLayout sets the lock screen only, and the home bitmap from the step before is left
        // as it was.
        choose({ it.bottomLayout }, WallpaperManager.FLAG_LOCK)
        assertSame(preview.previewBitmap, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))

        val full = fullScreen(preview)
        // The full-screen activity loads its own bitmap, so it is waited on separately.
        waitFor { full.previewBitmap != null }
        full.binding.itemApply.performClick()
        // middleLayout sets home and lock together, so both slots must end up holding the
        // full-screen bitmap.
        choose({ it.middleLayout }, WallpaperManager.FLAG_SYSTEM)
        assertSame(full.previewBitmap, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertSame(full.previewBitmap, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // Every loading dialog opened while setting the wallpaper must be closed again.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingImageDialog>().none { it.isShowing })
    }

    @Test
    fun downloadsTheWallpaperIntoPicturesFluidmagic() {
        val preview = openPreview()

        preview.binding.downloadIcon.performClick()
        // bottomBar2 is shown while the download runs and hidden once saved turns true.
        assertEquals(View.VISIBLE, preview.binding.bottomBar2.visibility)
        waitFor { preview.saved }

        assertEquals(View.GONE, preview.binding.bottomBar2.visibility)
        assertEquals(preview.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast())
        // The image's MediaStore row must sit under Pictures/fluidmagic with a name such as
        // fluidmagic_1234.jpg.
        val columns = arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns._ID)
        preview.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/fluidmagic", it.getString(0))
            assertTrue(it.getString(1).matches(Regex("fluidmagic_\\d+\\.jpg")))
            val file = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(2))
            // Fetches the model's URL again and compares byte for byte, so the download must store
            // the response body unchanged.
            assertArrayEquals(URL(preview.model!!.wallpaper).readBytes(), preview.contentResolver.openInputStream(file)!!.readBytes())
        }
    }

    @Test
    fun aDownloadTheServerRefusesClosesTheSpinner() {
        // The first item's wallpaper URL is pointed at a path that the test server refuses.
        val full = fullScreen(openPreview { it.wallpaper = "http://${server.address()}/missing.jpg" })

        full.binding.ivDownload.performClick()
        // Any toast ends the wait; its text is checked on the next line.
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(full.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
        // The spinner must be hidden again after the failure.
        assertEquals(View.GONE, full.binding.itemLoading.visibility)

        // The refused response's body is released.
        var released = false
        // A stub body whose close() sets released, so the test can see whether the downloader
        // closes a refused body.
        val body = object : ResponseBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength() = 0L
            override fun source(): BufferedSource = Buffer()
            override fun close() { released = true }
        }
        val request = Request.Builder().url("http://${server.address()}/missing.jpg").build()
        // A 404 response built by hand around the stub body.
        val refused = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(404).message("Not Found").body(body).build()
        val ignored = object : DownloadStarter.DownloadCallback {
            override fun onSuccess() {}
            override fun onFailure() {}
        }
        // onResponse is called directly with a call that is created but never executed, so only
        // the handling of the refused response runs.
        FileDownloader(ignored, full, request.url.toString()).onResponse(OkHttpClient().newCall(request), refused)
        assertTrue(released)
    }

    @Test
    fun triesTheWallpapersPromptInGeneration() {
        val preview = openPreview()

        preview.binding.bottomBar3.performClick()
        val dialog = ShadowDialog.getLatestDialog() as prompt.TryPromptDialog
        // The dialog shows the model's prompt unchanged as its subtitle.
        assertEquals(preview.model!!.prompt, dialog.binding.subtitleText.text.toString())
        dialog.binding.titleText.performClick()
        idle()

        val next = shadowOf(preview).nextStartedActivity
        assertEquals(GenerationWallpaperActivity::class.java.name, next.component!!.className)
        // The model travels as a Parcelable under KEY_PRESET_MODEL, so its prompt must survive
        // parcelling.
        assertEquals(preview.model!!.prompt, (next.getParcelableExtra<WallpaperModel>("KEY_PRESET_MODEL"))!!.prompt)

        // Generating from there asks the server for the wallpaper's prompt once.
        val prompt = preview.model!!.prompt
        val gen = Robolectric.buildActivity(GenerationWallpaperActivity::class.java, next).setup().visible().get()
        // generateWithAd runs one generation through the ad flow; server.prompts lists every
        // prompt the server got, so exactly one entry, this prompt, is expected.
        generateWithAd(gen)
        assertEquals(listOf(prompt), server.prompts)
    }
}
