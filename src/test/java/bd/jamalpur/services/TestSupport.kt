package bd.jamalpur.services

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Writes [json] to a new file and points the database stand-in at it. */
fun useDatabase(json: String): File {
    val file = File.createTempFile("jamalpur-db", ".json")
    file.deleteOnExit()
    file.writeText(json)
    System.setProperty("firebase.database.file", file.path)
    return file
}

/** Runs what is queued on the main looper: database callbacks, Task listeners, posts. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Builds [type] through its whole start (created, started, resumed, visible), then idles. */
fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
    val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
    val activity = controller.setup().get()
    idle()
    return activity
}

/** The activity that [from] started last, built from the Intent it started it with. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    check(intent?.component?.className == type.name) { "started ${intent?.component} instead of $type" }
    return launch(type, intent)
}

/** Opens [type] and lets it load, closes it, then removes [node]: the rows its [list] still has. */
fun rowsLeftAfterClosingAndRemoving(type: Class<out Activity>, list: Int, node: String): Int {
    val controller = Robolectric.buildActivity(type).setup()
    idle()
    val recycler = controller.get().findViewById<RecyclerView>(list)
    controller.destroy()
    FirebaseDatabase.getInstance().getReference(node).setValue(null)
    idle()
    return recycler.adapter!!.itemCount
}

/** Lays out [recycler] tall enough for every row and returns the row at [position]. */
fun row(recycler: RecyclerView, position: Int): View {
    recycler.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)
    )
    recycler.layout(0, 0, 1080, recycler.measuredHeight)
    return recycler.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Every visible text under [view], in layout order. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
}

/** Picks [itemId] in MainActivity's navigation drawer, as a tap on that drawer entry does. */
fun drawer(main: MainActivity, itemId: Int) {
    main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu
        .performIdentifierAction(itemId, 0)
    idle()
}
