/*
 * Exercises the main screen for a York postcode, mostly its menu tab, against one backend started
 * for the class. The tests cover browsing, quick add and remove, sizes and options picked in list
 * dialogs, global and local search, sorting, deep links, allergen links, free-delivery offers and
 * background refreshes. Screens are reached through StoreSearchTest helpers, and the injected
 * Basket, BusinessProfile and caches are read through TestHost.provided. Public static helpers
 * find shown text by walking the view tree, climb to RecyclerView rows, and pick entries in
 * dialogs; other test classes reuse them. Backend settings that a test changes are put back in
 * finally blocks.
 */
package com.garrevio.whitelabel.fragments.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.iterable.ActionType;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The real main screen, mostly its menu tab (York Micklegate, open at any hour), against the backend replacement. */
@RunWith(HostRunner.class)
public class MenuTest {

    /**
     * Shared by every test here; category and store settings changed on it must be restored, or
     * later tests see them.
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

    /** The shown text view whose text starts with this text, or null. */
    public static TextView shown(Activity activity, String text) {
        // Starts from the activity window's decor view, so text in a dialog's separate window is
        // not searched.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        // isShown is false when the view or any ancestor is not visible, so one check prunes the
        // whole hidden subtree.
        if (!v.isShown()) return null;
        // Matches by prefix, depth first, so "Still water" finds "Still water 500ml" and the first
        // match in tree order wins over later ones.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text to show and gives the list row holding it. */
    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the text to show within the view and gives the list row holding it. */
    public static View row(View root, String text) {
        try {
            // idleUntil throws the checked InterruptedException. Rethrowing it as an
            // AssertionError keeps this method free of throws clauses, which lets shownOrder call
            // it from a Comparator lambda.
            TestHost.idleUntil(() -> find(root, text) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Found again after the wait. The climb below stops at the view whose parent is a
        // RecyclerView, which is the adapter's item view, so the text must sit inside a list item.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Picks the entry starting with the text in the latest list dialog and confirms it. */
    public static void pick(String entry) throws InterruptedException {
        // The dialog opens only after the click has been handled, so the wait checks both that the
        // latest dialog is a MaterialDialog and that it is showing.
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        // Measures the dialog window at 1080 pixels wide and at most 1920 tall, then lays it out,
        // so its RecyclerView creates child views for the loop below to scan.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        RecyclerView list = dialog.getRecyclerView();
        // Only children created by that layout are scanned, so an entry that falls below the
        // 1920-pixel height is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View choice = list.getChildAt(i);
            // md_title is each list row's text; it is compared by prefix, so "14 inch" can match a
            // longer label.
            if (((TextView) choice.findViewById(com.afollestad.materialdialogs.R.id.md_title)).getText().toString().startsWith(entry)) {
                choice.performClick();
                // The row is only selected by its click; the positive button then confirms the
                // dialog, and the first matching row ends the search.
                dialog.getActionButton(DialogAction.POSITIVE).performClick();
                return;
            }
        }
        // Reports the dialog's items and how many rows were laid out, to tell a missing entry from
        // one that was never bound.
        throw new AssertionError("no entry " + entry + " in " + dialog.getItems() + " " + list.getChildCount());
    }

    /** Opens the category on the menu and quick-adds the item from its row, up to the basket holding it. */
    public static void addFromMenu(MainActivity main, String category, String item) throws InterruptedException {
        row(main, category).performClick();
        row(main, item).findViewById(R.id.btPlus).performClick();
        // Waits only for the basket to be non-empty, so if the basket already held something this
        // does not prove the new item was added.
        TestHost.idleUntil(() -> basket().isNotEmpty());
    }

    private static Basket basket() {
        try {
            // provided declares IllegalAccessException; wrapping it lets basket() be called inside
            // idleUntil lambdas.
            return TestHost.provided(Basket.class);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void browsesCategoriesAndTheirItems() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Sides").performClick();
        View garlicBread = row(main, "Garlic bread");
        // The row's price label for garlic bread is formatted as pounds with two decimals.
        assertEquals("£3.50", ((TextView) garlicBread.findViewById(R.id.tvItemPrice)).getText().toString());
        // Chicken wings shows under Sides while the pizza Margherita does not, so only the opened
        // category's items are listed.
        assertNotNull(shown(main, "Chicken wings"));
        assertNull(shown(main, "Margherita"));
    }

    @Test
    public void quickAddsAndRemovesASimpleItem() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Sides").performClick();
        row(main, "Garlic bread").findViewById(R.id.btPlus).performClick();
        // Waits on item 201, the garlic bread, rather than on any basket change.
        TestHost.idleUntil(() -> basket().getItemsCountByItemId(201) == 1);
        // The total is the 3.50 item plus three more amounts, 0.10, 0.50 and 3.00, giving 7.10;
        // the 0.001 delta absorbs double rounding.
        assertEquals(3.50 + 0.10 + 0.50 + 3.00, basket().getTotalCost(), 0.001);

        // rowWith takes the first shown minus button. The comment on rowWith notes that
        // recommended items carry the same buttons, so the order of views on screen decides which
        // row is used.
        View line = rowWith(main, R.id.btMinus);
        line.findViewById(R.id.btMinus).performClick();
        // Removing the only line empties the basket, and the total then drops to exactly zero.
        TestHost.idleUntil(() -> !basket().isNotEmpty());
        assertEquals(0, basket().getTotalCost(), 0.001);
    }

    @Test
    public void anAgeRestrictedItemIsAddedOnceTheCustomerConfirmsTheirAge() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Drinks").performClick();
        row(main, "Beer").performClick();
        row(main, "Lager").findViewById(R.id.btPlus).performClick();
        // Plus on Lager opens a dialog titled with the age_restricted_item string instead of
        // adding the item, so the basket stays empty until the customer answers.
        assertEquals(main.getString(R.string.age_restricted_item), BasketUseCasesTest.dialogTitle());
        assertFalse(basket().isNotEmpty());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Item 401, the lager, is added only after the dialog's positive button.
        TestHost.idleUntil(() -> basket().getItemsCountByItemId(401) == 1);
    }

    /** The list row holding the first shown view with this id (the basket's recommended items have the same buttons). */
    private static View rowWith(Activity activity, int id) throws InterruptedException {
        // A one-element array lets the lambda keep the view it found, since a lambda cannot assign
        // a local variable.
        View[] found = new View[1];
        TestHost.idleUntil(() -> (found[0] = shownWithId(activity.getWindow().getDecorView(), id)) != null);
        View v = found[0];
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Same depth-first walk and hidden-subtree pruning as find, but matching a view id instead of
     * text.
     */
    private static View shownWithId(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        // The instanceof check in the loop condition makes a leaf view skip the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void configuresAnItemWithSizeAndOptionsAndAddsIt() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Pizzas").performClick();
        row(main, "Margherita").findViewById(R.id.btPlus).performClick();
        // Plus on Margherita opens the item screen rather than adding straight away; the test
        // waits until its add-to-order control is shown.
        TestHost.idleUntil(() -> main.findViewById(R.id.cbAddToOrder) != null && main.findViewById(R.id.cbAddToOrder).isShown());

        // The size comes from a list dialog, and options at rows 1 and 4 each open their own
        // dialog; the positions depend on the order of rows in rvOptions.
        main.findViewById(R.id.llSizePicker).performClick();
        pick("14 inch");
        RecyclerView options = main.findViewById(R.id.rvOptions);
        options.getChildAt(1).performClick();
        pick("Mushrooms");
        options.getChildAt(4).performClick();
        pick("Stuffed crust");
        TextView price = main.findViewById(R.id.tvPrice);
        // With the 14 inch size, Mushrooms and Stuffed crust the price reads £14.70, against 8.50
        // for a plain Margherita in removesABasketLineFromItsItemScreen.
        assertEquals("£14.70", price.getText().toString());

        main.findViewById(R.id.cbAddToOrder).performClick();
        TestHost.idleUntil(() -> basket().getItemsCountByItemId(101) == 1);
        BasketItem pizza = basket().getBasketItemsForId(101)[0];
        // The 14 inch choice is stored as size id 2, and pricePaid keeps the configured 14.70.
        assertEquals(2, pizza.sizeId);
        assertEquals(14.70, pizza.pricePaid, 0.001);
    }

    @Test
    public void reopeningAnOptionAndConfirmingKeepsItsValue() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Pizzas").performClick();
        row(main, "Margherita").findViewById(R.id.btPlus).performClick();
        TestHost.idleUntil(() -> main.findViewById(R.id.cbAddToOrder) != null && main.findViewById(R.id.cbAddToOrder).isShown());

        RecyclerView options = main.findViewById(R.id.rvOptions);
        // Mushrooms is picked in row 1. Row 4's dialog is then confirmed without a new choice, and
        // the earlier value must still be there at checkout.
        options.getChildAt(1).performClick();
        pick("Mushrooms");
        options.getChildAt(4).performClick();
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        main.findViewById(R.id.cbAddToOrder).performClick();
        TestHost.idleUntil(() -> basket().getItemsCountByItemId(101) == 1);
        // optionValues maps an option id to its chosen value ids; option 12 must still have 121 as
        // its first value.
        assertEquals(121, basket().getBasketItemsForId(101)[0].optionValues.get(12)[0]);
    }

    @Test
    public void globalSearchFindsAnItemAndOpensIt() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Pizzas");
        EditText search = main.findViewById(R.id.etSearch);
        search.setText("tablets");
        // Advances the main looper clock by 500 ms so delayed work started by the typing runs
        // before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // No menu item matches "tablets", so the empty-result row shows and no tablet item does.
        row(main, "Nothing matches \"tablets\"");
        assertNull(shown(main, "Hay fever tablets"));
        search.setText("garlic");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        row(main, "Garlic bread").performClick();
        TestHost.idleUntil(() -> shown(main, "Add to order") != null);
        // Clicking a search result opens that item's screen, with the item's name as the toolbar
        // title.
        assertEquals("Garlic bread", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    @Test
    public void localSearchFiltersTheShownCategory() throws Exception {
        StoreSearchTest.selectNearestStore("YO1 7HH");
        // Switched off on the injected profile before MainActivity is built, so the screen is
        // created with local filtering of the shown category.
        TestHost.provided(BusinessProfile.class).useGlobalSearch = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main, "Pizzas").performClick();
        row(main, "Pepperoni");
        ((EditText) main.findViewById(R.id.etSearch)).setText("marg");
        // Typing "marg" hides Pepperoni while Margherita stays, and no looper time has to be
        // advanced for it.
        TestHost.idleUntil(() -> shown(main, "Pepperoni") == null);
        assertNotNull(shown(main, "Margherita"));
    }

    @Test
    public void removesABasketLineFromItsItemScreen() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Pizzas").performClick();
        row(main, "Margherita").findViewById(R.id.btPlus).performClick();
        TestHost.idleUntil(() -> shown(main, "Add to order") != null);
        main.findViewById(R.id.cbAddToOrder).performClick();
        TestHost.idleUntil(() -> basket().getItemsCountByItemId(101) == 1);
        // A Margherita with no size or options chosen is stored at 8.50.
        assertEquals(8.50, basket().getBasketItemsForId(101)[0].pricePaid, 0.001);

        // Unlike the garlic bread line, minus on this line opens a screen with a remove button
        // instead of emptying the basket at once.
        rowWith(main, R.id.btMinus).findViewById(R.id.btMinus).performClick();
        TestHost.idleUntil(() -> main.findViewById(R.id.btnRemoveItem) != null && main.findViewById(R.id.btnRemoveItem).isShown());
        main.findViewById(R.id.btnRemoveItem).performClick();
        TestHost.idleUntil(() -> !basket().isNotEmpty());
    }

    private static List<String> shownOrder(Activity activity, String... names) {
        // Copied so the caller's array keeps its order. Sorting by each row's top gives the order
        // on screen, and every name must be shown, because row waits for it.
        List<String> order = new ArrayList<>(Arrays.asList(names));
        order.sort(Comparator.comparingInt(name -> row(activity, name).getTop()));
        return order;
    }

    /**
     * The h1000dp qualifier makes the screen tall enough for all four drinks' rows to be laid out
     * at once, which shownOrder needs.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void sortsTheShownItemsByPriceAndName() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Drinks").performClick();
        Spinner sort = main.findViewById(R.id.filterSpinner);
        String[] drinks = {"Cola 1.5l", "Lemonade 330ml", "Orange juice 1l", "Still water 500ml"};
        row(main, "Still water");
        assertTrue(sort.isShown());
        // Spinner position 2 is the high-to-low price order; position 4 is tried next.
        assertEquals("Price: high to low", sort.getAdapter().getItem(2));
        sort.setSelection(2);
        // Advances 100 ms, then waits until the first shown drink changes, because the list
        // reorders some time after the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestHost.idleUntil(() -> shownOrder(main, drinks).get(0).equals("Orange juice 1l"));
        assertEquals(List.of("Orange juice 1l", "Cola 1.5l", "Lemonade 330ml", "Still water 500ml"), shownOrder(main, drinks));
        sort.setSelection(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestHost.idleUntil(() -> shownOrder(main, drinks).get(0).equals("Still water 500ml"));
        // Position 4 lists the drinks in reverse alphabetical order, Still water first and Cola
        // last.
        assertEquals(List.of("Still water 500ml", "Orange juice 1l", "Lemonade 330ml", "Cola 1.5l"), shownOrder(main, drinks));
    }

    @Test
    public void aGridCategoryShowsItsDiscountHeader() throws Exception {
        // Category 2 is Sides, as aCategoryLinkOpensThatCategory shows. These settings make it a
        // multi-column grid with a discount line.
        server.setCategorySetting(2, "gridMode", true);
        server.setCategorySetting(2, "gridStyle", "multi_column");
        server.setCategorySetting(2, "discountText", "Any two sides for £5");
        try {
            MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
            row(main, "Sides").performClick();
            row(main, "Garlic bread");
            assertNotNull(shown(main, "Any two sides for £5"));
        } finally {
            server.setCategorySetting(2, "gridMode", false);
            server.setCategorySetting(2, "gridStyle", null);
            server.setCategorySetting(2, "discountText", null);
        }
    }

    @Test
    public void theAllergenRowOpensTheCategorysAllergenDocument() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Pizzas").performClick();
        // Installs an app that handles http view intents, so the allergen link has an activity to
        // resolve to.
        TestHost.installApp("com.example.browser", Intent.ACTION_VIEW, "http");
        row(main, "Allergens in our pizzas").performClick();
        // Other activities may have been started before the link, so the loop skips started
        // intents until it reaches a VIEW one.
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(opened.getAction())) opened = shadowOf(main).getNextStartedActivity();
        // The document's address is the backend address from the SERVER_PROPERTY system property
        // followed by "allergens".
        assertEquals(System.getProperty(Constants.SERVER_PROPERTY) + "allergens", opened.getDataString());
    }

    @Test
    public void changingLocationFromTheMenuAbandonsTheBasketWhenMenuGroupsAskIt() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Sides").performClick();
        row(main, "Garlic bread").findViewById(R.id.btPlus).performClick();
        TestHost.idleUntil(() -> basket().isNotEmpty());
        BusinessProfile business = TestHost.provided(BusinessProfile.class);
        // Both flags are set on the profile instance the screen reads, after the basket fills and
        // before the location button is pressed.
        business.useMenuGroups = true;
        business.clearBasketForNewPostcodeRestart = true;

        main.findViewById(R.id.toolbarLocationButton).performClick();
        MaterialDialog abandon = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The confirmation text warns that the basket will be cleared if the store changes.
        assertEquals("This store may not serve your new postcode. Your basket will be cleared if you change store.", abandon.getContentView().getText().toString());
        abandon.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming starts StartActivity, empties the basket and finishes the main screen.
        TestHost.idleUntil(() -> StoreSearchTest.started(main, StartActivity.class));
        assertFalse(basket().isNotEmpty());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aCategoryLinkOpensThatCategory() throws Exception {
        StoreSearchTest.selectNearestStore("YO1 7HH");
        // Builds the intent a deep link brings: a VIEW_CATEGORY action for category id 2.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.DEEP_LINK_ACTION_TYPE, ActionType.VIEW_CATEGORY)
                .putExtra(MainActivity.DEEP_LINK_CATEGORY_ID, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // Advances the main looper by 300 ms before looking for the category's rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        row(main, "Garlic bread");
        assertEquals("Sides", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    /** The shown dialog with this title (progress dialogs come and go meanwhile), once there is one. */
    public static MaterialDialog shownDialog(String title) throws InterruptedException {
        // Filters every shown dialog by isShowing and exact title instead of taking the latest
        // one, so a progress dialog that opens meanwhile is not picked; contentEquals compares
        // with any CharSequence type.
        Supplier<MaterialDialog> found = () -> (MaterialDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog && d.isShowing() && title.contentEquals(((MaterialDialog) d).getTitleView().getText()))
                .findFirst().orElse(null);
        TestHost.idleUntil(() -> found.get() != null);
        // The supplier runs the search again, returning the dialog the wait just found.
        return found.get();
    }

    /** Looks the postcode up with the form's finder and picks the found address starting with this line. */
    private static void pickAddress(View postcode, View search, String line) throws InterruptedException {
        ((TextView) postcode).setText("YO1 7HH");
        search.performClick();
        // The shown list of addresses: progress dialogs of the screen's other loads may show after it.
        Supplier<Dialog> addresses = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.rvAddresses) != null).findFirst().orElse(null);
        // The address list is recognised by its rvAddresses view rather than by being the latest
        // dialog.
        TestHost.idleUntil(() -> addresses.get() != null);
        View found = addresses.get().getWindow().getDecorView();
        // Laid out as in pick, so the address rows exist before row() searches this window's view.
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, found.getMeasuredWidth(), found.getMeasuredHeight());
        row(found, line).performClick();
    }

    @Test
    public void aGuestArrivingForDeliveryRegistersForFreeDelivery() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        // A guest opening the menu is offered free delivery; accepting opens the
        // EditMemberProfileFragment form filled in below.
        shownDialog("Free delivery").getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditMemberProfileFragment));
        View form = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EditMemberProfileFragment).findFirst().get().requireView();
        ((TextView) form.findViewById(R.id.etFirstName)).setText("Fay");
        ((TextView) form.findViewById(R.id.etLastName)).setText("Free");
        ((TextView) form.findViewById(R.id.etTelephone)).setText("07700900888");
        ((TextView) form.findViewById(R.id.etEmailUserProfile)).setText("fay@example.com");
        ((TextView) form.findViewById(R.id.etChoosePassword)).setText("secret99");
        ((TextView) form.findViewById(R.id.etConfirmPassword)).setText("secret99");
        // The finder's postcode field is filled in by pickAddress, which then picks the address
        // starting "7 Bootham".
        pickAddress(form.findViewById(R.id.etFreeDeliveryAddressFinderPostcode), form.findViewById(R.id.btnFreeDeliveryAddressFinderSearch), "7 Bootham");
        form.findViewById(R.id.btnUpdateProfile).performClick();

        // Saving the form logs the new member in and adds a basket coupon; the wait ends once that
        // coupon is set.
        TestHost.idleUntil(() -> basket().getBasketCoupon() != null);
        // The confirmation names the first name and the picked address, and the coupon grants free
        // delivery.
        assertEquals("Welcome, Fay: your first delivery to 7 Bootham is free", shownDialog("Free delivery").getContentView().getText().toString());
        assertTrue(basket().getBasketCoupon().freeDelivery);
        assertTrue(TestHost.provided(UserDetailsCache.class).isLoggedIn());
    }

    @Test
    public void aMemberArrivingForDeliveryGetsFreeDeliveryToTheirAddress() throws Exception {
        StoreSearchTest.selectNearestStore("YO1 7HH");
        // Logged in before the main screen is built; the test then waits for that screen's
        // promotion address finder.
        UserAccountTest.login("maya@example.com", "pills123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.idleUntil(() -> main.findViewById(R.id.btnPromotionDeliveryAddressSearchBtn) != null);
        pickAddress(main.findViewById(R.id.etPromotionDeliveryAddressFinderPostcode), main.findViewById(R.id.btnPromotionDeliveryAddressSearchBtn), "7 Bootham");

        // Here the dialog is titled with the promotion_delivery_address_label_title string, and
        // its text names only the picked address.
        assertEquals("Your first delivery to 7 Bootham is free", shownDialog(main.getString(R.string.promotion_delivery_address_label_title)).getContentView().getText().toString());
        assertTrue(basket().getBasketCoupon().freeDelivery);
    }

    @Test
    public void aBackgroundRefreshReloadsTheLocationAndResetsTheMenu() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        row(main, "Sides").performClick();
        row(main, "Garlic bread");
        RefreshContentPresenter refresh = TestHost.provided(RefreshContentPresenter.class);
        boolean[] refreshed = {false};
        // observableOnMain delivers results on the main looper; the array lets the lambda record
        // the latest one.
        refresh.observableOnMain().subscribe(ok -> refreshed[0] = ok);

        // Requested first, then checked; the wait below ends once a true result arrives.
        refresh.requestContentRefresh();
        refresh.checkForUpdates();
        TestHost.idleUntil(() -> refreshed[0]);
        // After the refresh the menu is back on its category list: Pizzas shows and the opened
        // Sides' garlic bread does not.
        row(main, "Pizzas");
        assertNull(shown(main, "Garlic bread"));
        // The store list is reloaded, and store 12 is again the nearest for this postcode.
        assertEquals(12, TestHost.provided(StoreCache.class).getStoresByDistance().get(0).storeId);
    }

    @Test
    public void aRefreshFindingTheStoreNoLongerDeliveringSendsTheCustomerBackToTheStart() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("YO1 7HH");
        // Store 12, the one the menu opened for, stops delivering before the refresh, so the
        // refresh raises the significant-change dialog.
        server.setStoreSetting(12, "has_deliveries", false);
        try {
            RefreshContentPresenter refresh = TestHost.provided(RefreshContentPresenter.class);
            refresh.requestContentRefresh();
            refresh.checkForUpdates();
            // Confirming that dialog sends the customer back to StartActivity.
            shownDialog(main.getString(R.string.store_select_significant_change_title)).getActionButton(DialogAction.POSITIVE).performClick();
            TestHost.idleUntil(() -> StoreSearchTest.started(main, StartActivity.class));
        } finally {
            // Restored in finally so later tests find store 12 delivering again.
            server.setStoreSetting(12, "has_deliveries", true);
        }
    }
}
