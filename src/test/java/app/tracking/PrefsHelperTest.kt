/*
 * Checks PrefsHelper's shared-preferences wrapper: that app start binds it to the application
 * context, what getInt and getFlag return before anything is stored, that stored values override
 * those defaults, and that put writes by the value's type and removes the key on null.
 */
package app.tracking

import org.robolectric.RuntimeEnvironment
import app.ads.AdsConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsHelperTest {
    /**
     * The consent entry is stored under the consent manager's class name.
     */
    private val consentKey = AdsConsentManager::class.java.name

    @Test
    fun appStartBindsTheStoreAndTheStartFlowReadsItsDefaults() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, PrefsHelper.appContext)
        // A first start: consent never asked reads as 2 ("ads allowed"), rate flags read false.
        assertEquals(2, PrefsHelper.getInt(consentKey))
        // An explicit default of 2 agrees with the one-argument form.
        assertEquals(2, PrefsHelper.getInt(consentKey, 2))
        assertFalse(PrefsHelper.getFlag("IS_RATED"))
        assertFalse(PrefsHelper.getFlag("IS_FIRST_RATED"))
    }

    @Test
    fun storedValuesWinOverDefaults() {
        // commit writes at once, so the read on the next line sees 0 rather than the default 2.
        PrefsHelper.prefs.edit().putInt(consentKey, 0).commit()
        assertEquals(0, PrefsHelper.getInt(consentKey))
        PrefsHelper.setFlag("IS_RATED")
        assertTrue(PrefsHelper.getFlag("IS_RATED"))
    }

    @Test
    fun putKeepsTheValueTypeAndNullRemoves() {
        val prefs = PrefsHelper.prefs
        PrefsHelper.put("KEY_FIRST_ON_BOARDING", true, prefs)
        PrefsHelper.put("KEY_POS_MENU_HOME", 3, prefs)
        PrefsHelper.put("KEY_LANGUAGE", "fr", prefs)
        assertTrue(prefs.getBoolean("KEY_FIRST_ON_BOARDING", false))
        assertEquals(3, prefs.getInt("KEY_POS_MENU_HOME", -1))
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", ""))
        // A null value removes the key rather than storing an empty entry.
        PrefsHelper.put("KEY_LANGUAGE", null, prefs)
        assertFalse(prefs.contains("KEY_LANGUAGE"))
    }
}
