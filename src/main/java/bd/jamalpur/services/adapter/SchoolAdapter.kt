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
import bd.jamalpur.services.model.School
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * Binds a fixed list of schools to cards with a photo, the school's details, a phone number that is
 * hidden until asked for, and call and map actions.
 */
class SchoolAdapter(private val schoolList: List<School>) :
    RecyclerView.Adapter<SchoolAdapter.SchoolViewHolder>() {

    /**
     * Looks up the row's views once per holder, not on every bind.
     */
    class SchoolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSchoolPhoto: ImageView = itemView.findViewById(R.id.ivSchoolPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvSchoolName)
        val tvType: TextView = itemView.findViewById(R.id.tvSchoolType)
        val tvEstablished: TextView = itemView.findViewById(R.id.tvEstablished)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvFacilities: TextView = itemView.findViewById(R.id.tvFacilities)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_school, parent, false)
        return SchoolViewHolder(view)
    }

    /**
     * Rows are reused, so every view state set here must be set again on each bind, or the row
     * keeps a previous school's state.
     */
    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        val school = schoolList[position]

        if (school.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(school.imageUrl)
                .placeholder(R.drawable.school)
                .error(R.drawable.school)
                .circleCrop()
                .into(holder.ivSchoolPhoto)

            // Opens the full-size photo; PhotoViewActivity reads it from the "IMAGE_URL" extra.
            holder.ivSchoolPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", school.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Cancels any load still pending from an earlier binding, which could otherwise
            // replace the fixed drawable once it finishes.
            Glide.with(holder.itemView.context).clear(holder.ivSchoolPhoto)
            holder.ivSchoolPhoto.setImageResource(R.drawable.school)
            // Cleared so a recycled row does not keep opening a previous school's photo.
            holder.ivSchoolPhoto.setOnClickListener(null)
        }

        holder.tvName.text = school.name
        holder.tvType.text = school.type

        if (school.established.isNotEmpty()) {
            // The established value is shown after a fixed prefix.
            holder.tvEstablished.text = "স্থাপিত: ${school.established}"
            // Set in both branches because a recycled row may have hidden this line earlier.
            holder.tvEstablished.visibility = View.VISIBLE
        } else {
            holder.tvEstablished.visibility = View.GONE
        }

        holder.tvAddress.text = school.address
        holder.tvFacilities.text = school.facilities
        // The number is filled in even while hidden, so the show button and the call button only
        // change visibility.
        holder.tvPhone.text = school.phone

        // Reset phone number visibility for recycled views
        holder.tvPhone.visibility = View.GONE
        // Both the button's visibility and its text are reset, because either tap handler may have
        // changed them on a previous binding.
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        holder.btnShowNumber.setOnClickListener {
            // Toggles on the current visibility of the number, so the button text always matches
            // what is shown.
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
            // The call button reveals the number too, and updates the button text so the toggle
            // still matches.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            // The stored phone text is placed unchanged into the tel: URI.
            intent.data = Uri.parse("tel:${school.phone}")
            holder.itemView.context.startActivity(intent)
        }

        holder.btnMap.setOnClickListener {
            // A stored map link takes priority; otherwise a search is built from name and address.
            if (school.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(school.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                // Uri.encode keeps the comma, spaces and non-Latin text intact in the query. The
                // same encoded string is reused for the web address.
                val query = Uri.encode("${school.name}, ${school.address}")
                // With coordinates 0,0 and a q parameter, the geo URI asks the maps app to search
                // for the query.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                // Restricting the intent to the Google Maps package is why resolveActivity can
                // return null below.
                intent.setPackage("com.google.android.apps.maps")
                // If the maps app is not installed, the same query is opened as a web search.
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$query"))
                    holder.itemView.context.startActivity(browserIntent)
                }
            }
        }
    }

    override fun getItemCount(): Int = schoolList.size
}
