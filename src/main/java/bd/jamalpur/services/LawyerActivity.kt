/*
 * Shows the lawyers stored under the Realtime Database "lawyer" node and keeps the list current
 * while the screen is open. The setup steps in onCreate run in a fixed order so that the database
 * reference and the adapter exist before loadLawyers attaches its listener. Each change empties
 * lawyerList and refills it from the children that map to Lawyer before the rows are redrawn.
 * Errors and empty results are reported by toast, and onDestroy detaches the listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.LawyerAdapter
import bd.jamalpur.services.databinding.ActivityLawyerBinding
import bd.jamalpur.services.model.Lawyer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class LawyerActivity : BaseActivity() {

    private lateinit var binding: ActivityLawyerBinding
    private lateinit var database: DatabaseReference
    /**
     * Set only by loadLawyers; onDestroy reads it to remove the same listener and relies on it
     * having been assigned.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var lawyerAdapter: LawyerAdapter
    private val lawyerList = mutableListOf<Lawyer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLawyerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadLawyers()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_lawyer_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        // This reference is read by both loadLawyers and onDestroy, so it has to be set before
        // either runs.
        database = FirebaseDatabase.getInstance().reference.child("lawyer")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        lawyerAdapter = LawyerAdapter(lawyerList)
        binding.recyclerViewLawyer.apply {
            layoutManager = LinearLayoutManager(this@LawyerActivity)
            adapter = lawyerAdapter
        }
    }

    private fun loadLawyers() {
        // Hidden by whichever callback, data or error, runs first.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "lawyer" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                lawyerList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Lawyer come back null and are skipped.
                    val lawyer = try { data.getValue(Lawyer::class.java) } catch (e: Exception) { null }
                    if (lawyer != null) {
                        lawyerList.add(lawyer)
                    }
                }

                // The list is not sorted, so rows keep the snapshot's child order; every row is
                // redrawn because any entry may have changed.
                lawyerAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // A missing node and a node whose children all fail to map both give an empty list
                // and this toast.
                if (lawyerList.isEmpty()) {
                    Toast.makeText(this@LawyerActivity, getString(R.string.lawyer_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The server's message follows after a space, and rows from the last successful
                // load stay on screen.
                Toast.makeText(this@LawyerActivity, getString(R.string.lawyer_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // After removal, later changes under the node no longer reach this destroyed screen.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returning true reports the up navigation as handled.
        return true
    }
}
