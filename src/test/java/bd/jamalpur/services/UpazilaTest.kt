/*
 * Opens UpazilaActivity from the home screen's upazila button and checks its action bar title. It
 * checks that the rows show exactly the seven upazila names in the listed order, and that tapping
 * a row opens a dialog with that upazila's name and details.
 */
package bd.jamalpur.services

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpazilaTest {
    @Test
    fun upazilaTabListsTheSevenUpazilasAndATapShowsItsDetails() {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.btnUpazila).performClick()
        val upazila = follow(main, UpazilaActivity::class.java)
        assertEquals(upazila.getString(R.string.title_upazila), upazila.supportActionBar!!.title)

        val names = listOf(
            R.string.upazila_sadar, R.string.upazila_bakshiganj, R.string.upazila_dewanganj, R.string.upazila_islampur,
            R.string.upazila_madarganj, R.string.upazila_melandah, R.string.upazila_sarishabari
        ).map { upazila.getString(it) }
        val list = upazila.findViewById<RecyclerView>(R.id.recyclerViewUpazila)
        // Each row is laid out in turn and the texts of all rows are joined, so any extra visible
        // text in a row breaks the match.
        assertEquals(names, (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) })

        // Position 2 holds the third name, so the dialog must show names[2] together with its
        // details string.
        row(list, 2).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf(names[2], upazila.getString(R.string.details_dewanganj))))
    }
}
