/*
 * Shows a live list of police records from the "police" node of Firebase Realtime Database in a
 * RecyclerView. onCreate prepares the toolbar, the database reference and the adapter before
 * loadPoliceStations attaches the listener, because that method needs both lateinit fields already
 * set. policeList is shared with PoliceAdapter. Each data callback rebuilds it in place and
 * refreshes the adapter, and the progress bar is hidden on the first success or error.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.PoliceAdapter
import bd.jamalpur.services.databinding.ActivityPoliceBinding
import bd.jamalpur.services.model.Police
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class PoliceActivity : BaseActivity() {

    private lateinit var binding: ActivityPoliceBinding
    
    private lateinit var database: DatabaseReference
    /**
     * Held so onDestroy can remove this same listener instance from the reference.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var policeAdapter: PoliceAdapter
    /**
     * PoliceAdapter receives this very list, so the code mutates it instead of assigning a new
     * one.
     */
    private val policeList = mutableListOf<Police>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoliceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars()

        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadPoliceStations()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_police_list)
        }
        // The up arrow goes back through this handler as well as through onSupportNavigateUp.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("police")
    }

    private fun setupRecyclerView() {
        policeAdapter = PoliceAdapter(policeList)
        binding.recyclerViewPolice.apply {
            layoutManager = LinearLayoutManager(this@PoliceActivity)
            adapter = policeAdapter
        }
    }

    private fun loadPoliceStations() {
        binding.progressBar.visibility = View.VISIBLE
        // A persistent listener that fires once with the current data and again on each later
        // change under "police"; onDestroy removes it.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Every callback carries the full set of children, so emptying the list first
                // stops entries piling up on each change.
                policeList.clear()
                for (policeSnapshot in snapshot.children) {
                    // Conversion errors are swallowed into null and that child is dropped: four
                    // children with one unreadable leave three rows.
                    val police = try { policeSnapshot.getValue(Police::class.java) } catch (e: Exception) { null }
                    if (police != null) {
                        policeList.add(police)
                    }
                }
                policeAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
                // The no-data toast also appears when every child failed to convert.
                if (policeList.isEmpty()) {
                    Toast.makeText(this@PoliceActivity, getString(R.string.police_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The error text is the localized prefix, one space, then the message from
                // DatabaseError.
                Toast.makeText(this@PoliceActivity, getString(R.string.police_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
