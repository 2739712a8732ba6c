/*
 * Shows a fixed list of Lawyer records as RecyclerView rows built from the item_lawyer layout. It
 * follows the same bind flow as the hotel list: the holder caches its views, and each bind fills
 * the text, loads or clears the photo, hides the phone number and sets fresh click listeners.
 * Call, show-number and map actions work from the bound lawyer and the row's context. For a map
 * search with no mapUrl, the query uses the chamber and address rather than the name. Nothing is
 * stored outside the list and the reused views.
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
import bd.jamalpur.services.model.Lawyer

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * The list is only indexed and sized here and is never changed; changes made elsewhere are not
 * announced to RecyclerView by this class.
 */
class LawyerAdapter(private val lawyerList: List<Lawyer>) :
    RecyclerView.Adapter<LawyerAdapter.LawyerViewHolder>() {

    /**
     * The views are looked up once per holder and reused on every bind; each id has to exist in
     * item_lawyer, or the non-null property assignment fails when the holder is built.
     */
    class LawyerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvLawyerName)
        val tvDegree: TextView = itemView.findViewById(R.id.tvDegree)
        val tvSpecialization: TextView = itemView.findViewById(R.id.tvSpecialization)
        val tvChamber: TextView = itemView.findViewById(R.id.tvChamber)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvExperience: TextView = itemView.findViewById(R.id.tvExperience)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val ivLawyerPhoto: ImageView = itemView.findViewById(R.id.ivLawyerPhoto)

        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LawyerViewHolder {
        // Passing parent with attachToRoot false applies the row's layout params while leaving
        // RecyclerView to attach the view.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_lawyer, parent, false)
        return LawyerViewHolder(view)
    }

    override fun onBindViewHolder(holder: LawyerViewHolder, position: Int) {
        val lawyer = lawyerList[position]

        // With no imageUrl the default icon is set and the click listener cleared, so a recycled
        // holder can't keep a listener from an earlier lawyer.
        if (lawyer.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(lawyer.imageUrl)
                .placeholder(R.drawable.ic_lawyer)
                .error(R.drawable.ic_lawyer)
                .circleCrop()
                .into(holder.ivLawyerPhoto)

            // A new listener is set on each bind so it captures this position's lawyer and not one
            // left from an earlier use of the holder.
            holder.ivLawyerPhoto.setOnClickListener {
                val intent = android.content.Intent(holder.itemView.context, PhotoViewActivity::class.java).apply {
                    putExtra("IMAGE_URL", lawyer.imageUrl)
                }
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Cancels any Glide load still running for this view, so a late result for another
            // lawyer cannot cover the default icon.
            Glide.with(holder.itemView.context).clear(holder.ivLawyerPhoto)
            holder.ivLawyerPhoto.setImageResource(R.drawable.ic_lawyer)
            holder.ivLawyerPhoto.setOnClickListener(null)
        }

        holder.tvName.text = lawyer.name
        holder.tvDegree.text = lawyer.degree
        holder.tvSpecialization.text = lawyer.specialization
        holder.tvChamber.text = lawyer.chamber
        holder.tvAddress.text = lawyer.address
        holder.tvExperience.text = lawyer.experience
        holder.tvPhone.text = lawyer.phone

        // Initial state
        holder.tvPhone.visibility = View.GONE
        // Each bind starts the row hidden again, whatever state the previous occupant of this
        // holder left behind.
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // Setup Show Number logic
        holder.btnShowNumber.setOnClickListener {
            // Toggle state is read back from tvPhone's visibility: from visible, a tap hides the
            // number and restores the show label; from hidden, it shows the number and sets the
            // hide label.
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
            // The label is set alongside the visibility so the show-number button's next tap hides
            // the number rather than showing it a second time.
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"

            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL opens the dialer prefilled rather than placing a call, so no
                // permission is required; the phone text is used as given.
                data = Uri.parse("tel:${lawyer.phone}")
            }
            holder.itemView.context.startActivity(intent)
        }

        // Setup Map logic
        holder.btnMap.setOnClickListener {
            // A stored mapUrl takes priority and is opened directly with ACTION_VIEW; only an
            // empty one leads to a search.
            if (lawyer.mapUrl.isNotEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(lawyer.mapUrl))
                holder.itemView.context.startActivity(browserIntent)
            } else {
                // The chamber and address are joined with ", " and encoded once, so the result
                // fits both the geo query and the web search URL.
                val searchQuery = Uri.encode("${lawyer.chamber}, ${lawyer.address}")
                val gmmIntentUri = Uri.parse("geo:0,0?q=$searchQuery")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")

                // A null result means no activity in that package can handle the geo intent; in
                // that case the web search URL is opened instead, which avoids an
                // ActivityNotFoundException.
                if (mapIntent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(mapIntent)
                } else {
                    val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$searchQuery"))
                    holder.itemView.context.startActivity(fallbackIntent)
                }
            }
        }
    }

    /**
     * The row count always equals the list size, so an empty list shows no rows and never calls
     * onBindViewHolder.
     */
    override fun getItemCount(): Int = lawyerList.size
}
