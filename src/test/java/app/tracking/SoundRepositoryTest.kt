/*
 * Loads every sound set from SoundRepository and checks its shape: more than three sets, exactly
 * one selected, one to three layers each, volumes from 0 to 100, and each layer's raw resource
 * opening with a RIFF container header.
 */
package app.tracking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SoundRepositoryTest {

    @Test
    fun everySoundSetPlaysOneToThreeShippedLayers() {
        val resources = RuntimeEnvironment.getApplication().resources
        val sets = SoundRepository.loadSounds()
        // The onboarding preview plays set 3.
        assertTrue(sets.size > 3)
        assertEquals(1, sets.count { it.isSelected })
        for (set in sets) {
            assertTrue(set.title, set.sounds.size in 1..3)
            for (sound in set.sounds) {
                assertTrue(set.title, sound.volume in 0..100)
                // Reads only the first four bytes. set.title is the message, so a failure names
                // the set.
                val header = resources.openRawResource(sound.sound).use { String(it.readNBytes(4)) }
                assertEquals(set.title, "RIFF", header)
            }
        }
    }
}
