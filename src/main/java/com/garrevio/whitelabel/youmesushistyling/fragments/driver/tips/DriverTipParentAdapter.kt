/*
 * Shows one row per store, each holding its own nested tip list, or a single placeholder row when
 * there is no data. setData replaces the whole list and redraws it. Both the item count and the
 * view type depend only on whether the list is empty.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.databinding.DriverTipParentVhBinding
import com.garrevio.whitelabel.youmesushistyling.models.DriverTip

class DriverTipParentAdapter(
    private val tipListener: DriverTipListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<DriverTip> = mutableListOf()

    companion object {
        const val TYPE_TIPS = 0
        const val TYPE_EMPTY = 1
    }

    /**
     * A null list is treated as empty, which leads to the placeholder row.
     */
    fun setData(tips: List<DriverTip>?) {
        val data = tips ?: listOf()
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DriverTipParentVhBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val view = LayoutInflater.from(parent.context).inflate(R.layout.driver_tip_empty_vh, parent, false)
        // Any type other than TYPE_TIPS gets the placeholder holder.
        return when (viewType) {
            TYPE_TIPS -> DriverTipParentVH(binding, tipListener)
            else -> DriverTipEmptyVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_TIPS -> {
                val obj = items[position]
                (holder as DriverTipParentVH).bind(obj)
            }
            else -> {
                (holder as DriverTipEmptyVH)
            }
        }
    }

    // One extra row for the empty view when there are no tips
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 1 else items.size
    }

    /**
     * The type ignores position. An empty list makes its single row TYPE_EMPTY; otherwise every
     * row is TYPE_TIPS.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.size == 0 -> TYPE_EMPTY
            else -> TYPE_TIPS
        }
    }
}
