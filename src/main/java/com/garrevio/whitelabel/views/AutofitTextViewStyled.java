/*
 * A text view from an autofit library whose layout attributes can pick a text colour from the
 * app's colour table and a font by id. Each constructor builds the superclass first and then calls
 * init. init fills the injected style provider before anything else, because the colour lookup
 * reads it. It then reads the view's styleable attributes and applies them.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.Colour;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

public class AutofitTextViewStyled extends AutofitTextView {

	@Inject
	AppStyleProvider appStyleProvider;

	public AutofitTextViewStyled(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public AutofitTextViewStyled(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		DI.getAppComponent().inject(this);

		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextViewStyled);

		// A colour id of 0, whether the attribute is absent or set to 0, keeps the text colour of
		// the base view. An id with no entry in the colour table keeps it as well.
		if (styledAttributes.hasValue(R.styleable.AutofitTextViewStyled_textColourId)) {
			int textColourId = styledAttributes.getInt(R.styleable.AutofitTextViewStyled_textColourId, 0);
			if (textColourId != 0) {
				Colour colour = appStyleProvider.colours.get(textColourId, null);
				if (colour != null) setTextColor(colour.color);
			}
		}

		// fontId defaults to 0 when absent, and setFont keeps the current typeface whenever the
		// finder returns null.
		setFont(styledAttributes.getInt(R.styleable.AutofitTextViewStyled_fontId, 0));

		// The TypedArray must be recycled only after its last read, so this stays at the end of
		// init.
		styledAttributes.recycle();
	}

	private void setFont(int fontId) {
		Typeface typeface = StyledResourceFinder.getFont(fontId, getContext());
		if (typeface != null) setTypeface(typeface);
	}
}
