/*
 * Shows the developer contact screen, where each of four buttons opens a fixed email address or
 * web link. Each click builds an Intent with a preset URI and pairs it with a failure text, then
 * passes both to openIntent. openIntent starts the Intent, and when no installed app can take it,
 * it shows that text as a toast and the screen stays open.
 */
package bd.jamalpur.services

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

class DeveloperActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set by resource id, not view binding, so the views below are found with
        // findViewById.
        setContentView(R.layout.activity_developer)
        setupSystemBars()

        setupToolbar()
        setupContactButtons()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.menu_developer)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupContactButtons() {
        findViewById<MaterialButton>(R.id.btnEmail).setOnClickListener {
            // SENDTO with a mailto: address is answered only by email apps.
            openIntent(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:developer@example.page")),
                "ইমেইল অ্যাপ পাওয়া যাচ্ছে না"
            )
        }
        // ACTION_VIEW on an https link goes to whichever installed app or browser handles that
        // address.
        findViewById<MaterialButton>(R.id.btnFacebook).setOnClickListener {
            openIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page")),
                "ফেসবুক ওপেন করা যাচ্ছে না"
            )
        }
        findViewById<MaterialButton>(R.id.btnTelegram).setOnClickListener {
            openIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_page")),
                "টেলিগ্রাম ওপেন করা যাচ্ছে না"
            )
        }
        findViewById<MaterialButton>(R.id.btnWhatsapp).setOnClickListener {
            openIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/8801000000000")),
                "হোয়াটসঅ্যাপ ওপেন করা যাচ্ছে না"
            )
        }
    }

    /**
     * Starts the intent, or shows the toast when no installed app can handle it.
     */
    private fun openIntent(intent: Intent, errorMessage: String) {
        // startActivity throws ActivityNotFoundException when no activity matches the intent;
        // catching it here covers all four buttons.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
