package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import static com.garrevio.whitelabel.fragments.menu.MenuTest.row;
import static com.garrevio.whitelabel.fragments.menu.MenuTest.shown;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Manchester Pharmacy's menu (M1 1AE) shows an inline banner advert holding one item. */
@RunWith(HostRunner.class)
public class BannerAdvertTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static View bannerRow(View v) {
        if (!v.isShown()) return null;
        if (v.getParent() instanceof RecyclerView
                && ((RecyclerView) v.getParent()).getChildViewHolder(v) instanceof BannerAdvertVH) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = bannerRow(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aBannerAdvertListsItsItemWhichOpens() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        row(main, "Pharmacy");
        TestHost.idleUntil(() -> bannerRow(main.getWindow().getDecorView()) != null);
        bannerRow(main.getWindow().getDecorView()).performClick();

        View tablets = row(main, "Hay fever tablets");
        assertNull(shown(main, "Build a first-aid kit"));
        tablets.findViewById(R.id.btPlus).performClick();
        TestHost.idleUntil(() -> shown(main, "Add to order") != null);
        assertTrue(main.findViewById(R.id.ckbPharmacistOwnUseYes).isShown());
    }
}
