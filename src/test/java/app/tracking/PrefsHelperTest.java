package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preferences the start flow reads, as the app's Application prepares them. */
@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void firstRunReadsUnsetFlagsAsFalseAndKeepsWhatIsSet() {
        assertFalse(PrefsHelper.getFlag("KEY_SELECT_LANGUAGE"));
        assertEquals(0L, PrefsHelper.getAiWallLimitOnDay());

        PrefsHelper.setFlag("KEY_SELECT_LANGUAGE");

        assertTrue(PrefsHelper.getFlag("KEY_SELECT_LANGUAGE"));
    }
}
