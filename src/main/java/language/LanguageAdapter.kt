/*
 * Binds a list of LanguageModel items into item_language rows through the FenveLiaCategoryAdapter
 * base, which supplies items and context. setupView sizes each row. bindItem fills the image,
 * title and checkbox, and picks a selected or unselected background from isCheck. bindClick sends
 * taps on both the whole row and the checkbox to the same onClickItemLanguage callback, so the
 * caller owns selection state and must update isCheck and rebind to change what is shown.
 */
package language

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.base.FenveLiaCategoryAdapter
import app.databinding.LanguageItemBase

class LanguageAdapter(
    val activity: Activity,
    val onClickItemLanguage: (LanguageModel) -> Unit
) :

    FenveLiaCategoryAdapter<LanguageModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_language
    }

    override fun bindClick(binding: ViewDataBinding, obj: LanguageModel, position: Int) {
        val itemModel = obj as LanguageModel

        if (binding is LanguageItemBase) {
            // Row and checkbox taps both hand this row's model to onClickItemLanguage; whatever
            // the checkbox shows after a tap is overwritten from isCheck on the next bind.
            val itemListener = LanguageItemClickListener(this, itemModel)
            binding.root.setOnClickListener(itemListener)

            val checkListener = LanguageCheckClickListener(this, itemModel)
            binding.checkbox.setOnClickListener(checkListener)
        }
    }

    override fun setupView(binding: ViewDataBinding) {
        if (binding is LanguageItemBase) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixel values, so the visible gap changes with screen density.
            params.setMargins(5, 10, 5, 10)
            binding.root.layoutParams = params
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: LanguageModel, position: Int) {
        val itemModel = item as LanguageModel

        if (binding is LanguageItemBase) {
            // Nothing is bound while the base adapter's context is null.
            context?.let {
                // image holds a drawable resource id; a null id leaves the image view with no
                // drawable.
                binding.image.setImageDrawable(itemModel.image?.let { it1 -> it.getDrawable(it1) })
                binding.image.setBorderColor(
                    ContextCompat.getColor(
                        it,
                        R.color.color_9E9E9E
                    )
                )
                binding.title.text = itemModel.languageName
                binding.checkbox.isChecked = itemModel.isCheck

                val isItemSelected = itemModel.isCheck
                if (isItemSelected) {
                    binding.container.setBackgroundResource(R.drawable.border_item_language_select)
                    binding.title.setTextColor(activity.resources.getColor(R.color.white))
                } else {
                    binding.container.setBackgroundResource(R.drawable.border_item_language_un_select)
                    binding.title.setTextColor(activity.resources.getColor(R.color.white))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
