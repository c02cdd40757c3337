/*
 * Holder for one account button row: it binds the account_button layout once and applies an
 * AccountButton's colours, label and icon on each bind.
 */
package com.garrevio.whitelabel.fragments.account;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.AccountButtonBinding;

final class AccountButtonVH extends RecyclerView.ViewHolder {
    /**
     * The adapter inflates R.layout.account_button directly and does not read this constant.
     */
    static final int layout = R.layout.account_button;
    private final AccountButtonBinding binding;

    AccountButtonVH(View itemView) {
        super(itemView);
        binding = AccountButtonBinding.bind(itemView);
    }

    void bind(AccountButton accountButton) {
        // With a background colour, the item is tinted with it and the icon is forced to white, so
        // iconColor is ignored. Without one, the icon takes iconColor.
        if (accountButton.getBackgroundColor() != null) {
            binding.itemAccountButton.setBackgroundTintList(ColorStateList.valueOf(accountButton.getBackgroundColor()));
            binding.ivIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        }
        else {
            binding.ivIcon.setImageTintList(ColorStateList.valueOf(accountButton.getIconColor()));
        }

        binding.btnAccount.setText(accountButton.getLabel());
        binding.ivIcon.setImageDrawable(accountButton.getIconDrawable());
    }
}
