/*
 * Exercises SubmitInfoActivity opened from the home drawer. It covers the login gate, the field
 * checks in a fixed order, a full form written as a pending record under submissions, a failed
 * write, and the "my submissions" menu that finds records by submitter phone. logIn only sets
 * is_logged_in in UserProfile. After submitting, the tests read the database JSON file back, so
 * they check what was written rather than only what the screen says. Expected texts are compared
 * as literal strings, so any change in the app's wording breaks them.
 */
package bd.jamalpur.services

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.navigation.NavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubmitInfoTest {

    private fun logIn() {
        // commit writes synchronously, so the flag is in place before the screen checks it.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserProfile", Context.MODE_PRIVATE)
            .edit().putBoolean("is_logged_in", true).commit()
    }

    /** Opens the screen as a user does: home, drawer, "submit info". */
    private fun openFromDrawer(): SubmitInfoActivity {
        val main = launch(MainActivity::class.java)
        // performIdentifierAction runs the drawer item's handler, as drawer() does but without
        // idling afterwards.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_submit_info, 0)
        return follow(main, SubmitInfoActivity::class.java)
    }

    private fun field(screen: SubmitInfoActivity, id: Int) = screen.findViewById<EditText>(id)

    private fun fill(screen: SubmitInfoActivity, vararg values: Pair<Int, String>) {
        for ((id, value) in values) field(screen, id).setText(value)
    }

    private fun chooseCategory(screen: SubmitInfoActivity, position: Int) {
        screen.findViewById<Spinner>(R.id.spinnerCategory).setSelection(position)
        // Idling lets any selection callback that the spinner posted run before the form is
        // submitted.
        idle()
    }

    private fun submit(screen: SubmitInfoActivity) {
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        idle()
    }

    /**
     * Every field paired with its value; etAdditionalInfo is the only one the tests treat as
     * optional.
     */
    private val fullForm = arrayOf(
        R.id.etName to "Dr. Alam", R.id.etPhone to "01800000000", R.id.etAddress to "Station Road",
        R.id.etAdditionalInfo to "Evening", R.id.etSubmitterName to "Rafiq", R.id.etSubmitterPhone to "01900000000"
    )

    @Test
    fun notLoggedInStartsLoginAndFinishes() {
        useDatabase("{}")
        val screen = openFromDrawer()
        // Without the flag, the screen finishes itself at start, starts LoginActivity and shows a
        // toast.
        assertTrue(screen.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("তথ্য জমা দিতে আগে লগইন করুন", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun missingCategoryOrFieldStopsWithItsMessage() {
        val file = useDatabase("{}")
        logIn()
        val screen = openFromDrawer()
        submit(screen)
        // With nothing chosen, the spinner's starting position, the category check fails first.
        assertEquals("ক্যাটাগরি নির্বাচন করুন", ShadowToast.getTextOfLatestToast())
        chooseCategory(screen, 1)
        val messages = listOf("নাম লিখুন", "মোবাইল নাম্বার লিখুন", "ঠিকানা লিখুন", "আপনার নাম লিখুন", "আপনার মোবাইল নাম্বার লিখুন")
        val required = fullForm.filter { it.first != R.id.etAdditionalInfo }
        // The five required fields go in form order and messages is paired with them by index, so
        // each submit must flag exactly the first field still empty, which the loop then fills.
        required.forEachIndexed { i, (id, value) ->
            submit(screen)
            assertEquals(messages[i], field(screen, id).error?.toString())
            fill(screen, id to value)
        }
        // Nothing was written: the file still holds only the empty object it started with.
        assertEquals("{}", file.readText().trim())
    }

    @Test
    fun fullFormIsPushedPendingAndMySubmissionsFindsItByPhone() {
        // One existing record with a different submitter phone, which the later list must leave
        // out.
        val file = useDatabase("""{"submissions":{"old":{"name":"Other","category":"স্কুল","submitterPhone":"01500000000","status":"approved"}}}""")
        logIn()
        val screen = openFromDrawer()
        chooseCategory(screen, 1)
        fill(screen, *fullForm)
        submit(screen)

        val submissions = JSONObject(file.readText()).getJSONObject("submissions")
        // The submit adds exactly one new key beside "old"; single fails if none or more than one
        // was written.
        val key = submissions.keys().asSequence().single { it != "old" }
        val saved = submissions.getJSONObject(key)
        // The record stores its own key in id, starts as pending and unverified, and keeps every
        // field as typed; spinner position 1 saves the category given in expected.
        assertEquals(key, saved.getString("id"))
        assertEquals("pending", saved.getString("status"))
        assertEquals(false, saved.getBoolean("verified"))
        val expected = mapOf("category" to "ডাক্তার", "name" to "Dr. Alam", "phone" to "01800000000",
            "address" to "Station Road", "additionalInfo" to "Evening", "submitterName" to "Rafiq", "submitterPhone" to "01900000000")
        expected.forEach { (k, v) -> assertEquals(k, v, saved.getString(k)) }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("✅"))

        // The menu item searches by the submitter phone just sent and finds one record: the title
        // carries the count (1), and the row begins with the category and name and ends with the
        // pending status.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_my_submissions))
        idle()
        val list = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("আমার জমা সমূহ (1)", shadowOf(list).title.toString())
        val adapter = list.listView.adapter
        assertEquals(1, adapter.count)
        assertTrue(adapter.getItem(0).toString().startsWith("📝 ডাক্তার - Dr. Alam"))
        assertTrue(adapter.getItem(0).toString().endsWith("⏳ অপেক্ষমাণ"))
    }

    @Test
    fun failedWriteShowsTheErrorAndKeepsTheForm() {
        // The file does not parse, so the write fails.
        useDatabase("{broken")
        logIn()
        val screen = openFromDrawer()
        chooseCategory(screen, 2)
        fill(screen, *fullForm)
        submit(screen)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("❌ ত্রুটি:"))
        val button = screen.findViewById<android.widget.Button>(R.id.btnSubmit)
        // After the failure, the submit button is enabled again with its normal label, and the
        // typed fields are kept.
        assertTrue(button.isEnabled)
        assertEquals("তথ্য জমা দিন", button.text.toString())
        assertEquals("Dr. Alam", field(screen, R.id.etName).text.toString())
    }

    @Test
    fun mySubmissionsWithoutSavedPhoneAsksForItAndReportsNoneFound() {
        // No submitter phone has been saved yet, so the menu first asks for one.
        useDatabase("""{"submissions":{"s":{"name":"X","submitterPhone":"01500000000"}}}""")
        logIn()
        val screen = openFromDrawer()
        shadowOf(screen).clickMenuItem(R.id.action_my_submissions)
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(ask).view as android.view.ViewGroup).getChildAt(0).let { (it as EditText).setText("01600000000") }
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val none = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("কোন তথ্য পাওয়া যায়নি", shadowOf(none).title.toString())
        // A phone with no records gives the not-found dialog, whose message repeats the phone, and
        // that phone is still saved under submitter_phone in JamalpurServicesPrefs.
        assertTrue(shadowOf(none).message.contains("01600000000"))
        assertEquals("01600000000", screen.getSharedPreferences("JamalpurServicesPrefs", Context.MODE_PRIVATE)
            .getString("submitter_phone", null))
    }
}
