/*
 * Handles the confirm button on the language screen. It stores the selected ISO code in
 * preferences, applies it as the app locale, then opens either the home screen or onboarding and
 * finishes the language screen. Preferences are written before they are read back, so the locale
 * applied is the one just saved. When the selected name is empty, it only shows a toast and stays
 * on the screen.
 */
package language

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import aistudio.fluidwallpaper.livefluid.ui.component.language.LanguageActivity
import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingActivity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import app.tracking.PrefsHelper
import java.util.Locale

class LanguageConfirmClickListener(val languageActivity: LanguageActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (languageActivity.selectedLanguage?.languageName != "") {
            languageActivity.preferences().run { PrefsHelper.put("KEY_LANGUAGE", languageActivity.selectedLanguage?.isoLanguage, this) }

            // Reading back with default "en" means an absent key yields English, while an empty
            // stored code takes the first branch.
            val language = languageActivity.preferences().getString("KEY_LANGUAGE", "en")
            if (language == "") {
                val config = Configuration()
                // An empty code keeps the current default locale and reapplies it to the
                // activity's resources.
                val locale = Locale.getDefault()
                Locale.setDefault(locale)
                config.locale = locale
                languageActivity.resources.updateConfiguration(config, languageActivity.resources.displayMetrics)
            } else if (!language.equals("", ignoreCase = true)) {
                val locale = Locale(language!!)
                Locale.setDefault(locale)
                val config = Configuration()
                config.locale = locale
                languageActivity.resources.updateConfiguration(config, languageActivity.resources.displayMetrics)
            }

            // When KEY_FIRST_ON_BOARDING is true the user goes straight to HomeActivity; otherwise
            // onboarding starts in a fresh task that replaces the current one.
            if (languageActivity.preferences().getBoolean("KEY_FIRST_ON_BOARDING", false)) {
                Intent(languageActivity, HomeActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", "LanguageActivity")
                }.also {
                    languageActivity.startActivity(it)
                }
            } else {
                val intent = Intent(
                    languageActivity,
                    OnBoardingActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("key_tracking_screen_from", "LanguageActivity")
                }
                languageActivity.startActivity(intent)
            }

            // Finishes this activity and those below it in the task with the same affinity, so
            // back does not return to language selection.
            languageActivity.finishAffinity()
        } else Toast.makeText(
            languageActivity,
            languageActivity.resources.getString(R.string.please_select_language),
            Toast.LENGTH_SHORT
        ).show()
    }
}
