/*
 * Two callbacks, for a tap and a long press, each handed the delivery address it concerns.
 */
package com.garrevio.whitelabel.fragments.addresses;

import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;

public interface AddressItemsController {

    void onAddressTap(MemberDeliveryAddress address);

    void onAddressLongPress(MemberDeliveryAddress address);
}
