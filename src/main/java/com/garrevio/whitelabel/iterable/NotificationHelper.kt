/*
 * Turns incoming Firebase push messages into system notifications and in-app reactions, and
 * manages the transactional and marketing notification channels plus the marketing opt-in state.
 * Construction registers both channels on Android 8.0+. processNotification then drops marketing
 * messages that are blocked, posts a notification through showNotification, and queues a
 * deep-link, store-review, driver-location or generic dialog on the ContextStack for the top
 * activity. showNotification rebuilds the shared notificationBuilder field on each call and may
 * finish asynchronously after an image download. Below 8.0 the marketing opt-in is kept in
 * SharedPreferences; from 8.0 on it is read from the marketing channel's importance.
 */
package com.garrevio.whitelabel.iterable

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationManagerCompat
import coil.ImageLoader
import coil.request.ImageRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.messaging.RemoteMessage
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.activities.MainActivity
import com.garrevio.whitelabel.activities.startactivity.StartActivity
import com.garrevio.whitelabel.contextstack.ContextStack
import com.garrevio.whitelabel.contextstack.DialogAction
import com.garrevio.whitelabel.contextstack.ExecutableAction
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.deeplink.DeepLink
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog
import com.garrevio.whitelabel.fragments.storereview.StoreReviewNotification
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder
import com.garrevio.whitelabel.util.Util
import com.garrevio.whitelabel.views.DialogHelper
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/**
 * The contextStack supplies the current top activity and a queue that runs dialogs and actions
 * against it; deliveryLocationCache is asked for the driver-location dialog when a message carries
 * driver updates.
 */
class NotificationHelper @Inject constructor(
        val context: Context,
        val preferences: SharedPreferences,
        val deliveryLocationCache: DeliveryLocationCache,
        val contextStack: ContextStack<ActivityBase>,
        val ucGetDriverLocationForOrder: UCGetDriverLocationForOrder,
        val imageLoader: ImageLoader
) {
    
    /**
     * Bound to the main looper so that the image request in showNotification is built and enqueued
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in init, so every method below can use it once construction has finished.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * A single builder shared by all calls; initializeNotificationBuilder replaces it on each
     * showNotification, so asynchronous work must hold its own reference to it.
     */
    private lateinit var notificationBuilder: Builder
    
    init {
        DI.getAppComponent().inject(this)
        
        notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        
        // Notification channels exist only from API 26; older versions get their priority per
        // notification in initializeNotificationBuilder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val transactionalConfiguration = NotificationChannelConfiguration(
                    id = TRANSACTIONAL_CHANNEL_ID,
                    name = context.getString(R.string.transactional_channel_name),
                    description = context.getString(R.string.transactional_channel_descriptions),
                    importance = NotificationManager.IMPORTANCE_DEFAULT
            )
            // The marketing channel starts at IMPORTANCE_NONE, so on 8.0+ marketing messages count
            // as blocked until the user raises this channel's importance in system settings.
            val marketingConfiguration = NotificationChannelConfiguration(
                    id = MARKETING_CHANNEL_ID,
                    name = context.getString(R.string.marketing_channel_name),
                    description = context.getString(R.string.marketing_channel_description),
                    importance = NotificationManager.IMPORTANCE_NONE
            )
            
            // Each ID picks its matching configuration, so exactly two channels are registered.
            listOf(
                    TRANSACTIONAL_CHANNEL_ID,
                    MARKETING_CHANNEL_ID
            ).forEach { channelId ->
                val notificationChannel = if (channelId == TRANSACTIONAL_CHANNEL_ID) {
                    NotificationChannel(
                            transactionalConfiguration.id,
                            transactionalConfiguration.name,
                            transactionalConfiguration.importance
                    ).apply {
                        description = transactionalConfiguration.description
                    }
                } else {
                    NotificationChannel(
                            marketingConfiguration.id,
                            marketingConfiguration.name,
                            marketingConfiguration.importance
                    ).apply {
                        description = marketingConfiguration.description
                    }
                }
                
                // Registering a channel that already exists keeps the importance the user chose,
                // so running this on every construction does not undo the user's settings.
                notificationManager!!.createNotificationChannel(notificationChannel)
            }
        }
    }
    
    /**
     * Handles one push message: filters blocked marketing, then either only requests the
     * driver-location dialog or posts a system notification and queues one in-app follow-up.
     */
    fun processNotification(
            remoteMessage: RemoteMessage,
            notificationType: NotificationType
    ) {
        // A blocked marketing message produces no system notification and no dialog at all.
        if (notificationType.isMarketing && areMarketingNotificationsBlocked()) return
        
        val data = remoteMessage.data
        val message = data[KEY_TEXT]
        val linkUrl = data[KEY_LINK]
        val telephone = data[KEY_TELEPHONE]
        // Despite the name, this holds the image URL string itself, or null when the key is
        // absent.
        val hasImageUrl = data[KEY_IMAGE_URL]
        val hasThumbImageUrl = data[KEY_THUMB_IMAGE_URL]
        
        // Only the exact value "1" counts, so "true", "0" or an empty value leave the flag false.
        val hasDriverLocationUpdate =
                data.containsKey(KEY_DRIVER_LOCATION_UPDATE) && "1" == data[KEY_DRIVER_LOCATION_UPDATE]
        
        val hasDriverOrderStatusUpdate =
                data.containsKey(KEY_DRIVER_ORDER_STATUS_UPDATE) && "1" == data[KEY_DRIVER_ORDER_STATUS_UPDATE]
        
        // Only the key's presence matters here; its value is parsed later, when the user taps the
        // order button.
        val hasOrderIdUpdate = data.containsKey(KEY_ORDER_ID_UPDATE)
        
        // A non-null top context means an activity is registered on the context stack to receive
        // the dialog.
        val hasTopContext = contextStack.getTopContext() != null
        
        val storeReviewNotification = StoreReviewNotification.createInstance(data)
        val deepLink = DeepLink.createInstance(data)
        
        // With an activity available, a driver-location message only refreshes the in-app dialog
        // and posts no system notification.
        if (hasDriverLocationUpdate && hasTopContext) {
            deliveryLocationCache.requestUpdatedDriverLocationDialog(
                    ucGetDriverLocationForOrder
            )
        } else {
            // In every other case the system notification is posted first, then exactly one in-app
            // follow-up is chosen below.
            showNotification(
                    message = message,
                    imageUrl = hasImageUrl,
                    thumbImageUrl = hasThumbImageUrl,
                    fromDeepLinkNotification = deepLink != null,
                    isMarketing = notificationType.isMarketing
            )
            
            // A driver-location message with no top context, or a driver status update, both
            // request the same location dialog.
            if (hasDriverLocationUpdate) {
                deliveryLocationCache.requestUpdatedDriverLocationDialog(
                        ucGetDriverLocationForOrder
                )
            } else if (hasDriverOrderStatusUpdate) {
                deliveryLocationCache.requestUpdatedDriverLocationDialog(
                        ucGetDriverLocationForOrder
                )
            } else {
                // The follow-ups are tried in a fixed order: deep link first, then store review,
                // then the generic dialog.
                if (deepLink != null) {
                    // The queued action receives the top activity, possibly null, and reacts only
                    // when that activity implements the deep-link listener.
                    contextStack.queue().submit { activityBase: ActivityBase? ->
                        if (activityBase is DeepLinkDialog.DialogRequestedListener) {
                            (activityBase as DeepLinkDialog.DialogRequestedListener)
                                .onDeepLinkDialogRequested(deepLink!!)
                        }
                    }
                } else if (storeReviewNotification != null) {
                    contextStack.queue().submit { activityBase: ActivityBase? ->
                        if (activityBase is StoreReviewDialog.DialogRequestedListener) {
                            (activityBase as StoreReviewDialog.DialogRequestedListener)
                                .onStoreReviewDialogRequested(storeReviewNotification)
                        }
                    }
                } else {
                    // Shown through submitDialog, so it waits its turn in the context stack's
                    // dialog queue.
                    contextStack.submitDialog(object : DialogAction() {
                        override fun getDialog(
                                activityBase: ActivityBase,
                                executableAction: ExecutableAction
                        ): Dialog? {
                            // The title is always set; the message body is added only when the
                            // data carries text.
                            val builder = DialogHelper.builderWithAppStyle(activityBase)
                                    .title(R.string.notification_title)
                            
                            if (message != null) {
                                
                                builder.content(message)
                            }
                            
                            // Buttons are chosen in this order: order update, then link plus
                            // dialable phone, then link alone, then dialable phone alone,
                            // otherwise a plain OK.
                            if (hasOrderIdUpdate) {
                                builder.positiveText(R.string.order_view)
                                        .onPositive { dialog: MaterialDialog, _ ->
                                            val orderId = data[KEY_ORDER_ID_UPDATE]?.toInt()
                                            val orderToken = data[KEY_ORDER_TOKEN_UPDATE]
                                            
                                            if (orderId != null && orderToken != null) {
                                                PastOrderDialog.requestDialog(
                                                        activityBase,
                                                        orderId,
                                                        orderToken
                                                )
                                            }
                                            dialog.dismiss()
                                        }
                                        .negativeText(R.string.order_close)
                                        .onNegative { dialog: MaterialDialog, _ ->
                                            dialog.dismiss()
                                        }
                            } else if (isSet(linkUrl) && isSet(telephone)
                                    && Util.canDialNumber(
                                            context,
                                            telephone
                                    )
                            ) {
                                builder.positiveText(R.string.visit)
                                        .onPositive { dialog: MaterialDialog, _ ->
                                            visitWebLink(
                                                    linkUrl,
                                                    contextStack.getTopContext() as Activity
                                            )
                                            dialog.dismiss()
                                        }
                                        .negativeText(R.string.call)
                                        .onNegative { dialog: MaterialDialog, _ ->
                                            Util.dialNumber(
                                                    contextStack.getTopContext(),
                                                    telephone
                                            )
                                            dialog.dismiss()
                                        }
                            } else if (isSet(linkUrl)) {
                                builder.positiveText(R.string.visit)
                                        .onPositive { dialog: MaterialDialog, _ ->
                                            visitWebLink(
                                                    linkUrl,
                                                    contextStack.getTopContext() as Activity
                                            )
                                            dialog.dismiss()
                                        }
                            } else if (isSet(telephone) && Util.canDialNumber(
                                            context,
                                            telephone
                                    )
                            ) {
                                builder.positiveText(R.string.call)
                                        .onPositive { dialog: MaterialDialog, _ ->
                                            Util.dialNumber(
                                                    contextStack.getTopContext(),
                                                    telephone
                                            )
                                            dialog.dismiss()
                                        }
                            } else {
                                builder.positiveText(R.string.ok)
                                        .onPositive { dialog: MaterialDialog, _ ->
                                            dialog.dismiss()
                                        }
                            }
                            // Every button handler dismisses the dialog, so this listener finishes
                            // the queued action on any exit, which lets the next queued dialog
                            // run.
                            builder.dismissListener { _: DialogInterface? -> executableAction.finish() }
                            return builder.show()
                        }
                    })
                }
            }
        }
    }
    
    /**
     * Chooses the activity to open on tap, builds the notification, and posts it either at once or
     * after the big image loads; errors are logged, never rethrown.
     */
    private fun showNotification(
            message: String?,
            imageUrl: String?,
            thumbImageUrl: String?,
            fromDeepLinkNotification: Boolean,
            isMarketing: Boolean
    ) {
        try {
            val resultIntent: Intent
            // The tap reopens MainActivity or DriverActivity when a task has it as its root,
            // checked in that order; otherwise the app starts from StartActivity.
            if (isActivityRunning(MainActivity::class.java)) {
                resultIntent = Intent(context, MainActivity::class.java)
            } else if (isActivityRunning(DriverActivity::class.java)) {
                resultIntent = Intent(context, DriverActivity::class.java)
            } else {
                resultIntent = Intent(context, StartActivity::class.java)
            }
            
            resultIntent.putExtra("fromDeepLinkNotification", fromDeepLinkNotification)
            
            // From Android 12 every PendingIntent must declare its mutability; FLAG_ONE_SHOT lets
            // the intent be sent only once.
            val pendingIntentFlags: Int =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                    } else {
                        PendingIntent.FLAG_ONE_SHOT
                    }
            
            // Every notification uses its own request code and the same target activity class.
            val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    UUID.randomUUID().hashCode(),
                    resultIntent,
                    pendingIntentFlags
            )
            
            // Must run before the builder is touched below, since it replaces the shared builder
            // with a fresh one for this message.
            initializeNotificationBuilder(isMarketing)
            
            notificationBuilder!!.setContentTitle(context.getString(R.string.app_name))
                    .setContentText(message)
                    .setContentIntent(resultPendingIntent)
            
            // A random ID per message, so each notification is posted beside the earlier ones
            // instead of replacing them.
            val uuid = UUID.randomUUID()
            val uniqueId = uuid.hashCode()
            
            // Without a big image, the text expands with BigTextStyle and the notification is
            // posted right away on the calling thread.
            if (imageUrl.isNullOrEmpty()) {
                notificationBuilder!!.setStyle(
                        BigTextStyle()
                                .bigText(message)
                )
                
                if (!thumbImageUrl.isNullOrEmpty()) {
                    // getBitmapFromURL blocks on the download; if it fails it returns null and no
                    // large icon is shown.
                    notificationBuilder!!.setLargeIcon(getBitmapFromURL(thumbImageUrl))
                }
                
                val notification = notificationBuilder!!.build()
                notificationManager!!.notify(uniqueId, notification)
            } else {
                // The expanded view is a custom layout; its image is filled in only after a
                // successful load.
                val remoteViews =
                        RemoteViews(context.packageName, R.layout.image_notification)
                remoteViews.setTextViewText(
                        R.id.tvImageNotificationContent,
                        message
                )
                notificationBuilder!!.setCustomBigContentView(remoteViews)
                // The async callbacks use this local reference so that a later showNotification
                // call, which replaces the field, cannot change this notification.
                val builder = notificationBuilder
                
                // The image request is started from the main thread
                handler.post {
                    val resources = context.resources
                    val displayMetrics = resources.displayMetrics
                    // The screen width is used for both sides, so a 1080-pixel-wide display asks
                    // for a 1080×1080 image.
                    val imageWidth = displayMetrics.widthPixels
                    
                    val request = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .size(imageWidth, imageWidth)
                            .target(
                                    onError = {
                                        if (it != null) {
                                            Exception("Failed to load notification image").printStackTrace()
                                        }
                                        
                                        builder.setStyle(
                                                BigTextStyle()
                                                        .bigText(message)
                                        )
                                        
                                        Thread {
                                            if (!thumbImageUrl.isNullOrEmpty()) {
                                                builder.setLargeIcon(
                                                        getBitmapFromURL(thumbImageUrl)
                                                )
                                            }
                                            
                                            val notification = builder.build()
                                            notificationManager!!.notify(uniqueId, notification)
                                        }.start()
                                    },
                                    onSuccess = {
                                        val bitmap = (it as BitmapDrawable).bitmap
                                        remoteViews.setImageViewBitmap(
                                                R.id.ivImageNotificationImage,
                                                bitmap
                                        )
                                        
                                        Thread {
                                            if (!thumbImageUrl.isNullOrEmpty()) {
                                                builder.setLargeIcon(
                                                        getBitmapFromURL(thumbImageUrl)
                                                )
                                            }
                                            
                                            val notification = builder.build()
                                            notificationManager!!.notify(uniqueId, notification)
                                        }.start()
                                    }
                            )
                            .build()
                    
                    imageLoader.enqueue(request)
                }
            }
        } catch (e: Exception) {
            Timber.e(
                    e,
                    "showNotification: Exception at attempting to display notification"
            )
        }
    }
    
    /**
     * True for any non-null, non-empty string; a string of only spaces still counts as set.
     */
    fun isSet(text: String?): Boolean {
        return !text.isNullOrEmpty()
    }
    
    /**
     * Opens the link with ACTION_VIEW from the given activity; callers pass a link only after
     * isSet has confirmed it is non-empty.
     */
    private fun visitWebLink(webLink: String?, activity: Activity) {
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(webLink)
        )
        activity.startActivity(intent)
    }
    
    /**
     * Downloads and decodes an image on the calling thread. It returns null on any IOException, a
     * malformed URL included, and also when the bytes cannot be decoded; the connection is closed
     * in every case.
     */
    private fun getBitmapFromURL(linkUrl: String?): Bitmap? {
        try {
            val url = URL(linkUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                
                val inputStream = connection.inputStream
                return inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            return null
        }
    }
    
    /**
     * Matches the class's canonical name, ignoring case, against each task's root activity, so it
     * is true only when the activity started a task, not when it sits above another activity.
     */
    private fun isActivityRunning(activityClass: Class<*>): Boolean {
        val activityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE
        ) as ActivityManager
        for (task in activityManager.getRunningTasks(Int.MAX_VALUE)) {
            if (activityClass.canonicalName.equals(
                            task.baseActivity!!.className,
                            ignoreCase = true
                    )
            ) {
                return true
            }
        }
        return false
    }
    
    /**
     * Replaces the shared builder with one tied to the right channel and applies the settings
     * common to all notifications.
     */
    private fun initializeNotificationBuilder(isMarketing: Boolean) {
        val notificationColor = StyleConstants.getNotificationColor(context)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        
        // On 8.0+ the channel decides importance and sound, so the marketing choice here is only
        // which channel ID to use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = if (isMarketing) {
                Builder(
                        context,
                        MARKETING_CHANNEL_ID
                )
            } else {
                Builder(
                        context,
                        TRANSACTIONAL_CHANNEL_ID
                )
            }
        } else {
            // Pre-8.0 builders ignore the channel ID, so the transactional ID serves for both
            // kinds.
            notificationBuilder = Builder(
                    context,
                    TRANSACTIONAL_CHANNEL_ID
            )
            
            // Anything below 8.0 keeps using the priority setting, but we need reduce/override this setting
            // for marketing notification
            if (isMarketing) {
                notificationBuilder!!.priority = Notification.PRIORITY_LOW
            } else {
                notificationBuilder!!.priority = Notification.PRIORITY_DEFAULT
            }
        }
        
        // Auto-cancel removes the notification once tapped; private visibility hides its content
        // on a secure lock screen.
        notificationBuilder!!.setSmallIcon(R.drawable.ic_notification)
                .setColor(notificationColor)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
    }
    
    /**
     * Both branches ask whether notifications are disabled for the whole app; the compat manager
     * handles versions before 8.0.
     */
    fun areNotificationBlocked(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !notificationManager!!.areNotificationsEnabled()
        } else {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            !notificationManagerCompat.areNotificationsEnabled()
        }
    }
    
    fun isNotificationChannelBlocked(channelId: String): Boolean {
        // We need to check if the notifications have been blocked/disabled at app level
        // as this is the OR, since a channel will still appear to be enabled but in
        // actual fact the notifications will not be displayed.
        
        if (notificationManager!!.areNotificationsEnabled()) {
            // A channel that was never registered returns null and counts as not blocked; only
            // IMPORTANCE_NONE counts as blocked.
            val notificationChannel = notificationManager!!.getNotificationChannel(channelId)
            return if (notificationChannel == null) {
                false
            } else {
                val importance = notificationChannel.importance
                importance == NotificationManager.IMPORTANCE_NONE
            }
        }
        return true
    }
    
    /**
     * Returns true when marketing notifications must not be shown; processNotification checks this
     * before anything else.
     */
    fun areMarketingNotificationsBlocked(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // We need to check if the notifications have been blocked/disabled at app level
            // as this is the OR, since a channel will still appear to be enabled but in
            // actual fact the notifications will not be displayed.
            isNotificationChannelBlocked(MARKETING_CHANNEL_ID)
        } else {
            // Legacy behaviour on older versions of Android
            !getMarketingNotificationsPreference()
        }
    }
    
    /**
     * Opens the app's notification settings, or the app details screen before 8.0, where per-app
     * notification settings were not directly addressable.
     */
    fun openNotificationSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            with(intent) {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
        } else {
            val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            // The package: URI tells the details screen which app to show.
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        }
    }
    
    /**
     * Opens the settings for one channel, an action that exists only from API 26, so callers need
     * 8.0+.
     */
    fun openNotificationChannelSettings(channelId: String, context: Context) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        with(intent) {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        }
        context.startActivity(intent)
    }
    
    /**
     * Turns marketing off either by lowering the channel's importance on 8.0+ or through the
     * opt-in preference on older versions.
     */
    fun disableMarketingNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager!!
                    .getNotificationChannel(MARKETING_CHANNEL_ID)
                    ?.let {
                        // An app may only lower an existing channel's importance, and the system
                        // applies it only if the user has not changed that channel's settings.
                        it.importance = NotificationManager.IMPORTANCE_NONE
                        notificationManager.createNotificationChannel(it)
                    }
        } else {
            updateMarketingNotificationsState(false)
        }
    }
    
    /**
     * Defaults to false, so a device with no saved choice is treated as opted out.
     */
    private fun getMarketingNotificationsPreference() =
            preferences.getBoolean(MARKETING_NOTIFICATIONS_STATE_KEY, false)
    
    /**
     * apply() writes in the background; a read on the same instance right afterwards already sees
     * the new value.
     */
    fun updateMarketingNotificationsState(isOptIn: Boolean) {
        with(preferences.edit()) {
            putBoolean(MARKETING_NOTIFICATIONS_STATE_KEY, isOptIn)
            apply()
        }
    }
    
    companion object {
        
        /**
         * Public so that callers can pass them to isNotificationChannelBlocked and
         * openNotificationChannelSettings.
         */
        const val TRANSACTIONAL_CHANNEL_ID = "transactional_channel"
        const val MARKETING_CHANNEL_ID = "marketing_channel"
        
        /**
         * Keys read from the RemoteMessage data map.
         */
        private const val KEY_TEXT = "text"
        private const val KEY_LINK = "link"
        private const val KEY_TELEPHONE = "telephone"
        private const val KEY_IMAGE_URL = "imageURL"
        private const val KEY_THUMB_IMAGE_URL = "thumbImageURL"
        
        /**
         * Both must be present for the order button to open a past-order dialog.
         */
        private const val KEY_ORDER_ID_UPDATE = "orderIdUpdate"
        private const val KEY_ORDER_TOKEN_UPDATE = "orderTokenUpdate"
        
        /**
         * These flags count only when their value is the exact string "1".
         */
        private const val KEY_DRIVER_LOCATION_UPDATE = "driverLocation"
        private const val KEY_DRIVER_ORDER_STATUS_UPDATE = "driverUpdate"
        
        /**
         * Used only before Android 8.0, where it holds the marketing opt-in state.
         */
        private const val MARKETING_NOTIFICATIONS_STATE_KEY = "marketing_notifications_state"
    }
    
    
    /**
     * The values that init passes to each NotificationChannel constructor.
     */
    data class NotificationChannelConfiguration(
            val id: String,
            val name: String,
            val description: String,
            val importance: Int
    )
    
    /**
     * Describes the incoming message; processNotification uses isMarketing for the blocking check
     * and for the choice of channel or priority.
     */
    data class NotificationType(
            val isFromIterable: Boolean,
            val isMarketing: Boolean
    )
}
