/*
 * Holds one refund-option row: it binds the row layout once in the constructor, and bind sets the
 * button's label and, when the option supplies one, its text color.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.DriverOrderNotesRefundOptionsDialogButtonVhBinding;

public class RefundOptionButtonVH extends RecyclerView.ViewHolder {
    static final int layout = R.layout.driver_order_notes_refund_options_dialog_button_vh;

    Button btnRefundOptionAction;

    RefundOptionButtonVH(View itemView) {
        super(itemView);

        DriverOrderNotesRefundOptionsDialogButtonVhBinding binding =
                DriverOrderNotesRefundOptionsDialogButtonVhBinding.bind(itemView);

        btnRefundOptionAction = binding.btnRefundOptionAction;
    }

    void bind(RefundOptionButton button) {
        // A null color leaves the button's current text color in place, which for a recycled
        // holder may be the previous option's color.
        if (button.getLabelColor() != null) {
            btnRefundOptionAction.setTextColor(button.getLabelColor());
        }
        btnRefundOptionAction.setText(button.getLabel());
    }
}
