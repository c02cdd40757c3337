/*
 * Gives typed, named handles onto the colours, fonts, image paths and display settings held by an
 * AppStyleProvider, with their keys taken from integer resources. Each handle stores the provider
 * and its integer id and looks the value up only when get() is called, so it reflects whatever the
 * provider holds at that moment. Only colours fall back to a bundled colour resource when the
 * provider, its colour collection or the entry is missing; the other handles read the provider's
 * collections directly. The constructor also saves one colour to default shared preferences, which
 * the static notification-colour methods read without needing an instance.
 */
package com.garrevio.whitelabel;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.StaticDisplaySetting;

public final class StyleConstants {

	/**
	 * Shared-preferences key written by setNotificationColor and read by the two static lookups
	 * below.
	 */
	public static final String NOTIFICATION_COLOR = "notificationcolor";

	/**
	 * A colour handle whose default is resolved once at construction from the bundled colour
	 * resources, so it needs no Context later.
	 */
	public static final class StyleColor extends StyleResource<Integer> {
		private final int defaultColor;
		public StyleColor(final AppStyleProvider appStyleProvider, final int id, final int defaultColor) {
			super(appStyleProvider, id);
			this.defaultColor = defaultColor;
		}
		@Override
		public Integer get() {
			// The null checks run in order: provider, then colour collection, then entry. A
			// provider with no colours yet therefore still yields the bundled default. The entry
			// is looked up twice, once for the check and once for its color.
			if (appStyleProvider != null &&
					appStyleProvider.colours != null &&
					appStyleProvider.colours.get(id) != null)
				return appStyleProvider.colours.get(id).color;
			else
				return defaultColor;
		}
	}

	/**
	 * Reads the font name from the provider's display settings rather than from a separate font
	 * collection. The provider, the settings and the entry under id are each dereferenced, so all
	 * must be present.
	 */
	public static final class StyleFont extends StyleResource<String> {
		public StyleFont(final AppStyleProvider appStyleProvider, final int id) {
			super(appStyleProvider, id);
		}
		@Override
		public String get() {
			return appStyleProvider.staticDisplaySettings.get(id).stringValue;
		}
	}

	/**
	 * Returns the scaled image path stored under this id; the provider and its path collection
	 * must be non-null.
	 */
	public static final class StyleImage extends StyleResource<String> {
		public StyleImage(final AppStyleProvider appStyleProvider, final int id) {
			super(appStyleProvider, id);
		}
		@Override
		public String get() {
			return appStyleProvider.imageScaledPaths.get(id);
		}
	}

	/**
	 * Returns the whole setting object, or whatever the collection gives for an absent id; the
	 * helper methods further down treat a null result as not configured.
	 */
	public static final class StyleSetting extends StyleResource<StaticDisplaySetting> {
		public StyleSetting(final AppStyleProvider appStyleProvider, final int id) {
			super(appStyleProvider, id);
		}
		@Override
		public StaticDisplaySetting get() {
			return appStyleProvider.staticDisplaySettings.get(id);
		}
	}

	/**
	 * Base for all four handle kinds: it binds a provider and a lookup id, and each subclass
	 * decides which of the provider's collections get() reads.
	 */
	public static abstract class StyleResource<R> {
		protected final AppStyleProvider appStyleProvider;
		/**
		 * Public so callers can pass the key itself on, as getSplashLogoId does, instead of the
		 * resolved value.
		 */
		public final int id;

		public StyleResource(final AppStyleProvider appStyleProvider, final int id) {
			this.appStyleProvider = appStyleProvider;
			this.id = id;
		}
		public abstract R get();
	}

	/* STYLE COLORS */
	public final StyleColor COLOR_TEXT_FIELD;
	public final StyleColor COLOR_TEXT_FIELD_HINT;
	public final StyleColor COLOR_TEXT_FIELD_BACKGROUND;
	public final StyleColor COLOR_BASE_DARK;
	public final StyleColor COLOR_BASE_LIGHTER;
	public final StyleColor COLOR_FOREGROUND;
	public final StyleColor COLOR_FOREGROUND_DARKER;
	public final StyleColor COLOR_TABBAR_BACKGROUND;
	public final StyleColor COLOR_TABBAR_SELECTED;
	public final StyleColor COLOR_TABBAR_UNSELECTED;
	public final StyleColor LIST_CATEGORY_BACKGROUND;
	public final StyleColor SEGMENT_CONTROL;
	public final StyleColor NAVIGATION_BAR_TINT;
	public final StyleColor QUANTITY_LABEL_BACKGROUND;
	public final StyleColor HIGHLIGHT_INCOMPATIBLE_ITEM;
	public final StyleColor HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM;
	public final StyleColor ADD_ITEM_BUTTON;
	public final StyleColor REMOVE_ITEM_BUTTON;
	public final StyleColor DISABLED_QUANTITY_BUTTON;
	public final StyleColor COLOR_NAV_BAR;
	/* END STYLE COLORS */

	/* STYLE FONTS */
	public final StyleFont FONT_REGULAR;
	public final StyleFont FONT_BOLD;
	public final StyleFont FONT_ITALIC;
	/* END STYLE FONTS */

	/* STYLE IMAGES */
	public final StyleImage IMAGE_SPLASH_LOGO;
	public final StyleImage IMAGE_SPLASH_LOGO_LARGE;
	public final StyleImage IMAGE_CATEGORY_PLACEHOLDER;
	public final StyleImage IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER;
	public final StyleImage IMAGE_STORE_LOGO_PLACEHOLDER;
	public final StyleImage IMAGE_BANNER_PLACEHOLDER;
	public final StyleImage IMAGE_SINGLE_COLUMN_GRID_PLACEHOLDER;
	public final StyleImage IMAGE_BANNER_ADVERT_PLACEHOLDER_LOGO;
	/* END STYLE IMAGES */

	/* STYLE SETTINGS */

	public final StyleSetting USE_APP_PRODUCT_IMAGE_HEADER;
	public final StyleSetting USE_APP_DROP_DOWN_BUTTONS;
	public final StyleSetting USE_JUSTIFIED_TEXT_ALIGNMENT_IN_DESCRIPTIONS;
	public final StyleSetting COLLAPSE_OTHER_MENU_ITEMS_WHEN_EXPANDING_DESCRIPTION;
	public final StyleSetting STYLE_ACCESSORY;
	public final StyleSetting QUICK_ADD_ITEMS_HAVE_SUB_ROW;

	public final StyleSetting SHOW_CATEGORY_IMAGES;
	public final StyleSetting TAB_BUTTON_ICON_STYLE;
	public final StyleSetting BUTTON_CORNERS_OVERRIDE;
	public final StyleSetting SEARCH_FIELD_CORNERS_OVERRIDE;
	public final StyleSetting USE_LARGE_LOGO;
	public final StyleSetting USE_EQUALLY_SPACED_FORGOTTEN_PASSWORD_AND_REGISTER_BUTTONS;
	/* END STYLE SETTINGS */

	public StyleConstants(final Context c, final AppStyleProvider appStyleProvider) {
		// Every key comes from an integer resource rather than a literal, so the resource files
		// decide which provider entry each handle reads.
		final Resources res = c.getResources();

		/* STYLE COLOURS */
		COLOR_TEXT_FIELD = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_text_field_font_color), ContextCompat.getColor(c, R.color.color_id_10));
		// The colour defaults are read now, once, through ContextCompat; later theme or
		// configuration changes don't update them.
		COLOR_TEXT_FIELD_HINT = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_text_placeholder_text), ContextCompat.getColor(c, R.color.color_id_12));
		COLOR_TEXT_FIELD_BACKGROUND = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_text_field_background), ContextCompat.getColor(c, R.color.color_id_9));
		COLOR_BASE_DARK = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_base_dark), ContextCompat.getColor(c, R.color.color_id_1));
		COLOR_BASE_LIGHTER = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_base_lighter), ContextCompat.getColor(c, R.color.color_id_2));
		COLOR_FOREGROUND = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_foreground), ContextCompat.getColor(c, R.color.color_id_3));
		COLOR_FOREGROUND_DARKER = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_foreground_darker), ContextCompat.getColor(c, R.color.color_id_4));
		COLOR_TABBAR_BACKGROUND = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_tabbar_background), ContextCompat.getColor(c, R.color.color_id_16));
		COLOR_TABBAR_SELECTED = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_tabbar_selected), ContextCompat.getColor(c, R.color.color_id_17));
		COLOR_TABBAR_UNSELECTED = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_tabbar_unselected), ContextCompat.getColor(c, R.color.color_id_18));
		LIST_CATEGORY_BACKGROUND = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_list_category_background), ContextCompat.getColor(c, R.color.color_id_19));
		SEGMENT_CONTROL = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_segment_control), ContextCompat.getColor(c, R.color.color_id_26));
		NAVIGATION_BAR_TINT = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_navigation_bar_tint), ContextCompat.getColor(c, R.color.color_id_33));
		QUANTITY_LABEL_BACKGROUND = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_quantity_label_background), ContextCompat.getColor(c, R.color.color_id_41));
		HIGHLIGHT_INCOMPATIBLE_ITEM = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_highlight_incompatible_item), ContextCompat.getColor(c, R.color.color_id_38));
		HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_highlight_global_search_result_item), ContextCompat.getColor(c, R.color.color_id_39));
		ADD_ITEM_BUTTON = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_add_icon), ContextCompat.getColor(c, R.color.color_id_20));
		REMOVE_ITEM_BUTTON = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_remove_icon), ContextCompat.getColor(c, R.color.color_id_21));
		DISABLED_QUANTITY_BUTTON = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_disabled_quantity_button), ContextCompat.getColor(c, R.color.color_id_42));
		// Shares its default colour resource with NAVIGATION_BAR_TINT, though each reads its own
		// provider key.
		COLOR_NAV_BAR = new StyleColor(appStyleProvider, res.getInteger(R.integer.color_nav_bar), ContextCompat.getColor(c, R.color.color_id_33));
		/* END STYLE COLOURS */

		/* STYLE FONTS */
		FONT_REGULAR = new StyleFont(appStyleProvider, res.getInteger(R.integer.font_regular));
		FONT_BOLD = new StyleFont(appStyleProvider, res.getInteger(R.integer.font_bold));
		FONT_ITALIC = new StyleFont(appStyleProvider, res.getInteger(R.integer.font_italic));
		/* END STYLE FONTS */

		/* STYLE IMAGES */
		IMAGE_SPLASH_LOGO = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_splash_logo));
		// The large and regular splash logos are separate keys, and getSplashLogoId picks between
		// them from the USE_LARGE_LOGO setting.
		IMAGE_SPLASH_LOGO_LARGE = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_splash_logo_large));
		IMAGE_CATEGORY_PLACEHOLDER = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_category_placeholder));
		IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_multi_column_grid_placeholder));
		IMAGE_STORE_LOGO_PLACEHOLDER = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_store_logo_placeholder));
		IMAGE_BANNER_PLACEHOLDER = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_banner_placeholder));
		IMAGE_SINGLE_COLUMN_GRID_PLACEHOLDER = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_single_column_grid_placeholder));
		IMAGE_BANNER_ADVERT_PLACEHOLDER_LOGO = new StyleImage(appStyleProvider, res.getInteger(R.integer.image_banner_advert_placeholder_logo));
		/* END STYLE IMAGES */

		setNotificationColor(c, COLOR_BASE_LIGHTER);

		/* STYLE SETTINGS */
		USE_APP_PRODUCT_IMAGE_HEADER = new StyleSetting(appStyleProvider, res.getInteger(R.integer.use_app_product_image_header));
		// The setting handles are created after the notification colour has been saved. That save
		// uses only COLOR_BASE_LIGHTER, assigned above, so it doesn't depend on these.
		USE_APP_DROP_DOWN_BUTTONS = new StyleSetting(appStyleProvider, res.getInteger(R.integer.use_app_drop_down_buttons));
		USE_JUSTIFIED_TEXT_ALIGNMENT_IN_DESCRIPTIONS = new StyleSetting(appStyleProvider, res.getInteger(R.integer.use_justified_text_alignment_in_descriptions));
		COLLAPSE_OTHER_MENU_ITEMS_WHEN_EXPANDING_DESCRIPTION = new StyleSetting(appStyleProvider, res.getInteger(R.integer.collapse_other_menu_items_when_expanding_description));
		STYLE_ACCESSORY = new StyleSetting(appStyleProvider, res.getInteger(R.integer.style_accessory));
		QUICK_ADD_ITEMS_HAVE_SUB_ROW = new StyleSetting(appStyleProvider, res.getInteger(R.integer.quick_add_items_have_sub_row));
		SHOW_CATEGORY_IMAGES = new StyleSetting(appStyleProvider, res.getInteger(R.integer.show_category_images));
		TAB_BUTTON_ICON_STYLE = new StyleSetting(appStyleProvider, res.getInteger(R.integer.tab_button_icon_style));
		BUTTON_CORNERS_OVERRIDE = new StyleSetting(appStyleProvider, res.getInteger(R.integer.button_corners_override));
		SEARCH_FIELD_CORNERS_OVERRIDE = new StyleSetting(appStyleProvider, res.getInteger(R.integer.search_field_corners_override));
		USE_LARGE_LOGO = new StyleSetting(appStyleProvider, res.getInteger(R.integer.use_large_logo));
		USE_EQUALLY_SPACED_FORGOTTEN_PASSWORD_AND_REGISTER_BUTTONS = new StyleSetting(appStyleProvider, res.getInteger(R.integer.use_equally_spaced_forgotten_password_and_register_buttons));
		/* END STYLE SETTINGS */
	}

	/**
	 * Stores the colour's current get() value as a snapshot, so a later change in the provider
	 * isn't reflected until this is called again. The constructor calls it with
	 * COLOR_BASE_LIGHTER, so creating a StyleConstants refreshes the stored value. A null handle
	 * leaves any earlier value in place. apply() writes to disk asynchronously, but the in-memory
	 * preferences see the value at once.
	 */
	public static void setNotificationColor(final Context context, final StyleColor notificationColor) {
		if (notificationColor == null)
			return;
		PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
				.edit()
			.putInt(NOTIFICATION_COLOR, notificationColor.get())
			.apply();
	}

	/**
	 * Returns the stored colour, or the 0xFFFF0000 constant when nothing has been saved yet;
	 * isNotificationColorReady tells the two cases apart.
	 */
	public static int getNotificationColor(final Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
				.getInt(NOTIFICATION_COLOR, 0xFFFF0000);
	}

	/**
	 * True once setNotificationColor has stored a value, even if that value equals the fallback
	 * constant.
	 */
	public static boolean isNotificationColorReady(final Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
				.contains(NOTIFICATION_COLOR);
	}

	/**
	 * Returns null when the corner setting is absent, so callers can keep their own radius;
	 * otherwise returns the setting's doubleValue.
	 */
	public Double getButtonCornersRadius() {
		final StaticDisplaySetting buttonCornersRadius = BUTTON_CORNERS_OVERRIDE.get();
		if (buttonCornersRadius != null)
			return buttonCornersRadius.doubleValue;
		else
			return null;
	}

	/**
	 * Same pattern as getButtonCornersRadius, but reads the search-field corner setting.
	 */
	public Double getEditTextCornerRadius() {
		final StaticDisplaySetting buttonCornersRadius = SEARCH_FIELD_CORNERS_OVERRIDE.get();
		if (buttonCornersRadius != null)
			return buttonCornersRadius.doubleValue;
		else
			return null;
	}

	/**
	 * An absent setting means false, so the regular splash logo is the default.
	 */
	public boolean useLargeSplashLogo() {
		final StaticDisplaySetting useLargeLogo = USE_LARGE_LOGO.get();
		if (useLargeLogo != null) {
			return useLargeLogo.boolValue;
		} else {
			return false;
		}
	}

	/**
	 * Returns the lookup id, not the image path. It follows the same rule as useLargeSplashLogo,
	 * choosing the large logo's id only when the setting exists and its boolValue is true.
	 */
	public int getSplashLogoId() {
		final StaticDisplaySetting useLargeLogo = USE_LARGE_LOGO.get();
		if (useLargeLogo != null && useLargeLogo.boolValue) {
			return IMAGE_SPLASH_LOGO_LARGE.id;
		} else {
			return IMAGE_SPLASH_LOGO.id;
		}
	}

}
