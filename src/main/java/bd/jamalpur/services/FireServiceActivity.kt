/*
 * Shows fire service stations from the "fireservice" node of Firebase Realtime Database as a
 * vertical list. onCreate runs the setup steps in a fixed order, because the data listener uses
 * both the database reference and the adapter. The listener rebuilds fireServiceList, the same
 * list the adapter was built on, and then tells the adapter to redraw. The listener stays attached
 * until onDestroy, so every change on the server runs onDataChange again.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.FireServiceAdapter
import bd.jamalpur.services.databinding.ActivityFireServiceBinding
import bd.jamalpur.services.model.FireService
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class FireServiceActivity : BaseActivity() {

    private lateinit var binding: ActivityFireServiceBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var fireServiceAdapter: FireServiceAdapter
    /**
     * This list is handed to the adapter at construction and is only changed in place, never
     * replaced.
     */
    private val fireServiceList = mutableListOf<FireService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFireServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars()
        setupToolbar()
        // Must run before loadFireServiceStations, which reads the lateinit database field; the
        // other order would throw UninitializedPropertyAccessException.
        setupFirebase()
        // The adapter must exist before data arrives, since onDataChange calls
        // notifyDataSetChanged on it.
        setupRecyclerView()
        loadFireServiceStations()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_fire_service_list)
        }
        // The toolbar icon and onSupportNavigateUp both lead to onBackPressed.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("fireservice")
    }

    private fun setupRecyclerView() {
        fireServiceAdapter = FireServiceAdapter(fireServiceList)
        binding.recyclerViewFireService.apply {
            layoutManager = LinearLayoutManager(this@FireServiceActivity)
            adapter = fireServiceAdapter
        }
    }

    private fun loadFireServiceStations() {
        binding.progressBar.visibility = View.VISIBLE

        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each callback delivers the whole node, so the list is emptied first; otherwise
                // every update would append duplicates.
                fireServiceList.clear()

                for (data in snapshot.children) {
                    // A child whose mapping throws becomes null and is skipped. For example, with
                    // three children and one malformed, two stations are shown.
                    val fireService = try { data.getValue(FireService::class.java) } catch (e: Exception) { null }
                    fireService?.let {
                        fireServiceList.add(it)
                    }
                }

                // The whole list was rebuilt, so the whole data set is refreshed rather than
                // single rows.
                fireServiceAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // This toast also appears when the node is absent or when every child failed to
                // map.
                if (fireServiceList.isEmpty()) {
                    Toast.makeText(this@FireServiceActivity, getString(R.string.fire_service_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The localized message is followed by the database error's own text.
                Toast.makeText(this@FireServiceActivity, getString(R.string.fire_service_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener stops later callbacks from touching the views of this destroyed
        // activity.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
