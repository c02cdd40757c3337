/*
 * Robolectric tests that open a store's menu against one backend shared by the whole class, then
 * click banner and carousel adverts and wait with TestHost.idleUntil until the rows they lead to
 * are shown. bannerRow finds the banner advert row in the live view tree, and the tests call it
 * again after each wait instead of keeping a reference, because the row appears only once the list
 * has bound. The last test reads the Basket and ProgressStack that TestHost provides, to confirm
 * that one category banner added its item and another applied its voucher.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import static com.garrevio.whitelabel.fragments.menu.MenuTest.row;
import static com.garrevio.whitelabel.fragments.menu.MenuTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * C2: Manchester Pharmacy's menu (M1 1AE) shows an inline banner advert holding one item; Cardiff's (CF10 1EP) a
 * carousel advert, a multi-section meal deal advert and category banners for an item and a voucher.
 */
@RunWith(HostRunner.class)
public class BannerAdvertTest {

    /**
     * Shared by every test in the class and never restarted between them, so the tests run against
     * the same backend.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once, before the first test of the class runs.
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Searches the tree depth-first in child order and returns the first shown view that is a
     * direct child of a RecyclerView bound to a BannerAdvertVH, or null if there is none.
     */
    private static View bannerRow(View v) {
        // isShown is false for a view whenever any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!v.isShown()) return null;
        // getChildViewHolder only works for a direct child of the RecyclerView, so the check looks
        // at the parent rather than at v itself.
        if (v.getParent() instanceof RecyclerView
                && ((RecyclerView) v.getParent()).getChildViewHolder(v) instanceof BannerAdvertVH) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = bannerRow(((ViewGroup) v).getChildAt(i));
                // Stops at the first match, so if two banner rows are shown the one earlier in
                // layout order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "h1000dp")     // the Pharmacy row below the other categories, once their images load
    public void aBannerAdvertListsItsItemWhichOpens() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        row(main, "Pharmacy");
        // The banner row may not exist when the menu first opens, so the test polls until the
        // search finds it.
        TestHost.idleUntil(() -> bannerRow(main.getWindow().getDecorView()) != null);
        bannerRow(main.getWindow().getDecorView()).performClick();

        View tablets = row(main, "Hay fever tablets");
        // The advert's screen lists only its own item, so other category content must be absent.
        assertNull(shown(main, "Build a first-aid kit"));
        tablets.findViewById(R.id.btPlus).performClick();
        // Tapping plus on the item opens the add-to-order screen; the test waits for its button
        // text before checking the pharmacy question.
        TestHost.idleUntil(() -> shown(main, "Add to order") != null);
        assertTrue(main.findViewById(R.id.ckbPharmacistOwnUseYes).isShown());
    }

    @Test
    public void theCarouselAdvertListsItsItemsAndTheMealDealItsSections() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("CF10 1EP");
        // findViewById returns null until the carousel is inflated, so the null check comes first
        // and && short-circuits before isShown is called.
        TestHost.idleUntil(() -> main.findViewById(R.id.advertImageView) != null && main.findViewById(R.id.advertImageView).isShown());
        main.findViewById(R.id.advertImageView).performClick();
        row(main, "Orange juice 1l");
        // Only the carousel's item is listed, not the rest of the menu.
        assertNull(shown(main, "Margherita"));

        // Goes back to the menu so that the meal deal banner row can be found there.
        main.onBackPressed();
        TestHost.idleUntil(() -> bannerRow(main.getWindow().getDecorView()) != null);
        bannerRow(main.getWindow().getDecorView()).performClick();
        View side = row(main, "Pick a side");
        assertEquals("Pizza meal deal", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        side.performClick();
        // Opening a section lists only that section's choices, so items from other sections stay
        // hidden.
        row(main, "Chicken wings");
        assertNull(shown(main, "Pepperoni"));
    }

    @Test
    public void categoryBannersOpenTheirItemAndApplyTheirVoucher() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("CF10 1EP");
        row(main, "A side on us").performClick();
        TestHost.idleUntil(() -> shown(main, "Add to order") != null);
        assertEquals("Garlic bread", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        main.findViewById(R.id.cbAddToOrder).performClick();
        Basket basket = TestHost.provided(Basket.class);
        // Adding the item is asynchronous, so the test waits until the shared basket holds it.
        TestHost.idleUntil(basket::isNotEmpty);

        row(main, "Free delivery voucher").performClick();
        ProgressStack progress = TestHost.provided(ProgressStack.class);      // taken off as the answer's dialog shows
        // Both conditions are needed: the coupon shows that the voucher reached the basket, and
        // the empty progress stack means the answer's dialog is already up, so its title can be
        // read.
        TestHost.idleUntil(() -> basket.getBasketCoupon() != null && progress.getLatestProgress() == null);
        assertEquals("FREEDEL", basket.getBasketCoupon().code);
        assertEquals("Voucher applied", BasketUseCasesTest.dialogTitle());
    }
}
