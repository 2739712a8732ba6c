/*
 * Exercises the blood bank screen against a database seeded from JSON text. useDatabase returns a
 * file that the tests parse to see what was stored. The two seeded donors cover the listing, the
 * blood-group chips, the registration dialog's checks and a successful save. Other tests start
 * from a file that is not an object, a malformed donor, no donor node or a closed screen.
 */
package bd.jamalpur.services

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BloodBankTest {
    /**
     * d2 has no lastDonation, so it covers a donor with that field absent. The keys d1 and d2 let
     * the save test single out the one new key.
     */
    private val donors = """{"blooddonors":{
        "d1":{"name":"Rahim","bloodGroup":"A+","phone":"017","address":"Sadar","lastDonation":"2024-01-01"},
        "d2":{"name":"Karim","bloodGroup":"B+","phone":"018","address":"Melandah"}}}"""

    /**
     * Takes each row's first text, which the assertions treat as the donor name.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { texts(row(list, it))[0] }

    private fun openRegistration(blood: BloodBankActivity): Dialog {
        blood.findViewById<View>(R.id.btnRegisterDonor).performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.fill(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    @Test
    fun gridOpensBloodBankListingDonors() {
        useDatabase(donors)
        val main = launch(MainActivity::class.java)
        // Position 20 in the home menu grid is the blood bank card.
        row(main.findViewById(R.id.recyclerViewMenu), 20).performClick()
        val list = follow(main, BloodBankActivity::class.java).findViewById<RecyclerView>(R.id.recyclerViewDonors)
        assertEquals(listOf("Rahim", "Karim"), names(list))
        // Row 0 shows the name, group, address and a prefixed last-donation date. The phone 017 is
        // not among its texts, and the set ignores their order.
        assertEquals(setOf("Rahim", "A+", "Sadar", "শেষ: 2024-01-01"), texts(row(list, 0)).toSet())
    }

    @Test
    fun chipFiltersByGroupAndNoMatchShowsNoDonor() {
        useDatabase(donors)
        val blood = launch(BloodBankActivity::class.java)
        val list = blood.findViewById<RecyclerView>(R.id.recyclerViewDonors)
        val noDonor = blood.findViewById<View>(R.id.tvNoDonor)

        blood.findViewById<View>(R.id.chipBPlus).performClick()
        assertEquals(listOf("Karim"), names(list))

        // No seeded donor is O-, so the list is hidden and the empty message is shown instead.
        blood.findViewById<View>(R.id.chipOMinus).performClick()
        assertEquals(View.VISIBLE, noDonor.visibility)
        assertEquals(View.GONE, list.visibility)

        blood.findViewById<View>(R.id.chipAll).performClick()
        assertEquals(View.GONE, noDonor.visibility)
        assertEquals(listOf("Rahim", "Karim"), names(list))
    }

    @Test
    fun registeringWithAnEmptyFieldShowsThatFieldsError() {
        val file = useDatabase(donors)
        val blood = launch(BloodBankActivity::class.java)
        val dialog = openRegistration(blood)
        val register = dialog.findViewById<View>(R.id.btnRegister)
        val steps = listOf(
            Triple(R.id.etDonorName, R.string.reg_donor_error_name, "Salma"),
            Triple(R.id.actvBloodGroup, R.string.reg_donor_error_blood_group, "O-"),
            Triple(R.id.etDonorPhone, R.string.reg_donor_error_phone, "019"),
            Triple(R.id.etDonorAddress, R.string.reg_donor_error_address, "Islampur"),
        )
        // The first empty field in form order gets its error; spaces count as empty.
        for ((field, error, value) in steps) {
            dialog.fill(field, "  ")
            register.performClick()
            idle()
            assertEquals(blood.getString(error), dialog.findViewById<TextView>(field).error?.toString())
            steps.filter { it.first != field }.forEach { assertNull(dialog.findViewById<TextView>(it.first).error) }
            // The error is cleared by hand so that the next round's check, which expects no error
            // on the other fields, does not see this one.
            dialog.findViewById<TextView>(field).error = null
            dialog.fill(field, value)
        }
        // The last round fills the address but never clicks, so nothing is saved: the dialog stays
        // open and the node still holds two donors.
        assertTrue(dialog.isShowing)
        assertEquals(2, JSONObject(file.readText()).getJSONObject("blooddonors").length())
    }

    @Test
    fun fullFormIsPushedToBloodDonorsAndListed() {
        val file = useDatabase(donors)
        val blood = launch(BloodBankActivity::class.java)
        val dialog = openRegistration(blood)
        // The stored name is Salma, so the spaces around it are trimmed before saving.
        dialog.fill(R.id.etDonorName, " Salma ")
        // Passing false sets the text without filtering, so no suggestion list opens for the typed
        // group.
        dialog.findViewById<AutoCompleteTextView>(R.id.actvBloodGroup).setText("O-", false)
        dialog.fill(R.id.etDonorPhone, "019")
        dialog.fill(R.id.etDonorAddress, "Islampur")
        dialog.findViewById<View>(R.id.btnRegister).performClick()
        idle()

        assertEquals(blood.getString(R.string.reg_donor_success), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        val saved = JSONObject(file.readText()).getJSONObject("blooddonors")
        // The pushed key is not known in advance, so it is found as the single key that is neither
        // seeded donor.
        val key = saved.keys().asSequence().single { it != "d1" && it != "d2" }
        val donor = saved.getJSONObject(key)
        assertEquals(key, donor.getString("id"))
        assertEquals(listOf("Salma", "O-", "019", "Islampur", ""),
            listOf("name", "bloodGroup", "phone", "address", "lastDonation").map { donor.optString(it) })
        assertTrue(donor.getBoolean("isAvailable"))
        assertTrue(donor.getLong("timestamp") > 0)
        // Sorted because the test does not fix where the new donor appears in the list.
        assertEquals(listOf("Karim", "Rahim", "Salma"), names(blood.findViewById(R.id.recyclerViewDonors)).sorted())
    }

    @Test
    fun checkedChipStillFiltersAfterANewDonorIsSaved() {
        useDatabase(donors)
        val blood = launch(BloodBankActivity::class.java)
        blood.findViewById<View>(R.id.chipBPlus).performClick()
        // Written straight to the database, bypassing the dialog, so the update arrives while B+
        // is still checked; the O- donor must stay hidden.
        FirebaseDatabase.getInstance().reference.child("blooddonors").child("d3")
            .setValue(mapOf("name" to "Salma", "bloodGroup" to "O-"))
        idle()
        assertEquals(listOf("Karim"), names(blood.findViewById(R.id.recyclerViewDonors)))
    }

    @Test
    fun unreadableFileToastsLoadErrorAndRegistrationFailureKeepsDialog() {
        // A top-level array is not an object, so loading fails; the toast is the load-error text
        // followed by a space and further detail.
        useDatabase("[1, 2]")
        val blood = launch(BloodBankActivity::class.java)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(blood.getString(R.string.blood_load_error) + " "))
        // With no donors loaded, a group and then "all" can still be picked.
        blood.findViewById<View>(R.id.chipBPlus).performClick()
        blood.findViewById<View>(R.id.chipAll).performClick()
        assertEquals(View.GONE, blood.findViewById<View>(R.id.tvNoDonor).visibility)

        val dialog = openRegistration(blood)
        dialog.fill(R.id.etDonorName, "Salma")
        dialog.fill(R.id.actvBloodGroup, "O-")
        dialog.fill(R.id.etDonorPhone, "019")
        dialog.fill(R.id.etDonorAddress, "Islampur")
        dialog.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        // Saving fails against the same unreadable file, and the dialog stays open alongside the
        // error toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun donorThatDoesNotFitTheModelIsSkipped() {
        // d0 has a number where a name string is expected, so only d1 reaches the list.
        useDatabase("""{"blooddonors":{"d0":{"name":5},"d1":{"name":"Rahim","bloodGroup":"A+"}}}""")
        assertEquals(listOf("Rahim"), names(launch(BloodBankActivity::class.java).findViewById(R.id.recyclerViewDonors)))
    }

    @Test
    fun closedScreenStopsFollowingDonors() {
        useDatabase(donors)
        // 2 matches the number of seeded donors: after the screen is closed and the node removed,
        // the list is expected to keep both rows.
        assertEquals(2, rowsLeftAfterClosingAndRemoving(BloodBankActivity::class.java, R.id.recyclerViewDonors, "blooddonors"))
    }

    @Test
    fun emptyNodeToastsNoDonor() {
        // An empty object has no blooddonors node, and the screen reports this with the no-data
        // toast.
        useDatabase("{}")
        val blood = launch(BloodBankActivity::class.java)
        assertEquals(blood.getString(R.string.blood_donor_no_data), ShadowToast.getTextOfLatestToast())
    }
}
