/*
 * Builds an item's detail section from JSON: a header and an ordered list of ItemDetailElement,
 * one for each JSON element.
 */
package com.garrevio.whitelabel.models.categories.itemdetails;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

import java.util.ArrayList;
import java.util.List;

public class ItemDetails
{
	private String header;
	private List<ItemDetailElement> elements;

	public ItemDetails(final UCGetCategoriesAndItems.JItemDetails jItemDetails)
	{
		this.header = jItemDetails.header;
		// Starts empty so getElements returns an empty list, never null, when the JSON has no
		// elements.
		this.elements = new ArrayList<>();

		if (jItemDetails.elements != null && jItemDetails.elements.length > 0)
		{
			for (final UCGetCategoriesAndItems.JItemDetailElement element : jItemDetails.elements)
			{
				this.elements.add(new ItemDetailElement(element));
			}
		}
	}

	public String getHeader()
	{
		return header;
	}

	public List<ItemDetailElement> getElements()
	{
		return elements;
	}
}
