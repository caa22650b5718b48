/*
 * Applies a chosen preset by showing its title, storing it as the selected item and loading its
 * settings into the shared config sent to the native interface.
 */
package app.wallpaper.custom

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity
import app.fluid.PresetConfigLoader
import com.magicfluids.Config

class PresetSelectedAction(val activity: CustomWallpaperActivity) : Function2<String, Int, Unit> {
    override operator fun invoke(title: String, position: Int) {
        val binding = activity.binding
        binding.textTitle.text = title
        val preset = activity.wallpapers[position]
        activity.selectedItem = preset
        // The shared Config.Current must be filled before updateConfig reads it; a null list entry
        // passes a null name.
        PresetConfigLoader.loadPreset(preset?.name, activity.assets, Config.Current)
        activity.nativeInterface?.updateConfig(Config.Current)
    }
}
