/*
 * Binds one past order to a list row and reports taps on that row to MyOrdersController. It shows
 * the order time as a date and a time on two lines, the store name, and either the formatted total
 * or a "free" label. BusinessProfile and StoreCache are injected in the constructor, once per
 * holder. bind is called again each time the row is recycled and replaces the click listener every
 * time.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public final class  PastOrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both Joda formatters are immutable and thread-safe, so one static copy serves every holder;
     * the UK locale fixes the day-first layout and the short-time style.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yy").withLocale(Locale.UK);
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.shortTime().withLocale(Locale.UK);

    private final MyOrdersController controller;

    private final TextView tvDate;
    private final TextView tvStore;
    private final TextView tvPrice;

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;

    public PastOrderViewHolder(View itemView, MyOrdersController controller) {
        super(itemView);
        DI.getAppComponent().inject(this);
        tvDate = itemView.findViewById(R.id.tvDate);
        tvStore = itemView.findViewById(R.id.tvStore);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        this.controller = controller;
    }

    /**
     * The position is captured when bind runs, so a tap reports the position from the most recent
     * bind of this row.
     */
    public void bind(final PastOrder order, int position) {
        String dateTimeStr = dateFormatter.print(order.orderTime) + "\n"
                + timeFormatter.print(order.orderTime);

        tvDate.setText(dateTimeStr);

        //Name of the store/pharmacy
        tvStore.setText(order.storeName);

        // Check if the order was free
        if (order.totalCost == 0.0) {
            tvPrice.setText(itemView.getResources().getString(R.string.price_free));
        } else {
            tvPrice.setText(PriceFormatter.format(order.totalCost));
        }

        // A new listener replaces the old one on every bind, so a recycled row never reports the
        // order it showed before.
        itemView.setOnClickListener((v) -> {
            controller.onPastOrderTapped(order, position);
            Timber.d("Selected position is: " + position);
        });
    }
}
