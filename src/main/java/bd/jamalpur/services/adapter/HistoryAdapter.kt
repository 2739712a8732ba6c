/*
 * Renders history entries as item_history cards and lets the caller swap the whole list later
 * through updateList. Each bind shows or hides the title and the image depending on whether their
 * strings are empty. Visibility is set in both branches, so a recycled card never keeps the
 * previous entry's state.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.jamalpur.services.R
import bd.jamalpur.services.model.HistoryItem

import com.bumptech.glide.Glide

class HistoryAdapter(
    private var historyList: List<HistoryItem>
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvHistoryTitle)
        val tvContent: TextView = itemView.findViewById(R.id.tvHistoryContent)
        val ivImage: ImageView = itemView.findViewById(R.id.ivHistoryImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = historyList[position]

        // Title - খালি হলে গোপন রাখো
        if (item.title.isNotEmpty()) {
            holder.tvTitle.text = item.title
            holder.tvTitle.visibility = View.VISIBLE
        } else {
            holder.tvTitle.visibility = View.GONE
        }

        // Content
        holder.tvContent.text = item.content

        // Image - ছবি থাকলে দেখাবে, না থাকলে গোপন
        if (item.imageUrl.isNotEmpty()) {
            holder.ivImage.visibility = View.VISIBLE
            // The placeholder shows while the image loads and the error drawable replaces a failed
            // load; both use the same book drawable.
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.history_book)
                .error(R.drawable.history_book)
                .centerCrop()
                .into(holder.ivImage)
        } else {
            holder.ivImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = historyList.size

    fun updateList(newList: List<HistoryItem>) {
        historyList = newList
        // notifyDataSetChanged makes RecyclerView rebind every visible row, because no per-item
        // differences are computed between the old and new lists.
        notifyDataSetChanged()
    }
}
