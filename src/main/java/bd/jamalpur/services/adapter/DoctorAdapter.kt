/*
 * Shows a fixed list of doctors as RecyclerView rows and opens a detail dialog for any one of
 * them. onBindViewHolder fills each recycled DoctorViewHolder from the doctor at that position and
 * wires the photo, show-number, WhatsApp, call and more-info actions. The more-info action calls
 * showDoctorDetailsDialog, which builds a new Dialog, fills it from the same doctor and repeats
 * the photo, WhatsApp and call actions. Every click listener captures the doctor from its own
 * bind, and each bind replaces the row's listeners, so a recycled row acts only for the doctor it
 * currently shows.
 */
package bd.jamalpur.services.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.PhotoViewActivity
import bd.jamalpur.services.R
import bd.jamalpur.services.model.Doctor
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * The list is held by reference and never copied, so the row count and contents follow whatever
 * the caller's list holds.
 */
class DoctorAdapter(private val doctors: List<Doctor>) : 
    RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder>() {

    /**
     * Looks up every child view once when the row is created, so binding never searches the view
     * tree again.
     */
    class DoctorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDoctorPhoto: ImageView = itemView.findViewById(R.id.ivDoctorPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvDoctorName)
        val tvDegree: TextView = itemView.findViewById(R.id.tvDegree)
        val tvSpecialization: TextView = itemView.findViewById(R.id.tvSpecialization)
        val tvHospital: TextView = itemView.findViewById(R.id.tvHospital)
        val tvSchedule: TextView = itemView.findViewById(R.id.tvSchedule)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnWhatsApp: LinearLayout = itemView.findViewById(R.id.btnWhatsApp)
        val btnMoreInfo: LinearLayout = itemView.findViewById(R.id.btnMoreInfo)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_doctor, parent, false)
        return DoctorViewHolder(view)
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        // Position comes from RecyclerView and is within 0 until getItemCount(), so this index
        // cannot go out of range while the list is unchanged.
        val doctor = doctors[position]

        // Load image with click to view
        if (doctor.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(doctor.imageUrl)
                .placeholder(R.drawable.doctor)
                .error(R.drawable.doctor)
                .into(holder.ivDoctorPhoto)

            // Click to view full photo
            holder.ivDoctorPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", doctor.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Cancels any image request still pending from this row's previous doctor, so that
            // late load cannot replace the default picture.
            Glide.with(holder.itemView.context).clear(holder.ivDoctorPhoto)
            holder.ivDoctorPhoto.setImageResource(R.drawable.doctor)
            // Removes the previous doctor's listener; otherwise a recycled row with no photo would
            // still open someone else's image.
            holder.ivDoctorPhoto.setOnClickListener(null)
        }

        // Basic info
        holder.tvName.text = doctor.name
        holder.tvSpecialization.text = doctor.specialization

        // Degree (show only if not empty)
        if (doctor.degree.isNotEmpty()) {
            holder.tvDegree.visibility = View.VISIBLE
            // A blank degree hides the whole line, so the label prefix never appears on its own.
            holder.tvDegree.text = "ডিগ্রীঃ ${doctor.degree}"
        } else {
            holder.tvDegree.visibility = View.GONE
        }

        holder.tvHospital.text = doctor.hospital
        holder.tvSchedule.text = doctor.schedule

        // Show/Hide Number Button
        // Reset on every bind so a recycled row starts with the number hidden and the show label.
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
        // Setting a new listener replaces the one from the previous bind, so the lambda always
        // uses this bind's doctor.
        holder.btnShowNumber.setOnClickListener {
            // The toggle reads the row's current visibility, not a stored flag.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                // The number text is only set when it is revealed, so a shown number is always
                // this row's doctor's.
                holder.tvPhone.text = "📞 ${doctor.phone}"
                holder.btnShowNumber.text = "নাম্বার লুকান"
            }
        }

        // WhatsApp Button
        holder.btnWhatsApp.setOnClickListener {
            // Strips a leading "+88", dashes and spaces, then the URL adds "88" back. For example
            // "+88 01-23" becomes "0123", and the link becomes wa.me/880123.
            val phone = doctor.phone.replace("+88", "").replace("-", "").replace(" ", "")
            val message = "হ্যালো, আমি ${doctor.name} ডাক্তারের সাথে যোগাযোগ করতে চাই।"
            // Uri.encode percent-escapes the Bengali message so it survives as a single query
            // parameter.
            val url = "https://wa.me/88$phone?text=${Uri.encode(message)}"
            
            // ACTION_VIEW on the https link lets the system choose WhatsApp or a browser to handle
            // it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            holder.itemView.context.startActivity(intent)
        }

        // More Info Button - Opens Doctor Details Dialog
        holder.btnMoreInfo.setOnClickListener {
            showDoctorDetailsDialog(holder.itemView.context, doctor)
        }

        // Call Button
        holder.btnCall.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call
            // itself, so it needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${doctor.phone}")
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Item count is the raw list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = doctors.size

    // Doctor Details Dialog
    private fun showDoctorDetailsDialog(context: Context, doctor: Doctor) {
        // A new Dialog is created on every tap. Nothing is reused, so each opening shows only the
        // doctor that was passed in.
        val dialog = Dialog(context)
        // The title feature has to be requested before setContentView, or the window will not
        // accept it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_doctor_details)
        // With a transparent window background, only the content layout's own background shows.
        // MATCH_PARENT width then stretches the dialog across the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // These views are looked up inside the dialog's own layout, not the row's. The IDs match
        // the row's, but they are different views.
        val ivDoctorPhoto = dialog.findViewById<ImageView>(R.id.ivDoctorPhoto)
        val tvName = dialog.findViewById<TextView>(R.id.tvDoctorName)
        val tvSpecialization = dialog.findViewById<TextView>(R.id.tvSpecialization)
        val tvDegree = dialog.findViewById<TextView>(R.id.tvDegree)
        val tvPhone = dialog.findViewById<TextView>(R.id.tvPhone)
        val tvHospital = dialog.findViewById<TextView>(R.id.tvHospital)
        val tvSchedule = dialog.findViewById<TextView>(R.id.tvSchedule)
        val btnClose = dialog.findViewById<ImageButton>(R.id.btnClose)
        val btnWhatsApp = dialog.findViewById<LinearLayout>(R.id.btnWhatsApp)
        val btnCall = dialog.findViewById<LinearLayout>(R.id.btnCall)
        val cardDegree = dialog.findViewById<MaterialCardView>(R.id.cardDegree)
        val cardHospital = dialog.findViewById<MaterialCardView>(R.id.cardHospital)
        val layoutSchedule = dialog.findViewById<LinearLayout>(R.id.layoutSchedule)

        // Load Doctor Image
        if (doctor.imageUrl.isNotEmpty()) {
            Glide.with(context)
                .load(doctor.imageUrl)
                .placeholder(R.drawable.doctor)
                .error(R.drawable.doctor)
                .into(ivDoctorPhoto)

            // Click to view full photo
            ivDoctorPhoto.setOnClickListener {
                val intent = Intent(context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", doctor.imageUrl)
                context.startActivity(intent)
            }
        } else {
            ivDoctorPhoto.setImageResource(R.drawable.doctor)
        }

        // Set Basic Info
        tvName.text = doctor.name
        tvSpecialization.text = doctor.specialization
        // Unlike the row, the dialog shows the phone number straight away, with no reveal toggle.
        tvPhone.text = doctor.phone

        // Degree (hide if empty)
        if (doctor.degree.isNotEmpty()) {
            cardDegree.visibility = View.VISIBLE
            tvDegree.text = doctor.degree
        } else {
            cardDegree.visibility = View.GONE
        }

        // Hospital & Schedule (hide if both empty)
        if (doctor.hospital.isEmpty() && doctor.schedule.isEmpty()) {
            cardHospital.visibility = View.GONE
        } else {
            cardHospital.visibility = View.VISIBLE

            tvHospital.text = doctor.hospital

            // Schedule (hide if empty)
            if (doctor.schedule.isNotEmpty()) {
                layoutSchedule.visibility = View.VISIBLE
                tvSchedule.text = doctor.schedule
            } else {
                layoutSchedule.visibility = View.GONE
            }
        }

        // Close Button
        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // WhatsApp Button
        btnWhatsApp.setOnClickListener {
            // Same number cleanup and link format as the row's WhatsApp action.
            val phone = doctor.phone.replace("+88", "").replace("-", "").replace(" ", "")
            val message = "হ্যালো, আমি ${doctor.name} ডাক্তারের সাথে যোগাযোগ করতে চাই।"
            val url = "https://wa.me/88$phone?text=${Uri.encode(message)}"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }

        // Call Button
        btnCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${doctor.phone}")
            context.startActivity(intent)
        }

        // Shown only after every view and listener has been set, so the dialog never appears half
        // filled.
        dialog.show()
    }
}
