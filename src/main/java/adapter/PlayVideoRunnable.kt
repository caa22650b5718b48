/*
 * Redraws whichever row playingPosition names at the moment it runs; the captured position appears
 * only in the log line.
 */
package adapter

internal class  PlayVideoRunnable(
    private val position: Int,
    private val adapter: WallpaperAdapter
) : Runnable{


    override fun run() {
        println("updateWithPlayVideo${position}")
        adapter.notifyItemChanged(adapter.playingPosition)
    }


}
