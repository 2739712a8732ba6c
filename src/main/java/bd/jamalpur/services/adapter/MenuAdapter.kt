/*
 * Shows a replaceable list of MenuItem rows, each with an icon and a title. A tap on a row hands
 * that row's item to the callback given at construction.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.jamalpur.services.R
import bd.jamalpur.services.model.MenuItem

class MenuAdapter(
    private var menuItems: List<MenuItem>,
    private val onItemClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    fun updateList(newItems: List<MenuItem>) {
        // The given list is stored as is, not copied.
        menuItems = newItems
        // Every row is rebound, since no finer change is reported.
        notifyDataSetChanged()
    }

    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view with id tvMenuIcon must be an ImageView in item_menu.
         */
        val ivIcon: ImageView = itemView.findViewById(R.id.tvMenuIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvMenuTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = menuItems[position]
        holder.ivIcon.setImageResource(item.icon)
        holder.tvTitle.text = item.title
        // Each bind replaces the listener, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = menuItems.size
}
