/*
 * Shows notices from the Firebase "notices" node, newest first, and switches between a progress
 * bar, an empty-state view and the list. fetchNotices attaches a live listener to a query ordered
 * by timestamp. Each update refills the shared noticeList in place, sets each notice's id from its
 * key, and reverses the list. It then hands off to showEmptyState or showContent, and only
 * showContent notifies the adapter. onDestroy detaches the stored listener.
 */
package bd.jamalpur.services

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import bd.jamalpur.services.adapter.NoticeAdapter
import bd.jamalpur.services.databinding.ActivityNoticeBinding
import bd.jamalpur.services.model.Notice
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class NoticeActivity : BaseActivity() {

    private lateinit var binding: ActivityNoticeBinding
    private lateinit var adapter: NoticeAdapter
    private val noticeList = mutableListOf<Notice>()
    private lateinit var noticesListener: ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setupRecyclerView()
        fetchNotices()
    }

    private fun setupRecyclerView() {
        adapter = NoticeAdapter(noticeList)
        binding.rvNotices.layoutManager = LinearLayoutManager(this)
        binding.rvNotices.adapter = adapter
    }

    /**
     * ফায়ারবেজ ডাটাবেস থেকে নোটিশগুলো রিয়েল-টাইমে ফেচ করে
     */
    private fun fetchNotices() {
        binding.progressBar.visibility = View.VISIBLE
        // Both the empty state and the list stay hidden until the first result arrives, so only
        // the spinner shows.
        binding.llEmptyState.visibility = View.GONE
        binding.rvNotices.visibility = View.GONE

        // 'notices' নোডের রেফারেন্স নেওয়া হচ্ছে
        val noticesRef = FirebaseDatabase.getInstance().getReference("notices")

        // টাইমস্ট্যাম্প অনুযায়ী সাজানোর জন্য orderByChild ব্যবহার করা হচ্ছে
        val query = noticesRef.orderByChild("timestamp")

        noticesListener = query.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // লিস্ট পরিষ্কার করা যাতে ডাবল ডেটা না আসে
                noticeList.clear()

                // A missing node counts as no data and goes straight to the empty state.
                if (snapshot.exists()) {
                    for (child in snapshot.children) {
                        try {
                            // ডেটাকে Notice মডেল অবজেক্টে কনভার্ট করা
                            val notice = child.getValue(Notice::class.java)

                            // The key is not part of the stored value, so it is copied onto the
                            // model by hand.
                            notice?.let {
                                // Firebase key সেট করা
                                it.id = child.key
                                noticeList.add(it)
                            }
                        } catch (e: Exception) {
                            Log.e("NoticeActivity", "Error parsing notice: ${e.message}")
                        }
                    }

                    // নতুন নোটিশ উপরে দেখানোর জন্য লিস্টটিকে উল্টো করা
                    noticeList.reverse()

                    // The node can exist while every child fails to parse, which also leads to the
                    // empty state.
                    if (noticeList.isEmpty()) {
                        showEmptyState()
                    } else {
                        showContent()
                    }
                } else {
                    // যদি ডাটাবেসে কোনো ডেটাই না থাকে
                    showEmptyState()
                }
            }

            // Only the spinner is hidden here. The list and empty views keep whatever visibility
            // they already had.
            override fun onCancelled(error: DatabaseError) {
                Log.e("NoticeActivity", "Database error: ${error.message}")
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@NoticeActivity, getString(R.string.error_loading_data), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A new query is built on the same path and ordering, and the listener stored in
        // fetchNotices is passed to it.
        FirebaseDatabase.getInstance().getReference("notices").orderByChild("timestamp").removeEventListener(noticesListener)
    }

    private fun showEmptyState() {
        binding.progressBar.visibility = View.GONE
        binding.rvNotices.visibility = View.GONE
        binding.llEmptyState.visibility = View.VISIBLE
    }

    /**
     * The adapter is notified here, after the list has been refilled and made visible.
     */
    private fun showContent() {
        binding.progressBar.visibility = View.GONE
        binding.llEmptyState.visibility = View.GONE
        binding.rvNotices.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
    }
}
