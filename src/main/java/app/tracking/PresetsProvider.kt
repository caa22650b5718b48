/*
 * Builds the preset lists. getPresets constructs all 36 catalogue models on each call, keeps those
 * whose type equals the one asked for and sets their favourite flags. getCustomPresets turns each
 * folder under Fluids_Custom into a CUSTOM model behind an ADD tile. getPresets gives an empty
 * list for ALL, NORMAL, CUSTOM, ADS or ADD, since no catalogue entry has those types.
 */
package app.tracking

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.content.Context
import app.tracking.ItemType.HOT
import app.tracking.ItemType.NEW
import app.tracking.ItemType.TRENDING
import model.LockState
import model.LockState.FREE
import model.PresetModel
import java.io.File

/**
 * The presets the lists show: the 36 built in (12 NEW, 12 TRENDING, 12 HOT, each an asset preset
 * of the same name), with the favourite flags SoundRepository keeps, and the user's own, saved by
 * SaveBitmapCoroutine as <externalCacheDir>/Fluids_Custom/<name>/<name>.txt and <name>.png.
 */
object PresetsProvider {

    /**
     * A new list on each call, so a screen may change its items (intensity, playing) freely.
     */
    fun getPresets(type: ItemType): List<PresetModel> {
        // All 36 models are built before filtering, so even a one-group request allocates every
        // entry.
        val wallpapers = arrayListOf<PresetModel>()
        wallpapers.apply {
            // The name is the key that SoundRepository.isFavorite receives at the end, so renaming
            // an entry drops a favourite stored under the old name.
            add(
                PresetModel(
                    image = R.drawable.dancing_smoke, name = "Dancing Smoke", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            // Order within a group is list order, since filter keeps insertion order: Hopping
            // Smoke is the second NEW item.
            add(
                PresetModel(
                    image = R.drawable.hopping_smoke, name = "Hopping Smoke", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            // Every catalogue entry here is FREE, with no watched ads and a null nextUnlockAt, so
            // none starts locked.
            add(
                PresetModel(
                    image = R.drawable.space_chase, name = "Space Chase", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            add(
                PresetModel(
                    image = R.drawable.magic_oil, name = "Magic Oil", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            add(
                PresetModel(
                    image = R.drawable.unique_vigor, name = "Unique Vigor", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            // An entry belongs to its group only through type; its place in the list decides
            // nothing but order.
            add(
                PresetModel(
                    image = R.drawable.rum_vigor, name = "Rum Vigor", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            add(
                PresetModel(
                    image = R.drawable.shiny_vigor, name = "Shiny Vigor", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            add(
                PresetModel(
                    image = R.drawable.thinking, name = "Thinking", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            add(
                PresetModel(
                    image = R.drawable.magic_flame, name = "Magic Flame", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            add(
                PresetModel(
                    image = R.drawable.the_comet, name = "The Comet", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            // Love Joy and Fire Boiled close the NEW group at indices 10 and 11.
            add(
                PresetModel(
                    image = R.drawable.love_joy, name = "Love Joy", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            // The drawable is fireboiled while the name is Fire Boiled. The two are independent,
            // and only the name reaches the favourite lookup.
            add(
                PresetModel(
                    image = R.drawable.fireboiled, name = "Fire Boiled", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = NEW
                )
            )

            // First of the twelve TRENDING entries, at list index 12, so getPresets(TRENDING)
            // starts with Light Squad.
            add(
                PresetModel(
                    image = R.drawable.lightsquad, name = "Light Squad", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.apollo, name = "Apollo", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.magicfluid, name = "Magic Fluid", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.firework, name = "Firework", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.glowfingers, name = "Glow Fingers", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            // As with Fire Boiled, the drawable spelling magic_ellectric differs from the name
            // Magic Electric, and only the name is passed to the favourite lookup.
            add(
                PresetModel(
                    image = R.drawable.magic_ellectric, name = "Magic Electric", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.hellwater, name = "Hell Water", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.softglow, name = "Soft Glow", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.beautydream, name = "Beauty Dream", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.shiny_light, name = "Shiny Light", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            add(
                PresetModel(
                    image = R.drawable.wavyshines, name = "Wavy Shines", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            // Last TRENDING entry, at index 23; the HOT entries follow from index 24.
            add(
                PresetModel(
                    image = R.drawable.lazyfirework, name = "Lazy Firework", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = TRENDING
                )
            )

            //HOT
            add(
                PresetModel(
                    image = R.drawable.charmgalaxy, name = "Charm Galaxy", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.devilfluid, name = "Devil Fluid", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.crazytint, name = "Crazy Tint", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.theillusion, name = "The Illusion", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.abstract_travel, name = "Abstract Travel", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.thehope, name = "The Hope", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.dirty_sea, name = "Dirty Sea", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.blue_sky, name = "Blue Sky", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.electric_spirit, name = "Electric Spirit", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.depression, name = "Depression", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            add(
                PresetModel(
                    image = R.drawable.fuzzyflames, name = "Fuzzy Flames", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )

            // Last of the 36, so getPresets(HOT) ends with Neon Fish.
            add(
                PresetModel(
                    image = R.drawable.neon_fish, name = "Neon Fish", lockState = FREE, watchedAdsCount = 0, nextUnlockAt = null, type = HOT
                )
            )
        }
        // filter makes a new list in list order, and onEach sets isFavorite on each kept model and
        // returns that same list. For NEW, the 12 NEW models come back flagged, while the 24
        // others are dropped unflagged.
        return wallpapers.filter { it.type == type }.onEach { it.isFavorite = SoundRepository.isFavorite(it.name) }
    }

    /**
     * Empty while the user has saved none; otherwise the "add" tile first, then one preset per
     * folder, oldest first.
     */
    fun getCustomPresets(context: Context): List<PresetModel> {
        // If externalCacheDir is null, File treats the parent as absent and uses the relative path
        // Fluids_Custom instead.
        val customDir = File(context.externalCacheDir, "Fluids_Custom")
        // listFiles gives null for a missing or unreadable folder, and orEmpty turns that into an
        // empty list; plain files are skipped. A folder's lastModified moves when its contents
        // change, so folders last modified at 100 and 200 ms come out in that order, whichever was
        // created first.
        val folders = customDir.listFiles()?.filter { it.isDirectory }?.sortedBy { it.lastModified() }.orEmpty()
        // With no folders, even the add tile is left out.
        if (folders.isEmpty()) return emptyList()
        // The add tile sits at index 0, so saved presets start at index 1 and the list size is the
        // folder count plus one: four items for three folders.
        val presets = arrayListOf(PresetModel(name = "Add", type = ItemType.ADD))
        folders.forEach {
            // Each folder is expected to hold files named after itself: for folder Sea, txtPath is
            // <dir>/Sea/Sea.txt. The files are not checked, so a folder without them still gets a
            // model, and PresetConfigLoader.loadCustom returns false for it.
            val path = "${customDir.path}/${it.name}"
            // DeleteThemeListener removes a custom preset by deleting txtPath's parent, which is
            // this folder.
            presets.add(
                PresetModel(
                    txtPath = "$path/${it.name}.txt",
                    imgPath = "$path/${it.name}.png",
                    lockState = LockState.FREE,
                    name = it.name,
                    type = ItemType.CUSTOM
                )
            )
        }
        return presets
    }
}
