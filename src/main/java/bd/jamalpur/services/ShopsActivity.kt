/*
 * Shows the "shops" node of the Firebase Realtime Database as a list through ShopAdapter. onCreate
 * builds the toolbar, the database reference and the RecyclerView over shopList in that order,
 * then attaches a listener that rebuilds the list from each snapshot. The listener is kept in a
 * field so onDestroy can detach it. A progress bar covers the time until the first result or
 * error.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.ShopAdapter
import bd.jamalpur.services.databinding.ActivityShopsBinding
import bd.jamalpur.services.model.Shop
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class ShopsActivity : BaseActivity() {

    private lateinit var binding: ActivityShopsBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var shopAdapter: ShopAdapter
    /**
     * The adapter reads this list; onDataChange alone clears and refills it.
     */
    private val shopList = mutableListOf<Shop>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        // Called after setupFirebase and setupRecyclerView because it needs database and its
        // callbacks notify shopAdapter.
        loadShops()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_shop_list)
        }
        // Tapping the arrow runs the same back handling as the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("shops")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        shopAdapter = ShopAdapter(shopList)
        binding.recyclerViewShops.apply {
            layoutManager = LinearLayoutManager(this@ShopsActivity)
            adapter = shopAdapter
        }
    }

    private fun loadShops() {
        // Hidden by whichever callback arrives first, data or cancellation.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "shops" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                shopList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Shop come back null and are skipped.
                    val shop = try { data.getValue(Shop::class.java) } catch (e: Exception) { null }
                    if (shop != null) {
                        shopList.add(shop)
                    }
                }

                // The list was rebuilt wholesale, so all rows are rebound.
                shopAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Evaluated on every delivery; a node with no children, or with children that all
                // fail mapping, shows the no-data toast.
                if (shopList.isEmpty()) {
                    Toast.makeText(this@ShopsActivity, getString(R.string.shop_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // Builds the message from the localized error string, a space and the database
                // error text.
                Toast.makeText(this@ShopsActivity, getString(R.string.shop_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the exact listener object registered earlier so no callback reaches this screen
        // after it is destroyed.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
