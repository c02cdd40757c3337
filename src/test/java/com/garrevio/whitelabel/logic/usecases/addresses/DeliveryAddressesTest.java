/*
 * Adds a delivery address through the account tab for a logged-in member, with a backend shared by
 * the class. The member types a postcode into a dialog and picks the second of the two addresses
 * found. The address form then opens with the postcode filled in, and saving appends a third
 * address to the cache. dialogWith waits for the latest showing dialog whose view holds a given
 * id, so progress or earlier dialogs are skipped.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.account.AccountTabTest;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** F4: the member adds a delivery address found by its postcode (the address finder of a GB store). */
@RunWith(HostRunner.class)
public class DeliveryAddressesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The latest dialog, once its custom view holds a view with this id. */
    private static MaterialDialog dialogWith(int id) throws InterruptedException {
        // The latest dialog must be a MaterialDialog, be showing, and contain the view before the
        // wait ends. Only then is the cast below taken.
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anAddressFoundByItsPostcodeIsAdded() throws Exception {
        MainActivity main = AccountTabTest.accountTab("alice@example.com", "pizza123");
        MenuTest.row(main, main.getString(R.string.account_fragment_button_delivery_addresses)).findViewById(R.id.btnAccount).performClick();
        MemberDeliveryAddressesCache saved = TestHost.provided(MemberDeliveryAddressesCache.class);
        // The member's two existing addresses must be loaded first, so the count of three checked
        // later means exactly one address was added.
        TestHost.idleUntil(() -> main.findViewById(R.id.btnAddDeliveryAddress) != null && saved.addresses != null && saved.addresses.length == 2);

        main.findViewById(R.id.btnAddDeliveryAddress).performClick();
        MaterialDialog postcode = dialogWith(R.id.etPostcode);
        ((TextView) postcode.findViewById(R.id.etPostcode)).setText("YO1 7HH");
        // The positive action searches for the typed postcode.
        postcode.getActionButton(DialogAction.POSITIVE).performClick();
        MaterialDialog found = dialogWith(R.id.rvAddresses);
        View decor = found.getWindow().getDecorView();
        // The dialog window is measured at 1080 px wide exactly and at most 1920 px tall, then
        // laid out. Without a layout pass the RecyclerView has no child views to count or click.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        RecyclerView addresses = (RecyclerView) found.findViewById(R.id.rvAddresses);
        // Two addresses are found for "YO1 7HH", and the second row is chosen below.
        assertEquals(2, addresses.getChildCount());
        addresses.getChildAt(1).performClick();                                 // Minster View, 9 Bootham

        TestHost.idleUntil(() -> main.findViewById(R.id.btnSave) != null && main.findViewById(R.id.btnSave).isShown());
        // The address form opens already holding the searched postcode.
        assertEquals("YO1 7HH", ((TextView) main.findViewById(R.id.etPostcode)).getText().toString());
        main.findViewById(R.id.btnSave).performClick();

        // The new address is appended after the two loaded ones, at index 2.
        TestHost.idleUntil(() -> saved.addresses.length == 3);
        MemberDeliveryAddress added = saved.addresses[2];
        assertEquals("Minster View", added.getAddress1());
        assertEquals("9 Bootham", added.getAddress2());
        assertEquals("York", added.city);
    }
}
