/*
 * Shows a fixed list of fire service stations as RecyclerView cards built from item_fireservice,
 * one per FireService. onCreateViewHolder inflates a card whose holder finds its views once.
 * onBindViewHolder then fills those views from the item at the position and attaches handlers for
 * the photo, the phone reveal toggle, dialing and maps. Because cards are recycled, each bind
 * resets the image, the listeners and the phone visibility.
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
import bd.jamalpur.services.model.FireService

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class FireServiceAdapter(
    private val fireServiceList: List<FireService>
) : RecyclerView.Adapter<FireServiceAdapter.FireServiceViewHolder>() {

    /**
     * Finds every child view once at inflation, so binding a recycled card only has to assign
     * values.
     */
    class FireServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivFireServicePhoto: ImageView = itemView.findViewById(R.id.ivFireServicePhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvFireServiceName)
        val tvOfficer: TextView = itemView.findViewById(R.id.tvOfficer)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvArea: TextView = itemView.findViewById(R.id.tvArea)
        val tvEmergency: TextView = itemView.findViewById(R.id.tvEmergency)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FireServiceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fireservice, parent, false)
        return FireServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: FireServiceViewHolder, position: Int) {
        val fireService = fireServiceList[position]

        // লোড ছবি - ছবি থাকলে দেখাবে, না থাকলে ডিফল্ট ছবি
        if (fireService.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(fireService.imageUrl)
                .placeholder(R.drawable.ic_fire_fighter)
                .error(R.drawable.ic_fire_fighter)
                .circleCrop()
                .into(holder.ivFireServicePhoto)

            // ছবিতে ক্লিক করলে ফুল স্ক্রিন করুন
            holder.ivFireServicePhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", fireService.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // ছবি না থাকলে ডিফল্ট ছবি
            Glide.with(holder.itemView.context).clear(holder.ivFireServicePhoto)
            // The Glide request is cleared first so that a pending load for a recycled card cannot
            // later replace this icon. The null listener below drops a photo click handler left
            // over from an earlier row.
            holder.ivFireServicePhoto.setImageResource(R.drawable.ic_fire_fighter)
            holder.ivFireServicePhoto.setOnClickListener(null)
        }

        // টেক্সট সেট করা
        holder.tvName.text = fireService.name
        holder.tvOfficer.text = "Officer: ${fireService.officer}"
        holder.tvAddress.text = fireService.address
        holder.tvArea.text = fireService.area
        holder.tvEmergency.text = fireService.emergency
        holder.tvPhone.text = fireService.phone

        // শুরুতে ফোন নম্বর লুকানো
        holder.tvPhone.visibility = View.GONE
        // These are reset on every bind, so a card recycled from a row whose number was shown
        // starts hidden again.
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // নাম্বার শো/হাইড ক্লিক
        holder.btnShowNumber.setOnClickListener {
            // The visibility of tvPhone is the only toggle state, so each tap flips it and the
            // button label together.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        // কল করুন
        holder.btnCall.setOnClickListener {
            // Dialing also reveals the number and sets the hide label, which keeps the toggle
            // consistent with what is shown.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // a phone of 999 gives tel:999.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${fireService.phone}")
            }
            holder.itemView.context.startActivity(intent)
        }

        // ম্যাপ খুলুন - Google Maps app
        holder.btnMap.setOnClickListener {
            // A stored mapUrl is opened as is, by whichever app handles it.
            if (fireService.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fireService.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                // Uri.encode also escapes the comma and the space, so name A and address B give
                // the query A%2C%20B.
                val query = Uri.encode("${fireService.name}, ${fireService.address}")
                // Coordinates 0,0 with a q parameter make the maps app search for the text instead
                // of showing a point.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                intent.setPackage("com.google.android.apps.maps")
                // resolveActivity returns null when the Google Maps package is absent, so the same
                // encoded query goes to the web search URL instead.
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=$query"))
                    holder.itemView.context.startActivity(browserIntent)
                }
            }
        }
    }

    /**
     * The count bounds the positions passed to onBindViewHolder, which keeps the list indexing
     * there in range.
     */
    override fun getItemCount(): Int = fireServiceList.size
}
