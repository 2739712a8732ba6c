/*
 * Lists emergency services in a RecyclerView and passes a row's number to the onCallClick callback
 * supplied by the caller, so the caller decides what a tap does. Rows show a remote image through
 * Glide when imageUrl is set, or otherwise a bundled icon picked from the service type. The call
 * button and the whole row both trigger the same callback.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.jamalpur.services.R
import bd.jamalpur.services.model.EmergencyService

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class EmergencyAdapter(
    private val services: List<EmergencyService>,
    private val onCallClick: (String) -> Unit
) : RecyclerView.Adapter<EmergencyAdapter.ViewHolder>() {

    /**
     * Caches the row's child views, found once when the row is inflated.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val cardIcon: MaterialCardView = itemView.findViewById(R.id.cardIcon)
        val btnCall: FloatingActionButton = itemView.findViewById(R.id.btnCall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_emergency_service, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = services[position]
        holder.tvTitle.text = item.title
        holder.tvSubtitle.text = item.subtitle
        holder.tvNumber.text = item.number

        // Unlike the electronics rows, this image is not cropped. front_line shows while loading
        // and if the load fails.
        if (item.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.front_line)
                .error(R.drawable.front_line)
                .into(holder.ivIcon)
        } else {
            // Cancels any earlier request on the recycled view, so a late result cannot overwrite
            // the type icon set below.
            Glide.with(holder.itemView.context).clear(holder.ivIcon)
            // Fall back to a bundled icon chosen by the service type
            val iconRes = when (item.type.lowercase()) {
                "police" -> R.drawable.policeman
                "fire" -> R.drawable.firetruck
                "ambulance" -> R.drawable.hospital
                "hospital" -> R.drawable.hospital
                "women" -> R.drawable.ic_person
                "child" -> R.drawable.ic_person
                "lawyer", "legal" -> R.drawable.lawyer
                "govt" -> R.drawable.ic_info
                else -> R.drawable.front_line
            }
            // The type match ignores case through lowercase(), so "Fire" and "FIRE" both give
            // firetruck. Several types share one icon, and an empty or unmatched type gets
            // front_line.
            holder.ivIcon.setImageResource(iconRes)
        }

        // Both listeners are set on every bind with this item's number, replacing those left by
        // the item this holder showed before. The number is passed exactly as stored, with no
        // formatting.
        holder.btnCall.setOnClickListener { onCallClick(item.number) }
        holder.itemView.setOnClickListener { onCallClick(item.number) }
    }

    override fun getItemCount() = services.size
}
