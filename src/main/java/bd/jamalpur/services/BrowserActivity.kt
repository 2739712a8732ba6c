/*
 * Runs an in-app, multi-tab web browser: each tab is its own WebView, stacked in one container,
 * and only the active tab's view is shown. The tabs list and currentTabIndex are the shared state;
 * switchToTab, closeTab and the WebView callbacks all read them to decide which view, URL text,
 * progress and shortcut panel to show. When the active tab has no real page, a horizontal list of
 * shortcuts takes its place; ten built-in shortcuts are combined with user ones kept as a JSON
 * array in SharedPreferences. Page titles and media playback are forwarded to BrowserMediaService,
 * which is told to stop when the activity is destroyed.
 */
package bd.jamalpur.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.adapter.BrowserShortcutAdapter
import bd.jamalpur.services.databinding.ActivityBrowserBinding
import bd.jamalpur.services.model.BrowserShortcut
import com.google.android.material.card.MaterialCardView
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class BrowserActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any setup method runs, since every one of them reaches views
     * through it.
     */
    private lateinit var binding: ActivityBrowserBinding
    private lateinit var shortcutAdapter: BrowserShortcutAdapter
    /**
     * Tab order in this list is the order shown in the tab strip; each WebView here is also a
     * child of webViewContainer until it is closed or the activity is destroyed.
     */
    private val tabs = mutableListOf<WebView>()
    /**
     * Index into tabs of the visible tab; -1 means no tab is active, and getActiveWebView then
     * returns null.
     */
    private var currentTabIndex = -1
    /**
     * Defaults come first, then user shortcuts, so the adapter index of a shortcut is its index
     * here.
     */
    private val shortcuts = mutableListOf<BrowserShortcut>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The setup calls below depend on the binding, and addNewTab comes last because it needs
        // the tab strip, the shortcut panel and the URL field already wired.
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        checkNotificationPermission()
        setupToolbar()
        setupTabList()
        setupAddTabButton()
        setupGoButton()
        setupShortcuts()
        setupBottomButtons()
        setupBrowserControls()
        setupBackPressed()

        // A fresh activity starts with no tabs, so one blank tab is opened and the shortcut panel
        // is shown.
        if (tabs.isEmpty()) {
            addNewTab()
        }
    }

    /**
     * Handle new Android 13+ POST_NOTIFICATIONS runtime permission.
     */
    private fun checkNotificationPermission() {
        // The notification permission only needs a runtime request from Android 13 on; earlier
        // versions grant it at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) 
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
            }
        }
    }

    /**
     * Back first walks the active tab's history; only when there is none is the callback turned
     * off and the press re-dispatched, so the next handler (by default, finishing the activity)
     * runs.
     */
    private fun setupBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val webView = getActiveWebView()
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /**
     * Start/Update the BrowserMediaService with the given page title and URL.
     */
    private fun updateMediaNotification(title: String?, url: String?) {
        // The service reads the "title" and "url" extras; either may be null when the page has not
        // reported them yet.
        val intent = Intent(this, BrowserMediaService::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        }
        
        // From Android O a background start must go through startForegroundService, which expects
        // the service to post its foreground notification shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Routes the toolbar's up arrow through the same back handling as the system back button,
        // so it also steps back in the page history first.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupTabList() {
        // Horizontal layout gives a scrollable strip of tabs above the page.
        binding.tabRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        updateTabAdapter()
    }

    private fun setupAddTabButton() {
        binding.btnAddTab.setOnClickListener {
            addNewTab()
        }
    }

    /**
     * Adds the WebView to both the list and the container before switching, so switchToTab sees
     * the new last index and loadUrl then targets the new tab.
     */
    private fun addNewTab(url: String? = null) {
        val webView = createWebView()
        
        tabs.add(webView)
        binding.webViewContainer.addView(webView)
        switchToTab(tabs.size - 1)
        
        // With no URL the tab stays blank: the page view is hidden and the shortcut panel and
        // placeholder text are shown instead.
        if (url != null) {
            loadUrl(url)
        } else {
            binding.shortcutsContainer.visibility = View.VISIBLE
            binding.loadingText.visibility = View.VISIBLE
            webView.visibility = View.GONE
            binding.urlEditText.setText("")
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun createWebView(): WebView {
        val webView = WebView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Bottom margin of 70dp
        layoutParams.bottomMargin = (70 * resources.displayMetrics.density).toInt()
        // The margin is converted from dp to pixels, so on a density of 2.0 it is 140 px, leaving
        // room for the controls below the page.
        webView.layoutParams = layoutParams
        
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            userAgentString = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Mobile Safari/537.36"
            cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
            databaseEnabled = true
            allowFileAccess = false
            allowContentAccess = true
            mediaPlaybackRequiresUserGesture = false
        }

        // Bridge receiving media play events from page JavaScript
        webView.addJavascriptInterface(object : Any() {
            // Methods marked with this annotation are called from the page on a WebView background
            // thread, so the call hops to the UI thread before touching the service.
            @JavascriptInterface
            fun onMediaPlay(title: String, url: String) {
                runOnUiThread {
                    updateMediaNotification(title, url)
                }
            }
        }, "AndroidMedia")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Every tab shares one progress bar and URL field, so events from background tabs
                // are dropped here and in each callback below.
                if (view != getActiveWebView()) return
                binding.progressBar.visibility = View.VISIBLE
                binding.loadingText.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (view != getActiveWebView()) return
                
                binding.progressBar.visibility = View.GONE
                // The URL field shows the final URL after redirects, not what the user typed.
                binding.urlEditText.setText(url)
                updateNavigationButtons()
                
                // A real page hides the shortcut panel and shows the WebView; an empty or
                // about:blank URL brings the shortcut panel back.
                if (!url.isNullOrEmpty() && url != "about:blank") {
                    binding.shortcutsContainer.visibility = View.GONE
                    view?.visibility = View.VISIBLE
                    
                    // Show initial or update notification for active tab
                    updateMediaNotification(view?.title, url)
                    
                    // Inject JS listeners for <video> and <audio> tags to fire native notification on playback
                    view?.evaluateJavascript(
                        """
                        (function() {
                            var mediaElements = document.querySelectorAll('video, audio');
                            mediaElements.forEach(function(el) {
                                el.addEventListener('play', function() {
                                    AndroidMedia.onMediaPlay(document.title, window.location.href);
                                });
                            });
                        })();
                        """.trimIndent(),
                        null
                    )
                } else {
                    binding.shortcutsContainer.visibility = View.VISIBLE
                    view?.visibility = View.GONE
                }
                // Rebuilt so the tab strip shows the newly loaded page title.
                updateTabAdapter()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (view != getActiveWebView()) return
                binding.progressBar.visibility = View.GONE
                // Only main-frame failures raise a toast; failed images, scripts and other
                // sub-resources stay silent.
                if (request?.isForMainFrame == true) {
                    Toast.makeText(this@BrowserActivity, getString(R.string.browser_load_failed), Toast.LENGTH_SHORT).show()
                }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (view != getActiveWebView()) return
                binding.progressBar.progress = newProgress
                // The bar hides itself once loading reaches 100.
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (view != getActiveWebView()) return
                // Update notification title when web page title is loaded
                updateMediaNotification(title, view?.url)
                updateTabAdapter()
            }
        }
        
        return webView
    }

    /**
     * Out-of-range indexes are ignored, so a stale index does nothing.
     */
    private fun switchToTab(index: Int) {
        if (index < 0 || index >= tabs.size) return
        
        // All tabs are hidden first; at most one is made visible below, and only if it holds a
        // real page.
        tabs.forEach { it.visibility = View.GONE }
        
        currentTabIndex = index
        val activeWebView = tabs[currentTabIndex]

        val url = activeWebView.url
        if (!url.isNullOrEmpty() && url != "about:blank") {
            binding.shortcutsContainer.visibility = View.GONE
            binding.loadingText.visibility = View.GONE
            activeWebView.visibility = View.VISIBLE
            binding.urlEditText.setText(url)
            
            // Show initial or update notification when switched to this tab
            updateMediaNotification(activeWebView.title, url)
        } else {
            binding.shortcutsContainer.visibility = View.VISIBLE
            binding.loadingText.visibility = View.VISIBLE
            activeWebView.visibility = View.GONE
            binding.urlEditText.setText("")
        }
        
        updateNavigationButtons()
        updateTabAdapter()
        binding.tabRecyclerView.scrollToPosition(index)
    }

    /**
     * The service is sent a "stop" extra before the WebViews are detached and destroyed, then the
     * superclass finishes teardown.
     */
    override fun onDestroy() {
        // Tell the media service to stop its notification
        val intent = Intent(this, BrowserMediaService::class.java).apply {
            putExtra("stop", true)
        }
        startService(intent)
        tabs.forEach {
            binding.webViewContainer.removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }

    /**
     * Destroys the tab's WebView and picks the neighbour to show: closing the last of three tabs
     * (index 2) leaves two, so index 1 is shown; closing index 0 shows the tab that slid into
     * index 0.
     */
    private fun closeTab(index: Int) {
        if (index < 0 || index >= tabs.size) return
        
        val webViewToRemove = tabs[index]
        binding.webViewContainer.removeView(webViewToRemove)
        webViewToRemove.destroy()
        tabs.removeAt(index)
        
        // The browser never stays without a tab; closing the only one opens a fresh blank tab.
        if (tabs.isEmpty()) {
            addNewTab()
        } else {
            val newIndex = if (index >= tabs.size) tabs.size - 1 else index
            switchToTab(newIndex)
        }
    }

    /**
     * Returns null while no tab is active or after the index has fallen outside the list.
     */
    private fun getActiveWebView(): WebView? {
        return if (currentTabIndex >= 0 && currentTabIndex < tabs.size) {
            tabs[currentTabIndex]
        } else {
            null
        }
    }

    /**
     * The Go button and the keyboard's Go or Done action both load the trimmed text; blank input
     * is ignored.
     */
    private fun setupGoButton() {
        binding.goButton.setOnClickListener { 
            val url = binding.urlEditText.text.toString().trim()
            if (url.isNotEmpty()) loadUrl(url)
        }
        
        binding.urlEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    val url = binding.urlEditText.text.toString().trim()
                    if (url.isNotEmpty()) loadUrl(url)
                    // Returning true consumes the IME action so the keyboard does not act on it
                    // further.
                    true
                }
                else -> false
            }
        }
    }

    private fun loadUrl(url: String) {
        val webView = getActiveWebView() ?: return
        var targetUrl = url
        if (!Patterns.WEB_URL.matcher(targetUrl).matches() && !targetUrl.startsWith("http") && !targetUrl.startsWith("www.")) {
            targetUrl = "https://www.google.com/search?q=" + Uri.encode(targetUrl)
        } else if (!targetUrl.startsWith("http")) {
            targetUrl = "https://$targetUrl"
        }
        
        webView.loadUrl(targetUrl)
        // The view is shown before the page loads so progress is visible; onPageFinished later
        // decides whether it stays shown.
        webView.visibility = View.VISIBLE
        binding.loadingText.visibility = View.GONE
        
        // The keyboard is hidden so it does not cover the page that starts loading.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.urlEditText.windowToken, 0)
    }

    /**
     * A new adapter is set on each call, which makes the RecyclerView rebind every row, so titles,
     * the highlight and the positions captured by the click listeners follow the current tabs
     * list.
     */
    private fun updateTabAdapter() {
        binding.tabRecyclerView.adapter = object : RecyclerView.Adapter<TabViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_browser_tab_item, parent, false)
                return TabViewHolder(view)
            }

            override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
                val webView = tabs[position]
                val title = webView.title
                // Tabs with no page title yet show the localized new-tab label.
                holder.titleText.text = if (title.isNullOrEmpty()) getString(R.string.browser_new_tab) else title
                
                // Highlight active tab
                if (position == currentTabIndex) {
                    // The active tab gets a 2 dp stroke in the primary colour, converted to
                    // pixels; other tabs get a width of zero, so no outline.
                    holder.card.strokeWidth = (2 * resources.displayMetrics.density).toInt()
                } else {
                    holder.card.strokeWidth = 0
                }
                holder.card.setStrokeColor(ContextCompat.getColor(this@BrowserActivity, R.color.primary))
                
                holder.itemView.setOnClickListener {
                    switchToTab(position)
                }
                
                holder.btnClose.setOnClickListener {
                    closeTab(position)
                }
            }

            override fun getItemCount(): Int = tabs.size
        }
    }

    /**
     * The adapter holds the same shortcuts list and callbacks back into this activity; long-press
     * only offers delete for user shortcuts, so defaults cannot be removed.
     */
    private fun setupShortcuts() {
        shortcutAdapter = BrowserShortcutAdapter(
            shortcuts,
            onShortcutClick = { shortcut ->
                loadUrl(shortcut.url)
            },
            onAddClick = {
                showAddShortcutDialog()
            },
            onLongClick = { shortcut ->
                if (!shortcut.isDefault) {
                    showDeleteShortcutDialog(shortcut)
                }
            }
        )

        binding.rvShortcuts.apply {
            layoutManager = LinearLayoutManager(this@BrowserActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = shortcutAdapter
        }

        loadShortcuts()
    }

    private fun loadShortcuts() {
        // The list is rebuilt from scratch on each load, so calling this again does not duplicate
        // entries.
        shortcuts.clear()
        
        // Default shortcuts
        shortcuts.add(BrowserShortcut(
            title = "Facebook",
            url = "https://www.facebook.com",
            iconText = "f",
            color = Color.parseColor("#1877F2"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "YouTube",
            url = "https://www.youtube.com",
            iconText = "▶",
            color = Color.parseColor("#FF0000"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "Google",
            url = "https://www.google.com",
            iconText = "G",
            color = Color.parseColor("#4285F4"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "Wikipedia",
            url = "https://www.wikipedia.org",
            iconText = "W",
            color = Color.parseColor("#000000"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "প্রথম আলো",
            url = "https://www.prothomalo.com",
            iconText = "প",
            color = Color.parseColor("#D32F2F"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "BBC বাংলা",
            url = "https://www.bbc.com/bengali",
            iconText = "BBC",
            color = Color.parseColor("#BB1919"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "Twitter",
            url = "https://twitter.com",
            iconText = "𝕏",
            color = Color.parseColor("#1DA1F2"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "Instagram",
            url = "https://www.instagram.com",
            iconText = "📷",
            color = Color.parseColor("#E4405F"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "Amazon",
            url = "https://www.amazon.com",
            iconText = "a",
            color = Color.parseColor("#FF9900"),
            isDefault = true
        ))
        shortcuts.add(BrowserShortcut(
            title = "LinkedIn",
            url = "https://www.linkedin.com",
            iconText = "in",
            color = Color.parseColor("#0077B5"),
            isDefault = true
        ))

        // Load user-saved shortcuts
        val prefs = getSharedPreferences("BrowserPrefs", Context.MODE_PRIVATE)
        val shortcutsJson = prefs.getString("user_shortcuts", "[]")
        // A bad entry throws and stops the loop, but defaults and any entries read before it stay
        // in the list.
        try {
            val jsonArray = JSONArray(shortcutsJson)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                shortcuts.add(BrowserShortcut(
                    id = obj.getString("id"),
                    title = obj.getString("title"),
                    url = obj.getString("url"),
                    iconText = obj.getString("iconText"),
                    color = obj.getInt("color"),
                    isDefault = false
                ))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The adapter is refreshed even when parsing failed, so the defaults always show.
        shortcutAdapter.updateList(shortcuts)
    }

    /**
     * The dialog is prefilled with the active tab's URL and title when it holds a real page.
     */
    private fun showAddShortcutDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_add_shortcut, null)
        val etTitle = view.findViewById<EditText>(R.id.etShortcutTitle)
        val etUrl = view.findViewById<EditText>(R.id.etShortcutUrl)

        val currentUrl = getActiveWebView()?.url
        if (!currentUrl.isNullOrEmpty() && currentUrl != "about:blank") {
            etUrl.setText(currentUrl)
            etTitle.setText(getActiveWebView()?.title ?: "")
        }

        AlertDialog.Builder(this)
            .setTitle(getString(R.string.add_shortcut_title))
            .setView(view)
            .setPositiveButton(getString(R.string.add)) { _, _ ->
                val title = etTitle.text.toString().trim()
                var url = etUrl.text.toString().trim()
                if (title.isNotEmpty() && url.isNotEmpty()) {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "https://$url"
                    }
                    addNewShortcut(title, url)
                }
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    private fun addNewShortcut(title: String, url: String) {
        // The icon is the title's first character, upper-cased with the root locale, so "news"
        // gives "N"; "L" is used only when the title is empty.
        val iconText = if (title.isNotEmpty()) title.take(1).uppercase(Locale.ROOT) else "L"
        
        val newShortcut = BrowserShortcut(
            id = System.currentTimeMillis().toString(),
            title = title,
            url = url,
            iconText = iconText,
            color = getRandomColor(),
            isDefault = false
        )

        // Stored first, then added to the in-memory list and the adapter told of the one inserted
        // row at the end.
        saveUserShortcut(newShortcut)
        shortcuts.add(newShortcut)
        shortcutAdapter.notifyItemInserted(shortcuts.size - 1)
        binding.rvShortcuts.smoothScrollToPosition(shortcuts.size)
    }

    /**
     * Reads the stored array, appends one object with the same five keys loadShortcuts expects,
     * and writes it back; on a parse error the stored value stays unchanged.
     */
    private fun saveUserShortcut(shortcut: BrowserShortcut) {
        val prefs = getSharedPreferences("BrowserPrefs", Context.MODE_PRIVATE)
        val shortcutsJson = prefs.getString("user_shortcuts", "[]")
        try {
            val jsonArray = JSONArray(shortcutsJson)
            val obj = JSONObject().apply {
                put("id", shortcut.id)
                put("title", shortcut.title)
                put("url", shortcut.url)
                put("iconText", shortcut.iconText)
                put("color", shortcut.color)
            }
            jsonArray.put(obj)
            prefs.edit().putString("user_shortcuts", jsonArray.toString()).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDeleteShortcutDialog(shortcut: BrowserShortcut) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.delete_shortcut_title))
            .setMessage(getString(R.string.delete_shortcut_message, shortcut.title))
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                deleteUserShortcut(shortcut)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    /**
     * Stored entries are filtered by id and written back; the in-memory copy is removed only if
     * found. Both steps are inside the try, so a parse error leaves the list and the stored value
     * as they were.
     */
    private fun deleteUserShortcut(shortcut: BrowserShortcut) {
        val prefs = getSharedPreferences("BrowserPrefs", Context.MODE_PRIVATE)
        val shortcutsJson = prefs.getString("user_shortcuts", "[]")
        try {
            val jsonArray = JSONArray(shortcutsJson)
            val newJsonArray = JSONArray()
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                if (obj.getString("id") != shortcut.id) {
                    newJsonArray.put(obj)
                }
            }
            prefs.edit().putString("user_shortcuts", newJsonArray.toString()).apply()
            
            val index = shortcuts.indexOf(shortcut)
            if (index != -1) {
                shortcuts.removeAt(index)
                shortcutAdapter.notifyItemRemoved(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks one of 18 fixed colours at random for a new shortcut's icon background.
     */
    private fun getRandomColor(): Int {
        val colors = listOf("#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B")
        return Color.parseColor(colors.random())
    }

    private fun setupBottomButtons() {
        binding.bottomNav.btnHome.setOnClickListener {
            // REORDER_TO_FRONT brings an existing instance of the target screen forward instead of
            // stacking a new one, and the zero transition turns off the switch animation; the
            // other three buttons do the same.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        
        binding.bottomNav.btnServices.setOnClickListener {
            val intent = Intent(this, AllServicesActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        
        binding.bottomNav.btnUpazila.setOnClickListener {
            val intent = Intent(this, UpazilaActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        
        binding.bottomNav.btnProfile.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Each control acts only on the active tab, and does nothing when there is none or it cannot
     * move in that direction.
     */
    private fun setupBrowserControls() {
        binding.backButton.setOnClickListener {
            val webView = getActiveWebView()
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            }
        }
        binding.forwardButton.setOnClickListener {
            val webView = getActiveWebView()
            if (webView != null && webView.canGoForward()) {
                webView.goForward()
            }
        }
        binding.refreshButton.setOnClickListener {
            val webView = getActiveWebView()
            if (webView != null) {
                webView.reload()
            }
        }
    }

    /**
     * With no active tab both buttons are disabled; otherwise they follow that tab's history.
     */
    private fun updateNavigationButtons() {
        val webView = getActiveWebView()
        binding.backButton.isEnabled = webView?.canGoBack() ?: false
        binding.forwardButton.isEnabled = webView?.canGoForward() ?: false
    }

    /**
     * ViewHolder for TabRecyclerView items.
     */
    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The three views are looked up once per row and reused on every bind.
         */
        val titleText: TextView = view.findViewById(R.id.tvTabTitle)
        val btnClose: ImageView = view.findViewById(R.id.btnCloseTab)
        val card: MaterialCardView = view.findViewById(R.id.cardTab)
    }
}
