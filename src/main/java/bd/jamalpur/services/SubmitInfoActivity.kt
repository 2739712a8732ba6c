/*
 * Lets a logged-in user suggest a new service entry for moderation, and look up their earlier
 * suggestions. onCreate sends users who are not logged in to LoginActivity and stops there;
 * otherwise it builds the form and pre-fills the submitter fields. Submitting checks the fields,
 * writes one node under "submissions" in Firebase Realtime Database with status "pending", and
 * stores the submitter's name and phone in SharedPreferences. The overflow menu reads that stored
 * phone, or asks for one in a dialog, and queries the submissions whose submitterPhone matches.
 */
package bd.jamalpur.services

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import bd.jamalpur.services.databinding.ActivitySubmitInfoBinding
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubmitInfoActivity : BaseActivity() {

    private lateinit var binding: ActivitySubmitInfoBinding
    private lateinit var database: FirebaseDatabase
    
    /**
     * Holds the chosen category text, or an empty string while the placeholder at index 0 is
     * selected. submitInformation reads it to decide whether a category was picked.
     */
    private var selectedCategory = ""
    
    /**
     * Index 0 is a prompt, not a real category. The spinner listener maps position 0 to an empty
     * selectedCategory, so this entry is never submitted.
     */
    private val categories = arrayOf(
        "ক্যাটাগরি নির্বাচন করুন",
        "ডাক্তার", "শিক্ষক", "হাসপাতাল", "স্কুল", "রেস্টুরেন্ট", "হোটেল",
        "দোকান", "পরিবহন", "পুলিশ", "ফায়ার সার্ভিস", "ব্যাংক", "ফার্মেসি",
        "আইনজীবী", "ইলেকট্রনিক্স", "প্লাম্বার", "মেকানিক", "পর্যটন স্থান",
        "রক্তদাতা", "অন্যান্য"
    )

    /**
     * The submitter name and phone are saved in this preference file, separate from the
     * "UserProfile" file used for the login check.
     */
    private val PREF_NAME = "JamalpurServicesPrefs"
    private val KEY_SUBMITTER_NAME = "submitter_name"
    private val KEY_SUBMITTER_PHONE = "submitter_phone"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // লগইন চেক
        val loginPrefs = getSharedPreferences("UserProfile", MODE_PRIVATE)
        // This check runs before the binding is inflated. A user who is not logged in gets a
        // toast, is sent to LoginActivity, and this activity finishes without building any views.
        if (!loginPrefs.getBoolean("is_logged_in", false)) {
            Toast.makeText(this, "তথ্য জমা দিতে আগে লগইন করুন", Toast.LENGTH_LONG).show()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        binding = ActivitySubmitInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()

        database = FirebaseDatabase.getInstance()

        setupToolbar()
        setupCategorySpinner()
        setupSubmitButton()
        
        // ডেটা অটো-ফিল
        loadSavedSubmitterInfo()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupCategorySpinner() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, categories)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCategory.adapter = adapter

        binding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Turns the spinner position back into the label it shows. For example, position 1
                // yields categories[1], and position 0 yields "".
                selectedCategory = if (position > 0) categories[position] else ""
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedCategory = ""
            }
        }
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.setOnClickListener { submitInformation() }
    }

    private fun loadSavedSubmitterInfo() {
        val prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val savedName = prefs.getString(KEY_SUBMITTER_NAME, "")
        val savedPhone = prefs.getString(KEY_SUBMITTER_PHONE, "")

        // An empty string means nothing was saved, or that the phone dialog saved an empty name.
        // Either way the field is left as the layout set it.
        if (!savedName.isNullOrEmpty()) binding.etSubmitterName.setText(savedName)
        if (!savedPhone.isNullOrEmpty()) binding.etSubmitterPhone.setText(savedPhone)
    }

    private fun saveSubmitterInfo(name: String, phone: String) {
        val prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // apply() writes the values in the background. Both keys are overwritten every time, so
        // calling this with an empty name clears any name saved before.
        prefs.edit().apply {
            putString(KEY_SUBMITTER_NAME, name)
            putString(KEY_SUBMITTER_PHONE, phone)
            apply()
        }
    }

    private fun submitInformation() {
        // All values are trimmed, so a field holding only spaces counts as empty.
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        val address = binding.etAddress.text.toString().trim()
        val additionalInfo = binding.etAdditionalInfo.text.toString().trim()
        val submitterName = binding.etSubmitterName.text.toString().trim()
        val submitterPhone = binding.etSubmitterPhone.text.toString().trim()

        // Checks run in on-screen order and stop at the first problem. Only that field gets an
        // error mark and focus. The optional additional-info field is never checked.
        if (selectedCategory.isEmpty() || selectedCategory == "ক্যাটাগরি নির্বাচন করুন") {
            Toast.makeText(this, "ক্যাটাগরি নির্বাচন করুন", Toast.LENGTH_SHORT).show()
            return
        }
        if (name.isEmpty()) {
            binding.etName.error = "নাম লিখুন"
            binding.etName.requestFocus()
            return
        }
        if (phone.isEmpty()) {
            binding.etPhone.error = "মোবাইল নাম্বার লিখুন"
            binding.etPhone.requestFocus()
            return
        }
        if (address.isEmpty()) {
            binding.etAddress.error = "ঠিকানা লিখুন"
            binding.etAddress.requestFocus()
            return
        }
        if (submitterName.isEmpty()) {
            binding.etSubmitterName.error = "আপনার নাম লিখুন"
            binding.etSubmitterName.requestFocus()
            return
        }
        if (submitterPhone.isEmpty()) {
            binding.etSubmitterPhone.error = "আপনার মোবাইল নাম্বার লিখুন"
            binding.etSubmitterPhone.requestFocus()
            return
        }

        // The button is disabled while the write is in progress so that repeated taps cannot push
        // duplicate nodes. Both result listeners enable it again.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.text = "জমা হচ্ছে..."

        // The timestamp comes from the device clock as local time. It is stored as display text
        // and is not used for ordering.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        // push() creates a unique, time-ordered key on the device without contacting the server.
        // The same key is stored inside the record as "id" and used as the node's path.
        val submissionId = database.reference.child("submissions").push().key ?: return

        // Every new record starts as "pending" and unverified. fetchMySubmissions shows any status
        // other than "approved" or "rejected" as waiting.
        val submissionData = hashMapOf(
            "id" to submissionId,
            "category" to selectedCategory,
            "name" to name,
            "phone" to phone,
            "address" to address,
            "additionalInfo" to additionalInfo,
            "submitterName" to submitterName,
            "submitterPhone" to submitterPhone,
            "timestamp" to timestamp,
            "status" to "pending",
            "verified" to false
        )

        val submissionRef = database.reference
            .child("submissions")
            .child(submissionId)

        // setValue replaces whatever is at this path. Because the key is fresh, in practice it
        // creates a new node.
        submissionRef.setValue(submissionData)
            .addOnSuccessListener {
                // তথ্য সেভ করুন (আগামী বারের জন্য)
                saveSubmitterInfo(submitterName, submitterPhone)

                Toast.makeText(
                    this, 
                    "✅ তথ্য সফলভাবে জমা হয়েছে! যাচাই করার পর অ্যাপে যোগ করা হবে।", 
                    Toast.LENGTH_LONG
                ).show()
                clearForm()
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.text = "তথ্য জমা দিন"
                // Waits 2000 ms so the long toast is visible before the activity closes.
                binding.root.postDelayed({ finish() }, 2000)
            }
            .addOnFailureListener { error ->
                Toast.makeText(
                    this, 
                    "❌ ত্রুটি: ${error.message}", 
                    Toast.LENGTH_SHORT
                ).show()
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.text = "তথ্য জমা দিন"
            }
    }

    private fun clearForm() {
        // The submitter name and phone are left as they are, so they stay filled in for another
        // entry. Setting the selection to 0 sets selectedCategory back to "" through the spinner
        // listener.
        binding.spinnerCategory.setSelection(0)
        binding.etName.text?.clear()
        binding.etPhone.text?.clear()
        binding.etAddress.text?.clear()
        binding.etAdditionalInfo.text?.clear()
    }

    // মেনু তৈরি করা (Top Right 3 Dots)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit_info, menu)
        return true
    }

    // মেনু ক্লিক হ্যান্ডেল করা
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_my_submissions) {
            checkMySubmissions()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // নাম্বার আছে কিনা দেখা -> নেই থাকলে Pop-up -> তথ্য খোঁজা
    private fun checkMySubmissions() {
        val prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val savedPhone = prefs.getString(KEY_SUBMITTER_PHONE, "")

        // A saved phone number is used before any number typed on the screen. The dialog appears
        // only when no phone has been saved yet.
        if (!savedPhone.isNullOrEmpty()) {
            // নাম্বার আগে থেকেই আছে, সরাসরি খোঁজো
            fetchMySubmissions(savedPhone)
        } else {
            // নাম্বার নেই, তাই পপআপ (ডায়ালগ) দেখাও
            showPhoneInputDialog()
        }
    }
    
    private fun showPhoneInputDialog() {
        // স্ক্রিনে যদি নাম্বার লেখা থাকে তবে সেটা ব্যবহার করো
        val currentPhone = binding.etSubmitterPhone.text.toString().trim()

        val input = EditText(this)
        // The phone input type brings up a numeric keyboard on most devices but does not check the
        // format. Any text that is not empty after trimming is accepted.
        input.inputType = android.text.InputType.TYPE_CLASS_PHONE
        input.hint = "01xxxxxxxxx"
        
        // যদি আগে থেকে নাম্বার থাকে তাহলে সেটা Pre-fill করো, ব্যবহারকারী চাইলে বদলাতে পারবে
        if (currentPhone.isNotEmpty()) {
            input.setText(currentPhone)
        }
        
        val container = FrameLayout(this)
        val params = FrameLayout.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // LayoutParams margins are in raw pixels, so the visible inset varies with screen density.
        params.leftMargin = 50
        params.rightMargin = 50
        input.layoutParams = params
        container.addView(input)

        AlertDialog.Builder(this)
            .setTitle("আপনার জমা সমূহ")
            .setMessage("আপনার মোবাইল নাম্বার দিন:")
            .setView(container)
            .setPositiveButton("দেখুন") { dialog, _ ->
                val phone = input.text.toString().trim()
                if (phone.isNotEmpty()) {
                    // নাম্বারটি সেভ করে রাখা হয়, যাতে পরে আর ৩ ডট থেকে চাইতে না হয়
                    saveSubmitterInfo("", phone)
                    fetchMySubmissions(phone)
                } else {
                    Toast.makeText(this, "মোবাইল নাম্বার দিন", Toast.LENGTH_SHORT).show()
                }
                // The dialog closes in both branches, including when the number was left empty.
                dialog.dismiss()
            }
            .setNegativeButton("বাতিল", null)
            .show()
    }

    private fun fetchMySubmissions(phone: String) {
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("তথ্য লোড হচ্ছে...")
        progressDialog.show()

        val ref = database.reference.child("submissions")
        // This asks for all submissions whose submitterPhone exactly matches the text entered, so
        // a number typed in a different format finds nothing. The listener is removed after the
        // first result. Filtering by submitterPhone in the query may need an index on that field
        // in the database rules.
        ref.orderByChild("submitterPhone").equalTo(phone).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                progressDialog.dismiss()
                if (snapshot.exists()) {
                    val submissions = ArrayList<String>()
                    for (child in snapshot.children) {
                        // If a child has no value, toString() produces the text "null" in the line
                        // shown.
                        val name = child.child("name").value.toString()
                        val category = child.child("category").value.toString()
                        val status = child.child("status").value.toString()
                        val timestamp = child.child("timestamp").value.toString()
                        
                        val statusText = when(status) {
                            "approved" -> "✅ অনুমোদিত"
                            "rejected" -> "❌ প্রত্যাখ্যাত"
                            else -> "⏳ অপেক্ষমাণ"
                        }
                        
                        // Matches all share the same submitterPhone value, so they come back in
                        // push-key order, which is oldest first.
                        submissions.add("📝 $category - $name\n📅 $timestamp\n$statusText")
                    }
                    
                    // Reversing the list puts the newest submission at the top.
                    submissions.reverse() // নতুনগুলো উপরে দেখাবে
                    showSubmissionsList(submissions)
                } else {
                    AlertDialog.Builder(this@SubmitInfoActivity)
                        .setTitle("কোন তথ্য পাওয়া যায়নি")
                        .setMessage("এই নাম্বার ($phone) দিয়ে কোন তথ্য জমা দেওয়া হয়নি।")
                        .setPositiveButton("ঠিক আছে", null)
                        .show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                progressDialog.dismiss()
                Toast.makeText(this@SubmitInfoActivity, "ত্রুটি: ${error.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showSubmissionsList(submissions: ArrayList<String>) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, submissions)
        val builder = AlertDialog.Builder(this)
        builder.setTitle("আমার জমা সমূহ (${submissions.size})")
        // The click listener is null, so tapping a row does nothing beyond the dialog's default
        // behaviour.
        builder.setAdapter(adapter, null)
        builder.setPositiveButton("বন্ধ করুন", null)
        builder.show()
    }
}
