/*
 * Checks two behaviors inside a plain FragmentActivity: BaseLazyFragment's deferred load for a
 * child whose parent was hidden, and a RegenerateDialog bottom sheet being shown again after
 * dismissal. Transactions use commitNow and the main looper is idled, so each step has finished
 * before it is checked.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.wallpaper.ui.RegenerateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseFragmentsTest {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** A lazy fragment that counts its loads, in a frame that can hold a child. */
    class Lazy : BaseLazyFragment() {
        var loads = 0
        // No layout id is given; the onCreateView override supplies the view instead.
        override fun getLayoutId() = 0
        override fun initView() {}
        override fun loadLazyData() {
            loads++
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }
    }

    @Test
    fun aChildThatResumedWhileItsParentWasHiddenLoadsWhenTheParentShows() {
        val parent = Lazy()
        val fragments = host.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, parent).commitNow()
        // The parent is hidden before the child exists, so the child resumes while its parent is
        // not visible.
        fragments.beginTransaction().hide(parent).commitNow()
        val child = Lazy()
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, child).commitNow()
        // A child under a hidden parent must not load yet.
        assertEquals(0, child.loads)

        fragments.beginTransaction().show(parent).commitNow()
        // Showing the parent must leave exactly one load on each fragment, with none repeated.
        assertEquals(listOf(1, 1), listOf(parent.loads, child.loads))
    }

    @Test
    fun aBottomSheetShowsAgainAfterItWasClosed() {
        // The same sheet instance is shown twice; on each round its dialog must be showing after
        // the looper runs.
        val sheet = RegenerateDialog(null) {}
        repeat(2) {
            sheet.show(host.supportFragmentManager, "sheet")
            ShadowLooper.idleMainLooper()
            assertTrue(sheet.dialog!!.isShowing)
            sheet.dismiss()
            ShadowLooper.idleMainLooper()
        }
    }
}
