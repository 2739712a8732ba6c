/*
 * Checks the actions inside the first row of each screen in rowScreens: the show-number toggle,
 * each button's Intent, the photo that opens PhotoViewActivity and the map button. RowScreen.open
 * writes one node, launches the screen and lays out row 0. started clicks a view and returns the
 * Intent that the row's activity started next, so every click is paired with its own read.
 * ServiceRowActionsTest covers all seven screens with no Maps app present. ServiceMapRulesTest
 * covers only the screens with a map button, first with a stored mapUrl and then with a Maps app
 * registered.
 */
package bd.jamalpur.services

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A list screen whose rows have actions: the buttons that start an Intent, the photo and the map. */
class RowScreen(
    val screen: ListScreen,
    val photo: Int,
    /** Button id to the (action, data) of the Intent it starts. */
    val buttons: Map<Int, Pair<String, String>>,
    /** The map button and the text it searches for when the record has no mapUrl. */
    val map: Pair<Int, String>? = null,
) {
    /**
     * The label of the wrapped list screen names each parameterized case.
     */
    override fun toString() = screen.label

    /**
     * json is the node's body keyed by record id; the record that lands at row 0 is the one the
     * actions use.
     */
    fun open(json: String): View {
        useDatabase("""{"${screen.node}":$json}""")
        return row(launch(screen.type).findViewById<RecyclerView>(screen.list), 0)
    }

    /**
     * nextStartedActivity takes the Intent off the shadow's queue, so each call sees only what its
     * own click started.
     */
    fun started(row: View, id: Int): Intent {
        row.findViewById<View>(id).performClick()
        return shadowOf(row.context as Activity).nextStartedActivity
    }
}

/**
 * first throws if no ListScreen has that label, so a renamed label fails as soon as rowScreens is
 * built.
 */
private fun screen(label: String) = listScreens.first { it.label == label }
/**
 * This is the phone value that record writes for every record, so each dial and SMS Intent is
 * checked against it.
 */
private const val CALL_NUMBER = "01711000000"

/**
 * Map queries join a record's fields with ", ", and each screen joins its own fields. For
 * record("Alpha"), a bank row searches "Alpha, Sadar, Main Road" and a mechanic row searches
 * "Alpha Shop, Main Road".
 */
val rowScreens = listOf(
    RowScreen(screen("hospitals"), R.id.ivHospitalPhoto,
        mapOf(R.id.btnCallGeneral to (Intent.ACTION_DIAL to "tel:$CALL_NUMBER"),
            R.id.btnCallEmergency to (Intent.ACTION_DIAL to "tel:999"),
            R.id.layoutEmergency to (Intent.ACTION_DIAL to "tel:999")),
        R.id.btnMap to "Alpha, Main Road"),
    RowScreen(screen("transports"), R.id.ivTransportPhoto,
        mapOf(R.id.btnCall to (Intent.ACTION_DIAL to "tel:$CALL_NUMBER"),
            R.id.btnSms to (Intent.ACTION_SENDTO to "smsto:$CALL_NUMBER"))),
    RowScreen(screen("police"), R.id.ivPolicePhoto, mapOf(R.id.btnCall to (Intent.ACTION_DIAL to "tel:$CALL_NUMBER")),
        R.id.btnMap to "Alpha, Main Road"),
    RowScreen(screen("fire service"), R.id.ivFireServicePhoto, mapOf(R.id.btnCall to (Intent.ACTION_DIAL to "tel:$CALL_NUMBER")),
        R.id.btnMap to "Alpha, Main Road"),
    RowScreen(screen("bank"), R.id.ivBankPhoto, mapOf(R.id.btnCall to (Intent.ACTION_DIAL to "tel:$CALL_NUMBER")),
        R.id.btnMap to "Alpha, Sadar, Main Road"),
    RowScreen(screen("plumber"), R.id.ivPlumberPhoto, mapOf(R.id.btnCall to (Intent.ACTION_DIAL to "tel:$CALL_NUMBER")),
        R.id.btnMap to "Alpha, Ward 3"),
    RowScreen(screen("mechanic"), R.id.ivMechanicPhoto, mapOf(R.id.btnCall to (Intent.ACTION_DIAL to "tel:$CALL_NUMBER")),
        R.id.btnMap to "Alpha Shop, Main Road"),
)

@RunWith(ParameterizedRobolectricTestRunner::class)
class ServiceRowActionsTest(private val s: RowScreen) {
    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun screens() = rowScreens.map { arrayOf<Any>(it) }
    }

    @Test
    fun rowCallsMapsShowsPhotoAndNumber() {
        val row = s.open("""{"k1":${record("Alpha")}}""")

        val phone = row.findViewById<TextView>(R.id.tvPhone)
        // The number starts hidden; two clicks on btnShowNumber show it and then hide it again.
        assertEquals(View.GONE, phone.visibility)
        row.findViewById<View>(R.id.btnShowNumber).performClick()
        assertEquals(View.VISIBLE, phone.visibility)
        assertTrue(phone.text.contains(CALL_NUMBER))
        row.findViewById<View>(R.id.btnShowNumber).performClick()
        assertEquals(View.GONE, phone.visibility)

        // Each button is checked against the action and data string of the Intent it starts; for
        // hospitals, both btnCallEmergency and layoutEmergency dial 999.
        for ((id, expected) in s.buttons) {
            val intent = s.started(row, id)
            assertEquals(expected, intent.action to intent.dataString)
        }

        val photo = s.started(row, s.photo)
        // The photo Intent must target PhotoViewActivity and carry the record's imageUrl in the
        // IMAGE_URL extra.
        assertEquals(PhotoViewActivity::class.java.name, photo.component!!.className)
        assertEquals("https://img.example/Alpha.jpg", photo.getStringExtra("IMAGE_URL"))

        // No Maps app is installed, so the search opens on the web.
        s.map?.let { (id, query) ->
            val map = s.started(row, id)
            assertEquals(Intent.ACTION_VIEW, map.action)
            // The query is Uri-encoded into the web search URL, so the spaces and commas of the
            // joined fields appear escaped.
            assertEquals("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(query), map.dataString)
        }
    }
}

@RunWith(ParameterizedRobolectricTestRunner::class)
class ServiceMapRulesTest(private val s: RowScreen) {
    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun screens() = rowScreens.filter { it.map != null }.map { arrayOf<Any>(it) }
    }

    @Test
    fun storedMapUrlOpensAsIsAndMapsAppGetsTheSearch() {
        val (id, query) = s.map!!
        // With a stored mapUrl, the button opens that URL unchanged instead of building a search.
        val stored = s.started(s.open("""{"k1":${record("Alpha", mapUrl = "https://maps.example/alpha")}}"""), id)
        assertEquals(Intent.ACTION_VIEW to "https://maps.example/alpha", stored.action to stored.dataString)

        // Registers an activity under the Maps package that accepts VIEW Intents with the geo
        // scheme, so the package manager can resolve a Maps app.
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(maps)
        pm.addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("geo")
        })
        // A fresh screen with no mapUrl applies the search rule again, this time as a geo: query
        // addressed to the Maps package.
        val geo = s.started(s.open("""{"k1":${record("Alpha")}}"""), id)
        assertEquals("geo:0,0?q=" + Uri.encode(query), geo.dataString)
        assertEquals("com.google.android.apps.maps", geo.`package`)
    }
}
