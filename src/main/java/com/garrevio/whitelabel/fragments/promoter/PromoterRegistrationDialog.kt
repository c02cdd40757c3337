/*
 * A full-screen dialog where a user registers or logs in with Google one-tap, Facebook or the
 * email registration form, with the promoter's id attached to the login. onCreateView injects
 * dependencies and registers the dialog and its activity on PromoterManager, and onViewCreated
 * then wires the toolbar, marketing opt-in, Google and Facebook controls. A successful Facebook
 * login sends the token through UCUserLogin, reports the result to PromoterManager and dismisses
 * the dialog, while the Google result is passed to GoogleLoginUtil. Between onStart and onStop the
 * dialog listens to IterableManager so the opt-in checkbox follows the stored preference, and both
 * dismiss paths clear the manager's reference to it.
 */
package com.garrevio.whitelabel.fragments.promoter

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.SignInButton
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.analytics.firebase.params.LoginMethod
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.DialogPromoterRegistrationBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment
import com.garrevio.whitelabel.iterable.IterableManager
import com.garrevio.whitelabel.iterable.MarketingNotificationsSettingsListener
import com.garrevio.whitelabel.logic.usecases.user.RegisteringSource
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.GoogleLoginUtil
import com.garrevio.whitelabel.views.DialogHelper
import com.garrevio.whitelabel.views.StyledButton
import com.garrevio.whitelabel.views.TextViewStyled
import com.afollestad.materialdialogs.internal.MDTintHelper

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the click listener for the Google button only, and as the IterableManager callback
 * target that resyncs the checkbox when the settings dialog is cancelled.
 */
class PromoterRegistrationDialog : DialogFragment(), View.OnClickListener, MarketingNotificationsSettingsListener {

    private var _binding: DialogPromoterRegistrationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // UI Elements
    private lateinit var toolbar: Toolbar
    private lateinit var logoImageView: ImageView
    private lateinit var googleLoginButton: SignInButton
    private lateinit var facebookLoginButton: LoginButton
    private lateinit var registerButton: StyledButton
    private lateinit var marketingContainer: LinearLayout
    private lateinit var pushNotificationsButton: StyledButton
    private lateinit var marketingCheckbox: CheckBox
    private lateinit var marketingTextView: TextViewStyled

    // Injected dependencies
    @Inject lateinit var progressStack: ProgressStack
    @Inject lateinit var storeCache: StoreCache
    @Inject lateinit var iterableManager: IterableManager
    @Inject lateinit var ucUserLogin: UCUserLogin
    @Inject lateinit var userDetailsCache: UserDetailsCache
    @Inject lateinit var callbackManager: CallbackManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var promoterManager: PromoterManager
    @Inject lateinit var businessProfile: BusinessProfile
    @Inject lateinit var styleConstants: StyleConstants

    /**
     * Assigned on each Google button click, or lazily in the launcher callback if it was never set
     * in this instance.
     */
    private lateinit var oneTapClient: SignInClient
    /**
     * Initialized only when a Google client id is configured; that is also the only case where the
     * button gets a click listener, so onClick never launches it uninitialized.
     */
    private lateinit var googleSignInActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a theme with no title bar so the dialog fills the screen, and enables the options
        // menu so the toolbar's up arrow reaches onOptionsItemSelected.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection happens here, not in onCreate, so no injected field may be used before this
        // point; onStart and onViewCreated both run later.
        DI.getAppComponent().inject(this)

        // Set dialog as callback on promoter manager
        promoterManager.promoterRegistrationDialog = this
        // The manager keeps this dialog and its activity; dismiss and onDismiss null the dialog
        // reference, but the context reference is left set.
        promoterManager.promoterDialogContext = requireActivity()

        // Inflate the view binding
        _binding = DialogPromoterRegistrationBinding.inflate(inflater, container, false)

        // Initialize UI elements
        toolbar = binding.toolbar
        logoImageView = binding.logoImageView
        googleLoginButton = binding.googleLoginButton
        facebookLoginButton = binding.facebookLoginButton
        registerButton = binding.registerButton
        marketingContainer = binding.marketingContainer
        pushNotificationsButton = binding.pushNotificationsButton
        marketingCheckbox = binding.marketingCheckbox
        marketingTextView = binding.marketingTextView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup must run after onCreateView has bound the lateinit views, or each call throws on
        // the first uninitialized field.
        setUpToolbar()
        setIterableOptIn()
        setGoogleLogin()
        setFacebookLogin()

        // Setup click listeners
        pushNotificationsButton.setOnClickListener { onPushNotificationsClicked() }
        marketingCheckbox.setOnClickListener { onMarketingCheckboxPressed() }
        registerButton.setOnClickListener { onRegisterButtonClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Prevent memory leak
    }

    private fun setUpToolbar() {
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setIterableOptIn() {
        // Without opt-in text the checkbox keeps its layout defaults and onStart skips the
        // notification check as well.
        if (businessProfile.accountOptInText != null) {
            MDTintHelper.setTint(marketingCheckbox, styleConstants.COLOR_BASE_LIGHTER.get())
            marketingTextView.text = businessProfile.accountOptInText
            marketingCheckbox.isChecked = iterableManager.hasUserOptedIn()
        }
    }

    private fun setGoogleLogin() {
        val clientId = businessProfile.googleSignInClientId
        if (!clientId.isNullOrEmpty()) {
            googleSignInActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (Activity.RESULT_OK == result.resultCode) {
                    // Covers a result delivered to an instance where no click happened, so the
                    // client is created from the current activity.
                    if (!::oneTapClient.isInitialized) oneTapClient = Identity.getSignInClient(requireActivity())
                    GoogleLoginUtil.handleActivityResult(
                        null,
                        oneTapClient,
                        result.data,
                        RegisteringSource.START_SCREEN,
                        storeCache,
                        progressStack,
                        ucUserLogin,
                        iterableManager,
                        userDetailsCache,
                        analytics,
                        false,
                        promoterManager
                    )
                }
            }
            googleLoginButton.setOnClickListener(this)
        }
        // A null or empty client id hides the button entirely, e.g. "" gives GONE and takes no
        // layout space.
        googleLoginButton.visibility = if (!clientId.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun setFacebookLogin() {
        // The user may decline either permission, so onSuccess checks both were actually granted
        // before logging in.
        facebookLoginButton.setPermissions(listOf(EMAIL, PUBLIC_PROFILE))
        facebookLoginButton.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        facebookLoginButton.setFragment(this)
        facebookLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val permissions = result.accessToken.permissions
                // Both permissions granted: the token goes to the server. Either missing: a
                // privileges error is shown and the dialog stays open.
                if (permissions.contains(EMAIL) && permissions.contains(PUBLIC_PROFILE)) {
                    sendFacebookLoginRequest(result.accessToken.token)
                } else {
                    showMessageDialog(R.string.login_facebook_failed_privileges_title,
                                    R.string.login_facebook_failed_privileges_body)
                }
            }

            // Cancelling leaves the dialog open with no message.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                showMessageDialog(R.string.login_facebook_failed_title,
                                R.string.login_facebook_failed_body)
                Timber.e("FacebookCallback - onError", error.localizedMessage)
            }
        })
    }

    private fun sendFacebookLoginRequest(facebookAccessToken: String) {
        val request = UCUserLogin.Request()
        request.fbAccessToken = facebookAccessToken

        val currentStore = storeCache.selectedStore
        // A null selected store or one without retailer membership leaves
        // retailerMembershipStoreId unset.
        if (currentStore?.hasRetailerMembership() == true) {
            request.retailerMembershipStoreId = currentStore.storeId
        }

        request.registeringFromScreen = RegisteringSource.START_SCREEN.getServerValue()
        // Attaches the promoter id so the server can credit the referral.
        request.promoterUuid = promoterManager.promoterId

        // The tag must match the one removed in both the success and error callbacks, or the
        // progress indicator stays on screen.
        progressStack.add(R.string.progress_login, "facebook_login")

        ucUserLogin.requestAsync(request)
            .subscribe({ result ->
                progressStack.remove("facebook_login")

                // A non-success result only clears the progress; no message is shown here and the
                // dialog remains open.
                if (result.isSuccess) {
                    val email = userDetailsCache.email
                    iterableManager.onLogIn(email)

                    analytics.logLoginEvent(LoginMethod.FACEBOOK, currentStore)
                    logFirebaseLoggedInFacebookEvent()

                    // Hands the server's promoter fields to the manager, which holds this dialog
                    // as its callback target.
                    promoterManager.onPromoterUserRegistered(
                        result.verifiedPromoterUuid,
                        result.givenPromoterReward,
                        result.creditApplicationError,
                        result.memberRegisteredViaLogin
                    )

                    // dismiss also clears the manager's dialog reference.
                    dismiss()
                }
            }, true) {
                // Error path: only the progress entry is removed; the dialog stays open.
                progressStack.remove("facebook_login")
            }
    }

    private fun logFirebaseLoggedInFacebookEvent() {
        // Falls back to store id 0 when no store is selected.
        val currentStore = if (storeCache.selectedStore != null) storeCache.selectedStore.storeId else 0
        analytics.logFirebaseLoggedInFacebookEvent(currentStore, false)
    }

    override fun onStart() {
        super.onStart()
        // Subscribes only when opt-in text exists, while onStop unsubscribes unconditionally.
        if (businessProfile.accountOptInText != null) {
            iterableManager.subscribeMarketingNotificationsSettingsListener(this)
            verifyNotificationStatus()
        }
    }

    override fun onStop() {
        iterableManager.unsubscribeMarketingNotificationsSettingsListener(this)
        super.onStop()
    }

    private fun verifyNotificationStatus() {
        val areNotificationsBlocked = iterableManager.areNotificationsBlocked()
        // Blocked notifications hide the opt-in row with INVISIBLE, keeping its layout space, and
        // show a button that opens system settings instead.
        if (areNotificationsBlocked) {
            marketingContainer.visibility = View.INVISIBLE
            pushNotificationsButton.visibility = View.VISIBLE
        } else {
            // Rereads the stored preference each start, so changes made in system settings while
            // the dialog was stopped are shown.
            marketingCheckbox.isChecked = iterableManager.hasUserOptedIn()
            pushNotificationsButton.visibility = View.INVISIBLE
            marketingContainer.visibility = View.VISIBLE
        }
        // Runs in both branches after the visibility update.
        iterableManager.updatePromoOptOut()
    }

    fun onPushNotificationsClicked() {
        iterableManager.displayNotificationsSettings(requireActivity())
    }

    fun onMarketingCheckboxPressed() {
        // The checkbox toggles itself on click; if the user cancels the settings dialog,
        // onNegativeClicked restores it from the stored preference.
        iterableManager.openOrUpdateMarketingNotificationSettings(requireActivity())
    }

    override fun onNegativeClicked() {
        // Reverts the checkbox's own toggle so it again matches what IterableManager reports.
        marketingCheckbox.isChecked = iterableManager.hasUserOptedIn()
    }

    override fun onPositiveClicked() {}

    fun onRegisterButtonClicked() {
        // Opens the registration form over the activity before this dialog dismisses itself.
        EditMemberProfileFragment.getInstance(
            -1,
            EditMemberProfileFragment.EditMemberMode.MODE_REGISTER_USER
        ).showDialog(requireActivity().supportFragmentManager)

        dismiss()
    }

    fun showMessageDialog(title: Int, message: Int) {
        DialogHelper.builderWithAppStyle(activity)
            .title(title)
            .content(message)
            .positiveText(R.string.ok)
            .onPositive { dialog, which -> dialog.dismiss() }
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the toolbar's up arrow enabled in setUpToolbar.
        return if (item.itemId == android.R.id.home) {
            dismiss()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(view: View) {
        // Only the Google button uses this fragment as its listener, so other ids fall through and
        // nothing happens.
        if (view.id == R.id.googleLoginButton) {
            val signInRequest = GoogleLoginUtil.buildSignInRequest(businessProfile)
            // The one-tap client is created on each click, before the intent is launched; the
            // launcher callback above creates it if the fragment was recreated in between.
            oneTapClient = Identity.getSignInClient(requireActivity())

            // The launcher result is handled by the callback registered in setGoogleLogin.
            oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener(requireActivity()) { result ->
                    val intentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                    googleSignInActivityResultLauncher.launch(intentSenderRequest)
                }.addOnFailureListener(requireActivity()) {
                    // Any failure to start one-tap shows a generic Google error dialog; the cause
                    // is not logged.
                    showMessageDialog(R.string.login_google_failed_title, R.string.google_error_occurred)
                }
        }
    }

    override fun dismiss() {
        // Cleared before super so the manager stops calling back into a dialog that is closing.
        promoterManager.promoterRegistrationDialog = null
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also reached when the dialog is closed with the back key or by tapping outside it.
        promoterManager.promoterRegistrationDialog = null
        // Clears the reference again because back presses and outside taps reach onDismiss without
        // going through dismiss().
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * The Facebook permission names requested from the login button and checked again in
         * onSuccess.
         */
        private const val EMAIL = "email"
        private const val PUBLIC_PROFILE = "public_profile"
    }
}
