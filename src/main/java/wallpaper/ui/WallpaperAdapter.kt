/*
 * Binds wallpaper rows for the base adapter, with two kinds of row chosen by typePresetModel: an
 * ad slot or a wallpaper preview. Ad rows hide the preview background and show the native ad held
 * in AdManager2 when there is one; otherwise they hide the ad frame. Wallpaper rows load the
 * thumbnail with Glide, size the preview by layout mode and position, and pick between a pro badge
 * and a favorite icon. Taps go to the handler given at construction.
 */
package wallpaper.ui

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import ads2.AdFactory
import app.ads.AdManager2
import app.ads.AdConfig
import app.fenvelia.WallpaperClickHandler
import app.base.FenveLiaCategoryAdapter
import app.databinding.SettingsBaseBinding2
import app.tracking.ItemType
import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.databinding.ViewDataBinding
import billing.PurchaseManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import utils.hide
import utils.onClick
import utils.show
import logging.AppLogger

class WallpaperAdapter(onClickItem: WallpaperClickHandler) : FenveLiaCategoryAdapter<WallpaperModel>() {
    /**
     * The handler is stored as a plain (WallpaperModel, Int) -> Unit function type.
     */
    private val onClickItem: (WallpaperModel, Int) -> Unit = onClickItem

    override fun getLayoutId(): Int = R.layout.item_ai_wallpaper

    override fun bindClick(binding: ViewDataBinding, obj: WallpaperModel, position: Int) {
        if (binding is SettingsBaseBinding2) {
            binding.root.onClick {
                onClickItem.invoke(obj, position)
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: WallpaperModel, position: Int) {
        AppLogger.log("item.thumb: ${item.thumb}")
        if (binding is SettingsBaseBinding2) {
            // Without a context nothing in the row is updated, not even the ad-or-wallpaper
            // visibility.
            context?.let {

                // Both branches set the background, ad container and favorite icon visibility,
                // since a recycled row may last have been bound as the other kind.
                if (item.typePresetModel == ItemType.ADS) {
                    println("typePresetModel1")
                    binding.lBgr.hide()
                    binding.relayAds.show()

                    if (AdManager2.nativeWallpaper != null) {
                        println("typePresetModel2")
                        binding.frAds.show()
                        try {
                            // showNative gets the adapter's context cast to Activity, the frame to
                            // fill, and the shimmer container.
                            AdFactory.getInstance().showNative(
                                context as Activity,
                                AdManager2.nativeWallpaper,
                                binding.frAds,
                                binding.shimmerAdsBinding.shimmerContainer
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        binding.frAds.hide()
                    }

                    binding.ivFav.hide()
                } else {
                    binding.lBgr.show()
                    binding.relayAds.hide()
                    binding.ivFav.show()
                    Glide.with(it)
                        .load(item.thumb)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageBack)
                    // In mode 2, even positions are 250 dp tall and odd ones 290 dp, so position 3
                    // gets 290 dp; other modes use 160 dp for every row. applyDimension turns dp
                    // into pixels and toInt truncates, so 250 dp at density 2.75 gives 687.5 and
                    // then 687.
                    if (AdConfig.getLayoutMode() == 2) {
                        binding.frameMiddle.layoutParams.height =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                if (position % 2 == 0) 250f else 290f,
                                Resources.getSystem().displayMetrics
                            )
                                .toInt()
                    } else {
                        binding.frameMiddle.layoutParams.height =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                160f,
                                Resources.getSystem().displayMetrics
                            )
                                .toInt()
                    }
                    // A premium item shows the pro badge instead of the favorite icon unless the
                    // purchase is owned, overriding the ivFav.show() above.
                    if (item.premium && !PurchaseManager.getInstance().isPurchased) {
                        binding.ivPro.show()
                        binding.ivFav.hide()
                    } else {
                        binding.ivFav.show()
                        binding.ivPro.hide()
                    }

                    // The image is chosen from isFav even when the premium check has just hidden
                    // ivFav.
                    binding.ivFav.setImageResource(
                        if (item.isFav) R.drawable.ic_preview_faved else R.drawable.ic_preview_fav
                    )
                }
            }

        }
    }

    /**
     * The count comes straight from the base adapter's items list.
     */
    override fun getItemCount(): Int = items.size
}
