/*
 * Turns a fixed list of Hotel records into RecyclerView rows, one per entry, built from the
 * item_hotel layout. onCreateViewHolder inflates a row, and HotelViewHolder looks up its views
 * once. onBindViewHolder then fills those views for a position and sets every click listener
 * again, because holders are reused for other positions. Each bind hides the phone number; the
 * show-number button, the call row and the map row then change that state or start other
 * activities through the row's context. The adapter keeps no state beyond the list, so per-row
 * visibility lives only in the reused views.
 */
package bd.jamalpur.services.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.jamalpur.services.PhotoViewActivity
import bd.jamalpur.services.R
import bd.jamalpur.services.model.Hotel

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * Rows are read by position from this list and nothing here changes it; no notify call is made in
 * this class, so a caller that changes the list must notify the adapter itself.
 */
class HotelAdapter(private val hotels: List<Hotel>) : RecyclerView.Adapter<HotelAdapter.HotelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root layout params of item_hotel are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hotel, parent, false)
        return HotelViewHolder(view)
    }

    override fun onBindViewHolder(holder: HotelViewHolder, position: Int) {
        val hotel = hotels[position]
        
        // An empty imageUrl skips Glide and clears the photo click listener, so tapping a
        // recycled placeholder can't open an older hotel's photo.
        if (hotel.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(hotel.imageUrl)
                .placeholder(R.drawable.hotel)
                .error(R.drawable.hotel)
                .circleCrop()
                .into(holder.ivHotelPhoto)

            // The lambda captures this bind's hotel, so it is replaced on every bind; the
            // "IMAGE_URL" extra key is the only link between this row and PhotoViewActivity.
            holder.ivHotelPhoto.setOnClickListener {
                val intent = android.content.Intent(holder.itemView.context, PhotoViewActivity::class.java).apply {
                    putExtra("IMAGE_URL", hotel.imageUrl)
                }
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Clearing cancels any pending Glide request for this view, so a slow load started for
            // an earlier hotel cannot replace the default icon set next.
            Glide.with(holder.itemView.context).clear(holder.ivHotelPhoto)
            holder.ivHotelPhoto.setImageResource(R.drawable.hotel)
            holder.ivHotelPhoto.setOnClickListener(null)
        }
        
        holder.tvName.text = hotel.name
        holder.tvType.text = hotel.type
        // The rating goes through a string template, so a rating of 4.5 shows as the star followed
        // by "4.5".
        holder.tvRating.text = "⭐ ${hotel.rating}"
        holder.tvAddress.text = hotel.address
        holder.tvFacilities.text = hotel.facilities
        holder.tvPhone.text = hotel.phone

        // Initial state
        holder.tvPhone.visibility = View.GONE
        // This reset runs on every bind because a reused holder may still show the number it
        // revealed for another row.
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // Setup Show Number logic
        holder.btnShowNumber.setOnClickListener {
            // The visibility of tvPhone is the only toggle state: from hidden, one tap shows the
            // number and sets the hide label, and a second tap hides it again.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        // Setup Call logic
        holder.btnCall.setOnClickListener {
            // Also update UI when calling
            holder.tvPhone.visibility = View.VISIBLE
            // Setting the hide label together with the visible number keeps label and visibility
            // in step, so the next show-number tap hides it.
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; the phone string goes into the tel: URI unchanged.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${hotel.phone}")
            }
            holder.itemView.context.startActivity(intent)
        }

        // Setup Map logic
        holder.btnMap.setOnClickListener {
            if (hotel.mapUrl.isNotEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(hotel.mapUrl))
                holder.itemView.context.startActivity(browserIntent)
            } else {
                // Uri.encode escapes the comma and spaces (for example "A, B" becomes "A%2CB" with
                // %20 for the space), so the same query string works in both the geo URI and the
                // web URL.
                val searchQuery = Uri.encode("${hotel.name}, ${hotel.address}")
                val gmmIntentUri = Uri.parse("geo:0,0?q=$searchQuery")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                
                // resolveActivity gives null when no activity in that package can handle the
                // intent; checking first avoids an ActivityNotFoundException from startActivity.
                if (mapIntent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(mapIntent)
                } else {
                    // Fallback to browser if Google Maps app is not installed
                    val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$searchQuery"))
                    holder.itemView.context.startActivity(fallbackIntent)
                }
            }
        }
    }

    override fun getItemCount(): Int = hotels.size

    /**
     * Each id must exist in item_hotel; a missing one makes findViewById return null, and
     * assigning null to these non-null properties throws when the holder is created.
     */
    class HotelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHotelPhoto: ImageView = itemView.findViewById(R.id.ivHotelPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvHotelName)
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvRating: TextView = itemView.findViewById(R.id.tvRating)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvFacilities: TextView = itemView.findViewById(R.id.tvFacilities)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }
}
