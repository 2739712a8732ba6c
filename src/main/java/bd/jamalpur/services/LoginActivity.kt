/*
 * Signs a user in with Firebase email-and-password authentication and records the result in the
 * "UserProfile" preferences. The login button runs loginUser, which first checks the fields on the
 * device and then sends the sign-in request. The request answers asynchronously through two
 * listeners. On success the login flag and email are stored and the screen closes; on failure only
 * a toast appears and the fields keep their text.
 */
package bd.jamalpur.services

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth

class LoginActivity : BaseActivity() {

    /**
     * Looked up in onCreate after setContentView; loginUser reads their current text on each
     * click.
     */
    private lateinit var etEmail: TextInputEditText
    private lateinit var etPassword: TextInputEditText
    private lateinit var btnLogin: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setupSystemBars()

        etEmail = findViewById(R.id.etEmail)
        etPassword = findViewById(R.id.etPassword)
        btnLogin = findViewById(R.id.btnLogin)

        setupToolbar()
        btnLogin.setOnClickListener { loginUser() }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.login_title)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun loginUser() {
        // Only the email is trimmed, so spaces in the password count toward its length.
        val email = etEmail.text.toString().trim()
        val password = etPassword.text.toString()

        // The checks run in order, so an empty field is reported before a short password.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, getString(R.string.toast_enter_email_password), Toast.LENGTH_SHORT).show()
            return
        }
        // Firebase Auth refuses passwords shorter than 6 characters, so they are stopped here.
        if (password.length < 6) {
            // For example "abc12" has five characters and stops here without any network request.
            Toast.makeText(this, getString(R.string.toast_password_length), Toast.LENGTH_SHORT).show()
            return
        }

        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
            .addOnSuccessListener {
                // ProfileActivity and SubmitInfoActivity read the login flag from this file. The
                // other keys (name, phone, address) are kept as they are.
                getSharedPreferences("UserProfile", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_logged_in", true)
                    .putString("user_email", email)
                    .apply()
                Toast.makeText(this, getString(R.string.toast_login_success), Toast.LENGTH_SHORT).show()
                // finish returns the user to whichever screen opened this one.
                finish()
            }
            .addOnFailureListener {
                // The failure cause is not shown, so wrong credentials and network errors both get
                // this same message.
                Toast.makeText(this, getString(R.string.toast_login_failed), Toast.LENGTH_SHORT).show()
            }
    }
}
