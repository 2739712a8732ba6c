/*
 * Shows the tourist places read from the "touristPlaces" node of Firebase Realtime Database in a
 * vertical RecyclerView. onCreate inflates the binding, sets up the system bars and toolbar, then
 * builds the adapter and attaches a value listener. Each change to the node rebuilds the
 * activity's list from scratch and passes it to the adapter. onDestroy detaches the listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.TouristPlaceAdapter
import bd.jamalpur.services.databinding.ActivityTouristPlacesBinding
import bd.jamalpur.services.model.TouristPlace
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class TouristPlacesActivity : BaseActivity() {

    private lateinit var binding: ActivityTouristPlacesBinding
    private lateinit var placeAdapter: TouristPlaceAdapter
    /**
     * Refilled on every data event; this same instance is given to the adapter at construction and
     * passed again through updateList.
     */
    private var placesList = mutableListOf<TouristPlace>()
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTouristPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupTouristPlaces()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.tourist_places_title)
        }
        // The toolbar's navigation icon and onSupportNavigateUp both call onBackPressed, so either
        // path closes the screen the same way.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupTouristPlaces() {
        placeAdapter = TouristPlaceAdapter(placesList)
        binding.recyclerViewPlaces.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewPlaces.adapter = placeAdapter

        database = FirebaseDatabase.getInstance().getReference("touristPlaces")
        // The listener stays attached for the life of the activity; onDestroy removes it.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Cleared first because the listener delivers the whole node each time, not only
                // what changed; without this every update would append duplicates.
                placesList.clear()
                if (snapshot.exists()) {
                    // Children are read in the order the snapshot yields them, and the later
                    // reverse turns A, B, C into C, B, A.
                    for (data in snapshot.children) {
                        // Mapping errors are caught per child, so one malformed entry is skipped
                        // and the rest still load.
                        try {
                            val place = data.getValue(TouristPlace::class.java)
                            if (place != null) {
                                placesList.add(place)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Show the loaded entries in reverse order
                    placesList.reverse()
                    placeAdapter.updateList(placesList)
                } else {
                    // When the node is absent the emptied list is handed on too, so rows from an
                    // earlier load leave the screen.
                    placeAdapter.updateList(placesList)
                    Toast.makeText(
                        this@TouristPlacesActivity,
                        getString(R.string.tourist_no_data),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // On a cancelled read the list and adapter stay as they were; only a toast with the
            // error's message is shown.
            override fun onCancelled(error: DatabaseError) {
                Toast.makeText(
                    this@TouristPlacesActivity,
                    getString(R.string.tourist_load_error) + " " + error.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener here keeps callbacks from touching the binding after the activity
        // is gone.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
