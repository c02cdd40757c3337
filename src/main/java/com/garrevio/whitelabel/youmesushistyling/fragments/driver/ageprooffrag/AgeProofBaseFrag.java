/*
 * Base for the age-proof step fragments. It injects its caches and use cases in onCreate and
 * routes the toolbar's up arrow to onBackPressed. While resumed, it hands each page the age-proof
 * cache emits back to that cache together with this fragment. Subclasses call setupToolbar and
 * setupNavButtons while building their views. Both Next and Submit end in onNextPressed, which
 * subclasses extend by calling super and then moving the flow on.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Inject;

/**
 * Base of the age-proof steps: shared toolbar and back/next buttons, and, while resumed, turns the
 * steps emitted by AgeProofCache into navigation.
 */
public abstract class AgeProofBaseFrag extends YMSFragmentBase {

    @Inject AgeProofCache ageProofCache;
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject DriverAppSettingsCache driverAppSettingsCache;
    @Inject UserDetailsCache userDetails;
    @Inject ProgressStack progressStack;
    @Inject UCUpdateDriverOrder updateDriverOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields stay null until this call, so onResume and the subclasses can use
        // them only after onCreate has run.
        DI.getAppComponent().inject(this);
        // Without this the home item in the toolbar is never delivered to onOptionsItemSelected,
        // and the up arrow would do nothing.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, including ones other than home, so each selection reaching
        // this method counts as consumed.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache receives both this fragment and the emitted page and does the navigation
        // itself. The subscription is kept in compositeSubscription, which comes from
        // YMSFragmentBase.
        compositeSubscription.add(ageProofCache.obsOnMain().subscribe(page -> ageProofCache.proceedToNextFrag(this, page)));
    }

    /**
     * Only the top-level tab shows the fragment's own toolbar as the action bar.
     */
    protected void setupToolbar(String title, Toolbar toolbar, View toolbarDivider) {
        // Any other tab hides the toolbar and its divider and leaves the activity's action bar as
        // it is.
        if (getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);
            // The action bar is read back right after setSupportActionBar, so the title and up
            // settings apply to this fragment's toolbar.
            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }
    }

    protected void setupNavButtons(Button btnBack, Button btnNext, boolean useSubmit) {
        // A null confirmTitle means that even Submit calls onNextPressed straight away, with no
        // dialog.
        setupNavButtons(btnBack, btnNext, useSubmit, null);
    }

    /**
     * On the last step Next reads "Submit". Given a title, submitting first asks for confirmation
     * in a dialog with that title.
     */
    protected void setupNavButtons(Button btnBack, Button btnNext, boolean useSubmit, String confirmTitle) {
        btnBack.setText(R.string.back);
        btnBack.setOnClickListener(v -> onBackPressed());
        btnNext.setText(useSubmit ? R.string.submit : R.string.next);
        btnNext.setOnClickListener(v -> {
            // The dialog appears only when both useSubmit is true and a title is given; every
            // other combination goes straight to onNextPressed.
            if (useSubmit && confirmTitle != null) {
                showInfoDialogWithTwoButtons(confirmTitle, getString(R.string.driver_order_delivered_dialog_content),
                        getString(R.string.submit), getString(R.string.cancel), new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                // Only the positive button leads to onNextPressed; the flow does
                                // not move on without it.
                                onNextPressed();
                            }
                        });
            } else {
                onNextPressed();
            }
        });
    }

    /**
     * Hides the keyboard; subclasses move the flow on after calling this.
     */
    public void onNextPressed() {
        View view = getView();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the view is gone, as after onDestroyView, the keyboard is left alone instead of
        // risking a null window token.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
