package app.tracking

import app.ads.AdConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The AI wallpapers generated today, counted under KEY_AI_WALL_LIMIT_ON_DAY; the count starts again
 * on a new day.
 */
object LimitManager {
    private const val KEY_DAY = "KEY_AI_WALL_LIMIT_DAY"

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    private fun countToday(): Long =
        if (PrefsHelper.getInt(KEY_DAY, 0).toString() == today()) PrefsHelper.getAiWallLimitOnDay() else 0

    @JvmStatic
    fun isLimitReached(): Boolean = countToday() >= AdConfig.getAiWallLimit()

    /**
     * Called when a generated image arrives.
     */
    @JvmStatic
    fun increase() {
        val count = countToday() + 1
        PrefsHelper.put(KEY_DAY, today().toInt(), PrefsHelper.prefs)
        PrefsHelper.put("KEY_AI_WALL_LIMIT_ON_DAY", count, PrefsHelper.prefs)
    }
}
