/*
 * Tracks whether a fragment is really visible to the user by combining resume and pause, hide and
 * show, and the parent's visibility, and runs loadLazyData once the first time it becomes visible
 * with a view. onResume and onHiddenChanged(false) report visible, and onPause and
 * onHiddenChanged(true) report hidden. All of these go through dispatchVisibility, which drops
 * repeated states and passes changes down to children that are not hidden and are resumed.
 * onFragmentResume runs on each change to visible that has a view.
 */
package app.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseLazyFragment : Fragment() {
    /**
     * The last state dispatched. Child fragments read it to decide whether they may become
     * visible.
     */
    protected var isFragmentVisible = false
    /**
     * Stays true until loadLazyData has run once.
     */
    private var isFirstVisible = true
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun loadLazyData( )

    open fun onViewReady( ) {}


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchVisibility(false)
        } else {
            dispatchVisibility(true)
        }
    }

    private fun dispatchVisibility(visible: Boolean) {
        // A child cannot become visible while its lazy parent is invisible. For example, a child
        // resumed inside a hidden parent waits until the parent shows and passes visibility down.
        if (visible && getParentFragment() is BaseLazyFragment) {
            val parentFragment = parentFragment as BaseLazyFragment
            if (!parentFragment.isFragmentVisible) {
                return
            }
        }
        // Repeated states are ignored, so a show followed by a resume does not call
        // onFragmentResume twice.
        if (isFragmentVisible == visible) {
            return
        }
        isFragmentVisible = visible
        // Children follow: one that resumed while this fragment was hidden shows with it.
        childFragmentManager.fragments.filterIsInstance<BaseLazyFragment>().forEach {
            if (!it.isHidden && it.isResumed) it.dispatchVisibility(visible)
        }
        if (visible) {
            // Without a view, the visible state is recorded but neither loadLazyData nor
            // onFragmentResume runs.
            if (view == null) {
                return
            }
            if (isFirstVisible) {
                isFirstVisible = false
                loadLazyData()
                println("BaseLazyFragmentonFragmentFirstVisible:")
            }
            onFragmentResume()
        } else {
            if (!isFirstVisible) {
                println("BaseLazyFragmentonFragmentPause:")
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Only a visible fragment reports hidden, and that also hides its visible children.
        if (isFragmentVisible) {
            dispatchVisibility(false)
        }
    }

    protected open fun onFragmentResume( ) {
        println("BaseLazyFragmentonFragmentResume:")
    }

    override fun onResume() {
        super.onResume()
        // A fragment that resumes while hidden stays invisible until onHiddenChanged(false).
        if (!isHidden && !isFragmentVisible) {
            dispatchVisibility(true)
        }
    }
}
