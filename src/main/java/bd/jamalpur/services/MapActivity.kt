package bd.jamalpur.services

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.appbar.MaterialToolbar

/**
 * Shows a Google Maps search for Jamalpur in a WebView rather than an external app.
 */
class MapActivity : BaseActivity() {

    private lateinit var webViewMap: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        setupSystemBars()

        setupToolbar()

        webViewMap = findViewById(R.id.webViewMap)
        // Google Maps needs JavaScript. The WebViewClient keeps the map's own links inside this
        // WebView instead of handing them to a browser.
        webViewMap.settings.javaScriptEnabled = true
        webViewMap.webViewClient = WebViewClient()

        // The same web search URL the adapters use when no maps app is installed.
        val query = Uri.encode("Jamalpur, Bangladesh")
        // Uri.encode turns the comma and space into %2C and %20, so the whole place name stays one
        // query parameter.
        webViewMap.loadUrl("https://www.google.com/maps/search/?api=1&query=$query")
    }

    private fun setupToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.menu_map)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
