/*
 * Looks up addresses for a postcode and lets the user pick one. A progress entry is shown while
 * the lookup use case runs asynchronously. Returned locations are turned into
 * MemberDeliveryAddress objects and loaded into a lookup adapter, which is shown in a results
 * dialog. A tap on a result closes that dialog and hands the address to the listener. If nothing
 * comes back, the listener is given a title and a reason instead. The two public entry points
 * differ only in which delivery-check id they put on the request.
 */
package com.garrevio.whitelabel.fragments.addresses;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressLookupHelper {
    private FragmentBase fragmentBase;
    private AddressResultListener addressResultListener;
    /**
     * Kept so that a tapped result can cancel the dialog it came from.
     */
    private MaterialDialog addressesResultsDialog;

    @Inject
    UCAddressLookUp addressLookUp;
    @Inject
    ProgressStack progressStack;
    @Inject
    BusinessProfile businessProfile;
    private AddressesLookupAdapter addressesLookupAdapter;

    public AddressLookupHelper(FragmentBase fragment, AddressResultListener listener) {
        // Injection must run first, because the lookup, progress and profile fields are used by
        // every lookup.
        DI.getAppComponent().inject(this);

        fragmentBase = fragment;
        addressResultListener = listener;

        // One adapter is reused for every lookup and gets new data each time results arrive.
        addressesLookupAdapter = new AddressesLookupAdapter(this::onAddressResultItemClicked);
    }

    public interface AddressResultListener {
        void onMemberAddressSelected(MemberDeliveryAddress address);
        void onNoAddressesFound(String summary, String reason);
    }

    public void lookupPostcodeForStorePromotion(String postcode, int businessId, boolean checkDelivery) {
        // Null is normalised to an empty string, so the request never carries a null postcode.
        if (postcode == null || postcode.isEmpty()) {
            postcode = "";
        }

        UCAddressLookUp.Request req = new UCAddressLookUp.Request();
        req.postcode = postcode;

        if (checkDelivery) {
            // Passes the caller's id as a store id. Leaving the flag off sends no delivery check
            // at all.
            req.deliveryCheckStoreId = businessId;
        } else {
            req.deliveryCheckStoreId = null;
        }

        lookupPostcode(req);
    }

    public void lookupPostcode(String postcode, boolean checkDelivery) {
        if (postcode == null || postcode.isEmpty()) {
            postcode = "";
        }

        UCAddressLookUp.Request req = new UCAddressLookUp.Request();
        req.postcode = postcode;

        if (checkDelivery) {
            // Unlike the store variant, the id comes from the injected business profile rather
            // than from the caller.
            req.deliveryCheckBusinessId = businessProfile.businessId;
        } else {
            req.deliveryCheckBusinessId = null;
        }

        lookupPostcode(req);
    }

    private void lookupPostcode(UCAddressLookUp.Request req) {
        // The key "searchingpostcode" ties this entry to the two removals below. Both callbacks
        // remove it, so the indicator is not left showing.
        progressStack.add(R.string.progress_searching, "searchingpostcode");

        addressLookUp.requestAsync(req).subscribe(response -> {
            progressStack.remove("searchingpostcode");

            List<MemberDeliveryAddress> addresses = new ArrayList<>();

            if (response.result.locations != null) {
                for (UCAddressLookUp.LocationMember location : response.result.locations) {
                    String address1, address2;
                    if (location.house_name != null) {
                        address1 = location.house_name;
                        address2 = location.address_line;
                    } else {
                        address1 = location.address_line;
                        address2 = null;
                    }

                    String city = location.town;
                    String county = location.county;
                    String postcode = location.postcode;

                    // Every lookup result gets the id -1, because these addresses are built
                    // locally from the response.
                    MemberDeliveryAddress address = new MemberDeliveryAddress(-1, address1, address2, city, county, postcode);
                    addresses.add(address);
                }
            }

            // Runs even for an empty result, so the adapter never keeps rows from an earlier
            // search.
            addressesLookupAdapter.updateData(addresses);


            if (!addresses.isEmpty()) {
                // No extra info is passed, so the dialog has no title.
                addressesResultsDialog = AddressResultsDialogHelper.showDialog(fragmentBase.getContext(), addressesLookupAdapter, null);
            } else {
                String dialogSummary = fragmentBase.getString(R.string.user_details_fragment_no_addresses_found_title);
                String dialogDetail;

                // A server message takes priority over the default body text.
                if (response.result.message == null) {
                    dialogDetail = fragmentBase.getString(R.string.user_details_fragment_no_addresses_found_body);
                } else {
                    dialogDetail = response.result.message;
                }

                addressResultListener.onNoAddressesFound(dialogSummary, dialogDetail);
            }
        }, true, () -> {
            progressStack.remove("searchingpostcode");
        });

    }

    public void onAddressResultItemClicked(MemberDeliveryAddress address) {
        // The field is cleared after cancelling, so a second tap does not cancel the dialog again.
        if (addressesResultsDialog != null) {
            addressesResultsDialog.cancel();
            addressesResultsDialog = null;
        }

        if (addressResultListener != null) {
            addressResultListener.onMemberAddressSelected(address);
        }
    }
}
