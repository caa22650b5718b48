package fonts

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces read from assets once per path and then shared; a path that cannot be read gives the
 * default typeface (not cached, so a later call tries again).
 */
object FontCache {
    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun getTypeface(context: Context, assetPath: String): Typeface = synchronized(cache) {
        cache[assetPath] ?: try {
            Typeface.createFromAsset(context.assets, assetPath).also { cache[assetPath] = it }
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
    }
}
