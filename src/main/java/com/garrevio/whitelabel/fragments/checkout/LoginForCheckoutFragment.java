/*
 * Runs the checkout login screen. Here a shopper signs in with email and password, Facebook or
 * Google One Tap, or continues as a guest, and is then sent on to the user details step or back to
 * the basket. The Google result launcher is registered in onCreate, while the injected
 * dependencies are only filled in onCreateView. An email login sets isLoggingInFromBasket before
 * its request, and the logged-in observer added in onResume uses that flag to pick the next
 * screen. When marketing channels are enabled, that step waits for onMarketingChannelsRetrieved,
 * so the listener stays subscribed between onStart and onStop.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.firebase.params.LoginMethod;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.LoginForCheckoutFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.RetrieveMarketingChannelListener;
import com.garrevio.whitelabel.logic.usecases.user.RegisteringSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GoogleLoginUtil;

import java.util.Arrays;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class that handles displaying the login/registration screen, linked to the Billing Checkout.
 * Displays the login options (existing account, Facebook or Google login), then also provides the
 * option to checkout as guest.
 */
public final class LoginForCheckoutFragment extends FragmentBase implements RetrieveMarketingChannelListener {

    /**
     * Filled by DI.getAppComponent().inject in onCreateView, so none of these may be read before
     * the view is created.
     */
    @Inject BusinessProfile businessProfile;
    @Inject ProgressStack progressStack;
    @Inject Analytics analytics;
    @Inject StyleConstants styleConstants;
    @Inject Basket basket;
    @Inject UCUserLogin ucUserLogin;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject IterableManager iterableManager;
    @Inject CallbackManager callbackManager;
    @Inject PromoterManager promoterManager;

    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 54334;

    // Permissions to ask from Facebook when the FB login button is clicked
    private static final String PUBLIC_PROFILE = "public_profile";
    /**
     * Both permissions are requested by the Facebook button, and both must be granted in onSuccess
     * before the token is sent.
     */
    private static final String EMAIL = "email";


    //! View binding to get widgets, to resources ids; rather than using findViewByIds
    private LoginForCheckoutFragmentBinding binding;
    /**
     * Set only after an email login when marketing channels are enabled.
     * onMarketingChannelsRetrieved opens user details only while this is true, so the fetch
     * started in onCreateView does not move the user on by itself.
     */
    private boolean wereMarketingChannelsRequested = false;
    private PreForgetPasswordController preForgetPasswordController;

    /**
     * True only from the moment onLogin sends its request until a failure, an error or the
     * logged-in observer clears it; Facebook and Google logins never set it.
     */
    private boolean isLoggingInFromBasket = false;

    /**
     * Registered in onCreate because the AndroidX result API requires registration before the
     * fragment is started; beginGoogleSignIn launches it.
     */
    private ActivityResultLauncher<IntentSenderRequest> googleSignInActivityResultLauncher;
    /**
     * Created fresh for each Google attempt in beginGoogleSignIn and passed to the result handler.
     * It is null until the first attempt; the result callback creates it if still null.
     */
    private SignInClient oneTapClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Handle result from Google One Tap Sign in flow
        googleSignInActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    // Cancelled or failed One Tap results are ignored, leaving the screen as it
                    // was.
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        // The field can be null here if the fragment was recreated while the
                        // sign-in UI was showing, so a client is built from the activity.
                        if (oneTapClient == null) oneTapClient = Identity.getSignInClient(requireActivity());
                        // GoogleLoginUtil takes over the credential, tagged with the billing
                        // checkout registering source, using the same caches and managers as the
                        // other login paths.
                        GoogleLoginUtil.handleActivityResult(LoginForCheckoutFragment.this, oneTapClient, result.getData(),
                                RegisteringSource.BILLING_CHECKOUT, storeCache, progressStack,
                                ucUserLogin, iterableManager, userDetailsCache, analytics, true, promoterManager);
                    }
                });
    }

    /**
     * Inflates the view, injects the dependencies, sets the screen labels via localised strings
     * and shows the Facebook and Google login buttons when they are enabled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        this.binding = LoginForCheckoutFragmentBinding.inflate(inflater, container, false);

        // Get and assign components via dagger
        DI.getAppComponent().inject(this);

        this.binding.tvGuestCheckoutTitle.setText(R.string.login_fragment_label_guest_checkout);
        this.binding.tvGuestCheckoutDescription.setText(R.string.login_fragment_label_place_order);
        this.binding.btnContinueAsGuest.setText(R.string.login_fragment_button_as_guest);
        // A non-empty loginTitle from the business profile replaces the default existing-customer
        // header; null and empty both fall back to the string resource.
        if(businessProfile.loginTitle != null && !businessProfile.loginTitle.isEmpty()){
            this.binding.tvExistingCustomerHeader.setText(this.businessProfile.loginTitle);
        } else {
            this.binding.tvExistingCustomerHeader.setText(R.string.login_fragment_label_existing_customer);
        }

        this.binding.tvExistingCustomerContent.setText(R.string.login_fragment_label_existing_account);
        this.binding.tvForgotPassword.setText(R.string.login_fragment_label_forgot_password);
        this.binding.cbLogin.setText(R.string.login_fragment_button_login);
        this.binding.tvExistingCustomerFacebookHeader.setText(R.string.login_fragment_label_new_or_existing_customer);

        this.binding.etEmailLoginForCheckout.setHint(getString(R.string.login_fragment_hint_email_address));
        this.binding.etPasswordLoginForCheckout.setHint(getString(R.string.login_fragment_hint_password2));

        KeyboardHider keyboardHider = new KeyboardHider(getContext());
        keyboardHider.setupKeyboardHidingFor(this.binding.etEmailLoginForCheckout, this.binding.etPasswordLoginForCheckout);

        this.setToolbarTitle(this.getTabIndex(), this.getString(R.string.login_fragment_title));

        this.analytics.screenHit("Login Fragment");



        // Setup view showing based on specific conditions (application setup)
        if(businessProfile.isMemberRegistrationRequired() || storeCache.isSelectedStoreMemberRegistrationRequired() || basket.basketCouponRequiresRegistration()){
            // When registration is required by the business, the selected store or a coupon in the
            // basket, the guest section is relabelled for new customers; its button still calls
            // onContinueAsGuest.
            this.binding.tvGuestCheckoutTitle.setText(R.string.login_fragment_new_customer_checkout);
            this.binding.tvGuestCheckoutDescription.setText(R.string.login_fragment_new_customer_checkout_description);
            this.binding.btnContinueAsGuest.setText(R.string.login_fragment_new_customer_checkout_continue);
        }

        // The controller receives this callback, which opens ForgetPasswordFragment for the
        // current tab, and is driven by onForgotPassword.
        preForgetPasswordController = new PreForgetPasswordController(
                this,
                () -> performUiEvent(ForgetPasswordFragment.class, ForgetPasswordFragment.prepareBundle(getTabIndex(), true))
        );
        // Set up only when the business profile enables Facebook login; passing the fragment
        // routes results to onActivityResult, which forwards them to callbackManager.
        if (businessProfile.facebookLogin) {
            this.binding.llFacebookGoogleLoginArea.setVisibility(View.VISIBLE);
            this.binding.fbLoginButton.setVisibility(View.VISIBLE);
            this.binding.fbLoginButton.setReadPermissions(Arrays.asList(EMAIL, PUBLIC_PROFILE));
            this.binding.fbLoginButton.setFragment(this);
            this.binding.fbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {


                    Set<String> permissions = loginResult.getAccessToken().getPermissions();
                    // The user can decline permissions in the Facebook dialog; if either email or
                    // public profile is missing, an info dialog is shown and no login request is
                    // sent.
                    if(!permissions.contains(EMAIL) || !permissions.contains(PUBLIC_PROFILE)){
                        showInfoDialog(R.string.login_facebook_failed_privileges_title,
                                R.string.login_facebook_failed_privileges_body);
                        return;
                    }

                    sendFacebookLoginRequest(loginResult.getAccessToken().getToken());
                }

                // A cancelled Facebook login leaves the screen unchanged.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    showInfoDialog(R.string.login_facebook_failed_title, R.string.login_facebook_failed_body);
                }
            });
        }

        // An empty client id hides the Google button. Either provider being enabled makes the
        // shared login area visible, and nothing in this code hides it again.
        if (businessProfile.googleSignInClientId.isEmpty()) {
            this.binding.googleLoginButton.setVisibility(View.GONE);

        } else {
            this.binding.llFacebookGoogleLoginArea.setVisibility(View.VISIBLE);
            this.binding.googleLoginButton.setVisibility(View.VISIBLE);
            this.binding.googleLoginButton.setOnClickListener(v -> beginGoogleSignIn());
        }


        this.binding.btnContinueAsGuest.setOnClickListener(view -> onContinueAsGuest());
        this.binding.cbLogin.setOnClickListener(view -> onLogin());
        this.binding.tvForgotPassword.setOnClickListener(view -> onForgotPassword());


        // Subscribed here and in onStart, unsubscribed in onStop. The channels are fetched up front so that
        // continuing as guest has a list to use.
        if (iterableManager.areMarketingChannelsEnabled()) {
            // Subscribing before the fetch means the listener is already registered when the
            // result arrives.
            iterableManager.subscribeRetrieveMarketingChannelsListener(this);
            iterableManager.retrieveMarketingChannelsOptions();
        }
        return this.binding.getRoot();
    }

    /**
     * Starts Google One Tap. It builds the request from the business profile, asks a fresh client
     * to begin sign-in and launches the returned pending intent through the launcher registered in
     * onCreate; if sign-in cannot begin, an info dialog is shown instead.
     */
    private void beginGoogleSignIn() {
        // Construct the request object with details needed
        final BeginSignInRequest signInRequest = GoogleLoginUtil.buildSignInRequest(businessProfile);

        // Start google sign client
        oneTapClient = Identity.getSignInClient(requireActivity());
        // Both listeners are scoped to the activity, so they are dropped if the activity stops
        // before the task completes.
        oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener(requireActivity(), result -> {
                    IntentSenderRequest.Builder builder = new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender());
                    googleSignInActivityResultLauncher.launch(builder.build());
                })
                .addOnFailureListener(requireActivity(), e ->
                        showInfoDialog(R.string.login_google_failed_title, R.string.google_error_occurred));
    }

    /**
     * Handles FB logins; gathers logged in data and the returned success token if it was
     * successful, then disperses the logged in event effectively
     * @param token the Facebook access token
     */
    public void sendFacebookLoginRequest(String token) {
        UCUserLogin.Request request = new UCUserLogin.Request();
        request.fbAccessToken = token;
        // Only a selected store with retailer membership adds its id; with no store selected, the
        // field stays unset.
        final Store selectedStore = this.storeCache.getSelectedStore();
        if (selectedStore != null && selectedStore.hasRetailerMembership()) {
            request.retailerMembershipStoreId = selectedStore.storeId;
        }
        request.registeringFromScreen = RegisteringSource.BILLING_CHECKOUT.getServerValue();

        //Set promoter details from manager
        if (promoterManager.getPromoterId() != null) {
            // A pending promoter id is sent with the login, and the activity is handed to
            // promoterManager as its dialog context before the request starts.
            request.promoterUuid = promoterManager.getPromoterId();
            promoterManager.setPromoterDialogContext(requireActivity());
        }

        // The "fblogin" entry added here is removed by the success, failure and error callbacks
        // alike, so the progress indicator is cleared whatever the outcome.
        this.progressStack.add(R.string.progress_login, "fblogin");
        this.ucUserLogin.requestAsync(request).subscribe(result -> {
                    progressStack.remove("fblogin");

                    // Navigation is not done here; it is left to the logged-in observer added in
                    // onResume.
                    if (result.isSuccess) {
                        iterableManager.onLogIn(userDetailsCache.getEmail());
                        analytics.logLoginEvent(LoginMethod.FACEBOOK, selectedStore);
                        logFirebaseLoggedInFacebookEvent();

                        // The promoter outcome fields from the login result are passed on so
                        // promoterManager can react to the registration.
                        promoterManager.onPromoterUserRegistered(result.verifiedPromoterUuid,
                                result.givenPromoterReward, result.creditApplicationError, result.memberRegisteredViaLogin);
                    } else {
                        progressStack.remove("fblogin");

                    }
                }, true, () -> progressStack.remove("fblogin"));
    }


    /**
     * Leads to the User Details screen, for a guest user to actually check out and define what
     * delivery methods to use, to complete their order
     */
    void onContinueAsGuest() {

        // With channels enabled but the list still null, the guest cannot proceed and an error
        // dialog is shown; with channels disabled, the list is not checked.
        if (iterableManager.areMarketingChannelsEnabled() && iterableManager.getMarketingChannelsList() == null) {
            iterableManager.displayRetrieveMarketingChannelsErrorDialog(requireActivity());
        } else {
            this.analytics.actionHit("checkout_continue_as_guest");
            this.performUiEvent(UserDetailsFragment.class);
        }
        // The event is logged in both branches, even when navigation was blocked.
        logFirebaseContinueAsGuestEvent();
    }


    /**
     * Processes registered users logging in; checks that the email and password are filled in
     * before sending the request. A successful login leads on to the User Details screen of the
     * checkout process through the logged in state observer.
     */
    void onLogin() {

        final String email = this.binding.etEmailLoginForCheckout.getText().toString();
        final String password = this.binding.etPasswordLoginForCheckout.getText().toString();


        // Only emptiness is checked, so whitespace-only input is sent as it is; if either field is
        // empty, a dialog is shown and nothing is sent.
        if (email.length() > 0 && password.length() > 0) {
            UCUserLogin.Request request = new UCUserLogin.Request();
            request.username = email;
            request.password = password;
            final Store selectedStore = this.storeCache.getSelectedStore();
            if (selectedStore != null && selectedStore.hasRetailerMembership()) {
                request.retailerMembershipStoreId = selectedStore.storeId;
            }

            // Set before the request so that the logged-in observer, which can fire as soon as the
            // login succeeds, knows the login came from this screen.
            isLoggingInFromBasket = true;
            this.ucUserLogin.requestAsync(request).subscribe(result -> {
                        // Success only clears progress and records the login; the move to user
                        // details is done by the logged-in observer in onResume.
                        if (result.isSuccess) {
                            progressStack.remove("login");
                            iterableManager.onLogIn(email);
                            analytics.logLoginEvent(LoginMethod.EMAIL, selectedStore);


                        } else {
                            // Cleared on failure, and in the error callback, so a later logged-in
                            // emission is not taken as this login.
                            isLoggingInFromBasket = false;

                            progressStack.remove("login");
                            logFirebaseCredentialsFailedEvent();
                        }
                    }, true, () -> {
                        isLoggingInFromBasket = false;
                        progressStack.remove("login");
                    }
            );

            // The "login" entry is removed by whichever of the three callbacks runs.
            this.progressStack.add(R.string.progress_login, "login");
        } else {
            this.showInfoDialog(R.string.login_fragment_info_empty_fields_title, R.string.login_fragment_info_empty_fields_message);
        }

        // Recorded on every tap, including when fields were empty.
        this.analytics.actionHit("checkout_login");
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the screen is resumed, any basket emission that is empty or has checkout conflicts
        // sends the user back to the basket screen.
        this.compositeSubscription.add(
                this.basket.obsOnMain()
                        .subscribe(basket -> {
                            if (!basket.isNotEmpty() || basket.hasCheckoutConflicts()) {
                                this.performUiEventToHistoryFrag(BasketFragment.class);
                            }
                        })
        );

        this.compositeSubscription.add(
                this.userDetailsCache.loggedInStateObservableOnMain().subscribe(b -> {


                    // Only a logged-in state reached through onLogin moves forward. With channels
                    // enabled, navigation waits for onMarketingChannelsRetrieved; otherwise user
                    // details open at once.
                    if (b && isLoggingInFromBasket) {
                        isLoggingInFromBasket = false;

                        if (iterableManager.areMarketingChannelsEnabled()) {
                            iterableManager.retrieveMarketingChannelsOptions();
                            wereMarketingChannelsRequested = true;
                        } else {
                            performUiEvent(UserDetailsFragment.class);
                        }
                    } else {
                        // Every other emission returns to the basket, whether the user is logged
                        // out or logged in without a pending email login.
                        this.performUiEventToHistoryFrag(BasketFragment.class);
                    }
                })
        );
    }

    void onForgotPassword() {
        preForgetPasswordController.onForgotPassword(this, businessProfile, binding.etEmailLoginForCheckout);
        this.analytics.actionHit("checkout_forgotten_password");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to the Facebook SDK so the callback registered on the login button
        // runs; the null check covers a call before injection.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMarketingChannelsRetrieved(boolean wereMarketingChannelsSaved) {
        // The wereMarketingChannelsSaved argument is not used; navigation depends only on whether
        // an email login requested the channels.
        if (wereMarketingChannelsRequested) {
            performUiEvent(UserDetailsFragment.class);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (iterableManager.areMarketingChannelsEnabled()) {
            // Removing first keeps a single registration, since onCreateView may already have
            // subscribed this fragment.
            iterableManager.unsubscribeRetrieveMarketingChannelsListener(this);
            iterableManager.subscribeRetrieveMarketingChannelsListener(this);
        }
    }

    @Override
    public void onStop() {
        // Unsubscribed whether or not channels are enabled; onStart subscribes again.
        iterableManager.unsubscribeRetrieveMarketingChannelsListener(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding so the destroyed view hierarchy is not kept while the fragment lives
        // on; binding must not be used after this point.
        this.binding = null;
    }

    /**
     * Logs user name / password event fail
     */
    private void logFirebaseCredentialsFailedEvent() {
        // A store id of 0 is sent when no store is selected.
        int storeId = 0;
        if (this.storeCache.getSelectedStore() != null) {
            storeId = this.storeCache.getSelectedStore().storeId;
        }

        // Fixed to true because this fragment is the checkout login.
        boolean atCheckout = true;

        this.analytics.logFirebaseCredentialsFailedEvent(storeId, atCheckout);
        Timber.d("FB -  user name / password failed event: at checkout - " + atCheckout);
    }

    /**
     * Logs logged in Facebook event
     */
    private void logFirebaseLoggedInFacebookEvent() {
        int storeId = 0;
        if (this.storeCache.getSelectedStore() != null) {
            storeId = this.storeCache.getSelectedStore().storeId;
        }

        boolean atCheckout = true;
        this.analytics.logFirebaseLoggedInFacebookEvent(storeId, atCheckout);
        Timber.d("FB -  logged in facebook event: at checkout - " + atCheckout);
    }

    /**
     * Logs continue as guest event
     */
    private void logFirebaseContinueAsGuestEvent() {
        int storeId = 0;
        if (this.storeCache.getSelectedStore() != null) {
            storeId = this.storeCache.getSelectedStore().storeId;
        }

        // Read at click time, so a user who is already logged in reports false.
        boolean isGuest = !this.userDetailsCache.isLoggedIn();
        this.analytics.logFirebaseContinueAsGuestEvent(storeId, isGuest);
        Timber.d("FB - continue as guest event: store id: " + storeId + ", isGuest: " + isGuest);
    }
}
