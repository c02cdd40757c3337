/*
 * Shows the account login screen in one of two ways: as an overlay on android.R.id.content through
 * showDialog, or inside a tab through getInstance. A non-null toolbarForDialogHelper, which only
 * showDialog sets, selects overlay behaviour in every later method. Email/password, Facebook and
 * Google One Tap each lead to a UCUserLogin request that shows a tagged progressStack entry while
 * it runs. The Google result comes back through a launcher registered in onCreate and goes to
 * GoogleLoginUtil. When the business profile has opt-in text, a marketing checkbox follows
 * IterableManager's opt-in state through a listener held from onStart to onStop.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.SignInButton;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.firebase.params.LoginMethod;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.LoginForAccountFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.MarketingNotificationsSettingsListener;
import com.garrevio.whitelabel.logic.usecases.user.RegisteringSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GoogleLoginUtil;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

import java.util.Arrays;
import java.util.Set;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

public final class LoginForAccountFragment extends FragmentBase implements MarketingNotificationsSettingsListener {
    private static final String EMAIL = "email";
    private static final String PUBLIC_PROFILE = "public_profile";
    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 121212;

    @Nullable private TextViewStyled tvExistingCustomerHeader;
    @Nullable private TextViewStyled tvExistingCustomerContent;
    @Nullable private TextViewStyled tvOrDivider;
    @Nullable private EditTextSimple etEmail;
    @Nullable private EditTextSimple etPassword;
    @Nullable private TextView tvForgotPassword;
    @Nullable private TextView tvRegister;
    @Nullable private Button cbLogin;
    @Nullable private LoginButton fbLoginButton;
    @Nullable private LinearLayout llFacebookGoogleLoginArea;
    @Nullable private SignInButton googleSignInButton;
    @Nullable private Button pushNotificationsButton;
    @Nullable private LinearLayout marketingContainer;
    @Nullable private CheckBox marketingCheckbox;
    @Nullable private TextView marketingTextView;

    @Nullable private Toolbar toolbarForDialog;
    @Nullable private ToolbarForDialogHelper toolbarForDialogHelper;
    @Nullable private PreForgetPasswordController preForgetPasswordController;

    /**
     * Set only by showDialog. In overlay mode it is used to open the forgot-password and register
     * screens as further overlays.
     */
    @Nullable private FragmentManager fragmentManager;

    @Inject BusinessProfile businessProfile;
    @Inject Analytics analytics;
    @Inject CallbackManager callbackManager;
    @Inject UserDetailsCache userDetailsCache;
    @Inject IterableManager iterableManager;
    @Inject ProgressStack progressStack;
    @Inject StoreCache storeCache;
    @Inject PromoterManager promoterManager;
    @Inject StyleConstants styleConstants;
    @Inject UCUserLogin ucUserLogin;

    private @Nullable ActivityResultLauncher<IntentSenderRequest> googleSignInActivityResultLauncher;
    /**
     * Kept in a field so the launcher callback in onCreate can finish the same One Tap session
     * that beginGoogleSignIn started.
     */
    private @Nullable SignInClient oneTapClient;

    private LoginForAccountFragmentBinding binding;

    /**
     * Must be called before the fragment is created. The commit only schedules the transaction, so
     * the helper assigned after it already exists when onCreate runs.
     */
    public void showDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(LoginForAccountFragment.class.getName())
                .commitAllowingStateLoss();
        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }

    /**
     * No helper is created on this path, so the fragment runs in embedded tab mode and follow-up
     * screens open through performUiEvent.
     */
    public static LoginForAccountFragment getInstance(int fragmentTabIndex) {
        LoginForAccountFragment f = new LoginForAccountFragment();
        f.setArguments(createBaseArgs(fragmentTabIndex));
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All @Inject fields are read from here on, including in the launcher callback and
        // onCreateView, so injection has to come first.
        DI.getAppComponent().inject(this);

        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onCreate();
        }

        // Must be registered in onCreate, since the activity result API rejects registration once
        // the fragment is started. Results other than RESULT_OK, such as a dismissed chooser, are
        // ignored. oneTapClient is read when the result arrives; a fragment recreated while One
        // Tap was open has none yet, so one is created then.
        googleSignInActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        if (oneTapClient == null) oneTapClient = Identity.getSignInClient(requireActivity());
                        GoogleLoginUtil.handleActivityResult(
                                this,
                                oneTapClient,
                                result.getData(),
                                getRegistrationSource(),
                                storeCache,
                                progressStack,
                                ucUserLogin,
                                iterableManager,
                                userDetailsCache,
                                analytics,
                                false,
                                promoterManager
                        );
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In embedded mode there is no helper, so every menu item is reported as handled. In
        // overlay mode the helper decides.
        return toolbarForDialogHelper == null || toolbarForDialogHelper.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = LoginForAccountFragmentBinding.inflate(inflater, container, false);

        toolbarForDialog = binding.toolbarForDialog.toolbar;
        tvExistingCustomerHeader = binding.tvExistingCustomerHeader;
        tvExistingCustomerContent = binding.tvExistingCustomerContent;
        tvOrDivider = binding.tvOrDivider;
        etEmail = binding.etEmailLoginForAccount;
        etPassword = binding.etPasswordLoginForAccount;
        tvForgotPassword = binding.tvForgotPassword;
        tvRegister = binding.tvRegister;
        cbLogin = binding.cbLogin;
        fbLoginButton = binding.fbLoginButton;
        llFacebookGoogleLoginArea = binding.llFacebookGoogleLoginArea;
        googleSignInButton = binding.googleLoginButton;
        pushNotificationsButton = binding.pushNotificationsButton;
        marketingContainer = binding.marketingContainer;
        marketingCheckbox = binding.marketingCheckbox;
        marketingTextView = binding.marketingTextView;

        // Hides the soft keyboard for the two credential fields.
        new KeyboardHider(getContext())
                .setupKeyboardHidingFor(etEmail, etPassword);

        // A null or empty login title falls back to the default string. For example, "" shows the
        // existing-customer label rather than a blank header.
        if (businessProfile.loginTitle != null && !businessProfile.loginTitle.isEmpty()) {
            tvExistingCustomerHeader.setText(businessProfile.loginTitle);
        } else {
            tvExistingCustomerHeader.setText(R.string.login_fragment_label_existing_customer);
        }

        if (businessProfile.loginSubtitle != null && !businessProfile.loginSubtitle.isEmpty()) {
            tvExistingCustomerContent.setText(businessProfile.loginSubtitle);
        } else {
            tvExistingCustomerContent.setText(R.string.login_fragment_label_existing_account);
        }

        tvOrDivider.setText(R.string.login_fragment_or_divider);
        cbLogin.setText(R.string.login_fragment_button_login);
        etEmail.setHint(getString(R.string.login_fragment_hint_email_address));
        etPassword.setHint(getString(R.string.login_fragment_hint_password2));
        tvForgotPassword.setText(R.string.login_fragment_label_forgot_password);
        tvRegister.setText(R.string.login_fragment_label_register);

        // The callback branches on overlay mode. In overlay mode the forgot-password screen opens
        // with tab index -1 on the saved fragmentManager. In tab mode it is pushed into the
        // current tab with false as the second bundle argument.
        preForgetPasswordController = new PreForgetPasswordController(this, new Action0() {
            @Override
            public void call() {
                if (toolbarForDialogHelper != null) {
                    ForgetPasswordFragment.getInstance(-1)
                            .showDialog(fragmentManager);
                } else {
                    performUiEvent(ForgetPasswordFragment.class, ForgetPasswordFragment.prepareBundle(getTabIndex(), false));
                }
            }
        });

        analytics.screenHit("Login for Past Orders");

        // Null is passed as the title argument, with the current tab index.
        setToolbarTitle(getTabIndex(), null);

        // All Facebook setup, including the callback, is skipped when the profile disables it. In
        // that case the button never receives a callback.
        if (businessProfile.facebookLogin) {
            llFacebookGoogleLoginArea.setVisibility(View.VISIBLE);

            fbLoginButton.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            fbLoginButton.setVisibility(View.VISIBLE);
            // These are the same two constants checked in onSuccess, so the check tests exactly
            // what was requested.
            fbLoginButton.setPermissions(Arrays.asList(EMAIL, PUBLIC_PROFILE));
            // Binding the button to this fragment sends the Facebook result to this fragment's
            // onActivityResult. From there it is forwarded to callbackManager.
            fbLoginButton.setFragment(this);

            fbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Set<String> permissions = loginResult.getAccessToken().getPermissions();

                    // The user can decline either permission. For example, granting public_profile
                    // but not email shows the privileges dialog, and no login request is sent.
                    boolean grantedBasicInfo = permissions.contains(EMAIL) && permissions.contains(PUBLIC_PROFILE);
                    if (grantedBasicInfo) {
                        sendFacebookLoginRequest(loginResult.getAccessToken().getToken());
                    } else {
                        showInfoDialog(
                                R.string.login_facebook_failed_privileges_title,
                                R.string.login_facebook_failed_privileges_body
                        );
                    }
                }

                // A cancelled Facebook login shows nothing and sends no request.
                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                    showInfoDialog(
                            R.string.login_facebook_failed_title,
                            R.string.login_facebook_failed_body
                    );
                }
            });
        }

        // isEmpty is called directly, so googleSignInClientId must be non-null. A non-empty id
        // also makes the shared Facebook/Google area visible, even when Facebook is off.
        if (businessProfile.googleSignInClientId.isEmpty()) {
            googleSignInButton.setVisibility(View.GONE);
        } else {
            llFacebookGoogleLoginArea.setVisibility(View.VISIBLE);
            googleSignInButton.setVisibility(View.VISIBLE);

            googleSignInButton.setOnClickListener(v -> beginGoogleSignIn());
        }

        if (toolbarForDialogHelper != null) {
            // Runs only in overlay mode, after the toolbar view has been taken from the binding.
            toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, null, true, true);
        }

        // The checkbox is tinted and labelled only when there is opt-in text. onStart later
        // refreshes its state and visibility under the same condition.
        if (businessProfile.accountOptInText != null) {
            MDTintHelper.setTint(marketingCheckbox, styleConstants.COLOR_BASE_DARK.get());

            marketingTextView.setText(businessProfile.accountOptInText);
            // Sets the initial checked state. verifyNotificationStatus in onStart reads it again
            // when the screen becomes visible.
            marketingCheckbox.setChecked(iterableManager.hasUserOptedIn());
        }

        cbLogin.setOnClickListener(v -> onLogin());
        tvForgotPassword.setOnClickListener(v -> onForgotPassword());
        tvRegister.setOnClickListener(v -> onRegister());
        pushNotificationsButton.setOnClickListener(v -> onPushNotificationsClicked());
        marketingCheckbox.setOnClickListener(v -> onMarketingCheckboxPressed());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Creates a fresh client on each tap and stores it for the launcher callback. The success and
     * failure listeners are tied to the activity.
     */
    private void beginGoogleSignIn() {
        final BeginSignInRequest signInRequest = GoogleLoginUtil.buildSignInRequest(businessProfile);
        oneTapClient = Identity.getSignInClient(requireActivity());

        oneTapClient
                .beginSignIn(signInRequest)
                .addOnSuccessListener(requireActivity(), result -> {
                    final IntentSenderRequest.Builder builder = new IntentSenderRequest.Builder(
                            result.getPendingIntent().getIntentSender());
                    //noinspection ConstantConditions
                    googleSignInActivityResultLauncher.launch(builder.build());
                })
                .addOnFailureListener(requireActivity(), e -> {
                    // Failure to start One Tap only shows a dialog. No request is sent and no
                    // progress entry was added.
                    showInfoDialog(R.string.login_google_failed_title, R.string.google_error_occurred);
                });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Uses the same condition as the marketing setup in onCreateView. Without opt-in text, no
        // listener is subscribed and the checkbox views are not touched.
        if (businessProfile.accountOptInText != null) {
            iterableManager.subscribeMarketingNotificationsSettingsListener(this);
            verifyNotificationStatus();
        }
    }

    /**
     * Builds a login request around the Facebook token and sends it. onSuccess calls this only
     * after both permissions were confirmed.
     */
    public void sendFacebookLoginRequest(String fbAccessToken) {
        UCUserLogin.Request request = new UCUserLogin.Request();
        request.fbAccessToken = fbAccessToken;

        Store selectedStore = storeCache.getSelectedStore();
        // The membership store id is sent only when a store is selected and that store has
        // retailer membership. Otherwise the field is left unset.
        if (selectedStore != null && selectedStore.hasRetailerMembership()) {
            request.retailerMembershipStoreId = selectedStore.storeId;
        }

        // The registration source is also used for Google results, so both social paths report the
        // same screen value.
        request.registeringFromScreen = getRegistrationSource().getServerValue();

        // The promoter id is added only when one is present, and in that case the current activity
        // is handed to promoterManager before the request starts.
        if (promoterManager.getPromoterId() != null) {
            request.promoterUuid = promoterManager.getPromoterId();
            promoterManager.setPromoterDialogContext(requireActivity());
        }

        // The "fblogin" tag is removed in the result callback and in the trailing callback, so
        // either path clears the entry this adds.
        progressStack.add(R.string.progress_login, "fblogin");
        ucUserLogin.requestAsync(request)
                .subscribe(result -> {
                    progressStack.remove("fblogin");

                    if (result.isSuccess) {
                        // There is no typed address on this path, so the email comes from
                        // userDetailsCache rather than from the email field.
                        iterableManager.onLogIn(userDetailsCache.getEmail());
                        analytics.logLoginEvent(LoginMethod.FACEBOOK, selectedStore);
                        logFirebaseLoggedInFacebookEvent();
                        // The server's promoter outcome, including any credit error, is passed to
                        // promoterManager only on a successful login.
                        promoterManager.onPromoterUserRegistered(result.verifiedPromoterUuid, result.givenPromoterReward, result.creditApplicationError, result.memberRegisteredViaLogin);
                    }
                }, true, () -> progressStack.remove("fblogin"));
    }

    /**
     * Sends an email/password login. Both fields must be non-empty; otherwise an info dialog is
     * shown and no request is sent.
     */
    void onLogin() {

        if (etEmail.getText().length() <= 0 || etPassword.getText().length() <= 0) {
            showInfoDialog(
                    R.string.login_fragment_info_empty_fields_title,
                    R.string.login_fragment_info_empty_fields_message);
            // The action is recorded even when fields are empty. Each tap is counted exactly once,
            // either here or by the call after subscribe.
            analytics.actionHit("past_orders_login");
            return;
        }

        // The request is final and captured by the result callback. That callback uses
        // request.username, the typed address, for the Iterable login.
        final UCUserLogin.Request request = new UCUserLogin.Request();
        request.username = etEmail.getText().toString();
        request.password = etPassword.getText().toString();
        final Store selectedStore = storeCache.getSelectedStore();
        if(selectedStore != null && selectedStore.hasRetailerMembership()) {
            request.retailerMembershipStoreId = selectedStore.storeId;
        }

        // The "login" tag is distinct from "fblogin", so an email login and a Facebook login can
        // each remove only their own progress entry.
        progressStack.add(R.string.progress_login, "login");
        ucUserLogin.requestAsync(request)
                .subscribe(result -> {
                    progressStack.remove("login");

                    // The Iterable login and the login analytics event are recorded only when the
                    // login succeeded. A failure logs the credentials-failed event instead.
                    if (result.isSuccess) {
                        iterableManager.onLogIn(request.username);
                        analytics.logLoginEvent(LoginMethod.EMAIL, selectedStore);
                    } else {
                        logFirebaseCredentialsFailedEvent();
                    }

                }, true, () -> progressStack.remove("login"));
        // This runs right after subscribing, not when the result arrives. The action is counted
        // whether or not the login later succeeds.
        analytics.actionHit("past_orders_login");
    }

    /**
     * The email field is handed to the controller. The controller's callback, set in onCreateView,
     * opens the forgot-password screen.
     */
    void onForgotPassword() {
        preForgetPasswordController.onForgotPassword(this, businessProfile, etEmail);

        analytics.actionHit("past_orders_forgotten_password");
    }

    /**
     * Opens the member profile screen as an overlay or inside the tab, matching this fragment's
     * mode.
     */
    void onRegister() {
        analytics.logAppsFlyerViewScreenEvent("register_from_account_sign_in");
        if (toolbarForDialogHelper != null) {
            // The login state picks the mode: a logged-in user gets MODE_EDIT_USER, and anyone
            // else gets MODE_REGISTER_USER.
            EditMemberProfileFragment.getInstance(-1,
                    userDetailsCache.isLoggedIn() ? EditMemberProfileFragment.EditMemberMode.MODE_EDIT_USER : EditMemberProfileFragment.EditMemberMode.MODE_REGISTER_USER)
                    .showDialog(fragmentManager);
        } else {
            performUiEvent(EditMemberProfileFragment.class,
                    EditMemberProfileFragment.prepareBundle(getTabIndex(),
                            userDetailsCache.isLoggedIn() ? EditMemberProfileFragment.EditMemberMode.MODE_EDIT_USER : EditMemberProfileFragment.EditMemberMode.MODE_REGISTER_USER));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forward the result to the Facebook callback manager when it has been set up.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Used for the Facebook request and for Google results. It returns START_SCREEN when the
     * fragment was opened from the start screen, and ACCOUNT_TAB otherwise.
     */
    private RegisteringSource getRegistrationSource() {
        return isFromStartScreen() ? RegisteringSource.START_SCREEN : RegisteringSource.ACCOUNT_TAB;
    }

    /**
     * In overlay mode the helper is told about the back press. In both modes false is returned, so
     * the press is never reported as consumed here.
     */
    @Override
    public boolean onBackPressed() {

        if (toolbarForDialogHelper != null)
            toolbarForDialogHelper.onBackPressed();

        return false;
    }

    private void verifyNotificationStatus() {
        // If the user has blocked all notifications, we exclude the marketing preferences and show push notifications button instead.
        boolean areNotificationBlocked = iterableManager.areNotificationsBlocked();
        // When notifications are blocked, the push-notifications button replaces the whole
        // marketing container. Otherwise the checkbox is re-synced before it is shown.
        if (areNotificationBlocked) {
            pushNotificationsButton.setVisibility(View.VISIBLE);
            marketingContainer.setVisibility(View.GONE);
        } else {
            marketingCheckbox.setChecked(iterableManager.hasUserOptedIn());
            pushNotificationsButton.setVisibility(View.GONE);
            marketingContainer.setVisibility(View.VISIBLE);
        }

        // Runs in both branches, after the views have been updated.
        iterableManager.updatePromoOptOut();
    }

    void onPushNotificationsClicked() {
        iterableManager.displayNotificationsSettings(requireActivity());
    }

    /**
     * The click does not toggle the opt-in itself. IterableManager opens its settings flow, and
     * the result returns through onNegativeClicked or onPositiveClicked.
     */
    void onMarketingCheckboxPressed() {
        iterableManager.openOrUpdateMarketingNotificationSettings(requireActivity());
    }

    @Override
    public void onNegativeClicked() {
        // Resets the checkbox to the stored opt-in state, which undoes the visual toggle from the
        // click.
        marketingCheckbox.setChecked(iterableManager.hasUserOptedIn());
    }

    @Override
    public void onPositiveClicked() {
    }

    @Override
    public void onStop() {
        // Unsubscribes even when onStart did not subscribe, so the call must tolerate an
        // unregistered listener.
        iterableManager.unsubscribeMarketingNotificationsSettingsListener(this);
        super.onStop();
    }

    private void logFirebaseCredentialsFailedEvent() {
        // Stores id 0 is sent when no store is selected. The false flag matches what the debug
        // line logs as "at checkout".
        int storeID = (storeCache.getSelectedStore() != null) ? storeCache.getSelectedStore().storeId : 0;
        analytics.logFirebaseCredentialsFailedEvent(storeID, false);
        Timber.d("FB -  user name / password failed event: at checkout - false");
    }

    private void logFirebaseLoggedInFacebookEvent() {
        // Uses the same store-id rule as the credentials-failed event: 0 when no store is
        // selected, and the same false flag.
        int storeID = (storeCache.getSelectedStore() != null) ? storeCache.getSelectedStore().storeId : 0;
        analytics.logFirebaseLoggedInFacebookEvent(storeID, false);
        Timber.d("FB -  logged in facebook event: at checkout - false");
    }
}
