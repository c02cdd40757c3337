/*
 * Kinds of detail element; fromString matches exact lowercase names and returns UNKNOWN for null,
 * other casing or unlisted text.
 */
package com.garrevio.whitelabel.models.categories.itemdetails;

public enum ItemDetailElementType
{
	BULLET,
	TEXT,
	TABLE,
	UNKNOWN;

	public static ItemDetailElementType fromString(final String str)
	{
		if (str != null)
		{
			switch (str)
			{
				case "bullet":
					return ItemDetailElementType.BULLET;
				case "text":
					return ItemDetailElementType.TEXT;
				case "table":
					return ItemDetailElementType.TABLE;
			}
		}

		return ItemDetailElementType.UNKNOWN;
	}
}
