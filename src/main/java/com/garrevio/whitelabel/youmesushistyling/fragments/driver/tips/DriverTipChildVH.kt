/*
 * Fills one tip row with the order label and with either the earned or the missed amount, showing
 * the other as zero, and reports a tap with the tip's id.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips

import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.databinding.DriverTipChildVhBinding
import com.garrevio.whitelabel.youmesushistyling.models.Tip

class DriverTipChildVH(
    private val binding: DriverTipChildVhBinding,
    private val listener: DriverTipListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tip: Tip) {
        // A positive missed amount wins. With missed 2.5 and earned 4.0, the row shows earned 0.0
        // and missed 2.5. A missed value of 0.0 or less shows the earned value and missed 0.0.
        if (tip.missed > 0.0) {
            binding.tvOrderId.text = binding.root.context
                .getString(R.string.driver_tip_order_id_label, tip.businessID)
            binding.tvTipEarned.text = binding.root.context
                .getString(R.string.driver_tip_earned_label, 0.0)
            binding.tvTipMissed.text = binding.root.context
                .getString(R.string.driver_tip_missed_label, tip.missed)
        } else {
            binding.tvOrderId.text = binding.root.context
                .getString(R.string.driver_tip_order_id_label, tip.businessID)
            binding.tvTipEarned.text = binding.root.context
                .getString(R.string.driver_tip_earned_label, tip.earned)
            binding.tvTipMissed.text = binding.root.context
                .getString(R.string.driver_tip_missed_label, 0.0)
        }

        // The listener receives tip.id rather than the businessID shown in the row.
        binding.root.setOnClickListener {
            listener.onTipClicked(tip.id)
        }
    }
}
