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
import bd.jamalpur.services.model.Shop
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * Binds a fixed list of shops to cards with a photo, the shop's details, a phone number that is
 * hidden until asked for, and call and map actions.
 */
class ShopAdapter(private val shopList: List<Shop>) :
    RecyclerView.Adapter<ShopAdapter.ShopViewHolder>() {

    /**
     * Looks up every row view once when the holder is created, so binding a recycled row does no
     * tree search.
     */
    class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivShopPhoto: ImageView = itemView.findViewById(R.id.ivShopPhoto)
        val tvName: TextView = itemView.findViewById(R.id.tvShopName)
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        val tvTiming: TextView = itemView.findViewById(R.id.tvTiming)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val btnShowNumber: MaterialButton = itemView.findViewById(R.id.btnShowNumber)
        val btnCall: LinearLayout = itemView.findViewById(R.id.btnCall)
        val btnMap: LinearLayout = itemView.findViewById(R.id.btnMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        // The parent is passed so item_shop gets its layout params, but attach stays false because
        // RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop, parent, false)
        return ShopViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        // position stays below shopList.size because getItemCount reports that size and the
        // adapter never changes the list.
        val shop = shopList[position]

        if (shop.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(shop.imageUrl)
                .placeholder(R.drawable.store)
                .error(R.drawable.store)
                .circleCrop()
                .into(holder.ivShopPhoto)

            // Opens the full-size photo; PhotoViewActivity reads it from the "IMAGE_URL" extra.
            holder.ivShopPhoto.setOnClickListener {
                val intent = Intent(holder.itemView.context, PhotoViewActivity::class.java)
                intent.putExtra("IMAGE_URL", shop.imageUrl)
                holder.itemView.context.startActivity(intent)
            }
        } else {
            // Cancels any load still pending for this view, so a previous shop's photo cannot land
            // on top of the placeholder.
            Glide.with(holder.itemView.context).clear(holder.ivShopPhoto)
            holder.ivShopPhoto.setImageResource(R.drawable.store)
            // Cleared so a recycled row does not keep opening a previous shop's photo.
            holder.ivShopPhoto.setOnClickListener(null)
        }

        holder.tvName.text = shop.name
        holder.tvCategory.text = shop.category

        if (shop.timing.isNotEmpty()) {
            holder.tvTiming.text = "🕒 ${shop.timing}"
            // Set in both branches because a recycled row may have hidden this line earlier.
            holder.tvTiming.visibility = View.VISIBLE
        } else {
            holder.tvTiming.visibility = View.GONE
        }

        holder.tvAddress.text = shop.address
        holder.tvDescription.text = shop.description
        holder.tvPhone.text = shop.phone

        // Reset phone number visibility for recycled views
        holder.tvPhone.visibility = View.GONE
        holder.btnShowNumber.visibility = View.VISIBLE
        // The text is reset along with the visibility, or a recycled row could show the hide
        // wording while its number is hidden.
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
            // Also sets the hide wording, so a later press of the show button hides the number
            // that the call made visible.
            holder.tvPhone.visibility = View.VISIBLE
            holder.btnShowNumber.text = "নাম্বার লুকাতে ক্লিক করুন"
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${shop.phone}")
            holder.itemView.context.startActivity(intent)
        }

        holder.btnMap.setOnClickListener {
            // A stored map link takes priority; otherwise a search is built from name and address.
            if (shop.mapUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shop.mapUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                // Encoding keeps name and address in one query value; "Shop A, Road 1" becomes
                // "Shop%20A%2C%20Road%201".
                val query = Uri.encode("${shop.name}, ${shop.address}")
                // Coordinates 0,0 with a q parameter ask the map app to search by the text instead
                // of showing a point.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
                // Restricting the intent to one package makes resolveActivity return null when
                // that app is absent.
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

    override fun getItemCount(): Int = shopList.size
}
