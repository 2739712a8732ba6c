/*
 * Walks from the home screen's drawer into SettingsActivity as a logged-in user and enters a phone
 * and an address through their dialogs. It checks each toast, checks that ProfileActivity then
 * shows the saved values, and turns night mode on. Because the night mode is process-wide, setUp
 * and tearDown clear AppCompat's set of live activity delegates by reflection, and tearDown puts
 * the mode back to MODE_NIGHT_NO. The last part clears both the mode and the delegates to act as a
 * new start, and checks that the saved choice is applied again.
 */
package bd.jamalpur.services

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Searches depth-first for the first EditText under v and returns null if there is none; the
     * dialog's input is found this way rather than by id.
     */
    private fun editText(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    /**
     * AppCompat keeps every live activity in a static set, which outlives a test in Robolectric's
     * shared sandbox: a night-mode change would recreate the activities of earlier tests, and the
     * next test's start would recreate this test's. Emptying it around this test, and leaving the
     * mode as every other test starts it, keeps the switch to this test.
     */
    private fun forgetActivities() {
        // The field is private and static, so get(null) can read it once isAccessible is set;
        // getDeclaredField throws if no field has that name.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    @Before
    fun setUp() = forgetActivities()

    @After
    fun tearDown() {
        forgetActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun settingsSavesPhoneAndAddressForProfileRefusesEmptyInputAndSwitchesNightMode() {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        // The logged-in flag is set after home has launched but before settings opens.
        main.getSharedPreferences("UserProfile", Context.MODE_PRIVATE).edit().putBoolean("is_logged_in", true).commit()
        drawer(main, R.id.nav_settings)
        val settings = follow(main, SettingsActivity::class.java)

        // Opens the dialog for rowId, types value, confirms and returns the latest toast, which
        // shows which rule the input met.
        fun enter(rowId: Int, value: String): String {
            settings.findViewById<View>(rowId).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            editText(dialog.window!!.decorView)!!.setText(value)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            return ShadowToast.getTextOfLatestToast()
        }
        // Blank input is refused with its own message, for the phone and for the address, before
        // the valid values are saved.
        assertEquals(settings.getString(R.string.settings_phone_invalid), enter(R.id.layoutSetPhone, " "))
        assertEquals(settings.getString(R.string.settings_phone_saved), enter(R.id.layoutSetPhone, "01711000000"))
        assertEquals(settings.getString(R.string.settings_address_empty), enter(R.id.layoutSetAddress, ""))
        assertEquals(settings.getString(R.string.settings_address_saved), enter(R.id.layoutSetAddress, "Melandah"))
        // The settings screen itself shows the phone it just saved.
        assertEquals("01711000000", settings.findViewById<TextView>(R.id.tvCurrentPhone).text.toString())

        val profile = launch(ProfileActivity::class.java)
        assertEquals("01711000000", profile.findViewById<TextView>(R.id.tvPhone).text.toString())
        assertEquals("Melandah", profile.findViewById<TextView>(R.id.tvAddress).text.toString())

        // Clicking the switch turns it on, which must set the process-wide default night mode.
        settings.findViewById<SwitchMaterial>(R.id.switchDarkMode).performClick()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The next start of the app (mode and activities forgotten) applies the choice again.
        forgetActivities()
        // MODE_NIGHT_UNSPECIFIED with no live activities acts as a fresh process, so
        // MODE_NIGHT_YES after the launch can only come from the saved setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val again = launch(SettingsActivity::class.java)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(again.findViewById<SwitchMaterial>(R.id.switchDarkMode).isChecked)
        val root = again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The content root's background must be exactly this ColorDrawable color once the choice
        // is applied.
        assertEquals(0xFF121212.toInt(), (root.background as ColorDrawable).color)
    }
}
