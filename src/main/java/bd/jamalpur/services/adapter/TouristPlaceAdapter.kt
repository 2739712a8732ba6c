/*
 * Lists tourist places, each card showing a name, description, location and image. Unlike the
 * fixed lists in the other adapters, the backing list here is a var. updateList swaps in a new
 * list and calls notifyDataSetChanged, which makes RecyclerView rebind the rows it shows from the
 * new data.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.R
import bd.jamalpur.services.model.TouristPlace
import com.bumptech.glide.Glide

class TouristPlaceAdapter(
    private var places: List<TouristPlace>
) : RecyclerView.Adapter<TouristPlaceAdapter.PlaceViewHolder>() {

    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPlaceImage: ImageView = itemView.findViewById(R.id.ivPlaceImage)
        val tvName: TextView = itemView.findViewById(R.id.tvPlaceName)
        val tvDescription: TextView = itemView.findViewById(R.id.tvPlaceDescription)
        val tvLocation: TextView = itemView.findViewById(R.id.tvPlaceLocation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tourist_place, parent, false)
        return PlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = places[position]
        
        holder.tvName.text = place.name
        holder.tvDescription.text = place.description
        // The location is shown with a pin symbol in front of it.
        holder.tvLocation.text = "📍 ${place.location}"
        
        // centerCrop fills the image view and trims the overflow; the map icon serves as both the
        // placeholder and the error image.
        if (place.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(place.imageUrl)
                .placeholder(R.drawable.ic_map)
                .error(R.drawable.ic_map)
                .centerCrop()
                .into(holder.ivPlaceImage)
        } else {
            // Cancels any Glide request left on the recycled view before the map icon is set, so
            // an earlier row's image can't load in later.
            Glide.with(holder.itemView.context).clear(holder.ivPlaceImage)
            holder.ivPlaceImage.setImageResource(R.drawable.ic_map)
        }
    }

    override fun getItemCount(): Int = places.size

    fun updateList(newPlaces: List<TouristPlace>) {
        places = newPlaces
        // This gives no per-item changes, so every visible row is rebound instead of only the ones
        // that changed.
        notifyDataSetChanged()
    }
}
