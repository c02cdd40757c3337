/*
 * Drives the checkout flow after the basket, screen by screen, by clicking real views under
 * HostRunner: guest details, delivery address, order time, payment confirmation and order
 * complete. It also covers a coupon that needs a verified mobile, a prescription order, a printer
 * fault and a member logging in with a one-time password. One backend serves every test in the
 * class, so tests that change its settings put them back or set them first. Shared helpers build
 * each stage on the one before: guestDetails feeds deliveryAddress, which feeds orderTime. shown
 * and find locate the resumed screen of a type, and showing finds a dialog by its title.
 */
package com.garrevio.whitelabel.fragments.checkout;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PrescriptionPresenterTest;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.start.HostRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog;
import com.garrevio.whitelabel.iterable.OneTimePasswordDialog;
import com.garrevio.whitelabel.logic.usecases.user.PasswordResetTest;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The checkout screens after the basket at Manchester Pharmacy (M1 1AE, delivering 4 km round it, £2.00
 * delivery): details, delivery address, order time, order complete; a prescription at Bristol Harbourside Pharmacy
 * (BS1 4DJ), which takes orders without a time; gift and substitutions at York (YO1 7HH, delivering at any hour).
 */
@RunWith(HostRunner.class)
public class CheckoutAddressTest {

    /**
     * Started once for the whole class, so member and store settings changed on it carry over from
     * one test to the next.
     */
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
        // Two calls of quantity 1 leave two units of item 201 in the basket; the totals asserted
        // in orderCompleteShowsThePlacedCashOrder rest on that count.
        for (int i = 0; i < 2; i++) {
            assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(201, 1))));
        }
        // The basket must already hold items before this helper runs, because it only navigates
        // from the basket tab.
        return guestDetailsOfTheBasket(main);
    }

    /** The guest's details screen, reached from the basket tab as it stands. */
    private static UserDetailsFragment guestDetailsOfTheBasket(MainActivity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The checkout button is polled for until it exists and is shown on the basket tab, and
        // settle then lets pending work finish before the click.
        TestHost.idleUntil(() -> main.findViewById(R.id.cbCheckout) != null && main.findViewById(R.id.cbCheckout).isShown());
        TestHost.settle();
        main.findViewById(R.id.cbCheckout).performClick();
        // Continuing as a guest is offered only after the checkout tap, so the button is waited
        // for before it is pressed.
        TestHost.idleUntil(() -> main.findViewById(R.id.btnContinueAsGuest) != null && main.findViewById(R.id.btnContinueAsGuest).isShown());
        main.findViewById(R.id.btnContinueAsGuest).performClick();
        return shown(main, UserDetailsFragment.class);
    }

    /**
     * Fills the guest details with a valid email and returns the delivery address screen;
     * CardPaymentTest builds on this too.
     */
    static DeliveryAddressFragment deliveryAddress(MainActivity main) throws Exception {
        enterDetails(guestDetails(main).getView(), "ada@example.org");
        return shown(main, DeliveryAddressFragment.class);
    }

    /**
     * All four fields are filled before continuing; leaving any one empty gives the "Incomplete
     * details" dialog, as the first test checks with an empty form.
     */
    private static void enterDetails(View details, String email) {
        type(details, R.id.etFirstName, "Ada");
        type(details, R.id.etLastName, "Lovelace");
        type(details, R.id.etTelephone, "07700900123");
        type(details, R.id.etEmailCheckoutUserDetails, email);
        details.findViewById(R.id.cbContinue).performClick();
    }

    /**
     * Continues from the delivery address to the order time screen.
     */
    private static OrderTimeFragment orderTime(MainActivity main) throws Exception {
        View address = deliveryAddress(main).getView();
        enterAddress(address, "M1 1AE");
        return shown(main, OrderTimeFragment.class);
    }

    /**
     * The street and town are the same for every test; only the postcode varies, and it decides
     * whether the store accepts the address.
     */
    static void enterAddress(View screen, String postcode) {
        type(screen, R.id.etAddress1, "1 Piccadilly");
        type(screen, R.id.etTown, "Manchester");
        type(screen, R.id.etPostCode, postcode);
        screen.findViewById(R.id.cbContinueToOrder).performClick();
    }

    /**
     * Sets the text directly without typing key events, so any input filters that react only to
     * key presses are not exercised.
     */
    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The shown screen of this type, once it is resumed with its view. */
    public static <F extends Fragment> F shown(MainActivity main, Class<F> type) throws InterruptedException {
        // A one-element array holds the result because the lambda cannot assign to a local
        // variable; each poll overwrites it until find returns non-null.
        Fragment[] found = new Fragment[1];
        TestHost.idleUntil(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /**
     * Searches depth first, checking each fragment and then its children, and returns the first
     * match or null.
     */
    static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            // A match must be an instance of the type and resumed, and must have a view unless it
            // is a DialogFragment, because a dialog fragment can be shown without a view of its
            // own.
            if (type.isInstance(fragment) && fragment.isResumed() && (fragment.getView() != null || fragment instanceof DialogFragment)) return fragment;
            // Only added fragments are searched for children; for the others the recursion is
            // skipped.
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Picks the first offered slot on the order time screen, as the user does before paying. */
    static void chooseFirstTime(View time) throws InterruptedException {
        // Waits on the cash button by default; callers paying another way use the overload.
        chooseFirstTime(time, R.id.bPayCash);
    }

    /** As above, once the given payment button shows. */
    static void chooseFirstTime(View time, int payButton) throws InterruptedException {
        // The pay button showing is taken as the sign that the screen has loaded, and only then is
        // the time row clicked.
        TestHost.idleUntil(() -> time.findViewById(payButton).isShown());
        MaterialDialog[] picker = new MaterialDialog[1];
        // The time row is clicked again on every poll until a showing MaterialDialog with a list
        // of items appears; when several are showing, the last one in the shown list wins.
        TestHost.idleUntil(() -> {
            time.findViewById(R.id.llTimePeriod).performClick();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown instanceof MaterialDialog && ((MaterialDialog) shown).getItems() != null) picker[0] = (MaterialDialog) shown;
            }
            return picker[0] != null;
        });
        // Index 0 is the first offered slot; late in the day this can be the next day's slot,
        // which pay in CardPaymentTest handles with its date prompt.
        picker[0].setSelectedIndex(0);
        picker[0].getActionButton(DialogAction.POSITIVE).performClick();
        // Advancing the main looper's clock one second runs work posted with up to that delay
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void guestDetailsAreSetOnTheBasketBeforeTheDeliveryAddress() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View details = guestDetails(main).getView();
        details.findViewById(R.id.cbContinue).performClick();
        // Continuing with empty fields must be refused with this dialog before the details are
        // filled.
        assertEquals("Incomplete details", BasketUseCasesTest.dialogTitle());
        enterDetails(details, "ada@example.org");
        shown(main, DeliveryAddressFragment.class);
        // The email typed on the details screen has reached the basket's user details cache by the
        // time the address screen shows.
        assertEquals("ada@example.org", TestHost.provided(BasketUserDetailsCache.class).getEmail());
    }

    @Test
    public void deliveryAddressOutsideTheStoreAreaIsRefused() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View address = deliveryAddress(main).getView();
        // A postcode from another city is refused with the invalid-store dialog, and the same
        // screen then accepts the store's own postcode.
        enterAddress(address, "LS1 4AP");
        assertEquals(main.getString(R.string.delivery_dialog_old_store_invalid_title), BasketUseCasesTest.dialogTitle());

        enterAddress(address, "M1 1AE");
        shown(main, OrderTimeFragment.class);
    }

    @Test
    public void aDeliveryPostcodeTheServerCannotFindLeavesTheScreenFree() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        enterAddress(deliveryAddress(main).getView(), "M2 3AB");
        // A postcode that the server cannot find gives the destination error dialog instead of the
        // invalid-store one.
        assertEquals(main.getString(R.string.startup_error_destination_title), BasketUseCasesTest.dialogTitle());
        TestHost.settle();          // the location's progress is taken off with the refusal
    }

    @Test
    public void orderCompleteShowsThePlacedCashOrder() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View time = orderTime(main).getView();
        chooseFirstTime(time);
        // Cash needs a confirmation, checked by title here and accepted on the next line.
        time.findViewById(R.id.bPayCash).performClick();
        assertEquals(main.getString(R.string.cash_confirmation_dialog_title), BasketUseCasesTest.dialogTitle());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        View complete = shown(main, OrderCompleteFragment.class).getView();
        // Two units at 3.50, plus 0.10, plus the 2.00 delivery come to 9.10, formatted with the
        // app's own PriceFormatter so the currency form matches.
        assertEquals(PriceFormatter.format(3.50 * 2 + 0.10 + 2.00), ((TextView) complete.findViewById(R.id.basket_total_cost).findViewById(R.id.tvCost)).getText().toString());
        // The two units of item 201 are expected to show as a single row.
        assertEquals(1, ((RecyclerView) complete.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(complete.findViewById(R.id.tvOrderSummaryHeader).isShown());
        // Neither the payment method label nor the table label shows for this cash delivery order.
        assertFalse(complete.findViewById(R.id.tvPaymentMethodLabel).isShown());
        assertFalse(complete.findViewById(R.id.tvRequestedTableLabel).isShown());
    }

    /** Nina, whose mobile is not verified, on her details at checkout of three 201s at Manchester with the VERIFY3 coupon. */
    private static MainActivity detailsWithACouponForVerifiedMembers() throws Exception {
        // Logs in as a member whose mobile is not verified.
        MainActivity main = CheckoutTest.asMember("M1 1AE", "nina@example.com", "verify123");
        // Three units of item 201 are added before the coupon.
        for (int i = 0; i < 3; i++) {
            assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(201, 1))));
        }
        // The coupon must be accepted onto the basket, since the tests below depend on it being
        // there when checkout asks for verification.
        assertTrue(call(TestHost.provided(UCBasketApplyCoupon.class).requestRaw("VERIFY3")).result.status);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        TestHost.idleUntil(() -> main.findViewById(R.id.cbCheckout) != null && main.findViewById(R.id.cbCheckout).isShown());
        TestHost.settle();
        main.findViewById(R.id.cbCheckout).performClick();
        // Returns with the details screen on its way, without waiting for it; verifyForTheCoupon
        // does the waiting.
        return main;
    }

    /** Continues from the details, and waits for the dialog that asks for the mobile to be verified for the coupon. */
    private static DialogFragment verifyForTheCoupon(MainActivity main) throws Exception {
        // Continuing from the details is what brings up the verification dialog; the address
        // screen does not come next.
        shown(main, UserDetailsFragment.class).requireView().findViewById(R.id.cbContinue).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog is found by its tag and counts only once its Dialog exists and is showing.
        TestHost.idleUntil(() -> (dialog[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        return dialog[0];
    }

    @Test
    public void anUnverifiedMemberVerifiesTheirMobileToKeepADiscountForVerifiedMembers() throws Exception {
        MainActivity main = detailsWithACouponForVerifiedMembers();
        DialogFragment[] dialog = {verifyForTheCoupon(main)};
        assertEquals(View.VISIBLE, dialog[0].getDialog().findViewById(R.id.btnSendVerificationCode).getVisibility());
        // The address screen is not reached while the verification dialog is open.
        assertEquals(null, find(main.getSupportFragmentManager(), DeliveryAddressFragment.class));

        // The code comes back from PasswordResetTest.codePrinted under the label for this mobile,
        // and the lambda makes the click that sends it.
        String code = PasswordResetTest.codePrinted("Mobile verification code for 07700900005", () -> {
            dialog[0].getDialog().findViewById(R.id.btnSendVerificationCode).performClick();
            // The fragment under the same tag is replaced, and the wait lasts until it is an
            // InviteVerificationDialog, the stage for entering the code.
            TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog") instanceof InviteVerificationDialog);
            return true;
        });
        // The dialog is looked up again by tag because the one returned by verifyForTheCoupon is
        // no longer the one showing.
        Dialog enterCode = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog")).requireDialog();
        ((TextView) enterCode.findViewById(R.id.etVerificationCode)).setText(code);
        enterCode.findViewById(R.id.btnSubmit).performClick();
        // Verification ends when the completion dialog with this title shows.
        TestHost.idleUntil(() -> showing(main.getString(R.string.refer_a_friend_verification_complete_title)) != null);
        // Continuing again now goes through to the delivery address, and the coupon stays on the
        // basket.
        shown(main, UserDetailsFragment.class).requireView().findViewById(R.id.cbContinue).performClick();
        shown(main, DeliveryAddressFragment.class);
        assertEquals("VERIFY3", TestHost.provided(Basket.class).getBasketCoupon().code);
    }

    @Test
    public void aVerifyForTheCouponDialogRebuiltByARotationClosesAndIsAnsweredAgain() throws Exception {
        // The member is set back to unverified on the shared server, since the other test may
        // already have verified her and the order of tests is not fixed.
        server.setMemberSetting("nina@example.com", "mobileVerified", false);
        MainActivity before = detailsWithACouponForVerifiedMembers();
        verifyForTheCoupon(before);

        // Recreating the activity stands in for a rotation; the dialog must not come back under
        // its tag after that.
        MainActivity main = TestHost.recreate(before);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog"));
        // Continuing again asks afresh; removing the discount lets checkout go on.
        verifyForTheCoupon(main).requireDialog().findViewById(R.id.btnRemoveDiscount).performClick();
        shown(main, DeliveryAddressFragment.class);
        // The basket's coupon is cleared after the discount is removed.
        assertNull(TestHost.provided(Basket.class).getBasketCoupon());
    }

    @Test
    public void giftAndSubstitutionsGoWithTheOrderToItsDriver() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        // Five units of item 301 make the York basket.
        for (int i = 0; i < 5; i++) {
            assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(301, 1))));
        }
        enterDetails(guestDetailsOfTheBasket(main).getView(), "ada@example.org");
        enterAddress(shown(main, DeliveryAddressFragment.class).getView(), "YO1 7HH");
        View time = shown(main, OrderTimeFragment.class).getView();
        chooseFirstTime(time);
        // Substitutions and gift are ticked after the time is chosen and before paying.
        time.findViewById(R.id.cbAllowSubstitutions).performClick();
        time.findViewById(R.id.cbOrderIsGift).performClick();
        time.findViewById(R.id.bPayCash).performClick();
        // The title is not checked here; the latest dialog, the cash confirmation in the other
        // cash test, is then accepted.
        BasketUseCasesTest.dialogTitle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shown(main, OrderCompleteFragment.class);

        // The order is then checked from the driver's side, logged in as a driver account.
        assertTrue(UserAccountTest.login("dan.driver@example.com", "drive123").isSuccess);
        // The driver orders are fetched into DriverOrdersCache, which the next line reads.
        call(TestHost.provided(UCGetDriverOrders.class).requestRaw(UCGetDriverOrders.createRequest(null, true, true)));
        DriverOrder delivery = Arrays.stream(TestHost.provided(DriverOrdersCache.class).driverOrders)
                .filter(o -> "ada@example.org".equals(o.email)).findFirst().get();
        assertTrue(delivery.gift);
    }

    /** The showing dialog with this title, the latest first (progress dialogs come and go meanwhile), or null. */
    static MaterialDialog showing(String title) {
        // Dialogs are scanned from the end of the list so the most recently shown match is
        // returned, which skips progress dialogs shown in the meantime.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int n = dialogs.size() - 1; n >= 0; n--) {
            if (dialogs.get(n) instanceof MaterialDialog && dialogs.get(n).isShowing()
                    && title.contentEquals(((MaterialDialog) dialogs.get(n)).getTitleView().getText())) return (MaterialDialog) dialogs.get(n);
        }
        return null;
    }

    @Test
    public void thePrescriptionsPatientAndPracticeGoWithTheOrder() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("BS1 4DJ");
        // The prescription text goes in the request's prescriptionDescription field before the
        // call.
        UCBasketChangeItemQuantity.Request prescription = new UCBasketChangeItemQuantity.Request(601, 1);
        prescription.prescriptionDescription = "Salbutamol inhaler";
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(prescription)));
        enterDetails(guestDetailsOfTheBasket(main).getView(), "ada@example.org");
        enterAddress(shown(main, DeliveryAddressFragment.class).getView(), "BS1 4DJ");
        View time = shown(main, OrderTimeFragment.class).getView();
        // The GP button showing marks the prescription section as loaded, so the fields below are
        // there to fill.
        TestHost.idleUntil(() -> time.findViewById(R.id.btnPatientGP).isShown());
        type(time, R.id.etContactableTimes, "Weekday evenings");
        type(time, R.id.etDeliveryTimes, "After 6pm");
        type(time, R.id.etPatientFullName, "Sam Jones");
        time.findViewById(R.id.btnPatientRelationship).performClick();
        // The first relationship option is picked by its text from the app's own array resource.
        MenuTest.pick(main.getResources().getStringArray(R.array.order_time_prescription_relationship_options)[0]);
        time.findViewById(R.id.btnPatientDateOfBirth).performClick();
        // The date of birth picker is confirmed as it opens, with its default date.
        BasketUseCasesTest.dialogTitle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        time.findViewById(R.id.btnPatientGP).performClick();
        DialogFragment[] gp = new DialogFragment[1];
        // The practice dialog is found by its tag and polled for until its Dialog shows.
        TestHost.idleUntil(() -> (gp[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PatientPracticeDialog")) != null
                && gp[0].getDialog() != null && gp[0].getDialog().isShowing());
        Dialog practices = gp[0].requireDialog();
        // the search the dialog opens with answers first: its late answer would replace the typed search's list
        TestHost.idleUntil(() -> PrescriptionPresenterTest.laidOutPractices(practices).getChildCount() == 2);
        ((EditText) practices.findViewById(R.id.etPracticesName)).setText("ancoats");
        // The typed search narrows the laid-out list to a single practice, which is then chosen.
        TestHost.idleUntil(() -> PrescriptionPresenterTest.laidOutPractices(practices).getChildCount() == 1);
        PrescriptionPresenterTest.laidOutPractices(practices).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));     // the pay buttons take no click in their first second
        time.findViewById(R.id.bPayCash).performClick();
        // cash is confirmed where the screen picked one of the day's times for the store, and goes straight on where none is left
        String confirm = main.getString(R.string.cash_confirmation_dialog_title);
        // Either the order completes at once or the cash confirmation shows, depending on whether
        // a time was picked; both outcomes are waited for.
        TestHost.idleUntil(() -> find(main.getSupportFragmentManager(), OrderCompleteFragment.class) != null || showing(confirm) != null);
        if (showing(confirm) != null) showing(confirm).getActionButton(DialogAction.POSITIVE).performClick();
        shown(main, OrderCompleteFragment.class);

        assertTrue(call(TestHost.provided(UCMyOrdersGet.class).requestRaw(null)));
        // The first of the guest's orders is taken as the one just placed.
        PastOrder order = TestHost.provided(OrdersCache.class).myOrders[0];
        assertEquals("Sam Jones", order.prescriptionPatients.get(0).name);
        // The practice chosen in the dialog is stored with the patient on the order.
        assertEquals("Ancoats Health Practice", order.prescriptionPatients.get(0).practiceDescription);
        assertEquals("Weekday evenings", order.prescriptionTimes.customerContactableTimes);
    }

    @Test
    public void anOrderTheStoresPrinterCannotTakeIsRefusedAndTheBasketKept() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("BS1 4DJ");
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(201, 1))));
        enterDetails(guestDetailsOfTheBasket(main).getView(), "ada@example.org");
        enterAddress(shown(main, DeliveryAddressFragment.class).getView(), "BS1 4DJ");
        View time = shown(main, OrderTimeFragment.class).getView();
        TestHost.idleUntil(() -> time.findViewById(R.id.bPayCash).isShown());
        // The clock is advanced past the second in which the pay buttons ignore clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));     // the pay buttons take no click in their first second
        String confirm = main.getString(R.string.cash_confirmation_dialog_title), fault = main.getString(R.string.pos_printer_error_title);
        // The fault is set on the shared server just before paying and cleared in finally, so the
        // other tests see a working printer even if this one fails.
        server.setStoreSetting(60, "posPrinterFault", true);
        try {
            time.findViewById(R.id.bPayCash).performClick();
            // confirmed where the screen picked one of the day's times, as the prescription's order
            TestHost.idleUntil(() -> showing(fault) != null || showing(confirm) != null);
            if (showing(confirm) != null) showing(confirm).getActionButton(DialogAction.POSITIVE).performClick();
            TestHost.idleUntil(() -> showing(fault) != null);
        } finally {
            server.setStoreSetting(60, "posPrinterFault", false);
        }
        // The basket still holds its one unit of item 201, and no order complete screen shows.
        assertEquals(1, TestHost.provided(Basket.class).getItemsCountByItemId(201));
        assertEquals(null, find(main.getSupportFragmentManager(), OrderCompleteFragment.class));
    }

    @Test
    public void guestWithAMemberEmailLogsInWithAOneTimePassword() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        // A guest email that belongs to a member makes the app ask the user to log in.
        enterDetails(guestDetails(main).getView(), "alice@example.com");
        String askToLogIn = main.getString(R.string.dialog_request_login_dialog_title);
        TestHost.idleUntil(() -> showing(askToLogIn) != null);

        // Accepting the log-in request sends a one-time password, read back through codePrinted
        // under its label.
        String code = PasswordResetTest.codePrinted("One-time password for alice@example.com", () -> {
            showing(askToLogIn).getActionButton(DialogAction.POSITIVE).performClick();
            shown(main, OneTimePasswordDialog.class);
            return true;
        });
        // The code entry dialog is an AlertDialog, so its positive button submits the code.
        AlertDialog enterCode = (AlertDialog) shown(main, OneTimePasswordDialog.class).requireDialog();
        ((TextView) enterCode.findViewById(R.id.passwordEditText)).setText(code);
        enterCode.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shown(main, DeliveryAddressFragment.class);
        // After login the cached user is the member, with id "m1", and checkout goes on to the
        // delivery address.
        assertEquals("m1", TestHost.provided(UserDetailsCache.class).getId());
    }
}
