package bd.jamalpur.services

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.os.Looper

/**
 * The start: not part of the test run (its name matches no test pattern). Run it with
 * `mvn test -Dtest=StartApp -Dfirebase.database.file=...` (see README). It starts the manifest's
 * launcher activity, or the screen that `-Dstart.screen=BankActivity` names, lets the main looper
 * deliver the database callbacks, prints the texts the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val screen = System.getProperty("start.screen")?.let { "bd.jamalpur.services.$it" }
        val activityClass = Class.forName(screen ?: launch.component!!.className)
            .asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        println("Screen: " + activityClass.simpleName)
        texts(activity.window.decorView).forEach { println("  $it") }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
