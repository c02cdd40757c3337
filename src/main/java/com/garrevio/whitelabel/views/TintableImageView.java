/*
 * An ImageView that keeps a ColorStateList and sets its colour filter from the entry matching the
 * current drawable state whenever that state changes. init starts from android:tint and, when a
 * selected or unselected style colour id resolves, replaces it with a two-entry list for the
 * selected and unselected states. The one-argument constructor skips init, so there tint stays
 * null until setColorFilter(ColorStateList) supplies one.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.Colour;

import javax.inject.Inject;

/**
 * {@link android.widget.ImageView} that updates its tint color depending on its state.
 * Useful for styled images.
 */
public class TintableImageView extends AppCompatImageView {

    @Inject AppStyleProvider appStyleProvider;
    /**
     * Null when android:tint is absent and no style colour resolved.
     */
    private ColorStateList tint;

    public TintableImageView(Context context) {
        super(context);
        DI.getAppComponent().inject(this);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DI.getAppComponent().inject(this);
        init(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        DI.getAppComponent().inject(this);
        init(context, attrs, defStyleAttrs);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttrs) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TintableImageView, defStyleAttrs, 0);

        //tint
        tint = a.getColorStateList(R.styleable.TintableImageView_android_tint);

        // An id with no style colour gives null, the same as an absent attribute.
        Colour selectedTint = a.hasValue(R.styleable.TintableImageView_tintSelectedColorId) ?
                obtainStyleColor(a.getInt(R.styleable.TintableImageView_tintSelectedColorId, 0)) : null;
        Colour notSelectedTint = a.hasValue(R.styleable.TintableImageView_tintNotSelectedColorId) ?
                obtainStyleColor(a.getInt(R.styleable.TintableImageView_tintNotSelectedColorId, 0)) : null;
        if(selectedTint != null || notSelectedTint != null) {
            int[] selected = new int[]{android.R.attr.state_selected};
            int[] unselected = new int[]{-android.R.attr.state_selected};
            int[][] states = new int[][]{
                    selected,
                    unselected
            };
            // A side with no style colour reuses android:tint's colour for that state, else white;
            // e.g. with only a selected id, selected uses the style colour and unselected uses
            // android:tint's unselected colour or white.
            int[] colors = new int[]{
                    selectedTint != null ? selectedTint.color
                            : tint != null ? tint.getColorForState(selected, Color.WHITE) : Color.WHITE,
                    notSelectedTint != null ? notSelectedTint.color
                            : tint != null ? tint.getColorForState(unselected, Color.WHITE) : Color.WHITE
            };
            tint = new ColorStateList(states, colors);
        }

        a.recycle();
    }

    private Colour obtainStyleColor(int id) {
        return appStyleProvider.colours.get(id);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only a stateful tint is re-applied; each state change picks the entry for the new
        // drawable state.
        if (tint != null && tint.isStateful())
            updateTintColor();
    }

    public void setColorFilter(ColorStateList color) {
        tint = color;
        // Applies the colour for the current state at once instead of waiting for the next state
        // change; 0 is used when no entry matches.
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }

    private void updateTintColor() {
        int color = tint.getColorForState(getDrawableState(), 0);
        // Calls ImageView's int overload, so it does not loop back into
        // setColorFilter(ColorStateList).
        setColorFilter(color);
    }

}
