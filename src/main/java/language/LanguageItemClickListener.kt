package language

import android.view.View

/**
 * Row tap: passes this row's item to the adapter callback.
 */
class LanguageItemClickListener(
    val adapter: LanguageAdapter, // Bộ điều hợp chứa item
    val item: LanguageModel       // Item ngôn ngữ được click
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Gọi hàm onClickItemLanguage để thông báo khi có item được click
        adapter.onClickItemLanguage(item)
    }
}
