/*
 * A compound view that inflates a data-bound layout holding an image view and a loading view, and
 * can size the loading view from XML attributes. It loads images by URL in two ways. One loadImage
 * overload uses Glide directly and hides the loading view once a drawable arrives. The other
 * passes the URL and a bitmap callback to ImageLoadRunnable on a new thread. Both depend on
 * mContext and binding, which init sets before any call can be made.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.widget.image

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingImageBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import imageloading.ImageLoadRunnable
import utils.ViewUtils

class ImageCustom(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var mContext: Context? = null
    var binding: LoadingImageBaseBinding? = null


    companion object {
        const val DEFAULT_SIZE = 0
    }

    init {
        this.mContext = context
        // Passing this with attachToRoot true adds the inflated layout as a child of this view,
        // and binding gives typed access to its imageView and loadingView.
        binding = DataBindingUtil.inflate<LoadingImageBaseBinding>(
            LayoutInflater.from(context),
            R.layout.item_custom_image,
            this,
            true
        )
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ImageCustom, 0, 0
            ).apply {
                try {
                    val width = getDimension(
                        R.styleable.ImageCustom_maxWidth,
                        DEFAULT_SIZE.toFloat()
                    )
                    val height =
                        getDimension(
                            R.styleable.ImageCustom_maxHeight,
                            DEFAULT_SIZE.toFloat()
                        )
                    // Both sizes must be nonzero, since a missing attribute yields DEFAULT_SIZE
                    // (0). For example, maxWidth set with maxHeight unset leaves the loading view
                    // at its layout size. Values are truncated to whole pixels.
                    if (width != 0F && height != 0F) {
                        binding?.loadingView?.layoutParams?.width = width.toInt()
                        binding?.loadingView?.layoutParams?.height = height.toInt()
                    }
                } finally {
                    // Recycling in finally returns the TypedArray even when reading a dimension
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun loadImage(url: String) {
        // If mContext or the image view is null, the call does nothing and no request starts.
        mContext?.let {
            binding?.imageView?.let { view ->
                Glide
                    .with(it)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(
                        object : RequestListener<Drawable> {
                            // onResourceReady hides the loading view. onLoadFailed does nothing, so
                            // on failure the loading view stays visible.
                            override fun onResourceReady(
                                drawable: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding?.loadingView?.let { it1 ->
                                    ViewUtils.hide(
                                        it1
                                    )
                                }
                                // False lets Glide go on to set the drawable into the view.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                    .into(view)
            }
        }
    }

    fun loadImage(
        url: String,
        onGetBitmap: (bitmap: Bitmap) -> Unit
    ) {
        println("FenveLiaPreviewActivity->$url")
        // Empty or whitespace-only URLs return before any thread starts, so onGetBitmap is not
        // called.
        if (url.isBlank()) {
            return
        }
        // Each call starts its own thread, so loadImage returns before any loading happens.
        Thread(ImageLoadRunnable(this, url, onGetBitmap, 0)).start()

    }
}
