package bd.jamalpur.services

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

/**
 * Base of every screen: applies the saved night mode and gives the status bar the app's dark
 * primary colour.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * setDefaultNightMode applies to the whole process, so every open screen follows the saved
     * choice, not only the one being created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark mode switch in SettingsActivity saves this choice; it must be applied before
        // super.onCreate so the screen is created in the right mode.
        val darkMode = getSharedPreferences("AppSettings", MODE_PRIVATE).getBoolean("dark_mode", false)
        AppCompatDelegate.setDefaultNightMode(
            if (darkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Screens call this themselves after setContentView; one that skips it keeps the theme's
     * status bar colour.
     */
    protected fun setupSystemBars() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary_dark)
    }
}
