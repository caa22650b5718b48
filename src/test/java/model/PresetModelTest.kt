/*
 * Sends PresetModel through a Parcel as screens do and checks it comes back equal. A custom preset
 * uses mostly defaults, and a built-in one sets many more fields, so a mismatch in the order
 * fields are written and read would show.
 */
package model

import android.os.Parcel
import app.tracking.ItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresetModelTest {
    private fun roundTrip(preset: PresetModel): PresetModel {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(preset, 0)
            // Rewinds to the start so the read sees what was just written.
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(PresetModel::class.java.classLoader)!!
        } finally {
            // Recycling in finally returns the parcel even when the read fails.
            parcel.recycle()
        }
    }

    @Test
    fun aPresetSentBetweenScreensArrivesWhole() {
        val custom = PresetModel(
            name = "My fluid", txtPath = "/c/My fluid/My fluid.txt", imgPath = "/c/My fluid/My fluid.png",
            lockState = LockState.FREE, type = ItemType.CUSTOM
        )
        val builtIn = PresetModel(
            image = 7, name = "Dancing Smoke", isFavorite = true, nextUnlockAt = 1234L,
            lockState = LockState.LOCKED, watchedAdsCount = 2, type = ItemType.HOT,
            videoPath = "file:///v.mp4", isPlaying = true, intensity = 40, order = 3, tag = "t"
        )
        assertEquals(custom, roundTrip(custom))
        assertEquals(builtIn, roundTrip(builtIn))
    }
}
