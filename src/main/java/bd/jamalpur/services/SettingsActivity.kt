/*
 * Lets the user edit three profile values (name, phone, address) stored in the "UserProfile"
 * preferences, switch dark mode stored in "AppSettings", and see the app version. Each profile row
 * opens the same input dialog with its own key and strings; a non-blank entry is saved and
 * updateRows then refreshes all three rows from the preferences. The text views and prefs are
 * lateinit fields set in onCreate, so the setup calls must follow those assignments. The dark-mode
 * switch writes its preference before changing the night mode.
 */
package bd.jamalpur.services

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial

class SettingsActivity : BaseActivity() {

    /**
     * Opened once in onCreate; the dialogs and updateRows all read and write through it.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var tvUserName: TextView
    private lateinit var tvCurrentPhone: TextView
    private lateinit var tvCurrentAddress: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setupSystemBars()

        // The same file ProfileActivity reads, so the values saved here show on the profile.
        prefs = getSharedPreferences("UserProfile", Context.MODE_PRIVATE)

        // Looked up before the setup calls because updateRows, run at the end of onCreate, writes
        // into these fields.
        tvUserName = findViewById(R.id.tvUserName)
        tvCurrentPhone = findViewById(R.id.tvCurrentPhone)
        tvCurrentAddress = findViewById(R.id.tvCurrentAddress)

        setupToolbar()
        setupProfileRows()
        setupDarkMode()
        showVersion()
        // Called last so the rows show the saved values as soon as the screen opens.
        updateRows()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_settings)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupProfileRows() {
        // The profile header edits the name; each row passes its own key, input type and message
        // strings to the shared dialog.
        findViewById<LinearLayout>(R.id.headerProfile).setOnClickListener {
            showInputDialog(
                "user_name", R.string.settings_set_name_hint, R.string.settings_name_input_hint,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                R.string.settings_name_invalid, R.string.settings_name_saved
            )
        }
        findViewById<LinearLayout>(R.id.layoutSetPhone).setOnClickListener {
            showInputDialog(
                "user_phone", R.string.settings_set_phone_hint, R.string.settings_phone_input_hint,
                InputType.TYPE_CLASS_PHONE,
                R.string.settings_phone_invalid, R.string.settings_phone_saved
            )
        }
        findViewById<LinearLayout>(R.id.layoutSetAddress).setOnClickListener {
            showInputDialog(
                "user_address", R.string.settings_set_address_hint, R.string.settings_address_input_hint,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
                R.string.settings_address_empty, R.string.settings_address_saved
            )
        }
    }

    /**
     * Asks for one UserProfile value, prefilled with the saved one. Blank input is refused with
     * the emptyMessage toast and nothing is saved.
     */
    private fun showInputDialog(
        key: String,
        titleRes: Int,
        hintRes: Int,
        inputType: Int,
        emptyMessageRes: Int,
        savedMessageRes: Int
    ) {
        val input = EditText(this)
        input.inputType = inputType
        input.hint = getString(hintRes)
        // Prefilled with the stored value, or empty when the key has never been saved.
        input.setText(prefs.getString(key, ""))

        // The EditText is wrapped in a FrameLayout so the side margins below have a parent layout
        // that applies them.
        val container = FrameLayout(this)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // LayoutParams margins are in pixels, so the inset on screen varies with display density.
        params.leftMargin = 50
        params.rightMargin = 50
        input.layoutParams = params
        container.addView(input)

        AlertDialog.Builder(this)
            .setTitle(getString(titleRes))
            .setView(container)
            .setPositiveButton(getString(R.string.settings_dialog_save)) { _, _ ->
                val value = input.text.toString().trim()
                // The text was trimmed, so input made only of spaces counts as empty and nothing
                // is written.
                if (value.isEmpty()) {
                    Toast.makeText(this, getString(emptyMessageRes), Toast.LENGTH_SHORT).show()
                } else {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so updateRows below already sees the new value.
                    prefs.edit().putString(key, value).apply()
                    Toast.makeText(this, getString(savedMessageRes), Toast.LENGTH_SHORT).show()
                    updateRows()
                }
            }
            .setNegativeButton(getString(R.string.settings_dialog_cancel), null)
            .show()
    }

    private fun updateRows() {
        // A missing key falls back to a default text; a stored value is never blank because the
        // dialog refuses blank input.
        tvUserName.text = prefs.getString("user_name", null) ?: getString(R.string.settings_default_user_name)
        // Before any phone is saved, the row shows the same hint string that titles the phone
        // dialog.
        tvCurrentPhone.text = prefs.getString("user_phone", null) ?: getString(R.string.settings_set_phone_hint)
        tvCurrentAddress.text = prefs.getString("user_address", null) ?: getString(R.string.settings_set_address_hint)
    }

    private fun setupDarkMode() {
        // BaseActivity reads the same preference at the start of every screen.
        val settings = getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        val switchDarkMode = findViewById<SwitchMaterial>(R.id.switchDarkMode)
        // The saved state is set before the listener is attached, so it does not fire here.
        switchDarkMode.isChecked = settings.getBoolean("dark_mode", false)

        // Saves the preference first, then changes the app-wide night mode, so the stored value
        // and the live mode agree.
        switchDarkMode.setOnCheckedChangeListener { _, isChecked ->
            settings.edit().putBoolean("dark_mode", isChecked).apply()
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                Toast.makeText(this, getString(R.string.settings_dark_mode_on), Toast.LENGTH_SHORT).show()
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                Toast.makeText(this, getString(R.string.settings_light_mode_on), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showVersion() {
        // Reads this app's own package info; the version name is passed into the settings_version
        // format string.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.versionText).text = getString(R.string.settings_version, versionName)
    }
}
