/*
 * Shows the hotels stored under the Realtime Database "hotels" node in a list that updates
 * whenever that node changes. onCreate runs setupFirebase and setupRecyclerView before loadHotels,
 * since the listener it attaches reads the reference and redraws through the adapter. Each change
 * clears hotelList and refills it with the children that map to Hotel, and a toast appears when
 * nothing could be shown. onDestroy removes the stored listener so no callback outlives the
 * screen.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.HotelAdapter
import bd.jamalpur.services.databinding.ActivityHotelsBinding
import bd.jamalpur.services.model.Hotel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class HotelsActivity : BaseActivity() {

    private lateinit var binding: ActivityHotelsBinding
    private lateinit var database: DatabaseReference
    /**
     * Filled by loadHotels from the return value of addValueEventListener; onDestroy needs it to
     * have been set.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var hotelAdapter: HotelAdapter
    private val hotelList = mutableListOf<Hotel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadHotels()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_hotel_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("hotels")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        hotelAdapter = HotelAdapter(hotelList)
        binding.recyclerViewHotels.apply {
            layoutManager = LinearLayoutManager(this@HotelsActivity)
            adapter = hotelAdapter
        }
    }

    private fun loadHotels() {
        // The first callback to arrive, with data or with an error, hides this bar.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "hotels" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                hotelList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Hotel come back null and are skipped.
                    val hotel = try { data.getValue(Hotel::class.java) } catch (e: Exception) { null }
                    if (hotel != null) {
                        hotelList.add(hotel)
                    }
                }

                // No sorting happens, so the rows keep the snapshot's child order; the whole list
                // is redrawn because any entry may have changed.
                hotelAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // An empty node and a node whose children all failed to map both end here; one
                // good child out of four would instead show one row and no toast.
                if (hotelList.isEmpty()) {
                    Toast.makeText(this@HotelsActivity, getString(R.string.hotel_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The server's reason is added after a space; the rows already shown are left as
                // they were.
                Toast.makeText(this@HotelsActivity, getString(R.string.hotel_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        database.removeEventListener(databaseListener)
    }

    /**
     * Both the toolbar listener and this override go back; returning true tells the framework the
     * event is handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
