/*
 * Shows a list of teachers in a RecyclerView, one card for each entry in a fixed list passed to
 * the constructor. onCreateViewHolder inflates the card, and the holder looks up its views once.
 * onBindViewHolder then fills those views for one position and installs click handlers that
 * capture that position's teacher. Holders are reused while scrolling, so every bind resets the
 * photo, the phone visibility and the button label, which keeps an earlier row's state from
 * carrying over. Taps can open the full photo, reveal or hide the number, open a WhatsApp chat
 * link, or open the dialer.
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
import bd.jamalpur.services.model.Teacher
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class TeacherAdapter(private val teachers: List<Teacher>) :
    RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder>() {

    /**
     * Looks up the item_teacher views once per holder, so binding a recycled card doesn't search
     * the layout again; because each property has a non-null type, a missing id fails here when
     * the holder is built.
     */
    class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTeacherPhoto: ImageView = itemView.findViewById(R.id.ivTeacherPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvTeacherName)
        val tvQualification: TextView = itemView.findViewById(R.id.tvQualification)
        val tvSubject: TextView = itemView.findViewById(R.id.tvSubject)
        val tvInstitution: TextView = itemView.findViewById(R.id.tvInstitution)
        val tvExperience: TextView = itemView.findViewById(R.id.tvExperience)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnWhatsApp: LinearLayout = itemView.findViewById(R.id.btnWhatsApp)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_teacher, parent, false)
        return TeacherViewHolder(view)
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        val teacher = teachers[position]

        // Load image using Glide
        if (teacher.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(teacher.imageUrl)
                .placeholder(R.drawable.training)
                .error(R.drawable.training)
                .into(holder.ivTeacherPhoto)
            // Only rows that have an image get this handler, and it passes the URL to
            // PhotoViewActivity under the IMAGE_URL key.
            holder.ivTeacherPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", teacher.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Clearing cancels any load still pending from this holder's previous row, so that
            // image can't arrive over the placeholder; the null listener stops a tap from opening
            // the earlier row's photo.
            Glide.with(holder.itemView.context).clear(holder.ivTeacherPhoto)
            holder.ivTeacherPhoto.setImageResource(R.drawable.training)
            holder.ivTeacherPhoto.setOnClickListener(null)
        }
        holder.tvName.text = teacher.name
        holder.tvQualification.text = teacher.qualification
        holder.tvSubject.text = teacher.subject
        holder.tvInstitution.text = teacher.institution
        // An empty experience value shows N/A instead of a blank field.
        holder.tvExperience.text = teacher.experience.ifEmpty { "N/A" }
        // Each bind starts with the number hidden and the reveal label, because a recycled holder
        // may still be showing another teacher's number.
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        // Show Number button click listener
        holder.btnShowNumber.setOnClickListener {
            // The current visibility of tvPhone serves as the toggle state; the number text is
            // only written when revealing it.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.tvPhone.text = "📞 ${teacher.phone}"
                holder.btnShowNumber.text = "নাম্বার লুকান"
            }
        }

        // WhatsApp button click listener
        holder.btnWhatsApp.setOnClickListener {
            // Removes +88, dashes and spaces, and the URL below puts 88 back in front: "+88
            // 01712-345678" becomes "01712345678", which gives wa.me/8801712345678.
            val phoneNumber = teacher.phone.replace("+88", "").replace("-", "").replace(" ", "")
            val message = "হ্যালো, আমি ${teacher.name} স্যারের সাথে যোগাযোগ করতে চাই।"
            val intent = Intent(Intent.ACTION_VIEW)
            // The greeting that names the teacher is encoded with Uri.encode, so its spaces and
            // non-ASCII letters stay intact inside the text query value.
            intent.data = Uri.parse("https://wa.me/88$phoneNumber?text=" +
                    Uri.encode(message))
            holder.itemView.context.startActivity(intent)
        }

        // Call button click listener
        holder.btnCall.setOnClickListener {
            // ACTION_DIAL only fills the dialer with the phone string as stored; the user still
            // has to place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${teacher.phone}")
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount() = teachers.size
}
