/*
 * An EditText styled from app style constants and optional layout attributes. init injects the
 * StyleConstants first, because every later step reads them. It then sets an optional font and
 * picks between two backgrounds. One is a plain white rounded rectangle; the other is the app's
 * text-field background with its text colour, hint colour and small padding. createRadiusArray is
 * public and static and holds no state.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.EditText;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;

import javax.inject.Inject;

public class EditTextSimple extends EditText {

	private static final float DEFAULT_RADIUS = 10f;

	@Inject
	StyleConstants styleConstants;

	public EditTextSimple(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public EditTextSimple(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		DI.getAppComponent().inject(this);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.EditTextSimple);

		if (attributes.hasValue(R.styleable.EditTextSimple_fontId)) {
			setFont(attributes.getInt(R.styleable.EditTextSimple_fontId, 0));
		}

		// A null radius from the style constants falls back to 10. A value of 6.0 gives 6f in all
		// eight entries.
		Double createRadius = styleConstants.getEditTextCornerRadius();

		float cornerRadius = createRadius != null ? createRadius.floatValue() : DEFAULT_RADIUS;

		float[] outerRadi = createRadiusArray(cornerRadius);

		// usePlainBg=true gives the white rounded rectangle and leaves the text colours and
		// padding untouched. outerRadi is used only on this branch.
		if (attributes.getBoolean(R.styleable.EditTextSimple_usePlainBg, false))
			setBackground(simpleRoundRect(Color.WHITE, outerRadi));
		else {

			KotlinExtensionsKt.setCustomBackGround(this, styleConstants, styleConstants.COLOR_TEXT_FIELD_BACKGROUND, true);

			setTextColor(styleConstants.COLOR_TEXT_FIELD.get());

			setHintTextColor(styleConstants.COLOR_TEXT_FIELD_HINT.get());

			// One small padding dimension, in pixels, is set on all four sides and replaces any
			// padding from the layout.
			int r = getResources().getDimensionPixelOffset(R.dimen.padding_small);
			setPadding(r, r, r, r);
		}
		attributes.recycle();
	}

	public static float[] createRadiusArray(float cornerRadius) {
		return new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
	}

	private void setFont(int fontId) {
		Typeface typeface = StyledResourceFinder.getFont(fontId, getContext());
		if (typeface != null) setTypeface(typeface);
	}

	private Drawable simpleRoundRect(int colour, float[] outerRadii) {
		// Null inset and inner radii give a solid rounded rectangle with no hole.
		RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
		ShapeDrawable drawable = new ShapeDrawable(rr);
		drawable.getPaint().setColor(colour);

		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
		// A single layer with zero insets makes the shape fill the view's bounds.
		layerDrawable.setLayerInset(0, 0, 0, 0, 0);
		return layerDrawable;
	}
}
