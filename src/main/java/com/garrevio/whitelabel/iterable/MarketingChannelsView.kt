/*
 * A ConstraintLayout that lists marketing consent checkboxes in a RecyclerView. Rows are built
 * from a JOption list, or from the cached membership options, with each label taken from
 * BusinessProfile. The view keeps the email, direct mail, telephone and SMS choices in
 * marketingChannels as the user clicks them. The push notification row mirrors iterableManager's
 * opt-in and is shown only while notifications are not blocked. Injection runs in init,
 * initializeView must be called before the other members, and onStart re-syncs the push row, while
 * the adapter and iterableManager call back through the two listener interfaces.
 */
package com.garrevio.whitelabel.iterable

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.databinding.ViewMarketingChannelsBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.iterable.JMarketingChannels
import com.garrevio.whitelabel.models.iterable.JOption
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import javax.inject.Inject

class MarketingChannelsView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr), MarketingChannelsListener,
    MarketingNotificationsSettingsListener {

    /**
     * Supplies the checkbox label for each channel; a blank label means that channel gets no row.
     */
    @Inject
    lateinit var businessProfile: BusinessProfile

    /**
     * Gives the push opt-in and blocked state and opens notification settings; this view
     * subscribes to it as a settings listener in initializeView.
     */
    @Inject
    lateinit var iterableManager: IterableManager

    /**
     * Gives the options used when initializeView is called without a list.
     */
    @Inject
    lateinit var retailerMembershipCache: RetailerMembershipCache

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    /**
     * Assigned in initializeView; reading either view before then throws.
     */
    private lateinit var headerTextView: TextView
    private lateinit var channelsRecyclerView: RecyclerView

    /**
     * Queried again on every read, so onStart sees the current blocked state.
     */
    private val areNotificationsBlocked: Boolean
        get() = iterableManager.areNotificationsBlocked()

    /**
     * Backs the adapter: this same list instance is submitted and later changed in place when the
     * push row is removed or inserted.
     */
    private val marketingChannelsList = mutableListOf<MarketingChannelInfo>()
    /**
     * Null until initializeView runs, so every adapter?. call before then does nothing.
     */
    private var adapter: MarketingChannelsAdapter? = null

    /**
     * Holds the opt-in choices for the four non-push channels, set in loadMarketingChannels and
     * onChannelClicked; the push channel is never written here.
     */
    val marketingChannels = JMarketingChannels()

    init {
        // Injects in init so the injected fields are set before any other member can use them.
        DI.getAppComponent().inject(this)
    }

    /**
     * Inflates the layout, attaches the adapter with this view as its click listener, fills the
     * rows and subscribes to settings changes; it must run before onStart, setHeaderTextView and
     * the other members that touch the views or the adapter.
     */
    fun initializeView(
        styleConstants: StyleConstants,
        options: List<JOption>? = null
    ) {
        // Passing true attaches the inflated layout as children of this view.
        val binding = ViewMarketingChannelsBinding.inflate(LayoutInflater.from(context), this, true)
        headerTextView = binding.headerTextView
        channelsRecyclerView = binding.channelsRecyclerView

        adapter = MarketingChannelsAdapter(styleConstants, this)
        channelsRecyclerView.layoutManager = LinearLayoutManager(context)
        channelsRecyclerView.adapter = adapter
        // With no options, the rows come from retailerMembershipCache.options.
        if (options == null) {
            adapter?.submitList(loadMarketingChannels())
        } else {
            adapter?.submitList(loadMarketingChannels(options))
        }

        // Subscribe to marketing notification settings changes
        iterableManager.subscribeMarketingNotificationsSettingsListener(this)
    }

    /**
     * Builds the channel list from the given options, or from the cached membership options.
     * Channels without checkbox text are skipped.
     */
    private fun loadMarketingChannels(options: List<JOption>? = null): List<MarketingChannelInfo> {
        // The parameter shadows itself here, so a null argument falls back to the cached options.
        val options = options ?: retailerMembershipCache.options
        options.forEach { option ->
            val channelType = ChannelType.getValueOf(option.type)
            // Each branch records the opt-in first and only then skips the row when its label is
            // blank, so an EMAIL option with optIn true and a blank emailCheckboxText still sets
            // marketingChannels.email to true but adds no row.
            val info = when (channelType) {
                ChannelType.EMAIL -> {
                    marketingChannels.email = option.optIn
                    val emailCheckboxText = businessProfile.emailCheckboxText
                    if (emailCheckboxText.isNullOrBlank()) return@forEach

                    MarketingChannelInfo(
                        option.type,
                        emailCheckboxText,
                        option.optIn
                    )
                }
                ChannelType.DIRECT_MAIL -> {
                    marketingChannels.directMail = option.optIn
                    val directMailCheckboxText = businessProfile.directMailCheckboxText
                    if (directMailCheckboxText.isNullOrBlank()) return@forEach

                    MarketingChannelInfo(
                        option.type,
                        directMailCheckboxText,
                        option.optIn
                    )
                }
                ChannelType.TELEPHONE -> {
                    marketingChannels.telephone = option.optIn
                    val phoneCheckboxText = businessProfile.phoneCheckboxText
                    if (phoneCheckboxText.isNullOrBlank()) return@forEach

                    MarketingChannelInfo(
                        option.type,
                        phoneCheckboxText,
                        option.optIn
                    )
                }
                ChannelType.SMS -> {
                    marketingChannels.sms = option.optIn
                    val smsCheckboxText = businessProfile.smsCheckboxText
                    if (smsCheckboxText.isNullOrBlank()) return@forEach

                    MarketingChannelInfo(
                        option.type,
                        smsCheckboxText,
                        option.optIn
                    )
                }
                // The push row's checked state comes from iterableManager.hasUserOptedIn() rather
                // than option.optIn, and marketingChannels is left unchanged.
                ChannelType.NOTIFICATION -> {
                    val notificationsCheckboxText = businessProfile.notificationsCheckboxText
                    if (notificationsCheckboxText.isNullOrBlank()) return@forEach

                    MarketingChannelInfo(
                        option.type,
                        notificationsCheckboxText,
                        iterableManager.hasUserOptedIn()
                    )
                }
            }

            // The push notification channel is hidden while notifications are blocked
            if (!(channelType == ChannelType.NOTIFICATION && areNotificationsBlocked)) {
                marketingChannelsList.add(info)
            }
        }
        // Returns the field itself, so the adapter holds the same list that
        // checkAndUpdateNotificationChannel later edits.
        return marketingChannelsList
    }

    /**
     * Refreshes the promotions opt-out before re-checking the push row.
     */
    fun onStart() {
        // Update user's promotions opt out
        iterableManager.updatePromoOptOut()
        checkAndUpdateNotificationChannel()
    }

    /**
     * Shows or hides the push notification checkbox depending on whether notifications are blocked,
     * and syncs it with the user's opt in.
     */
    private fun checkAndUpdateNotificationChannel() {
        // Does nothing until initializeView has created the adapter.
        adapter?.also { adapter ->
            if (areNotificationsBlocked) {
                // Removes the row only if the adapter still lists it, so repeated calls while
                // notifications are blocked change nothing.
                if (adapter.isNotificationCheckboxListed()) {
                    // Looks up the notification row wherever it sits in the list.
                    val notificationIndex = marketingChannelsList.indexOfFirst {
                        it.type == ChannelType.NOTIFICATION.type
                    }
                    marketingChannelsList.removeAt(notificationIndex)
                    adapter.submitList(marketingChannelsList)
                    // Uses the index found before the removal, e.g. [EMAIL, SMS, NOTIFICATION]
                    // gives index 2, which is then reported as removed.
                    adapter.notifyItemRemoved(notificationIndex)
                }
            } else {
                // Show push notification checkbox
                if (!adapter.isNotificationCheckboxListed()) {
                    val notificationsCheckboxText = businessProfile.notificationsCheckboxText
                    // With a blank label no row is inserted, but the checkbox update below still
                    // runs.
                    if (!notificationsCheckboxText.isNullOrBlank()) {
                        // The row goes back in at position 0 whatever its first position was, so
                        // after being blocked and unblocked it appears at the top.
                        marketingChannelsList.add(
                            0,
                            MarketingChannelInfo(
                                ChannelType.NOTIFICATION.type,
                                notificationsCheckboxText,
                                iterableManager.hasUserOptedIn()
                            )
                        )

                        adapter.submitList(marketingChannelsList)
                        adapter.notifyItemInserted(0)
                    }
                }

                // Runs whether or not the row was just inserted, so the checkbox follows the
                // current opt-in, for instance after the user returns from settings.
                updateMarketingChannelCheckbox(
                    ChannelType.NOTIFICATION.type,
                    iterableManager.hasUserOptedIn()
                )
            }
        }
    }

    /**
     * Finds the row by its channel type string; this does nothing before initializeView.
     */
    private fun updateMarketingChannelCheckbox(channel: String, isChecked: Boolean) {
        adapter?.updateCheckbox(channel, isChecked)
    }

    /**
     * Sets the checkboxes of the non-push channels from the given options and only changes the
     * checkboxes, leaving marketingChannels as it is; a null list does nothing.
     */
    fun reset(channels: List<JOption>?) {
        channels?.forEach { option ->
            if (option.type != ChannelType.NOTIFICATION.type) {
                updateMarketingChannelCheckbox(option.type, option.optIn)
            }
        }
    }

    /**
     * The parameter shadows the property, so each listed row takes its value from the argument,
     * and rows absent from the list are not touched.
     */
    fun copyStateFrom(marketingChannels: JMarketingChannels) {
        marketingChannelsList.forEach {
            when (ChannelType.getValueOf(it.type)) {
                ChannelType.EMAIL -> updateMarketingChannelCheckbox(ChannelType.EMAIL.type, marketingChannels.email)
                ChannelType.DIRECT_MAIL -> updateMarketingChannelCheckbox(ChannelType.DIRECT_MAIL.type, marketingChannels.directMail)
                ChannelType.TELEPHONE -> updateMarketingChannelCheckbox(ChannelType.TELEPHONE.type, marketingChannels.telephone)
                ChannelType.SMS -> updateMarketingChannelCheckbox(ChannelType.SMS.type, marketingChannels.sms)
                ChannelType.NOTIFICATION -> updateMarketingChannelCheckbox(
                    ChannelType.NOTIFICATION.type,
                    iterableManager.hasUserOptedIn()
                )
            }
        }
    }

    /******
     * MarketingChannelsListener Events
     ******/
    override fun onChannelClicked(channel: MarketingChannelInfo, isChecked: Boolean) {

        // The four non-push channels only record the new value; the push row instead hands off to
        // iterableManager, which needs the view's context to be an Activity or the cast throws.
        when (ChannelType.getValueOf(channel.type)) {
            ChannelType.EMAIL -> marketingChannels.email = isChecked
            ChannelType.DIRECT_MAIL -> marketingChannels.directMail = isChecked
            ChannelType.TELEPHONE -> marketingChannels.telephone = isChecked
            ChannelType.SMS -> marketingChannels.sms = isChecked
            ChannelType.NOTIFICATION -> iterableManager.openOrUpdateMarketingNotificationSettings(
                context as Activity
            )
        }
    }

    /**
     * After the user cancels the notification settings prompt, puts the push checkbox back to
     * iterableManager's actual opt-in.
     */
    override fun onNegativeClicked() {
        adapter?.updateCheckbox(ChannelType.NOTIFICATION.type, iterableManager.hasUserOptedIn())
    }

    /**
     * The push row is re-read on the next onStart through checkAndUpdateNotificationChannel.
     */
    override fun onPositiveClicked() {
        // Do nothing
    }

    /**
     * headerTextView is lateinit, so this must follow initializeView.
     */
    fun setHeaderTextView(header: String) {
        headerTextView.text = header
    }
}
