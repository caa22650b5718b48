package host

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity every screen stands on (through app.base.BaseActivity); dialogs and ad loaders take it
 * as their host for lifecycleScope, supportFragmentManager and registerForActivityResult.
 */
open class ActivityHost : AppCompatActivity()
