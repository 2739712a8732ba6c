/*
 * Builds one RecyclerView row per Restaurant from item_restaurant, and RestaurantViewHolder keeps
 * the row's child views found when the row is inflated. Each call to onBindViewHolder writes the
 * entry's text into those views and resets the phone number to hidden. It also replaces every
 * click listener with ones tied to the current entry. Glide draws a round photo that opens
 * PhotoViewActivity, the call button reveals the number and starts the dialer, and the map button
 * uses mapUrl or searches Maps by name and address, in the app if present, else on the web.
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
import bd.jamalpur.services.model.Restaurant

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class RestaurantAdapter(private val restaurants: List<Restaurant>) :
    RecyclerView.Adapter<RestaurantAdapter.RestaurantViewHolder>() {

    /**
     * findViewById runs once per inflated row here rather than on every bind.
     */
    class RestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivRestaurantPhoto: ImageView = itemView.findViewById(R.id.ivRestaurantPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvRestaurantName)
        val tvCuisine: TextView = itemView.findViewById(R.id.tvCuisine)
        val tvRating: TextView = itemView.findViewById(R.id.tvRating)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvSpecialties: TextView = itemView.findViewById(R.id.tvSpecialties)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_restaurant, parent, false)
        return RestaurantViewHolder(view)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val item = restaurants[position]

        // ছবি প্রদর্শন করা — Glide দিয়ে URL থেকে লোড করা
        if (item.imageUrl.isNotEmpty()) {
            // restaurant_building stands in during loading and when the load fails, and circleCrop
            // gives the round photo.
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.restaurant_building)
                .error(R.drawable.restaurant_building)
                .circleCrop()
                .into(holder.ivRestaurantPhoto)
            
            // ছবি ক্লিক করলে বড় ছবি দেখানোর জন্য
            holder.ivRestaurantPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java).apply {
                    // PhotoViewActivity gets the same imageUrl under the IMAGE_URL extra.
                    putExtra("IMAGE_URL", item.imageUrl)
                }
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Replaces any earlier Glide image in a recycled view and removes a previously set
            // photo click listener.
            Glide.with(holder.itemView.context).clear(holder.ivRestaurantPhoto)
            // This is the same drawable as the Glide placeholder, so rows without a URL look like
            // rows still loading.
            holder.ivRestaurantPhoto.setImageResource(R.drawable.restaurant_building)
            holder.ivRestaurantPhoto.setOnClickListener(null)
        }

        holder.tvName.text = item.name
        holder.tvCuisine.text = item.cuisine
        // A rating of 4.5 shows as "⭐ 4.5".
        holder.tvRating.text = "⭐ ${item.rating}"
        holder.tvAddress.text = item.address
        // tvSpecialties is filled from priceRange.
        holder.tvSpecialties.text = item.priceRange
        holder.tvPhone.text = item.phone

        // Initially hide phone number
        holder.tvPhone.visibility = View.GONE
        // This and the line above put the row back in its hidden state on each bind, since a
        // recycled row may still show the last entry's revealed number.
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // Show/Hide Phone Number Logic
        holder.btnShowNumber.setOnClickListener {
            // The branch reads tvPhone's visibility, so the toggle keeps no state outside the view
            // and the button text follows it.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        // Call Button Logic (also show number when called)
        holder.btnCall.setOnClickListener {
            // Calling also moves the row to the revealed state the toggle expects, so one more tap
            // on btnShowNumber hides the number.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // This builds tel: plus the raw phone string, and ACTION_DIAL only opens the
                // dialer with it filled in.
                data = Uri.parse("tel:${item.phone}")
            }
            holder.itemView.context.startActivity(intent)
        }

        // Map Button Logic
        holder.btnMap.setOnClickListener {
            if (item.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                val mapQuery = "${item.name}, ${item.address}"
                // For name "Food Court" and address "Main Road" the query "Food Court, Main Road"
                // encodes to "Food%20Court%2C%20Main%20Road".
                val encodedQuery = Uri.encode(mapQuery)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$encodedQuery"))
                // Pinning the Maps package means resolveActivity below checks only for that app.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    // This is the fallback when the Maps app cannot take the intent: the web
                    // search URL with the same encoded query.
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$encodedQuery"))
                    holder.itemView.context.startActivity(webIntent)
                }
            }
        }
    }

    override fun getItemCount() = restaurants.size
}
