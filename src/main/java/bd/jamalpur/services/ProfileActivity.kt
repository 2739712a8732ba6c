/*
 * Shows the user's profile from the "UserProfile" SharedPreferences file, with login, logout and a
 * bottom navigation bar. Views are found once in onCreate, and updateUI fills them on every
 * onResume, so changes made to the prefs while this screen was in the background appear when it
 * returns. Login state comes only from the "is_logged_in" flag in the prefs, not from
 * FirebaseAuth. Logout signs out of Firebase, wipes the prefs and redraws at once.
 */
package bd.jamalpur.services

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth

class ProfileActivity : BaseActivity() {

    private lateinit var prefs: SharedPreferences
    private lateinit var tvName: TextView
    private lateinit var tvPhone: TextView
    private lateinit var tvEmail: TextView
    private lateinit var tvAddress: TextView
    private lateinit var btnLogin: MaterialButton
    private lateinit var btnLogout: MaterialButton
    private lateinit var layoutUserDetails: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        setupSystemBars()

        // Private file named "UserProfile"; the keys read in updateUI must be written under this
        // same name to show up here.
        prefs = getSharedPreferences("UserProfile", Context.MODE_PRIVATE)

        tvName = findViewById(R.id.tvName)
        tvPhone = findViewById(R.id.tvPhone)
        tvEmail = findViewById(R.id.tvEmail)
        tvAddress = findViewById(R.id.tvAddress)
        btnLogin = findViewById(R.id.btnLogin)
        btnLogout = findViewById(R.id.btnLogout)
        layoutUserDetails = findViewById(R.id.layoutUserDetails)

        val btnBack = findViewById<ImageView>(R.id.btnBack)

        btnBack.setOnClickListener { onBackPressed() }
        btnLogin.setOnClickListener {
            startActivity(Intent(this@ProfileActivity, LoginActivity::class.java))
        }

        btnLogout.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            // clear() drops every key, including is_logged_in. apply() changes the in-memory
            // values at once, so the updateUI call just below already takes the guest branch even
            // though the disk write is asynchronous.
            prefs.edit().clear().apply()
            Toast.makeText(this, getString(R.string.logout_success), Toast.LENGTH_SHORT).show()
            updateUI()
        }

        setupBottomButtons()
    }

    private fun setupBottomButtons() {
        findViewById<LinearLayout>(R.id.btnHome).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task, finishing
            // the screens above it, and hands this intent to that instance instead of creating a
            // new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            // Zero enter and exit animations make the tab switch instant.
            overridePendingTransition(0, 0)
        }

        findViewById<LinearLayout>(R.id.btnServices).setOnClickListener {
            val intent = Intent(this, AllServicesActivity::class.java)
            // REORDER_TO_FRONT brings an existing instance forward rather than stacking a new one.
            // finish() then removes this screen, so moving between tabs does not grow the back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }

        findViewById<LinearLayout>(R.id.btnUpazila).setOnClickListener {
            val intent = Intent(this, UpazilaActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }

        // Already on this screen, so the tab only shows a toast.
        findViewById<LinearLayout>(R.id.btnProfile).setOnClickListener {
            Toast.makeText(this, "প্রোফাইল", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    private fun updateUI() {
        // Each read falls back to its default when the key is absent: a logged-in user with no
        // saved phone sees the not_set string, and one with no address sees "Jamalpur".
        if (prefs.getBoolean("is_logged_in", false)) {
            tvName.text = prefs.getString("user_name", "Unknown User")
            tvPhone.text = prefs.getString("user_phone", getString(R.string.not_set))
            tvEmail.text = prefs.getString("user_email", getString(R.string.not_set))
            tvAddress.text = prefs.getString("user_address", "Jamalpur")

            btnLogin.visibility = View.GONE
            btnLogout.visibility = View.VISIBLE
            layoutUserDetails.visibility = View.VISIBLE
        } else {
            // Guests get placeholder values, and the details layout is hidden below.
            tvName.text = getString(R.string.guest_user)
            tvPhone.text = "-"
            tvEmail.text = "-"

            btnLogin.visibility = View.VISIBLE
            btnLogout.visibility = View.GONE
            layoutUserDetails.visibility = View.GONE
        }
    }
}
