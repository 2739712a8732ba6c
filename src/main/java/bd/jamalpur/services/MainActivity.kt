/*
 * Builds the app's home screen: a toolbar with a two-colored title, an auto-advancing banner pager
 * filled from the Realtime Database "banners" node, a four-column grid of 21 category tiles, a
 * bottom bar and a navigation drawer that start other screens. onCreate inflates the view binding
 * first, because every setup step reaches its views through it. It then starts three independent
 * asynchronous jobs: the banner read, the welcome popup read from "settings/popup", and the
 * messaging token fetch with a topic subscription. The banner loop shares currentBannerPage and
 * bannerHandler with onDestroy, which stops the loop and dismisses any popup still open.
 */
package bd.jamalpur.services

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import bd.jamalpur.services.adapter.BannerAdapter
import bd.jamalpur.services.adapter.DynamicBannerAdapter
import bd.jamalpur.services.adapter.MenuAdapter
import bd.jamalpur.services.databinding.ActivityMainBinding
import bd.jamalpur.services.model.Banner
import bd.jamalpur.services.model.MenuItem as CategoryMenuItem

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Each grid tile and drawer entry maps to a fixed target screen. The only mutable state the
 * activity keeps is the banner loop position, its handler and the current popup dialog.
 */
class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any setup method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var menuAdapter: MenuAdapter
    
    /**
     * Bound to the main looper, so the banner runnable runs on the UI thread where it may move the
     * pager. onDestroy clears every message on this handler.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * Pager position that the auto-scroll loop advances. setupBannerAdapter sets it to a large
     * midpoint and each tick adds one, so it holds a pager position rather than an index into the
     * banner list.
     */
    private var currentBannerPage = 0
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Kept so onDestroy can dismiss a popup that is still showing; showPopupDialog overwrites it
     * each time it builds a dialog.
     */
    private var welcomeDialog: android.app.Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist and be set as content before the setup calls below, since each of
        // them reads views from it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup system bars
        setupSystemBars()
        
        setupToolbar()
        // Only starts an asynchronous read; the pager stays without items until the read's
        // callback calls setupBannerAdapter.
        setupBanner()
        setupMenu()
        setupBottomButtons()
        setupDrawer()

        // Show welcome popup on start
        showWelcomePopup()

        // Request notification permission for Android 13+
        requestNotificationPermission()

        // Get FCM token and subscribe to topic
        getFCMToken()
        // Both calls run in parallel with the permission request and do not wait for its result;
        // their outcomes are only logged or stored.
        subscribeToAllUsersTopic()
    }

    /**
     * Setup banner ViewPager2 with data from Firebase Realtime Database
     */
    private fun setupBanner() {
        // Banners come only from the database read; nothing is shown locally while it is pending.
        loadBannersFromFirebase()
    }

    /**
     * Load banners from Firebase Realtime Database
     */
    private fun loadBannersFromFirebase() {
        val database = FirebaseDatabase.getInstance()
        // The listener is single-value, so banners are read once per onCreate; later database
        // edits reach the pager only when the activity is created again.
        val bannersRef = database.getReference("banners")
        
        // Order by "order" field so they show in the right sequence
        bannersRef.orderByChild("order").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val banners = mutableListOf<Banner>()
                // Children arrive in ascending "order" value from the query, and the list keeps
                // that sequence.
                for (childSnapshot in snapshot.children) {
                    // Each child is mapped on its own, so a child that fails to map is logged and
                    // skipped without hiding the rest. Null results and entries whose active flag
                    // is false are also dropped.
                    try {
                        val banner = childSnapshot.getValue(Banner::class.java)
                        if (banner != null && banner.active) {
                            banners.add(banner)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error parsing banner", e)
                    }
                }
                // Called even when the filtered list is empty, so the pager always gets an adapter
                // once the read completes.
                setupBannerAdapter(banners)
            }

            override fun onCancelled(error: com.google.firebase.database.DatabaseError) {
                Log.e(TAG, "Error loading banners from Firebase: ${error.message}")
                // On a cancelled read the pager gets an empty adapter, and setupBannerAdapter then
                // starts no auto-scroll.
                setupBannerAdapter(emptyList())
            }
        })
    }
    
    /**
     * Installs a fresh adapter for the given banners and, when there is at least one, jumps to a
     * midpoint page and starts the timed loop.
     */
    private fun setupBannerAdapter(banners: List<Banner>) {
        val adapter = DynamicBannerAdapter(banners, emptyList())
        binding.bannerViewPager.adapter = adapter
        
        // Infinite scroll setup
        val itemCount = banners.size
        // With zero banners the block is skipped, which also keeps the modulo on the next line
        // from dividing by zero.
        if (itemCount > 0) {
            // Int.MAX_VALUE / 2 is 1073741823. With 4 banners the remainder is 3, so the start is
            // 1073741820, a multiple of 4. Position modulo count is therefore 0 there, and about a
            // billion pages remain on each side for swiping.
            val startPosition = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % itemCount)
            currentBannerPage = startPosition
            // Passing false jumps straight to the midpoint without animating across a billion
            // pages.
            binding.bannerViewPager.setCurrentItem(currentBannerPage, false)
            // The loop starts only here, after at least one banner exists.
            startBannerAutoScroll()
        }
    }

    /**
     * Auto-scroll banner
     */
    private fun startBannerAutoScroll() {
        // The banner read can finish after onDestroy has cleared the handler; no loop starts then.
        if (isDestroyed) return
        // The runnable posts itself again after every tick, so one initial post keeps it running
        // until the handler's callbacks are removed.
        val bannerRunnable = object : Runnable {
            override fun run() {
                // The counter climbs by one every 7 seconds from about 1.07 billion. Reaching
                // Int.MAX_VALUE would take roughly 7.5 billion seconds, far beyond any session.
                currentBannerPage++
                binding.bannerViewPager.setCurrentItem(currentBannerPage, true)
                bannerHandler.postDelayed(this, BANNER_AUTO_SCROLL_DELAY)
            }
        }
        // The first tick fires one full delay after the banners appear.
        bannerHandler.postDelayed(bannerRunnable, BANNER_AUTO_SCROLL_DELAY)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, so the banner loop stops moving
        // the pager of a destroyed activity.
        bannerHandler.removeCallbacksAndMessages(null)
        // Dismissing here keeps the popup window from outliving the activity that owns it.
        welcomeDialog?.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // Returning true makes the inflated menu visible in the toolbar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item goes to the base handling; no item is handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun setupMenu() {
        // The first argument of each tile is the id that handleMenuClick switches on, so ids here
        // and branches there must stay in step. Reordering this list moves a tile in the grid but
        // does not change the screen it opens.
        val menuItems = listOf(
            CategoryMenuItem(1, getString(R.string.cat_doctor), "", getString(R.string.cat_desc_doctor), R.drawable.doctor),
            CategoryMenuItem(2, getString(R.string.cat_teacher), "", getString(R.string.cat_desc_teacher), R.drawable.training),
            CategoryMenuItem(3, getString(R.string.cat_hospital), "", getString(R.string.cat_desc_hospital), R.drawable.hospital),
            CategoryMenuItem(4, getString(R.string.cat_school), "", getString(R.string.cat_desc_school), R.drawable.school),
            CategoryMenuItem(5, getString(R.string.cat_restaurant), "", getString(R.string.cat_desc_restaurant), R.drawable.restaurant_building),
            CategoryMenuItem(6, getString(R.string.cat_hotel), "", getString(R.string.cat_desc_hotel), R.drawable.hotel),
            CategoryMenuItem(7, getString(R.string.cat_shop), "", getString(R.string.cat_desc_shop), R.drawable.store),
            CategoryMenuItem(8, getString(R.string.cat_transport), "", getString(R.string.cat_desc_transport), R.drawable.firetruck),
            CategoryMenuItem(9, getString(R.string.cat_police), "", getString(R.string.cat_desc_police), R.drawable.policeman),
            CategoryMenuItem(10, getString(R.string.cat_fire_service), "", getString(R.string.cat_desc_fire_service), R.drawable.firetruck),
            CategoryMenuItem(11, getString(R.string.cat_bank), "", getString(R.string.cat_desc_bank), R.drawable.bank),
            CategoryMenuItem(12, getString(R.string.cat_pharmacy), "", getString(R.string.cat_desc_pharmacy), R.drawable.pharmacy),
            CategoryMenuItem(13, getString(R.string.cat_lawyer), "", getString(R.string.cat_desc_lawyer), R.drawable.lawyer),
            CategoryMenuItem(14, getString(R.string.cat_electronics), "", getString(R.string.cat_desc_electronics), R.drawable.gadgets),
            CategoryMenuItem(15, getString(R.string.cat_plumber), "", getString(R.string.cat_desc_plumber), R.drawable.plumber),
            CategoryMenuItem(16, getString(R.string.cat_mechanic), "", getString(R.string.cat_desc_mechanic), R.drawable.mechanic),
            CategoryMenuItem(17, getString(R.string.cat_tourist), "", getString(R.string.cat_desc_tourist), R.drawable.guide_book),
            CategoryMenuItem(18, getString(R.string.cat_history), "", getString(R.string.cat_desc_history), R.drawable.history_book),
            CategoryMenuItem(19, getString(R.string.cat_culture), "", getString(R.string.cat_desc_culture), R.drawable.cultural),
            CategoryMenuItem(20, getString(R.string.cat_emergency), "", getString(R.string.cat_desc_emergency), R.drawable.front_line),
            CategoryMenuItem(21, getString(R.string.cat_blood_bank), "", getString(R.string.cat_desc_blood_bank), R.drawable.ic_blood_drop)
        )

        // The click lambda forwards the tapped item unchanged to handleMenuClick.
        menuAdapter = MenuAdapter(menuItems) { item ->
            handleMenuClick(item)
        }

        binding.recyclerViewMenu.apply {
            // With 4 columns, the 21 tiles fill five rows and leave one tile on a sixth row.
            layoutManager = GridLayoutManager(this@MainActivity, 4)
            adapter = menuAdapter
            setNestedScrollingEnabled(true)
            // False tells the RecyclerView that its own size may change with its content.
            setHasFixedSize(false)
        }
    }

    private fun setupBottomButtons() {
        binding.bottomNav.btnHome.setOnClickListener {
            // Home does not start a screen; it scrolls the grid back to its first tile and shows a
            // short toast.
            binding.recyclerViewMenu.smoothScrollToPosition(0)
            Toast.makeText(this, getString(R.string.menu_home), Toast.LENGTH_SHORT).show()
        }

        binding.bottomNav.btnServices.setOnClickListener {
            // Open the AllServices screen
            val intent = android.content.Intent(this, AllServicesActivity::class.java)
            // If this screen already exists in the task, it is moved to the front instead of a new
            // instance being stacked.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            // Zero for both animations makes the switch look like a tab change rather than a
            // screen transition.
            overridePendingTransition(0, 0)
        }

        binding.bottomNav.btnUpazila.setOnClickListener {
            val intent = android.content.Intent(this, UpazilaActivity::class.java)
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }

        binding.bottomNav.btnProfile.setOnClickListener {
            val intent = android.content.Intent(this, ProfileActivity::class.java)
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    private fun setupDrawer() {
        // Every branch closes the drawer. Returning true at the end marks the tapped entry as
        // handled, so the view shows it as selected.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_home -> {
                    binding.recyclerViewMenu.smoothScrollToPosition(0)
                    binding.drawerLayout.close()
                }
                R.id.nav_map -> {
                    // ম্যাপ স্ক্রিনে যান
                    startActivity(android.content.Intent(this, MapActivity::class.java))
                    binding.drawerLayout.close()
                }
                R.id.nav_settings -> {
                    // সেটিংস স্ক্রিনে যান
                    startActivity(android.content.Intent(this, SettingsActivity::class.java))
                    binding.drawerLayout.close()
                }
                R.id.nav_facebook -> {
                    // ফেসবুক পেজ ওপেন করা
                    try {
                        val fbUrl = "https://www.facebook.com/example.page"
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(fbUrl))
                        startActivity(intent)
                    } catch (e: Exception) {
                        android.widget.Toast.makeText(this, "ফেসবুক ওপেন করা যাচ্ছে না", android.widget.Toast.LENGTH_SHORT).show()
                    }
                    binding.drawerLayout.close()
                }
                R.id.nav_developer -> {
                    // ডেভেলপার স্ক্রিনে যান
                    startActivity(android.content.Intent(this, DeveloperActivity::class.java))
                    binding.drawerLayout.close()
                }
                R.id.nav_goal -> {
                    // আমাদের লক্ষ্য স্ক্রিন ওপেন করা
                    startActivity(android.content.Intent(this, OurGoalActivity::class.java))
                    binding.drawerLayout.close()
                }
                R.id.nav_browser -> {
                    // ইন-অ্যাপ ব্রাউজার ওপেন করা
                    startActivity(android.content.Intent(this, BrowserActivity::class.java))
                    binding.drawerLayout.close()
                }
                R.id.nav_submit_info -> {
                    // তথ্য প্রদান স্ক্রিন ওপেন করা
                    startActivity(android.content.Intent(this, SubmitInfoActivity::class.java))
                    binding.drawerLayout.close()
                }
                else -> {
                    // Drawer entries without their own branch show their title followed by a
                    // "coming soon" message.
                    Toast.makeText(this, menuItem.title.toString() + " শীঘ্রই আসছে!", Toast.LENGTH_SHORT).show()
                    binding.drawerLayout.close()
                }
            }
            true
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The default title is hidden because the custom TextView below shows the app name
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        
        // Set custom colored title
        try {
            // The lookup returns null when the toolbar layout lacks this view; then the title
            // styling is simply skipped.
            val tvTitle = findViewById<android.widget.TextView>(R.id.tvToolbarTitle)
            if (tvTitle != null) {
                val fullTitle = getString(R.string.app_name)
                val spannableString = android.text.SpannableString(fullTitle)
                
                // Find the space index (position 0 to space) 
                val spaceIndex = fullTitle.indexOf(" ")
                if (spaceIndex != -1) {
                    // First word color
                    spannableString.setSpan(
                        android.text.style.ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.white)),
                        0, spaceIndex,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Second word color (rest of the string)
                    spannableString.setSpan(
                        android.text.style.ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.gold_accent)),
                        spaceIndex + 1, fullTitle.length,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A title without a space is set with no spans and keeps the view's own text
                // color.
                tvTitle.text = spannableString
            }
        } catch (e: Exception) {
            // A failure here only loses the coloring; the rest of the toolbar setup below still
            // runs.
            Log.e(TAG, "Error setting title color", e)
        }

        // Custom navigation icon listener to open drawer
        binding.toolbar.setNavigationOnClickListener {
            // The navigation icon opens the drawer that setupDrawer wires up.
            binding.drawerLayout.open()
        }

        // Notice button click
        binding.btnToolbarNotice.setOnClickListener {
            // The notice button starts the notice screen directly, with no flags or transition
            // override.
            startActivity(android.content.Intent(this, NoticeActivity::class.java))
        }
    }

    /**
     * Tile ids 1–21 each open a fixed screen; the else branch covers any id outside that range
     * with a "coming soon" toast using the Bengali title.
     */
    private fun handleMenuClick(item: CategoryMenuItem) {
        // Open category-specific activities
        when (item.id) {
            1 -> {
                // Doctor & Medicine - Open Doctors Activity
                startActivity(android.content.Intent(this, DoctorsActivity::class.java))
            }
            2 -> {
                // Teacher & Training - Open Teachers Activity
                startActivity(android.content.Intent(this, TeachersActivity::class.java))
            }
            3 -> {
                // Hospital - Open Hospitals Activity
                startActivity(android.content.Intent(this, HospitalsActivity::class.java))
            }
            4 -> {
                // School - Open Schools Activity
                startActivity(android.content.Intent(this, SchoolsActivity::class.java))
            }
            5 -> {
                // Restaurant & Refreshments - Open Restaurants Activity
                startActivity(android.content.Intent(this, RestaurantsActivity::class.java))
            }
            6 -> {
                // Hotel & Motel - Open Hotels Activity
                startActivity(android.content.Intent(this, HotelsActivity::class.java))
            }
            7 -> {
                // Shop - Open Shops Activity
                startActivity(android.content.Intent(this, ShopsActivity::class.java))
            }
            8 -> {
                // Transport - Open Transports Activity
                startActivity(android.content.Intent(this, TransportsActivity::class.java))
            }
            9 -> {
                // Police - Open Police Activity
                startActivity(android.content.Intent(this, PoliceActivity::class.java))
            }
            10 -> {
                // Fire Service - Open Fire Service Activity
                startActivity(android.content.Intent(this, FireServiceActivity::class.java))
            }
            11 -> {
                // Bank & NGO - Open Bank Activity
                startActivity(android.content.Intent(this, BankActivity::class.java))
            }
            12 -> {
                // Pharmacy - Open Pharmacy Activity
                startActivity(android.content.Intent(this, PharmacyActivity::class.java))
            }
            13 -> {
                // Lawyer - Open Lawyer Activity
                startActivity(android.content.Intent(this, LawyerActivity::class.java))
            }
            14 -> {
                // Electronics - Open Electronics Activity
                startActivity(android.content.Intent(this, ElectronicsActivity::class.java))
            }
            15 -> {
                // Plumber - Open Plumber Activity
                startActivity(android.content.Intent(this, PlumberActivity::class.java))
            }
            16 -> {
                // Mechanic - Open Mechanic Activity
                startActivity(android.content.Intent(this, MechanicActivity::class.java))
            }
            17 -> {
                // Tourist Place - Open Tourist Places Activity
                startActivity(android.content.Intent(this, TouristPlacesActivity::class.java))
            }
            18 -> {
                // History - Open History Activity
                startActivity(android.content.Intent(this, HistoryActivity::class.java))
            }
            19 -> {
                // Culture - Open Culture Activity
                startActivity(android.content.Intent(this, CultureActivity::class.java))
            }
            20 -> {
                // Emergency - Open Emergency Activity
                startActivity(android.content.Intent(this, EmergencyActivity::class.java))
            }
            21 -> {
                // Blood Bank - Open Blood Bank Activity
                startActivity(android.content.Intent(this, BloodBankActivity::class.java))
            }
            else -> {
                // For other items, show toast
                Toast.makeText(this, "${item.titleBn} - শীঘ্রই আসছে...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Seven seconds between automatic banner advances.
         */
        private const val BANNER_AUTO_SCROLL_DELAY = 7000L
        private const val TAG = "MainActivity"
        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult to pick out
         * this request's answer.
         */
        private const val NOTIFICATION_PERMISSION_CODE = 100
    }

    /**
     * Request notification permission for Android 13+ (API 33+)
     */
    private fun requestNotificationPermission() {
        // Only request for Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks only when the permission is not yet held, so a user who already granted it sees
            // no dialog.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_CODE
                )
            } else {
                Log.d(TAG, "Notification permission already granted")
            }
        } else {
            Log.d(TAG, "Notification permission not required for Android < 13")
        }
    }

    /**
     * Handle permission request result
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Calling super first keeps the base activity's own permission handling intact before this
        // code reacts.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            // grantResults is empty when the request is interrupted, and that case is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "নোটিফিকেশন চালু করা হয়েছে", Toast.LENGTH_SHORT).show()
                Log.d(TAG, "Notification permission granted")
            } else {
                Toast.makeText(this, "নোটিফিকেশন বন্ধ আছে", Toast.LENGTH_SHORT).show()
                Log.d(TAG, "Notification permission denied")
            }
        }
    }

    /**
     * FCM Token লোড করা এবং লোকালি সেভ করা
     */
    private fun getFCMToken() {
        // The fetch is asynchronous; on failure the listener logs and returns early, leaving any
        // previously stored token untouched.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Log.d(TAG, "FCM Token received")

            // Token stored locally
            val prefs = getSharedPreferences("fcm_prefs", MODE_PRIVATE)
            // apply writes in the background and overwrites the stored value on every successful
            // fetch, which happens each time the activity is created.
            prefs.edit().putString("fcm_token", token).apply()
        }
    }

    /**
     * FCM Topic এ সাবস্ক্রাইব করা
     */
    private fun subscribeToAllUsersTopic() {
        // Subscription is attempted on every onCreate; its result is only logged, and a failure is
        // not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("all_users")
            .addOnCompleteListener { task ->
                val msg = if (task.isSuccessful) {
                    "Subscribed to all_users topic"
                } else {
                    "Failed to subscribe to all_users topic"
                }
                Log.d(TAG, msg)
            }
    }

    /**
     * Show welcome popup from Realtime Database
     */
    private fun showWelcomePopup() {
        val database = FirebaseDatabase.getInstance()
        val popupRef = database.getReference("settings/popup")

        // get() fetches the node once; success and failure each lead to at most one dialog.
        popupRef.get().addOnSuccessListener { snapshot ->
            try {
                val imageUrl = snapshot.child("imageUrl").getValue(String::class.java)
                // A missing enabled flag counts as true, so the popup appears unless the database
                // sets enabled to false.
                val isEnabled = snapshot.child("enabled").getValue(Boolean::class.java) ?: true

                Log.d(TAG, "Popup Config - URL: $imageUrl, Enabled: $isEnabled")

                // When disabled, nothing is shown at all, not even the default image.
                if (isEnabled) {
                    showPopupDialog(imageUrl)
                }
            } catch (e: Exception) {
                // A parsing error still shows the popup, with the default image.
                Log.e(TAG, "Error loading popup settings", e)
                // Fallback to default if error occurs
                showPopupDialog(null)
            }
        }.addOnFailureListener { e ->
            Log.e(TAG, "Failed to get popup settings", e)
            // A failed read also shows the popup with the default image, so the dialog appears
            // even when offline.
            showPopupDialog(null)
        }
    }

    private fun showPopupDialog(imageUrl: String?) {
        // The fetch can finish after the activity is finishing or destroyed; showing a dialog then
        // would fail, so nothing is built in that case.
        if (!isFinishing && !isDestroyed) {
            val dialog = android.app.Dialog(this)
            // Stored before show so onDestroy can dismiss this dialog even if showing it fails.
            welcomeDialog = dialog
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_welcome_popup)
            
            // Set transparent background
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            
            // Width and height are set after setContentView: the popup spans the screen width and
            // is as tall as its content.
            dialog.window?.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val popupImage = dialog.findViewById<ImageView>(R.id.popupImage)
            val closeButton = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.closeButton)

            // A null or empty URL skips the network load and uses the bundled welcome image
            // directly.
            if (!imageUrl.isNullOrEmpty()) {
                try {
                    // Glide ties the load to this activity's lifecycle. It shows the bundled image
                    // while loading and again if loading fails, and ALL caches both the original
                    // and the resized image on disk.
                    com.bumptech.glide.Glide.with(this)
                        .load(imageUrl)
                        .placeholder(R.drawable.welcome_banner)
                        .error(R.drawable.welcome_banner)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(popupImage)
                } catch (e: Exception) {
                    Log.e(TAG, "Glide Error: ${e.message}")
                    popupImage.setImageResource(R.drawable.welcome_banner)
                }
            } else {
                popupImage.setImageResource(R.drawable.welcome_banner)
            }

            // Tapping the close card dismisses the dialog; since it is cancelable, back and
            // outside taps dismiss it too.
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            
            try {
                // Showing can still throw if the window token has become invalid; the failure is
                // logged and no popup appears.
                dialog.show()
            } catch (e: Exception) {
                Log.e(TAG, "Error showing dialog", e)
            }
        }
    }
}
