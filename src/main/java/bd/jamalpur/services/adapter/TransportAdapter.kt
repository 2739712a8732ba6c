/*
 * Shows transport operators as cards with a photo, type, route, schedule, fare and phone number,
 * from a fixed list passed to the constructor. onBindViewHolder fills a reused holder and replaces
 * all its click handlers, each capturing that position's transport. The show-number button, the
 * call button and the holder's tvPhone visibility share one piece of state: the number is written
 * at bind time, and only its visibility changes. The SMS handler tries one intent and falls back
 * to a second one if starting the first throws.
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
import bd.jamalpur.services.model.Transport
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class TransportAdapter(private val transports: List<Transport>) :
    RecyclerView.Adapter<TransportAdapter.TransportViewHolder>() {

    /**
     * Looks up the item_transport views once per holder; btnCall and btnSms are layouts used as
     * tap targets.
     */
    class TransportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTransportPhoto: ImageView = itemView.findViewById(R.id.ivTransportPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvTransportName)
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvRoute: TextView = itemView.findViewById(R.id.tvRoute)
        val tvSchedule: TextView = itemView.findViewById(R.id.tvSchedule)
        val tvFare: TextView = itemView.findViewById(R.id.tvFare)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnSms: LinearLayout = itemView.findViewById(R.id.btnSms)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transport, parent, false)
        return TransportViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransportViewHolder, position: Int) {
        val transport = transports[position]

        // circleCrop makes the photo round; a tap hands the URL to PhotoViewActivity under the
        // IMAGE_URL key.
        if (transport.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(transport.imageUrl)
                .placeholder(R.drawable.vehicles)
                .error(R.drawable.vehicles)
                .circleCrop()
                .into(holder.ivTransportPhoto)
            
            holder.ivTransportPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", transport.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Cancels a pending load from this holder's previous row and removes its photo
            // handler, so a recycled card neither shows nor opens the wrong image.
            Glide.with(holder.itemView.context).clear(holder.ivTransportPhoto)
            holder.ivTransportPhoto.setImageResource(R.drawable.vehicles)
            holder.ivTransportPhoto.setOnClickListener(null)
        }

        holder.tvName.text = transport.operator
        holder.tvType.text = transport.type
        holder.tvRoute.text = transport.route
        holder.tvSchedule.text = transport.schedule
        holder.tvFare.text = transport.fare
        holder.tvPhone.text = transport.phone

        // The bind resets the card to the hidden state, with the button visible and carrying the
        // reveal label, whatever an earlier row left behind.
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
        
        holder.btnShowNumber.setOnClickListener {
            // A visible number means the next tap hides it; otherwise it is shown, and the label
            // switches to the hide text.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        // Show the number and open the dialer
        holder.btnCall.setOnClickListener {
            // Calling also reveals the number and sets the hide label, so the toggle stays
            // consistent: the next show-number tap sees VISIBLE and hides it again.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${transport.phone}")
            holder.itemView.context.startActivity(intent)
        }

        // SMS button
        holder.btnSms.setOnClickListener {
            // smsto with ACTION_SENDTO targets messaging apps, and sms_body pre-fills a request
            // that mentions this transport's route.
            try {
                val smsUri = Uri.parse("smsto:${transport.phone}")
                val intent = Intent(Intent.ACTION_SENDTO, smsUri)
                intent.putExtra("sms_body",
                    "আমি ${transport.route} রুটের গাড়ির টিকেট/তথ্য সম্পর্কে জানতে চাই।")
                holder.itemView.context.startActivity(intent)
            } catch (e: Exception) {
                // If the first start throws, it tries again with ACTION_VIEW on an sms: URI
                // carrying the same body; an exception from this second start is not caught.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("sms:${transport.phone}")
                intent.putExtra("sms_body",
                    "আমি ${transport.route} রুটের গাড়ির টিকেট/তথ্য সম্পর্কে জানতে চাই।")
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount() = transports.size
}
