/*
 * Base bottom sheet that inflates its data-binding layout once per instance and runs initView and
 * then initData after the view is created. Later onCreateView calls reuse the kept binding, and
 * its root is detached from any old parent before it is returned.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<VB : ViewDataBinding> : BottomSheetDialogFragment() {
    lateinit var binding: VB
    @LayoutRes
    abstract fun getLayoutId(): Int
    open fun initView( ) {

    }

    open fun initData( ) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        // The layout is inflated only on the first call, and later calls reuse the same views and
        // their state.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        }
        // A reused root leaves the sheet it was shown in before.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        // Bound to the view lifecycle rather than the fragment's, so layout observers stop when
        // the sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
