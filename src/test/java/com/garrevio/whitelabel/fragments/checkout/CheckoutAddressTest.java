package com.garrevio.whitelabel.fragments.checkout;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.iterable.OneTimePasswordDialog;
import com.garrevio.whitelabel.util.PriceFormatter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlin.Unit;

/**
 * The guest checkout screens after the basket at Manchester Pharmacy (M1 1AE, delivering 4 km round it, £2.00
 * delivery): details, delivery address, order time, order complete.
 */
@RunWith(HostRunner.class)
public class CheckoutAddressTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The guest's details screen for a delivery basket of two 201s at Manchester. */
    private static UserDetailsFragment guestDetails(MainActivity main) throws Exception {
        for (int i = 0; i < 2; i++) {
            assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(201, 1))));
        }
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        TestHost.idleUntil(() -> main.findViewById(R.id.cbCheckout) != null && main.findViewById(R.id.cbCheckout).isShown());
        main.findViewById(R.id.cbCheckout).performClick();
        TestHost.idleUntil(() -> main.findViewById(R.id.btnContinueAsGuest) != null && main.findViewById(R.id.btnContinueAsGuest).isShown());
        main.findViewById(R.id.btnContinueAsGuest).performClick();
        return shown(main, UserDetailsFragment.class);
    }

    static DeliveryAddressFragment deliveryAddress(MainActivity main) throws Exception {
        enterDetails(guestDetails(main).getView(), "ada@example.org");
        return shown(main, DeliveryAddressFragment.class);
    }

    private static void enterDetails(View details, String email) {
        type(details, R.id.etFirstName, "Ada");
        type(details, R.id.etLastName, "Lovelace");
        type(details, R.id.etTelephone, "07700900123");
        type(details, R.id.etEmailCheckoutUserDetails, email);
        details.findViewById(R.id.cbContinue).performClick();
    }

    private static OrderTimeFragment orderTime(MainActivity main) throws Exception {
        View address = deliveryAddress(main).getView();
        enterAddress(address, "M1 1AE");
        return shown(main, OrderTimeFragment.class);
    }

    static void enterAddress(View screen, String postcode) {
        type(screen, R.id.etAddress1, "1 Piccadilly");
        type(screen, R.id.etTown, "Manchester");
        type(screen, R.id.etPostCode, postcode);
        screen.findViewById(R.id.cbContinueToOrder).performClick();
    }

    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The shown screen of this type, once it is resumed with its view. */
    public static <F extends Fragment> F shown(MainActivity main, Class<F> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        TestHost.idleUntil(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed() && (fragment.getView() != null || fragment instanceof DialogFragment)) return fragment;
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Picks the first offered slot on the order time screen, as the user does before paying. */
    static void chooseFirstTime(View time) throws InterruptedException {
        TestHost.idleUntil(() -> time.findViewById(R.id.bPayCash).isShown());
        MaterialDialog[] picker = new MaterialDialog[1];
        TestHost.idleUntil(() -> {
            time.findViewById(R.id.llTimePeriod).performClick();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown instanceof MaterialDialog && ((MaterialDialog) shown).getItems() != null) picker[0] = (MaterialDialog) shown;
            }
            return picker[0] != null;
        });
        picker[0].setSelectedIndex(0);
        picker[0].getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void guestDetailsAreSetOnTheBasketBeforeTheDeliveryAddress() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View details = guestDetails(main).getView();
        details.findViewById(R.id.cbContinue).performClick();
        assertEquals("Incomplete details", BasketUseCasesTest.dialogTitle());
        enterDetails(details, "ada@example.org");
        shown(main, DeliveryAddressFragment.class);
        assertEquals("ada@example.org", TestHost.provided(BasketUserDetailsCache.class).getEmail());
    }

    @Test
    public void deliveryAddressOutsideTheStoreAreaIsRefused() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View address = deliveryAddress(main).getView();
        enterAddress(address, "LS1 4AP");
        assertEquals(main.getString(R.string.delivery_dialog_old_store_invalid_title), BasketUseCasesTest.dialogTitle());

        enterAddress(address, "M1 1AE");
        shown(main, OrderTimeFragment.class);
    }

    @Test
    public void orderCompleteShowsThePlacedCashOrder() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View time = orderTime(main).getView();
        chooseFirstTime(time);
        time.findViewById(R.id.bPayCash).performClick();
        assertEquals(main.getString(R.string.cash_confirmation_dialog_title), BasketUseCasesTest.dialogTitle());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        View complete = shown(main, OrderCompleteFragment.class).getView();
        assertEquals(PriceFormatter.format(3.50 * 2 + 0.10 + 2.00), ((TextView) complete.findViewById(R.id.basket_total_cost).findViewById(R.id.tvCost)).getText().toString());
        assertEquals(1, ((RecyclerView) complete.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(complete.findViewById(R.id.tvOrderSummaryHeader).isShown());
        assertFalse(complete.findViewById(R.id.tvPaymentMethodLabel).isShown());
        assertFalse(complete.findViewById(R.id.tvRequestedTableLabel).isShown());
    }

    @Test
    public void unverifiedMemberIsAskedToVerifyTheirMobileBeforeContinuing() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        BasketUseCasesTest.logInAsAlice();
        boolean[] continued = {false};
        TestHost.provided(AccountVerificationRequiredPresenter.class).checkMobileValidationState(main, null,
                () -> { continued[0] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE);

        DialogFragment[] dialog = new DialogFragment[1];
        TestHost.idleUntil(() -> (dialog[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog[0].getDialog().findViewById(R.id.btnSendVerificationCode).getVisibility());
        assertFalse(continued[0]);
    }

    @Test
    public void guestWithAMemberEmailIsOfferedAOneTimePassword() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        enterDetails(guestDetails(main).getView(), "alice@example.com");
        String askToLogIn = main.getString(R.string.dialog_request_login_dialog_title);
        // among the shown dialogs: the menu's free-delivery offer, from a request of its own, may come after it
        MaterialDialog[] login = new MaterialDialog[1];
        TestHost.idleUntil(() -> (login[0] = showing(askToLogIn)) != null);

        login[0].getActionButton(DialogAction.POSITIVE).performClick();
        shown(main, OneTimePasswordDialog.class);
    }

    /** The shown dialog with this title, or null. */
    static MaterialDialog showing(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()
                    && title.equals(((MaterialDialog) dialog).getTitleView().getText().toString())) return (MaterialDialog) dialog;
        }
        return null;
    }
}
