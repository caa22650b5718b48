/*
 * Binds wallpaper categories into rows for the base adapter, which calls bindItem to fill each row
 * and bindClick to send taps to the handler given at construction. Each row loads the category
 * icon with Glide and shows the name. The selected category is marked by selecting the secondary
 * layout and switching the label color.
 */
package wallpaper.ui

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperCategoryModel
import fenvelia.tab.CategorySelectLambda
import app.base.FenveLiaCategoryAdapter
import app.databinding.ItemBaseBinding
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import utils.onClick
import logging.AppLogger

class CategoryAdapter(onClickItem: CategorySelectLambda) : FenveLiaCategoryAdapter<WallpaperCategoryModel>() {
    /**
     * The constructor argument is assigned straight to a function type, so CategorySelectLambda
     * must be compatible with (WallpaperCategoryModel, Int) -> Unit.
     */
    private val onClickItem: (WallpaperCategoryModel, Int) -> Unit = onClickItem

    override fun getLayoutId(): Int = R.layout.item_ai_wallpaper_category

    override fun bindClick(binding: ViewDataBinding, obj: WallpaperCategoryModel, position: Int) {
        if (binding is ItemBaseBinding) {
            // The callback receives the position captured when this row was bound.
            binding.root.onClick {
                onClickItem.invoke(obj, position)
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: WallpaperCategoryModel, position: Int) {
        AppLogger.log("item.thumb: ${item.icon}")
        if (binding is ItemBaseBinding) {
            // Icon loading and label color need a context; without one they are skipped, while
            // name, width and selection are still applied.
            context?.let {
                Glide.with(it)
                    .load(item.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.icon)

                binding.nameLabel.setTextColor(
                    ContextCompat.getColor(
                        it,
                        when (item.selected) {
                            // Selected rows get a black label, unselected ones a white label.
                            true -> R.color.black
                            false -> R.color.white
                        }
                    )
                )
            }
            binding.nameLabel.text = item.name
            // Integer division of the system screen width, so 1080 px wide gives rows 270 px wide.
            binding.contentLayout.layoutParams.width =
                (Resources.getSystem().displayMetrics.widthPixels / 4)
            binding.secondaryLayout.isSelected = item.selected
        }
    }

    override fun getItemCount(): Int = items.size
}
