/*
 * Builds MaterialDialog dialogs in the app's style. One builder applies the accent colour, fonts 4
 * and 3 and black text. Another centres the title and content and uses fixed red and blue buttons.
 * The show methods start from one of these builders, add a title, content and buttons, and show
 * the dialog at once. They return the dialog where the signature allows.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.graphics.Color;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;

public final class DialogHelper {

	private DialogHelper() {
	}

	public static MaterialDialog.Builder builderWithAppStyle(Context context) {

		// The accent colour is named by the color_base_lighter integer resource and resolved with
		// red as the fallback. It tints all three buttons and the widgets.
		int accentColorId = context.getResources().getInteger(R.integer.color_base_lighter);

		int accentColor = StyledResourceFinder.getColor(accentColorId, Color.RED);

		return new MaterialDialog.Builder(context)
				.typeface(StyledResourceFinder.getFont(4, context), StyledResourceFinder.getFont(3, context))
				.itemsColor(Color.BLACK)
				.contentColor(Color.BLACK)
				.positiveColor(accentColor)
				.negativeColor(accentColor)
				.neutralColor(accentColor)
				.widgetColor(accentColor);
	}

	/**
	 * Unlike builderWithAppStyle, this builder sets no accent colour. The positive button is red,
	 * the negative is blue, and the title and content are centred.
	 */
	public static MaterialDialog.Builder builderWithAppStyleGDPR(Context context) {

		return new MaterialDialog.Builder(context)
				.typeface(StyledResourceFinder.getFont(4, context), StyledResourceFinder.getFont(3, context))
				.itemsColor(Color.BLACK)
				.titleGravity(GravityEnum.CENTER)
				.contentColor(Color.BLACK)
				.contentGravity(GravityEnum.CENTER)
				.positiveColor(Color.RED)
				.negativeColor(Color.BLUE);

	}

	/**
	 * The dialog cannot be closed by back press or by an outside touch. A null positiveText falls
	 * back to the ok string, and a null callback is replaced by a handler that only dismisses.
	 */
	public static MaterialDialog showInfoDialog(Context appContext, CharSequence title, CharSequence content, CharSequence positiveText, MaterialDialog.SingleButtonCallback callback) {
		return builderWithAppStyle(appContext)
				.canceledOnTouchOutside(false).cancelable(false)
				.title(title)
				.content(content)
				.positiveText(positiveText == null ? appContext.getString(R.string.ok) : positiveText)
				.onPositive(callback == null ? ((dialog, which) -> dialog.dismiss()) : callback)
				.show();
	}

	public static MaterialDialog showInfoDialogWithTwoButtons(Context appContext, CharSequence title, CharSequence content, CharSequence positiveText, CharSequence negativeText, MaterialDialog.ButtonCallback callback) {
		// Delegates with cancelable set to false.
		return showInfoDialogWithTwoButtons(appContext, title, content, positiveText, negativeText, false, callback);
	}

	/**
	 * callback must be non-null, because both button handlers call it without a check. cancelable
	 * controls both back-press and outside-touch cancelling.
	 */
	public static MaterialDialog showInfoDialogWithTwoButtons(Context appContext, CharSequence title, CharSequence content, CharSequence positiveText, CharSequence negativeText, boolean cancelable, MaterialDialog.ButtonCallback callback) {

		int accentColorId = appContext.getResources().getInteger(R.integer.color_base_lighter);

		int accentColor = StyledResourceFinder.getColor(accentColorId, Color.RED);

		return builderWithAppStyle(appContext)

				.canceledOnTouchOutside(cancelable)
				.cancelable(cancelable)
				.title(title)
				.content(content)
				.positiveColor(accentColor)
				.negativeColor(accentColor)
				.positiveText(positiveText)
				.onPositive((dialog, which) -> {
					// Dismissing first means the callback always receives an already dismissed
					// dialog.
					dialog.dismiss();
					callback.onPositive(dialog);
				})
				.negativeText(negativeText)
				.onNegative((dialog, which) -> {
					dialog.dismiss();
					callback.onNegative(dialog);
				})
				.show();
	}

	/**
	 * Only the positive button reaches the callback, with the dialog and the button that was
	 * pressed. The negative button just dismisses, and nothing is returned to the caller.
	 */
	public static void showInfoDialogWithTwoButtonsGDPR(Context appContext, CharSequence title, CharSequence content, CharSequence positiveText, CharSequence negativeText, MaterialDialog.SingleButtonCallback callback) {
		builderWithAppStyleGDPR(appContext)
				.canceledOnTouchOutside(false).cancelable(false)
				.title(title)
				.content(content)
				.positiveText(positiveText)
				.onPositive((dialog, which) -> {
					dialog.dismiss();
					callback.onClick(dialog, which);
				})
				.negativeText(negativeText)
				.onNegative((dialog, which) -> dialog.dismiss())
				.show();
	}

}
