/*
 * Holds the state of one tracked delivery (driver name, delivery, store and driver coordinates,
 * movement path, status and realtime-channel settings) and emits ON_DRIVER_ORDER_INFO_UPDATED to
 * subscribers whenever setFromJson or setFromPusherEvent rewrites it. requestDelayedLocationDialog
 * waits three seconds, retrying until the runtime API URL is set, and then calls
 * requestUpdatedDriverLocationDialog. That method fetches the order for
 * currentlyTrackedBusinessOrderId and, when the request reports true, lets onDriverOrderUpdated
 * pick a dialog by status. A finished or failed delivery shows a dialog and then clears all state,
 * including the tracked order id.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import android.app.Dialog;
import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.contextstack.ExecutableAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Backed by a PublishSubject, so subscribers get only events emitted after they subscribe. The
 * serialized wrapper lets onNext be called from more than one thread.
 */
public class DeliveryLocationCache extends SerializedSubject<Integer, Integer> {

  /**
   * The only value ever emitted; it carries no data, so subscribers re-read the getters when it
   * arrives.
   */
  public static final int ON_DRIVER_ORDER_INFO_UPDATED = 0;

  @Inject
  ContextStack<ActivityBase> contextStack;
  @Inject
  WhitelabelApp app;
  @Inject
  BusinessProfile businessProfile;
  @Inject
  Constants constants;


  /**
   * A Handler built with no argument binds to the constructing thread's Looper, so the constructor
   * must run on a Looper thread. Every delayed request shares this handler.
   */
  private Handler mHandler = new Handler();

  public DeliveryLocationCache() {
    super(PublishSubject.create());

    // Injection runs in the constructor, so the injected fields are set before any other method
    // can use them.
    DI.getAppComponent().inject(this);
  }

  public Observable<Integer> obsOnMain() {
    // Moves emissions to the Android main thread so subscribers can touch views.
    return observeOn(AndroidSchedulers.mainThread());
  }

  //region State
  private int currentlyTrackedBusinessOrderId;
  /**
   * The order id reported by the server result, kept apart from currentlyTrackedBusinessOrderId,
   * which is set by callers; both are 0 after clear().
   */
  private int orderId;
  private String pusherClusterServer;
  private String pusherAppKey;

  /**
   * Volatile makes a new reference written on one thread visible to readers on others without
   * locking.
   */
  private volatile String driverFirstName;
  private volatile LatLng deliveryLatLng;
  private volatile LatLng storeLatLng;
  private volatile LatLng driverLatLng;
  private volatile List<LatLng> driverLocationMovementLatLngList;
  private String storeContactPhoneNumber;
  private DeliveryStatus deliveryStatus;
  //endregion

  private boolean showDriverLocationDialogPending;

  /**
   * Replaces the whole snapshot and emits once; a null result is ignored and nothing is emitted.
   * The store phone number and tracked order id are left untouched.
   */
  public void setFromJson(UCGetDriverLocationForOrder.Result driverLocationForOrderResult) {
    if (driverLocationForOrderResult != null) {
      driverFirstName = driverLocationForOrderResult.driverFirstName;
      pusherClusterServer = driverLocationForOrderResult.pusherClusterServer;
      pusherAppKey = driverLocationForOrderResult.pusherAppKey;
      orderId = driverLocationForOrderResult.orderId;
      deliveryStatus = DeliveryStatus.parse(driverLocationForOrderResult.deliveryStatus);

      // A coordinate is kept only when both latitude and longitude are present; a half-filled pair
      // becomes null rather than keeping the old value.
      if (driverLocationForOrderResult.deliveryLat != null && driverLocationForOrderResult.deliveryLng != null) {
        deliveryLatLng = new LatLng(driverLocationForOrderResult.deliveryLat, driverLocationForOrderResult.deliveryLng);
      } else {
        deliveryLatLng = null;
      }
      if (driverLocationForOrderResult.storeLat != null && driverLocationForOrderResult.storeLng != null) {
        storeLatLng = new LatLng(driverLocationForOrderResult.storeLat, driverLocationForOrderResult.storeLng);
      } else {
        storeLatLng = null;
      }
      if (driverLocationForOrderResult.driverLat != null && driverLocationForOrderResult.driverLng != null) {
        driverLatLng = new LatLng(driverLocationForOrderResult.driverLat, driverLocationForOrderResult.driverLng);
      } else {
        driverLatLng = null;
      }

      // Any path collected from earlier realtime events is dropped, because this snapshot is a
      // fresh baseline.
      driverLocationMovementLatLngList = null;

      onNext(ON_DRIVER_ORDER_INFO_UPDATED);
    }
  }

  /**
   * Applies an incremental update. Status and driver position change only when the event carries
   * them, but the movement list is always replaced or cleared. For example, an event with a
   * lat/lng and no movement data moves driverLatLng and sets the list to null.
   */
  public void setFromPusherEvent(PusherEvent pusherEvent) {
    if (pusherEvent != null) {

      if (pusherEvent.orderDeliveryStatus != null) {
        // A non-numeric status string throws NumberFormatException, which is swallowed, so the
        // previous status stays in place.
        try {
          deliveryStatus = DeliveryStatus.parse(Integer.parseInt(pusherEvent.orderDeliveryStatus));
        } catch (Exception e) {
          //ignore
        }
      }

      if (pusherEvent.driverLat != null && pusherEvent.driverLng != null) {
        driverLatLng = new LatLng(pusherEvent.driverLat, pusherEvent.driverLng);
      }
      if (pusherEvent.driverLocationMovementData != null && pusherEvent.driverLocationMovementData.length > 0) {
        driverLocationMovementLatLngList = new ArrayList<>();
        for (LocationMovementData locationMovementData : pusherEvent.driverLocationMovementData) {
          driverLocationMovementLatLngList.add(new LatLng(locationMovementData.driverLat, locationMovementData.driverLng));
        }
      } else {
        driverLocationMovementLatLngList = null;
      }

      onNext(ON_DRIVER_ORDER_INFO_UPDATED);
    }
  }

  public void requestUpdatedDriverLocationDialog(UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    // Set before the request so that onDriverOrderUpdated may show the en-route dialog once the
    // response arrives.
    showDriverLocationDialogPending = true;
    // Uses currentlyTrackedBusinessOrderId, which is 0 after clear() until a caller sets it again.
    ucGetDriverLocationForOrder.requestAsync(UCGetDriverLocationForOrder.createRequestForStart(currentlyTrackedBusinessOrderId))
      .subscribe(b -> {
        if (b) {
          onDriverOrderUpdated();
        }
      }, true, () -> {
      });
  }

  /**
   * Only en-route, finished and failed statuses act; for any other status the pending flag stays
   * set.
   */
  private void onDriverOrderUpdated() {
    if (deliveryStatus != null) {
      if (deliveryStatus == DeliveryStatus.EN_ROUTE && showDriverLocationDialogPending) {
        // The flag is cleared only when the dialog is actually requested, so if the top activity
        // is a DriverActivity it remains pending.
        contextStack.queue().submit(activityBase -> {
          if (!(activityBase instanceof DriverActivity)) { // only when we're not already here
            showDriverLocationDialogPending = false;
            DriverLocationDialog.requestDialog(activityBase, DeliveryLocationCache.this);
          }
        });
      } else if (deliveryStatus == DeliveryStatus.DELIVERY_FINISHED) {

        // Any open location dialog is closed before the result dialog is queued.
        DriverLocationDialog.closeDialog();

        contextStack.submitDialog(DialogAction.getInstance(R.string.driver_order_delivered_dialog_header, R.string.driver_order_delivered_dialog_content));

        // Resets all state after the dialog is submitted, so later requests use order id 0 until a
        // new one is set.
        clear();
      } else if (deliveryStatus == DeliveryStatus.DELIVERY_FAILED) {

        // Copied into a local because clear() below nulls the field before the user can press the
        // call button.
        final String finalStoreContactPhoneNumber = storeContactPhoneNumber;

        DriverLocationDialog.closeDialog();

        contextStack.submitDialog(new DialogAction() {
          @Override
          public Dialog getDialog(ActivityBase topActivity, ExecutableAction executableAction) {
            return DialogHelper.showInfoDialogWithTwoButtons(topActivity
              , topActivity.getString(R.string.driver_order_not_delivered_dialog_header)
              , topActivity.getString(R.string.driver_order_not_delivered_dialog_content,
                topActivity.getString(businessProfile.getStoreNamePerNameModel(false)))
              , topActivity.getString(R.string.driver_order_not_delivered_dialog_call)
              , topActivity.getString(R.string.driver_order_not_delivered_dialog_close)
              , new MaterialDialog.ButtonCallback() {

                @Override
                public void onPositive(MaterialDialog dialog) {
                  super.onPositive(dialog);
                  Util.dialNumber(app, finalStoreContactPhoneNumber);
                }

              });
          }
        });

        clear();
      }
    }
  }

  /**
   * Does nothing while a dialog is pending. Because the flag is set only when the delayed task
   * runs, two calls within three seconds both schedule a task. Each retry waits another 3000 ms.
   */
  public void requestDelayedLocationDialog(UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    if (!showDriverLocationDialogPending) {
      mHandler.postDelayed(() -> {
        if (!constants.isRuntimeApiUrlSet()) {// runtime API URL not set yet, try again later
          requestDelayedLocationDialog(ucGetDriverLocationForOrder); // requeue!
        } else {
          requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder);
        }
      }, 3000);
    }
  }

  public void cancelDelayedLocationDialog() {
    // A null token removes every callback and message posted to this handler, including a requeued
    // retry.
    mHandler.removeCallbacksAndMessages(null);
  }

  /**
   * Does not emit an event, so subscribers are not told that the state was reset. Scheduled
   * delayed requests are not cancelled.
   */
  public void clear() {
    driverFirstName = null;
    deliveryLatLng = null;
    storeLatLng = null;
    driverLatLng = null;
    pusherClusterServer = null;
    pusherAppKey = null;
    orderId = 0;
    deliveryStatus = null;
    currentlyTrackedBusinessOrderId = 0;
    showDriverLocationDialogPending = false;
    storeContactPhoneNumber = null;
    driverLocationMovementLatLngList = null;
  }


  //<editor-fold desc="Getters/Setters">
  public String getDriverFirstName() {
    return driverFirstName;
  }

  public String getPusherAppKey() {
    return pusherAppKey;
  }

  public String getPusherClusterServer() {
    return pusherClusterServer;
  }

  public int getOrderId() {
    return orderId;
  }

  public DeliveryStatus getDeliveryStatus() {
    return deliveryStatus;
  }

  public void setCurrentlyTrackedBusinessOrderId(int currentlyTrackedOrderId) {
    this.currentlyTrackedBusinessOrderId = currentlyTrackedOrderId;
  }

  public int getCurrentlyTrackedBusinessOrderId() {
    return currentlyTrackedBusinessOrderId;
  }

  public void setStoreContactPhoneNumber(String storeContactPhoneNumber) {
    this.storeContactPhoneNumber = storeContactPhoneNumber;
  }

  public String getStoreContactPhoneNumber() {
    return storeContactPhoneNumber;
  }

  public LatLng getDeliveryLatLng() {
    return deliveryLatLng;
  }

  public LatLng getDriverLatLng() {
    return driverLatLng;
  }

  public List<LatLng> getDriverLocationMovementLatLngList() {
    return driverLocationMovementLatLngList;
  }

//</editor-fold>
}
