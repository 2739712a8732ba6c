/*
 * Feeds a banner carousel of drawable resource IDs that appears endless: the item count is
 * Int.MAX_VALUE and each position wraps onto the short list.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.R

class BannerAdapter(private val bannerImages: List<Int>) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.bannerImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Wraps the position: with 3 images, position 7 maps to 7 % 3 = 1, the second image.
        val actualPosition = position % bannerImages.size
        holder.imageView.setImageResource(bannerImages[actualPosition])
    }

    override fun getItemCount(): Int {
        // Returning 0 for an empty list means onBindViewHolder is never called, so the modulo
        // above never divides by zero.
        return if (bannerImages.isEmpty()) 0 else Int.MAX_VALUE
    }
}
