/*
 * Shows the "schools" node of the Firebase Realtime Database as a list of school cards through
 * SchoolAdapter. onCreate sets up the toolbar, the database reference and the RecyclerView over
 * schoolList, then attaches a listener that clears and refills that list on every change. The
 * listener is stored so onDestroy can remove the same object. The progress bar covers the wait for
 * the first snapshot or an error.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.SchoolAdapter
import bd.jamalpur.services.databinding.ActivitySchoolsBinding
import bd.jamalpur.services.model.School
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class SchoolsActivity : BaseActivity() {

    private lateinit var binding: ActivitySchoolsBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var schoolAdapter: SchoolAdapter
    /**
     * Owned here but read by schoolAdapter; onDataChange is the only place that changes it.
     */
    private val schoolList = mutableListOf<School>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySchoolsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        // Must come after setupFirebase and setupRecyclerView, since it uses database and its
        // callbacks notify schoolAdapter.
        loadSchools()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_school_list)
        }
        // The navigation arrow triggers the same back handling as the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("schools")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        schoolAdapter = SchoolAdapter(schoolList)
        binding.recyclerViewSchools.apply {
            layoutManager = LinearLayoutManager(this@SchoolsActivity)
            adapter = schoolAdapter
        }
    }

    private fun loadSchools() {
        // Hidden again by whichever callback fires first, data or cancellation.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "schools" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                schoolList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to School come back null and are skipped.
                    val school = try { data.getValue(School::class.java) } catch (e: Exception) { null }
                    if (school != null) {
                        schoolList.add(school)
                    }
                }

                // Every entry may have changed, so the adapter is told to rebind all rows.
                schoolAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Runs on each delivery; if no child maps to a School, for example after a schema
                // change, the no-data toast appears.
                if (schoolList.isEmpty()) {
                    Toast.makeText(this@SchoolsActivity, getString(R.string.school_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The localized error text is followed by a space and the database error message.
                Toast.makeText(this@SchoolsActivity, getString(R.string.school_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the stored listener prevents callbacks after destruction from updating a
        // finished screen.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
