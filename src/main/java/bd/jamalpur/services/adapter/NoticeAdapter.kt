/*
 * Shows a fixed list of Notice records as item_notice rows with title, content, a formatted time,
 * a header styled by notice type and an optional image. The type string picks one of three styles.
 * Any value other than "emergency" or "update", including an unexpected one, gets the general
 * style. The image is loaded through Glide only when a URL is present and is hidden otherwise.
 */
package bd.jamalpur.services.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.jamalpur.services.R
import bd.jamalpur.services.model.Notice

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoticeAdapter(private val notices: List<Notice>) : RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>() {

    class NoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llHeader: LinearLayout = itemView.findViewById(R.id.llHeader)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val ivNoticeImage: ImageView = itemView.findViewById(R.id.ivNoticeImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notice, parent, false)
        return NoticeViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val notice = notices[position]
        holder.tvTitle.text = notice.title
        holder.tvContent.text = notice.content

        // The formatter uses the device's default locale, so month names and the AM/PM marker
        // follow the device language.
        val sdf = SimpleDateFormat("dd MMM, yyyy • hh:mm a", Locale.getDefault())
        // Date expects milliseconds since the epoch, so a timestamp stored in seconds would show a
        // date near 1970. The result is shown in the device's default time zone.
        holder.tvDate.text = sdf.format(Date(notice.timestamp))

        val context = holder.itemView.context

        // Matching is exact and case-sensitive, so "Emergency" gets the general style. Each branch
        // sets the background, label, text colour and icon filter, so a recycled row never keeps
        // the previous notice's style.
        when (notice.type) {
            "emergency" -> {
                holder.llHeader.setBackgroundColor(Color.parseColor("#FFEBEE"))
                holder.tvType.text = context.getString(R.string.emergency_notice)
                holder.tvType.setTextColor(Color.RED)
                holder.ivIcon.setColorFilter(Color.RED)
            }
            "update" -> {
                holder.llHeader.setBackgroundColor(Color.parseColor("#E0F2F1"))
                holder.tvType.text = context.getString(R.string.update_notice)
                holder.tvType.setTextColor(Color.parseColor("#00695C"))
                holder.ivIcon.setColorFilter(Color.parseColor("#00695C"))
            }
            else -> {
                // The general style is also the fallback for a missing or unknown type.
                holder.llHeader.setBackgroundColor(Color.parseColor("#E3F2FD"))
                holder.tvType.text = context.getString(R.string.general_notice)
                holder.tvType.setTextColor(Color.parseColor("#1565C0"))
                holder.ivIcon.setColorFilter(Color.parseColor("#1565C0"))
            }
        }

        // imageUrl may be null; a null URL and an empty one both hide the image.
        if (!notice.imageUrl.isNullOrEmpty()) {
            // Visibility is set again on every bind because a recycled holder may have been hidden
            // for an earlier notice without an image.
            holder.ivNoticeImage.visibility = View.VISIBLE
            Glide.with(holder.itemView.context)
                .load(notice.imageUrl)
                .placeholder(R.drawable.welcome_banner)
                .error(R.drawable.welcome_banner)
                .into(holder.ivNoticeImage)
        } else {
            // When the image is hidden, no load is started.
            holder.ivNoticeImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = notices.size
}
