/*
 * Shows a live list of plumber records read from the "plumber" node of Firebase Realtime Database
 * in a RecyclerView. onCreate sets up the toolbar, the database reference and the adapter before
 * calling loadPlumbers. That order is needed because the listener uses both lateinit fields. The
 * adapter is built on plumberList itself, so every database update clears and refills that same
 * list and then notifies the adapter. The progress bar shows until the first data or error
 * callback arrives.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.PlumberAdapter
import bd.jamalpur.services.databinding.ActivityPlumberBinding
import bd.jamalpur.services.model.Plumber
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class PlumberActivity : BaseActivity() {

    private lateinit var binding: ActivityPlumberBinding
    
    private lateinit var database: DatabaseReference
    /**
     * Kept so onDestroy can detach exactly the listener that loadPlumbers registered.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var plumberAdapter: PlumberAdapter
    /**
     * The same list object is handed to PlumberAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private val plumberList = mutableListOf<Plumber>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars()

        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadPlumbers()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_plumber_list)
        }
        // Both this click handler and onSupportNavigateUp go back, whichever path the toolbar's up
        // arrow takes.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("plumber")
    }

    private fun setupRecyclerView() {
        plumberAdapter = PlumberAdapter(plumberList)
        binding.recyclerViewPlumber.apply {
            layoutManager = LinearLayoutManager(this@PlumberActivity)
            adapter = plumberAdapter
        }
    }

    private fun loadPlumbers() {
        binding.progressBar.visibility = View.VISIBLE
        // A persistent listener that fires once with the current data and again on each later
        // change under "plumber"; onDestroy removes it.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each callback delivers the whole node, so clearing first keeps records from
                // being added twice on later updates.
                plumberList.clear()
                for (plumberSnapshot in snapshot.children) {
                    // A child that fails to convert becomes null and is skipped, so one bad record
                    // does not block the rest: three children with one malformed give two rows.
                    val plumber = try { plumberSnapshot.getValue(Plumber::class.java) } catch (e: Exception) { null }
                    if (plumber != null) {
                        plumberList.add(plumber)
                    }
                }
                plumberAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
                // This also fires when children exist but none converted to Plumber.
                if (plumberList.isEmpty()) {
                    Toast.makeText(this@PlumberActivity, getString(R.string.plumber_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The localized prefix and Firebase's own message are joined with a single space.
                Toast.makeText(this@PlumberActivity, getString(R.string.plumber_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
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
