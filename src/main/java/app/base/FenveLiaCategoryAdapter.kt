package app.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapter every list screen extends: one data-binding layout per row, rows of type T.
 * A row is set up once when its holder is made (setupView), then bindItem and bindClick run on
 * every bind.
 */
abstract class FenveLiaCategoryAdapter<T> :
    RecyclerView.Adapter<FenveLiaCategoryAdapter.BindingViewHolder>() {

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    val items: ArrayList<T> = ArrayList()

    /**
     * Set from the RecyclerView once the adapter is attached; null before that.
     */
    var context: Context? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)

    open fun bindClick(binding: ViewDataBinding, item: T, position: Int) {}

    open fun setupView(binding: ViewDataBinding) {}

    @SuppressLint("NotifyDataSetChanged")
    open fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        setupView(binding)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        bindItem(holder.binding, item, position)
        bindClick(holder.binding, item, position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
