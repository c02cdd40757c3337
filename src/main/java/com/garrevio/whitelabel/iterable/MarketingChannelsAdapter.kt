/*
 * Shows marketing channels as rows holding a name and a tinted checkbox, and sends checkbox taps
 * back out by channel. A tap goes from the row's ViewHolder, which reports its position and
 * checked state through ItemClickListener, to this adapter, which looks up the item and hands it
 * to MarketingChannelsListener. updateCheckbox lets outside code set a channel's enabled flag by
 * type and redraw only that row. Lists are submitted through ListAdapter and diffed by
 * DiffCallback.
 */
package com.garrevio.whitelabel.iterable

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.internal.MDTintHelper
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.databinding.ItemListMarketingChannelsBinding

class MarketingChannelsAdapter(
    private val styleConstants: StyleConstants,
    private val listener: MarketingChannelsListener
) : ListAdapter<MarketingChannelInfo, MarketingChannelsAdapter.ViewHolder>(DiffCallback), ItemClickListener {

    // BEGIN: onBindViewHolder

    /**
     * This has nothing to do with the API layer, this is for mapping data to layout views
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Passes the adapter itself as the click listener, so every bound row reports taps through
        // onClick below.
        holder.bind(item, styleConstants, this@MarketingChannelsAdapter)
    }

    /**
     * getItem throws for a position outside the current list; ViewHolder.onClick filters out only
     * NO_POSITION before calling here.
     */
    override fun onClick(position: Int, isChecked: Boolean) {
        // checkbox click > viewHolder onClick() > listener.onClick(adapterPosition, isChecked) > listener.onChannelClicked(item, isChecked)
        listener.onChannelClicked(getItem(position), isChecked)
    }

    /**
     * Linear search by type that stops at the first match, so duplicates after it keep their
     * state; an unknown type changes nothing.
     */
    fun updateCheckbox(type: String, isChecked: Boolean) {
        val adapterCount = itemCount
        for (index in 0 until adapterCount) {
            val item = getItem(index)
            if(item.type == type){
                // Mutates the item held in the current list instead of submitting a new list, so
                // the change is not diffed; the row is redrawn only because of notifyItemChanged.
                item.isEnabled = isChecked
                notifyItemChanged(index)
                break
            }
        }
    }

    // END: onBindViewHolder

    // BEGIN: onCreateViewHolder

    /**
     * This has nothing to do with the API layer, this is for how the view holder should be created
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    // END: onCreateViewHolder

    // BEGIN: Helpers

    fun isNotificationCheckboxListed(): Boolean {
        // Returns true if any row has the notification type, and false for an empty list.
        val adapterCount = itemCount
        for (index in 0 until adapterCount) {
            val item = getItem(index)
            if(item.type == ChannelType.NOTIFICATION.type){
                return true
            }
        }
        return false
    }

    // END: Helpers

    class ViewHolder private constructor(private val binding: ItemListMarketingChannelsBinding) : RecyclerView.ViewHolder(binding.root) {
        private val marketingChannelCheckbox: CheckBox = binding.marketingChannelCheckbox
        private val marketingChannelTextView: TextView = binding.marketingChannelTextView
        /**
         * Set on every bind before a click handler exists; onClick throws if it runs on a row that
         * was never bound.
         */
        lateinit var listener: ItemClickListener

        fun bind(item: MarketingChannelInfo, styleConstants: StyleConstants, listener: ItemClickListener) {
            marketingChannelTextView.text = item.name
            // Rebinding always sets the checkbox from the item, so a recycled row does not keep
            // the previous row's state.
            marketingChannelCheckbox.isChecked = item.isEnabled
            this.listener = listener

            val color = styleConstants.COLOR_BASE_DARK.get()
            MDTintHelper.setTint(marketingChannelCheckbox, color)
            // Setting the listener replaces any earlier one, so rebinding does not stack handlers.
            // CompoundButton toggles before it calls the listener, so isChecked is already the new
            // state.
            marketingChannelCheckbox.setOnClickListener {
               onClick()
            }
        }

        fun onClick() {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
            // out; the tap is dropped then.
            if (position == RecyclerView.NO_POSITION) return
            listener.onClick(position, marketingChannelCheckbox.isChecked)
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemListMarketingChannelsBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    // BEGIN: DiffUtil

    object DiffCallback : DiffUtil.ItemCallback<MarketingChannelInfo>() {
        override fun areItemsTheSame(old: MarketingChannelInfo, new: MarketingChannelInfo): Boolean {
            // Rows are matched by display name, so two channels with the same name count as one
            // item.
            return old.name == new.name
        }
        override fun areContentsTheSame(old: MarketingChannelInfo, new: MarketingChannelInfo): Boolean {
            // Data class equality compares type, name and isEnabled, so a changed flag redraws the
            // row.
            return old == new
        }
    }

    // END: DiffUtil
}
