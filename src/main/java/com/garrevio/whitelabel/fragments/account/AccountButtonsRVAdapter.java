/*
 * RecyclerView adapter for the account buttons. Each holder gets its click listener once, at
 * creation, and the listener looks up the button at the holder's current position when clicked.
 * update replaces the whole list, while the top insert and remove change the held list in place,
 * so that list must be mutable.
 */
package com.garrevio.whitelabel.fragments.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

import java.util.List;

public class AccountButtonsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull private List<AccountButton> accountButtons;

    public AccountButtonsRVAdapter(@NonNull List<AccountButton> accountButtons) {
        this.accountButtons = accountButtons;
    }

    public void update(@NonNull List<AccountButton> accountButtons) {
        this.accountButtons = accountButtons;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.account_button, parent, false);
        final TextViewStyled btnAccount = itemView.findViewById(R.id.btnAccount);

        final AccountButtonVH viewHolder = new AccountButtonVH(itemView);

        btnAccount.setOnClickListener(v -> {
            // The position is read at click time, so the listener stays correct after inserts and
            // removals. NO_POSITION, which occurs while a change is pending or the item is being
            // removed, is ignored.
            int adapterPosition = viewHolder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            accountButtons.get(adapterPosition).getOnClickListener().call();
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountButton accountButton = accountButtons.get(position);

        // Every holder comes from onCreateViewHolder, which only builds AccountButtonVH, so the
        // cast holds.
        final AccountButtonVH accountButtonVH = (AccountButtonVH) holder;
        accountButtonVH.bind(accountButton);
    }

    @Override
    public int getItemCount() {
        return accountButtons != null? accountButtons.size(): 0;
    }

    public void addAccountButtonToTop(AccountButton button) {
        // This throws if the list passed in does not support add, such as a fixed-size or
        // unmodifiable list. notifyItemInserted updates only the new row.
        accountButtons.add(0, button);
        notifyItemInserted(0);
    }

    public void removeAccountButtonFromTop() {
        // On an empty list, remove(0) throws IndexOutOfBoundsException.
        accountButtons.remove(0);
        notifyItemRemoved(0);
    }

    public List<AccountButton> getAccountButtons() {
        // This returns the held list itself, so changes made through it skip the adapter's
        // notifications.
        return accountButtons;
    }


}
