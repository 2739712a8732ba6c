/*
 * Shows a live list of mechanic records from the Firebase Realtime Database "mechanic" node in a
 * RecyclerView. onCreate runs its setup steps in a fixed order, and the last of them attaches a
 * value listener. Each update from that listener rebuilds the shared mechanicList in place and
 * notifies the adapter. The listener is detached in onDestroy.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.MechanicAdapter
import bd.jamalpur.services.databinding.ActivityMechanicBinding
import bd.jamalpur.services.model.Mechanic
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class MechanicActivity : BaseActivity() {

    private lateinit var binding: ActivityMechanicBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var mechanicAdapter: MechanicAdapter
    /**
     * The adapter keeps this same list instance, so updates must change its contents in place and
     * never assign a new list.
     */
    private val mechanicList = mutableListOf<Mechanic>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMechanicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        // The order of these calls matters: database and mechanicAdapter are lateinit and must be
        // set before loadMechanics, whose callback uses both.
        setupFirebase()
        setupRecyclerView()
        loadMechanics()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_mechanic_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("mechanic")
    }

    private fun setupRecyclerView() {
        mechanicAdapter = MechanicAdapter(mechanicList)
        binding.recyclerViewMechanic.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMechanic.adapter = mechanicAdapter
    }

    private fun loadMechanics() {
        binding.progressBar.visibility = View.VISIBLE
        
        // The listener is kept so that onDestroy can remove the same object.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each snapshot holds the whole node, so the list is cleared and rebuilt rather
                // than appended to.
                mechanicList.clear()
                for (mechanicSnapshot in snapshot.children) {
                    // A child that fails to map is skipped without any message; for example, three
                    // children with one malformed give two rows.
                    val mechanic = try { mechanicSnapshot.getValue(Mechanic::class.java) } catch (e: Exception) { null }
                    if (mechanic != null) {
                        mechanicList.add(mechanic)
                    }
                }
                // The full refresh matches the full rebuild above.
                mechanicAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
                
                // This also fires when children exist but none of them could be mapped.
                if (mechanicList.isEmpty()) {
                    Toast.makeText(this@MechanicActivity, getString(R.string.mechanic_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@MechanicActivity, getString(R.string.mechanic_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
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
