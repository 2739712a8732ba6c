/*
 * Lists blood donors from the Firebase "blooddonors" node, filters them by the blood group of the
 * checked chip, and lets users register new donors. setupDonors keeps a value listener attached
 * that replaces allDonors and the adapter on every change. After each change it applies the
 * checked chip's filter again. filterDonors toggles between the list and an empty-state text. The
 * registration dialog writes a new child under the same node, which the listener then picks up.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.BloodDonorAdapter
import bd.jamalpur.services.databinding.ActivityBloodBankBinding
import bd.jamalpur.services.model.BloodDonor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class BloodBankActivity : BaseActivity() {

    private lateinit var binding: ActivityBloodBankBinding
    /**
     * This starts as an adapter over an empty list. Each snapshot replaces it with a new one.
     */
    private var donorAdapter = BloodDonorAdapter(emptyList())
    private var allDonors = mutableListOf<BloodDonor>()
    /**
     * It is assigned in setupDonors during onCreate, before onDestroy needs it to detach.
     */
    private lateinit var donorsListener: ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodBankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupDonors()
        setupFilter()
        setupRegistration()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_blood_bank_list)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupDonors() {
        val database = FirebaseDatabase.getInstance().reference.child("blooddonors")
        
        binding.progressBar.visibility = View.VISIBLE
        
        // This listener stays attached until onDestroy removes it.
        donorsListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val tempList = mutableListOf<BloodDonor>()
                for (donorSnap in snapshot.children) {
                    // Records that fail to convert to BloodDonor are dropped silently, so one bad
                    // entry does not hide the rest.
                    val donor = try { donorSnap.getValue(BloodDonor::class.java) } catch (e: Exception) { null }
                    if (donor != null) {
                        tempList.add(donor)
                    }
                }
                // Each snapshot replaces allDonors with a fresh list and rebuilds the adapter with
                // every donor; the checked chip is then applied again, so its filter stays.
                allDonors = tempList
                donorAdapter = BloodDonorAdapter(allDonors)
                binding.recyclerViewDonors.apply {
                    layoutManager = LinearLayoutManager(this@BloodBankActivity)
                    adapter = donorAdapter
                }
                // With no chip checked, checkedChipId is -1 and the lookup finds no chip. The new
                // adapter then keeps showing every donor.
                binding.chipGroupBlood.findViewById<com.google.android.material.chip.Chip>(binding.chipGroupBlood.checkedChipId)
                    ?.let { filterDonors(it.text.toString()) }
                binding.progressBar.visibility = View.GONE
                
                if (allDonors.isEmpty()) {
                    Toast.makeText(this@BloodBankActivity, getString(R.string.blood_donor_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@BloodBankActivity, getString(R.string.blood_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fresh reference to the same path is used here. Removal matches the listener object,
        // not the reference instance.
        FirebaseDatabase.getInstance().reference.child("blooddonors").removeEventListener(donorsListener)
    }

    private fun setupFilter() {
        binding.chipGroupBlood.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == -1) {
                filterDonors("All")
                return@setOnCheckedChangeListener
            }
            val chip = group.findViewById<com.google.android.material.chip.Chip>(checkedId)
            val selectedGroup = chip.text.toString()
            filterDonors(selectedGroup)
        }
    }

    private fun filterDonors(bloodGroup: String) {
        // Both the Bengali and the English "all" labels mean no filter, so either chip text works.
        if (bloodGroup == "সকল" || bloodGroup == "All") {
            // Before the first snapshot (or after a load error) donorAdapter is an empty one that
            // no list shows.
            donorAdapter.updateList(allDonors)
            binding.tvNoDonor.visibility = View.GONE
            binding.recyclerViewDonors.visibility = View.VISIBLE
            return
        }

        // Matching is exact string equality on the chip text. A chip reading "A+" matches only
        // donors whose bloodGroup is exactly "A+".
        val filteredList = allDonors.filter { it.bloodGroup == bloodGroup }
        // When nothing matches, the adapter is left unchanged, but the list is hidden behind the
        // empty-state text.
        if (filteredList.isEmpty()) {
            binding.tvNoDonor.visibility = View.VISIBLE
            binding.recyclerViewDonors.visibility = View.GONE
        } else {
            binding.tvNoDonor.visibility = View.GONE
            binding.recyclerViewDonors.visibility = View.VISIBLE
            donorAdapter.updateList(filteredList)
        }
    }

    private fun setupRegistration() {
        binding.btnRegisterDonor.setOnClickListener {
            showRegistrationDialog()
        }
    }

    private fun showRegistrationDialog() {
        // The view is inflated without a parent because the dialog builder attaches it.
        val dialogView = layoutInflater.inflate(R.layout.dialog_register_donor, null)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(dialogView)
            .create()

        // These values only feed the dropdown suggestions. The validation below only checks that
        // the field is not empty after trimming.
        val bloodGroups = arrayOf("A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-")
        val actvBloodGroup = dialogView.findViewById<AutoCompleteTextView>(R.id.actvBloodGroup)
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, bloodGroups)
        actvBloodGroup.setAdapter(adapter)

        val etName = dialogView.findViewById<TextInputEditText>(R.id.etDonorName)
        val etPhone = dialogView.findViewById<TextInputEditText>(R.id.etDonorPhone)
        val etAddress = dialogView.findViewById<TextInputEditText>(R.id.etDonorAddress)
        val etLastDonation = dialogView.findViewById<TextInputEditText>(R.id.etLastDonation)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnRegister = dialogView.findViewById<Button>(R.id.btnRegister)

        btnCancel.setOnClickListener { dialog.dismiss() }
        
        btnRegister.setOnClickListener {
            val name = etName.text.toString().trim()
            val bloodGroup = actvBloodGroup.text.toString().trim()
            val phone = etPhone.text.toString().trim()
            val address = etAddress.text.toString().trim()
            val lastDonation = etLastDonation.text.toString().trim()

            // The checks run in order and stop at the first empty field, so only one error shows
            // at a time. Last donation date may be left blank.
            if (name.isEmpty()) {
                etName.error = getString(R.string.reg_donor_error_name)
                return@setOnClickListener
            }
            if (bloodGroup.isEmpty()) {
                actvBloodGroup.error = getString(R.string.reg_donor_error_blood_group)
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                etPhone.error = getString(R.string.reg_donor_error_phone)
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                etAddress.error = getString(R.string.reg_donor_error_address)
                return@setOnClickListener
            }

            // Save to Firebase
            val database = FirebaseDatabase.getInstance().reference.child("blooddonors")
            // push() generates a unique child key on the client. If no key comes back, the click
            // ends without any message.
            val donorId = database.push().key ?: return@setOnClickListener
            
            // The push key is also stored inside the record as "id". Every new donor starts with
            // isAvailable set to true, and timestamp is in milliseconds since the epoch.
            val donor = hashMapOf(
                "id" to donorId,
                "name" to name,
                "bloodGroup" to bloodGroup,
                "phone" to phone,
                "address" to address,
                "lastDonation" to lastDonation,
                "isAvailable" to true,
                "timestamp" to System.currentTimeMillis()
            )

            // On success, the value listener from setupDonors receives the new record and redraws
            // the list. On failure, the dialog stays open so the user can try again.
            database.child(donorId).setValue(donor).addOnSuccessListener {
                Toast.makeText(this, getString(R.string.reg_donor_success), Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }.addOnFailureListener {
                Toast.makeText(this, "Error: ${it.message}", Toast.LENGTH_SHORT).show()
            }
        }

        // The button listeners are set before showing, so they apply from the first display.
        dialog.show()
    }
}
