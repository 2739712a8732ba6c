/*
 * Shows the bank records stored under the Firebase "bank" node as a scrolling list. onCreate wires
 * the views and the database reference, then loadBanks attaches a live value listener. Each update
 * empties the shared bankList, refills it and notifies the adapter. The spinner and a toast report
 * loading, empty and failed states. onDestroy detaches the listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.BankAdapter
import bd.jamalpur.services.databinding.ActivityBankBinding
import bd.jamalpur.services.model.Bank
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class BankActivity : BaseActivity() {

    private lateinit var binding: ActivityBankBinding
    private lateinit var bankAdapter: BankAdapter
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    /**
     * This same list object is handed to BankAdapter in setupRecyclerView. onDataChange refills it
     * in place rather than building a new adapter.
     */
    private val bankList = mutableListOf<Bank>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        // The order matters. loadBanks reads database, which setupFirebase sets. onDataChange
        // calls bankAdapter, which setupRecyclerView creates.
        setupFirebase()
        setupRecyclerView()
        loadBanks()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_bank_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("bank")
    }

    private fun setupRecyclerView() {
        bankAdapter = BankAdapter(bankList)
        binding.recyclerViewBank.apply {
            layoutManager = LinearLayoutManager(this@BankActivity)
            adapter = bankAdapter
        }
    }

    private fun loadBanks() {
        binding.progressBar.visibility = View.VISIBLE
        
        // This listener keeps firing while the node changes, until onDestroy removes it.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each snapshot holds the whole node, so clearing first keeps rows from being
                // added twice on later updates.
                bankList.clear()
                for (bankSnapshot in snapshot.children) {
                    // A child that cannot be converted to Bank is skipped instead of ending the
                    // whole load. For example, five children with one malformed give four rows.
                    val bank = try { bankSnapshot.getValue(Bank::class.java) } catch (e: Exception) { null }
                    if (bank != null) {
                        bankList.add(bank)
                    }
                }
                
                bankAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // This check runs on every update, so the toast also appears whenever the node
                // later becomes empty.
                if (bankList.isEmpty()) {
                    Toast.makeText(this@BankActivity, getString(R.string.bank_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The database error text is appended after a space to the localized message.
                Toast.makeText(this@BankActivity, getString(R.string.bank_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed from the same reference it was added to, so no callbacks reach a
        // destroyed activity.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
