/*
 * Sets the active network through Robolectric's connectivity shadow and checks that the four
 * helpers agree. With no network all are false, and with a connected mobile network all are true.
 * isConnected is also false while Wi-Fi is still connecting and for a null context. showMessage
 * must show a toast with the given text.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkCheckerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow behind the application's ConnectivityManager; each test sets its own active
     * network.
     */
    private val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))

    private fun allChecks() = listOf(
        NetworkChecker.isConnected(context), NetworkChecker.isOnline(context),
        NetworkChecker.isNetworkAvailable(context), ConnectivityChecker.isAvailable(context)
    )

    @Test
    fun offlineWhenThereIsNoActiveNetwork() {
        connectivity.setActiveNetworkInfo(null)
        assertEquals(listOf(false, false, false, false), allChecks())
        // A null context gives false.
        assertFalse(NetworkChecker.isConnected(null))
    }

    @Test
    fun offlineWhileTheNetworkIsStillConnecting() {
        // The arguments are the detailed state, network type, subtype 0, isAvailable true, and
        // state. The network is available but not yet connected.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTING
            )
        )
        assertFalse(NetworkChecker.isConnected(context))
    }

    @Test
    fun onlineWithAConnectedNetwork() {
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        assertEquals(listOf(true, true, true, true), allChecks())
    }

    /**
     * The test checks only that a toast with exactly this text was shown.
     */
    @Test
    fun messagesAreShortToasts() {
        ConnectivityChecker.showMessage(context, "Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.showedToast("Saved"))
    }
}
