/*
 * Shows the "restaurants" node of the Firebase Realtime Database as a vertical list of restaurant
 * rows. onCreate sets up the toolbar, then the database reference, then a RecyclerView bound to
 * restaurantList, and finally attaches a listener that refills that same list whenever the node
 * changes. The listener object is kept in a field so onDestroy can detach exactly that instance.
 * The progress bar is shown before the first delivery and hidden by either callback.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.RestaurantAdapter
import bd.jamalpur.services.databinding.ActivityRestaurantsBinding
import bd.jamalpur.services.model.Restaurant
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class RestaurantsActivity : BaseActivity() {

    private lateinit var binding: ActivityRestaurantsBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var restaurantAdapter: RestaurantAdapter
    /**
     * Shared with restaurantAdapter; only onDataChange fills it, clearing it first, so it holds
     * the mappable children of the latest snapshot.
     */
    private val restaurantList = mutableListOf<Restaurant>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        // Runs last because it reads database, which setupFirebase sets, and its callbacks update
        // restaurantAdapter.
        loadRestaurants()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_restaurant_list)
        }
        // The back arrow runs the same back handling as the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("restaurants")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        restaurantAdapter = RestaurantAdapter(restaurantList)
        binding.recyclerViewRestaurants.apply {
            layoutManager = LinearLayoutManager(this@RestaurantsActivity)
            adapter = restaurantAdapter
        }
    }

    private fun loadRestaurants() {
        // Stays visible until the first snapshot or a cancellation arrives; both callbacks hide
        // it.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "restaurants" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                restaurantList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Restaurant come back null and are skipped.
                    val restaurant = try { data.getValue(Restaurant::class.java) } catch (e: Exception) { null }
                    if (restaurant != null) {
                        restaurantList.add(restaurant)
                    }
                }

                // The whole list was replaced, so every row is rebound instead of tracking
                // individual insertions or removals.
                restaurantAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Checked after every delivery, so an empty node, or one whose children all fail
                // mapping (for example three unreadable children), shows this toast.
                if (restaurantList.isEmpty()) {
                    Toast.makeText(this@RestaurantsActivity, getString(R.string.restaurant_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The database's own error text is appended after a space to the localized
                // message.
                Toast.makeText(this@RestaurantsActivity, getString(R.string.restaurant_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the instance returned by addValueEventListener stops later callbacks from
        // touching this activity's views once it is destroyed.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
