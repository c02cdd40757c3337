/*
 * Callback that passes a tapped CashOwedItem to whatever handles the click.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import com.garrevio.whitelabel.youmesushistyling.models.CashOwedItem;

public interface CashOwedClickController {
    void onItemClick(CashOwedItem item);
}
