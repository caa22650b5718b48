package language

import android.view.View

/**
 * Checkbox tap: passes the same item as a row tap.
 */
class LanguageCheckClickListener(
    val adapter: LanguageAdapter, // Bộ điều hợp chứa item
    val item: LanguageModel       // Item ngôn ngữ được click
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Gọi hàm onClickItemLanguage để thông báo khi có item được click
        adapter.onClickItemLanguage(item)
    }
}
