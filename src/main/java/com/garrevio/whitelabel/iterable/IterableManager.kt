/*
 * Connects the app to the Iterable SDK. It fetches a user id and a JWT, initializes the SDK once,
 * links the user by email or by user id, and forwards push tokens, push messages, events and deep
 * links to the SDK. Deep links and events that arrive before initialization wait in queues that
 * initialize() replays. Deep-link results from the use case wait until an ActivityBase is attached
 * through setWeakActivityBase. The order onStart, then user id, then JWT, then initialize matters,
 * because registration, tracking and inbox counting check isIterableInitialized and otherwise do
 * nothing or queue. It also runs the guest-checkout one-time-password flow (request dialog, email
 * or SMS send, SMS parsing, login) and the marketing-notification dialogs, reporting outcomes to
 * the listener properties, and it persists user id, emails, password and a session counter in
 * SharedPreferences.
 */
package com.garrevio.whitelabel.iterable

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.credentials.Credential
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableAuthHandler
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.activities.MainActivity
import com.garrevio.whitelabel.activities.startactivity.StartActivity
import com.garrevio.whitelabel.analytics.iterable.Event
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.logic.usecases.iterable.ActionType
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.iterable.JMarketingChannels
import com.garrevio.whitelabel.models.iterable.JOption
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.views.DialogHelper
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONObject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * One instance receives three kinds of calls: app lifecycle and login events through
 * IterableEventListener, JWT requests from the SDK through IterableAuthHandler, and password entry
 * from OneTimePasswordDialog through OneTimePasswordDialogListener.
 */
class IterableManager constructor(
        private val app: Application,
        private val progressStack: ProgressStack,
        private val preferences: SharedPreferences,
        private val businessProfile: BusinessProfile,
        private val userDetailsCache: UserDetailsCache,
        private val ucFetchIterableUserId: UCFetchIterableUserId,
        private val ucGetIterableJWTToken: UCGetIterableJWTToken,
        private val ucGetDisplayedMarketingOptions: UCGetDisplayedMarketingOptions,
        private val ucTriggerOTPEmail: UCTriggerOTPEmail,
        private val ucTriggerOTPSMS: UCTriggerOTPSMS,
        private val ucUserRegisterFCM: UCUserRegisterFCM,
        private val ucUserLogin: UCUserLogin,
        private val ucIterableDeepLinkAction: UCIterableDeepLinkAction,
        private val notificationHelper: NotificationHelper
) : IterableEventListener, IterableAuthHandler, OneTimePasswordDialogListener {

    companion object {
        /**
         * Used both as the progress-stack key and as the tag of the observers' progress entries,
         * so every add and remove in this class targets the same entry.
         */
        const val TAG = "IterableManager"
        /**
         * Passed to the SDK config as the push integration name.
         */
        const val PACKAGE_NAME = "com.garrevio.snappyshopper"
        /**
         * SharedPreferences keys for values that init restores when the manager is constructed.
         */
        const val ITERABLE_USER_ID_KEY = "iterable_user_id_key"
        const val ITERABLE_GUEST_EMAIL_KEY = "iterable_guest_email_key"
        const val ITERABLE_EMAIL_KEY = "iterable_email_key"
        const val ONE_TIME_PASSWORD_KEY = "one_time_password_key"
        const val ITERABLE_SESSION_COUNTER_KEY = "iterable_session_counter_key"
    }

    /**
     * The integer in state is what updatePromoOptOut sends with the FCM registration. UNKNOWN
     * stays in place until updatePromoOptOut first runs.
     */
    enum class OptOutState(val state: Int) {
        UNKNOWN(0),
        BLOCKED(1),
        ENABLED(2);
    }

    /**
     * Set only by initialize(). SDK registration, tracking, inbox counting and deep-link handling
     * all check it before calling IterableApi.getInstance().
     */
    var isIterableInitialized = false
    var userId = ""
        private set
    var email = ""
        private set
    private var guestEmail = ""
    /**
     * Only init assigns this within the class. The businessId passed to onStart is used for the
     * user-id and JWT fetch there but is not stored in this property. The OTP, marketing-options
     * and auth-token requests read this property instead.
     */
    var businessId = -1
    var promoOptOut = OptOutState.UNKNOWN.state
        private set
    var otpPassword = ""
        private set
    /**
     * Assigned in onStart before any path reaches initialize(). Calling initialize() without a
     * prior onStart would throw UninitializedPropertyAccessException here.
     */
    private lateinit var iterableApiKey: String
    /**
     * Set by displayRequestLoginDialog and reused by the OTP-resend and login-retry dialogs, so
     * those dialogs need that call first.
     */
    private lateinit var otpEmail: String
    /**
     * Filled by the JWT fetch in onStart and refreshed by onAuthTokenRequested.
     */
    internal lateinit var jwtToken: String
    private lateinit var userIdObserver: Observer<UCFetchIterableUserId.RequestResult>
    /**
     * Makes onStart run its flow at most once per manager instance, whichever branch it takes.
     */
    private var isIterableInitializationStarted = false
    /**
     * When a caller sets this to true, onStart skips the network fetch and initializes with the
     * persisted user id and email, then clears both flags.
     */
    var isUserIdRestored = false
    var isEmailRestored = false
    var guestCheckoutListener: GuestCheckoutListener? = null
    var marketingPreferencesListener: MarketingPreferencesListener? = null
    var marketingChannelsList: List<JOption>? = null
    /**
     * Starts as null, so the first updatePromoOptOut call always differs from it and always sends
     * a registration.
     */
    private var marketingNotificationsPreviousState: Boolean? = null
    private var oneTimePasswordDialog: OneTimePasswordDialog? = null
    /**
     * Records the channel of the last OTP send. It is reported to the listener, passed to
     * OneTimePasswordDialog, and decides which channel displayOneTimePasswordFailedDialog resends
     * through.
     */
    private var wasOtpSentByEmail = false
    /**
     * Holds the raw password as typed, so displayLoginFailedDialog can resubmit the same attempt.
     */
    private var lastEnteredPassword = ""
    /**
     * Mirrors ITERABLE_SESSION_COUNTER_KEY. It is incremented once per successful initialize().
     */
    private var sessionCounter = 0

    //FCM
    private var fcmCurrentToken = ""

    /**
     * Links from handleAppLink before initialization. processDeeplinkQueue drains them in arrival
     * order.
     */
    private val deeplinkQueue = LinkedList<String>()
    /**
     * Results from the deep-link use case. They are drained only while an ActivityBase is
     * attached.
     */
    private val deeplinkResultsQueue = LinkedList<UCIterableDeepLinkAction.RequestResult>()

    /**
     * Events passed to trackEvent before initialization. They are sent in order by
     * processEventsQueue.
     */
    private val eventsQueue = ConcurrentLinkedQueue<Event>()

    /**
     * Keeps the latest unread inbox count, so getUnreadInboxMessagesCount can read it
     * synchronously and late subscribers get the current value.
     */
    private val inAppMessageCounter = BehaviorSubject.create<Int>()

    private val marketingNotificationsListeners = ArrayList<MarketingNotificationsSettingsListener>()

    private val retrieveMarketingChannelsListeners = ArrayList<RetrieveMarketingChannelListener>()

    /**
     * A weak reference, so the manager does not keep the activity alive. A null target means no
     * activity is attached, and processDeeplinkResultsQueue then launches StartActivity instead of
     * handling results.
     */
    private var weakActBase = WeakReference<ActivityBase>(null)

    /**
     * A Success with an empty options list leaves marketingChannelsList unchanged and notifies no
     * listener. Any result that is not Success notifies the listeners with false.
     */
    private val optionsObserver = Observer { requestResult: UCGetDisplayedMarketingOptions.RequestResult ->
        if (requestResult is UCGetDisplayedMarketingOptions.RequestResult.Success) {
            if (requestResult.options.isNotEmpty()) {
                marketingChannelsList = requestResult.options
                notifyRetrieveMarketingChannelsListener(true)
            }
        } else {
            notifyRetrieveMarketingChannelsListener(false)
        }
    }

    /**
     * On success the progress entry added before the send is removed here. On failure it stays
     * until displayOneTimePasswordFailedDialog removes it.
     */
    private val otpEmailObserver = Observer { requestResult: UCTriggerOTPEmail.RequestResult ->
        if (requestResult is UCTriggerOTPEmail.RequestResult.Success) {
            guestCheckoutListener?.onOneTimePasswordSent(wasOtpSentByEmail)
            progressStack.remove(TAG)
        } else {
            guestCheckoutListener?.onOneTimePasswordFailed()
        }
    }

    /**
     * Mirrors otpEmailObserver for the SMS use case. wasOtpSentByEmail was set to false by the
     * code that triggered the send.
     */
    private val otpSmsObserver = Observer { requestResult: UCTriggerOTPSMS.RequestResult ->
        if (requestResult is UCTriggerOTPSMS.RequestResult.Success) {
            guestCheckoutListener?.onOneTimePasswordSent(wasOtpSentByEmail)
            progressStack.remove(TAG)
        } else {
            guestCheckoutListener?.onOneTimePasswordFailed()
        }
    }

    /**
     * Persisted values are restored here, while businessId, promoOptOut and the pending FCM token
     * start fresh for each instance.
     */
    init {
        businessId = -1
        userId = preferences.getString(ITERABLE_USER_ID_KEY, "") ?: ""
        email = preferences.getString(ITERABLE_EMAIL_KEY, "") ?: ""
        guestEmail = preferences.getString(ITERABLE_GUEST_EMAIL_KEY, "") ?: ""
        promoOptOut = OptOutState.UNKNOWN.state
        otpPassword = preferences.getString(ONE_TIME_PASSWORD_KEY, "") ?: ""
        sessionCounter = preferences.getInt(ITERABLE_SESSION_COUNTER_KEY, 0)
        fcmCurrentToken = ""

        // observeForever binds these observers to no lifecycle, so results are handled even when
        // no activity is in the foreground.
        ucGetDisplayedMarketingOptions.observeOptions().observeForever(optionsObserver)
        ucTriggerOTPEmail.observeState().observeForever(otpEmailObserver)
        ucTriggerOTPSMS.observeState().observeForever(otpSmsObserver)
        // Every deep-link result first clears the loading entry that uriHandling put on the
        // attached activity's progress stack, then waits in the queue until it can be shown.
        ucIterableDeepLinkAction.observeDeeplinkActions().observeForever { requestResult ->
            weakActBase.get()?.progressStack?.remove(TAG)
            deeplinkResultsQueue.add(requestResult)
            processDeeplinkResultsQueue()
        }


        // Inbox Messages polling every 5 seconds
        Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnNext { syncInAppMessageCounter() }
                .subscribe({}, { Timber.e(it) })
    }

    /**
     * Attaching an activity immediately drains any deep-link results that arrived while none was
     * attached.
     */
    fun setWeakActivityBase(activity: ActivityBase) {
        weakActBase = WeakReference(activity)
        processDeeplinkResultsQueue()
    }

    /**
     * After this call, the next deep-link result launches StartActivity rather than showing a
     * dialog.
     */
    fun clearWeakActivityBase() {
        weakActBase = WeakReference(null)
    }

    /**
     * Runs only once. Later calls find isIterableInitialized true and return without doing
     * anything.
     */
    internal fun initialize() {
        if (!isIterableInitialized) {
            Timber.i("IterableManager ===> initialize() executed")

            // Automatic push registration is turned off, so push registration happens only through
            // the registerForPush calls in registerIterableEmail and registerIterableUserId. Links
            // the SDK opens are routed to uriHandling, and JWTs come from onAuthTokenRequested.
            val iterableConfig = IterableConfig.Builder()
                    .setAllowedProtocols(arrayOf("http"))
                    .setPushIntegrationName(PACKAGE_NAME)
                    .setAutoPushRegistration(false)
                    .setAuthHandler(this)
                    .setUrlHandler { uri, _ -> uriHandling(uri) }
                    .build()

            // initializing Iterable API
            IterableApi.initialize(app, iterableApiKey, iterableConfig)

            // Must be set before the steps below. registerIterableEmail, registerIterableUserId
            // and trackEvent do nothing, or queue, while it is false.
            isIterableInitialized = true

            //FCM & Iterable
            if (fcmCurrentToken.isNotEmpty())
                // The stored token value itself is not passed. It only signals that a token
                // refresh arrived before initialization.
                IterableFirebaseMessagingService.handleTokenRefresh()

            //Linking Iterable email if there is one, linking userId if not
            if (email.isNotEmpty()) {
                // An email, whether from login or restored from preferences, takes precedence over
                // the anonymous user id.
                registerIterableEmail(email)
            } else {
                registerIterableUserId(userId)
            }

            // Example: the stored counter is 0, this run makes it 1, so appFirstOpened is tracked
            // directly, since initialization is already flagged.
            updateSessionCounter()
            processDeeplinkQueue()
            processEventsQueue()
        }
    }

    private fun processDeeplinkQueue() {
        // Polling until empty sends the links in arrival order and leaves the queue empty.
        if (deeplinkQueue.isNotEmpty()) {
            while (deeplinkQueue.isNotEmpty()) {
                IterableApi.getInstance().handleAppLink(deeplinkQueue.poll())
            }

        }
    }

    private fun processEventsQueue() {
        if (eventsQueue.isNotEmpty()) {
            // Iteration and poll both work from the head, so each poll removes the event that was
            // just tracked.
            eventsQueue.iterator().forEach {
                IterableApi.getInstance().track(it.eventName, it.dataFields)
                eventsQueue.poll()
            }
        }
    }

    /**
     * With no activity attached, the queue is left untouched and the app is restarted at
     * StartActivity with a cleared task. Queued results are handled once an activity calls
     * setWeakActivityBase.
     */
    private fun processDeeplinkResultsQueue() {
        //Start the app from StartActivity
        // if there is not weak ref to an Activity
        if (weakActBase.get() == null) {
            Intent(app, StartActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                app.startActivity(this)
            }
        } else if (deeplinkResultsQueue.isNotEmpty()) {
            while (deeplinkResultsQueue.isNotEmpty()) {
                handleRequestResult(deeplinkResultsQueue.poll())
            }
        }
    }

    /**
     * Updates the in-memory value and writes it with apply(), which persists asynchronously.
     * updateEmail and updateGuestEmail work the same way.
     */
    fun updateUserId(userId: String) {
        this.userId = userId
        preferences
                .edit()
                .putString(ITERABLE_USER_ID_KEY, userId)
                .apply()
    }

    fun updateEmail(email: String) {
        this.email = email
        preferences
                .edit()
                .putString(ITERABLE_EMAIL_KEY, email)
                .apply()
    }

    fun updateGuestEmail(guestEmail: String) {
        this.guestEmail = guestEmail
        preferences
                .edit()
                .putString(ITERABLE_GUEST_EMAIL_KEY, guestEmail)
                .apply()
    }

    /**
     * Normalizes before storing. For example, " ab12 " becomes "AB12", the same form that
     * onPasswordEntered sends in the login request.
     */
    private fun updateOneTimePassword(password: String) {
        otpPassword = password.trim().toUpperCase(Locale.getDefault())
        preferences
                .edit()
                .putString(ONE_TIME_PASSWORD_KEY, otpPassword)
                .apply()
    }

    /**
     * Persists the incremented counter and also reports it to the SDK as the user field
     * iter_current_app_session_counter.
     */
    private fun updateSessionCounter() {
        sessionCounter++
        preferences.edit().putInt(ITERABLE_SESSION_COUNTER_KEY, sessionCounter).apply()
        IterableApi.getInstance().updateUser(JSONObject().apply {
            put("iter_current_app_session_counter", sessionCounter)
        }, false)

        // True only on the first initialization ever recorded in these preferences. Clearing app
        // data resets the counter.
        if (sessionCounter == 1) {
            trackEvent(
                    Event(
                            "appFirstOpened",
                            JSONObject().apply {
                                put("platform", "android")
                            }
                    )
            )
        }
    }

    /**
     * Before initialization this does nothing, and the id is not persisted either. initialize()
     * calls it again after setting the flag, using the stored userId.
     */
    private fun registerIterableUserId(userId: String) {
        if (isIterableInitialized) {
            updateUserId(userId)
            IterableApi.getInstance().setUserId(userId)
            IterableApi.getInstance().registerForPush()
        }
    }

    /**
     * Like registerIterableUserId: it does nothing before initialization, and the email is not
     * stored in that case.
     */
    private fun registerIterableEmail(email: String) {
        if (isIterableInitialized) {
            updateEmail(email)
            IterableApi.getInstance().setEmail(email)
            IterableApi.getInstance().registerForPush()
        }
    }

    /**
     * The first call picks one of two flows. Without a restored state, it fetches the user id and
     * then a JWT, and initializes only after both succeed. With a restored state, it initializes
     * at once with the persisted values.
     */
    override fun onStart(iterableApiKey: String, businessId: Int) {

        if (!isIterableInitializationStarted) {

            Timber.i("IterableManager ===> onStart() executed")

            this.iterableApiKey = iterableApiKey
            if (!isUserIdRestored) {
                Timber.i("IterableManager ===> Fetch UserId flow")
                //Fetching iterableUserId utilizing the provided businessId
                ucFetchIterableUserId.fetchIterableUserId(businessId)

                // A failed user-id fetch, or a JWT result that is not Success, leaves the SDK
                // uninitialized, and nothing else here retries it.
                userIdObserver = Observer {
                    if (it is UCFetchIterableUserId.RequestResult.Success) {
                        updateUserId(it.userId)

                        // Uses the userId just stored by updateUserId, so the token matches the
                        // fetched identity.
                        ucGetIterableJWTToken.getIterableJWTTokenSync(businessId, userId).subscribe {
                            if (it is UCGetIterableJWTToken.RequestResult.Success) {
                                jwtToken = it.jwtToken
                                initialize()
                            }
                        }
                    }
                }

                ucFetchIterableUserId.observeUserId().observeForever(userIdObserver)
            }
            else if (isUserIdRestored || isEmailRestored) {
                // This branch runs only when isUserIdRestored is true, because the first branch
                // handles every case where it is false.
                Timber.i("IterableManager ===> Restore flow")
                //Cleaning up restored State.
                isUserIdRestored = false
                isEmailRestored = false
                initialize()
            }
            // Set whichever branch ran, so later calls are ignored even if initialization never
            // completed.
            isIterableInitializationStarted = true
        }
    }

    /**
     * Before initialization the email is neither registered nor stored.
     */
    override fun onLogIn(iterableUserEmail: String) {
        registerIterableEmail(iterableUserEmail)
    }

    /**
     * Switches the SDK back to the anonymous user id when one is given. Clearing the email makes
     * the next initialize() register by user id.
     */
    override fun onLogOut(iterableUserId: String?) {
        if (iterableUserId != null) {
            registerIterableUserId(iterableUserId)
        } else {
            Timber.e("IterableManager ===> onLogOut: iterableUserId is null. Was Iterable initialized?")
        }
        updateEmail("")

        //Disabling marketing notifications after Logout
        notificationHelper.disableMarketingNotifications()
    }

    override fun onRegister(iterableUserEmail: String) {
        registerIterableEmail(iterableUserEmail)
    }

    /**
     * A null argument falls back to the guest email restored from preferences or set through
     * updateGuestEmail.
     */
    override fun onGuestCheckout(iterableUserEmail: String?) {
        registerIterableEmail(iterableUserEmail ?: guestEmail)
    }

    /**
     * After initialization the refresh goes straight to the SDK. Before it, the token is kept so
     * initialize() can signal the refresh.
     */
    override fun onFirebaseNewToken(token: String) {
        Timber.i("IterableManager ===> onFirebaseNewToken() executed - Token = $token")
        if (isIterableInitialized) {
            IterableFirebaseMessagingService.handleTokenRefresh()
        } else {
            fcmCurrentToken = token
        }
    }

    /**
     * The message is handed on whether or not the SDK has been initialized.
     */
    override fun onFirebaseMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("IterableManager ===> onFirebaseMessageReceived() executed: ${remoteMessage.data}")
        IterableFirebaseMessagingService.handleMessageReceived(app, remoteMessage);
    }

    /**
     * On Android O and later, a blocked transactional_channel also counts as blocked, even when
     * app-wide notifications are allowed.
     */
    fun areNotificationsBlocked(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.areNotificationBlocked()
                    || notificationHelper.isNotificationChannelBlocked("transactional_channel")
        } else {
            notificationHelper.areNotificationBlocked()
        }
    }

    /**
     * Called every five seconds on an io() thread by the interval set up in init, and pushes the
     * SDK's unread inbox count into the subject.
     */
    private fun syncInAppMessageCounter() {
        if (isIterableInitialized) {
            inAppMessageCounter.onNext(IterableApi.getInstance().inAppManager.unreadInboxMessagesCount)
        } else {
            Timber.w("Iterable yet to initialized.")
        }
    }

    /**
     * Returns 0 before initialization, and also before the first poll has emitted a value.
     */
    fun getUnreadInboxMessagesCount(): Int {
        return if (isIterableInitialized) {
            inAppMessageCounter.value ?: 0
        } else 0
    }

    /**
     * Subscribers get the current count, then only changes, not the repeated value from every
     * poll.
     */
    fun observeUnreadInboxMessagesCount(): Observable<Int> {
        return inAppMessageCounter.distinctUntilChanged()
    }

    /**
     * Before initialization the link is queued and true is returned as if it were handled.
     * initialize() later replays it through the SDK.
     */
    fun handleAppLink(link: String): Boolean {
        return if (isIterableInitialized) {
            IterableApi.getInstance().handleAppLink(link)
        } else {
            deeplinkQueue.add(link)
            true
        }
    }

    /**
     * Failures show a dialog on the attached activity. Each success variant launches MainActivity
     * with extras naming the action and its category, item or coupon.
     */
    private fun handleRequestResult(result: UCIterableDeepLinkAction.RequestResult) {
        when (result) {
            is UCIterableDeepLinkAction.RequestResult.FailureIncompatibleStore -> {
                displayStoreClearMessage(result.actionType, result.argMap)
            }
            is UCIterableDeepLinkAction.RequestResult.FailureStoreSelectionRequired -> {
                displayStoreSearchRequiredMessage()
            }
            UCIterableDeepLinkAction.RequestResult.FailureUnrecoverable -> {
                displayError()
            }
            UCIterableDeepLinkAction.RequestResult.GeneralError -> {
                displayError()
            }
            is UCIterableDeepLinkAction.RequestResult.SuccessCategory -> {
                successfulActionType(result.actionType, result.categoryId)
            }
            is UCIterableDeepLinkAction.RequestResult.SuccessItem -> {
                successfulActionType(result.actionType, result.categoryId, result.itemId)
            }
            is UCIterableDeepLinkAction.RequestResult.Success -> {
                successfulActionType(result.actionType)
            }
            is UCIterableDeepLinkAction.RequestResult.SuccessCouponApplied -> {
                successfulActionType(actionType = result.actionType, appliedCoupon = result.code)
            }
            is UCIterableDeepLinkAction.RequestResult.SuccessCouponDelayedApplied -> {
                successfulActionType(actionType = result.actionType, delayedCoupon = result.code)
            }
        }
    }

    /**
     * Unused arguments stay null and are still put as extras. MainActivity starts in a new,
     * cleared task, replacing the current back stack.
     */
    private fun successfulActionType(
            actionType: ActionType,
            catId: Int? = null,
            itemId: Int? = null,
            appliedCoupon: String? = null,
            delayedCoupon: String? = null
    ) {
        Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("DEEP_LINK_ACTION_TYPE", actionType)
            putExtra("DEEP_LINK_CATEGORY_ID", catId)
            putExtra("DEEP_LINK_ITEM_ID", itemId)
            putExtra("DEEP_LINK_COUPON_APPLIED", appliedCoupon)
            putExtra("DEEP_LINK_DELAYED_COUPON_APPLIED", delayedCoupon)
            app.startActivity(this)
        }
    }

    /**
     * The positive button reissues the same action and arguments with the third argument set to
     * true. If the activity has been collected, only a warning is logged and the result is not
     * shown.
     */
    private fun displayStoreClearMessage(actionType: ActionType, args: Map<String, String>) {
        val dialog = weakActBase.get()?.let {
            DialogHelper.builderWithAppStyle(it)
                    .title(it.getString(R.string.dialog_deeplink_clear_store_title))
                    .content(it.getString(R.string.dialog_deeplink_clear_store_message))
                    .positiveText(it.getString(R.string.dialog_deeplink_clear_store_positive))
                    .onPositive { _, _ ->
                        ucIterableDeepLinkAction.makeRequest(actionType, args, true)
                    }
                    .negativeText(it.getString(R.string.cancel))
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .show()
        }
        if (dialog == null) {
            Timber.w("Weak Activity reference was null.")
        }
    }

    /**
     * Informational only. The single button dismisses the dialog and nothing is retried.
     */
    private fun displayStoreSearchRequiredMessage() {
        val dialog = weakActBase.get()?.let {
            DialogHelper.builderWithAppStyle(it)
                    .title(it.getString(R.string.dialog_deeplink_store_search_required_title))
                    .content(it.getString(R.string.dialog_deeplink_store_search_required_message))
                    .negativeText(it.getString(R.string.ok))
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .show()
        }

        if (dialog == null) {
            Timber.w("Weak Activity reference was null.")
        }
    }

    /**
     * Unlike the other dialogs, this falls back to a Toast on the application context when no
     * activity is attached, so the error is not silently dropped.
     */
    private fun displayError() {
        val dialog = weakActBase.get()?.let {
            DialogHelper.builderWithAppStyle(it)
                    .title(it.getString(R.string.dialog_deeplink_error_title))
                    .content(it.getString(R.string.dialog_deeplink_error_message))
                    .negativeText(it.getString(R.string.ok))
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .show()
        }

        if (dialog == null) {
            Toast.makeText(app, app.getString(R.string.dialog_deeplink_error_message), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The positive button opens app-wide settings when all notifications are blocked. Otherwise,
     * on O and later, it opens transactional_channel settings only if that channel is blocked. In
     * any other case it does nothing.
     */
    fun displayNotificationsSettings(activity: Activity) {
        DialogHelper.builderWithAppStyle(activity)
                .title(activity.getString(R.string.dialog_transactional_title))
                .content(activity.getString(R.string.dialog_transactional_message))
                .positiveText(activity.getString(R.string.dialog_open_settings))
                .onPositive { _, _ ->
                    if (notificationHelper.areNotificationBlocked()) {
                        notificationHelper.openNotificationSettings(activity)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (notificationHelper.isNotificationChannelBlocked("transactional_channel")) {
                            notificationHelper.openNotificationChannelSettings("transactional_channel", activity)
                        }
                    }
                }
                .negativeText(activity.getString(R.string.cancel))
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Example: marketing is blocked, so opt-in texts are used and newState is true. On O and later
     * the button always reads "open settings" and opens marketing_channel settings, so newState is
     * unused. Below O the state is switched directly. Listeners get true on positive even though
     * the final state is decided in system settings.
     */
    fun openOrUpdateMarketingNotificationSettings(activity: Activity) {
        val title: String
        val message: String
        val positive: String
        val newState: Boolean
        if (notificationHelper.areMarketingNotificationsBlocked()) {
            title = activity.getString(R.string.dialog_marketing_opting_in_title)
            message = activity.getString(R.string.dialog_marketing_opting_in_message)
            positive = activity.getString(R.string.dialog_activate)
            newState = true
        } else {
            title = activity.getString(R.string.dialog_marketing_opting_out_title)
            message = activity.getString(R.string.dialog_marketing_opting_out_message)
            positive = activity.getString(R.string.dialog_deactivate)
            newState = false
        }

        val newPositive = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getString(R.string.dialog_open_settings)
        } else {
            positive
        }

        DialogHelper.builderWithAppStyle(activity)
                .title(title)
                .content(message)
                .positiveText(newPositive)
                .onPositive { _, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationHelper.openNotificationChannelSettings("marketing_channel", activity)
                    } else {
                        notificationHelper.updateMarketingNotificationsState(newState)
                    }
                    notifyMarketingNotificationsListeners(true)
                }
                .negativeText(activity.getString(R.string.cancel))
                .onNegative { dialog, _ ->
                    notifyMarketingNotificationsListeners(false)
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Opted in means the marketing notifications are not blocked, as reported by
     * NotificationHelper.
     */
    fun hasUserOptedIn(): Boolean {
        return !notificationHelper.areMarketingNotificationsBlocked()
    }

    fun subscribeMarketingNotificationsSettingsListener(listener: MarketingNotificationsSettingsListener) {
        marketingNotificationsListeners.add(listener)
    }

    fun unsubscribeMarketingNotificationsSettingsListener(listener: MarketingNotificationsSettingsListener) {
        marketingNotificationsListeners.remove(listener)
    }

    /**
     * Called from the dialog in openOrUpdateMarketingNotificationSettings: true for the positive
     * button, false for cancel.
     */
    private fun notifyMarketingNotificationsListeners(isPositive: Boolean) {
        marketingNotificationsListeners.forEach {
            if (isPositive) it.onPositiveClicked()
            else it.onNegativeClicked()
        }
    }

    /**
     * The result arrives through optionsObserver, which updates marketingChannelsList and notifies
     * the retrieve listeners.
     */
    fun retrieveMarketingChannelsOptions() {
        ucGetDisplayedMarketingOptions.getDisplayedMarketingOptions(businessId, userDetailsCache.getFirebaseDeviceToken())
    }

    /**
     * Retry repeats the same request, whose outcome again reaches the listeners through
     * optionsObserver.
     */
    fun displayRetrieveMarketingChannelsErrorDialog(activity: Activity) {
        DialogHelper.builderWithAppStyle(activity)
                .title(R.string.dialog_retrieving_options_error_title)
                .content(R.string.dialog_retrieving_options_error_message)
                .positiveText(R.string.retry)
                .onPositive { _, _ ->
                    retrieveMarketingChannelsOptions()
                }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
    }

    fun subscribeRetrieveMarketingChannelsListener(listener: RetrieveMarketingChannelListener) {
        retrieveMarketingChannelsListeners.add(listener)
    }

    fun unsubscribeRetrieveMarketingChannelsListener(listener: RetrieveMarketingChannelListener) {
        retrieveMarketingChannelsListeners.remove(listener)
    }

    private fun notifyRetrieveMarketingChannelsListener(wereChannelsRetrieved: Boolean) {
        retrieveMarketingChannelsListeners.forEach {
            it.onMarketingChannelsRetrieved(wereChannelsRetrieved)
        }
    }

    /**
     * Sends only when the opt-in state differs from the last one sent. Example: the previous state
     * is null and the user is opted in, so ENABLED (2) is registered and the previous state
     * becomes true. A second call with no change sends nothing.
     */
    fun updatePromoOptOut() {

        if (marketingNotificationsPreviousState != hasUserOptedIn()) {
            promoOptOut = if (hasUserOptedIn()) OptOutState.ENABLED.state else OptOutState.BLOCKED.state
            ucUserRegisterFCM.requestAsync(
                    UCUserRegisterFCM.RequestData(userDetailsCache.getFirebaseDeviceToken(), promoOptOut)
            ).subscribe({}, false, null)
            marketingNotificationsPreviousState = hasUserOptedIn()
        }
    }

    fun onMarketingPreferenceUpdated(marketingChannels: JMarketingChannels) {
        marketingPreferencesListener?.onMarketingPreferencesUpdated(marketingChannels)
    }

    fun onAttemptedCheckout() {
        guestCheckoutListener?.onRegisteredEmailDetected()
    }

    /**
     * A blank phone gives the email wording and no SMS button. Otherwise the negative button
     * offers SMS to that phone, and Cancel is always the neutral button.
     */
    fun displayRequestLoginDialog(email: String, phone: String, activity: Activity) {
        otpEmail = email
        //Setting proper dialog message
        val message = if (phone.isBlank()) {
            activity.getString(R.string.dialog_request_login_dialog_message_email, email)
        } else {
            activity.getString(R.string.dialog_request_login_dialog_message_sms, email)
        }

        val dialog = DialogHelper.builderWithAppStyle(activity)
                .title(R.string.dialog_request_login_dialog_title)
                .content(message)
                .positiveText(R.string.dialog_request_login_dialog_positive_action)
                .onPositive { dialog, _ ->
                    wasOtpSentByEmail = true
                    // The progress entry added next is removed by otpEmailObserver on success, or
                    // by displayOneTimePasswordFailedDialog after a failure.
                    ucTriggerOTPEmail.sendOTPEmail(businessId, email)
                    progressStack.add(R.string.progress_sending_otp_email, TAG)
                    dialog.dismiss()
                }

        //Add negative button ONLY if the user has a non-blank phone number
        if (phone.isNotBlank()) {
            // The negative button is attached only here, so a dialog without a phone number has no
            // SMS option.
            dialog.negativeText(activity.getString(R.string.dialog_request_login_dialog_neutral_action, phone))
                    .onNegative { dialog, _ ->
                        guestCheckoutListener?.onStartSMSUserConsent()
                        // Signals SMS user consent to the listener before the send, so the
                        // listener can prepare to receive the text message.
                        sendOTPSMS(email)
                        dialog.dismiss()
                    }
        }

        dialog.neutralText(activity.getString(R.string.cancel))
                .onNeutral { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Compares the last three characters of the picked credential id with those of phonePattern,
     * for example "…123" against "…123", and signals SMS consent on a match. Both strings need at
     * least three characters or substring throws. The SMS is sent whether or not the digits match,
     * and even when data is null.
     */
    fun evaluateDevicePhoneNumber(data: Intent?, email: String, phonePattern: String) {
        if (data != null) {
            // Obtain the credential from the Intent
            val credential = data.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
            if (credential != null) {
                val digitsNumber = 3
                val id = credential.id
                val idSuffix = id.substring(id.length - digitsNumber, id.length)
                val phoneSuffix = phonePattern.substring(phonePattern.length - digitsNumber, phonePattern.length)

                if (idSuffix == phoneSuffix) {
                    guestCheckoutListener?.onStartSMSUserConsent()
                }
            }
        }
        sendOTPSMS(email)
    }

    /**
     * Clears wasOtpSentByEmail before sending, so the observer, the OTP dialog and any resend all
     * treat this as an SMS send.
     */
    private fun sendOTPSMS(email: String) {
        wasOtpSentByEmail = false
        ucTriggerOTPSMS.sendOTPTextMessage(businessId, email)
        progressStack.add(R.string.progress_sending_otp_email, TAG)
    }

    /**
     * Reads the text delivered by the SMS User Consent API under its standard extra key and fills
     * the open OTP dialog. Nothing happens if no dialog has been shown yet.
     */
    fun evaluateMessage(data: Intent?) {
        if (data != null) {
            // Get SMS message contents
            val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            if (message != null) {
                // Matches the first whole word that contains at least one digit. For example,
                // "Your code is AB12C3" yields "AB12C3", because "Your", "code" and "is" have no
                // digit.
                val pattern = Pattern.compile("\\b[a-zA-Z]*[0-9]+[a-zA-Z0-9]*\\b", Pattern.CASE_INSENSITIVE or Pattern.MULTILINE)
                val matcher = pattern.matcher(message)
                if (matcher.find()) {
                    oneTimePasswordDialog?.setPassword(matcher.group(0) ?: "")
                }
            }
        }
    }

    fun displayOneTimePasswordSentDialog(isPasswordInvalid: Boolean = false, email: String, phone: String, supportFragmentManager: FragmentManager) {
        // Kept so evaluateMessage can fill in the code. Setting this manager as listener routes
        // the entered password to onPasswordEntered.
        val dialog = OneTimePasswordDialog.newInstance(isPasswordInvalid, email, phone, wasOtpSentByEmail) as OneTimePasswordDialog
        oneTimePasswordDialog = dialog
        dialog.listener = this
        //Allows the commit even after the Activity's state has been saved
        supportFragmentManager.beginTransaction().add(dialog, null).commitAllowingStateLoss()
    }

    /**
     * Clears the progress entry that was left when the send failed. A retry uses otpEmail and the
     * same channel as the last send.
     */
    fun displayOneTimePasswordFailedDialog(activity: Activity) {
        progressStack.remove(TAG)
        DialogHelper.builderWithAppStyle(activity)
                .title(R.string.dialog_otp_error_title)
                .content(R.string.dialog_otp_error_message)
                .positiveText(R.string.yes)
                .onPositive { dialog, _ ->
                    if (wasOtpSentByEmail) {
                        ucTriggerOTPEmail.sendOTPEmail(businessId, otpEmail)
                    } else {
                        ucTriggerOTPSMS.sendOTPTextMessage(businessId, otpEmail)
                    }
                    progressStack.add(R.string.progress_sending_otp_email, TAG)
                    dialog?.dismiss()
                }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * The raw password is kept for retries, while the login request gets the trimmed upper-case
     * form. The password is persisted only on success, in the same normalized form. The error
     * callback also clears the progress entry so it does not linger.
     */
    override fun onPasswordEntered(email: String, password: String) {
        lastEnteredPassword = password
        val data = UCUserLogin.Request().apply {
            username = email
            otpPassword = password.trim().toUpperCase(Locale.getDefault())
        }
        progressStack.add(R.string.progress_login, TAG)
        ucUserLogin.requestAsync(data).subscribe({ loginResult ->
            progressStack.remove(TAG)
            when {
                loginResult.isSuccess -> {
                    updateOneTimePassword(password)
                    guestCheckoutListener?.onLoginSuccessful()
                }
                loginResult.isPasswordInvalid -> guestCheckoutListener?.onLoginInvalidOTPPassword()
                else -> guestCheckoutListener?.onLoginFailed()
            }
        }, true, {
            progressStack.remove(TAG)
        })
    }

    /**
     * Resubmits the last attempt with otpEmail and the raw lastEnteredPassword, going through the
     * same path as a fresh entry.
     */
    fun displayLoginFailedDialog(activity: Activity) {
        DialogHelper.builderWithAppStyle(activity)
                .title(R.string.dialog_login_failed_title)
                .content(R.string.dialog_login_failed_message)
                .positiveText(R.string.yes)
                .onPositive { dialog, _ ->
                    onPasswordEntered(otpEmail, lastEnteredPassword)
                    dialog.dismiss()
                }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * The list always has five entries, so isNotEmpty is always true. The result is true as soon
     * as any checkbox text is non-blank.
     */
    fun areMarketingChannelsEnabled(): Boolean {
        val marketingOptions = listOf(
                !businessProfile.notificationsCheckboxText.isNullOrBlank(),
                !businessProfile.emailCheckboxText.isNullOrBlank(),
                !businessProfile.smsCheckboxText.isNullOrBlank(),
                !businessProfile.phoneCheckboxText.isNullOrBlank(),
                !businessProfile.directMailCheckboxText.isNullOrBlank()
        )

        // returns true if at least one marketing option has a checkbox text
        return marketingOptions.isNotEmpty() && marketingOptions.any { it }
    }

    /**
     * The last path segment names the action, and the query parameters become its arguments.
     * Parameters without a value are dropped, and a repeated name keeps the first value that
     * getQueryParameter returns. Example: ".../category?id=5" leads to makeRequest("category",
     * {id=5}), and true marks the URI as handled.
     */
    private fun uriHandling(uri: Uri): Boolean {

        Timber.d("Iterable Manager - URI", "URI: $uri")

        return if (uri.lastPathSegment != null) {
            val paths = uri.queryParameterNames
            val params = paths
                    .mapNotNull { name ->
                        uri.getQueryParameter(name)?.let { param ->
                            Pair(name, param)
                        }
                    }.toMap()

            // The deep-link observer in init removes this entry when the result arrives.
            weakActBase.get()?.progressStack?.add(R.string.progress_loading_data, TAG)

            ucIterableDeepLinkAction.makeRequest(uri.lastPathSegment!!, params)
            true
        } else {
            Log.e("Iterable Manager - URI", "Missing Last Path")
            false
        }
    }

    /**
     * Events tracked before initialization are held and replayed in order by processEventsQueue.
     */
    fun trackEvent(event: Event) {
        if (isIterableInitialized) {
            IterableApi.getInstance().track(event.eventName, event.dataFields)
        } else {
            eventsQueue.add(event)
        }
    }

    /**
     * Blocks the calling thread until the JWT request finishes. On failure the previous token is
     * returned, and if no token was ever stored, the lateinit access throws.
     */
    override fun onAuthTokenRequested(): String {
        val result = ucGetIterableJWTToken
                .getIterableJWTTokenSync(businessId, userId)
                .toBlocking()
                .value()
        if (result is UCGetIterableJWTToken.RequestResult.Success) {
            jwtToken = result.jwtToken
        }
        return jwtToken
    }

    /**
     * Both registration callbacks are empty, so neither outcome changes any state here.
     */
    override fun onTokenRegistrationFailed(reason: Throwable?) {

    }

    override fun onTokenRegistrationSuccessful(sdkAuthToken: String?) {

    }
}
