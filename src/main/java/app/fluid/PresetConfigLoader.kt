package app.fluid

import android.content.res.AssetManager
import com.magicfluids.Config
import java.io.File
import java.io.IOException

/**
 * Presets are text in the form Config.displayConfigValues() writes: one name=value per line.
 * Named presets ship as assets/presets/<name>.txt; a custom preset is the .txt file
 * SaveBitmapCoroutine wrote. A preset that cannot be read leaves the config as it was and
 * returns false.
 */
object PresetConfigLoader {

    fun loadPreset(name: String?, assets: AssetManager, config: Config): Boolean {
        if (name == null) return false
        val text = try {
            assets.open("presets/$name.txt").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            return false
        }
        read(text, config)
        return true
    }

    fun loadCustom(txtPath: String?, config: Config): Boolean {
        val file = File(txtPath ?: return false)
        if (!file.isFile) return false
        read(file.readText(), config)
        return true
    }

    private fun read(text: String, config: Config) {
        text.lineSequence().forEach { line ->
            val split = line.indexOf('=')
            if (split > 0) config.setValue(line.substring(0, split), line.substring(split + 1))
        }
    }
}
