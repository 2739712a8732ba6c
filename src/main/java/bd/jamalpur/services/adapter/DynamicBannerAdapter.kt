/*
 * Feeds a banner carousel that appears endless by reporting a huge item count and mapping each
 * position back onto the real banners with a modulo. Remote banners, loaded by Glide, take
 * priority. The drawable resource IDs in defaultBanners are used only when the remote list is
 * empty. Both lists are fixed at construction.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.R
import bd.jamalpur.services.model.Banner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DynamicBannerAdapter(
    private val banners: List<Banner>,
    private val defaultBanners: List<Int> = emptyList()
) : RecyclerView.Adapter<DynamicBannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.bannerImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // For example, with 3 banners, position 7 maps to 7 % 3 = 1. The divisor is never zero
        // here, because a zero count makes getItemCount return 0 and no bind happens.
        val actualPosition = position % getActualItemCount()
        
        // Remote banners win whenever any exist. The defaults hold drawable IDs and are set
        // directly, without Glide.
        if (banners.isNotEmpty()) {
            val banner = banners[actualPosition]
            Glide.with(holder.itemView.context)
                .load(banner.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache everything
                .placeholder(R.drawable.banner_jamalpur)
                .error(R.drawable.banner_jamalpur) // Error fallback
                .into(holder.imageView)
        } else if (defaultBanners.isNotEmpty()) {
            holder.imageView.setImageResource(defaultBanners[actualPosition])
        }
    }

    // Infinite loop: positions wrap around the real banner count
    override fun getItemCount(): Int {
        // Int.MAX_VALUE lets the pager keep advancing without reaching an end.
        return if (getActualItemCount() == 0) 0 else Int.MAX_VALUE
    }

    private fun getActualItemCount(): Int {
        // This is the real banner count used as the modulo divisor: the remote size if any exist,
        // otherwise the default size.
        return if (banners.isNotEmpty()) banners.size else defaultBanners.size
    }
}
