package bd.jamalpur.services

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar

/**
 * The toolbar's own click listener handles the up arrow, since this screen does not override
 * onSupportNavigateUp.
 */
class OurGoalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The goal text is set in the layout, so this screen only needs its toolbar.
        setContentView(R.layout.activity_our_goal)
        setupSystemBars()

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.menu_our_goal)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
