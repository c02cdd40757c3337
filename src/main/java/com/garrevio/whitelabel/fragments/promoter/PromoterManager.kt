package com.garrevio.whitelabel.fragments.promoter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.fragment.app.FragmentManager

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.views.DialogHelper

import timber.log.Timber

/**
 * Deal with the promoter program.
 *
 * Deals with the getting, setting and clearing of promoter UUIDs stored in shared preferences:
 *
 *  - A promoter deeplink carries the query parameter 'id=promoter_uuid', which is stored in shared preferences.
 *
 *  - When the deeplink is processed and no user is logged in, the promoter registration dialog is shown;
 *    a logged in user gets an error message instead.
 *
 *  - Once the promoter registration result is known, the reward or an error is shown and the stored uuid is cleared.
 *
 */
class PromoterManager(
        private val application: Application,
        private val sharedPreferences: SharedPreferences,
        private val analytics: Analytics,
        private val userDetailsCache: UserDetailsCache
        ) {

    var promoterRegistrationDialog: PromoterRegistrationDialog? = null

    /**
     * Set only by processPromoterDeeplink; showMessageDialog or onPromoterUserRegistered before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var promoterDialogContext : Context

    private fun updatePreference(value: String?) {
        sharedPreferences.edit().putString(PROMOTER_UUID_KEY, value).apply()
    }

    val promoterId : String?
    get() = sharedPreferences.getString(PROMOTER_UUID_KEY,null)

    /**
     * Putting null removes the key, so promoterId then reads null.
     */
    private fun clearPreference() {
        sharedPreferences.edit().putString(PROMOTER_UUID_KEY, null).apply()
    }

    fun onPromoterDeeplinkReceived(intent: Intent) {
        // intent.data must be non-null; a link with no "id" parameter leaves any stored uuid
        // unchanged.
        intent.data!!.getQueryParameter(PROMOTER_QUERY_PARAMETER)?.let {
            updatePreference(it)
        }
    }

    fun processPromoterDeeplink(context: Context, supportFragmentManager: FragmentManager) {
        promoterDialogContext = context

        // With no stored uuid this does nothing, so repeated calls are harmless once the uuid is
        // cleared.
        if (promoterId != null) {
            if (!userDetailsCache.isLoggedIn()) {
                // If shared preferences are set, show the promoter registration dialog to the user
                // Enrol new customer with existing promoter promotion
                try {
                    val dialogFragment = PromoterRegistrationDialog()
                    dialogFragment.show(supportFragmentManager, "PromoterRegistrationDialog")
                } catch (ex: IllegalStateException) {
                    Timber.e("processPromoterDeeplink: No  dialog should be shown: ${ex.localizedMessage}")
                }
                // Logged even when the dialog failed to show.
                analytics.logAppsFlyerPromoterLinkFollowed(promoterId)
            } else {
                // we have a logged in user existing on the device, here we should display a message explaining that the existing user cant be used
                showMessageDialog(R.string.promoter_existing_user_error_title,
                        R.string.promoter_existing_user_error_message)

                // remove the promoter url settings
                clearPreference()
            }
        }
    }

    /**
     * On successfully getting the promoter promotion details back, display a dialog with details of the credit added,
     * or an error message. Also after a registration via login send an analytics event (appsflyers)
     * and finally clear the sharedpreferences
     */
    fun onPromoterUserRegistered(verifiedPromoterUuid: String?,
                                 givenPromoterReward: Double?,
                                 creditApplicationError: String?,
                                 memberRegisteredViaLogin: Boolean?) {

        if (verifiedPromoterUuid != null) {
            // validated promoter
            if (givenPromoterReward != null) {
                // Uses the default locale, so 5.0 becomes "5.00" or "5,00".
                val rewardString: String = "%.2f".format(givenPromoterReward)
                val unexpectedErrorTitle = R.string.promoter_unexpected_error_title

                // Display reward information in a dialog or display an unexpected error
                val (title, content) = if (givenPromoterReward > 0) {
                    val message = application.getString(R.string.promoter_registered_user_success_message, rewardString)
                    R.string.promoter_registered_user_success_tile to message
                } else {
                    unexpectedErrorTitle to R.string.promoter_unexpected_error_body
                }

                showMessageDialog(title, content)
            }
            // A null flag is treated as false.
            memberRegisteredViaLogin?.let {
                if (it) {
                    analytics.logAppsFlyerCompleteRegistrationEvent(verifiedPromoterUuid)
                }
            }
        } else {
            creditApplicationError?.let {
                val (title, content) =
                        if (creditApplicationError.contains(PROMOTER_EXISTING_USER_ERROR)) {
                            R.string.promoter_existing_user_error_title to R.string.promoter_existing_user_error_message
                        } else {
                            R.string.promoter_unexpected_error_title to R.string.promoter_reward_error_body
                        }

                showMessageDialog(title, content)
            }
        }

        // dismiss the popup
        promoterRegistrationDialog?.dismiss()

        // Finally clear shared preferences
        clearPreference()
    }

    /**
     * message must be a String or a string resource Int; any other type throws ClassCastException.
     */
    fun showMessageDialog(title: Int, message: Any) {
        val dialog = DialogHelper.builderWithAppStyle(promoterDialogContext)
                .title(title)
                .apply {
                    if (message is String) {
                        content(message)
                    } else {
                        content(message as Int)
                    }
                }
                .positiveText(R.string.ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
        dialog.show()
    }

    companion object {
        const val PROMOTER_EXISTING_USER_ERROR = "existing Snappy Shopper customer"
        const val PROMOTER_UUID_KEY = "promoter_uuid"
        const val PROMOTER_QUERY_PARAMETER = "id"
        const val PROMOTER_REGISTRATION_PATH = "promoter_registration"
    }
}
