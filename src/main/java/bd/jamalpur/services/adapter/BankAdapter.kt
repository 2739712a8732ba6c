/*
 * Binds bank records to item_bank rows in a RecyclerView. Views are recycled between banks, so
 * each bind resets all per-row state: photo, click handlers, ATM line, phone visibility and button
 * label. A tap on the photo opens PhotoViewActivity with the image URL. The call row opens the
 * dialer. The map row opens either the bank's map URL or a search built from its name, branch and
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
import bd.jamalpur.services.model.Bank
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * The list is read only by index and size; the adapter never changes it.
 */
class BankAdapter(private val bankList: List<Bank>) :
    RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

    /**
     * Looks up each child view once when the row is created, so binding only assigns values.
     */
    class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBankPhoto: ImageView = itemView.findViewById(R.id.ivBankPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvBankName)
        val tvBranch: TextView = itemView.findViewById(R.id.tvBranch)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvServices: TextView = itemView.findViewById(R.id.tvServices)
        val tvAtm: TextView = itemView.findViewById(R.id.tvAtm)
        val tvHours: TextView = itemView.findViewById(R.id.tvHours)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bank, parent, false)
        return BankViewHolder(view)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = bankList[position]

        // Null and empty URLs are both treated as having no photo.
        if (!bank.imageUrl.isNullOrEmpty()) {
            Glide.with(holder.itemView.context)
                .load(bank.imageUrl)
                .placeholder(R.drawable.ic_bank_building)
                .error(R.drawable.ic_bank_building)
                .circleCrop()
                .into(holder.ivBankPhoto)

            holder.ivBankPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", bank.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Clearing the Glide request keeps an earlier bank's pending load from landing in this
            // recycled view after the default icon is set.
            Glide.with(holder.itemView.context).clear(holder.ivBankPhoto)
            holder.ivBankPhoto.setImageResource(R.drawable.ic_bank_building)
            // Removes any listener left from a previous bank, so tapping the default icon opens
            // nothing.
            holder.ivBankPhoto.setOnClickListener(null)
        }

        holder.tvName.text = bank.name
        holder.tvBranch.text = bank.branch
        holder.tvAddress.text = bank.address
        holder.tvServices.text = bank.services

        // When there is no value the ATM line is hidden rather than left blank. The other branch
        // sets it visible again, because a recycled row may have hidden it.
        if (!bank.atm.isNullOrEmpty()) {
            holder.tvAtm.text = "🏧 ${bank.atm}"
            holder.tvAtm.visibility = View.VISIBLE
        } else {
            holder.tvAtm.visibility = View.GONE
        }

        holder.tvHours.text = bank.hours
        holder.tvPhone.text = bank.phone
        
        // Reset phone number visibility for recycled views
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // Toggles on the current visibility of tvPhone, so the label always matches the state. A
        // hidden number is shown and the label changes to the hide text; a visible one does the
        // reverse.
        holder.btnShowNumber.setOnClickListener {
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        // Call Button Logic: Action + show number
        holder.btnCall.setOnClickListener {
            // Setting the same state the toggle uses means the next tap on the show button hides
            // the number again.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            // ACTION_DIAL only fills the dialer with the number; the user still places the call,
            // so no call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${bank.phone}")
            holder.itemView.context.startActivity(intent)
        }

        holder.btnMap.setOnClickListener {
            if (!bank.mapUrl.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bank.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                // Example: name X, branch Y and address Z give "X, Y, Z", encoded as
                // X%2C%20Y%2C%20Z for both the geo URI and the web URL.
                val query = Uri.encode("${bank.name}, ${bank.branch}, ${bank.address}")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                // Pinned to the Google Maps app. If resolveActivity finds no installed app that
                // matches, it returns null and the request goes to the web search link instead.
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

    override fun getItemCount(): Int = bankList.size
}
