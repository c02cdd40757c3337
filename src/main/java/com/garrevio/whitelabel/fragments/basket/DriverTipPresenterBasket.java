/*
 * Shows the basket's driver tip as a formatted amount with a face image that depends on its size,
 * and sends tip changes to the server. Plus and minus clicks and a repeated order's cached tip all
 * push values into one BehaviorSubject. The pipeline on that subject marks editing as in progress,
 * redraws at once, waits for 750 ms without a new value, then sends only the latest value through
 * UCSetDriverTip while a progress entry is shown. While editing, the displayed tip comes from the
 * subject; otherwise it comes from the basket's delivery information. onDestroyView must be called
 * to drop both subscriptions.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.BasketDriverTipBasketBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class DriverTipPresenterBasket {
    private static final int layout = R.layout.basket_driver_tip_basket;
    /**
     * One tag is used for both add and remove, so the progress entry added before a request is the
     * one taken off after it.
     */
    private final String tag = "setDriverTip";
    private final BasketDriverTipBasketBinding binding;
    /**
     * Holds the latest requested tip; it has no value until the first emission, and
     * getCurrentTipValue reads it only once increaseInProgress has been set by an emission.
     */
    private final BehaviorSubject<Double> tipValue = BehaviorSubject.create();
    @Inject
    ProgressStack progressStack;
    @Inject
    Basket basket;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    UCSetDriverTip ucSetDriverTip;
    @Inject
    UserDetailsCache userDetailsCache;
    private Subscription subscription;
    private Subscription cacheSubscription;
    /**
     * True from any new value until the reply for the value that is still latest arrives; it
     * decides where getCurrentTipValue reads from.
     */
    private boolean increaseInProgress = false;

    public DriverTipPresenterBasket(Context context, ViewGroup root) {
        // Injection must come first, because the subscriptions below use userDetailsCache,
        // progressStack and ucSetDriverTip.
        DI.getAppComponent().inject(this);

        // Inflated with attachToParent true, so the layout is added to root here.
        this.binding = BasketDriverTipBasketBinding.inflate(LayoutInflater.from(context), root, true);

        cacheSubscription = userDetailsCache.obsDriverTip().subscribe((String driverTip) -> {
            double tipFloat = Util.convertStringToDouble(driverTip);
            // Only a repeated order with a positive tip seeds the editor: "2.5" pushes 2.5, while
            // "0" is ignored and the basket's value stays shown.
            if(userDetailsCache.isOrderRepeated() && tipFloat > 0) {
                tipValue.onNext(tipFloat);
            }
        });

        // These two steps run on every value before the debounce, so each tap redraws the new
        // amount immediately even though no request has been sent yet.
        subscription = tipValue.doOnNext(value -> {
            increaseInProgress = true;
        }).doOnNext(newTipValue -> {
            refreshDriverTipValue();
        }).debounce(750, TimeUnit.MILLISECONDS)
                .doOnNext(newIncreaseValue -> progressStack.add(R.string.progress_updating_driver_tip, tag))
                .subscribeOn(Schedulers.io())
                .switchMap(newTipValue -> {
                    // switchMap drops the reply of an older request once a newer debounced value
                    // arrives, so three quick taps within 750 ms end up as a single request for
                    // the last value.
                    return ucSetDriverTip.requestRaw(UCSetDriverTip.createRequest(newTipValue)).toObservable()
                            .doOnError(e -> Timber.e("Tip update failed", e))
                            .onErrorResumeNext(Observable.just(false))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(complete -> {
                                // The flag is cleared only if no newer value came in meanwhile: if
                                // 2.0 was sent but the user has already tapped to 2.5, the display
                                // keeps showing 2.5 instead of the basket's value.
                                if (newTipValue.equals(tipValue.getValue())) increaseInProgress = false;
                            });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(complete -> refreshDriverTipValue())
                .doOnNext(complete -> progressStack.remove(tag))
                .doOnCompleted(() -> Timber.d("Tip observation completed"))
                .doOnTerminate(() -> progressStack.remove(tag))
                .subscribe(done -> Timber.d("Tip update:" + done), Timber::e);

        // refresh on current driver tip
        invalidate(false, false);

        // plus/minus buttons
        setOnClicks();
    }

    /**
     * Redraws the amount and shows the block only when both flags are true; the constructor passes
     * false, false, so the block stays hidden until a caller enables it.
     */
    public void invalidate(boolean enabled, boolean hasDriverList) {
        refreshDriverTipValue();

        if(enabled && hasDriverList) {
            binding.vgDriverTipRoot.setVisibility(View.VISIBLE);
        } else {
            binding.vgDriverTipRoot.setVisibility(View.GONE);
        }
    }

    private void setOnClicks() {
        // The increment is read once, when the listeners are set up.
        final double tipIncrement = businessProfile.driverTipIncrement;

        binding.btnQuantityMinusTip.setOnClickListener((v) -> {
            // A step that would go below zero is ignored: with a tip of 0.5 and an increment of
            // 1.0, minus does nothing.
            if (getCurrentTipValue() - tipIncrement >= 0.0) {
                tipValue.onNext(getCurrentTipValue() - tipIncrement);
            }
        });

        binding.btnQuantityPlusTip.setOnClickListener((v) -> {
            tipValue.onNext(getCurrentTipValue() + tipIncrement);
        });
    }

    private void refreshDriverTipValue() {
        double currentTipValue = getCurrentTipValue();

        binding.tvTipTotal.setText(PriceFormatter.format(currentTipValue));

        setValueEmoji(currentTipValue);
    }

    /**
     * Bands: 0 up to 0.50 gives disappointed, above 0.50 up to 1 expressionless, above 1 up to
     * 1.50 slightly smiling, above 1.50 up to 2 smiling, and above 2 amazing; 1.25, for example,
     * shows slightly smiling. Negative values and NaN match none of these and also get slightly
     * smiling.
     */
    private void setValueEmoji(double currentTipValue) {
        if (currentTipValue == 0) {
            binding.ivEmoji.setImageResource(R.drawable.face_disappointed);
        }
        else if (currentTipValue > 0 && currentTipValue <= 0.50d) {
            binding.ivEmoji.setImageResource(R.drawable.face_disappointed);
        }
        else if (currentTipValue > 0.50d && currentTipValue <= 1d) {
            binding.ivEmoji.setImageResource(R.drawable.face_expression_less);
        }
        else if (currentTipValue > 1d && currentTipValue <= 1.50d) {
            binding.ivEmoji.setImageResource(R.drawable.face_slightly_smiling);
        }
        else if (currentTipValue > 1.50d && currentTipValue <= 2d) {
            binding.ivEmoji.setImageResource(R.drawable.face_smiling);
        }
        else if (currentTipValue > 2d) {
            binding.ivEmoji.setImageResource(R.drawable.face_amazing);
        }
        else {
            binding.ivEmoji.setImageResource(R.drawable.face_slightly_smiling);
        }
    }

    // if editing (value subject) use that, otherwise use basket deliveryinformation
    private double getCurrentTipValue() {
        // A basket without delivery information counts as a tip of 0.
        return increaseInProgress ? tipValue.getValue() : basket.deliveryInformation != null ? basket.deliveryInformation.driverTip : 0d;
    }

    /**
     * Both subscriptions are nulled after unsubscribing, so a second call does nothing.
     */
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (cacheSubscription != null) {
            cacheSubscription.unsubscribe();
            cacheSubscription = null;
        }
    }
}
