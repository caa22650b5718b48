/*
 * Shows a list of ListItem titles as text rows, painting the selected row's text with a two-color
 * gradient and every other row with a single-color gradient. Clicks go through
 * MusicItemClickLambda, which hands the item and its bound position back to the owner's
 * onClickItem callback. Binding changes views only when the binding is a TextOnlyBase and a
 * context is present.
 */
package adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.databinding.ViewDataBinding
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import app.base.FenveLiaCategoryAdapter
import app.databinding.TextOnlyBase
import utils.ViewUtils
import model.ListItem

/**
 * onClickItem receives the tapped item and the adapter position captured when that row's click
 * handler was bound.
 */
class MusicItemAdapter(
    val onClickItem: (item: ListItem, selectedPosition: Int) -> Unit
) : FenveLiaCategoryAdapter<ListItem>() {

    override fun getLayoutId(): Int {
        return R.layout.item_music
    }

    /**
     * The handler goes on the row root only for TextOnlyBase bindings, and it keeps the position
     * from this bind.
     */
    override fun bindClick(binding: ViewDataBinding, item: ListItem, position: Int) {
        item as ListItem
        if (binding is TextOnlyBase) {
            ViewUtils.setOnClick(binding.root, MusicItemClickLambda(this, item, position))
        }
    }

    override fun setupView(binding: ViewDataBinding) {

    }

    override fun bindItem(binding: ViewDataBinding, item: ListItem, position: Int) {
        item as ListItem

        if (binding is TextOnlyBase) {

            if (context != null) {
                binding.textView.text = item.title
                // The plain shader is set on every bind, so a recycled row that was highlighted
                // before loses its highlight; both stops use one color, and the gradient spans the
                // view's current width.
                binding.textView.paint.shader= LinearGradient(
                    0f,
                    0f,
                    binding.textView.width.toFloat(),
                    0f,
                    intArrayOf(Color.parseColor("#606060"), Color.parseColor("#606060")),
                    null,
                    Shader.TileMode.CLAMP
                )
                // Only an isSelected equal to true replaces the plain shader with the two-color
                // gradient running left to right across the text.
                if (item.isSelected == true) {
                    binding.textView.paint.shader= LinearGradient(
                        0f, 0f, binding.textView.width.toFloat(),
                        0f, intArrayOf(
                            Color.parseColor("#FC0000"),
                            Color.parseColor("#EF1ACD")
                        ), null, Shader.TileMode.CLAMP
                    )
                }
            }

        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
    }
}
