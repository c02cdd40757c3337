/*
 * Adds the hosted payment page fragment to a test activity and feeds URLs straight into its web
 * view client's onPageFinished, checking which of them send the tab back. The host activity
 * overrides processUIEvent to record each requested fragment name in place of switching, so
 * back-navigation is read from a list.
 */
package com.garrevio.whitelabel.fragments.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.start.HostRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** D23: the Checkout.com hosted page's return URLs, as the page's web view finishes loading them. */
@RunWith(HostRunner.class)
public class WebViewWrappedPaymentGatewaysTest {

    /** Records where the page sends the tab instead of switching fragments. */
    public static class Host extends ActivityBase {
        /**
         * Fragment class names from each tab event, in arrival order.
         */
        final List<String> backTo = new ArrayList<>();

        @Override
        public void processUIEvent(TabFragmentEvent event) {
            backTo.add(event.getSpecificFragmentInHistory());
        }
    }

    @Test
    public void cancelledOrFailedPaymentReturnsToTheBasketAndOtherUrlsAreIgnored() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        WebViewWrappedPaymentGateways page = new WebViewWrappedPaymentGateways();
        // The page URL here carries order 50001, the number the return URLs below must carry to
        // count.
        page.setArguments(WebViewWrappedPaymentGateways.Builder.fillBundle("https://pay.example/hpp/50001", new Bundle(), 1));
        // commitNow attaches the fragment synchronously, so its view and web view exist on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView webView = page.requireView().findViewById(R.id.webView);

        // None of these leads back: the page's own address, a return that also carries
        // success=false, a capitalised True, and a return for an order other than 50001.
        for (String url : Arrays.asList("https://pay.example/hpp/50001", "https://pay.example/r?success=false&cancel=true&o=50001",
                "https://pay.example/r?cancel=True&o=50001", "https://pay.example/r?cancel=true&o=x")) {
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        }
        // Drained so that any toast or event these URLs posted would already be visible to the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, host.backTo.size());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Only the lowercase cancel for order 50001 shows the cancellation toast and sends the tab
        // back to the basket, once.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://pay.example/r?cancel=true&o=50001");
        assertEquals("Payment was cancelled at Checkout.com", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(BasketFragment.class.getName()), host.backTo);
    }
}
