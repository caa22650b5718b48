/*
 * Shows a wallpaper image produced through ApiManager, decoded from base64 into the bitmap field,
 * and lets the user regenerate, apply or save it. setupViews copies the intent's model and
 * ApiManager's last image into fields, registers a receiver for time broadcasts and schedules the
 * banner. displayGeneratedImage, called from loadData, turns genImageResponse into the bitmap, and
 * every click handler in setupListeners that needs it does nothing while it is null.
 * showLoadingDialog starts a new generation whose results come back through ImageEmitter callbacks
 * posted to the UI thread.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import app.ads.AdConfig
import app.base.ActivityStack
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import compat.ReceiverCompat
import app.databinding.EditorBaseBinding
import app.dialog.LoadingImageDialog
import app.dialog.SetWallpaperDialog
import app.download.MediaScanListener
import app.image.ApiManager
import app.image.ImageEmitter
import imageloading.LottieHideListener
import app.wallpaper.ui.RegenerateDialog
import app.tasks.ActivityActionRunnable
import app.tasks.BannerAdRunnable
import app.tasks.DispatchRunnable
import app.tasks.MultiTaskRunnable
import app.tasks.ResultCallbackRunnable
import app.tracking.Analytics
import app.tracking.UriPathResolver
import utils.ConnectivityChecker
import utils.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ResultFenveLiaActivity : BaseActivity<EditorBaseBinding>() {
    var loadingDialog2: LoadingImageDialog? = null
    var wallpaperModel: WallpaperModel? = null
    /**
     * Input to displayGeneratedImage. It is filled from ApiManager's lastImage in setupViews only
     * when the intent carries KEY_PRESET_MODEL; otherwise it stays null and nothing is displayed.
     */
    var genImageResponse: GenImageResponse? = null
    val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: BannerAdRunnable? = null
    /**
     * Non-null only after setupViews has built it, just before registering the receiver; onDestroy
     * relies on this to decide whether to unregister.
     */
    private var intentFilter: IntentFilter? = null
    private val timeChangeReceiver: BroadcastReceiver = TimeChangeReceiver()
    /**
     * The decoded current image. It stays null until a decode succeeds, and the regenerate, apply
     * and save clicks all skip their work while it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Reset to false for each displayed image; when true, the save click only shows the
     * saved-to-library message.
     */
    var isSaved = false

    /**
     * Generation for wallpaperModel is requested before the dialog is shown and before
     * ApiManager's listener is replaced. Assigning the singleton's listener drops whichever
     * listener was set before.
     */
    fun showLoadingDialog() {
        ApiManager.getInstance().generateImage(this.wallpaperModel)
        val generating = LoadingImageDialog(this, null) {}
        this.loadingDialog2 = generating
        generating.show()
        // Both callbacks only post a runnable to the UI thread, so the handling never runs on the
        // emitter's thread.
        ApiManager.getInstance().listener = object : ImageEmitter {
            override fun onReady() {
                this@ResultFenveLiaActivity.runOnUiThread(
                        ActivityActionRunnable(
                                this@ResultFenveLiaActivity,
                                0
                        )
                )
            }

            override fun onImageReceived(generatedImage: GenImageResponse?) {
                this@ResultFenveLiaActivity.runOnUiThread(
                        ResultCallbackRunnable(
                                0,
                                this@ResultFenveLiaActivity,
                                generatedImage
                        )
                )
            }
        }
    }

    /**
     * Does nothing when genImageResponse is null or its imageBase is blank. Otherwise it decodes
     * the base64 (flag 0, Base64.DEFAULT) to bytes and the bytes to a bitmap.
     */
    fun displayGeneratedImage() {
        this.genImageResponse?.let { image ->
            Analytics.logEvent("AiWallResult_new_image")
            this.isSaved = false
            val imageString = image.imageBase
            if (imageString.isNotBlank()) {
                // Base64.decode throws IllegalArgumentException on malformed input, and nothing
                // here catches it.
                val imageBytes = Base64.decode(image.imageBase, 0)
                val bitmap = BitmapFactory.decodeByteArray(
                        imageBytes, 0, imageBytes.size
                )
                // Assigned before the null check: if decodeByteArray returns null for bytes that
                // are not an image, any earlier bitmap is cleared and the action buttons stop
                // acting.
                this.bitmap = bitmap
                   if(bitmap != null){
                    // Here image is the preview view. If its context, binding or inner imageView
                    // is null, nothing is loaded, but the bitmap field is already set.
                    val image = binding.previewImage
                    val context = image.context
                    context?.let { valContext ->
                        image.binding?.let { viewBinding ->
                            viewBinding.imageView?.let { imageView ->
                                Glide.with(valContext)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .listener(LottieHideListener(image))
                                        .into(imageView)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_result_ai_wallpaper
    }

    override fun setupViews() {
        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            // The extra is force-cast, so a null or non-WallpaperModel extra throws.
            this.wallpaperModel = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL") as WallpaperModel
            this.genImageResponse = ApiManager.getInstance().lastImage
        }
        this.intentFilter = IntentFilter()
        intentFilter?.addAction("android.intent.action.TIME_SET")
        this.intentFilter?.addAction("android.intent.action.TIME_TICK")
        this.intentFilter?.addAction("android.intent.action.TIMEZONE_CHANGED")
        this.intentFilter?.addAction("android.intent.action.TIME_SET")
        this.intentFilter?.addAction("android.intent.action.DATE_CHANGED")
        // On API 33 and up, registration goes through ReceiverCompat with a flags argument; older
        // versions use the two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            this.intentFilter?.let {
                ReceiverCompat.registerReceiver(
                        this,
                        this.timeChangeReceiver,
                        it,
                        2
                )
            }
        } else {
            registerReceiver(this.timeChangeReceiver, this.intentFilter)
        }
        // Does once at setup the work the receiver repeats on each time broadcast, so it need not
        // wait for the first TIME_TICK, which the system sends once a minute.
        this.runOnUiThread(MultiTaskRunnable(this, 0))
        ViewUtils.resetLayout(this.binding.frBanner)
        if (AdConfig.isBannerEnabled()) {
            // The banner delay is handed to the runnable itself; the handler posts it with no
            // delay.
            val runnable = BannerAdRunnable(
                    this, AdConfig.getBannerDelay()
            )
            this.pendingRunnable = runnable
            this.handler.postDelayed(runnable, 0L)
        } else {
            this.binding.frBanner.removeAllViews()
        }
    }

    override fun loadData() {
        displayGeneratedImage()
    }

    override fun setupListeners() {
        Analytics.AnalyticsTracker.track("AiWallResult_visited")

        ViewUtils.onSafeClick(this.binding.imvBack) {
            Analytics.AnalyticsTracker.track("AiWallResult_back")
            // The on-screen back button shows an interstitial before popping, unlike
            // onBackPressed, which pops directly.
            showInterstitialThen { ActivityStack.pop() }
        }

        ViewUtils.onSafeClick(this.binding.itemReGen) {
            Analytics.AnalyticsTracker.track("AiWallResult_regen")
            // Regeneration is offered only when there is a current bitmap; the dialog is tagged
            // with its class name in the fragment manager.
            bitmap?.let { it ->
                RegenerateDialog(
                        it,
                        RegenerateLambda(this)
                ).show(this.supportFragmentManager, RegenerateDialog::class.java.name)
            }
        }
        ViewUtils.onSafeClick(this.binding.applyWallpaper) {
            Analytics.AnalyticsTracker.track("AiWallResult_set_wallpaper")
            bitmap?.let {

                // All three lambdas capture the same bitmap; which one runs is left to
                // SetWallpaperDialog.
                SetWallpaperDialog(
                        this@ResultFenveLiaActivity,
                        HomeWallpaperLambda(this, it),
                        LockWallpaperLambda(this, it),
                        BothWallpaperLambda(this, it)
                ).show()
            }
        }
        ViewUtils.onSafeClick(this.binding.itemSave) {
            Analytics.AnalyticsTracker.track("AiWallResult_download")
            if (this.isSaved) {
                ConnectivityChecker.showMessage(
                        this@ResultFenveLiaActivity,
                        this@ResultFenveLiaActivity.getString(
                                R.string.saved_to_library)
                )
            } else {
                this.bitmap?.let {bitmap ->

                    val nowMillis = System.currentTimeMillis()
                    // The name comes from the current time, for example fluidmagic_123456 for
                    // 123456 ms, so each save gets a distinct name unless two fall in the same
                    // millisecond.
                    val displayName = "fluidmagic_$nowMillis"
                    // API 29 and up insert into MediaStore under Pictures/fluidmagic; older
                    // versions write straight into the external Pictures directory, without that
                    // subfolder.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // If external storage is not mounted, nothing is written, but the delayed
                        // DispatchRunnable below is still posted.
                        if (Environment.getExternalStorageState() == "mounted") {
                            var result: String? = null
                            var file2: FileOutputStream? = null
                            try {
                                val relativePath = Environment
                                        .DIRECTORY_PICTURES + File.separator + "fluidmagic"
                                val contentResolverCompat = contentResolver
                                val values = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                                }
                                // insert can return null; the !! below then throws, and like any
                                // failure in this block it is only logged by the catch.
                                val itemUri = contentResolverCompat.insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        values
                                )
                                result = UriPathResolver.resolvePath(this, itemUri)
                                file2 = contentResolverCompat.openOutputStream(itemUri!!) as FileOutputStream
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, file2)
                                file2!!.flush()
                            } catch (e: Exception) {
                                Log.e("File save exception", e.message.toString())
                            } finally {
                                file2?.close()
                            }
                            if (result != null) {
                                File(result)
                            }
                            println("DKMMMMM:::$result")
                        }
                    } else {
                        val directoryStr = Environment.getExternalStorageDirectory()
                                .toString() + File.separator +
                                Environment.DIRECTORY_PICTURES
                        val directory = File(directoryStr)
                        if (!directory.exists()) {
                            directory.mkdir()
                        }
                        val fileName = "$displayName.jpg"
                        val file = File(
                                directoryStr, fileName
                        )
                        val file2: OutputStream = FileOutputStream(file)
                        MediaScannerConnection.scanFile(
                                this@ResultFenveLiaActivity,
                                arrayOf(
                                        file.absolutePath
                                ),
                                null,
                                MediaScanListener()
                        )
                        bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                file2
                        )
                        file2.flush()
                        file2.close()
                    }
                    // Posted 300 ms later in both branches, whether or not the write succeeded.
                    Handler(Looper.getMainLooper()).postDelayed(
                            DispatchRunnable(this@ResultFenveLiaActivity, 0), 300L
                    )
                }
            }
        }
    }

    /**
     * Overrides without calling super, so the system back key pops the activity stack directly.
     */
    override fun onBackPressed() {
        ActivityStack.pop()
    }

    /**
     * An inner class so it can post to the enclosing activity. The four time actions all run the
     * same MultiTaskRunnable, and any other action is ignored.
     */
    inner class TimeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "android.intent.action.TIME_TICK", "android.intent.action.TIMEZONE_CHANGED", "android.intent.action.TIME_SET", "android.intent.action.DATE_CHANGED" -> this@ResultFenveLiaActivity.runOnUiThread(
                        MultiTaskRunnable(
                                this@ResultFenveLiaActivity,
                                0
                        )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter serves as the sign that the receiver was registered, since setupViews sets it
        // just before registration.
        if (this.intentFilter != null) {
            unregisterReceiver(this.timeChangeReceiver)
        }
    }
}
