/*
 * Runs each listed category screen against the same two-record JSON and checks its list, its
 * order, its row actions, its photo handling, malformed records, that it stops following its node
 * once closed, and its error toasts. Screen ties a cell position in MainActivity's grid to the
 * activity that cell starts, the database node it reads and the id of its RecyclerView. In the
 * records() fixture, key order and the order field disagree, so a single assertion tells the two
 * sort rules apart. The loops use the node name as each assertion message, so a failure says which
 * screen broke.
 */
package bd.jamalpur.services

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoryScreensTest {

    /**
     * position is the cell index in recyclerViewMenu; the gaps in the list below are grid entries
     * this test leaves out.
     */
    private class Screen(val position: Int, val type: Class<out Activity>, val node: String, val list: Int)

    private val screens = listOf(
        Screen(0, DoctorsActivity::class.java, "doctors", R.id.recyclerViewDoctors),
        Screen(1, TeachersActivity::class.java, "teachers", R.id.recyclerViewTeachers),
        Screen(3, SchoolsActivity::class.java, "schools", R.id.recyclerViewSchools),
        Screen(4, RestaurantsActivity::class.java, "restaurants", R.id.recyclerViewRestaurants),
        Screen(5, HotelsActivity::class.java, "hotels", R.id.recyclerViewHotels),
        Screen(6, ShopsActivity::class.java, "shops", R.id.recyclerViewShops),
        Screen(11, PharmacyActivity::class.java, "pharmacy", R.id.recyclerViewPharmacy),
        Screen(12, LawyerActivity::class.java, "lawyer", R.id.recyclerViewLawyer),
        Screen(13, ElectronicsActivity::class.java, "electronics", R.id.recyclerViewElectronics),
        Screen(18, CultureActivity::class.java, "culture", R.id.recyclerViewCulture),
        Screen(19, EmergencyActivity::class.java, "emergency", R.id.rvEmergency)
    )

    /** Two records under [node]; "one" sorts first by key but has the higher `order`. */
    private fun records(node: String) = """{"$node":{
        "r1":{"name":"$node one","title":"$node one","phone":"0171","number":"0171","order":2},
        "r2":{"name":"$node two","title":"$node two","phone":"0172","number":"0172","order":1}}}"""

    @Test
    fun everyCategoryFromTheGridListsItsRecordsAndItsRowActionWorks() {
        // Each pass sets its own data and launches a fresh MainActivity, so the screens share no
        // state.
        for (s in screens) {
            useDatabase(records(s.node))
            val main = launch(MainActivity::class.java)
            // Clicking the grid cell is the route under test; follow then takes the activity it
            // started.
            row(main.findViewById(R.id.recyclerViewMenu), s.position).performClick()
            val screen = follow(main, s.type)
            val list = screen.findViewById<RecyclerView>(s.list)
            // The node name is the assertion message, so a failure names the screen.
            assertEquals(s.node, 2, list.adapter!!.itemCount)
            // Culture is shown in its `order`; the others in key order.
            val first = if (s.type == CultureActivity::class.java) "two" else "one"
            assertTrue(s.node, texts(row(list, 0)).contains("${s.node} $first"))
            // The record that did not come first must be on row 1.
            val other = if (first == "one") "two" else "one"
            assertTrue(s.node, texts(row(list, 1)).contains("${s.node} $other"))

            // Culture rows have no action under test, doctors open a details dialog, and every
            // other screen dials the record's phone.
            when (s.type) {
                CultureActivity::class.java -> {}
                DoctorsActivity::class.java -> {
                    row(list, 0).findViewById<View>(R.id.btnMoreInfo).performClick()
                    val dialog = ShadowDialog.getLatestDialog()
                    assertTrue(dialog.isShowing)
                    // The dialog must show the first record's name and phone.
                    assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("doctors one", "0171")))
                }
                else -> {
                    row(list, 0).findViewById<View>(R.id.btnCall).performClick()
                    val dial = shadowOf(screen).nextStartedActivity
                    assertEquals(s.node, Intent.ACTION_DIAL, dial.action)
                    // The number goes into a tel: URI with ACTION_DIAL, which opens the dialer
                    // without placing a call.
                    assertEquals(s.node, "tel:0171", dial.dataString)
                }
            }
        }
    }

    @Test
    fun aRowPhotoOpensTheViewerAndATapClosesIt() {
        // A single doctor with an imageUrl; clicking the photo must pass that URL in the IMAGE_URL
        // extra.
        useDatabase("""{"doctors":{"d1":{"name":"Dr A","imageUrl":"https://example.com/a.jpg"}}}""")
        val doctors = launch(DoctorsActivity::class.java)
        row(doctors.findViewById(R.id.recyclerViewDoctors), 0).findViewById<View>(R.id.ivDoctorPhoto).performClick()
        val viewer = follow(doctors, PhotoViewActivity::class.java)
        assertEquals("https://example.com/a.jpg", viewer.intent.getStringExtra("IMAGE_URL"))
        viewer.findViewById<View>(R.id.ivFullPhoto).performClick()
        // Tapping the full-size photo finishes the viewer.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aRowReboundToARecordWithoutPhotoOpensNoPhotoAndHidesTheNumber() {
        // Photo view id for each screen in screens that has a photo.
        val photoOf = mapOf<Class<out Activity>, Int>(
            DoctorsActivity::class.java to R.id.ivDoctorPhoto, RestaurantsActivity::class.java to R.id.ivRestaurantPhoto,
            HotelsActivity::class.java to R.id.ivHotelPhoto, PharmacyActivity::class.java to R.id.ivPharmacyPhoto,
            LawyerActivity::class.java to R.id.ivLawyerPhoto, ElectronicsActivity::class.java to R.id.ivElectronicsPhoto)
        // Joins those screens with rowScreens, rebuilding each one as a Screen so that both
        // sources run through one loop.
        val withPhotos = screens.filter { it.type in photoOf }.map { it to photoOf.getValue(it.type) } +
            rowScreens.map { Screen(it.screen.position, it.screen.type, it.screen.node, it.screen.list) to it.photo }
        for ((s, photo) in withPhotos) {
            useDatabase("""{"${s.node}":{"k1":${record("Alpha")}}}""")
            val screen = launch(s.type)
            val list = screen.findViewById<RecyclerView>(s.list)
            // Shows the number first, so the later GONE check proves that the rebind resets it.
            row(list, 0).findViewById<View>(R.id.btnShowNumber).performClick()
            // The record loses its photo while the screen is open, so its row is bound again.
            FirebaseDatabase.getInstance().getReference(s.node).child("k1").child("imageUrl").setValue(null)
            // idle lets the change be delivered before row 0 is read again.
            idle()
            val rebound = row(list, 0)
            rebound.findViewById<View>(photo).performClick()
            // With no photo, the click starts nothing.
            assertNull(s.node, shadowOf(screen).nextStartedActivity)
            assertEquals(s.node, View.GONE, rebound.findViewById<View>(R.id.tvPhone).visibility)
            // The photo's image load from the first bind is cleared, so it can't land on this row.
            assertNull(s.node, DrawableImageViewTarget(rebound.findViewById<ImageView>(photo)).request)
        }
    }

    @Test
    fun aRecordThatDoesNotFitTheModelIsSkipped() {
        for (s in screens) {
            // r0 has numbers where strings are expected, so it is dropped while r1 still shows;
            // one bad record does not empty the list.
            useDatabase("""{"${s.node}":{"r0":{"name":5,"title":5},"r1":{"name":"ok","title":"ok"}}}""")
            assertEquals(s.node, 1, launch(s.type).findViewById<RecyclerView>(s.list).adapter!!.itemCount)
        }
    }

    @Test
    fun aClosedScreenStopsFollowingItsNode() {
        for (s in screens) {
            useDatabase(records(s.node))
            // Both rows must remain after closing and removal, so a closed screen no longer reacts
            // to changes under its node.
            assertEquals(s.node, 2, rowsLeftAfterClosingAndRemoving(s.type, s.list, s.node))
        }
    }

    @Test
    fun emptyNodeAndUnreadableFileGiveTheirToasts() {
        useDatabase("{}")
        val doctors = launch(DoctorsActivity::class.java)
        // An empty database gives the no-data toast.
        assertEquals(doctors.getString(R.string.doctor_no_data), ShadowToast.getTextOfLatestToast())

        // Text that does not parse as JSON makes the read fail; the toast begins with the
        // load-error string and may carry more text after it.
        useDatabase("{ not json")
        launch(DoctorsActivity::class.java)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(doctors.getString(R.string.doctor_load_error)))
        // Emergency has its own error string.
        launch(EmergencyActivity::class.java)
        // Checked only by prefix, as in the doctors case.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(doctors.getString(R.string.error_loading_data)))
    }
}
