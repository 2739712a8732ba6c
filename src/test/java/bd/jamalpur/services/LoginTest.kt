/*
 * Walks from the home screen's profile button to LoginActivity and checks its input checks and a
 * successful login. The local submit fills both fields, clicks login, runs idle and returns the
 * latest toast text. A good pair finishes the screen, shows the email on a new ProfileActivity and
 * lets the user through the submit-info gate.
 */
package bd.jamalpur.services

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun loginRefusesBadInputAndAGoodPairLogsTheUserIn() {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.btnProfile).performClick()
        val profile = follow(main, ProfileActivity::class.java)
        profile.findViewById<View>(R.id.btnLogin).performClick()
        val login = follow(profile, LoginActivity::class.java)

        fun submit(email: String, password: String): String {
            login.findViewById<EditText>(R.id.etEmail).setText(email)
            login.findViewById<EditText>(R.id.etPassword).setText(password)
            login.findViewById<View>(R.id.btnLogin).performClick()
            idle()
            return ShadowToast.getTextOfLatestToast()
        }
        // A missing email or password gives the same prompt, while a five-character password gives
        // the length message; since 123456 is accepted, the cutoff lies between five and six
        // characters.
        assertEquals(login.getString(R.string.toast_enter_email_password), submit("", "secret1"))
        assertEquals(login.getString(R.string.toast_password_length), submit("rahim@example.com", "12345"))
        assertEquals(login.getString(R.string.toast_enter_email_password), submit("rahim@example.com", ""))
        // Failed attempts keep the screen open.
        assertFalse(login.isFinishing)

        assertEquals(login.getString(R.string.toast_login_success), submit("rahim@example.com", "123456"))
        assertTrue(login.isFinishing)
        val email = launch(ProfileActivity::class.java).findViewById<TextView>(R.id.tvEmail)
        assertEquals("rahim@example.com", email.text.toString())

        // Submit info's login gate now lets the user in.
        drawer(main, R.id.nav_submit_info)
        assertFalse(follow(main, SubmitInfoActivity::class.java).isFinishing)
    }
}
