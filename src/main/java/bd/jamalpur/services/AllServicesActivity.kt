/*
 * Shows a grid of 21 service categories, narrows it with a search box, and opens a category screen
 * when an item is tapped. onCreate inflates the view binding and then runs the setup steps.
 * setupMenu builds the full item list and the adapter, and setupSearch's callbacks later read both
 * of those lateinit fields. Every search filters from the untouched full list and hands the result
 * to the adapter through updateList. Taps are routed by item id in handleMenuClick, and the bottom
 * bar switches to the other top-level screens with no transition animation.
 */
package bd.jamalpur.services

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import bd.jamalpur.services.adapter.MenuAdapter
import bd.jamalpur.services.databinding.ActivityAllServicesBinding
import bd.jamalpur.services.model.MenuItem

class AllServicesActivity : BaseActivity() {

    private lateinit var binding: ActivityAllServicesBinding
    private lateinit var menuAdapter: MenuAdapter
    /**
     * This is the unfiltered source list, set once in setupMenu. filterList only reads it, so an
     * empty or null query can always restore every category.
     */
    private lateinit var originalMenuItems: List<MenuItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        // This must run before setupSearch. The search callbacks use originalMenuItems and
        // menuAdapter, and touching either before it is assigned throws
        // UninitializedPropertyAccessException.
        setupMenu()
        setupSearch()

        setupBottomButtons()
    }

    private fun setupBottomButtons() {
        binding.bottomNav.btnHome.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings back the existing MainActivity and finishes
                // every activity above it, including this one. The intent then goes to onNewIntent
                // instead of creating a new instance.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            // Passing 0 for both animations turns off the enter and exit transitions, so switching
            // tabs looks instant.
            overridePendingTransition(0, 0)
        }
        binding.bottomNav.btnServices.setOnClickListener {
            // This screen is already the services screen, so its own button only shows a toast and
            // does not navigate.
            Toast.makeText(this, getString(R.string.nav_services), Toast.LENGTH_SHORT).show()
        }

        binding.bottomNav.btnUpazila.setOnClickListener {
            val intent = Intent(this, UpazilaActivity::class.java).apply {
                // REORDER_TO_FRONT reuses an UpazilaActivity that is already in the task instead
                // of stacking a new one. The finish() that follows removes this screen from the
                // back stack.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }

        binding.bottomNav.btnProfile.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_all_services)
        }
        // The toolbar arrow behaves exactly like the system back action.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupMenu() {
        // Each id here is the key handleMenuClick switches on. A new item needs a matching branch
        // there, or tapping it only shows the fallback toast.
        originalMenuItems = listOf(
            MenuItem(1, getString(R.string.cat_doctor), "", getString(R.string.cat_desc_doctor), R.drawable.doctor),
            MenuItem(2, getString(R.string.cat_teacher), "", getString(R.string.cat_desc_teacher), R.drawable.training),
            MenuItem(3, getString(R.string.cat_hospital), "", getString(R.string.cat_desc_hospital), R.drawable.hospital),
            MenuItem(4, getString(R.string.cat_school), "", getString(R.string.cat_desc_school), R.drawable.school),
            MenuItem(5, getString(R.string.cat_restaurant), "", getString(R.string.cat_desc_restaurant), R.drawable.restaurant_building),
            MenuItem(6, getString(R.string.cat_hotel), "", getString(R.string.cat_desc_hotel), R.drawable.hotel),
            MenuItem(7, getString(R.string.cat_shop), "", getString(R.string.cat_desc_shop), R.drawable.store),
            MenuItem(8, getString(R.string.cat_transport), "", getString(R.string.cat_desc_transport), R.drawable.firetruck),
            MenuItem(9, getString(R.string.cat_police), "", getString(R.string.cat_desc_police), R.drawable.policeman),
            MenuItem(10, getString(R.string.cat_fire_service), "", getString(R.string.cat_desc_fire_service), R.drawable.firetruck),
            MenuItem(11, getString(R.string.cat_bank), "", getString(R.string.cat_desc_bank), R.drawable.bank),
            MenuItem(12, getString(R.string.cat_pharmacy), "", getString(R.string.cat_desc_pharmacy), R.drawable.pharmacy),
            MenuItem(13, getString(R.string.cat_lawyer), "", getString(R.string.cat_desc_lawyer), R.drawable.lawyer),
            MenuItem(14, getString(R.string.cat_electronics), "", getString(R.string.cat_desc_electronics), R.drawable.gadgets),
            MenuItem(15, getString(R.string.cat_plumber), "", getString(R.string.cat_desc_plumber), R.drawable.plumber),
            MenuItem(16, getString(R.string.cat_mechanic), "", getString(R.string.cat_desc_mechanic), R.drawable.mechanic),
            MenuItem(17, getString(R.string.cat_tourist), "", getString(R.string.cat_desc_tourist), R.drawable.guide_book),
            MenuItem(18, getString(R.string.cat_history), "", getString(R.string.cat_desc_history), R.drawable.history_book),
            MenuItem(19, getString(R.string.cat_culture), "", getString(R.string.cat_desc_culture), R.drawable.cultural),
            MenuItem(20, getString(R.string.cat_emergency), "", getString(R.string.cat_desc_emergency), R.drawable.front_line),
            MenuItem(21, getString(R.string.cat_blood_bank), "", getString(R.string.cat_desc_blood_bank), R.drawable.ic_blood_drop)
        )

        // The adapter keeps this lambda and calls it with the tapped MenuItem.
        menuAdapter = MenuAdapter(originalMenuItems) { menuItem ->
            handleMenuClick(menuItem)
        }

        binding.recyclerViewAllServices.apply {
            // Four columns means the 21 items fill five full rows of 4, which is 20 items. The
            // 21st item sits alone on a sixth row.
            layoutManager = GridLayoutManager(this@AllServicesActivity, 4)
            adapter = menuAdapter
            // This tells the RecyclerView that adapter content changes do not alter its own size,
            // so list updates skip a full relayout of the view.
            setHasFixedSize(true)
        }
    }

    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                filterList(query)
                // After a submit the search box loses focus, so input stops while the filtered
                // list stays shown.
                binding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering runs on every keystroke, so the grid updates live as the user types.
                filterList(newText)
                return true
            }
        })
    }

    /**
     * An item is kept when the query appears anywhere in titleBn, title or description, ignoring
     * case. For example, "ba" and "BA" keep the same items. An empty string is contained in every
     * string, so clearing the box shows all 21 items again. A null query takes the else branch and
     * gives the same result.
     */
    private fun filterList(query: String?) {
        if (query != null) {
            val filteredList = originalMenuItems.filter {
                it.titleBn.contains(query, ignoreCase = true) ||
                        it.title.contains(query, ignoreCase = true) ||
                        it.description.contains(query, ignoreCase = true)
            }
            menuAdapter.updateList(filteredList)
        } else {
            menuAdapter.updateList(originalMenuItems)
        }
    }

    private fun handleMenuClick(menuItem: MenuItem) {
        // Ids 1 through 21 each open their own activity, and ids 8 and 10 share an icon but go to
        // different screens. Only an id outside 1–21 reaches the else branch, which shows a
        // "coming soon" toast with the item's title.
        when (menuItem.id) {
            1 -> startActivity(Intent(this, DoctorsActivity::class.java))
            2 -> startActivity(Intent(this, TeachersActivity::class.java))
            3 -> startActivity(Intent(this, HospitalsActivity::class.java))
            4 -> startActivity(Intent(this, SchoolsActivity::class.java))
            5 -> startActivity(Intent(this, RestaurantsActivity::class.java))
            6 -> startActivity(Intent(this, HotelsActivity::class.java))
            7 -> startActivity(Intent(this, ShopsActivity::class.java))
            8 -> startActivity(Intent(this, TransportsActivity::class.java))
            9 -> startActivity(Intent(this, PoliceActivity::class.java))
            10 -> startActivity(Intent(this, FireServiceActivity::class.java))
            11 -> startActivity(Intent(this, BankActivity::class.java))
            12 -> startActivity(Intent(this, PharmacyActivity::class.java))
            13 -> startActivity(Intent(this, LawyerActivity::class.java))
            14 -> startActivity(Intent(this, ElectronicsActivity::class.java))
            15 -> startActivity(Intent(this, PlumberActivity::class.java))
            16 -> startActivity(Intent(this, MechanicActivity::class.java))
            17 -> startActivity(Intent(this, TouristPlacesActivity::class.java))
            18 -> startActivity(Intent(this, HistoryActivity::class.java))
            19 -> startActivity(Intent(this, CultureActivity::class.java))
            20 -> startActivity(Intent(this, EmergencyActivity::class.java))
            21 -> startActivity(Intent(this, BloodBankActivity::class.java))
            else -> Toast.makeText(this, "${menuItem.title} শীঘ্রই আসছে!", Toast.LENGTH_SHORT).show()
        }
    }
}
