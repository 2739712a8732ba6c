/*
 * Lists emergency services from the Realtime Database "emergency" node and lets the user dial any
 * of them. The adapter receives a callback that routes a chosen number to dialNumber, which opens
 * the phone dialer with it. onCreate sets up the reference and the adapter before
 * loadEmergencyServices attaches a live listener that rebuilds emergencyList on every change.
 * onDestroy removes that listener. A load error shows a toast, but an empty result shows no
 * message, only an empty list.
 */
package bd.jamalpur.services

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.EmergencyAdapter
import bd.jamalpur.services.databinding.ActivityEmergencyBinding
import bd.jamalpur.services.model.EmergencyService
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class EmergencyActivity : BaseActivity() {

    private lateinit var binding: ActivityEmergencyBinding
    private lateinit var database: DatabaseReference
    /**
     * Set in loadEmergencyServices and read by onDestroy to detach exactly this listener.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var emergencyAdapter: EmergencyAdapter
    /**
     * The adapter is built on this instance, so the listener refills it in place rather than
     * replacing it.
     */
    private val emergencyList = mutableListOf<EmergencyService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmergencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadEmergencyServices()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.emergency_numbers)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        // Must run before loadEmergencyServices and onDestroy, which both use this reference.
        database = FirebaseDatabase.getInstance().reference.child("emergency")
    }

    private fun setupRecyclerView() {
        // The adapter leaves dialling to this screen; both the call button and a row tap land here.
        emergencyAdapter = EmergencyAdapter(emergencyList) { number -> dialNumber(number) }
        binding.rvEmergency.apply {
            layoutManager = LinearLayoutManager(this@EmergencyActivity)
            adapter = emergencyAdapter
        }
    }

    /**
     * Takes the number exactly as the adapter passes it; for example "12345" becomes the URI
     * tel:12345.
     */
    private fun dialNumber(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    private fun loadEmergencyServices() {
        // Hidden by the first callback, whether it brings data or an error.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "emergency" delivers the whole node again, so the
        // list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                emergencyList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to EmergencyService come back null and are
                    // skipped.
                    val service = try { data.getValue(EmergencyService::class.java) } catch (e: Exception) { null }
                    if (service != null) {
                        emergencyList.add(service)
                    }
                }

                // Rows follow the snapshot's child order, since nothing sorts the list.
                emergencyAdapter.notifyDataSetChanged()
                // No empty-list toast here: with no children the screen simply shows no rows.
                binding.progressBar.visibility = View.GONE
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The error text and the server's reason are joined by a space; rows from the last
                // successful load stay visible.
                Toast.makeText(this@EmergencyActivity, getString(R.string.error_loading_data) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after the screen is destroyed keeps later changes away from its views.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // True marks the up navigation as handled.
        return true
    }
}
