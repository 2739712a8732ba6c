/*
 * Runs one set of list-screen tests over every entry of listScreens. Each entry names the
 * activity, its position in the home grid, the database node it reads, its RecyclerView and its
 * two toast strings. threeRecords builds a node with three records whose order values (2, 3, 1)
 * differ from their key order, so the names shown tell apart key order, reversed key order and
 * sorting by order. The tests cover opening from the grid, an absent node, a node removed while
 * the screen is open or after it closes, a record of the wrong types and a file that does not
 * parse.
 */
package bd.jamalpur.services

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.shadows.ShadowToast

/** One list screen: where the home grid has it, the node it reads, its list and its toasts. */
class ListScreen(
    val label: String,
    val type: Class<out Activity>,
    val position: Int,
    val node: String,
    val list: Int,
    val noData: Int,
    val loadError: Int,
    /** The names the rows show for [threeRecords]: key order, reversed, or by `order`. */
    val shown: List<String> = listOf("Alpha", "Beta", "Gamma"),
) {
    /**
     * The label is returned so that the parameterized runner's {0} pattern names each case by it.
     */
    override fun toString() = label
}

/** A record every list model can read: each model takes the keys it has and skips the rest. */
fun record(name: String, order: Int = 0, mapUrl: String = "") =
    """{"name":"$name","operator":"$name","title":"$name","shop":"$name Shop","branch":"Sadar",
       "address":"Main Road","area":"Ward 3","phone":"01711000000","emergency":"999",
       "imageUrl":"https://img.example/$name.jpg","mapUrl":"$mapUrl","order":$order}"""

/**
 * For node "bank" this gives k1 Alpha with order 2, k2 Beta with order 3 and k3 Gamma with order
 * 1. Sorted by order that is Gamma, Alpha, Beta, which is the history expectation; reversed key
 * order is Gamma, Beta, Alpha, which is the tourist places one.
 */
fun threeRecords(node: String) =
    """{"$node":{"k1":${record("Alpha", 2)},"k2":${record("Beta", 3)},"k3":${record("Gamma", 1)}}}"""

/**
 * A screen that keeps the default shown list expects rows in key order; only tourist places and
 * history override it.
 */
val listScreens = listOf(
    ListScreen("hospitals", HospitalsActivity::class.java, 2, "hospitals", R.id.recyclerViewHospitals, R.string.hospital_no_data, R.string.hospital_load_error),
    ListScreen("transports", TransportsActivity::class.java, 7, "transports", R.id.recyclerViewTransports, R.string.transport_no_data, R.string.transport_load_error),
    ListScreen("police", PoliceActivity::class.java, 8, "police", R.id.recyclerViewPolice, R.string.police_no_data, R.string.police_load_error),
    ListScreen("fire service", FireServiceActivity::class.java, 9, "fireservice", R.id.recyclerViewFireService, R.string.fire_service_no_data, R.string.fire_service_load_error),
    ListScreen("bank", BankActivity::class.java, 10, "bank", R.id.recyclerViewBank, R.string.bank_no_data, R.string.bank_load_error),
    ListScreen("plumber", PlumberActivity::class.java, 14, "plumber", R.id.recyclerViewPlumber, R.string.plumber_no_data, R.string.plumber_load_error),
    ListScreen("mechanic", MechanicActivity::class.java, 15, "mechanic", R.id.recyclerViewMechanic, R.string.mechanic_no_data, R.string.mechanic_load_error),
    ListScreen("tourist places", TouristPlacesActivity::class.java, 16, "touristPlaces", R.id.recyclerViewPlaces, R.string.tourist_no_data, R.string.tourist_load_error,
        shown = listOf("Gamma", "Beta", "Alpha")),
    ListScreen("history", HistoryActivity::class.java, 17, "history", R.id.recyclerViewHistory, R.string.history_no_data, R.string.history_load_error,
        shown = listOf("Gamma", "Alpha", "Beta")),
)

@RunWith(ParameterizedRobolectricTestRunner::class)
class ServiceListsTest(private val screen: ListScreen) {
    companion object {
        /**
         * Each list screen is wrapped in its own one-element array, the form in which the
         * parameterized runner passes it to the constructor.
         */
        @JvmStatic
        @Parameters(name = "{0}")
        fun screens() = listScreens.map { arrayOf<Any>(it) }
    }

    @Test
    fun gridOpensScreenWithRowsFromItsNode() {
        useDatabase(threeRecords(screen.node))
        val main = launch(MainActivity::class.java)
        // row lays out the home grid first, so the tile at that position exists as a view before
        // it is clicked.
        row(main.findViewById(R.id.recyclerViewMenu), screen.position).performClick()
        val list = follow(main, screen.type).findViewById<RecyclerView>(screen.list)
        assertEquals(3, list.adapter!!.itemCount)
        // Each expected name only has to appear among the row's texts, since rows also show other
        // fields of the same record.
        screen.shown.forEachIndexed { i, name -> assertTrue("row $i", texts(row(list, i)).contains(name)) }
    }

    @Test
    fun emptyNodeToastsNoData() {
        // The only records sit under another node, so the screen's own node is absent.
        useDatabase("""{"other":{"k1":${record("Alpha")}}}""")
        val activity = launch(screen.type)
        assertEquals(activity.getString(screen.noData), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.findViewById<RecyclerView>(screen.list).adapter!!.itemCount)
    }

    @Test
    fun nodeRemovedWhileOpenLeavesNoRows() {
        useDatabase(threeRecords(screen.node))
        val list = launch(screen.type).findViewById<RecyclerView>(screen.list)
        // Laying out row 0 first fails the test unless the rows were there before the node is
        // removed.
        row(list, 0)
        FirebaseDatabase.getInstance().getReference(screen.node).setValue(null)
        idle()
        // childCount counts the RecyclerView's laid-out row views, so it checks what is on screen
        // rather than the adapter's count.
        assertEquals(0, list.childCount)
    }

    @Test
    fun recordThatDoesNotFitTheModelIsSkipped() {
        // k0 holds numbers where the models' name, operator and title fields are text, so only k1
        // must become a row.
        useDatabase("""{"${screen.node}":{"k0":{"name":5,"operator":5,"title":5},"k1":${record("Alpha")}}}""")
        assertEquals(1, launch(screen.type).findViewById<RecyclerView>(screen.list).adapter!!.itemCount)
    }

    @Test
    fun closedScreenStopsFollowingItsNode() {
        useDatabase(threeRecords(screen.node))
        // Three rows remaining means that destroying the activity stopped it from following the
        // node before the node was removed.
        assertEquals(3, rowsLeftAfterClosingAndRemoving(screen.type, screen.list, screen.node))
    }

    @Test
    fun unreadableFileToastsLoadError() {
        // The file is not valid JSON, so the toast must be the load-error string followed by a
        // space and further text.
        useDatabase("{ not json")
        val activity = launch(screen.type)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(screen.loadError) + " "))
    }
}
