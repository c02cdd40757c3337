/*
 * Opens items from the menu, fills in their item screen (stepped options, pharmacist questions,
 * subscription days) and adds them, then checks the basket line the add produced. openItem walks
 * from the menu through the category row and the item's plus button to the item screen; addedLine
 * presses add-to-order and waits for exactly one line of the item before returning it. One backend
 * replacement serves the whole class.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import static com.garrevio.whitelabel.fragments.menu.MenuTest.pick;
import static com.garrevio.whitelabel.fragments.menu.MenuTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.start.HostRunner;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The item screen for Manchester Pharmacy's own items (M1 1AE, Pharmacy category), and for Norwich Pizza Club's
 * weekday subscription (NR1 3JU: delivery on Monday, Wednesday and Friday), against the backend replacement. The
 * screen is tall enough for Manchester's Pharmacy row below its other categories once their images load.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "h1000dp")
public class ComplexItemTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static View shownView(MainActivity main, int id) throws InterruptedException {
        // Waits until the view exists and is visible, then returns it.
        TestHost.idleUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return main.findViewById(id);
    }

    /**
     * Returns once the add-to-order button shows, so the caller can fill in the item screen
     * straight away.
     */
    private static MainActivity openItem(String name) throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        row(main, "Pharmacy").performClick();
        row(main, name).findViewById(R.id.btPlus).performClick();
        shownView(main, R.id.cbAddToOrder);
        return main;
    }

    /**
     * Suits only items not yet in the basket: the wait is for a count of exactly 1, and the first
     * line for the id is returned.
     */
    private static BasketItem addedLine(MainActivity main, int itemId) throws Exception {
        Basket basket = TestHost.provided(Basket.class);
        main.findViewById(R.id.cbAddToOrder).performClick();
        TestHost.idleUntil(() -> basket.getItemsCountByItemId(itemId) == 1);
        return basket.getBasketItemsForId(itemId)[0];
    }

    @Test
    public void customisesASteppedOptionAndAddsTheChoice() throws Exception {
        MainActivity main = openItem("Build a first-aid kit");
        shownView(main, R.id.btnCustomise).performClick();
        shownView(main, R.id.btnUpdateOptions);
        // The stepped options screen is found among the activity's fragments by its type.
        Fragment stepped = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SteppedOptionsFragment).findFirst().get();
        RecyclerView options = stepped.requireView().findViewById(R.id.rvOptions);
        // Its option rows appear only after the list binds, so the wait comes before the first one
        // is clicked.
        TestHost.idleUntil(() -> options.getChildCount() > 0);
        options.getChildAt(0).performClick();
        pick("Bandage");
        stepped.requireView().findViewById(R.id.btnUpdateOptions).performClick();

        TextView price = (TextView) shownView(main, R.id.tvPrice);
        assertEquals("£7.00", price.getText().toString());
        BasketItem kit = addedLine(main, 501);
        // The choice is stored as option 52 mapped to the single value 522, and the line is priced
        // at the 7.00 the screen showed.
        assertArrayEquals(new int[]{522}, kit.optionValues.get(52));
        assertEquals(7.00, kit.pricePaid, 0.001);
    }

    @Test
    public void editingALineAfterTheMenuIsReloadedShowsTheItemsDetails() throws Exception {
        MainActivity main = openItem("Build a first-aid kit");
        addedLine(main, 501);
        RefreshContentPresenter refresh = TestHost.provided(RefreshContentPresenter.class);
        boolean[] refreshed = {false};
        // Subscribed before the refresh is asked for, so this reload's result is seen; the flag
        // turns true only on a successful result.
        refresh.observableOnMain().subscribe(ok -> refreshed[0] = ok);
        refresh.requestContentRefresh();                        // the app comes back after a while and reloads the menu
        refresh.checkForUpdates();
        TestHost.idleUntil(() -> refreshed[0]);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        row(main, "Build a first-aid kit").performClick();

        // Finding the wipes row shows that the item's details are loaded on the edit screen after
        // the reload.
        row(main, "Antiseptic wipes");
    }

    @Test
    public void answersThePharmacistQuestionsAndAddsTheItem() throws Exception {
        MainActivity main = openItem("Hay fever tablets");
        // The answers cover own use, birth date, sex, symptoms and contact, plus the medicine
        // user's name.
        main.findViewById(R.id.ckbPharmacistOwnUseNo).performClick();
        ((TextView) main.findViewById(R.id.etPharmacistUserNameField)).setText("Sam Jones");
        ((TextView) main.findViewById(R.id.etPharmacistDateOfBirth)).setText("01/02/1990");
        main.findViewById(R.id.ckbPharmacistUserSexFemale).performClick();
        ((TextView) main.findViewById(R.id.tvPharmacistUserSymptomsField)).setText("Sneezing and itchy eyes");
        main.findViewById(R.id.ckbPharmacistContactNo).performClick();

        BasketItem tablets = addedLine(main, 502);
        assertTrue(tablets.pharmacistItem);
        assertEquals("Sam Jones", tablets.medicineUserName);
        assertEquals("female", tablets.medicineUserGender);
        // The line keeps own use as the string "false" and the sex in lower case.
        assertEquals("false", tablets.isMedicineUser);
    }

    @Test
    public void sendsThatTheCustomerWantsNoPharmacistContact() throws Exception {
        MainActivity main = openItem("Hay fever tablets");
        // With own use answered Yes no name is typed; the check is only that No to pharmacist
        // contact reaches the line as Boolean.FALSE.
        main.findViewById(R.id.ckbPharmacistOwnUseYes).performClick();
        ((TextView) main.findViewById(R.id.etPharmacistDateOfBirth)).setText("01/02/1990");
        main.findViewById(R.id.ckbPharmacistUserSexMale).performClick();
        ((TextView) main.findViewById(R.id.tvPharmacistUserSymptomsField)).setText("Runny nose");
        main.findViewById(R.id.ckbPharmacistContactNo).performClick();

        assertEquals(Boolean.FALSE, addedLine(main, 502).questionsForPharmacist);
    }

    @Test
    public void aWeekdaySubscriptionItemIsAddedForEachChosenDay() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("NR1 3JU");
        row(main, "Pizzas").performClick();
        row(main, "Pepperoni").findViewById(R.id.btPlus).performClick();
        // The subscription item's screen lists one row per delivery day, and Monday and Friday
        // each get one press.
        ViewGroup days = (ViewGroup) shownView(main, R.id.llSubscriptionDaysRoot);
        dayRow(days, "Monday").findViewById(R.id.btPlus).performClick();
        dayRow(days, "Friday").findViewById(R.id.btPlus).performClick();
        // The two chosen days together price the item screen at £19.00.
        assertEquals("£19.00", ((TextView) main.findViewById(R.id.tvPrice)).getText().toString());

        Basket basket = TestHost.provided(Basket.class);
        main.findViewById(R.id.cbAddToOrder).performClick();
        TestHost.idleUntil(() -> basket.getItemsCountByItemId(102) == 2);
        // Each chosen day becomes its own basket line, with weekdays numbered so Monday is 1 and
        // Friday 5.
        assertEquals(Set.of(1, 5), Arrays.stream(basket.getBasketItemsForId(102)).map(line -> line.weekday).collect(Collectors.toSet()));
    }

    /**
     * Matches a day by the exact text of a row's value label; rows without that label are skipped,
     * and a missing day fails the test.
     */
    private static View dayRow(ViewGroup days, String day) {
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView name = days.getChildAt(i).findViewById(R.id.tvValue);
            if (name != null && day.equals(name.getText().toString())) return days.getChildAt(i);
        }
        throw new AssertionError("no row for " + day);
    }
}
