/*
 * Stores favourite preset names as one string set in the app's preferences and supplies a fixed
 * list of ambient sound sets. updatePreset reads the stored set, adds or removes the preset's
 * name, and writes the set back, and isFavorite reads the same key. The name is the only key, so
 * two presets with the same name share one flag. loadSounds builds a new list on each call and
 * keeps no state.
 */
package app.tracking

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import model.ListItem
import model.PresetModel
import model.SoundModel

/**
 * The ambient sound sets the fluid screens play: up to three looping layers each, with volumes
 * on a 0–100 scale. The selected set is the one that plays.
 */
object SoundRepository {
    private const val KEY_FAVORITE_PRESETS = "KEY_FAVORITE_PRESETS"

    /**
     * Keeps the preset's favourite flag, by its name, in the app's preferences.
     */
    fun updatePreset(model: PresetModel) {
        // The set from getStringSet is copied before editing, because the set that preferences
        // return must not be changed in place. The `!!` cannot fail, since the default is a
        // non-null empty set.
        val names = HashSet(PrefsHelper.prefs.getStringSet(KEY_FAVORITE_PRESETS, emptySet())!!)
        // Set semantics make repeats harmless: adding a name already present, or removing one that
        // is absent, leaves the set as it was.
        if (model.isFavorite) names.add(model.name) else names.remove(model.name)
        PrefsHelper.prefs.edit().putStringSet(KEY_FAVORITE_PRESETS, names).apply()
    }

    fun isFavorite(name: String): Boolean =
        PrefsHelper.prefs.getStringSet(KEY_FAVORITE_PRESETS, emptySet())!!.contains(name)

    /**
     * Only the first set is built with true, and every other set gets false.
     */
    fun loadSounds(): List<ListItem> = listOf(
        ListItem(
            "Rain", true, listOf(
                SoundModel(R.drawable.ic_speaker, R.raw.sound_rain, 80),
                SoundModel(R.drawable.ic_speaker, R.raw.sound_thunder, 40)
            )
        ),
        ListItem(
            "Ocean", false, listOf(
                SoundModel(R.drawable.ic_speaker, R.raw.sound_waves, 80),
                SoundModel(R.drawable.ic_speaker, R.raw.sound_wind, 30)
            )
        ),
        ListItem(
            "Forest", false, listOf(
                SoundModel(R.drawable.ic_speaker, R.raw.sound_birds, 70),
                SoundModel(R.drawable.ic_speaker, R.raw.sound_stream, 50),
                SoundModel(R.drawable.ic_speaker, R.raw.sound_wind, 20)
            )
        ),
        ListItem(
            "Campfire", false, listOf(
                SoundModel(R.drawable.ic_speaker, R.raw.sound_fire, 80),
                SoundModel(R.drawable.ic_speaker, R.raw.sound_night, 40),
                SoundModel(R.drawable.ic_speaker, R.raw.sound_wind, 20)
            )
        ),
        ListItem(
            "Night", false, listOf(
                SoundModel(R.drawable.ic_speaker, R.raw.sound_night, 70),
                SoundModel(R.drawable.ic_speaker, R.raw.sound_stream, 30)
            )
        )
    )
}
