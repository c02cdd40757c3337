/*
 * Binds one store row: it sets the store name and attaches a fresh DriverTipChildAdapter over that
 * store's tips. It passes the shared listener down so that taps on child rows reach the same
 * listener as the rest of the screen.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips

import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.databinding.DriverTipParentVhBinding
import com.garrevio.whitelabel.youmesushistyling.models.DriverTip

class DriverTipParentVH(
    private val binding: DriverTipParentVhBinding,
    private val tipListener: DriverTipListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tip: DriverTip) {

        binding.tvStoreName.text = tip.storeName
        val adapter = DriverTipChildAdapter(tip.tips, tipListener)
        binding.rvDriverTipsByStore.adapter = adapter

    }

}
