/*
 * Shows one past order, chosen by its index in OrdersCache.myOrders, with a toolbar title built
 * from the order time. prepareBundle stores the index in the arguments. onViewCreated injects the
 * dependencies, looks up the order and hands the layout to PastOrderDetailsProvider, or logs an
 * error and goes back if the array is null.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.util.Util;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public final class PastOrderDetailsFragment extends FragmentBase
{
    /**
     * Medium date and short time styles; every print call below re-applies the device's default
     * locale.
     */
    private static final DateTimeFormatter formatForDate = DateTimeFormat.mediumDate().withLocale(Locale.UK);
    private static final DateTimeFormatter formatForTime = DateTimeFormat.shortTime().withLocale(Locale.UK);
    private static final String ARG_PAST_ORDER_POS = "ARG_PAST_ORDER_POS";


    @Inject Analytics analytics;
    @Inject OrdersCache ordersCache;


    /**
     * The position must be a valid index into ordersCache.myOrders when the view is created,
     * because onViewCreated reads the array at that index with no bounds check.
     */
    public static Bundle prepareBundle(int tabIndex, int pastOrderPos)
    {
        Bundle args = createBaseArgs(tabIndex);
        args.putInt(ARG_PAST_ORDER_POS, pastOrderPos);
        return args;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.past_order_repeat_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        DI.getAppComponent().inject(this);

        if (ordersCache.myOrders != null)
        {
            PastOrder pastOrder = ordersCache.myOrders[getArguments().getInt(ARG_PAST_ORDER_POS)];

            PastOrderDetailsProvider provider = new PastOrderDetailsProvider();
            provider.initLayout(getActivityBase(), view, pastOrder, true, this::onBackPressed);

            String dateTime = getFormattedOrderDateTime(pastOrder.orderTime);
            setToolbarTitle(getTabIndex(), dateTime);
            analytics.screenHit("Past Order");

            analytics.logAppsFlyerViewScreenEvent("past_order_detail");
        }
        else
        {
            Timber.e(new IllegalStateException("past Orders array unexpectedly null!"));
            onBackPressed();
        }
    }


    /**
     * Picks a title by how far the order's calendar day lies from today. The same day gives the
     * time only, the day before gives the yesterday string with the time, and other days after the
     * date seven days back give the weekday name and the time. For example, if today is a
     * Wednesday, an order six days back (a Thursday) shows that weekday, while one seven days back
     * shows the medium date and the time. A day after today also passes isAfter and shows its
     * weekday. Any exception falls back to the short date-time style.
     */
    private String getFormattedOrderDateTime(DateTime orderDateTime)
    {
        try
        {
            DateTime now = Util.getCurrentTime();
            LocalDate orderDate = orderDateTime.toLocalDate();
            LocalDate today = now.toLocalDate();
            if (orderDate.equals(today))
                return formatForTime.withLocale(Locale.getDefault()).print(orderDateTime);
            else if (orderDate.equals(today.minusDays(1)))
                return getString(R.string.yesterday_with_time, formatForTime.withLocale(Locale.getDefault()).print(orderDateTime));
            else if (orderDate.isAfter(today.minusDays(7)))
                return getString(R.string.day_with_time,
                        DateTimeFormat.forPattern("EEEE").withLocale(Locale.getDefault()).print(orderDateTime),
                        formatForTime.withLocale(Locale.getDefault()).print(orderDateTime));
            else
                return formatForDate.withLocale(Locale.getDefault()).print(orderDateTime) + " " + formatForTime.withLocale(Locale.getDefault()).print(orderDateTime);
        }
        catch (Exception exc)
        {
            return DateTimeFormat.shortDateTime().withLocale(Locale.getDefault()).print(orderDateTime);
        }
    }
}
