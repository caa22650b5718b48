/*
 * Click handler for one music row that forwards its captured item and position to the adapter's
 * onClickItem.
 */
package adapter

import android.view.View
import model.ListItem

internal class MusicItemClickLambda(
    private val adapter: MusicItemAdapter,
    private val item: ListItem,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        adapter.onClickItem(item, position)
    }

}
