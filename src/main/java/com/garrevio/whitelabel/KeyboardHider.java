package com.garrevio.whitelabel;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when focus leaves a group of text fields, but not while focus only moves
 * from one field of the group to another.
 */
public final class KeyboardHider {

    private final InputMethodManager inputMethodManager;

    public KeyboardHider(Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setupKeyboardHidingFor(EditText... editTexts) {
        View.OnFocusChangeListener listener = (view, hasFocus) -> {
            if (!hasFocus) {
                // Posted so the field that takes the focus already holds it when this runs.
                view.post(() -> {
                    for (EditText editText : editTexts) {
                        if (editText.hasFocus()) {
                            return;
                        }
                    }
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                });
            }
        };
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(listener);
        }
    }
}
