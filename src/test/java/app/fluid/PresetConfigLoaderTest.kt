/*
 * Checks that PresetConfigLoader turns preset text into a Config that prints back as identical
 * text, both for every named asset preset and for a custom preset file. It also checks that a bad
 * name or path leaves the config unchanged. Config.Current is static and reset before each test.
 * Each preset is also passed through a NativeInterface to show that updateConfig hands on exactly
 * that text, and all 36 texts must differ from one another.
 */
package app.fluid

import com.magicfluids.Config
import com.magicfluids.NativeInterface
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PresetConfigLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    // The 36 presets CustomWallpaperActivity.setupViews lists.
    private val presetNames = listOf(
        "Dancing Smoke", "Hopping Smoke", "Space Chase", "Magic Oil", "Unique Vigor", "Rum Vigor",
        "Shiny Vigor", "Thinking", "Magic Flame", "The Comet", "Love Joy", "Fire Boiled",
        "Light Squad", "Apollo", "Magic Fluid", "Firework", "Glow Fingers", "Magic Electric",
        "Hell Water", "Soft Glow", "Beauty Dream", "Shiny Light", "Wavy Shines", "Lazy Firework",
        "Charm Galaxy", "Devil Fluid", "Crazy Tint", "The Illusion", "Abstract Travel", "The Hope",
        "Dirty Sea", "Blue Sky", "Electric Spirit", "Depression", "Fuzzy Flames", "Neon Fish"
    )

    @Before
    fun freshConfig() {
        // The shared static config is reset so results do not depend on which test ran before.
        Config.Current = Config()
    }

    @Test
    fun everyNamedPresetReachesTheEngineThroughUpdateConfig() {
        val seen = mutableSetOf<String>()
        for (name in presetNames) {
            // Each name is also the asset file name under presets/ without .txt, and loading must
            // report success.
            assertTrue(name, PresetConfigLoader.loadPreset(name, context.assets, Config.Current))
            val asset = context.assets.open("presets/$name.txt").bufferedReader().use { it.readText() }
            // displayConfigValues must reproduce the asset text exactly, so parsing loses and
            // reformats nothing.
            assertEquals(name, asset, Config.Current.displayConfigValues())

            val nativeInterface = NativeInterface()
            // The interface is created with a 300 by 200 size before updateConfig;
            // lastConfigValues then records what it was handed.
            nativeInterface.onCreate(300, 200, false)
            nativeInterface.updateConfig(Config.Current)
            assertEquals(name, asset, nativeInterface.lastConfigValues)
            // seen.add returns false on a repeat, so two presets with the same text fail here.
            assertTrue("$name has the values of another preset", seen.add(asset))
        }
    }

    @Test
    fun savedCustomPresetLoadsBackTheSame() {
        PresetConfigLoader.loadPreset("Neon Fish", context.assets, Config.Current)
        val saved = Config.Current.displayConfigValues()
        // Custom presets sit under Fluids_Custom/<name>/<name>.txt in the cache, and the test
        // writes one in that layout.
        val txt = File(context.cacheDir, "Fluids_Custom/Mine/Mine.txt")
        txt.parentFile!!.mkdirs()
        txt.writeText(saved)

        // A new Config before loading, so matching output can only come from the file.
        Config.Current = Config()
        assertTrue(PresetConfigLoader.loadCustom(txt.path, Config.Current))
        assertEquals(saved, Config.Current.displayConfigValues())
    }

    @Test
    fun aNameThatIsNotAPresetLeavesTheConfigAsItWas() {
        PresetConfigLoader.loadPreset("Blue Sky", context.assets, Config.Current)
        // Snapshot taken after a real preset, so the no-change checks below compare against a
        // loaded, non-empty state.
        val before = Config.Current.displayConfigValues()

        // An unknown name, a null name, a path to a file that does not exist and a null path must
        // each return false and change nothing.
        assertFalse(PresetConfigLoader.loadPreset("No Such Preset", context.assets, Config.Current))
        assertFalse(PresetConfigLoader.loadPreset(null, context.assets, Config.Current))
        assertFalse(PresetConfigLoader.loadCustom(File(context.cacheDir, "missing.txt").path, Config.Current))
        assertFalse(PresetConfigLoader.loadCustom(null, Config.Current))
        assertEquals(before, Config.Current.displayConfigValues())
        assertNotEquals("", before)
    }
}
