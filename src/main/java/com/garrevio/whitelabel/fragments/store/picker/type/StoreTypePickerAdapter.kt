/*
 * Keeps a replaceable list of StoreType items for a two-column grid. Each bound row loads the
 * type's image through ImageLoaderHelper and reports a tap to the listener. The layout manager
 * asks getPositionSpan how many columns each item takes.
 */
package com.garrevio.whitelabel.fragments.store.picker.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.fragments.ImageLoaderHelper
import com.garrevio.whitelabel.models.business.StoreType

class StoreTypePickerAdapter(val imageLoader: ImageLoader, val listener: StoreTypePickerListener): RecyclerView.Adapter<StoreTypePickerAdapter.StoreTypeViewHolder>() {

    /**
     * This list is only replaced through updateItems. getItemCount, onBindViewHolder and
     * getPositionSpan all read it, so positions always match the latest list.
     */
    private val items = mutableListOf<StoreType>()

    interface StoreTypePickerListener {

        fun onStoreTypeSelected(storeType: StoreType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreTypeViewHolder = StoreTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.store_type_viewholder, parent, false))

    override fun onBindViewHolder(holder: StoreTypeViewHolder, position: Int) {
        val storeType = items[position]
        ImageLoaderHelper.loadImage(imageLoader, holder.image, storeType.image, null)
        // The lambda captures the item from this bind. When a holder is recycled, the next bind
        // gives it a new listener for its new item.
        holder.itemView.setOnClickListener { listener.onStoreTypeSelected(storeType) }
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(newList: List<StoreType>) {
        items.clear()
        items.addAll(newList)
        // The contents are swapped without diffing, so the whole list is redrawn. An empty newList
        // leaves zero rows.
        notifyDataSetChanged()
    }

    // Full-width store types take both columns of the grid
    fun getPositionSpan(position: Int) = if (items[position].fullWidth) 2 else 1

    class StoreTypeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val image: ImageView = itemView.findViewById(R.id.storeTypeImage)
    }
}
