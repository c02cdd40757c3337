/*
 * Checks the gallery tab of the main screen for a York postcode. A shared helper switches the
 * pager to the gallery page, opens the "Our pizzas" category and waits for its grid to show
 * exactly two thumbnails. Both tests click the second thumbnail. One checks the image and gallery
 * indexes in the intent that click starts. The other builds the detail activity from that intent,
 * recreates it, and checks that the pager page and the caption survive. One backend is started for
 * the class and stopped after it.
 */
package com.garrevio.whitelabel.fragments.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.checkout.CheckoutAddressTest;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** F14: the gallery tab lists the seed's categories; a category's grid shows its thumbnails and opens one full screen. */
@RunWith(HostRunner.class)
public class GalleryTest {

    /**
     * One backend for all tests in the class, started in startServer and stopped in stopServer.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The grid of York's "Our pizzas" category, opened from the gallery tab. */
    private static RecyclerView pizzaGrid(MainActivity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        // MenuTest.row waits for the category text and climbs to its RecyclerView item, so the
        // click lands on the whole row rather than on the label.
        MenuTest.row(main, "Our pizzas").performClick();

        // The grid is looked up inside the shown GalleryImagesFragment's own view, not the whole
        // activity.
        RecyclerView grid = CheckoutAddressTest.shown(main, GalleryImagesFragment.class).requireView().findViewById(R.id.recyclerView);
        // Waits until the grid is visible and has exactly two laid-out children; the tests'
        // getChildAt(1) relies on that second child existing.
        TestHost.idleUntil(() -> grid.isShown() && grid.getChildCount() == 2);
        return grid;
    }

    @Test
    public void aCategorysImageOpensFullScreen() throws Exception {
        StartupChecklist.restoreSession = false;
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        RecyclerView grid = pizzaGrid(main);
        View pepperoni = grid.getChildAt(1);
        ImageView thumbnail = pepperoni.findViewById(R.id.ivGalleryImage);
        // Waits for the second thumbnail's image to be set before clicking it.
        TestHost.idleUntil(() -> thumbnail.getDrawable() != null);
        pepperoni.performClick();
        // Robolectric records started activities instead of running them, so the intent is read
        // back from the activity's shadow.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Child 1 of the first gallery category must give image index 1 and gallery index 0; the
        // -1 defaults make a missing extra fail the check.
        assertEquals(1, opened.getIntExtra(ImageDetailActivity.ARG_IMAGE_IDX, -1));
        assertEquals(0, opened.getIntExtra(ImageDetailActivity.ARG_GALLERY_IDX, -1));
    }

    @Test
    public void theFullScreenImageStaysCaptionedWhenTheScreenTurns() throws Exception {
        StartupChecklist.restoreSession = false;
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        pizzaGrid(main).getChildAt(1).performClick();
        // Built from the intent the click recorded, so the detail screen gets the same extras;
        // setup() takes it through create, start and resume.
        ActivityController<ImageDetailActivity> detail = Robolectric.buildActivity(ImageDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();

        // recreate plays the screen turning. The pager must come back on page 1, the clicked
        // image, and the Pepperoni caption must show again.
        detail.recreate();
        ViewPager pages = detail.get().findViewById(R.id.container);
        assertEquals(1, pages.getCurrentItem());
        // detail.get() is called again after recreate because the controller now holds the new
        // instance.
        TestHost.idleUntil(() -> MenuTest.shown(detail.get(), "Pepperoni") != null);
    }
}
