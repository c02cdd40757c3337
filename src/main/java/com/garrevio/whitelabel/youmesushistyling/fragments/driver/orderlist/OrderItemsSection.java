/*
 * A sectioned RecyclerView section that shows one group of driver orders under a coloured header.
 * setDriverOrders flattens the incoming orders into DriverOrderVHItem rows, optionally grouped
 * under zone headers. onBindItemViewHolder turns each row into an order card or a zone header,
 * choosing the time text by the section's status tag and the background by the order's status.
 * When pulsing is on, a repeating ValueAnimator started in the constructor keeps updating a colour
 * field that binds read; cleanup stops it and drops the rows and the click listener.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.Shimmer;
import com.garrevio.whitelabel.DatePresenter;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class OrderItemsSection extends StatelessSection {
    private static final int PULSING_ANIMATION_TIME = 1000;
    private static final float COLOR_ALTER_FACTOR = 0.3f;

    private String mHeaderText, mStatusTag;
    private int mHeaderColor;
    private int mItemColor;

    /**
     * When true, setDriverOrders inserts zone header rows; when false the orders are listed flat
     * in their given order.
     */
    private boolean mZoneHeadersEnabled;

    //Use a ValueAnimator to animate the color values
    private ValueAnimator mColorAnimator;

    //The current animated color value
    private int mCurrentAnimatedColor;

    //Whether we should pulse the background colour of the data cells
    private boolean mItemColorPulsing;

    /**
     * Null until setDriverOrders runs and again after cleanup; getContentItemsTotal reports zero
     * rows in both cases.
     */
    private List<DriverOrderVHItem> driverOrderVHItems;

    private SectionItemOnClickListener mSectionItemOnClickListener;

    /**
     * One shared shimmer configuration, applied only to rows of orders that are en route or whose
     * customer has arrived.
     */
    private final Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(1f)
            .setHighlightAlpha(0.7f)
            .setDuration(1800)
            .build();

    /**
     * Both colours are colour ints, not resource ids: the header colour is set straight on the
     * header view and the item colour is fed to the animator.
     */
    public OrderItemsSection(String pStatusTag, String pHeaderText, int pHeaderColor, int pItemColor,
                             boolean pItemColorPulsing,
                             boolean pZoneHeadersEnabled,
                             SectionItemOnClickListener itemOnClickListener) {
        super(new SectionParameters.Builder(R.layout.yms_driver_order_item)
                .headerResourceId(R.layout.yms_driver_header_item)
                .build());

        mHeaderText = pHeaderText;
        mStatusTag = pStatusTag;
        mHeaderColor = pHeaderColor;

        mItemColor = pItemColor;
        mItemColorPulsing = pItemColorPulsing;

        mZoneHeadersEnabled = pZoneHeadersEnabled;

        mSectionItemOnClickListener = itemOnClickListener;

        mCurrentAnimatedColor = mItemColor;

        if (mItemColorPulsing) {
            startColorAnimation();
        }
    }

    /**
     * Animates between 70% and 130% of the item colour's HSV value, endlessly and back and forth.
     * The update listener only stores the colour and redraws nothing, so a row keeps the value
     * that was current when it was last bound.
     */
    private void startColorAnimation() {
        mColorAnimator = ValueAnimator.ofArgb(
                alterColor(mItemColor, 0.7f),
                alterColor(mItemColor, 1.3f));

        mColorAnimator.setDuration(PULSING_ANIMATION_TIME);
        mColorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mColorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mColorAnimator.addUpdateListener(animation ->
                mCurrentAnimatedColor = (int) animation.getAnimatedValue());

        mColorAnimator.start();
    }

    public String getStatusTag() {
        return mStatusTag;
    }

    public List<DriverOrderVHItem> getDriverOrderVHItems() {
        return driverOrderVHItems;
    }

    /**
     * Always replaces the previous rows with a new list, so a null or empty argument leaves an
     * empty list, not null, and the section shows nothing.
     */
    public void setDriverOrders(List<DriverOrder> pDriverOrders) {
        driverOrderVHItems = new ArrayList<>();

        if (pDriverOrders == null || pDriverOrders.isEmpty()) return;

        // Example with zones B, A, none, A in that order: the result is header A, both A orders in
        // input order, header B, its order, then the unnamed-zone header and the order without a
        // zone. Null and empty zone names both count as no zone. The TreeMap sorts names by String
        // order, which is case-sensitive, so Zone B comes before Zone b.
        if (mZoneHeadersEnabled) {
            List<DriverOrderVHItem> noZoneNameOrderVHItems = new ArrayList<>();

            //Using TreeMap, which will automatically in-order-traverse keys
            Map<String, List<DriverOrderVHItem>> zoneOrdersMap = new TreeMap<>();

            //Zone orders in a map
            for (DriverOrder order : pDriverOrders) {
                String orderZone = order.zoneName;

                if (orderZone == null || orderZone.isEmpty()) {
                    //No zone name
                    noZoneNameOrderVHItems.add(new DriverOrderVHItem(order));
                    continue;
                }

                if (!zoneOrdersMap.containsKey(orderZone)) {
                    //Insert zone entry
                    zoneOrdersMap.put(orderZone, new ArrayList<>());
                }

                List<DriverOrderVHItem> zoneOrdersItems = zoneOrdersMap.get(orderZone);
                if (zoneOrdersItems != null) {
                    zoneOrdersItems.add(new DriverOrderVHItem(order));
                }
            }

            // Each named zone gets a header row followed by its orders.
            for (String zoneKey : zoneOrdersMap.keySet()) {
                List<DriverOrderVHItem> zoneOrders = zoneOrdersMap.get(zoneKey);

                if (zoneOrders != null) {
                    driverOrderVHItems.add(new DriverOrderVHItem(zoneKey));
                    driverOrderVHItems.addAll(zoneOrders);
                }
            }

            if (!noZoneNameOrderVHItems.isEmpty()) {
                driverOrderVHItems.add(new DriverOrderVHItem("- UNNAMED ZONE -"));
                driverOrderVHItems.addAll(noZoneNameOrderVHItems);
            }
        }
        else {
            //No zone categorization
            for (DriverOrder order : pDriverOrders) {
                driverOrderVHItems.add(new DriverOrderVHItem(order));
            }
        }
    }

    @Override
    public int getContentItemsTotal() {
        return (driverOrderVHItems != null) ? driverOrderVHItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Returns without binding when there are no rows, as after cleanup, or the position is
        // past the end.
        if (driverOrderVHItems == null || position >= driverOrderVHItems.size()) return;

        final OrderViewHolder holder2 = (OrderViewHolder) holder;
        final DriverOrderVHItem driverOrderVHItem = driverOrderVHItems.get(position);

        // Holders are recycled between order rows and zone headers, so the old listener is cleared
        // first; only order rows set a new one below.
        holder2.itemView.setOnClickListener(null);

        if (driverOrderVHItem.getType() == DriverOrderVHItem.Type.ORDER) {
            holder2.getShimmerViewContainer().setVisibility(View.VISIBLE);
            holder2.getTvOrderZoneHeader().setVisibility(View.GONE);
            holder2.getDivDriverOrderItem().setVisibility(View.VISIBLE);
            final DriverOrder order = driverOrderVHItem.getDriverOrder();

            // Passing 0 when not pulsing makes setItemViewBackgroundColor use the colour for the
            // order's status instead.
            setItemViewBackgroundColor(order,
                    holder2.getShimmerViewContainer(),
                    holder2.getAsapTagTextView(),
                    mItemColorPulsing ? mCurrentAnimatedColor : 0);

            // The null shimmer for other rows matters because a recycled holder may still carry
            // the shimmer of an en route order.
            boolean shimmering = "enRoute".equals(order.status)
                    || "customerArrived".equals(order.status);
            holder2.getShimmerViewContainer().setShimmer(shimmering ? shimmer : null);

            // Collection orders show a text built from the customer's full name; delivery orders
            // show the non-empty address lines and postcode one per line, which starts with a
            // newline when the first address line is missing.
            if (order.isCollection()) {
                final String collectingText = holder.itemView.getContext().getString(
                        R.string.driver_order_list_collection_item_detail, order.getFullname());
                holder2.getTvOrderItemDetails().setText(collectingText);
            } else {
                String orderDetails = "";

                if (order.addressLine1 != null && !order.addressLine1.isEmpty()) {
                    orderDetails += order.addressLine1;
                }
                if (order.addressLine2 != null && !order.addressLine2.isEmpty()) {
                    orderDetails += "\n" + order.addressLine2;
                }

                if (order.postcode != null && !order.postcode.isEmpty()) {
                    orderDetails += "\n" + order.postcode;
                }

                holder2.getTvOrderItemDetails().setText(orderDetails);
            }

            DateTime deliveryDate = new DateTime(order.estimatedDeliveryTime);

            DateTimeFormatter timeFormatter = DateTimeFormat.forPattern(WhitelabelApp.is24HourFormat() ? "HH:mm" : "hh:mm a")
                    .withLocale(Locale.getDefault());

            DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yy")
                    .withLocale(Locale.getDefault());
            // The status tag is matched by substring, so any tag containing pending or processed
            // takes that branch, and pending is checked first.
            if(getStatusTag().contains("pending")){
                // Printing and reparsing the current time drops its milliseconds, so durations are
                // measured from the whole second.
                DateTime currentTime = new DateTime(ISODateTimeFormat.dateTimeNoMillis().print(new DateTime()));

                String deliveryTimeWithDate = "", hours;
                Duration responseTime;

                if (DateUtils.isToday(deliveryDate.getMillis())) {

                    // Today and due within the next hour: shows the time and the minutes left,
                    // e.g. now 14:10 and due 14:55 gives 14:55 then 45 min on the next line.
                    if (currentTime.plusHours(1).isAfter(deliveryDate) && currentTime.isBefore(deliveryDate)) {
                        //If Time is too short/near to order estimated time, start counting minutes instead
                        responseTime = new Duration(currentTime, deliveryDate);
                        deliveryTimeWithDate = (timeFormatter.print(deliveryDate)
                                + "\n" + (responseTime.getStandardMinutes()) + " min");
                        holder2.getTvOrderItemDeliveryTime().setText(deliveryTimeWithDate);
                    } else {
                        // Covers orders due today one hour or more ahead, and orders due now or
                        // already past. The division is on whole minutes, so 150 minutes gives 2
                        // and shows > 2 hrs, 90 minutes shows > 1 hr, and an overdue order gives 0
                        // or less and shows the time and date instead.
                        responseTime = new Duration(currentTime, deliveryDate);
                        hours = String.valueOf(Math.round(responseTime.getStandardMinutes() / 60));
                        if (Integer.parseInt(hours) < 1) {
                            deliveryTimeWithDate = (timeFormatter.print(deliveryDate)
                                    + "\n" + dateFormatter.print(deliveryDate));
                            holder2.getTvOrderItemDeliveryTime().setText(deliveryTimeWithDate);
                        } else {
                            deliveryTimeWithDate = timeFormatter.print(deliveryDate) + "\n" + " > " + hours
                                    + (responseTime.getStandardMinutes() >= 120 ? " hrs" : " hr");
                            holder2.getTvOrderItemDeliveryTime().setText(deliveryTimeWithDate);
                        }

                    }

                } else {
                    deliveryTimeWithDate = timeFormatter.print(deliveryDate)
                            + "\n" + dateFormatter.print(deliveryDate);
                    holder2.getTvOrderItemDeliveryTime().setText(deliveryTimeWithDate);
                }
            } else
            if(getStatusTag().contains("processed")){
                // Without a processed end time there is no difference to show, so DatePresenter
                // formats the estimated time with a newline separator.
                if (order.processedEndTime == null || order.processedEndTime.isEmpty()) {
                    String deliveryTimeWithDate = DatePresenter.getInstance().getHourAndDate(order.estimatedDeliveryTime, "\n");
                    holder2.getTvOrderItemDeliveryTime().setText(deliveryTimeWithDate);
                } else {

                    // The duration runs from the estimated delivery time to the processed end
                    // time, so it is positive when the order finished late and negative when it
                    // finished early.
                    DateTime processedStartTime = new DateTime(order.estimatedDeliveryTime);

                    DateTime processedEndTime = new DateTime(order.processedEndTime);

                    Duration responseTime = new Duration(processedStartTime, processedEndTime);

                    // Joda truncates toward zero: 85 minutes late gives hours 1 and minutes 85, so
                    // hoursAbs 1 and minsAbs 25; 85 minutes early gives the same absolute parts.
                    long processedHrs = responseTime.getStandardHours();
                    long processedMins = responseTime.getStandardMinutes();

                    long hoursAbs = Math.abs(processedHrs);
                    long minsAbs = Math.abs(processedMins) % 60;

                    // A difference of 25 hours or more falls back to the estimated time and date;
                    // 24 hours and some minutes still gets a suffix.
                    if (hoursAbs > 24) {
                        String getStatusTagWithFinalTime = DatePresenter.getInstance()
                                .getHourAndDate(order.estimatedDeliveryTime, "\n");

                        holder2.getTvOrderItemDeliveryTime().setText(getStatusTagWithFinalTime);
                    } else {

                        StringBuilder finalTimeSuffix = new StringBuilder();

                        // 85 minutes late gives + 1h25m, exactly 2 hours late gives + 2h, 5
                        // minutes late gives + 5 mins and 1 minute early gives - 1 min. A zero
                        // difference takes the minus sign and shows - 0 min.
                        finalTimeSuffix
                                .append((processedMins > 0 ? "+ " : "- "))
                                .append((hoursAbs >= 1 ? (hoursAbs + "h") : ""))
                                .append(((minsAbs > 0 || hoursAbs == 0) ? (minsAbs + (hoursAbs > 0 ? "m" : (minsAbs > 1 ? " mins" : " min"))) : ""));

                        String getStatusTagWithFinalTime = timeFormatter.print(new DateTime(order.estimatedDeliveryTime))
                                + "\n"
                                + finalTimeSuffix;

                        holder2.getTvOrderItemDeliveryTime().setText(getStatusTagWithFinalTime);
                    }
                }
            }else {
                // Other sections: show the estimated delivery time with its date
                String deliveryTimeWithDate = DatePresenter.getInstance().getHourAndDate(order.estimatedDeliveryTime, "\n");
                holder2.getTvOrderItemDeliveryTime().setText(deliveryTimeWithDate);
            }

            // The position passed on is read at click time and is the holder's position in the
            // whole adapter, not an index into this section's rows. Clicks are ignored while the
            // holder has no position.
            holder2.itemView.setOnClickListener(v -> {
                if (mSectionItemOnClickListener != null) {
                    if (holder2.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mSectionItemOnClickListener.onItemClick(this, holder2.getAdapterPosition());
                    }
                }
            });
        }else if (driverOrderVHItem.getType() == DriverOrderVHItem.Type.ZONE_HEADER) {
            holder2.getShimmerViewContainer().setVisibility(View.GONE);
            holder2.getTvOrderZoneHeader().setVisibility(View.VISIBLE);
            holder2.getDivDriverOrderItem().setVisibility(View.GONE);
            holder2.getTvOrderZoneHeader().setText(driverOrderVHItem.zoneName != null ?
                    driverOrderVHItem.zoneName : "");
        }
        // Runs for every row type: zone headers have no order, so their ASAP tag is always hidden,
        // which also clears a tag left by a recycled order row.
        if(driverOrderVHItem.getDriverOrder() != null){
            if(driverOrderVHItem.getDriverOrder().isAsap()){
                holder2.getAsapTagView().setVisibility(View.VISIBLE);
            } else {
                holder2.getAsapTagView().setVisibility(View.GONE);
            }
        } else {
            holder2.getAsapTagView().setVisibility(View.GONE);
        }
    }

    /**
     * A non-zero tmpColor, passed only when pulsing, replaces the status colour. The chosen colour
     * also goes to the ASAP tag's text so the tag matches the row.
     */
    private void setItemViewBackgroundColor(DriverOrder order,
                                            View backgroundView,
                                            TextView asapTextView,
                                            int tmpColor) {
        //Nothing to colour without an order
        if (order == null) {
            return;
        }

        int bgColor;

        // An update not yet sent to the server takes priority over the status; a null or unknown
        // status gets the error colour.
        if (order.isUnsentOrderUpdate()) {
            bgColor = R.color.ordersListItemPendingToUpdateServer;
        } else if (order.status != null) {
            switch (order.status) {
                case "pending":
                    bgColor = R.color.ordersListItemPending;
                    break;

                case "processed":
                    bgColor = R.color.ordersListItemProcessed;
                    break;

                case "accepted":
                case "enRoute":
                case "customerArrived":
                    bgColor = R.color.ordersListItemAccepted;
                    break;

                case "unableToHandover":
                case "unableToDeliver":
                    bgColor = R.color.ordersListItemUnableToDeliver;
                    break;

                default:
                    bgColor = R.color.ordersListItemNoStatusError;
                    break;
            }
        } else {
            bgColor = R.color.ordersListItemNoStatusError;
        }

        // tmpColor is already a colour int, while bgColor is a resource id that must be resolved
        // through the view's context first.
        if (mItemColorPulsing && tmpColor != 0) {
            backgroundView.setBackgroundColor(tmpColor);
            asapTextView.setTextColor(tmpColor);
        } else {
            int replaceBgColor = ContextCompat.getColor(backgroundView.getContext(), bgColor);
            backgroundView.setBackgroundColor(replaceBgColor);
            asapTextView.setTextColor(replaceBgColor);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        view.setBackgroundColor(mHeaderColor);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.getHeaderTitle().setText(mHeaderText);
    }

    /**
     * Cancels the endless animator and removes its listener, then drops the rows and the click
     * listener; afterwards the section reports no rows and binds nothing.
     */
    public void cleanup() {
        if (mColorAnimator != null) {
            mColorAnimator.cancel();
            mColorAnimator.removeAllUpdateListeners();
            mColorAnimator = null;
        }
        driverOrderVHItems = null;
        mSectionItemOnClickListener = null;
    }

    /**
     * Scales only the HSV value, keeping hue and saturation; e.g. factor 0.7 turns a value of 0.8
     * into 0.56. The input colour's alpha is not read.
     */
    public static int alterColor(int color, float pAlterFactor) {
        float[] hsv = new float[3];
        Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), hsv);
        hsv[2] *= pAlterFactor; // value component
        return Color.HSVToColor(hsv);
    }
}
