/*
 * Shows the transport entries stored under the "transports" node of Firebase Realtime Database.
 * onCreate must call setupFirebase and setupRecyclerView before loadTransports, because the
 * listener uses both the reference and the adapter. Each data event rebuilds the list in place,
 * tells the adapter to redraw, and hides the progress bar. onDestroy removes the listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.TransportAdapter
import bd.jamalpur.services.databinding.ActivityTransportsBinding
import bd.jamalpur.services.model.Transport
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class TransportsActivity : BaseActivity() {

    private lateinit var binding: ActivityTransportsBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var transportAdapter: TransportAdapter
    /**
     * Declared val, so the reference handed to TransportAdapter never changes; updates change its
     * contents instead of replacing it.
     */
    private val transportsList = mutableListOf<Transport>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransportsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadTransports()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_transport_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("transports")
    }

    private fun setupRecyclerView() {
        transportAdapter = TransportAdapter(transportsList)
        binding.recyclerViewTransports.apply {
            layoutManager = LinearLayoutManager(this@TransportsActivity)
            adapter = transportAdapter
        }
    }

    private fun loadTransports() {
        // Shown before the listener is attached and hidden in both onDataChange and onCancelled,
        // so it clears whether the read succeeds or fails.
        binding.progressBar.visibility = View.VISIBLE
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The snapshot carries the whole node on each change, so the list is emptied
                // before it is refilled.
                transportsList.clear()
                for (transportSnapshot in snapshot.children) {
                    val transport = try { transportSnapshot.getValue(Transport::class.java) } catch (e: Exception) { null }
                    // Children that map to null or fail to map are dropped silently, as in the
                    // tourist list.
                    transport?.let {
                        transportsList.add(it)
                    }
                }
                // A full redraw is used because the list is rebuilt wholesale and no per-item
                // changes are tracked.
                transportAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
                
                // Checked after mapping, so a node whose children all fail to map shows the same
                // no-data toast as an absent node.
                if (transportsList.isEmpty()) {
                    Toast.makeText(this@TransportsActivity, getString(R.string.transport_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@TransportsActivity, getString(R.string.transport_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here stops further callbacks from reaching the destroyed activity's views.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
