/*
 * Lists a fixed set of Tip rows for one store, with each row bound by DriverTipChildVH and clicks
 * routed to the shared DriverTipListener. The list comes in through the constructor and has no
 * setter, so DriverTipParentVH builds a new adapter each time it binds a store row.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.databinding.DriverTipChildVhBinding
import com.garrevio.whitelabel.youmesushistyling.models.Tip
import java.util.ArrayList

class DriverTipChildAdapter(
    private val tips: ArrayList<Tip>,
    private val tipListener: DriverTipListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DriverTipChildVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DriverTipChildVH(binding, tipListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DriverTipChildVH.
        val obj = tips[position]
        (holder as DriverTipChildVH).bind(obj)
    }

    override fun getItemCount(): Int {
        return tips.size
    }
}
