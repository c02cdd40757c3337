/*
 * Tests the basket list strategies on a plain Application, so the app component is never built.
 * line() makes a one-quantity BasketItem from a JBasket line, with a weekday number as the server
 * sends it. One test checks the row order of the weekdays strategy. The other checks that the
 * standard strategy lists every line and hides the subscription header and cycle picker.
 */
package com.garrevio.whitelabel.fragments.basket;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The list strategies need no app component, so the app's own start is left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasketListStrategyTest {

    /**
     * A null weekday means the line has no day. The expected rows show 1 as Monday and 0 as
     * Sunday.
     */
    private static BasketItem line(int id, Integer serverWeekday) {
        JBasket.JLine l = new JBasket.JLine();
        l.id = id;
        l.quantity = 1;
        l.shortDescription = "Item " + id;
        l.weekday = serverWeekday;
        return new BasketItem(l);
    }

    @Test
    public void weekdaysRowsGroupLinesUnderTheirDayMondayFirst() {
        BasketItem wed1 = line(1, 3), noDay = line(2, null), mon = line(3, 1), wed2 = line(4, 3), sun = line(5, 0);

        // Given lines for Wednesday, no day, Monday, Wednesday and Sunday: the line with no day
        // comes first with no header. Each day then gets a header, Monday first and Sunday (0)
        // last. Both Wednesday lines sit under one header in their input order.
        List<Object> rows = BasketListStrategySubscriptionWeekdays.buildRows(new BasketItem[]{wed1, noDay, mon, wed2, sun});

        assertEquals(Arrays.asList(noDay, "Monday", mon, "Wednesday", wed1, wed2, "Sunday", sun), rows);
        // A null array gives an empty row list rather than failing.
        assertEquals(0, BasketListStrategySubscriptionWeekdays.buildRows(null).size());
    }

    @Test
    public void standardBasketListsEveryLineAndHidesSubscriptionViews() {
        // Every dependency is null; only the items array is set, which is all the standard
        // strategy reads here.
        Basket basket = new Basket(null, null, null, null, null);
        basket.basketItemsArray = new BasketItem[]{line(1, null), line(2, null)};
        BasketListStrategy strategy = new BasketListStrategyStandard(RuntimeEnvironment.getApplication(), basket, null);
        View header = new View(RuntimeEnvironment.getApplication());
        View picker = new View(RuntimeEnvironment.getApplication());

        strategy.updateBasketItems();
        strategy.updateSubscriptionHeader(true, true, true, header, new TextView(RuntimeEnvironment.getApplication()), new View(RuntimeEnvironment.getApplication()));
        strategy.updateSubscriptionCyclePicker(null, null, basket, picker, new View(RuntimeEnvironment.getApplication()),
                new View(RuntimeEnvironment.getApplication()), new View(RuntimeEnvironment.getApplication()));

        // Both lines are listed, and the header and picker are GONE even though every header flag
        // passed is true.
        assertEquals(2, strategy.getAdapter().getItemCount());
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, picker.getVisibility());
    }
}
