/*
 * Turns each Police entry into a RecyclerView row from item_police, with PoliceViewHolder caching
 * the row's views when the row is inflated. onBindViewHolder fills those views from the entry at
 * the given position and sets new click listeners that capture that entry. The photo loads through
 * Glide and opens PhotoViewActivity when tapped. The phone number starts hidden behind a toggle,
 * the call button opens the dialer, and the map button opens mapUrl or a Maps search on name and
 * address.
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
import bd.jamalpur.services.model.Police

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class PoliceAdapter(private val policeList: List<Police>) :
    RecyclerView.Adapter<PoliceAdapter.PoliceViewHolder>() {

    class PoliceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPolicePhoto: ImageView = itemView.findViewById(R.id.ivPolicePhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvPoliceName)
        val tvOfficer: TextView = itemView.findViewById(R.id.tvOfficer)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvJurisdiction: TextView = itemView.findViewById(R.id.tvJurisdiction)
        val tvEmergency: TextView = itemView.findViewById(R.id.tvEmergency)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoliceViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_police, parent, false)
        return PoliceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PoliceViewHolder, position: Int) {
        val item = policeList[position]

        // ছবি প্রদর্শন করা — Glide দিয়ে URL থেকে লোড করা
        if (item.imageUrl.isNotEmpty()) {
            // The policeman drawable shows while loading and after a failed load, and the result
            // is cropped to a circle.
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.policeman)
                .error(R.drawable.policeman)
                .circleCrop()
                .into(holder.ivPolicePhoto)
            
            // ছবি ক্লিক করলে বড় ছবি দেখানোর জন্য
            holder.ivPolicePhoto.setOnClickListener {
                // Hands the viewer the URL Glide loaded, under the IMAGE_URL key.
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java).apply {
                    putExtra("IMAGE_URL", item.imageUrl)
                }
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Clears any image Glide left in this recycled view, and the old photo click listener.
            Glide.with(holder.itemView.context).clear(holder.ivPolicePhoto)
            holder.ivPolicePhoto.setImageResource(R.drawable.policeman)
            holder.ivPolicePhoto.setOnClickListener(null)
        }

        holder.tvName.text = item.name
        holder.tvOfficer.text = "OC: ${item.officer}"
        holder.tvAddress.text = item.address
        holder.tvJurisdiction.text = item.jurisdiction
        holder.tvEmergency.text = item.emergency
        holder.tvPhone.text = item.phone

        // Initially hide phone number
        holder.tvPhone.visibility = View.GONE
        // With the line above, this resets the row to the hidden-number state on each bind, so a
        // recycled row that was left revealed does not show this entry's number already open.
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // Show/Hide Phone Number Logic
        holder.btnShowNumber.setOnClickListener {
            // The state lives in tvPhone's visibility, not in the adapter, so rebinding after a
            // scroll hides the number again.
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
            // This matches the toggle's shown state, so the next tap on btnShowNumber hides the
            // number.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only fills in the dialer and the user places the call, so no call
                // permission is needed.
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
                // Name "Sadar Thana" and address "Jamalpur" give "Sadar Thana, Jamalpur", which
                // Uri.encode turns into "Sadar%20Thana%2C%20Jamalpur".
                val mapQuery = "${item.name}, ${item.address}"
                val encodedQuery = Uri.encode(mapQuery)
                // geo:0,0 with a q parameter asks for a search by text instead of a fixed point.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$encodedQuery"))
                intent.setPackage("com.google.android.apps.maps")
                // If no activity in the Maps package resolves the intent, the same encoded query
                // goes to the Maps web search URL instead.
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=$encodedQuery")
                    )
                    holder.itemView.context.startActivity(webIntent)
                }
            }
        }
    }

    override fun getItemCount() = policeList.size
}
