/*
 * Binds each Pharmacy in a fixed list to an item_pharmacy row inside a RecyclerView.
 * onCreateViewHolder inflates the row, and PharmacyViewHolder looks up its child views once.
 * onBindViewHolder then fills in the text, loads the photo through Glide and attaches click
 * handlers that open the photo viewer, the dialer or a map. Holders are recycled between rows, so
 * every bind resets the photo, the phone number's visibility and every listener. Whether the
 * number is shown is kept only in the views themselves.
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
import bd.jamalpur.services.model.Pharmacy

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * The list is read on every bind and every count query, and nothing here replaces it or calls any
 * notify method.
 */
class PharmacyAdapter(private val pharmacyList: List<Pharmacy>) : RecyclerView.Adapter<PharmacyAdapter.PharmacyViewHolder>() {

    /**
     * Each view is looked up only once per holder. If the layout lacks one of these ids, assigning
     * the result to a non-null property throws when the holder is built.
     */
    class PharmacyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPharmacyPhoto: ImageView = itemView.findViewById(R.id.ivPharmacyPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvPharmacyName)
        val tvPharmacist: TextView = itemView.findViewById(R.id.tvPharmacist)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvServices: TextView = itemView.findViewById(R.id.tvServices)
        val tvEmergency: TextView = itemView.findViewById(R.id.tvEmergency)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PharmacyViewHolder {
        // Passing parent gives the row correct layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pharmacy, parent, false)
        return PharmacyViewHolder(view)
    }

    override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
        val pharmacy = pharmacyList[position]

        // An empty URL takes the else branch. Otherwise the icon shows while loading and again if
        // the load fails.
        if (pharmacy.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(pharmacy.imageUrl)
                .placeholder(R.drawable.ic_pharmacy)
                .error(R.drawable.ic_pharmacy)
                .circleCrop()
                .into(holder.ivPharmacyPhoto)

            // The photo click listener is set only when there is an image URL; the other branch
            // clears it, so a recycled holder can't keep a listener from an earlier row.
            holder.ivPharmacyPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", pharmacy.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Cancels any request still pending for an earlier row, so a late image cannot replace
            // the fallback icon.
            Glide.with(holder.itemView.context).clear(holder.ivPharmacyPhoto)
            holder.ivPharmacyPhoto.setImageResource(R.drawable.ic_pharmacy)
            holder.ivPharmacyPhoto.setOnClickListener(null)
        }

        holder.tvName.text = pharmacy.name
        holder.tvPharmacist.text = pharmacy.pharmacist
        holder.tvAddress.text = pharmacy.address
        holder.tvServices.text = pharmacy.services
        holder.tvEmergency.text = pharmacy.emergency
        holder.tvPhone.text = pharmacy.phone

        // The number starts hidden on every bind, even if this recycled holder had it revealed.
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // The toggle reads the current visibility rather than a stored flag, so it stays
        // consistent with the reveal done by the call button.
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
            // Revealing the number and setting the hide label keeps the toggle in step: the next
            // tap on the show button hides it again.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${pharmacy.phone}")
            holder.itemView.context.startActivity(intent)
        }

        holder.btnMap.setOnClickListener {
            // A stored map URL is opened as is. Otherwise a search is built from the name and
            // address, e.g. "A, B" encodes to "A%2C%20B".
            if (pharmacy.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pharmacy.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                val query = Uri.encode("${pharmacy.name}, ${pharmacy.address}")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                // Pinning the package means resolveActivity returns null when that maps app is
                // absent, and the same query then goes to the web search URL.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$query"))
                    holder.itemView.context.startActivity(browserIntent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return pharmacyList.size
    }
}
