/*
 * Receives each store tapped in AboutStoreAdapter's list.
 */
package com.garrevio.whitelabel.fragments.about;

import com.garrevio.whitelabel.models.business.Store;

public interface AboutStoreController {

    void onStoreTapped(Store store);
}
