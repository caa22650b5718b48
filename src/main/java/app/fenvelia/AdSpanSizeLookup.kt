package app.fenvelia

import androidx.recyclerview.widget.GridLayoutManager
import app.tracking.ItemType

// Ad items occupy a full row. Non-ad items occupy one column.
class AdSpanSizeLookup(private val f: FenveLiaFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Only used with GridLayoutManager, which is set up when spanCount is not 2.
        return if (f.wallpapers[position].typePresetModel == ItemType.ADS) f.spanCount else 1
    }
}
