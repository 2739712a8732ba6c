/*
 * Shows seven upazilas as a three-column grid of icons and opens a dialog with an upazila's
 * details text when one is tapped. The entries are built in place from string and drawable
 * resources and handed to MenuAdapter with a click callback. A bottom bar switches between the
 * app's main screens: Home returns to an existing MainActivity, Services and Profile bring their
 * screens forward and finish this one, and the Upazila button only shows a toast. Views are looked
 * up in onCreate before the setup methods that use them.
 */
package bd.jamalpur.services

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.adapter.MenuAdapter
import bd.jamalpur.services.model.MenuItem
import com.google.android.material.appbar.MaterialToolbar

class UpazilaActivity : BaseActivity() {

    private lateinit var toolbar: MaterialToolbar
    /**
     * Both are lateinit and assigned in onCreate before setupToolbar and setupUpazilaList read
     * them.
     */
    private lateinit var recyclerViewUpazila: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upazila)
        setupSystemBars()

        toolbar = findViewById(R.id.toolbar)
        recyclerViewUpazila = findViewById(R.id.recyclerViewUpazila)

        setupToolbar()
        setupUpazilaList()
        setupBottomButtons()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_upazila)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupUpazilaList() {
        // The description holds the upazila's details text, which showUpazilaDetails shows on a
        // tap.
        val upazilas = listOf(
            MenuItem(1, getString(R.string.upazila_sadar), "", getString(R.string.details_jamalpur_sadar), R.drawable.ic_upazila_jamalpur),
            MenuItem(2, getString(R.string.upazila_bakshiganj), "", getString(R.string.details_bakshiganj), R.drawable.ic_upazila_bakshiganj),
            MenuItem(3, getString(R.string.upazila_dewanganj), "", getString(R.string.details_dewanganj), R.drawable.ic_upazila_dewanganj),
            MenuItem(4, getString(R.string.upazila_islampur), "", getString(R.string.details_islampur), R.drawable.ic_upazila_islampur),
            MenuItem(5, getString(R.string.upazila_madarganj), "", getString(R.string.details_madarganj), R.drawable.ic_upazila_madarganj),
            MenuItem(6, getString(R.string.upazila_melandah), "", getString(R.string.details_melandah), R.drawable.ic_upazila_melandah),
            MenuItem(7, getString(R.string.upazila_sarishabari), "", getString(R.string.details_sarishabari), R.drawable.ic_upazila_sarishabari)
        )

        recyclerViewUpazila.apply {
            // Three columns: the seven entries fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(this@UpazilaActivity, 3)
            // The click lambda receives the tapped MenuItem and passes it to showUpazilaDetails.
            adapter = MenuAdapter(upazilas) { upazila -> showUpazilaDetails(upazila) }
        }
    }

    /**
     * Uses only the item's title and description; the single button just dismisses the dialog.
     */
    private fun showUpazilaDetails(upazila: MenuItem) {
        AlertDialog.Builder(this)
            .setTitle(upazila.title)
            .setMessage(upazila.description)
            .setPositiveButton("ঠিক আছে", null)
            .show()
    }

    private fun setupBottomButtons() {
        findViewById<LinearLayout>(R.id.btnHome).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses the existing MainActivity and removes this screen
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            // Zero for both animations makes the tab switch happen without a transition.
            overridePendingTransition(0, 0)
        }

        findViewById<LinearLayout>(R.id.btnServices).setOnClickListener {
            val intent = Intent(this, AllServicesActivity::class.java)
            // REORDER_TO_FRONT brings an existing AllServicesActivity forward instead of creating
            // a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
            // Finishing here keeps upazila screens from piling up as the user moves between
            // bottom tabs.
            finish()
        }

        findViewById<LinearLayout>(R.id.btnUpazila).setOnClickListener {
            // This screen is already the upazila tab, so the button only shows a toast.
            Toast.makeText(this, getString(R.string.title_upazila), Toast.LENGTH_SHORT).show()
        }

        findViewById<LinearLayout>(R.id.btnProfile).setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            // Brings an existing ProfileActivity forward rather than stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
            // Finished for the same reason as the services tab, so upazila screens do not
            // accumulate.
            finish()
        }
    }
}
