/*
 * Opens the menu for a York postcode, switches the pager to the About page and waits for the
 * AboutFragment's view. It checks the about text and the store count, then taps one store and
 * waits for the main screen to show that store's address. A local backend serves the data, started
 * once for the class.
 */
package com.garrevio.whitelabel.fragments.about;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F15: the About tab shows the style's about text and the business's active stores; a store opens on the map. */
@RunWith(HostRunner.class)
public class AboutTabTest {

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
    public void aboutTabShowsTheAboutTextAndTheStoresWhichOpenOnTheMap() throws Exception {
        // Cleared before the app starts so a value set by an earlier test does not carry over.
        StartupChecklist.restoreSession = false;
        // Pager page 4 is the About tab here.
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);

        // A one-element array because the lambda can only capture effectively final locals; the
        // poll stores the fragment in it.
        Fragment[] about = new Fragment[1];
        TestHost.idleUntil(() -> {
            // Waits until an AboutFragment is attached and has a view, since the pager creates its
            // pages only when needed.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof AboutFragment && f.getView() != null) about[0] = f;
            return about[0] != null;
        });
        assertEquals("Stone-baked pizza since 1998.", ((TextView) about[0].requireView().findViewById(R.id.tvAbout)).getText().toString().trim());
        // Nine active stores are expected in the list for this business.
        assertEquals(9, ((RecyclerView) about[0].requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // MenuTest.row finds the row showing this text. The tap should lead to a view showing the
        // store's address.
        MenuTest.row(about[0].requireView(), "Cardiff Bay").performClick();
        TestHost.idleUntil(() -> main.findViewById(R.id.tvStoreAddress) != null && main.findViewById(R.id.tvStoreAddress).isShown());
        assertEquals("4 Mermaid Quay, Cardiff, CF10 5BZ", ((TextView) main.findViewById(R.id.tvStoreAddress)).getText().toString());
    }
}
