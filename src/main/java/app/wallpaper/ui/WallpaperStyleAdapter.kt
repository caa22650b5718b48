/*
 * Adapter for wallpaper presets. Each row shows the preset thumbnail in a fixed 100×136 dp cell,
 * and a tap reports the preset and its position through onClickItem via ItemClickAction. bindItem
 * fills the row, bindClick wires the tap, and recycled rows that hold a video item release it.
 */
package app.wallpaper.ui

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.content.res.Resources
import android.util.TypedValue
import androidx.databinding.ViewDataBinding
import app.base.FenveLiaCategoryAdapter
import app.databinding.ContentBaseBinding
import app.databinding.ItemWallpaperBinding
import utils.hide
import utils.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

// The row's views by their ids in item_style_wallpaper.
private val ContentBaseBinding.lBgr get() = frameRight
private val ContentBaseBinding.textNamePreset get() = textView

class WallpaperStyleAdapter(
    val onClickItem: (WallpaperModel, Int) -> Unit
) : FenveLiaCategoryAdapter<WallpaperModel>() {

    override fun getLayoutId(): Int =
        R.layout.item_style_wallpaper

    override fun bindItem(binding: ViewDataBinding, item: WallpaperModel, position: Int) {
        val preset = item as WallpaperModel
        (binding as? ContentBaseBinding)?.apply {
            // Without a context the row is left unbound.
            val ctx = this@WallpaperStyleAdapter.context ?: return
            lBgr.hide()
            textNamePreset.hide()
            // DiskCacheStrategy.ALL caches both the source and the decoded image on disk, so
            // rebinding a row reuses the thumbnail.
            Glide.with(ctx).load(preset.thumb).diskCacheStrategy(DiskCacheStrategy.ALL).into(closeButton)
            // Dp values are converted with the system display metrics and truncated by toInt. At
            // density 2.75, 136 dp gives 374 px and 100 dp gives 275 px.
            frameLeft.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 136f, Resources.getSystem().displayMetrics
            ).toInt()
            root.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
            ).toInt()
            textNamePreset.text = preset.name
            // isSeleted chooses between the selected and the plain style background.
            lBgr.background = ctx.getDrawable(
                if (preset.isSeleted) R.drawable.bg_ai_wallpaper_style_selected
                else R.drawable.bg_ai_wallpaper_style
            )
        }
    }

    override fun bindClick(binding: ViewDataBinding, item: WallpaperModel, position: Int) {
        val preset = item as WallpaperModel
        if (binding is ContentBaseBinding) {
            binding.root.setOnClick(ItemClickAction(this, preset, position))
        }
    }


    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: FenveLiaCategoryAdapter.BindingViewHolder) {
        super.onViewRecycled(holder)
        val binding = holder.binding
        if (binding is ItemWallpaperBinding) {
            binding.videoItem.release()
        }
    }
}
