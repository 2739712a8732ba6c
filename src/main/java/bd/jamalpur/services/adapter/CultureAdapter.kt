/*
 * Shows culture entries as cards with a title, body text, an optional category chip and an
 * optional image, using a list held until updateList replaces it. Binding hides the chip and the
 * image when their fields are empty and shows them again otherwise, because reused cards may carry
 * the previous row's visibility. Images load through Glide with a fallback drawable.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.R
import bd.jamalpur.services.model.CultureItem
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip

class CultureAdapter(private var cultureList: List<CultureItem>) :
    RecyclerView.Adapter<CultureAdapter.CultureViewHolder>() {

    class CultureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvCultureTitle)
        val tvContent: TextView = itemView.findViewById(R.id.tvCultureContent)
        val ivImage: ImageView = itemView.findViewById(R.id.ivCultureImage)
        val chipType: Chip = itemView.findViewById(R.id.chipType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CultureViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_culture, parent, false)
        return CultureViewHolder(view)
    }

    override fun onBindViewHolder(holder: CultureViewHolder, position: Int) {
        val item = cultureList[position]
        holder.tvTitle.text = item.title
        holder.tvContent.text = item.content

        // ক্যাটাগরি দেখানো
        if (item.type.isNotEmpty() && item.type != "General") {
            holder.chipType.text = item.type
            holder.chipType.visibility = View.VISIBLE
        } else {
            holder.chipType.visibility = View.GONE
        }

        // ছবি দেখানো
        if (item.imageUrl.isNotEmpty()) {
            // Made visible before loading because a reused card may have been hidden by an entry
            // with no image.
            holder.ivImage.visibility = View.VISIBLE
            // centerCrop fills the image view, and the cultural drawable shows while loading and
            // when the load fails.
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.cultural) // প্লেসহোল্ডার
                .error(R.drawable.cultural)
                .centerCrop()
                .into(holder.ivImage)
        } else {
            holder.ivImage.visibility = View.GONE
        }
    }

    override fun getItemCount() = cultureList.size

    // ডাটা আপডেট করার ফাংশন
    fun updateList(newList: List<CultureItem>) {
        // Rebinds every row, as notifyDataSetChanged gives no finer change details.
        cultureList = newList
        notifyDataSetChanged()
    }
}
