/*
 * Lists history entries from the "history" node of Firebase Realtime Database, sorted ascending by
 * each entry's order field. Unlike the other list screens, this one creates its database reference
 * inside fetchHistory, which onCreate calls last. The listener rebuilds historyList on every
 * change and passes it to adapter.updateList. That call happens whether or not the node exists.
 * The listener is removed in onDestroy.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.HistoryAdapter
import bd.jamalpur.services.databinding.ActivityHistoryBinding
import bd.jamalpur.services.model.HistoryItem
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class HistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var adapter: HistoryAdapter
    /**
     * This is the working list that every callback fills and passes to the adapter.
     */
    private val historyList = mutableListOf<HistoryItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupRecyclerView()
        fetchHistory()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.history_title)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        adapter = HistoryAdapter(historyList)
        binding.recyclerViewHistory.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewHistory.adapter = adapter
    }

    private fun fetchHistory() {
        // The database field is first assigned here, so onDestroy depends on this method having
        // run.
        database = FirebaseDatabase.getInstance().getReference("history")

        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Cleared before exists() is checked, and handed to the adapter in both branches,
                // so when the node disappears the old items leave the screen.
                historyList.clear()
                if (snapshot.exists()) {
                    for (data in snapshot.children) {
                        // The try wraps each child separately. A child that fails to map prints
                        // its stack trace and is skipped, and the rest still load.
                        try {
                            val item = data.getValue(HistoryItem::class.java)
                            item?.let {
                                historyList.add(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Lists of zero or one item are already in order, so sorting is skipped.
                    // Kotlin's sortBy is stable and ascending. For example, orders 3, 1, 2 become
                    // 1, 2, 3, and entries with equal order keep the order the snapshot gave them.
                    if (historyList.size > 1) {
                        historyList.sortBy { it.order }
                    }

                    adapter.updateList(historyList)
                } else {
                    adapter.updateList(historyList)
                    // Only a missing node shows this toast. If the node exists but every child
                    // fails to map, the list is empty and no toast appears.
                    Toast.makeText(this@HistoryActivity, getString(R.string.history_no_data), Toast.LENGTH_SHORT).show()
                }

                // Hidden after both branches, so the bar goes away whether or not data came back.
                binding.progressBar.visibility = android.view.View.GONE
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = android.view.View.GONE
                // The error text from the database is added after the localized message.
                Toast.makeText(this@HistoryActivity, getString(R.string.history_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops updates from reaching this activity after it has been
        // destroyed.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true tells the framework the up action was handled.
        onBackPressed()
        return true
    }
}
