/*
 * Base dialog that inflates a data-binding layout in its constructor and sets it as the content,
 * then calls initView and initData from onCreate, which runs when the dialog is first shown.
 */
package app.base

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialog<VB : ViewDataBinding>(context: Context) :
    Dialog(context, R.style.ThemeDialog) {

    lateinit var binding: VB
    /**
     * getLayoutId is called during construction, before the subclass's own properties are
     * initialized, so an override must not read them.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutId = getLayoutId()
        // Inflated without a parent. The dialog's window provides the container once
        // setContentView runs.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            layoutId, null, false
        )
        setContentView(binding.root)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {
    }

    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }
}
