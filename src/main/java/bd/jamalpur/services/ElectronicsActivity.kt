/*
 * Lists the electronics entries under the Realtime Database "electronics" node and keeps them
 * current while the screen is open. onCreate fixes the order of setup: the binding, the toolbar,
 * the database reference and the adapter all come before loadElectronics, whose listener uses the
 * last two. Each data change clears electronicsList, refills it from the children that map to
 * Electronics and redraws all rows. A cancelled read shows the server's reason, and onDestroy
 * removes the listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.ElectronicsAdapter
import bd.jamalpur.services.databinding.ActivityElectronicsBinding
import bd.jamalpur.services.model.Electronics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class ElectronicsActivity : BaseActivity() {

    private lateinit var binding: ActivityElectronicsBinding
    private lateinit var database: DatabaseReference
    /**
     * Kept so onDestroy can remove the same listener; it is set only when loadElectronics runs.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var electronicsAdapter: ElectronicsAdapter
    /**
     * The adapter is built around this instance, so the list is cleared and refilled, never
     * replaced.
     */
    private val electronicsList = mutableListOf<Electronics>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityElectronicsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadElectronics()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_electronics_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("electronics")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        electronicsAdapter = ElectronicsAdapter(electronicsList)
        binding.recyclerViewElectronics.apply {
            layoutManager = LinearLayoutManager(this@ElectronicsActivity)
            adapter = electronicsAdapter
        }
    }

    private fun loadElectronics() {
        // Stays visible until onDataChange or onCancelled first runs.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "electronics" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                electronicsList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Electronics come back null and are skipped.
                    val item = try { data.getValue(Electronics::class.java) } catch (e: Exception) { null }
                    if (item != null) {
                        electronicsList.add(item)
                    }
                }

                // Rows appear in the snapshot's child order, because no sort is applied before the
                // redraw.
                electronicsAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Three children that all fail to map give an empty list here, the same as a
                // missing node, so both cases show this toast.
                if (electronicsList.isEmpty()) {
                    Toast.makeText(this@ElectronicsActivity, getString(R.string.electronics_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The list keeps the rows of the last successful load; only the toast reports the
                // failure.
                Toast.makeText(this@ElectronicsActivity, getString(R.string.electronics_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this no further callbacks touch the binding or the adapter.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // The toolbar's own navigation listener and this method both lead to onBackPressed; true
        // marks the up action as handled.
        return true
    }
}
