/*
 * Screen where the user enters a reset code and a new password twice; it validates the input
 * locally, then runs the asynchronous reset use case behind a progress indicator and logs
 * analytics. It runs in one of two modes: as an ordinary tab fragment, or as an overlay added by
 * showDialog, which also creates a ToolbarForDialogHelper. Whether that helper exists decides how
 * the toolbar is set up, how menu and back presses are handled, and whether a successful reset
 * refreshes the basket. Dependencies are injected in onCreate, before onCreateView reads them.
 */
package com.garrevio.whitelabel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.ForgotPasswordFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import timber.log.Timber;

public final class ForgetPasswordFragment extends FragmentBase {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private ForgotPasswordFragmentBinding binding;

    /**
     * Argument key for the checkout flag, which onCreateView reads into resetAtCheckOut.
     */
    private static final String ARG_PASSWORD_RESET = "ARG_PASSWORD_RESET";

    @Inject
    Analytics analytics;

    @Inject
    ProgressStack progressStack;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    StoreCache storeCache;

    @Inject
    UCUserPasswordReset ucUserPasswordReset;

    /**
     * Set only by showDialog; null means the fragment is hosted as a normal tab fragment.
     */
    private ToolbarForDialogHelper toolbarForDialogHelper;
    private FragmentManager fragmentManager;
    /**
     * False unless the arguments carry the flag; both Firebase events report it.
     */
    private boolean resetAtCheckOut;

    /**
     * The transaction commits asynchronously, so the helper created just below already exists when
     * onCreate runs. commitAllowingStateLoss lets this run even after state was saved, and the
     * back stack entry named after the class lets back pop the overlay.
     */
    public void showDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(ForgetPasswordFragment.class.getName())
                .commitAllowingStateLoss();

        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }

    /**
     * Builds on the base tab arguments and adds the checkout flag; getInstance omits the flag,
     * which leaves resetAtCheckOut false.
     */
    @NonNull
    public static Bundle prepareBundle(int tabIndex, boolean isPasswordReset){
        Bundle args = createBaseArgs(tabIndex);
        args.putBoolean(ARG_PASSWORD_RESET, isPasswordReset);
        return args;
    }

    @NonNull
    public static ForgetPasswordFragment getInstance(int tabIndex) {

        ForgetPasswordFragment frag = new ForgetPasswordFragment();
        frag.setArguments(createBaseArgs(tabIndex));
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView uses analytics, caches and the use case.
        DI.getAppComponent().inject(this);

        if (toolbarForDialogHelper != null)
            toolbarForDialogHelper.onCreate();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // In overlay mode the helper decides; otherwise every menu item is reported as consumed.
        if (toolbarForDialogHelper != null)
            return toolbarForDialogHelper.onOptionsItemSelected(item);

        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.forgot_password_fragment, container, false);
        binding = ForgotPasswordFragmentBinding.bind(v);

        setToolbarTitle(getTabIndex(), getString(R.string.forgot_password_title));

        KeyboardHider kh = new KeyboardHider(getContext());
        kh.setupKeyboardHidingFor(binding.etResetCode, binding.etNewPassword, binding.etVerifyPassword);

        binding.tvEmailAddress.setText(userDetailsCache.getEmail());
        analytics.screenHit("Forgotten Password Reset");

        binding.etResetCode.setHint(getString(R.string.forgot_password_hint_reset_code));
        binding.etNewPassword.setHint(getString(R.string.forgot_password_hint_new_password));
        binding.etVerifyPassword.setHint(getString(R.string.forgot_password_hint_confirm_password));
        binding.btnResetPassword.setText(R.string.forgot_password_button_reset_password_login);

        // Only in overlay mode is the dialog toolbar inside the layout set up, using the same
        // title as the tab toolbar.
        if (toolbarForDialogHelper != null)
            toolbarForDialogHelper.initLayout(getActivityBase(), binding.toolbarForDialog.toolbar,
                    getString(R.string.forgot_password_title), true, true);

        if (getArguments() != null) {
            resetAtCheckOut = getArguments().getBoolean(ARG_PASSWORD_RESET);
            logFirebasePasswordResetEvent(resetAtCheckOut);
        }

        analytics.logAppsFlyerViewScreenEvent("reset_password");

        binding.btnResetPassword.setOnClickListener(d -> onResetPasswordAndLogin());

        return v;
    }

    /**
     * Checks run in order: reset code non-empty, both passwords non-empty, then both equal; the
     * first failure shows its own dialog. Example: code "123" with passwords "a" and "b" shows the
     * no-match dialog.
     */
    void onResetPasswordAndLogin() {

        if (binding.etResetCode.length() > 0) {
            if (binding.etNewPassword.length() > 0 && binding.etVerifyPassword.length() > 0) {
                if (binding.etNewPassword.getText().toString().equals(binding.etVerifyPassword.getText().toString())) {
                    resetPassword();
                } else
                    showInfoDialog(R.string.forgot_password_dialog_passwords_no_match_title, R.string.forgot_password_dialog_passwords_no_match_body);
            } else
                showInfoDialog(R.string.forgot_password_dialog_passwords_empty_title, R.string.forgot_password_dialog_passwords_empty_body);
        } else
            showInfoDialog(R.string.forgot_password_dialog_empty_reset_title, R.string.forgot_password_dialog_empty_reset_body);
    }

    private void resetPassword() {

        // Only the code and new password are sent; the confirmation field is used just for the
        // comparison above.
        final UCUserPasswordReset.Request request = new UCUserPasswordReset.Request();
        request.resetCode = binding.etResetCode.getText().toString();
        request.newPassword = binding.etNewPassword.getText().toString();

        // Pass the progress stack a localised string resource
        progressStack.add(R.string.progress_resetting_password, "pwReset");

        // The success handler and the trailing action both remove the same "pwReset" tag that add
        // used, so the indicator is cleared on either path.
        ucUserPasswordReset.requestAsync(request).subscribe(success -> {
            progressStack.remove("pwReset");
            if(success) {
                ActivityBase activityBase = getActivityBase();

                // Basket refresh happens only in tab mode inside MainActivity, and only when this
                // fragment sits on that adapter's basket tab.
                if (toolbarForDialogHelper == null && activityBase != null
                        && activityBase instanceof MainActivity) {

                    MainActivity mainActivity = (MainActivity) activityBase;

                    if (mainActivity.fragmentAdapter != null
                            && getTabIndex() == mainActivity.fragmentAdapter.TAB_INDEX_BASKET) {

                        performUiEventToHistoryFrag(BasketFragment.class);
                    }
                }

                logFirebasePasswordResetSuccessEvent(resetAtCheckOut);
            }

        }, true, () -> progressStack.remove("pwReset"));

        // Logged right after the request starts, before any result arrives.
        analytics.actionHit("reset_password");
    }

    @Override
    public boolean onBackPressed() {
        // In overlay mode the helper handles back and false is returned; otherwise the base class
        // decides.
        if(toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onBackPressed();
            return false;
        } else
            return super.onBackPressed();
    }

    private void logFirebasePasswordResetEvent(boolean isCheckout) {
        // Reports store id 0 when no store is selected.
        int storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        analytics.logFirebasePasswordResetEvent(storeId, isCheckout);
        Timber.d("FB -  password reset event: at checkout - " + isCheckout);
    }

    private void logFirebasePasswordResetSuccessEvent(boolean isCheckout) {
        int storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        analytics.logFirebasePasswordResetSuccessEvent(storeId, isCheckout);
        Timber.d("FB -  password reset success event: at checkout - " + isCheckout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so it is not held after the view is gone.
        binding = null;
    }
}
