/*
 * Builds the language rows from three parallel resource arrays and keeps one row checked through
 * selectLanguage. The confirm button is left to LanguageConfirmClickListener. preferences()
 * exposes the activity's prefs to outside classes. The onboarding ad starts loading once the views
 * are set up.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.language

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.LanguageBaseBinding
import language.LanguageAdapter
import language.LanguageConfirmClickListener
import language.LanguageModel
import language.OnBoardingAdLoader

/**
 * First-run language choice. Until a row is picked the selection has an empty name, which
 * LanguageConfirmClickListener refuses.
 */
class LanguageActivity : BaseActivity<LanguageBaseBinding>() {
    var selectedLanguage: LanguageModel? = LanguageModel()
    private lateinit var adapter: LanguageAdapter

    override fun getLayoutId(): Int = R.layout.activity_language

    fun preferences(): SharedPreferences = prefs

    override fun setupViews() {
        adapter = LanguageAdapter(this, ::selectLanguage)
        binding.languageList.layoutManager = LinearLayoutManager(this)
        binding.languageList.adapter = adapter
        val names = resources.getStringArray(R.array.language_names)
        val codes = resources.getStringArray(R.array.language_codes)
        val flags = resources.obtainTypedArray(R.array.language_flags)
        // Each index picks the same position from all three arrays, so names, codes and flags must
        // share order and length. A flag slot with no resource gives 0.
        adapter.submitList(names.indices.map { LanguageModel(names[it], codes[it], false, flags.getResourceId(it, 0)) })
        // A TypedArray must be recycled after use; the ids are already copied into the models.
        flags.recycle()
        OnBoardingAdLoader(this).run()
    }

    override fun setupListeners() {
        binding.doneImage.setOnClickListener(LanguageConfirmClickListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectLanguage(language: LanguageModel) {
        // Every row is rewritten, which unchecks the previous choice, and then the whole list
        // redraws because any row may have changed.
        adapter.items.forEach { it.isCheck = it == language }
        selectedLanguage = language
        adapter.notifyDataSetChanged()
    }
}
