/*
 * Drives the all-services screen the way a user reaches it: an empty database, the home screen's
 * services button, then typing into the screen's search box. search() sets the query without
 * submitting it and collects the texts of every grid row, so each test checks the titles that
 * filtering leaves.
 */
package bd.jamalpur.services

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllServicesTest {

    private fun openFromHome(): AllServicesActivity {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        main.findViewById<android.view.View>(R.id.btnServices).performClick()
        return follow(main, AllServicesActivity::class.java)
    }

    /** Types [query] into the search box and returns the titles the grid then shows. */
    private fun search(screen: AllServicesActivity, query: String): List<String> {
        screen.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        val grid = screen.findViewById<RecyclerView>(R.id.recyclerViewAllServices)
        // flatMap joins each row's texts into one list, so the assertions treat every card as
        // showing a single title.
        return (0 until grid.adapter!!.itemCount).flatMap { texts(row(grid, it)) }
    }

    @Test
    fun searchFiltersAsTypedAndResultOpensItsScreen() {
        val screen = openFromHome()
        assertEquals(21, search(screen, "").size)
        assertEquals(listOf("ব্যাংক ও এনজিও", "ব্লাড ব্যাংক"), search(screen, "ব্যাংক"))
        assertEquals(listOf("ব্লাড ব্যাংক"), search(screen, "ব্লাড ব্যাংক"))
        // Position 0 is taken from the filtered grid, so the click opens the blood bank rather
        // than the first of all 21 services.
        row(screen.findViewById(R.id.recyclerViewAllServices), 0).performClick()
        follow(screen, BloodBankActivity::class.java)
    }

    @Test
    fun searchMatchesDescriptionsAndAnEmptyQueryRestoresAll() {
        val screen = openFromHome()
        assertEquals(listOf(screen.getString(R.string.cat_hospital)), search(screen, "ক্লিনিক"))
        assertEquals(emptyList<String>(), search(screen, "zzz"))
        assertEquals(21, search(screen, "").size)
    }
}
