/*
 * Shows a fixed list of electronics shops in a RecyclerView, inflating one item_electronics row
 * per shop and filling it from the Electronics at that position. Each bind resets the row's image,
 * phone visibility and click listeners, because holders are recycled between positions and would
 * otherwise keep the previous shop's state. The phone number starts hidden behind a toggle button.
 * The call and map rows hand off to other apps through implicit intents, while tapping the photo
 * opens PhotoViewActivity with the image URL.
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
import bd.jamalpur.services.model.Electronics

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class ElectronicsAdapter(private val electronicsList: List<Electronics>) :
    RecyclerView.Adapter<ElectronicsAdapter.ElectronicsViewHolder>() {

    /**
     * Finds every child view once, when the row is inflated, so that binding only assigns values
     * instead of calling findViewById each time.
     */
    class ElectronicsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivElectronicsPhoto: ImageView = itemView.findViewById(R.id.ivElectronicsPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvElectronicsName)
        val tvOwner: TextView = itemView.findViewById(R.id.tvOwner)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvProducts: TextView = itemView.findViewById(R.id.tvProducts)
        val tvBrands: TextView = itemView.findViewById(R.id.tvBrands)
        val tvServices: TextView = itemView.findViewById(R.id.tvServices)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectronicsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_electronics, parent, false)
        return ElectronicsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ElectronicsViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, so this index stays within
        // electronicsList.
        val shop = electronicsList[position]
        
        // An empty imageUrl skips loading entirely. circleCrop makes the photo round, and the shop
        // icon shows both while the image loads and if the load fails.
        if (shop.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(shop.imageUrl)
                .placeholder(R.drawable.ic_electronics)
                .error(R.drawable.ic_electronics)
                .circleCrop()
                .into(holder.ivElectronicsPhoto)
            
            // Only set when there is an image; the other branch clears it, so a recycled holder
            // can't open the previous shop's picture.
            holder.ivElectronicsPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", shop.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Clearing cancels any Glide request still pending on this recycled view. Without it,
            // a slow load started for an earlier shop could finish after the fallback icon is set
            // and replace it.
            Glide.with(holder.itemView.context).clear(holder.ivElectronicsPhoto)
            holder.ivElectronicsPhoto.setImageResource(R.drawable.ic_electronics)
            holder.ivElectronicsPhoto.setOnClickListener(null)
        }

        holder.tvName.text = shop.name
        holder.tvOwner.text = "মালিক: ${shop.owner}"
        holder.tvAddress.text = shop.address
        holder.tvProducts.text = shop.products
        holder.tvBrands.text = shop.brands
        holder.tvServices.text = shop.services
        holder.tvPhone.text = shop.phone
        // Every bind hides the number again and restores the label used while it is hidden, so a
        // row recycled while showing a number starts out hidden.
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.visibility = View.VISIBLE
        holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"

        holder.btnShowNumber.setOnClickListener {
            // The toggle reads the current visibility instead of keeping a flag. The state lives
            // only in the views, and the next bind resets it.
            if (holder.tvPhone.visibility == View.VISIBLE) {
                holder.tvPhone.visibility = View.GONE
                holder.btnShowNumber.text = "নাম্বার দেখতে ক্লিক করুন"
            } else {
                holder.tvPhone.visibility = View.VISIBLE
                holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            }
        }

        // Calling also reveals the number and sets the label used while it is visible, which keeps
        // the toggle consistent. ACTION_DIAL opens the dialer with the number filled in but does
        // not place the call.
        holder.btnCall.setOnClickListener {
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${shop.phone}")
            holder.itemView.context.startActivity(intent)
        }

        holder.btnMap.setOnClickListener {
            // A stored mapUrl is opened as given, by whatever app handles it. Otherwise the shop's
            // name and address become a search query.
            if (shop.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shop.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                // Uri.encode escapes commas and spaces. For example, name "A" and address "B Road"
                // give "A%2C%20B%20Road".
                val query = Uri.encode("${shop.name}, ${shop.address}")
                // A geo URI with 0,0 coordinates and a q parameter asks for a search instead of a
                // fixed point, and setPackage limits the intent to the Maps app.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                intent.setPackage("com.google.android.apps.maps")
                // resolveActivity returns null when no matching Maps activity exists. In that case
                // the same encoded query goes to the web search URL, for a browser to handle.
                if (intent.resolveActivity(holder.itemView.context.packageManager) != null) {
                    holder.itemView.context.startActivity(intent)
                } else {
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$query"))
                    holder.itemView.context.startActivity(browserIntent)
                }
            }
        }
    }

    override fun getItemCount(): Int = electronicsList.size
}
