/*
 * Drives the profile screen through the home screen's profile button and checks what it shows in
 * two cases: a guest, and a logged-in user whose details sit in the UserProfile preferences.
 * openFromHome points the database at an empty JSON object, launches MainActivity, clicks
 * btnProfile and builds the activity that click started, so each test goes through the real
 * navigation. assertGuest holds the guest rules that logout must restore.
 */
package bd.jamalpur.services

import android.content.Context
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun openFromHome(): ProfileActivity {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.btnProfile).performClick()
        return follow(main, ProfileActivity::class.java)
    }

    private fun text(screen: ProfileActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun assertGuest(screen: ProfileActivity) {
        assertEquals(screen.getString(R.string.guest_user), text(screen, R.id.tvName))
        assertEquals("-", text(screen, R.id.tvPhone))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layoutUserDetails).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnLogin).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnLogout).visibility)
    }

    @Test
    fun profileTabShowsGuestView() {
        assertGuest(openFromHome())
    }

    @Test
    fun loggedInUserSeesDetailsAndLogoutClearsThem() {
        // The preferences are written before the screen opens; commit writes them synchronously,
        // so they are in place when the screen starts.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserProfile", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("is_logged_in", true).putString("user_name", "Karim")
            .putString("user_phone", "01711111111").putString("user_email", "k@x.bd")
            .putString("user_address", "Sarishabari").commit()
        val screen = openFromHome()
        assertEquals(listOf("Karim", "01711111111", "k@x.bd", "Sarishabari"),
            listOf(R.id.tvName, R.id.tvPhone, R.id.tvEmail, R.id.tvAddress).map { text(screen, it) })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutUserDetails).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnLogin).visibility)

        screen.findViewById<View>(R.id.btnLogout).performClick()
        // Drains the main looper so that any work the logout click posted has run before the
        // checks.
        idle()
        // Logout must remove both keys rather than set them to false, since contains fails for
        // either key left behind.
        assertFalse(prefs.contains("is_logged_in") || prefs.contains("user_name"))
        assertEquals(screen.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast())
        // The same screen instance must switch to the guest view without being reopened.
        assertGuest(screen)
    }
}
