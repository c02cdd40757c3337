/*
 * Static helpers for Google One Tap sign-in. buildSignInRequest asks only for a Google ID token
 * for the business's server client id, and handleActivityResult reads the credential from the
 * returned Intent. When a token is present, callUserLoginForGoogle sends it to the login use case
 * with a fresh random password, the registering source, an optional membership store and promoter
 * id. It shows a progress entry keyed "googleLogin" while the request runs, and on success
 * notifies Iterable, analytics and the promoter manager. ApiException results lead to no action, a
 * network-error dialog or a toast, depending on the status code.
 */
package com.garrevio.whitelabel.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.firebase.params.LoginMethod;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.user.RegisteringSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.security.SecureRandom;

import timber.log.Timber;

public class GoogleLoginUtil {

    private GoogleLoginUtil(){
    }

    /**
     * Generates a random eight character alphanumeric password for the Google login request.
     * @return password
     */
    private static String generateRandomEightCharactersPassword(){
        // Eight characters drawn independently from 62 alphanumerics give 62^8 possible passwords.
        int requiredLength = 8;

        char[] possibleCharacters = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                "0123456789" +
                "abcdefghijklmnopqrstuvwxyz").toCharArray();

        SecureRandom random = new SecureRandom();
        StringBuilder randomStr = new StringBuilder(requiredLength);
        for (int i = 0; i < requiredLength; i++){
            int randomCharAt = random.nextInt(possibleCharacters.length);
            randomStr.append(possibleCharacters[randomCharAt]);
        }

        return randomStr.toString();
    }

    private static void logFirebaseLoggedInGoogleEvent(StoreCache storeCache, Analytics analytics, boolean isCheckout){
        // Reports store id 0 when no store is selected.
        int storeID = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;

        analytics.logFirebaseLoggedInGoogleEvent(storeID, isCheckout);
        Timber.d("Google -  logged in Google event: at checkout - " + isCheckout);
    }

    private static void callUserLoginForGoogle(String identityToken, RegisteringSource registeringSource, StoreCache storeCache, ProgressStack progressStack, UCUserLogin useCaseUserLogin, IterableManager iterableManager, UserDetailsCache userDetailsCache, Analytics analytics, boolean isCheckout, PromoterManager promoterManager) {
        UCUserLogin.Request loginRequest = new UCUserLogin.Request();
        loginRequest.registeringFromScreen = registeringSource.getServerValue();
        loginRequest.googleIdentityToken = identityToken;
        // A new random password is generated for every login request.
        loginRequest.googleLoginPassword = generateRandomEightCharactersPassword();

        // The selection is captured before the request: logLoginEvent later uses this captured
        // store, while logFirebaseLoggedInGoogleEvent re-reads the cache when the response
        // arrives.
        Store selectedStore = storeCache.getSelectedStore();
        // The membership store id is sent only when the selected store has retailer membership.
        if (selectedStore != null && selectedStore.hasRetailerMembership()) {
            loginRequest.retailerMembershipStoreId = selectedStore.storeId;
        }
        if (promoterManager != null && promoterManager.getPromoterId() != null) {
            loginRequest.promoterUuid = promoterManager.getPromoterId();
        }

        // The key "googleLogin" must match the remove calls below, or the progress entry stays
        // shown.
        progressStack.add(R.string.progress_login, "googleLogin");
        // The progress entry is removed both in the result handler and in the last callback given
        // to requestAsync. A response with isSuccess false only clears the progress.
        useCaseUserLogin.requestAsync(loginRequest).subscribe(userLoginResponse -> {
                    progressStack.remove("googleLogin");
                    if(userLoginResponse.isSuccess){
                        // The email is read from userDetailsCache after a successful login.
                        iterableManager.onLogIn(userDetailsCache.getEmail());

                        analytics.logLoginEvent(LoginMethod.GOOGLE, selectedStore);
                        logFirebaseLoggedInGoogleEvent(storeCache, analytics, isCheckout);

                        if (promoterManager != null) {
                            promoterManager.onPromoterUserRegistered(userLoginResponse.verifiedPromoterUuid, userLoginResponse.givenPromoterReward, userLoginResponse.creditApplicationError, userLoginResponse.memberRegisteredViaLogin);
                        }
                    }
                },
                true,
                () -> progressStack.remove("googleLogin"));
    }

    public static BeginSignInRequest buildSignInRequest(BusinessProfile businessProfile) {
        // Password credentials are turned off, so only a Google ID token is requested. Filtering
        // by authorized accounts is off, so any Google account on the device can be offered.
        return BeginSignInRequest.builder()
                .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(false)
                        .build())
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        // Your server's client ID, not your Android client ID.
                        .setServerClientId(businessProfile.googleSignInClientId)
                        // Pass true to retrieve previously-used accounts only.
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .build();
    }

    public static void handleActivityResult(FragmentBase fragment, SignInClient oneTapClient, Intent data, RegisteringSource registeringSource, StoreCache storeCache, ProgressStack progressStack, UCUserLogin useCaseUserLogin, IterableManager iterableManager, UserDetailsCache userDetailsCache, Analytics analytics, boolean isCheckout, PromoterManager promoterManager) {
        try {
            // Cancellation and failures reach this method as ApiException. A credential without an
            // ID token ends here without any login or message.
            SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
            String idToken = credential.getGoogleIdToken();
            if (idToken != null) {
                callUserLoginForGoogle(idToken, registeringSource, storeCache, progressStack, useCaseUserLogin, iterableManager, userDetailsCache, analytics, isCheckout, promoterManager);
            }
        } catch (ApiException e) {
            switch (e.getStatusCode()) {
                case CommonStatusCodes.CANCELED:
                    // Cancelled by the user; nothing to show.
                    break;
                // The network error is shown through the promoter manager's dialog when one is
                // given, and otherwise through the fragment.
                case CommonStatusCodes.NETWORK_ERROR:
                    if (promoterManager != null) {
                        promoterManager.showMessageDialog(R.string.error_network_title, R.string.error_network_body);
                    } else {
                        fragment.showInfoDialog(R.string.error_network_title, R.string.error_network_body);
                    }
                    break;
                default:
                    // Any other status shows a long toast with the exception message, using the
                    // promoter dialog context when a promoter manager is given, otherwise the
                    // fragment's activity.
                    Context context;
                    if (promoterManager != null) {
                        context = promoterManager.getPromoterDialogContext();
                    } else {
                        context = fragment.getActivity();
                    }

                    Toast.makeText(
                            context,
                            "Something went wrong. " + e.getLocalizedMessage(),
                            Toast.LENGTH_LONG
                    ).show();
                    break;
            }
        }
    }
}
