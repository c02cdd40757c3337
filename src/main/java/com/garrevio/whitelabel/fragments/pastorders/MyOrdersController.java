/*
 * Callback for a tapped past order and its position in the list.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.orders.PastOrder;

public interface MyOrdersController {

    void onPastOrderTapped(PastOrder pastOrder, int position);
}
