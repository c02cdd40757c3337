/*
 * Wraps one element of an item's detail section, built from its JSON form: a type parsed by
 * ItemDetailElementType.fromString, optional text, and a list of table rows, each converted to an
 * ItemDetailRow.
 */
package com.garrevio.whitelabel.models.categories.itemdetails;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailElement
{
	private ItemDetailElementType type;
	private String text;
	private List<ItemDetailRow> rows;

	public ItemDetailElement(final UCGetCategoriesAndItems.JItemDetailElement jItemDetailElement)
	{
		this.type = ItemDetailElementType.fromString(jItemDetailElement.type);
		this.text = jItemDetailElement.text;
		// Rows start empty and stay empty when the JSON has none, so getRows never returns null.
		this.rows = new ArrayList<>();

		if (jItemDetailElement.rows != null && jItemDetailElement.rows.length > 0)
		{
			for (final UCGetCategoriesAndItems.JItemDetailElementRow row : jItemDetailElement.rows)
			{
				this.rows.add(new ItemDetailRow(row));
			}
		}
	}

	public ItemDetailElementType getType()
	{
		return type;
	}

	public String getText()
	{
		return text;
	}

	public List<ItemDetailRow> getRows()
	{
		return rows;
	}
}
