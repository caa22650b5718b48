/*
 * Robolectric tests of custom presets. A preset is added from the custom list through the preset
 * strip into the editor, saved under a name, set as the live wallpaper and then deleted. Saving
 * writes a config text file and a PNG into a folder named after the preset under the external
 * cache, and the tests read those files back. The failure tests make that folder impossible to
 * create or make the name already taken. Each step opens the next activity from the intent the
 * previous one started.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.custom_themes

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.service.FluidWallpaperService
import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.drawUntilStarted
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import app.base.ActivityStack
import app.dialog.DeleteThemeDialog
import app.dialog.SetNameDialog
import app.tracking.ItemType
import com.magicfluids.Config
import model.PresetModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomPresetsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This getter is evaluated on each use; the last folder name matches Mine, the preset name the
     * tests save under.
     */
    private val folder get() = File(app.externalCacheDir, "Fluids_Custom/Mine")

    @Before
    fun fresh() {
        // Config.Current and ActivityStack are static, so both are reset before each test; this
        // keeps one test's editor config and open screens out of the next test.
        Config.Current = Config()
        ActivityStack.activities.clear()
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** "Your custom" list, then add: a preset picked on the strip, next opens the editor in custom mode. */
    private fun editorFrom(list: CustomThemesActivity): WallpaperActivity {
        list.binding.ivAdd.performClick()
        val custom = open(CustomWallpaperActivity::class.java, shadowOf(app).nextStartedActivity)
        // Picks the strip's second row; the title must then show that preset's name.
        custom.binding.navBar.recyclerView.getChildAt(1).performClick()
        assertEquals(custom.wallpapers[1].name, custom.binding.textTitle.text)
        custom.binding.navBar.nextText.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The editor is opened in custom mode, with the picked preset as its extra.
        assertTrue(intent.getBooleanExtra("KEY_IS_CUSTOM", false))
        assertEquals(custom.wallpapers[1], intent.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL"))
        return open(WallpaperActivity::class.java, intent)
    }

    /**
     * Fills in the name dialog and confirms it; the dialog is returned so callers can check
     * whether it stayed open.
     */
    private fun nameDialog(editor: WallpaperActivity, name: String): SetNameDialog {
        editor.binding.btnSetWallpaper.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SetNameDialog
        dialog.binding.fileNameInput.setText(name)
        dialog.binding.createLabel.performClick()
        return dialog
    }

    @Test
    fun makeSaveUnderANameListSetAndDelete() {
        val list = open(CustomThemesActivity::class.java, Intent(app, CustomThemesActivity::class.java))
        // No preset is saved yet, so the empty view shows.
        assertEquals(View.VISIBLE, list.binding.emptyLayout.root.visibility)
        val editor = editorFrom(list)

        nameDialog(editor, "Mine")
        // Saving goes through the editor's renderer, and the intent it starts is the done screen.
        val doneIntent = drawUntilStarted(editor.renderer!!)!!
        assertEquals(CreateDoneActivity::class.java.name, doneIntent.component!!.className)
        // The text file holds exactly the editor config's display values, and the saved picture is
        // 300 pixels wide.
        assertEquals(editor.config.displayConfigValues(), File(folder, "Mine.txt").readText())
        assertEquals(300, BitmapFactory.decodeFile(File(folder, "Mine.png").path).width)

        // Set it: no ad is loaded, so the saved preset is copied for the service and the picker opens.
        val done = open(CreateDoneActivity::class.java, doneIntent)
        done.binding.timeText.performClick()
        // The picker is started for a result, so it is read from that queue.
        val picker = shadowOf(done).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(app, FluidWallpaperService::class.java), picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // The service's config file in internal storage is a copy of the saved preset's text.
        assertEquals(File(folder, "Mine.txt").readText(), File(app.filesDir, FluidWallpaperService.CONFIG_FILE).readText())

        // Done: the broadcast reloads the list and every screen above it closes.
        done.binding.downloadIcon.performClick()
        // Delivers the done broadcast and runs the work it posts.
        ShadowLooper.idleMainLooper()
        assertTrue(editor.isFinishing && done.isFinishing && !list.isFinishing)
        // The list holds its add entry first, then the saved preset.
        assertEquals(listOf(ItemType.ADD, ItemType.CUSTOM), list.wallpaperAdapter.items.map { it.type })
        assertEquals("Mine", list.wallpaperAdapter.items[1].name)
        assertEquals(View.GONE, list.binding.emptyLayout.root.visibility)

        // Calls the adapter's delete callback directly, as a row's delete tap would.
        list.wallpaperAdapter.onClickItemDelete(list.wallpaperAdapter.items[1], 1)
        val delete = (ShadowDialog.getLatestDialog() as DeleteThemeDialog).binding.deleteButton
        // Lays out the dialog so the button has a size; a zero width would mean there is nothing
        // visible to tap.
        ShadowLooper.idleMainLooper()
        assertTrue(delete.width > 0)
        delete.performClick()
        ShadowLooper.idleMainLooper()
        // Deleting removes the whole preset folder, along with both files in it.
        assertFalse(folder.exists())
        assertEquals(View.VISIBLE, list.binding.emptyLayout.root.visibility)
    }

    @Test
    fun aPresetThatCannotBeWrittenSaysSo() {
        val editor = editorFrom(open(CustomThemesActivity::class.java, Intent(app, CustomThemesActivity::class.java)))
        // A file stands where the custom presets' folder goes, so no preset folder can be made.
        folder.parentFile!!.deleteRecursively()
        folder.parentFile!!.writeText("")

        nameDialog(editor, "Mine")
        // No screen starts when the save fails, and the failure toast shows instead.
        assertNull(drawUntilStarted(editor.renderer!!))
        assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyOrTakenNameIsRefusedAndTheDialogStays() {
        // An existing Mine folder makes that name taken before the editor opens.
        folder.mkdirs()
        val editor = editorFrom(open(CustomThemesActivity::class.java, Intent(app, CustomThemesActivity::class.java)))

        val empty = nameDialog(editor, "")
        assertTrue(empty.isShowing)
        // An empty name is refused without any toast.
        assertNull(ShadowToast.getTextOfLatestToast())

        val taken = nameDialog(editor, "Mine")
        assertTrue(taken.isShowing)
        assertEquals(app.getString(R.string.error_file_exists), ShadowToast.getTextOfLatestToast())
        // A refused name leaves the editor's preset name empty.
        assertEquals("", editor.presetName)
    }
}
