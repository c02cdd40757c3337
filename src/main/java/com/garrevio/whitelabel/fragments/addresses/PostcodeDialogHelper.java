/*
 * Builds and shows a MaterialDialog with one postcode EditText, and passes the entered text to a
 * caller-supplied listener when the positive button is pressed.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

public class PostcodeDialogHelper {

    /**
     * Shows a dialog with a single postcode field, prefilled when initialPostcode is not null. The
     * listener receives the raw text, which may be empty, because nothing is validated here.
     */
    public static void showDialog(Context context, String initialPostcode, PostcodeSubmittedListener listener) {

        // Inflated with a null parent because the view is handed to the dialog as its custom
        // content, not attached to a layout here.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.postcode_dialog, null);
        EditText editText = (EditText) view.findViewById(R.id.etPostcode);

        // append adds the given postcode after whatever text the layout put in the field; when
        // initialPostcode is null the field keeps its layout default.
        if (initialPostcode != null)
            editText.append(initialPostcode);

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);

        // The second customView argument wraps the view in a scroll container, so the field stays
        // reachable on small screens.
        builder.customView(view, true)
                .title(R.string.delivery_addresses_list_fragment_dialog_postcode_title)
                .negativeText(R.string.complex_item_markers_dialog_cancel)
                .onNegative((dialog, which) -> {
                    // Cancel only dismisses the dialog; the listener is never told about it.
                    if (dialog != null)
                        dialog.cancel();
                })
                .positiveText("Search")
                .onPositive((dialog, which) -> {
                    // The text is read when the button is pressed, not when the dialog is built,
                    // so the listener gets what the user typed; a null listener makes Search just
                    // close the dialog.
                    if (listener != null)
                        listener.onPostcodeSubmitted(editText.getText().toString());
                });

        builder.show();
    }

    /**
     * Package-private, so only classes in this package can pass a listener.
     */
    interface PostcodeSubmittedListener {
        void onPostcodeSubmitted(String postcode);
    }
}
