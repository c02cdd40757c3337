package com.garrevio.whitelabel.fragments.checkout;

import static com.garrevio.whitelabel.fragments.checkout.CheckoutAddressTest.shown;
import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.backend.HostedPaymentPage;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.start.HostRunner;
import com.google.android.gms.wallet.PaymentsClient;
import com.realexpayments.hpp.HPPManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying by card from the order time screen, guests delivering at any hour: D22 Realex at Manchester (M1 1AE),
 * D23 Checkout.com at York (YO1 7HH), D24 Google Pay at Cardiff (CF10 1EP) with the business id of the brand that
 * offers it (the mcc001 settings). The business asks for a billing address before card pages. The billing
 * stand-ins answer unpaid unless a test sets them to paid.
 */
@RunWith(HostRunner.class)
public class CardPaymentTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void unpaid() {
        HPPManager.paid = false;
        HostedPaymentPage.paid = false;
        PaymentsClient.paid = false;
    }

    /** The order time screen, a time chosen, for a guest's delivery of the items and two garlic breads. */
    private static View orderTime(MainActivity main, String postcode, int... itemIds) throws Exception {
        for (int itemId : itemIds) {
            assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(itemId, 1))));
        }
        CheckoutAddressTest.enterAddress(CheckoutAddressTest.deliveryAddress(main).getView(), postcode);
        View time = shown(main, OrderTimeFragment.class).getView();
        CheckoutAddressTest.chooseFirstTime(time);
        return time;
    }

    private static void payByCard(MainActivity main, View time, int button) throws Exception {
        pay(main, time, button);
        View billing = shown(main, BillingAddressFragment.class).getView();
        billing.findViewById(R.id.billingAddressSaveBtn).performClick();
        assertEquals("Incomplete details", BasketUseCasesTest.dialogTitle());
        billing.findViewById(R.id.billingAddressUseDeliveryAdrBtn).performClick();
        billing.findViewById(R.id.billingAddressSaveBtn).performClick();
    }

    /**
     * Taps the payment button. Late in the day no slot is left today and the first one offered is the next day's:
     * the app then asks whether the order is for that date, and the user says it is.
     */
    private static void pay(MainActivity main, View time, int button) {
        time.findViewById(button).performClick();
        MaterialDialog future = CheckoutAddressTest.showing(main.getString(R.string.order_time_future_date_prompt_title));
        if (future != null) future.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Plays the web engine Robolectric lacks: opens the page the web view was given, follows its redirects. */
    private static void browseHostedPage(MainActivity main) throws Exception {
        WebView web = shown(main, WebViewWrappedPaymentGateways.class).requireView().findViewById(R.id.webView);
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        page.getResponseCode();
        shadowOf(web).getWebViewClient().onPageFinished(web, page.getURL().toString());
    }

    /** The gateways of the guest's orders, as the replacement lists them to the app. */
    private static List<PaymentGateway> placedOrders() throws Exception {
        call(TestHost.provided(UCMyOrdersGet.class).requestRaw(null));
        List<PaymentGateway> gateways = new ArrayList<>();
        PastOrder[] orders = TestHost.provided(OrdersCache.class).myOrders;
        for (int n = 0; orders != null && n < orders.length; n++) gateways.add(orders[n].paymentGateway);
        return gateways;
    }

    @Test
    public void realexPageCancelsAndNoOrderIsPlaced() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        payByCard(main, orderTime(main, "M1 1AE"), R.id.bPayWithRealex);

        shown(main, RealexHPPFragment.class);
        assertEquals("M1 1AE", TestHost.provided(BasketUserDetailsCache.class).getPostcode());
        assertEquals(List.of(), placedOrders());
    }

    @Test
    public void paidRealexPageEndsOnTheConfirmation() throws Exception {
        HPPManager.paid = true;
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        payByCard(main, orderTime(main, "M1 1AE"), R.id.bPayWithRealex);

        shown(main, OrderCompleteFragment.class);
        assertEquals(List.of(PaymentGateway.REALEX), placedOrders());
    }

    @Test
    public void unpaidCheckoutPageReturnsToTheBasket() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        payByCard(main, orderTime(main, "YO1 7HH", 101), R.id.bPayWithCheckoutCom);
        browseHostedPage(main);

        shown(main, BasketFragment.class);
        assertEquals("Payment failed at Checkout.com", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), placedOrders());
    }

    @Test
    public void paidCheckoutPageEndsOnTheConfirmation() throws Exception {
        HostedPaymentPage.paid = true;
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        payByCard(main, orderTime(main, "YO1 7HH", 101), R.id.bPayWithCheckoutCom);
        browseHostedPage(main);

        shown(main, OrderCompleteFragment.class);
        assertEquals(List.of(PaymentGateway.CHECKOUT), placedOrders());
    }

    @Test
    @Config(qualifiers = "mcc001")
    public void googlePayIsNotOfferedWhenTheWalletIsNotReady() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("CF10 1EP");
        View time = orderTime(main, "CF10 1EP");

        assertTrue(time.findViewById(R.id.bPayWithRealex).isShown());
        assertEquals(View.GONE, time.findViewById(R.id.bGooglePayButton).getVisibility());
    }

    @Test
    @Config(qualifiers = "mcc001")
    public void paidGooglePayEndsOnTheConfirmation() throws Exception {
        PaymentsClient.paid = true;
        MainActivity main = StoreSearchTest.openMenu("CF10 1EP");
        View time = orderTime(main, "CF10 1EP");
        TestHost.idleUntil(() -> time.findViewById(R.id.bGooglePayButton).isShown());
        pay(main, time, R.id.bGooglePayButton);

        shown(main, OrderCompleteFragment.class);
        assertEquals(List.of(PaymentGateway.REALEX), placedOrders());
    }
}
