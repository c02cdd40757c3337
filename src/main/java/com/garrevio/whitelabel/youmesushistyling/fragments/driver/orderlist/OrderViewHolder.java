/*
 * Holds the views of one driver order row, looked up once by id when the holder is created so that
 * binding never searches the layout again. The same holder serves order rows and zone header rows.
 * The binder switches between the two by toggling the visibility of the shimmer container, the
 * zone header text and the divider.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;

public class OrderViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvOrderItemDetails;
    private final TextView tvOrderItemDeliveryTime;
    private final View rootView;
    private final ViewGroup layoutOrderItemData;
    private final ShimmerFrameLayout shimmerViewContainer;
    private final TextView tvOrderZoneHeader;
    private final View divDriverOrderItem;

    /**
     * The ASAP tag's container is shown or hidden per order, while its text view takes the row's
     * background colour.
     */
    private final View asapTagView;
    private final TextView asapTagTextView;

    public OrderViewHolder(View itemView) {
        super(itemView);

        rootView = itemView;
        // findViewById returns null for an id missing from the inflated layout, so the layout must
        // contain every id looked up here.
        layoutOrderItemData = rootView.findViewById(R.id.layoutOrderItemData);
        tvOrderItemDetails = rootView.findViewById(R.id.tvOrderItemDetails);
        tvOrderItemDeliveryTime = rootView.findViewById(R.id.tvOrderItemDeliveryTime);
        shimmerViewContainer = rootView.findViewById(R.id.shimmerViewContainer);
        tvOrderZoneHeader = rootView.findViewById(R.id.tvOrderZoneHeader);
        divDriverOrderItem = rootView.findViewById(R.id.divDriverOrderItem);

        asapTagView = rootView.findViewById(R.id.asap_tag_view);

        asapTagTextView = rootView.findViewById(R.id.asap_tag_text_view);
    }

    public TextView getTvOrderItemDetails() {
        return tvOrderItemDetails;
    }

    public TextView getTvOrderItemDeliveryTime() {
        return tvOrderItemDeliveryTime;
    }

    public ViewGroup getLayoutOrderItemData() {
        return layoutOrderItemData;
    }

    /**
     * Returns the same view as itemView.
     */
    public View getRootView() {
        return rootView;
    }

    public ShimmerFrameLayout getShimmerViewContainer() {
        return shimmerViewContainer;
    }

    public TextView getTvOrderZoneHeader() {
        return tvOrderZoneHeader;
    }

    public View getDivDriverOrderItem() {
        return divDriverOrderItem;
    }

    public View getAsapTagView() {
        return asapTagView;
    }

    public TextView getAsapTagTextView() {
        return asapTagTextView;
    }
}
