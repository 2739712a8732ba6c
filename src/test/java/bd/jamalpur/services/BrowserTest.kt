/*
 * Drives BrowserActivity under Robolectric and checks its tabs, URL bar, shortcut grid and page
 * callbacks, plus the BrowserMediaService it starts. The private extension helpers read the
 * activity's views by id. tabs() turns every child of webViewContainer into a WebView, so each tab
 * is expected to be a WebView there, and go() types into the URL bar and clicks Go. Shortcuts are
 * checked both in the RecyclerView rows and in the user_shortcuts JSON string under BrowserPrefs,
 * which prefs() reads. dialogButton() clicks a button on the latest dialog and then calls idle, so
 * the click's effects settle before the next assertion.
 */
package bd.jamalpur.services

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * A getter, so each read asks RuntimeEnvironment for the application of the test now running
     * instead of keeping one from when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Casts each child to WebView, so any other kind of child in the container makes this throw
     * ClassCastException; the list follows child order, which the two-tab test destructures as
     * first and second.
     */
    private fun BrowserActivity.tabs() = findViewById<ViewGroup>(R.id.webViewContainer).let { c -> (0 until c.childCount).map { c.getChildAt(it) as WebView } }
    private fun BrowserActivity.view(id: Int) = findViewById<View>(id)
    private fun BrowserActivity.urlBar() = findViewById<EditText>(R.id.urlEditText)
    private fun BrowserActivity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun BrowserActivity.go(text: String) {
        urlBar().setText(text)
        view(R.id.goButton).performClick()
    }
    private fun title(shortcuts: RecyclerView, i: Int) = row(shortcuts, i).findViewById<TextView>(R.id.tvShortcutTitle).text.toString()
    /**
     * Null when nothing was ever saved under user_shortcuts, which the blank-shortcut test uses to
     * show that no save happened; mode 0 is MODE_PRIVATE.
     */
    private fun prefs() = app.getSharedPreferences("BrowserPrefs", 0).getString("user_shortcuts", null)
    /**
     * Works only when the latest dialog is an androidx AlertDialog; getButton takes the
     * DialogInterface.BUTTON_* constants.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick().also { idle() }

    @Test
    fun drawerOpensBrowserOnANewTabWithTenShortcuts() {
        useDatabase("{}")
        val main = launch(MainActivity::class.java)
        // Selecting nav_browser through the drawer menu tests the route from the home screen
        // instead of launching BrowserActivity directly.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_browser, 0)
        val browser = follow(main, BrowserActivity::class.java)

        assertEquals(1, browser.list(R.id.tabRecyclerView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, browser.view(R.id.shortcutsContainer).visibility)
        // On a new tab the single WebView stays hidden while the shortcut grid is shown.
        assertEquals(View.GONE, browser.tabs().single().visibility)
        val shortcuts = browser.list(R.id.rvShortcuts)
        assertEquals(11, shortcuts.adapter!!.itemCount) // ten and the add tile
        assertEquals(listOf("Facebook", "YouTube", "Google", "Wikipedia", "প্রথম আলো", "BBC বাংলা", "Twitter", "Instagram", "Amazon", "LinkedIn"),
            (0 until 10).map { title(shortcuts, it) })
        // Index 5 is the sixth default, BBC বাংলা, so its click must load that address into the
        // only tab.
        row(shortcuts, 5).performClick()
        assertEquals("https://www.bbc.com/bengali", shadowOf(browser.tabs().single()).lastLoadedUrl)
    }

    @Test
    fun urlBarLoadsAnAddressAndSearchesOtherText() {
        val browser = launch(BrowserActivity::class.java)
        val web = browser.tabs().single()
        browser.go("example.com")
        assertEquals("https://example.com", shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
        browser.go("jamalpur weather")
        // Text with a space goes to a Google search, percent-encoded with %20 rather than +.
        assertEquals("https://www.google.com/search?q=jamalpur%20weather", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun urlBarKeepsAFullUrlLoadsOnGoActionAndIgnoresBlank() {
        val browser = launch(BrowserActivity::class.java)
        val web = browser.tabs().single()
        browser.go("http://example.org/a?b=1")
        assertEquals("http://example.org/a?b=1", shadowOf(web).lastLoadedUrl)
        // Input that is only whitespace is ignored, so the last loaded URL stays the same.
        browser.go("   ")
        assertEquals("http://example.org/a?b=1", shadowOf(web).lastLoadedUrl)
        browser.urlBar().setText("www.jamalpur.gov.bd")
        browser.urlBar().onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("https://www.jamalpur.gov.bd", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun secondTabIsAddedSwitchedToAndClosed() {
        val browser = launch(BrowserActivity::class.java)
        browser.go("example.com")
        // Adding a tab leaves the new tab on the shortcut grid with an empty URL bar, and both
        // WebViews hidden.
        browser.view(R.id.btnAddTab).performClick()
        val tabList = browser.list(R.id.tabRecyclerView)
        val (first, second) = browser.tabs()
        assertEquals(2, tabList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, browser.view(R.id.shortcutsContainer).visibility)
        assertEquals("", browser.urlBar().text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(first.visibility, second.visibility))

        // Drains every service start recorded so far, so the later nextStartedService read sees
        // only what switching tabs starts.
        while (shadowOf(app).nextStartedService != null) Unit
        // Switching back to tab 0 restores its URL in the bar, shows its WebView, hides the
        // shortcuts and starts a service whose intent carries that URL.
        row(tabList, 0).performClick()
        assertEquals("https://example.com", browser.urlBar().text.toString())
        assertEquals(View.VISIBLE, first.visibility)
        assertEquals(View.GONE, browser.view(R.id.shortcutsContainer).visibility)
        assertEquals("https://example.com", shadowOf(app).nextStartedService.getStringExtra("url"))

        // Closing the inactive second tab removes its WebView and leaves the active first tab and
        // its URL in place.
        row(tabList, 1).findViewById<View>(R.id.btnCloseTab).performClick()
        assertEquals(1, browser.list(R.id.tabRecyclerView).adapter!!.itemCount)
        assertEquals(listOf(first), browser.tabs())
        assertEquals("https://example.com", browser.urlBar().text.toString())
    }

    @Test
    fun shortcutIsAddedKeptInPrefsAndDeletedByLongPress() {
        val browser = launch(BrowserActivity::class.java)
        val shortcuts = browser.list(R.id.rvShortcuts)
        // Row 10 is the add tile that follows the ten defaults; its click opens the dialog whose
        // title and URL fields are filled next.
        row(shortcuts, 10).performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<EditText>(R.id.etShortcutTitle).setText("jamalpur")
        add.findViewById<EditText>(R.id.etShortcutUrl).setText("jamalpur.gov.bd")
        dialogButton(DialogInterface.BUTTON_POSITIVE)

        assertEquals(12, shortcuts.adapter!!.itemCount)
        assertEquals("jamalpur", title(shortcuts, 10))
        // The icon text is the title's first letter in upper case, so jamalpur gives J.
        assertEquals("J", row(shortcuts, 10).findViewById<TextView>(R.id.tvShortcutIcon).text.toString())
        val saved = JSONArray(prefs()).getJSONObject(0)
        assertEquals(listOf("jamalpur", "https://jamalpur.gov.bd"), listOf(saved.getString("title"), saved.getString("url")))
        // A freshly launched activity reads the saved shortcut back from preferences and shows it
        // at the same position.
        assertEquals("jamalpur", title(launch(BrowserActivity::class.java).list(R.id.rvShortcuts), 10))

        // A long press on a user shortcut asks for confirmation; the positive button removes it
        // and leaves an empty array in preferences instead of removing the key.
        row(shortcuts, 10).performLongClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(11, shortcuts.adapter!!.itemCount)
        assertEquals(0, JSONArray(prefs()).length())
    }

    @Test
    fun blankShortcutIsDroppedAndDefaultsCannotBeDeleted() {
        val browser = launch(BrowserActivity::class.java)
        val shortcuts = browser.list(R.id.rvShortcuts)
        row(shortcuts, 10).performClick()
        // Only the URL is set, so the title stays blank and the positive button adds nothing.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etShortcutUrl).setText("jamalpur.gov.bd")
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(11, shortcuts.adapter!!.itemCount)
        assertNull(prefs())

        val last = ShadowDialog.getLatestDialog()
        // Default shortcuts open no dialog on a long press, so the latest dialog must still be the
        // one from before.
        row(shortcuts, 0).performLongClick()
        assertSame(last, ShadowDialog.getLatestDialog())
    }

    @Test
    fun pageEventsOfTheActiveTabUpdateTheScreen() {
        val browser = launch(BrowserActivity::class.java)
        val web = browser.tabs().single()
        // The test calls the WebViewClient callbacks directly instead of loading real pages.
        val client = shadowOf(web).webViewClient
        // A finished page puts its URL in the bar, hides the shortcuts and starts a service whose
        // intent carries that URL.
        client.onPageFinished(web, "https://example.com/")
        assertEquals("https://example.com/", browser.urlBar().text.toString())
        assertEquals(View.GONE, browser.view(R.id.shortcutsContainer).visibility)
        assertEquals("https://example.com/", shadowOf(app).nextStartedService.getStringExtra("url"))

        // about:blank brings the shortcut grid back.
        client.onPageFinished(web, "about:blank")
        assertEquals(View.VISIBLE, browser.view(R.id.shortcutsContainer).visibility)

        // A minimal WebResourceRequest in which only the isForMainFrame answer changes between
        // calls.
        fun request(main: Boolean) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/x")
            override fun isForMainFrame() = main
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Errors on subresources show no toast; only a main-frame error shows the load-failed
        // text. Both calls pass a null error, so the handler must cope with null.
        client.onReceivedError(web, request(false), null)
        assertNull(ShadowToast.getTextOfLatestToast())
        client.onReceivedError(web, request(true), null)
        assertEquals(browser.getString(R.string.browser_load_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mediaServicePostsItsNotificationAndStopsOnStop() {
        // Builds the service directly and delivers one start command with a title and url, using
        // start id 1.
        val controller = Robolectric.buildService(BrowserMediaService::class.java,
            Intent().putExtra("title", "Song").putExtra("url", "https://m.example")).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        // The notification is looked up under id 1002 and must be the same object that was passed
        // to startForeground.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002)
        assertSame(service.lastForegroundNotification, posted)
        assertEquals(listOf("Song", "https://m.example"),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { posted.extras.getCharSequence(it).toString() })

        // A second start command with stop=true must stop the service, end its foreground state
        // and cancel notification 1002.
        controller.withIntent(Intent().putExtra("stop", true)).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
        assertTrue(service.isForegroundStopped)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002))

        // Closing the browser sends that stop request.
        Robolectric.buildActivity(BrowserActivity::class.java).setup().destroy()
        // last() takes the final recorded start, so only the most recent start needs the stop
        // flag; it throws if no start was recorded at all.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.last().getBooleanExtra("stop", false))
    }
}
