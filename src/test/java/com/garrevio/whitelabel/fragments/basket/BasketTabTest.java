/*
 * Checks that once the basket holds an item, the basket tab shows the referral offer, and that
 * tapping the offer opens a dialog whose URL serves a page with the same wording. The class starts
 * one backend before its tests and stops it after them. The test opens a store's menu, adds an
 * item, switches the pager, waits for the offer's text, then fetches the dialog's URL directly.
 */
package com.garrevio.whitelabel.fragments.basket;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.start.HostRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F11: the basket tab at York (open all day) offers the Mention Me referee offer, which opens its page. */
@RunWith(HostRunner.class)
public class BasketTabTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void theRefereeOfferOpensItsPage() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        // One unit of item 201 goes in through the quantity use case first, and the call must
        // report success; the pager page at index 1 selected next is the basket tab.
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(201, 1))));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);

        // the offer's view shows with the basket, its text when the offer's own request answers
        TestHost.idleUntil(() -> main.findViewById(R.id.tvMentionMeReferred) != null && main.findViewById(R.id.tvMentionMeReferred).isShown()
                && ((TextView) main.findViewById(R.id.tvMentionMeReferred)).length() > 0);
        String offer = ((TextView) main.findViewById(R.id.tvMentionMeReferred)).getText().toString();
        // The actual text is passed as the assertion message, so a failure shows what the offer
        // said.
        assertTrue(offer, offer.startsWith("Been referred by a friend?"));
        main.findViewById(R.id.tvMentionMeReferred).performClick();

        // The dialog is looked up by its tag after the click and polled for until the fragment
        // manager holds it.
        TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("RefereeDialogFragment") != null);
        // requireArguments throws if the fragment was given no arguments, so a dialog built
        // without its URL fails here.
        String url = main.getSupportFragmentManager().findFragmentByTag("RefereeDialogFragment").requireArguments().getString(RefereeDialogFragment.KEY_URL);
        // The page is read straight from the URL and decoded as UTF-8, then must carry the same
        // prompt as the offer text.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Been referred by a friend?"));
    }
}
