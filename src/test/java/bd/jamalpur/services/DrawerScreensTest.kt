/*
 * Opens the map, developer and our-goal screens from MainActivity's drawer and checks what each
 * one loads, sends or shows. main() calls useDatabase with empty JSON before launching, and each
 * test then picks a drawer item with drawer and takes the started screen with follow.
 */
package bd.jamalpur.services

import android.content.Intent
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {
    private fun main(): MainActivity {
        useDatabase("{}")
        return launch(MainActivity::class.java)
    }

    @Test
    fun mapLoadsItsSearchUrl() {
        val main = main()
        drawer(main, R.id.nav_map)
        val web = follow(main, MapActivity::class.java).findViewById<WebView>(R.id.webViewMap)
        assertTrue(web.settings.javaScriptEnabled)
        // The query is percent-encoded, with the comma as %2C and the space as %20.
        assertEquals("https://www.google.com/maps/search/?api=1&query=Jamalpur%2C%20Bangladesh", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun developerButtonsSendTheirIntents() {
        val main = main()
        drawer(main, R.id.nav_developer)
        val dev = follow(main, DeveloperActivity::class.java)
        val sent = listOf(R.id.btnEmail, R.id.btnFacebook, R.id.btnTelegram, R.id.btnWhatsapp).map {
            dev.findViewById<View>(it).performClick()
            // Each click's intent is read right after the click, so sent keeps the button order.
            shadowOf(dev).nextStartedActivity
        }
        assertEquals(Intent.ACTION_SENDTO, sent[0].action)
        assertEquals("mailto", sent[0].data!!.scheme)
        // The Facebook, Telegram and WhatsApp links are checked by host only.
        assertEquals(listOf("www.facebook.com", "t.me", "wa.me"), sent.drop(1).map { it.data!!.host })

        // With no app to open it, a toast says so instead of a crash.
        shadowOf(dev.application).checkActivities(true)
        dev.findViewById<View>(R.id.btnTelegram).performClick()
        assertEquals("টেলিগ্রাম ওপেন করা যাচ্ছে না", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ourGoalShowsItsText() {
        val main = main()
        drawer(main, R.id.nav_goal)
        val goal = follow(main, OurGoalActivity::class.java)
        assertEquals(goal.getString(R.string.menu_our_goal), goal.supportActionBar!!.title)
        // our_goal_text is used by the layout only, so R.java does not name it.
        val text = goal.getString(goal.resources.getIdentifier("our_goal_text", "string", goal.packageName))
        assertTrue(texts(goal.window.decorView).contains(text))
    }
}
