/*
 * Checks NoticeActivity's list, empty state and loading indicator, which visibility() reads as one
 * triple: list, empty view and progress bar, in that order. Notices come from the notices node and
 * must appear by timestamp, newest first. Separate tests cover data with nothing usable in it, a
 * closed screen and an unparseable data file.
 */
package bd.jamalpur.services

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    private fun visibility(activity: NoticeActivity) =
        listOf(R.id.rvNotices, R.id.llEmptyState, R.id.progressBar).map { activity.findViewById<View>(it).visibility }

    @Test
    fun bellOpensNoticesNewestFirst() {
        useDatabase("""{"notices":{
            "n1":{"title":"Middle","content":"b","type":"update","timestamp":200},
            "n2":{"title":"Newest","content":"c","type":"emergency","timestamp":300},
            "n3":{"title":"Oldest","content":"a","timestamp":100}}}""")
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.btnToolbarNotice).performClick()
        val notices = follow(main, NoticeActivity::class.java)

        // With data, the list shows and both the empty state and the progress bar are hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), visibility(notices))
        val list = notices.findViewById<RecyclerView>(R.id.rvNotices)
        val rows = (0 until list.adapter!!.itemCount).map { row(list, it) }
        assertEquals(listOf("Newest", "Middle", "Oldest"), rows.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        // The type picks the label; a missing type is a general notice.
        assertEquals(listOf(R.string.emergency_notice, R.string.update_notice, R.string.general_notice).map(notices::getString),
            rows.map { it.findViewById<TextView>(R.id.tvType).text.toString() })
    }

    @Test
    fun noNodeOrOnlyUnreadableNoticesShowTheEmptyState() {
        // A missing node, a child that is not an object and a title of the wrong type all leave no
        // readable notice, so the empty state shows.
        for (json in listOf("{}", """{"notices":{"n1":"not a notice","n2":{"title":7}}}""")) {
            useDatabase(json)
            assertEquals(json, listOf(View.GONE, View.VISIBLE, View.GONE), visibility(launch(NoticeActivity::class.java)))
        }
    }

    @Test
    fun closedScreenStopsFollowingNotices() {
        useDatabase("""{"notices":{"n1":{"title":"Only","content":"a","timestamp":100}}}""")
        // The single row must remain after the screen closes and the node is removed.
        assertEquals(1, rowsLeftAfterClosingAndRemoving(NoticeActivity::class.java, R.id.rvNotices, "notices"))
    }

    @Test
    fun unreadableFileToastsLoadError() {
        useDatabase("")
        val notices = launch(NoticeActivity::class.java)
        assertEquals(notices.getString(R.string.error_loading_data), ShadowToast.getTextOfLatestToast())
        // The progress bar is hidden on failure too, instead of being left showing.
        assertEquals(View.GONE, notices.findViewById<View>(R.id.progressBar).visibility)
    }
}
