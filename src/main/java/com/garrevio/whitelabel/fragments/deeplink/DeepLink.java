/*
 * Holds one deep link campaign popup: campaign id, text, action, image name, scaled image paths,
 * optional coordinates and whether it may be dismissed. There are two ways to build one.
 * createInstance parses a flat string map, reading each value by key name. The public constructor
 * copies fields from a JDeepLink object that has already been parsed and takes the extra values as
 * arguments. Links built from a map never have coordinates and are never dismissible.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;

import java.util.Map;

/**
 * POJO for deep link popup dialog.
 * Holds content, image and action type.
 */

public class DeepLink {
	/**
	 * Null unless passed to the JDeepLink constructor; the field is public, so other code can also
	 * assign it.
	 */
	public Double longitude;
	public Double latitude;
	private Action action;
	private int campaignId;
	private UCGetCategoriesAndItems.JImagePath[] imagePaths;
	private String image;
	private String content;
	/**
	 * Map keys read by the private constructor. Image entries use per-index keys from
	 * getKeyImagePath and getKeyImageScale instead.
	 */
	private static final String KEY_CAMPAIGN_ID = "deepLink_campaign_id";
	private static final String KEY_ACTION = "deepLink_action";
	private static final String KEY_TEXT = "text";
	private static final String KEY_IMAGE = "deepLink_image";

	private boolean isCampaignDismissible;

	public boolean isCampaignDismissible() {
		return isCampaignDismissible;
	}

	/**
	 * For index 2 this gives deepLink_imagePaths_2_path; the scale key differs only in its last
	 * segment.
	 */
	private static String getKeyImagePath(int i) {
		return "deepLink_imagePaths_" + i + "_path";
	}

	private static String getKeyImageScale(int i) {
		return "deepLink_imagePaths_" + i + "_scale";
	}

	enum Action {
		VIEW, ADD, NONE;

		/**
		 * Only the exact lowercase strings match. Null, any other text, or different casing such
		 * as "Add" all give NONE, so the result is never null.
		 */
		public static Action fromString(String value) {
			Action action = NONE;
			if (value != null) {
				switch (value) {
					case "add":
						action = ADD;
						break;
					case "view":
						action = VIEW;
						break;
				}
			}
            return action;
		}
	}

	/**
	 * Returns null when there is no data, no campaign id key, or the link could not be fully built
	 * (for example a non-numeric campaign id). Otherwise it builds the link from the map.
	 */
	public static DeepLink createInstance(Map<String, String> deepLinkData) {
		if (deepLinkData == null || !deepLinkData.containsKey(KEY_CAMPAIGN_ID)) {
			return null;
		}
		DeepLink deepLink = new DeepLink(deepLinkData);
		// action is assigned only after the id parses, and fromString never returns null. A null
		// action here therefore means the constructor threw early, and the partly built object is
		// dropped.
		return deepLink.action == null ? null : deepLink;
	}

	private DeepLink(Map<String, String> deepLinkData) {
		try {
			// Integer.valueOf throws on null or non-numeric text. The catch then skips every later
			// assignment, including action.
			this.campaignId = Integer.valueOf(deepLinkData.get(KEY_CAMPAIGN_ID)); // Get campaign id
			this.content = deepLinkData.get(KEY_TEXT); // Get content
			this.action = Action.fromString(deepLinkData.get(KEY_ACTION)); // Get action
			this.image = deepLinkData.get(KEY_IMAGE); // Get image url
			this.imagePaths = generateImagePaths(deepLinkData);
			this.longitude = null;
			this.latitude = null;
			this.isCampaignDismissible = false;
		} catch (Exception ignored) { }
	}

	public DeepLink(UCGetLocationMatchingCampaign.JDeepLink deepLink,
					String content, Double longitude, Double latitude,
					boolean isCampaignDismissible) {
		this.campaignId = deepLink.campaignId;
		this.content = content;
		this.action = Action.fromString(deepLink.action);
		this.image = deepLink.image;
		this.imagePaths = deepLink.imagePaths;
		this.longitude = longitude;
		this.latitude = latitude;
		this.isCampaignDismissible = isCampaignDismissible;
	}

	/**
	 * Always returns four entries, for indexes 0 to 3. Each entry is non-null even when its keys
	 * are missing from the map.
	 */
	public static UCGetCategoriesAndItems.JImagePath[] generateImagePaths(Map<String, String> deepLinkData) {
		UCGetCategoriesAndItems.JImagePath[] imagePaths = new UCGetCategoriesAndItems.JImagePath[4];
		for (int i = 0; i < 4; i++) {
			imagePaths[i] = generateImagePath(deepLinkData, i);
		}
		return imagePaths;
	}

	public static UCGetCategoriesAndItems.JImagePath generateImagePath(Map<String, String> deepLinkData, int i) {
		UCGetCategoriesAndItems.JImagePath imagePath = new UCGetCategoriesAndItems.JImagePath();
		try {
			imagePath.path = deepLinkData.get(getKeyImagePath(i));
			// If the scale entry is missing or not a number, Double.valueOf throws after path has
			// been set. The entry keeps its path, but scale is left unassigned.
			imagePath.scale = Double.valueOf(deepLinkData.get(getKeyImageScale(i)));
		} catch (Exception ignored) {}
		return imagePath;
	}

	public String getImage() {
		return image;
	}

	public String getContent() {
		return content;
	}

	public Action getAction() {
		return action;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public UCGetCategoriesAndItems.JImagePath[] getImagePaths() {
		return imagePaths;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Double getLatitude() {
		return latitude;
	}
}
