/*
 * A TextView that shows two labels joined in one text, each with its own colour, typeface and
 * pixel size, plus an optional underline on the second. init resolves the per-label styles and the
 * whole-text font and size once, from XML attributes, style ids in integer resources, and fallback
 * resources. setLabels then builds a SpannableStringBuilder through append, which spans only the
 * text it has just added. Call setUnderlineSecondLabel before setLabels, as the flag is read only
 * while the spans are built.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;

public class TextViewTwoLabels extends TextView {

    /**
     * Colour ints resolved once in init; a style id without a colour yields the fallback
     * resource's colour.
     */
    private Integer firstColor, secondColor;
    /**
     * Typefaces resolved in init; null when the font id has no setting, in which case the label
     * gets no font span.
     */
    private Typeface firstFont, secondFont;
    private boolean underlineSecondLabel, blockUnderlineDrawing;
    /**
     * Label sizes in whole pixels, applied through AbsoluteSizeSpan.
     */
    private Integer firstFontSize, secondFontSize;

    public TextViewTwoLabels(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TextViewTwoLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        blockUnderlineDrawing = false;
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextViewTwoLabels);
        // Each call takes an attribute index, an integer resource giving the style id used when
        // the attribute is absent, and a colour resource used when that id has no style colour.
        firstColor = extractColor(a, 0, R.integer.color_list_content_font_color, R.color.color_id_8);
        secondColor = extractColor(a, 5, R.integer.color_foreground_darker, R.color.color_id_4);
        firstFont = extractFont(a, 1, R.integer.font_bold);
        secondFont = extractFont(a, 6, R.integer.font_regular);
        firstFontSize = extractFontSize(a, 2, R.dimen.option_name);
        secondFontSize = extractFontSize(a, 7, R.dimen.option_price);
        //font and size of the whole text
        Typeface mainFont = extractFont(a, 3, R.integer.font_regular);
        // An unknown font id yields null, which leaves the theme typeface in place.
        if (mainFont != null) {
            setTypeface(mainFont);
        }
        Integer textViewDefaultFontSize = extractFontSize(a, 4, R.dimen.option_name);
        if(textViewDefaultFontSize != null) {
            // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewDefaultFontSize);
        }
        // The underline stays off until setUnderlineSecondLabel turns it on.
        underlineSecondLabel = false;
        a.recycle();
    }

    public void setUnderlineSecondLabel(boolean underlineSecondLabel) {
        this.underlineSecondLabel = underlineSecondLabel;
    }

    private Integer extractColor(TypedArray values, int valueIndexId, @Nullable Integer appStyleFormId,
                                              @ColorRes int defaultColor) {
        // A null resource id falls back to style id 0.
        Integer appStyleId = appStyleFormId != null ? getResources().getInteger(appStyleFormId) : 0;
        int colorId = values.hasValue(valueIndexId) ?
                values.getInt(valueIndexId, appStyleId) : appStyleId;
        // Example: with the attribute absent and the resource holding 12, style colour 12 is
        // returned if present; otherwise the defaultColor resource is resolved through
        // ContextCompat.
        return StyledResourceFinder.getColor(colorId, ContextCompat.getColor(getContext(), defaultColor));
    }

    private Typeface extractFont(TypedArray values, int index, int defaultFont) {
        // The integer resource is only the default, so an XML attribute at this index overrides
        // it.
        int fontId = values.getInt(index, getResources().getInteger(defaultFont));
        return StyledResourceFinder.getFont(fontId, getContext());
    }

    private Integer extractFontSize(TypedArray values, int index, int defaultSize) {
        // Both the attribute and the dimen fallback come back in whole pixels.
        return values.getDimensionPixelSize(index, getContext().getResources().getDimensionPixelSize(defaultSize));
    }

    public void setLabels(String firstLabel, String secondLabel) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        // Fresh span objects are created for each label on every call, since one span object can
        // cover only one range.
        append(str, firstLabel, firstColor != null ? new ForegroundColorSpan(firstColor) : null,
                firstFontSize != null ? new AbsoluteSizeSpan(firstFontSize) : null, firstFont != null ? new FontSpan(firstFont) : null,
                        null, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        append(str, secondLabel, secondColor != null ? new ForegroundColorSpan(secondColor) : null,
                secondFontSize != null ? new AbsoluteSizeSpan(secondFontSize) : null, secondFont != null ? new FontSpan(secondFont) : null,
                        underlineSecondLabel && !blockUnderlineDrawing ? new UnderlineSpan() : null, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Replaces any earlier text with the new builder.
        setText(str);
    }

    public static SpannableStringBuilder append(SpannableStringBuilder self, CharSequence text, Object what,
                                                Object absSize, Object font, Object underline, int flags) {
        // A null label adds no text and no spans, so the other label is shown alone.
        if (text != null) {
            // Start is taken before appending so each span covers only the new text; e.g. "Soup"
            // then "3.50" gives spans 0–4 and 4–8.
            int start = self.length();
            self.append(text);
            if (what != null) {
                self.setSpan(what, start, self.length(), flags);
            }
            if(absSize != null) {
                self.setSpan(absSize, start, self.length(), flags);
            }
            if (font != null) {
                self.setSpan(font, start, self.length(), flags);
            }
            if(underline != null) {
                self.setSpan(underline, start, self.length(), flags);
            }
        }
        // Returns the same builder so calls can be chained.
        return self;
    }

}
