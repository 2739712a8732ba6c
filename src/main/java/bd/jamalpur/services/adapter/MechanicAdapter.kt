/*
 * Shows a fixed list of Mechanic records as item_mechanic rows and turns row taps into photo,
 * dialer and map screens. onCreateViewHolder inflates a row whose holder looks up its views once,
 * and onBindViewHolder fills them and sets the click handlers. Holders are recycled across
 * positions, so each bind resets the photo, the photo's click listener, the phone visibility and
 * the button label rather than relying on the view's earlier state. The phone text is always
 * filled in but stays hidden until the toggle or call button reveals it.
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
import bd.jamalpur.services.model.Mechanic

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * The list is kept as passed in, with no method to replace it or announce changes, so binding and
 * the item count both read it directly.
 */
class MechanicAdapter(private val mechanicList: List<Mechanic>) :
    RecyclerView.Adapter<MechanicAdapter.MechanicViewHolder>() {

    /**
     * Each view is looked up once when the holder is built; because the properties are non-null
     * types, an id missing from item_mechanic fails here rather than during binding.
     */
    class MechanicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivMechanicPhoto: ImageView = itemView.findViewById(R.id.ivMechanicPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvMechanicName)
        val tvShop: TextView = itemView.findViewById(R.id.tvShop)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvSpecialty: TextView = itemView.findViewById(R.id.tvSpecialty) // বিশেষত্ব
        val tvServices: TextView = itemView.findViewById(R.id.tvServices)   // সার্ভিস তালিকা
        val tvExperience: TextView = itemView.findViewById(R.id.tvExperience) // অভিজ্ঞতা
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MechanicViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to add the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mechanic, parent, false)
        return MechanicViewHolder(view)
    }

    override fun onBindViewHolder(holder: MechanicViewHolder, position: Int) {
        val mechanic = mechanicList[position]

        // মেকানিকের ছবি লোড করা
        if (mechanic.imageUrl.isNotEmpty()) {
            // The same drawable is used while loading and on failure, so a bad URL looks like the
            // no-photo case.
            Glide.with(holder.itemView.context)
                .load(mechanic.imageUrl)
                .placeholder(R.drawable.ic_mechanic)
                .error(R.drawable.ic_mechanic)
                .circleCrop() // ছবিটি গোল করে দেখাবে
                .into(holder.ivMechanicPhoto)

            // ছবিতে ক্লিক করলে বড় করে দেখার জন্য
            holder.ivMechanicPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                // The URL is passed under a plain string key, which the opened activity has to
                // read under the same name.
                intent.putExtra("IMAGE_URL", mechanic.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // যদি ছবি না থাকে
            Glide.with(holder.itemView.context).clear(holder.ivMechanicPhoto)
            // Clearing first cancels any request still running from an earlier binding of this
            // recycled holder, so a late result cannot replace the default icon.
            holder.ivMechanicPhoto.setImageResource(R.drawable.ic_mechanic)
            // Removing the listener stops a recycled row from opening the previous mechanic's
            // photo.
            holder.ivMechanicPhoto.setOnClickListener(null)
        }

        holder.tvName.text = mechanic.name
        holder.tvShop.text = mechanic.shop
        holder.tvAddress.text = mechanic.address
        holder.tvSpecialty.text = mechanic.specialty
        holder.tvServices.text = mechanic.services
        holder.tvExperience.text = mechanic.experience
        holder.tvPhone.text = mechanic.phone

        // শুরুতে নাম্বারটি লুকিয়ে রাখা এবং বাটনটি দৃশ্যমান রাখা
        holder.tvPhone.visibility = View.GONE
        // A holder recycled after its number was revealed would otherwise stay revealed for the
        // new mechanic.
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // নম্বর প্রদর্শনের ক্লিক ইভেন্ট
        holder.btnShowNumber.setOnClickListener {
            // The toggle reads the current visibility instead of keeping its own flag, so the
            // state lives in the view and goes back to hidden whenever the row is rebound.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        // কল বাটনে ক্লিক ইভেন্ট
        holder.btnCall.setOnClickListener {
            // কল করার আগে নম্বরটি দেখানো হয়
            holder.tvPhone.visibility = View.VISIBLE
            // Setting the label to the hide text keeps it in step with the now visible number, so
            // the next toggle tap hides it.
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val intent = Intent(Intent.ACTION_DIAL)
            // The number is put in as stored, with no encoding.
            intent.data = Uri.parse("tel:${mechanic.phone}")
            holder.itemView.context.startActivity(intent)
        }

        // ম্যাপ বাটনে ক্লিক ইভেন্ট
        holder.btnMap.setOnClickListener {
            // A stored map link is preferred and opened by whichever app handles it.
            if (mechanic.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mechanic.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                // The query joins shop and address; for shop "A" and address "B", Uri.encode gives
                // "A%2C%20B".
                val searchQuery = Uri.encode("${mechanic.shop}, ${mechanic.address}")
                // Coordinates 0,0 with a q parameter ask the map app to search for the text rather
                // than show a point.
                val gmmIntentUri = Uri.parse("geo:0,0?q=$searchQuery")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                // With the package set, this resolves only if the Google Maps app can handle the
                // intent; otherwise it returns null and the web fallback is used.
                if (mapIntent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(mapIntent)
                } else {
                    // The web search reuses the same encoded query, so both paths look up the same
                    // text.
                    val webUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$searchQuery")
                    val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                    holder.itemView.context.startActivity(webIntent)
                }
            }
        }
    }

    override fun getItemCount(): Int = mechanicList.size
}
