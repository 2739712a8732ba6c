/*
 * Lists the pharmacies stored under the Realtime Database "pharmacy" node and keeps them live
 * while the screen exists. onCreate must prepare the reference and the adapter before
 * loadPharmacies, because the listener it attaches needs both. Every change clears pharmacyList
 * and rebuilds it from the children that map to Pharmacy. A toast reports an empty result or a
 * cancelled read, and onDestroy removes the listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.PharmacyAdapter
import bd.jamalpur.services.databinding.ActivityPharmacyBinding
import bd.jamalpur.services.model.Pharmacy
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class PharmacyActivity : BaseActivity() {

    private lateinit var binding: ActivityPharmacyBinding
    private lateinit var database: DatabaseReference
    /**
     * Holds the listener returned by addValueEventListener so onDestroy can detach that exact one;
     * loadPharmacies must have run first.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var pharmacyAdapter: PharmacyAdapter
    private val pharmacyList = mutableListOf<Pharmacy>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPharmacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadPharmacies()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_pharmacy_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        // Read by both loadPharmacies and onDestroy, so it is set before either of them.
        database = FirebaseDatabase.getInstance().reference.child("pharmacy")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        pharmacyAdapter = PharmacyAdapter(pharmacyList)
        binding.recyclerViewPharmacy.apply {
            layoutManager = LinearLayoutManager(this@PharmacyActivity)
            adapter = pharmacyAdapter
        }
    }

    private fun loadPharmacies() {
        // Stays up until the first onDataChange or onCancelled call.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "pharmacy" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                pharmacyList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Pharmacy come back null and are skipped.
                    val pharmacy = try { data.getValue(Pharmacy::class.java) } catch (e: Exception) { null }
                    if (pharmacy != null) {
                        pharmacyList.add(pharmacy)
                    }
                }

                // Rows keep the snapshot's child order because no sort runs; the full redraw
                // covers additions, removals and edits alike.
                pharmacyAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Reached for a missing node too, or when every child failed to map; a node with
                // five children where one maps shows one row and no toast.
                if (pharmacyList.isEmpty()) {
                    Toast.makeText(this@PharmacyActivity, getString(R.string.pharmacy_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The error message and server reason are joined by a space; the last successfully
                // loaded rows stay visible.
                Toast.makeText(this@PharmacyActivity, getString(R.string.pharmacy_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Removing the listener here keeps later data changes from touching the destroyed screen's
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
