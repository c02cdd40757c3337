/*
 * A Button with two looks, on and off, each made of a background drawable and a text colour. The
 * looks are built from layout attributes or from app-style defaults. Construction injects
 * dependencies, reads the styleable attributes, optionally sets a font and builds both states.
 * Then setState applies the current state, which starts on. Colour ids are resolved through
 * StyledResourceFinder with red passed as the fallback.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

public final class CustomToggleButton extends Button {

	private static final float DEFAULT_RADIUS = 0f;

	@Inject
	Constants constants;

	/**
	 * Eight values, two per corner, in the GradientDrawable.setCornerRadii order: top-left,
	 * top-right, bottom-right, bottom-left. One array object is refilled by every call of
	 * prepareOuterRadi.
	 */
	private final float[] mOuterRadi = { DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS };

	/**
	 * When neither generate_states nor propogate_appStyle is set, both drawables stay null and
	 * both text colours stay 0. setState then passes those values to setBackground and
	 * setTextColor as they are.
	 */
	private Drawable mDrawableOn;
	private Drawable mDrawableOff;
	private int mTextColorOn;
	private int mTextColorOff;

	/**
	 * Starts true, so a new button shows its on look.
	 */
	private boolean mState = true;

	public CustomToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		construct(context, attrs);
		// Runs after construct so that the drawables and colours just built are applied.
		setState(mState);
	}

	public CustomToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		construct(context, attrs);
		setState(mState);
	}

	private void construct(Context context, AttributeSet attrs) {
		DI.getAppComponent().inject(this);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton);

		boolean fromStyle = false;

		// propogate_appStyle switches on app-style defaults: font 4, a 10f corner radius and the
		// accent fill colour. Explicit attributes still override each of these defaults.
		if (attributes.hasValue(R.styleable.CustomToggleButton_propogate_appStyle)) {
			fromStyle = attributes.getBoolean(R.styleable.CustomToggleButton_propogate_appStyle, false);
		}

		if (fromStyle) {
			setFont(4);
		}

		// An explicit fontId is applied after the app-style font, so it wins.
		if (attributes.hasValue(R.styleable.CustomToggleButton_fontId)) {
			setFont(attributes.getInt(R.styleable.CustomToggleButton_fontId, 0));
		}

		// States are built when generate_states is true or app style is on. generate_states=false
		// on its own does not stop app style from building them.
		if (attributes.hasValue(R.styleable.CustomToggleButton_generate_states) || fromStyle) {
			if (attributes.getBoolean(R.styleable.CustomToggleButton_generate_states, false) || fromStyle) {
				generateState(true, fromStyle, attributes);
				generateState(false, fromStyle, attributes);
			}
		}
		attributes.recycle();
	}

	private void generateState(boolean on, boolean isAppStyle, TypedArray styleAttrs) {

		// Radius precedence: 0 by default, then 10 under app style, then the cornerRadius
		// attribute read as a float.
		float cornerRadius = DEFAULT_RADIUS;
		if (isAppStyle) cornerRadius = 10f;

		if (styleAttrs.hasValue(R.styleable.CustomToggleButton_cornerRadius)) {cornerRadius = styleAttrs.getFloat(R.styleable.CustomToggleButton_cornerRadius, cornerRadius);}

		// Fill colour: white by default, then the accent colour named by the color_base_lighter
		// integer resource under app style, then the per-state colour id attribute.
		int primaryDrawableColour = Color.WHITE;

		if (isAppStyle) {
			primaryDrawableColour = obtainStyleColor(getResources().getInteger(R.integer.color_base_lighter));
		}

		int primaryStyleId = on ? R.styleable.CustomToggleButton_generated_on_primary_colourId : R.styleable.CustomToggleButton_generated_off_primary_colourId;
		if (styleAttrs.hasValue(primaryStyleId)) primaryDrawableColour = obtainStyleColor(styleAttrs.getInt(primaryStyleId, 0));

		int primaryAlphaStyleId = R.styleable.CustomToggleButton_generated_primary_alpha;
		// The alpha attribute replaces only the alpha channel and keeps the RGB values, and it
		// applies to both states. For example, alpha 128 on 0xFF336699 gives 0x80336699.
		if (styleAttrs.hasValue(primaryAlphaStyleId))
			primaryDrawableColour = Color.argb(styleAttrs.getInt(primaryAlphaStyleId, 0xFF), Color.red(primaryDrawableColour), Color.green(primaryDrawableColour), Color.blue(primaryDrawableColour));

		// With whiteFills the body is white, and only the stroke carries the primary colour.
		boolean whiteFills = false;
		int whiteFillsStyleId = on ? R.styleable.CustomToggleButton_generated_on_whiteFills : R.styleable.CustomToggleButton_generated_off_whiteFills;
		if (styleAttrs.hasValue(whiteFillsStyleId)) whiteFills = styleAttrs.getBoolean(whiteFillsStyleId, false);

		// Bits 1, 2, 4 and 8 select top-left, top-right, bottom-right and bottom-left, and all
		// four corners are rounded by default.
		int cornerFlags = 0b1111;
		if (styleAttrs.hasValue(R.styleable.CustomToggleButton_cornerFlags)) {
			cornerFlags = styleAttrs.getInt(R.styleable.CustomToggleButton_cornerFlags, cornerFlags);
		}


		Drawable d = createBackgroundDrawable(cornerRadius, cornerFlags, whiteFills, primaryDrawableColour == Color.WHITE ? Color.WHITE : primaryDrawableColour);

		if (on) {
			mDrawableOn = d;
		} else {
			mDrawableOff = d;
		}


		int textColourStyleId = on ? R.styleable.CustomToggleButton_generated_on_textColourId : R.styleable.CustomToggleButton_generated_off_textColourId;
		int textColourValueStyleId = on ? R.styleable.CustomToggleButton_textColor_on : R.styleable.CustomToggleButton_textColor_off;

		// Text colour: a colour id attribute beats a direct colour value, and white is used when
		// neither is set.
		int textColour = Color.WHITE;
		if (styleAttrs.hasValue(textColourStyleId)) {
			textColour = obtainStyleColor(styleAttrs.getInt(textColourStyleId, 0));
		} else if (styleAttrs.hasValue(textColourValueStyleId)) {
			textColour = styleAttrs.getColor(textColourValueStyleId, Color.WHITE);
		}

		if (on) {
			mTextColorOn = textColour;
		} else {
			mTextColorOff = textColour;
		}

	}

	/**
	 * Passes red to the finder as the fallback colour.
	 */
	private int obtainStyleColor(int colourId) {
		return StyledResourceFinder.getColor(colourId, Color.RED);
	}

	private void setFont(int fontId) {
		Typeface typeface = StyledResourceFinder.getFont(fontId, getContext());
		if (typeface != null) setTypeface(typeface);
	}

	/**
	 * Fills the shared mOuterRadi array and returns that same object rather than a new array.
	 */
	private float[] prepareOuterRadi(float cornerRadius, int cornerFlags) {
		setCorner(cornerFlags, 1, mOuterRadi, cornerRadius, 0);
		setCorner(cornerFlags, 2, mOuterRadi, cornerRadius, 2);
		setCorner(cornerFlags, 4, mOuterRadi, cornerRadius, 4);
		setCorner(cornerFlags, 8, mOuterRadi, cornerRadius, 6);
		return mOuterRadi;
	}

	// Sets both radius values of one corner, or zero if its flag bit is not set.
	private void setCorner(int cornerFlags, int cornerFlag, float[] outerRadi, float cornerRadius, int index) {
		// For example, flags 0b0011 with radius 10 give {10,10,10,10,0,0,0,0}, so only the top two
		// corners are rounded.
		float value = (cornerFlags & cornerFlag) == cornerFlag ? cornerRadius : DEFAULT_RADIUS;
		outerRadi[index + 1] = value;
		outerRadi[index] = value;
	}

	private Drawable createBackgroundDrawable(float cornerRadius, int cornerFlags, boolean whiteFills, int primaryColour) {


		float[] outerRadi = prepareOuterRadi(cornerRadius, cornerFlags);
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(outerRadi);
		drawable.setColor(whiteFills ? Color.WHITE : primaryColour);

		// The stroke is always 2 pixels of the primary colour, so a white-filled state still shows
		// its colour as an outline.
		drawable.setStroke(2, primaryColour);

		return drawable;
	}

	public boolean getState() {
		return mState;
	}

	/**
	 * Only swaps between the two stored looks and never rebuilds them.
	 */
	public void setState(boolean state) {
		mState = state;
		if (mState) {
			setBackground(mDrawableOn);
			setTextColor(mTextColorOn);
		} else {
			setBackground(mDrawableOff);
			setTextColor(mTextColorOff);
		}
	}
}
