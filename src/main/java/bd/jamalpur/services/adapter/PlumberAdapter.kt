/*
 * Binds each Plumber in a fixed list to an item_plumber row. The photo, button and map logic is
 * the same as in the pharmacy list, but the fallback map search uses the area instead of an
 * address, and the row also shows experience and rate. PlumberViewHolder caches the row's views
 * once, and onBindViewHolder refills them on each bind. Each bind also resets the photo listener,
 * the hidden phone number and the click handlers that start the activity intents.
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
import bd.jamalpur.services.model.Plumber

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * Items are taken by position straight from this list, and its size is the item count.
 */
class PlumberAdapter(private val plumberList: List<Plumber>) : RecyclerView.Adapter<PlumberAdapter.PlumberViewHolder>() {

    /**
     * findViewById runs once at construction, so a binding never searches the view tree. A missing
     * id fails as soon as the holder is created.
     */
    class PlumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPlumberPhoto: ImageView = itemView.findViewById(R.id.ivPlumberPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvPlumberName)
        val tvExperience: TextView = itemView.findViewById(R.id.tvExperience)
        val tvSpecialty: TextView = itemView.findViewById(R.id.tvSpecialty)
        val tvArea: TextView = itemView.findViewById(R.id.tvArea)
        val tvEmergency: TextView = itemView.findViewById(R.id.tvEmergency)
        val tvRate: TextView = itemView.findViewById(R.id.tvRate)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlumberViewHolder {
        // The row is inflated with parent for layout params but not attached, since RecyclerView
        // does the attaching.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_plumber, parent, false)
        return PlumberViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlumberViewHolder, position: Int) {
        val plumber = plumberList[position]

        // With a URL, Glide loads a circular photo and shows the plumber icon both during loading
        // and on error.
        if (plumber.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(plumber.imageUrl)
                .placeholder(R.drawable.ic_plumber)
                .error(R.drawable.ic_plumber)
                .circleCrop()
                .into(holder.ivPlumberPhoto)

            // The photo click listener is set only when there is an image URL; the other branch
            // clears it, so a recycled holder can't keep a listener from an earlier row.
            holder.ivPlumberPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", plumber.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Clearing the target stops an older row's pending load from landing on this recycled
            // view.
            Glide.with(holder.itemView.context).clear(holder.ivPlumberPhoto)
            holder.ivPlumberPhoto.setImageResource(R.drawable.ic_plumber)
            holder.ivPlumberPhoto.setOnClickListener(null)
        }

        holder.tvName.text = plumber.name
        holder.tvExperience.text = plumber.experience
        holder.tvSpecialty.text = plumber.specialty
        holder.tvArea.text = plumber.area
        holder.tvEmergency.text = plumber.emergency
        holder.tvRate.text = plumber.rate
        holder.tvPhone.text = plumber.phone

        // Every bind resets the number to hidden with the show label, whatever the previous row
        // left behind.
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // One tap flips between revealed and hidden based on the phone view's current visibility.
        holder.btnShowNumber.setOnClickListener {
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        holder.btnCall.setOnClickListener {
            // Tapping call also reveals the number, so afterwards the show button's label and
            // behaviour both mean "hide".
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            val intent = Intent(Intent.ACTION_DIAL)
            // The phone text goes into the tel: URI unchanged, and ACTION_DIAL opens the dialer
            // without calling.
            intent.data = Uri.parse("tel:${plumber.phone}")
            holder.itemView.context.startActivity(intent)
        }

        holder.btnMap.setOnClickListener {
            // A non-empty map URL wins. Without one, the query is "name, area", so the search
            // depends on how specific the area text is.
            if (plumber.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(plumber.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                val query = Uri.encode("${plumber.name}, ${plumber.area}")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                intent.setPackage("com.google.android.apps.maps")
                // If no activity in the maps package handles the geo URI, the browser search URL
                // with the same encoded query is used instead.
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$query"))
                    holder.itemView.context.startActivity(browserIntent)
                }
            }
        }
    }

    /**
     * Counts every plumber in the list, and an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return plumberList.size
    }
}
