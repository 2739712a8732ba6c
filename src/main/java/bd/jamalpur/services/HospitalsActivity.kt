/*
 * Shows hospitals read from the "hospitals" node of Firebase Realtime Database in a vertical list.
 * onCreate builds the reference and the adapter before loadHospitals registers the listener,
 * because the callback uses both. Each data change rebuilds hospitalsList in place, and the
 * adapter, which holds that same list, is told to redraw. The progress bar is shown when loading
 * starts and hidden on either outcome. onDestroy detaches the listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.HospitalAdapter
import bd.jamalpur.services.databinding.ActivityHospitalsBinding
import bd.jamalpur.services.model.Hospital
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class HospitalsActivity : BaseActivity() {

    private lateinit var binding: ActivityHospitalsBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var hospitalAdapter: HospitalAdapter
    /**
     * This list is shared with the adapter from construction onward. It is cleared and refilled,
     * never reassigned.
     */
    private val hospitalsList = mutableListOf<Hospital>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHospitalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars()
        setupToolbar()
        // The lateinit database reference has to be set here, before loadHospitals adds its
        // listener.
        setupFirebase()
        // The adapter has to exist before the first callback calls notifyDataSetChanged.
        setupRecyclerView()
        loadHospitals()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_hospital_list)
        }
        // The toolbar navigation icon goes back, as onSupportNavigateUp does.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("hospitals")
    }

    private fun setupRecyclerView() {
        hospitalAdapter = HospitalAdapter(hospitalsList)
        binding.recyclerViewHospitals.apply {
            layoutManager = LinearLayoutManager(this@HospitalsActivity)
            adapter = hospitalAdapter
        }
    }

    private fun loadHospitals() {
        binding.progressBar.visibility = View.VISIBLE

        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The snapshot always holds the full node, so old entries are dropped before
                // refilling.
                hospitalsList.clear()

                for (data in snapshot.children) {
                    // Mapping failures are turned into null and ignored per child. For example,
                    // with five children and two unreadable, three hospitals are listed.
                    val hospital = try { data.getValue(Hospital::class.java) } catch (e: Exception) { null }
                    hospital?.let {
                        hospitalsList.add(it)
                    }
                }

                // A full refresh matches the full rebuild of the list above.
                hospitalAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Empty covers three cases: a missing node, a node with no children, or children
                // that all failed to map.
                if (hospitalsList.isEmpty()) {
                    Toast.makeText(this@HospitalsActivity, getString(R.string.hospital_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The error's own message is shown after the localized error text.
                Toast.makeText(this@HospitalsActivity, getString(R.string.hospital_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends live updates, so no callback runs against views that have been destroyed.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
