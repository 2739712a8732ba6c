/*
 * Shows the entries under the Realtime Database "culture" node as a list that stays live while the
 * screen exists. onCreate runs its setup in a fixed order, because the listener that loadCulture
 * attaches uses both the database reference and the adapter. On every change the listener empties
 * cultureList and refills it with the children that map to CultureItem. It then sorts the list and
 * hands it to the adapter. onDestroy detaches that same listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.CultureAdapter
import bd.jamalpur.services.databinding.ActivityCultureBinding
import bd.jamalpur.services.model.CultureItem
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class CultureActivity : BaseActivity() {

    private lateinit var binding: ActivityCultureBinding
    /**
     * Points at the "culture" node; set in setupFirebase and read by both loadCulture and
     * onDestroy.
     */
    private lateinit var database: DatabaseReference
    /**
     * Holds the listener that addValueEventListener returns, so onDestroy can detach exactly that
     * one; it is assigned only in loadCulture, which must have run before onDestroy reads it.
     */
    private lateinit var databaseListener: ValueEventListener
    private lateinit var cultureAdapter: CultureAdapter
    /**
     * Given to the adapter when it is built and again through updateList after every rebuild.
     */
    private val cultureList = mutableListOf<CultureItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCultureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        loadCulture()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.culture_title)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("culture")
    }

    private fun setupRecyclerView() {
        cultureAdapter = CultureAdapter(cultureList)
        binding.recyclerViewCulture.apply {
            layoutManager = LinearLayoutManager(this@CultureActivity)
            adapter = cultureAdapter
        }
    }

    private fun loadCulture() {
        // The bar stays up until the first callback hides it, whichever of data or error comes
        // first.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "culture" delivers the whole node again, so the list
        // is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                cultureList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to CultureItem come back null and are skipped.
                    val item = try { data.getValue(CultureItem::class.java) } catch (e: Exception) { null }
                    if (item != null) {
                        cultureList.add(item)
                    }
                }

                // Shown in each item's order field, as the history screen does.
                cultureList.sortBy { it.order }
                // The sorted list itself is passed; children whose order fields are 3, 1 and 2
                // reach the adapter as 1, 2, 3, and equal values keep their snapshot order because
                // sortBy is stable.
                cultureAdapter.updateList(cultureList)
                binding.progressBar.visibility = View.GONE

                // Also true when the node is missing or when every child failed to map, for
                // example two malformed children and nothing else.
                if (cultureList.isEmpty()) {
                    Toast.makeText(this@CultureActivity, getString(R.string.culture_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The server's reason follows the text after a space; rows from the last
                // successful load stay on screen.
                Toast.makeText(this@CultureActivity, getString(R.string.culture_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener after the screen is gone stops later changes from reaching its
        // views and adapter.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
