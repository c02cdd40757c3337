/*
 * Feeds basket items to a list with a drop-down, always starting with a null placeholder row.
 * updateData replaces the rows and notifies observers, and getView and getDropDownView then build
 * the same label from each item, or a prompt for the placeholder. Only drop-down rows for real
 * items get a click handler, which passes the item to the listener.
 */
package com.garrevio.whitelabel.fragments.complexitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.models.basket.BasketItem

class PreviousPharmacistsAnswersAdapter(
        context: Context,
        private val listener: PreviousPharmacistsAnswersListener)
    : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val data: MutableList<BasketItem?> = mutableListOf()

    fun updateData(newData: List<BasketItem>) {
        data.clear()
        // The null placeholder sits at index 0, so getCount is newData.size + 1: three items give
        // four rows, and an empty list still gives one row.
        data.add(null)
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): BasketItem? {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        val basketItem = data[position]
        // The placeholder row, or an item with no itemId, reports -1.
        return basketItem?.itemId?.toLong() ?: -1L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled convertView is reused; otherwise the row is inflated without being attached
        // to the parent, as an adapter must return it detached.
        if (view == null) {
            view = inflater.inflate(R.layout.previous_pharmacists_answers, parent, false)
        }
        getItem(position).let { basketItem ->
            var shortDescription = "Select another item in basket"
            // With description "Ibuprofen" and user name "U", the label is "Ibuprofen (U)"; a null
            // description keeps the prompt even when a user name exists.
            basketItem?.shortDescription?.let { shortDescriptionString ->
                shortDescription = shortDescriptionString
                basketItem.medicineUserName?.let { medicineUserName ->
                    shortDescription = "$shortDescriptionString (${medicineUserName})"
                }
            }

            view?.let {
                it.findViewById<TextView>(R.id.pharmacistsAnswer).text = shortDescription
            }
        }

        // The view cannot be null here, because it was inflated whenever convertView was null.
        return view!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.previous_pharmacists_answers, parent, false)
        }

        getItem(position).let { basketItem ->
            var shortDescription = "Select another item in basket"
            basketItem?.shortDescription?.let { shortDescriptionString ->
                shortDescription = shortDescriptionString
                basketItem.medicineUserName?.let { medicineUserName ->
                    shortDescription = "$shortDescriptionString (${medicineUserName})"
                }
            }

            view?.let {
                if (basketItem != null) {
                    it.findViewById<TextView>(R.id.pharmacistsAnswer).text = shortDescription
                    it.setOnClickListener {
                        listener.answerSelected(basketItem)
                    }
                } else {
                    it.findViewById<TextView>(R.id.pharmacistsAnswer).text = shortDescription
                    // Rows are recycled, so the placeholder must drop a click handler left by a
                    // real item that used this view before.
                    it.setOnClickListener(null)
                }
            }
        }

        return view!!
    }
}
