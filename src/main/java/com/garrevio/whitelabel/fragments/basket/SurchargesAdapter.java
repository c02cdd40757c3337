/*
 * Fills a RecyclerView with surcharge rows in three modes. In the live basket, removable
 * surcharges get a checkbox whose toggles go to a SurchargesController. A completed-order view
 * lists the basket's surcharges followed by the last order's payment-gateway surcharge from
 * OrdersCache, and a past-order view lists PastSurcharge items. orderCompleteMode() and
 * pastOrderMode() set flags that nothing clears; item count, holder creation and binding all
 * branch on them, with order-complete checked first. Each holder's three bind overloads share one
 * name-and-price setter, then set the checkbox, info icon and row click for their item type.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketSurchargeViewholderBinding;
import com.garrevio.whitelabel.databinding.PastOrderSurchargeVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.Surcharge;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastSurcharge;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

import rx.functions.Action2;

public final class SurchargesAdapter extends RecyclerView.Adapter<SurchargesAdapter.SurchargeViewHolder> {

    @Inject Basket basket;
    @Inject BusinessProfile businessProfile;
    @Inject OrdersCache ordersCache;
    @Inject StoreCache storeCache;
    @Inject StyleConstants styleConstants;

    private final SurchargesController controller;
    /**
     * May be null, in which case no row gets a click handler for its info text.
     */
    private final Action2<String, String> onShowSurchargeInfo;

    private Surcharge[] surcharges;
    private PastSurcharge[] pastSurcharges;
    private boolean orderCompleteMode = false;
    private boolean pastOrderMode = false;
    private PaymentGatewaySurcharge paymentGatewaySurcharge;

    public SurchargesAdapter(SurchargesController controller, Action2<String, String> onShowSurchargeInfo) {
        DI.getAppComponent().inject(this);
        this.controller = controller;
        this.onShowSurchargeInfo = onShowSurchargeInfo;
    }

    /**
     * Re-reads the array from the injected Basket and redraws. The adapter keeps the array it read
     * last, so call this after the basket's surcharges change.
     */
    public void update() {
        this.surcharges = basket.surcharges;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the list, so rows change only on a later update() or other refresh. Basket
     * rows in this mode are those read by the last update().
     */
    public void orderCompleteMode() {
        orderCompleteMode = true;
        this.paymentGatewaySurcharge = ordersCache.lastOrderPaymentGatewaySurcharge;
    }

    public void pastOrderMode(PastSurcharge[] surcharges) {
        pastOrderMode = true;
        this.pastSurcharges = surcharges;
        notifyDataSetChanged();
    }


    @Override
    public SurchargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The layout follows the mode at the moment a holder is created. No view type is declared,
        // so all rows share the default type.
        if (pastOrderMode) {
            PastOrderSurchargeVhBinding binding = PastOrderSurchargeVhBinding.inflate(layoutInflater, parent, false);
            return new SurchargeViewHolder(binding);

        } else {
            BasketSurchargeViewholderBinding binding = BasketSurchargeViewholderBinding.inflate(layoutInflater, parent, false);
            return new SurchargeViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(SurchargeViewHolder holder, int position) {
        if (orderCompleteMode) {
            // Basket surcharges take the first positions and the gateway surcharge takes the next
            // one. With 2 surcharges plus a gateway surcharge, getItemCount gives 3 and position 2
            // binds the gateway row.
            if (surcharges != null && position < surcharges.length)
                holder.bind(surcharges[position]);
            else
                holder.bind(paymentGatewaySurcharge);

        } else if (pastOrderMode) {
            holder.bind(pastSurcharges[position]);

        } else {
            holder.bind(surcharges[position]);
        }
    }

    @Override
    public int getItemCount() {
        if (orderCompleteMode) {
            return (surcharges != null ? surcharges.length : 0) +
                    (paymentGatewaySurcharge != null ? 1 : 0);

        } else if (pastOrderMode) {
            return pastSurcharges != null ? pastSurcharges.length : 0;

        } else {
            return surcharges != null ? surcharges.length : 0;
        }
    }

    public final class SurchargeViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSurchargeName, tvSurchargeCost;
        private CheckBox cbSurcharge;
        private ImageView ivSurchargeInfo;

        public SurchargeViewHolder(BasketSurchargeViewholderBinding binding) {
            super(binding.getRoot());
            tvSurchargeName = binding.tvSurchargeName;
            tvSurchargeCost = binding.tvSurchargeCost;
            cbSurcharge = binding.cbSurcharge;
            ivSurchargeInfo = binding.ivSurchargeInfo;
            MDTintHelper.setTint(cbSurcharge, styleConstants.COLOR_BASE_LIGHTER.get());
        }

        /**
         * The past-order layout has no info icon, so ivSurchargeInfo stays null for these holders
         * and bind(Surcharge) checks it before use.
         */
        public SurchargeViewHolder(PastOrderSurchargeVhBinding binding) {
            super(binding.getRoot());
            tvSurchargeName = binding.tvSurchargeName;
            tvSurchargeCost = binding.tvSurchargeCost;
            cbSurcharge = binding.cbSurcharge;
            MDTintHelper.setTint(cbSurcharge, styleConstants.COLOR_BASE_LIGHTER.get());
        }

        void bind(Surcharge surcharge) {
            bind(surcharge.name, surcharge.cost);

            if (orderCompleteMode) {
                cbSurcharge.setVisibility(View.GONE);

            } else {
                // Holders are recycled, so the old listener is removed before setChecked.
                // Otherwise setting this row's state would fire the previous surcharge's callback
                // and report a toggle nobody made.
                cbSurcharge.setOnCheckedChangeListener(null);

                if (surcharge.canRemove) {
                    // Checked means the surcharge is kept. The listener inverts isChecked so the
                    // controller gets the new removed state; unticking, for example, passes true.
                    cbSurcharge.setChecked(!surcharge.removed);
                    cbSurcharge.setOnCheckedChangeListener((view, isChecked) -> {
                        if (SurchargesAdapter.this.controller != null)
                            SurchargesAdapter.this.controller.onSurchargeTapped(surcharge, !isChecked);
                    });
                    cbSurcharge.setVisibility(View.VISIBLE);
                    // Replaces the price set by bind(name, cost), which runs first on every bind,
                    // so a surcharge that is added back shows its price again.
                    if (surcharge.removed) tvSurchargeCost.setText(R.string.surcharge_removed);

                } else {
                    cbSurcharge.setVisibility(View.GONE);
                }
            }

            final boolean surchargeHasInfo = surcharge.info != null && !surcharge.info.isEmpty() && !orderCompleteMode;
            if (ivSurchargeInfo != null)
                ivSurchargeInfo.setVisibility(surchargeHasInfo ? View.VISIBLE : View.GONE);

            if (surchargeHasInfo && onShowSurchargeInfo != null) {
                itemView.setOnClickListener(v -> onShowSurchargeInfo.call(surcharge.name, surcharge.info));
            } else {
                itemView.setOnClickListener(null);
            }

            // Comes after setOnClickListener, which makes the view clickable, so rows without info
            // end up not clickable.
            itemView.setClickable(surchargeHasInfo);
        }

        void bind(PaymentGatewaySurcharge surcharge) {
            bind(surcharge.name, surcharge.cost);
            cbSurcharge.setVisibility(View.GONE);
        }

        void bind(PastSurcharge surcharge) {
            bind(surcharge.name, surcharge.cost);
            cbSurcharge.setVisibility(View.GONE);
        }

        private void bind(String name, double cost) {
            tvSurchargeName.setText(name);
            tvSurchargeCost.setText(PriceFormatter.format(cost));
        }
    }
}
