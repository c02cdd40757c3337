/*
 * Shows the user's loyalty points as drawn circles and offers buttons to redeem 5 or 10 points.
 * Button labels, button visibility and the description text are chosen from the points count, the
 * basket total and the selected store's reward categories. onViewCreated injects dependencies,
 * reads the count from the arguments that prepareBundle builds, and sets up every view. The redeem
 * handlers then either open MenuFragment on a reward category or send a redeem request, which
 * shows a progress entry and goes back when the response is true. The store field is set in
 * onViewCreated, and both handlers read it.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.LoyaltyCirclesFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

/**
 * Shows the user's loyalty points and the options to redeem them.
 * Use {@link LoyaltyCirclesFragment#prepareBundle(int, int)} to build its arguments.
 */
public class LoyaltyCirclesFragment extends FragmentBase {
    /**
     * This key is used by prepareBundle to store the points count and by onViewCreated to read it
     * back.
     */
    private static final String ARG_POINTS_COUNT = "POINTS_COUNT";

    @Inject ProgressStack progressStack;
    @Inject Basket basket;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints;

    /**
     * Read from the arguments in onViewCreated. It is 0 when there are no arguments or no stored
     * value.
     */
    private int pointsCount;
    private LoyaltyDrawingsAdapter loyaltyDrawingsAdapter;
    /**
     * Set from storeCache in onViewCreated. The redeem handlers read its category fields.
     */
    private Store store;

    private LoyaltyCirclesFragmentBinding binding;

    public LoyaltyCirclesFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the arguments for this fragment from the tab index and the points count.
     *
     * @return The arguments bundle for LoyaltyCirclesFragment.
     */
    public static Bundle prepareBundle(int tabIndex, int pointsCount) {
        // Adds the points count on top of the tab arguments returned by createBaseArgs.
        Bundle args = createBaseArgs(tabIndex);
        args.putInt(ARG_POINTS_COUNT, pointsCount);
        return args;
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoyaltyCirclesFragmentBinding.inflate(layoutInflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated (@NonNull View view, Bundle savedInstanceState) {
        // Injection has to run before the @Inject fields are read below, because basket,
        // storeCache and businessProfile are all used later in this method.
        DI.getAppComponent().inject(this);

        if (getArguments() != null) pointsCount = getArguments().getInt(ARG_POINTS_COUNT, 0);
        else pointsCount = 0;

        // The basket total must reach this minimum before either redeem button can show. It falls
        // back to 0 when there is no basket or no loyalty points data, and then any non-negative
        // total passes the checks below.
        double minimumBasketValue = basket != null && basket.loyaltyPoints != null ? basket.loyaltyPoints.minimumBasketValue : 0.00;

        // The <code>LoyaltyDrawingsAdapter</code> draws the loyalty points circles for the points count.

        loyaltyDrawingsAdapter = new LoyaltyDrawingsAdapter(getContext(), pointsCount);
        binding.loyaltyCirclesLayout.setLoyaltyDrawingsAdapter(loyaltyDrawingsAdapter);

        setToolbarTitle(getTabIndex(), getString(R.string.loyalty_circles_fragment_toolbar_title));

        binding.btnRedeem5Points.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorCircleGreen), PorterDuff.Mode.SRC_IN);
        binding.btnRedeem10Points.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorCircleGreen), PorterDuff.Mode.SRC_IN);
        binding.tvLoyaltyPointsHeader.setText(getString(R.string.loyalty_circles_fragment_header, businessProfile.loyaltyPointsName));

        // Redeem button labels show either the reward category or the discount amount.

        String amount5PointsValue = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders5), true);
        String amount10PointsValue = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders10), true);

        // Without a selected store the method returns here. Button labels and visibility keep
        // their layout defaults, the description is not set and no click listeners are attached.
        store = storeCache.getSelectedStore();
        if (store == null) return;

        // A category id above 0 makes the label offer to view the 5-point rewards; otherwise the
        // label shows the discount amount. The else-if condition is the negation of the if, so
        // exactly one of the two branches runs.
        if (store.loyaltyCategory5 > 0) binding.btnRedeem5Points.setText(getString(R.string.loyalty_circles_view_point_rewards, "5"));
        else if (!(store.loyaltyCategory5 > 0)) binding.btnRedeem5Points.setText(getString(R.string.loyalty_circles_redeem_button, amount5PointsValue));

        if (store.loyaltyCategory10 > 0) binding.btnRedeem10Points.setText(getString(R.string.loyalty_circles_view_point_rewards, "10"));
        else if (!(store.loyaltyCategory10 > 0)) binding.btnRedeem10Points.setText(getString(R.string.loyalty_circles_redeem_button, amount10PointsValue));

        // With at least 10 points and a total at or above the minimum, the 5-point button shows.
        // With 5 to 9 points and the minimum met, only the 5-point button shows. Otherwise both
        // buttons hide. Example: 12 points, a minimum of 10.00 and a total of 8.00 fail both tests
        // and reach the last branch, which shows the sum-up hint because 8.00 < 10.00.
        if (pointsCount >= 10 && basket.getTotalCost() >= minimumBasketValue) {
            binding.btnRedeem5Points.setVisibility(View.VISIBLE);
            // The 10-point button needs a reward category or a total above the 5-point discount
            // value. Example: with no category, a total of 4.50 against a value of 5 hides it, and
            // a total of 6.00 shows it.
            binding.btnRedeem10Points.setVisibility(store.loyaltyCategory10 > 0 || basket.getTotalCost() > Double.valueOf(businessProfile.loyaltyOrders5) ? View.VISIBLE : View.GONE);
        } else {
            if (pointsCount >= 5 && basket.getTotalCost() >= minimumBasketValue) {
                binding.btnRedeem5Points.setVisibility(View.VISIBLE);
                binding.btnRedeem10Points.setVisibility(View.GONE);
            } else {
                binding.btnRedeem5Points.setVisibility(View.GONE);
                binding.btnRedeem10Points.setVisibility(View.GONE);
                // The header hides only at zero points; with 1 to 4 points it stays visible.
                if (pointsCount == 0) binding.tvLoyaltyPointsHeader.setVisibility(View.GONE);
                // The hint appears only when the total is short. With 1 to 4 points and a total
                // that meets the minimum, both buttons hide and no hint is shown.
                if (basket.getTotalCost() < minimumBasketValue) {
                    binding.tvSumUpInfo.setVisibility(View.VISIBLE);
                    binding.tvSumUpInfo.setText(getString(R.string.loyalty_circles_redeem_sum_up_info, PriceFormatter.format(minimumBasketValue), businessProfile.loyaltyPointsName));
                }
            }
        }

        // The description uses the same 10 and 5 point thresholds but ignores the basket total, so
        // it can describe redeem options whose buttons are hidden.
        if (pointsCount >= 10) {
            String description;
            
            String amount5 = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders5));
            String amount10 = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders10));

            // With both categories set, only rewards are mentioned. With one category set, the
            // discount amount of the other tier is filled in. With neither set, both discount
            // amounts are shown.
            if (store.loyaltyCategory5 > 0 && store.loyaltyCategory10 > 0) 
                description = getString(R.string.loyalty_circles_fragment_description_1_rewards_only);
            else if (store.loyaltyCategory5 > 0)
                description = getString(R.string.loyalty_circles_fragment_description_1_discounts_and_rewards, amount10);
            else if (store.loyaltyCategory10 > 0)
                description = getString(R.string.loyalty_circles_fragment_description_1_discounts_and_rewards, amount5);
            else 
                description = getString(R.string.loyalty_circles_fragment_description_1_discount_only, amount5, amount10);

            binding.tvLoyaltyPointsDescription.setText(description);
        } else if (pointsCount >= 5 ) {
            String amount10 = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders10));
            binding.tvLoyaltyPointsDescription.setText(getString(R.string.loyalty_circles_fragment_description_2, amount10));
        } else {
            // Below 5 points the text is about earning points, and it names the minimum basket
            // value only when that value is above zero.
            float orderMinimumEarnValue = Float.valueOf(businessProfile.loyaltyOrderMinimumEarnBasketValue);
            if (orderMinimumEarnValue > 0.f) {
                binding.tvLoyaltyPointsDescription.setText(getString(R.string.loyalty_circles_fragment_description_3_with_min_value, PriceFormatter.format(orderMinimumEarnValue)));
            } else {
                binding.tvLoyaltyPointsDescription.setText(R.string.loyalty_circles_fragment_description_3_no_min_value);
            }
        }

        // The listeners are attached only after the store check has passed, so the handlers read a
        // non-null store.
        binding.btnRedeem5Points.setOnClickListener((view2) -> onButtonRedeem5Points());
        binding.btnRedeem10Points.setOnClickListener((view2) -> onButtonRedeem10Points());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A category id above 0 routes to the reward menu for 5 points; otherwise a 5-point discount
     * is requested directly.
     */
    void onButtonRedeem5Points () {
        if (store.loyaltyCategory5 > 0) {
            proceedToRewardCategory(store.loyaltyCategory5, 5);
        } else {
            sendRedeemLoyaltyPointsRequest(5);
        }
    }

    void onButtonRedeem10Points () {
        if (store.loyaltyCategory10 > 0) {
            proceedToRewardCategory(store.loyaltyCategory10, 10);
        } else {
            sendRedeemLoyaltyPointsRequest(10);
        }
    }

    @Override
    public void onResume () {
        super.onResume();
        // Each onResume adds another subscription to compositeSubscription. Every emission moves
        // to BasketFragment history, because the lambda ignores the emitted value.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain()
                .subscribe(loggedInDetails -> performUiEventToHistoryFrag(BasketFragment.class)));
    }

    public void proceedToRewardCategory (int loyaltyCategory, int loyaltyPoints) {
        // Opens MenuFragment in this tab, with arguments that carry the category id and the points
        // count.
        performUiEvent(MenuFragment.class, MenuFragment.prepareBundle(getTabIndex(), loyaltyCategory, loyaltyPoints));
    }

    public void sendRedeemLoyaltyPointsRequest(int value) {
        // The "basket" tag pairs this entry with the remove calls in both the success and the
        // error callbacks, so the progress entry clears on either outcome.
        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketRedeemLoyaltyPoints.requestAsync(value)
                .subscribe(response -> {
                    progressStack.remove("basket");
                    // Goes back only when the response is true; a false response just clears the
                    // progress entry.
                    if (response) this.onBackPressed();
                }, true, () -> progressStack.remove("basket"));
    }
}
