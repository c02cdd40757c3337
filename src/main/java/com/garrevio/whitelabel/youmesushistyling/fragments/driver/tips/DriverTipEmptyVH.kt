/*
 * Holds the placeholder row shown when there are no tips.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DriverTipEmptyVH(
    val view: View
) :
    RecyclerView.ViewHolder(view)
