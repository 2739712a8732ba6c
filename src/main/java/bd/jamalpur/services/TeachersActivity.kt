/*
 * Shows the "teachers" node of the Firebase Realtime Database as a list through TeacherAdapter.
 * onCreate sets up the toolbar, then the database reference, then the RecyclerView over
 * teacherList, and last attaches a persistent listener that repopulates the list on each change.
 * The listener is stored so onDestroy can remove it. The progress bar is visible from the start of
 * loading until the first result or error.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.TeacherAdapter
import bd.jamalpur.services.databinding.ActivityTeachersBinding
import bd.jamalpur.services.model.Teacher
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class TeachersActivity : BaseActivity() {

    private lateinit var binding: ActivityTeachersBinding
    private lateinit var database: DatabaseReference
    private lateinit var databaseListener: ValueEventListener
    private lateinit var teacherAdapter: TeacherAdapter
    /**
     * Shared by reference with teacherAdapter; onDataChange clears and refills it on each
     * snapshot.
     */
    private val teacherList = mutableListOf<Teacher>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeachersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()
        setupToolbar()
        setupFirebase()
        setupRecyclerView()
        // Last in the sequence, since it uses database from setupFirebase and notifies
        // teacherAdapter from setupRecyclerView.
        loadTeachers()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.title_teacher_list)
        }
        // The arrow runs the same back handling as the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupFirebase() {
        database = FirebaseDatabase.getInstance().reference.child("teachers")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this list instance, so refilling it in place updates the rows.
        teacherAdapter = TeacherAdapter(teacherList)
        binding.recyclerViewTeachers.apply {
            layoutManager = LinearLayoutManager(this@TeachersActivity)
            adapter = teacherAdapter
        }
    }

    private fun loadTeachers() {
        // Stays up until onDataChange or onCancelled hides it.
        binding.progressBar.visibility = View.VISIBLE

        // Stays attached: every change under "teachers" delivers the whole node again,
        // so the list is rebuilt from scratch each time.
        databaseListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                teacherList.clear()
                for (data in snapshot.children) {
                    // Children that cannot be mapped to Teacher come back null and are skipped.
                    val teacher = try { data.getValue(Teacher::class.java) } catch (e: Exception) { null }
                    if (teacher != null) {
                        teacherList.add(teacher)
                    }
                }

                // All rows are rebound because the whole list was replaced.
                teacherAdapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE

                // Runs on every update; if no child maps to a Teacher, for example an empty node,
                // the no-data toast is shown.
                if (teacherList.isEmpty()) {
                    Toast.makeText(this@TeachersActivity, getString(R.string.teacher_no_data), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                binding.progressBar.visibility = View.GONE
                // The localized error string and the database's message are joined with a space.
                Toast.makeText(this@TeachersActivity, getString(R.string.teacher_load_error) + " " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stored in onCreate keeps later database changes from reaching a
        // destroyed activity.
        database.removeEventListener(databaseListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
