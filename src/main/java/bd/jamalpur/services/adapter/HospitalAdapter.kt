/*
 * Lists hospitals as item_hospital cards, each bound from the Hospital at the adapter position.
 * onBindViewHolder loads the photo and fills the text fields. It also attaches handlers for the
 * full-screen photo, emergency dialing, maps, and a reception-number toggle with its own call
 * button. Every bind reassigns the image, the listeners and the visibilities, because recycled
 * cards would otherwise keep the state of the hospital they showed before.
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
import bd.jamalpur.services.model.Hospital

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class HospitalAdapter(
    private val hospitals: List<Hospital>
) : RecyclerView.Adapter<HospitalAdapter.HospitalViewHolder>() {

    /**
     * Holds references found once at inflation, so each rebind only assigns values.
     */
    class HospitalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHospitalPhoto: ImageView = itemView.findViewById(R.id.ivHospitalPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvHospitalName)
        val tvType: TextView = itemView.findViewById(R.id.tvHospitalType)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvServices: TextView = itemView.findViewById(R.id.tvServices)
        val tvEmergencyNumber: TextView = itemView.findViewById(R.id.tvEmergencyNumber)
        val layoutEmergency: LinearLayout = itemView.findViewById(R.id.layoutEmergency)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCallEmergency: LinearLayout = itemView.findViewById(R.id.btnCallEmergency)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
        val btnCallGeneral: LinearLayout = itemView.findViewById(R.id.btnCallGeneral)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hospital, parent, false)
        return HospitalViewHolder(view)
    }

    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {
        val hospital = hospitals[position]

        // Image - Click করলে ফুল স্ক্রিন
        if (hospital.imageUrl.isNotEmpty()) {
            // The placeholder and the error image both use the hospital drawable, and no crop
            // transform is applied.
            Glide.with(holder.itemView.context)
                .load(hospital.imageUrl)
                .placeholder(R.drawable.hospital)
                .error(R.drawable.hospital)
                .into(holder.ivHospitalPhoto)

            holder.ivHospitalPhoto.setOnClickListener {
                // The URL goes in the IMAGE_URL extra, so this key must match the one the
                // receiving activity reads.
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", hospital.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            Glide.with(holder.itemView.context).clear(holder.ivHospitalPhoto)
            // Glide.clear above cancels any earlier request for this recycled view, so that
            // request cannot later replace the default drawable.
            holder.ivHospitalPhoto.setImageResource(R.drawable.hospital)
            holder.ivHospitalPhoto.setOnClickListener(null)
        }

        // Basic Info
        holder.tvName.text = hospital.name
        holder.tvType.text = hospital.type
        holder.tvAddress.text = hospital.address
        holder.tvServices.text = hospital.services

        // Emergency - শুধু যখন আছে তখন দেখাবে
        if (hospital.emergency.isNotEmpty()) {
            // The emergency row and the emergency call button appear together and both dial the
            // same number; when there is no number, both are hidden.
            holder.layoutEmergency.visibility = View.VISIBLE
            holder.btnCallEmergency.visibility = View.VISIBLE
            holder.tvEmergencyNumber.text = hospital.emergency

            // Emergency Call
            holder.layoutEmergency.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in; for example, an
                // emergency value of 199 gives tel:199, and the user still places the call.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${hospital.emergency}")
                }
                holder.itemView.context.startActivity(intent)
            }

            holder.btnCallEmergency.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${hospital.emergency}")
                }
                holder.itemView.context.startActivity(intent)
            }
        } else {
            holder.layoutEmergency.visibility = View.GONE
            holder.btnCallEmergency.visibility = View.GONE
        }

        // Map - Google Maps app
        holder.btnMap.setOnClickListener {
            // A stored mapUrl takes precedence. Otherwise the name and address are joined by a
            // comma and a space, percent-encoded, and used as a search query.
            if (hospital.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(hospital.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                val query = Uri.encode("${hospital.name}, ${hospital.address}")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                intent.setPackage("com.google.android.apps.maps")
                // Without the Google Maps app, resolveActivity returns null, so the same encoded
                // query is sent to the web maps search URL instead.
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=$query"))
                    holder.itemView.context.startActivity(browserIntent)
                }
            }
        }

        // Show/Hide Phone Number
        holder.tvPhone.visibility = View.GONE
        // Every bind starts with the reception number hidden, so a recycled card does not show the
        // previous hospital's number.
        holder.btnShowNumber.text = "রিসেপশন নাম্বার দেখতে ক্লিক করুন"

        holder.btnShowNumber.setOnClickListener {
            // The toggle reads the visibility of tvPhone as its state. The number text, with a
            // phone emoji prefix, is written only when the number is revealed.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "রিসেপশন নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.tvPhone.text = "📞 ${hospital.phone}"
                holder.btnShowNumber.text = "নাম্বার লুকান"
            }
        }

        // Call General Number
        holder.btnCallGeneral.setOnClickListener {
            // Dials the general phone field, which is separate from the emergency number, and
            // works whether or not the number is currently shown.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${hospital.phone}")
            }
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Bounds the positions passed to onBindViewHolder, which keeps hospitals[position] in range.
     */
    override fun getItemCount(): Int = hospitals.size
}
