/*
 * Lays out browser shortcuts as clickable cards followed by one extra add tile, and reports taps
 * through the three callbacks the caller supplies. The view type of a position decides which
 * layout is inflated and which holder binds it. Positions inside the list are shortcuts, and the
 * one after them is the add tile. updateList swaps the list and redraws every row.
 */
package bd.jamalpur.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.jamalpur.services.R
import bd.jamalpur.services.model.BrowserShortcut
import com.google.android.material.card.MaterialCardView

class BrowserShortcutAdapter(
    private var shortcuts: List<BrowserShortcut>,
    private val onShortcutClick: (BrowserShortcut) -> Unit,
    private val onAddClick: () -> Unit,
    private val onLongClick: (BrowserShortcut) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view type codes are returned by getItemViewType, and onCreateViewHolder picks the
         * layout by them.
         */
        private const val TYPE_SHORTCUT = 0
        private const val TYPE_ADD = 1
    }

    fun updateList(newList: List<BrowserShortcut>) {
        shortcuts = newList
        notifyDataSetChanged()
    }

    /**
     * With 3 shortcuts, positions 0 to 2 get TYPE_SHORTCUT and position 3 gets TYPE_ADD.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < shortcuts.size) TYPE_SHORTCUT else TYPE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SHORTCUT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_browser_shortcut, parent, false)
            ShortcutViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_browser_shortcut_add, parent, false)
            AddViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShortcutViewHolder) {
            // The index stays in range because only positions below shortcuts.size are given a
            // ShortcutViewHolder.
            val shortcut = shortcuts[position]
            holder.bind(shortcut)
            holder.itemView.setOnClickListener { onShortcutClick(shortcut) }
            // Returning true marks the long press as handled, so it does not also fire the plain
            // click.
            holder.itemView.setOnLongClickListener { 
                onLongClick(shortcut)
                true 
            }
        } else if (holder is AddViewHolder) {
            holder.itemView.setOnClickListener { onAddClick() }
        }
    }

    /**
     * The count is one more than the list to make room for the add tile, so an empty list still
     * shows the add tile alone.
     */
    override fun getItemCount(): Int = shortcuts.size + 1

    class ShortcutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvIcon: TextView = itemView.findViewById(R.id.tvShortcutIcon)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvShortcutTitle)
        private val card: MaterialCardView = itemView.findViewById(R.id.cardShortcut)

        fun bind(shortcut: BrowserShortcut) {
            tvIcon.text = shortcut.iconText
            tvTitle.text = shortcut.title
            // The color is passed straight to the card as a color int.
            card.setCardBackgroundColor(shortcut.color)
        }
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
