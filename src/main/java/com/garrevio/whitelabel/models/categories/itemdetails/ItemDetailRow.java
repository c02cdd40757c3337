/*
 * Holds the cell texts of one table row of an item detail element, copied from the JSON array into
 * a new list that is empty, never null, when the JSON has no columns.
 */
package com.garrevio.whitelabel.models.categories.itemdetails;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemDetailRow
{
	private List<String> columns;

	ItemDetailRow(final UCGetCategoriesAndItems.JItemDetailElementRow jItemDetailElementRow)
	{
		this.columns = new ArrayList<>();

		if (jItemDetailElementRow.columns != null && jItemDetailElementRow.columns.length > 0)
		{
			this.columns.addAll(Arrays.asList(jItemDetailElementRow.columns));
		}
	}

	public List<String> getColumns()
	{
		return columns;
	}
}
