/*
 * Shows store types as rows, each with a label and a tinted checkbox, and flips an item's selected
 * flag when its row is tapped. The adapter keeps the caller's list itself rather than a copy. Taps
 * and clearSelectionFromItems change the StoreTypeItem objects in place, so getStoreTypeItems
 * always returns the current selection. Each bind sets the text, tint and checkbox image again. A
 * change shows on screen only after notifyItemChanged or notifyDataSetChanged rebinds the row.
 */
package com.garrevio.whitelabel.fragments.cuisinepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

import java.util.List;

public class CuisinePickerAdapter extends RecyclerView.Adapter<CuisinePickerAdapter.ViewHolder> {
	/**
	 * Finds the label and checkbox views once per inflated row, so binding does not search the
	 * view tree each time.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView tvLabel;

		public ImageView ivCheckBox;

		public ViewHolder(View itemView) {
			super(itemView);
			tvLabel = itemView.findViewById(R.id.tvLabel);
			ivCheckBox = itemView.findViewById(R.id.ivCheckbox);
		}
	}

	/**
	 * Same list object the caller passed in, so changes here are visible to the caller. It may be
	 * null, which getItemCount reports as zero rows.
	 */
	private final List<StoreTypeItem> storeTypeItems;
	/**
	 * Packed color int used as the tint for every checkbox image.
	 */
	private final int checkboxColor;

	public CuisinePickerAdapter(List<StoreTypeItem> storeTypeItems, int checkboxColor) {
		this.storeTypeItems = storeTypeItems;
		this.checkboxColor = checkboxColor;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		// Inflate the custom layout
		View contactView = inflater.inflate(R.layout.cuisine_picker_list_item, parent, false);

		// Return a new holder instance
		return new ViewHolder(contactView);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// Get the data model based on position
		StoreTypeItem storeTypeItem = storeTypeItems.get(position);

		// Set item views based on your views and data model
		TextView textView = holder.tvLabel;
		Context context = holder.itemView.getContext();
		// The item's name and count fill the resource's format arguments in that order, name
		// first.
		String label = context.getString(R.string.store_type_filter_list_item_label, storeTypeItem.getTypeName(), storeTypeItem.getTypeCount());
		textView.setText(label);

		// Set color
		holder.ivCheckBox.setImageTintList(ColorStateList.valueOf(checkboxColor));

		// Set checkbox state
		if (storeTypeItem.isSelected()) {
			holder.ivCheckBox.setImageResource(R.drawable.ic_check_box_ticked);
		} else {
			holder.ivCheckBox.setImageResource(R.drawable.ic_check_box_not_ticked);
		}

		// On click listener
		holder.itemView.setOnClickListener(view -> {
			// Flips the stored flag, then rebinds this row so the checkbox image is picked again
			// from isSelected.
			storeTypeItems.get(position).setSelected(!storeTypeItem.isSelected());
			notifyItemChanged(position);
		});
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows instead of throwing.
		return storeTypeItems != null ? storeTypeItems.size() : 0;
	}

	public List<StoreTypeItem> getStoreTypeItems() {
		return storeTypeItems;
	}

	/**
	 * Unticks every item in place and rebinds all rows, because any row may have changed.
	 */
	public void clearSelectionFromItems() {
		for (StoreTypeItem storeTypeItem : storeTypeItems) {
			storeTypeItem.setSelected(false);
		}
		notifyDataSetChanged();
	}
}
