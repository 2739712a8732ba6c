/*
 * Shows blood donors in a RecyclerView as one card per donor, using a list that updateList can
 * replace. onCreateViewHolder inflates a card, and onBindViewHolder fills it for a position. The
 * photo loads through Glide and opens in PhotoViewActivity when tapped, and the call button opens
 * the dialer. Holders are reused for other donors, so each bind sets or resets every image,
 * listener and visibility it touches.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.R
import bd.jamalpur.services.model.BloodDonor
import com.bumptech.glide.Glide

class BloodDonorAdapter(private var donors: List<BloodDonor>) :
    RecyclerView.Adapter<BloodDonorAdapter.DonorViewHolder>() {

    /**
     * Looks up each child view once per inflated card, so binding does not search the layout
     * again.
     */
    class DonorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDonorPhoto: ImageView = itemView.findViewById(R.id.ivDonorPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvBloodGroup: TextView = itemView.findViewById(R.id.tvBloodGroup)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvLastDonation: TextView = itemView.findViewById(R.id.tvLastDonation)
        val btnCall: ImageView = itemView.findViewById(R.id.btnCall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonorViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_blood_donor, parent, false)
        return DonorViewHolder(view)
    }

    override fun onBindViewHolder(holder: DonorViewHolder, position: Int) {
        val donor = donors[position]

        // ছবি দেখানো
        if (donor.imageUrl.isNotEmpty()) {
            // A non-empty URL loads with a circle crop, and the donor icon shows while loading and
            // if the load fails.
            Glide.with(holder.itemView.context)
                .load(donor.imageUrl)
                .placeholder(R.drawable.ic_blood_donor)
                .error(R.drawable.ic_blood_donor)
                .circleCrop()
                .into(holder.ivDonorPhoto)

            // The tap opens the full photo only when a URL exists, and the URL is passed under the
            // IMAGE_URL extra.
            holder.ivDonorPhoto.setOnClickListener {
                val intent = android.content.Intent(holder.itemView.context, bd.jamalpur.services.PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", donor.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Clearing first stops any Glide load still running from this holder's previous donor,
            // which could otherwise land over the default icon set next.
            Glide.with(holder.itemView.context).clear(holder.ivDonorPhoto)
            holder.ivDonorPhoto.setImageResource(R.drawable.ic_blood_donor)
            // ছবি না থাকলে ছবিতে ক্লিক করলে কিছু হবে না
            holder.ivDonorPhoto.setOnClickListener(null)
        }

        holder.tvName.text = donor.name
        holder.tvBloodGroup.text = donor.bloodGroup
        holder.tvAddress.text = donor.address

        // শেষ রক্তদান (যদি লেখা থাকে তবেই দেখাবে)
        if (donor.lastDonation.isNotEmpty()) {
            holder.tvLastDonation.text = "শেষ: ${donor.lastDonation}"
            // Set back to visible because a reused holder may still be hidden from an earlier
            // donor with no date.
            holder.tvLastDonation.visibility = View.VISIBLE
        } else {
            holder.tvLastDonation.visibility = View.GONE
        }

        // কল বাটন
        holder.btnCall.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in, and the user places the
            // call.
            val intent = android.content.Intent(android.content.Intent.ACTION_DIAL)
            intent.data = android.net.Uri.parse("tel:${donor.phone}")
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount() = donors.size

    fun updateList(newList: List<BloodDonor>) {
        donors = newList
        // Redraws every row, since notifyDataSetChanged carries no per-item change details.
        notifyDataSetChanged()
    }
}
