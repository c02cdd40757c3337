/*
 * A TextView whose font, text colours, ripple, justification and strikethrough are set from XML
 * attributes holding app style ids. init injects the style provider, reads the TextViewStyled
 * attributes once, applies each feature, and builds the strikethrough paint. onDraw then draws a
 * line over the text when the strikethrough flag was set. Colours come either as a
 * pressed/selected pair, which wins, or as a single normal colour.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.util.Util;

import javax.inject.Inject;

/**
 * <p>Custom TextView that permits:</p>
 * <p>
 *     <ul>
 *         <li>Font family</li>
 *         <li>Color</li>
 *     </ul>
 * </p>
 */
@SuppressWarnings({"WeakerAccess", "ConstantConditions"})
public final class TextViewStyled extends TextView {

    private static final float STRIKETHROUGH_VERTICAL_PLACE = 0.6f;
    // Height divisor for the strikethrough: 5/3 puts the line at 60% of the view height, e.g. 30px
    // on a 50px view.
    private static final float STRIKETHROUGH_DIVIDER_FACTOR = 5f/3f;
    // Line thickness in dp, converted to pixels with the screen density in init.
    private static final float STRIKETHROUGH_WIDTH_DP = 2f;
    // Red passed through Util.adjustAlpha with 0.7.
    private static final int STRIKETHROUGH_COLOR = Util.adjustAlpha(Color.RED, 0.7f);

    @Inject AppStyleProvider appStyleProvider;

    private Paint strikethroughPaint;
    // Set from attribute index 1 in init; stays false when that attribute is absent.
    private boolean applyStrikethrough;

    public TextViewStyled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TextViewStyled(Context contex, AttributeSet attrs) {
        super(contex, attrs);
        init(contex, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        applyStrikethrough = false;
        // Injection comes before any colour lookup, since appStyleProvider is null until then.
        DI.getAppComponent().inject(this);
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.TextViewStyled
        );
        //font
        int fontId = styledAttributes.getInt(3, 0);
        // Index 3 is read with default 0, so setFont runs even without the attribute; an id with
        // no font setting logs an error and keeps the default typeface.
        setFont(fontId);
        int colorId = 0;
        //only press&selected colors
        if(styledAttributes.hasValue(5) &&
                styledAttributes.hasValue(6)) {
            // Built only when both the pressed (5) and selected (6) ids are present; an id with no
            // style colour gives 0, fully transparent, for that state.
            int[] colors = new int[3];
            int pressFontColorId = styledAttributes.getInt(5, 0);
            int selectedFontColorId = styledAttributes.getInt(6, 0);
            colors[0] = StyledResourceFinder.getColor(pressFontColorId, 0);
            colors[1] = StyledResourceFinder.getColor(selectedFontColorId, 0);
            // Captured before setTextColor replaces it, so the fallback entry keeps the colour
            // from XML or the theme.
            colors[2] = getCurrentTextColor();
            // Order must match the colours array: pressed uses colors[0], selected uses colors[1],
            // every other state keeps the view's own text colour in colors[2].
            int[][] states = new int[][] {
                    new int[] {
                            android.R.attr.state_pressed,
                    },new int[]{
                    android.R.attr.state_selected
            },new int[]{
            },
            };
            // ColorStateList uses the first state set that matches, so the empty set must stay
            // last or it would shadow pressed and selected.
            ColorStateList colorStateList = new ColorStateList(states, colors);
            setTextColor(colorStateList);

        } else if(styledAttributes.hasValue(2)){ //only normal
            // Read only when the pressed/selected pair is incomplete; id 0 or an unknown id keeps
            // the current text colour.
            colorId = styledAttributes.getInt(2, 0);
            if(colorId != 0) {
                Colour color = appStyleProvider.colours.get(colorId, null);
                if (color != null) {
                    setTextColor(color.color);
                }
            }
        }
        //clickable
        if(styledAttributes.hasValue(0) &&
                styledAttributes.getBoolean(0, false)) {
            // Get the ripple drawable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Index 0 marks the view as clickable; the ripple foreground needs API 23, so
                // older versions show none.
                TypedValue outValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                ApiHelper.setForeground(this, getContext().getDrawable(outValue.resourceId));
            }
        }
        //justified
        if(styledAttributes.hasValue(4) &&
                styledAttributes.getBoolean(4, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 1 is the platform's inter-word justification mode, which exists only from API
                // 26.
                ApiHelper.setJustificationMode(this, 1);
            }
        }
        //strikethrough
        if(styledAttributes.hasValue(1)) {
            applyStrikethrough = styledAttributes.getBoolean(1,
                    false);
        }
        strikethroughPaint = new Paint();
        strikethroughPaint.setColor(STRIKETHROUGH_COLOR);
        // Example: 2dp at density 3.0 gives a 6px stroke.
        strikethroughPaint.setStrokeWidth(STRIKETHROUGH_WIDTH_DP * getResources().getDisplayMetrics().density);
        styledAttributes.recycle();
    }

    private void setFont(int styledResourceId) {
        Typeface font = StyledResourceFinder.getFont(styledResourceId, getContext());
        if(font != null) {
            setTypeface(font);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(applyStrikethrough) {
            // Uses the measured size, so the line spans the whole view width, padding included.
            float lineYPos = getMeasuredHeight() * 1f / STRIKETHROUGH_DIVIDER_FACTOR;
            canvas.drawLine(0f, lineYPos,
                    getMeasuredWidth(), lineYPos, strikethroughPaint);
        }
    }
}
