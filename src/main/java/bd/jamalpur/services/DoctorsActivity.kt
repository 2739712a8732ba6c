/*
 * Lists the doctors stored under the Realtime Database "doctors" node and keeps that list live
 * while the screen is open. onCreate must set up the database reference and the adapter before
 * loadDoctors, because the listener it attaches uses both. On each change the listener empties
 * doctorList, refills it with the children that map to Doctor and tells the adapter to redraw.
 * onDestroy detaches that same listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.DoctorAdapter
import bd.jamalpur.services.databinding.ActivityDoctorsBinding
import bd.jamalpur.services.model.Doctor
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class DoctorsActivity : BaseActivity() {

    private lateinit var binding: ActivityDoctorsBinding
    private lateinit var database: DatabaseReference
    /**
     * Assigned only in loadDoctors; onDestroy depends on it having run, since reading an unset
     * lateinit property throws.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var doctorAdapter: DoctorAdapter
    private val doctorList = mutableListOf<Doctor>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadDoctors()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_doctor_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("doctors")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        doctorAdapter = DoctorAdapter(doctorList)
        binding.recyclerViewDoctors.apply {
            layoutManager = LinearLayoutManager(this@DoctorsActivity)
            adapter = doctorAdapter
        }
    }

    private fun loadDoctors() {
        // Hidden again by whichever callback arrives first.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "doctors" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                doctorList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Doctor come back null and are skipped.
                    val doctor = try { data.getValue(Doctor::class.java) } catch (e: Exception) { null }
                    if (doctor != null) {
                        doctorList.add(doctor)
                    }
                }

                // Nothing sorts the list, so rows follow the snapshot's child order;
                // notifyDataSetChanged redraws every row because the whole list may have changed.
                doctorAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Also true when the node is missing or no child could be mapped; for example, two
                // children that both fail to map leave the list empty and bring up this toast.
                if (doctorList.isEmpty()) {
                    Toast.makeText(this@DoctorsActivity, getString(R.string.doctor_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The server's message is appended after a space, and the rows from the last
                // successful load stay on screen.
                Toast.makeText(this@DoctorsActivity, getString(R.string.doctor_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here stops later database changes from reaching the views of a destroyed
        // screen.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returning true tells the framework the up navigation was handled here.
        return true
    }
}
