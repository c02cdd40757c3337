// Stand-in for com.google.android.libraries.places:places (no version with this API is served
// here): one matched place. As in the SDK, the given style marks the parts of the text that
// match the typed query.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Match spans here come from searching the text for every occurrence of each query word in lower
 * case, whereas the SDK takes the matched ranges from the Places service.
 */
public final class AutocompletePrediction {
    private final String primaryText;
    private final String secondaryText;
    private final String[] queryWords;

    public AutocompletePrediction(String primaryText, String secondaryText, String[] queryWords) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.queryWords = queryWords;
    }

    public SpannableString getFullText(@Nullable CharacterStyle matchStyle) {
        return styled(primaryText + ", " + secondaryText, matchStyle);
    }

    public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    private SpannableString styled(String text, @Nullable CharacterStyle matchStyle) {
        SpannableString result = new SpannableString(text);
        if (matchStyle == null) return result;
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : queryWords) {
            for (int at = lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + word.length())) {
                result.setSpan(CharacterStyle.wrap(matchStyle), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
