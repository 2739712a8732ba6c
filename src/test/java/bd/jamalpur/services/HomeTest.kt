/*
 * Checks MainActivity: its title, the 21-cell category grid, the banner pager, the welcome popup,
 * the stored messaging token, and the drawer, bell and bottom buttons that start other screens.
 * categories lists the grid titles and target activities in cell order, so each entry's index is
 * its grid position. bannerUrlAt reads a banner without scrolling: it binds a fresh holder for a
 * position and pulls the image model out of the Glide request's text. Several tests feed
 * unreadable or partly bad JSON to show that one failing source does not stop the others.
 */
package bd.jamalpur.services

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * The pairs are in grid order; each cell's only text must be the title, and its click must
     * start the paired class.
     */
    private val categories = listOf(
        R.string.cat_doctor to DoctorsActivity::class.java, R.string.cat_teacher to TeachersActivity::class.java,
        R.string.cat_hospital to HospitalsActivity::class.java, R.string.cat_school to SchoolsActivity::class.java,
        R.string.cat_restaurant to RestaurantsActivity::class.java, R.string.cat_hotel to HotelsActivity::class.java,
        R.string.cat_shop to ShopsActivity::class.java, R.string.cat_transport to TransportsActivity::class.java,
        R.string.cat_police to PoliceActivity::class.java, R.string.cat_fire_service to FireServiceActivity::class.java,
        R.string.cat_bank to BankActivity::class.java, R.string.cat_pharmacy to PharmacyActivity::class.java,
        R.string.cat_lawyer to LawyerActivity::class.java, R.string.cat_electronics to ElectronicsActivity::class.java,
        R.string.cat_plumber to PlumberActivity::class.java, R.string.cat_mechanic to MechanicActivity::class.java,
        R.string.cat_tourist to TouristPlacesActivity::class.java, R.string.cat_history to HistoryActivity::class.java,
        R.string.cat_culture to CultureActivity::class.java, R.string.cat_emergency to EmergencyActivity::class.java,
        R.string.cat_blood_bank to BloodBankActivity::class.java
    )

    private fun pager(main: Activity) = main.findViewById<ViewPager2>(R.id.bannerViewPager)

    /** The image URL the pager's adapter asks Glide for when it binds [position]. */
    private fun bannerUrlAt(pager: ViewPager2, position: Int): String {
        @Suppress("UNCHECKED_CAST")
        val adapter = pager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is created in the pager's inner RecyclerView, child 0 of ViewPager2, so
        // binding does not depend on which pages are on screen.
        val holder = adapter.createViewHolder(pager.getChildAt(0) as RecyclerView, 0)
        adapter.bindViewHolder(holder, position)
        val request = DrawableImageViewTarget(holder.itemView.findViewById<ImageView>(R.id.bannerImage)).request
        // Relies on the request's toString holding model= followed by the URL and then a comma or
        // a closing bracket; the captured group is the URL.
        return Regex("model=([^,\\]]+)").find(request.toString())!!.groupValues[1]
    }

    /**
     * Each read takes the next started activity from the queue, so each click needs exactly one
     * read.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun homeShowsTitleAndTheGridOpensEachCategory() {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        assertEquals(main.getString(R.string.app_name), main.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        val grid = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        // 21 is the size of categories.
        assertEquals(21, grid.adapter!!.itemCount)
        categories.forEachIndexed { i, (title, screen) ->
            val cell = row(grid, i)
            assertEquals(listOf(main.getString(title)), texts(cell))
            cell.performClick()
            // The index is in the message, so a failure names the cell.
            assertEquals("grid item $i", screen.name, started(main).component!!.className)
        }
    }

    @Test
    fun bannersShowOnlyActiveOnesInOrder() {
        // c is inactive and dropped, while d has no active field and is still shown, so a missing
        // flag counts as active; the keys are deliberately out of order by the order field.
        useDatabase("""{"banners":{
            "a":{"imageUrl":"u3","order":3,"active":true},
            "b":{"imageUrl":"u1","order":1,"active":true},
            "c":{"imageUrl":"off","order":2,"active":false},
            "d":{"imageUrl":"u2","order":2}}}""")
        val pager = pager(launch(MainActivity::class.java))
        val start = pager.currentItem
        // The pager starts far past 1000 so it can scroll backwards, and positions wrap around the
        // banner count: with three banners, start+3 shows u1 again and start-1 shows u3.
        assertTrue(start > 1000)
        assertEquals(listOf("u1", "u2", "u3", "u1"), (0..3).map { bannerUrlAt(pager, start + it) })
        assertEquals("u3", bannerUrlAt(pager, start - 1))
    }

    @Test
    fun bannersReadAfterTheScreenIsDestroyedStartNoAutoScroll() {
        useDatabase("""{"banners":{"a":{"imageUrl":"u1","order":1,"active":true},"b":{"imageUrl":"u2","order":2,"active":true}}}""")
        // Left before the first idle, so the banner read arrives after onDestroy.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        controller.pause().stop().destroy()
        idle()
        val pager = pager(controller.get())
        val start = pager.currentItem
        // Fifteen seconds of looper time would run any pending auto-scroll, so an unchanged item
        // shows that none was scheduled after destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(start, pager.currentItem)
    }

    @Test
    fun welcomePopupShowsUnlessDisabled() {
        // An empty imageUrl still shows the popup with its image view.
        useDatabase("""{"settings":{"popup":{"enabled":true,"imageUrl":""}}}""")
        launch(MainActivity::class.java)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertNotNull(popup.findViewById(R.id.popupImage))
        popup.findViewById<android.view.View>(R.id.closeButton).performClick()
        assertFalse(popup.isShowing)

        // Clears the recorded dialogs, so the null check that follows sees only the second launch.
        ShadowDialog.reset()
        useDatabase("""{"settings":{"popup":{"enabled":false}}}""")
        launch(MainActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun fcmTokenIsStored() {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        val stored = main.getSharedPreferences("fcm_prefs", Activity.MODE_PRIVATE).getString("fcm_token", null)
        // The token returned by the messaging library must be saved under fcm_token in fcm_prefs.
        assertEquals(FirebaseMessaging.getInstance().token.result, stored)
    }

    @Test
    fun drawerBellAndTabsStartTheirScreens() {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        val drawer = listOf(
            R.id.nav_map to MapActivity::class.java, R.id.nav_settings to SettingsActivity::class.java,
            R.id.nav_developer to DeveloperActivity::class.java, R.id.nav_goal to OurGoalActivity::class.java,
            R.id.nav_browser to BrowserActivity::class.java, R.id.nav_submit_info to SubmitInfoActivity::class.java
        )
        for ((id, screen) in drawer) {
            // performIdentifierAction returns true only when the item is handled.
            assertTrue(menu.performIdentifierAction(id, 0))
            assertEquals(screen.name, started(main).component!!.className)
        }
        menu.performIdentifierAction(R.id.nav_facebook, 0)
        val facebook = started(main)
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        // The Facebook item opens a web link with ACTION_VIEW instead of starting one of this
        // app's screens.
        assertTrue(facebook.dataString!!.startsWith("https://www.facebook.com/"))

        main.findViewById<android.view.View>(R.id.btnToolbarNotice).performClick()
        assertEquals(NoticeActivity::class.java.name, started(main).component!!.className)

        val tabs = listOf(
            R.id.btnServices to AllServicesActivity::class.java, R.id.btnUpazila to UpazilaActivity::class.java,
            R.id.btnProfile to ProfileActivity::class.java
        )
        for ((id, screen) in tabs) {
            main.findViewById<android.view.View>(id).performClick()
            val intent = started(main)
            assertEquals(screen.name, intent.component!!.className)
            // The bottom buttons set FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance is
            // brought forward instead of a new one being stacked.
            assertTrue(intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        }
    }

    @Test
    fun unreadableDataLeavesPagerEmptyButShowsPopupAndGrid() {
        useDatabase("{not json")
        val main = launch(MainActivity::class.java)
        // With bad data the pager has no items, yet the popup still shows and the grid keeps its
        // 21 cells.
        assertEquals(0, pager(main).adapter!!.itemCount)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(21, main.findViewById<RecyclerView>(R.id.recyclerViewMenu).adapter!!.itemCount)
    }

    @Test
    fun badBannerIsSkippedAndPopupWithoutEnabledShows() {
        // b's order is a string, so b is skipped; the popup has no enabled field and still shows.
        useDatabase("""{"banners":{"a":{"imageUrl":"ok","order":1},"b":{"imageUrl":"bad","order":"x"}},
            "settings":{"popup":{"imageUrl":""}}}""")
        val pager = pager(launch(MainActivity::class.java))
        // With one banner left, the next position wraps back to the same URL.
        assertEquals(listOf("ok", "ok"), (0..1).map { bannerUrlAt(pager, pager.currentItem + it) })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
