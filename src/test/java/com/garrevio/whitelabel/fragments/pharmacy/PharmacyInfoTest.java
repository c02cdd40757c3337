/*
 * With the business's hasGallery setting turned off, opens a pharmacy store's menu and checks that
 * the main pager lands on page 3, that PharmacyInfoFragment shows the premises number and
 * superintendent, and that its button moves the pager to page 0. The setting is restored in
 * finally, because the backend is shared by the whole class and would otherwise keep the change
 * for later tests.
 */
package com.garrevio.whitelabel.fragments.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.checkout.CheckoutAddressTest;
import com.garrevio.whitelabel.start.HostRunner;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F16: at Manchester Pharmacy (M1 1AE), for a business without the gallery, the main screen opens on the pharmacy tab. */
@RunWith(HostRunner.class)
public class PharmacyInfoTest {

    /**
     * One backend for the whole class, started before the first test and stopped after the last.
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

    @Test
    public void thePharmacyTabShowsItsDetailsAndLeadsToTheMenu() throws Exception {
        // Changed on the shared server before the menu opens, so the main screen is built with the
        // gallery turned off.
        server.setBusinessSetting("hasGallery", false);
        try {
            MainActivity main = StoreSearchTest.openMenu("M1 1AE");
            ViewPager pager = main.findViewById(R.id.viewpager);
            assertEquals(3, pager.getCurrentItem());
            // Returns the PharmacyInfoFragment shown in main, whose view is then read directly.
            PharmacyInfoFragment pharmacy = CheckoutAddressTest.shown(main, PharmacyInfoFragment.class);
            assertEquals("9011234", ((TextView) pharmacy.requireView().findViewById(R.id.pharmacyInfoPremisesNumberField)).getText().toString());
            assertEquals("Priya Shah", ((TextView) pharmacy.requireView().findViewById(R.id.pharmacyInfoSuperintendentField)).getText().toString());
            TextView button = pharmacy.requireView().findViewById(R.id.pharmacyInfoButton);
            assertEquals("Shop pharmacy products", button.getText().toString());

            button.performClick();
            // Advances the main looper clock by 400 ms, so tasks posted with a delay of up to that
            // long run before the pager is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(0, pager.getCurrentItem());
        } finally {
            // Runs even if an assertion fails, so the shared server gets its setting back.
            server.setBusinessSetting("hasGallery", true);
        }
    }
}
