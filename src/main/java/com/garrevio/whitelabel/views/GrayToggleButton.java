/*
 * A button whose background is a rounded GradientDrawable and whose text and fill colors swap
 * between an on pair and an off pair held in a DrawingStrategy. construct injects the style values
 * and reads the optional font, color index and corner mask from the XML attributes. It then builds
 * the drawable with the on background color and sets the on text color, matching the starting
 * state of true. setState records the new state and either jumps to the target colors or animates
 * to them over 150 ms. The background must stay the GradientDrawable made here, because setState
 * casts it.
 */
package com.garrevio.whitelabel.views;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.Colour;

import javax.inject.Inject;

/**
 * Custom text button. It changes background and text color depending on toggle state.
 */
public final class GrayToggleButton extends Button {

	public static final int STROKE_WIDTH = 2;

    private static final float DEFAULT_RADIUS = 0.0F;

    /**
     * Reused by every prepareOuterRadi call. GradientDrawable reads eight values, an x and a y
     * radius for each corner, in the order top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] mOuterRadi = new float[8];

	private DrawingStrategy drawingStrategy;
	/**
	 * Starts true, matching the on colors that construct applies.
	 */
	private boolean mState = true;

	@Inject StyleConstants styleConstants;
    @Inject AppStyleProvider appStyleProvider;

	public GrayToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
        construct(context, attrs);
	}

	public GrayToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        construct(context, attrs);
	}

	public DrawingStrategy getDrawingStrategy() {
		return drawingStrategy;
	}

    /**
     * inject runs first because styleConstants and appStyleProvider are both read further down.
     */
    private void construct(Context context, AttributeSet attrs) {
        DI.getAppComponent().inject(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GrayToggleButton);

        if (a.hasValue(R.styleable.GrayToggleButton_android_font)) {
			int index = a.getInt(R.styleable.GrayToggleButton_android_font, 0);
			setFont(index);
        }

        float radius = (float) styleConstants.BUTTON_CORNERS_OVERRIDE.get().doubleValue;
        // 15 sets all four corner bits, so every corner is rounded unless the corners attribute
        // says otherwise.
        int corners = 15;
        drawingStrategy = new DrawingStrategy();
        drawingStrategy.mTextColorOn = ContextCompat.getColor(context, R.color.white);
        drawingStrategy.mTextColorOff = ContextCompat.getColor(context, R.color.gray_toggle);
        drawingStrategy.mBackgroundColorOn = ContextCompat.getColor(context, R.color.gray_toggle);
        drawingStrategy.mBackgroundColorOff = ContextCompat.getColor(context, R.color.white);
        // An index of 0 counts as unset. A non-zero index found in colours replaces the off text
        // color and the on fill, so that color shows as the fill when on and as text on white when
        // off.
        if (a.hasValue(R.styleable.GrayToggleButton_color)) {
            int index = a.getInt(R.styleable.GrayToggleButton_color, 0);
            if (index != 0) {
                Colour colour = appStyleProvider.colours.get(index, null);
                if (colour != null) {
                    drawingStrategy.mTextColorOff = colour.color;
                    drawingStrategy.mBackgroundColorOn = colour.color;
                }
            }
        }

        if (a.hasValue(R.styleable.GrayToggleButton_corners)) {
            // For example, a value of 3 (bits 1 and 2) rounds only the top-left and top-right
            // corners.
            corners = a.getInt(R.styleable.GrayToggleButton_corners, 15);
        }

		setBackground(createBackgroundDrawable(context, radius, corners));

        setTextColor(drawingStrategy.mTextColorOn);

		a.recycle();
    }

    private void setFont(int index) {
        Typeface typeface = StyledResourceFinder.getFont(index, getContext());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private Drawable createBackgroundDrawable(Context context, float radius, int corners) {
		float[] outerRadi = prepareOuterRadi(radius, corners);
        GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setCornerRadii(outerRadi);
		gradientDrawable.setColor(drawingStrategy.mBackgroundColorOn);
		// The stroke takes the on fill color and keeps it through state changes, since setState
		// only recolors the fill.
		gradientDrawable.setStroke(STROKE_WIDTH, drawingStrategy.mBackgroundColorOn);
		return gradientDrawable;
	}

	// corner bits: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left
	private float[] prepareOuterRadi(float radius, int corners) {
		// Example with corners 5, which is 1 plus 4: indices 0, 1, 4 and 5 get the radius and 2,
		// 3, 6 and 7 get 0, so only top-left and bottom-right are rounded.
		setCorner(corners, 1, mOuterRadi, radius, 0);
		setCorner(corners, 2, mOuterRadi, radius, 2);
		setCorner(corners, 4, mOuterRadi, radius, 4);
		setCorner(corners, 8, mOuterRadi, radius, 6);
		return mOuterRadi;
	}

	private void setCorner(int corners, int corner, float[] outerRadi, float radius, int index) {
		// The mask test checks one bit; any value that lacks that bit gives a square corner.
		float r = (corners & corner) == corner ? radius : 0;
		outerRadi[index] = r;
        outerRadi[index+1] = r;
	}

	public boolean getState() {
		return mState;
	}

	public void setState(boolean state, boolean needAnimate) {
		mState = state;
		// Each begin color is taken from the opposite state, not from what is on screen. Calling
		// with the state already set therefore replays a full transition from the other colors.
		int beginTextColor = state ? drawingStrategy.mTextColorOff : drawingStrategy.mTextColorOn;
		int finishTextColor = state ? drawingStrategy.mTextColorOn : drawingStrategy.mTextColorOff;
		int beginBgColor = state ? drawingStrategy.mBackgroundColorOff : drawingStrategy.mBackgroundColorOn;
		int finishBgColor = state ? drawingStrategy.mBackgroundColorOn : drawingStrategy.mBackgroundColorOff;
		// Throws ClassCastException if the background has been replaced with something other than
		// a GradientDrawable.
		final GradientDrawable drawable = (GradientDrawable) getBackground();
		if (needAnimate) {
            AnimatorSet animatorSet = new AnimatorSet();
            ValueAnimator backgAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), beginBgColor, finishBgColor);
            backgAnimator.addUpdateListener(animation -> {
                drawable.setColor((Integer) animation.getAnimatedValue());
            });
            ValueAnimator textAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), beginTextColor, finishTextColor);
            textAnimator.addUpdateListener(animation -> {
                setTextColor((Integer) animation.getAnimatedValue());
            });
            animatorSet.setDuration(150);
            animatorSet.playTogether(backgAnimator, textAnimator);
            animatorSet.start();
        } else {
            drawable.setColor(finishBgColor);
			setTextColor(finishTextColor);
        }
	}

	/**
	 * Mutable holder for the four colors; as an inner class, each instance refers back to its
	 * button. getDrawingStrategy returns this same object, so changing its fields affects later
	 * setState calls but not colors already applied.
	 */
	public class DrawingStrategy {

		public int mTextColorOn;
		public int mTextColorOff;
		public int mBackgroundColorOn;
		public int mBackgroundColorOff;

		public DrawingStrategy() {
		}
	}
}
