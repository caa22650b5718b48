/*
 * Binds PresetModel entries into wallpaper grid cells, switching each cell between a native ad
 * slot and a preset preview. For presets, it sets lock and favorite badges, loads a preview image
 * or plays a muted looping video, sizes the cell from the layout mode and marks the cell whose
 * name matches presetName. setPlayingPosition and each item's isPlaying flag work together: the
 * call unflags the old item, flags the new one and schedules a redraw, and bindItem then starts or
 * pauses that cell's video. Taps go to the owner's callbacks, and recycled cells release their
 * video player.
 */
package adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import app.ads.AdConfig
import app.ads.AdManager2
import billing.PurchaseManager
import app.base.FenveLiaCategoryAdapter
import app.databinding.ItemWallpaperBinding
import logging.AppLogger
import app.tracking.ItemType
import utils.ViewUtils
import ads2.AdFactory
import imageloading.LottieHideListener2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import model.LockState
import model.PresetModel

class WallpaperAdapter(
    var presetName: String,
    val onClickItemSound: (item: PresetModel, selectedPosition: Int) -> Unit,
    val onClickItemDelete: (item: PresetModel, selectedPosition: Int) -> Unit
) : FenveLiaCategoryAdapter<PresetModel>() {
    /**
     * Index of the item whose video should play, or -1 before any is chosen; PlayVideoRunnable
     * reads it when it fires.
     */
    var playingPosition = -1
    /**
     * Item last flagged as playing, so the next setPlayingPosition call can unflag and redraw it;
     * -1 means there is nothing to clear.
     */
    var previousPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.item_wallpaper
    }

    override fun bindClick(binding: ViewDataBinding, item: PresetModel, position: Int) {
        item as PresetModel
        if (binding is ItemWallpaperBinding) {
            ViewUtils.setOnClick(binding.root, WallpaperClickLambda(position, item, this))
        }
    }

    override fun setupView(binding: ViewDataBinding) {

    }

    override fun bindItem(binding: ViewDataBinding, item: PresetModel, position: Int) {
        item as PresetModel
        if (binding is ItemWallpaperBinding) {
            if (context != null) {


                // Ad cells hide the preset background and name and show the ad container; if no
                // native ad is loaded, the ad frame is hidden.
                if (item.type == ItemType.ADS) {
                    println("typePresetModel1")

                    ViewUtils.hide(binding.lBgr)
                    ViewUtils.show(binding.relayAds)
                    ViewUtils.hide(binding.textNamePreset)

                    val ads = AdManager2.nativeWallpaper
                    if (ads != null) {
                        println("typePresetModel2")
                        ViewUtils.show(binding.frAds)
                        // The context cast and the ad display are inside the try, so a context
                        // that is not a HomeActivity, or a failure while showing, is caught and
                        // binding goes on.
                        try {
                            val adFactory = AdFactory.getInstance()
                            adFactory.showNative(
                                context as HomeActivity,
                                ads,
                                binding.frAds,
                                binding.adsShimmer.shimmerContainer
                            )
                        } catch (e: Exception) {

                        }
                    } else {
                        ViewUtils.hide(binding.frAds)
                    }

                } else {

                    // From here on only non-ad cells are handled, and the add placeholder shows
                    // its plus icon while the preset image is hidden further down.
                    binding.ivAdd.visibility =
                        if (item.type == ItemType.ADD) View.VISIBLE else View.GONE
                    // A fresh delete listener is set on each bind so it carries this bind's
                    // position and item.
                    binding.itemDelete.setOnClickListener(WallpaperDeleteClickListener(position,item,this))

                    ViewUtils.show(binding.lBgr)
                    ViewUtils.hide(binding.relayAds)
                    ViewUtils.hide(binding.textNamePreset)

                    // Custom and add cells show neither badge, while other presets show the pro
                    // badge only when locked and not purchased. For example, a LOCKED preset shows
                    // the favorite icon after purchase.
                    if (item.type == ItemType.CUSTOM || item.type == ItemType.ADD) {
                        ViewUtils.hide(binding.ivFav)
                        ViewUtils.hide(binding.ivPro)
                    } else {
                        if (item.lockState == LockState.LOCKED && !PurchaseManager.getInstance().isPurchased) {
                            ViewUtils.show(binding.ivPro)
                            ViewUtils.hide(binding.ivFav)
                        } else {
                            ViewUtils.show(binding.ivFav)
                            ViewUtils.hide(binding.ivPro)
                        }
                    }

                    binding.ivFav.setImageResource(if (item.isFavorite) R.drawable.ic_preview_faved else R.drawable.ic_preview_fav)

                    // Custom presets load from imgPath, and their delete button is hidden only at
                    // position 0.
                    if (item.type == ItemType.CUSTOM) {
                        binding.imagePreset.loadImage(item.imgPath)
                        binding.itemDelete.visibility = if (position == 0) View.GONE else View.VISIBLE
                    } else {
                        // load the preview into the custom image view
                        val imageContext = binding.imagePreset.mContext
                        if (imageContext != null) {
                            val imageView = binding.imagePreset.binding?.imageView
                            if (imageView != null) {
                                // The preview loads from videoPath and falls back to image when
                                // the path is empty, with Glide caching all data on disk.
                                Glide.with(imageContext).load(item.videoPath.ifEmpty { item.image })
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(LottieHideListener2(binding.imagePreset))
                                    .into(imageView)
                            }
                        }

                        AppLogger.tree.log("item video: ${item.videoPath}")
                        // Video plays only for the item that setPlayingPosition flagged and only
                        // when it has a path; it is muted and looped. Every other cell pauses and
                        // hides its player, which is how the previous item stops once it is
                        // redrawn.
                        if (item.isPlaying && item.videoPath.isNotEmpty()) {
                            AppLogger.tree.log("item video: ${item.videoPath}")
                            binding.videoItem.setUriData(context, Uri.parse(item.videoPath))
                            binding.videoItem.mediaPlayer.setVolume(0f, 0f)
                            binding.videoItem.setLooping(true)

                            binding.videoItem.play2()
                            ViewUtils.show(binding.videoItem)
                        } else {
                            binding.videoItem.pause()
                            ViewUtils.hide(binding.videoItem)
                        }
                    }


                    // layout mode 2 alternates item heights between even and odd positions
                    if (AdConfig.getLayoutMode() == 2) {
                        // For example, position 3 gets 290dp and position 4 gets 250dp, each
                        // turned into pixels with the system display metrics.
                        binding.itemFrameImage.layoutParams.height =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, if (position % 2 == 0) 250f else 290f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                    } else {
                        // Any other layout mode gives every cell a uniform height of 160dp.
                        binding.itemFrameImage.layoutParams.height =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 160f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                    }


                    binding.textNamePreset.text = item.name

                    // A cell counts as selected when its name equals presetName, but the add cell
                    // never shows the check or apply marks even on a match.
                    val isSelected = (items[position] as PresetModel).name == presetName
                    if (isSelected && item.type != ItemType.ADD) {
                        ViewUtils.show(binding.checkItemSelected)
                        ViewUtils.show(binding.imvApplySelected)
                    } else {
                        ViewUtils.hide(binding.checkItemSelected)
                        ViewUtils.hide(binding.imvApplySelected)
                    }
                    binding.imagePreset.visibility =
                        if (item.type == ItemType.ADD) View.GONE else View.VISIBLE

                }
            }
        }
    }

    /**
     * The diff is computed while items still holds the old entries, because the callback wraps
     * that same list; clearing first would compare the new data against itself. newData must be an
     * ArrayList for the cast to succeed.
     */
    fun replaceItems(newData: List<PresetModel>) {
        val diffUtilCallback = WallpaperDiffCallback(newData as ArrayList<PresetModel>, items as ArrayList<PresetModel>)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        (items as ArrayList<PresetModel>).clear()
        (items as ArrayList<PresetModel>).addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unflags and redraws the previous item, flags the new one, then redraws playingPosition on
     * the main thread 100 ms later so bindItem starts its video. Passing the same index again
     * leaves that item flagged, since it is set false and then true. The index must be valid in
     * items.
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmName("playAtPosition")
    fun setPlayingPosition(position: Int) {
        playingPosition = position
        if (previousPosition != -1) {
            (items[previousPosition] as PresetModel).isPlaying = false
            notifyItemChanged(previousPosition)
        }

        previousPosition = position
        (items[playingPosition] as PresetModel).isPlaying = true

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(PlayVideoRunnable(position, this), 100)
    }

    /**
     * Releases the video player of each recycled wallpaper cell; other binding types get only the
     * base behavior.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        val binding = holder.binding
        if (binding is ItemWallpaperBinding) {
            binding.videoItem.release()
        }
    }
}
