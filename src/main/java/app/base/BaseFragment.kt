/*
 * Data-binding fragment built on BaseLazyFragment. onCreateView loads the default preferences and
 * inflates the layout named by getLayoutId, and onViewCreated runs the view-ready hooks. The lazy
 * base maps initView to onViewReady, so subclasses put their view setup in onViewReady.
 */
package app.base

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseFragment<VB : ViewDataBinding> : BaseLazyFragment() {

    override fun initView() {
        onViewReady()
    }

    lateinit var binding: VB
    lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment has no context. onCreateView runs while the fragment is attached,
        // so a context is normally present.
        prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }!!
        val layoutId = getLayoutId()
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onViewReady()
    }

}
