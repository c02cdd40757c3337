/*
 * Drives the checkout step where the customer picks an order time, fills in notes, gift,
 * substitution and prescription fields, and chooses how to pay. onViewCreated injects
 * dependencies, builds the date/time, prescription, payment and timeout presenters, and decides
 * which pay buttons show. onResume subscribes to basket, login and selected-period streams; these
 * can send the user back to the basket or change whether the cash button shows. The card, loyalty
 * and Google Pay handlers go through validateBasketDateAndContinueWithOrder, while cash shows its
 * own confirmation and then calls continueWithOrder directly; from there startCreateOrderRequest
 * re-checks loyalty, preOrderRequest uploads prescription data and sendCreateOrderRequest either
 * hands off to the billing address screen or creates the order and routes to the matching payment
 * flow. nextStepBundle and selectedGateway carry state between those steps and the later payment
 * result.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.CheckoutOrderTimeBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.checkout.CheckoutTimeoutPresenter;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenter;
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenterInterface;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PrescriptionPresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SelectedTimePeriod;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment;
import com.garrevio.whitelabel.kotlin.billing.BillingCheckoutFlowCompleteData;
import com.garrevio.whitelabel.kotlin.billing.BillingCheckoutFlowDeliveryData;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.google.GooglePayGateway;
import com.garrevio.whitelabel.logic.usecases.google.GooglePayTokenizer;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.store.HeardAboutUs;
import com.garrevio.whitelabel.models.GooglePayButtonStyle;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketPrescriptionData;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.basket.LoyaltyPoints;
import com.garrevio.whitelabel.models.basket.PrescriptionPatients;
import com.garrevio.whitelabel.models.basket.PrescriptionTimes;
import com.garrevio.whitelabel.models.basket.RegistrationRequirement;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.SingleClickOnClickListener;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public final class OrderTimeFragment extends FragmentBase implements PaymentPresenterInterface
{
	/**
	 * Null outside the onCreateView to onDestroyView window; the methods below that touch views
	 * dereference it without a check, so they must run while the view exists.
	 */
	private @Nullable
	CheckoutOrderTimeBinding binding;
	
	@Inject
	StoreCache          storeCache;
	@Inject
	UserDetailsCache    userDetailsCache;
	@Inject
	ProgressStack       progressStack;
	@Inject
	Constants           constants;
	@Inject
	BusinessProfile     businessProfile;
	@Inject
	PaymentNavigationHelper paymentNavigationHelper;
	@Inject
	Basket              basket;
	@Inject
	BasketUserDetailsCache basketUserDetailsCache;
	@Inject
	StyleConstants      styleConstants;
	@Inject
	UCCreateSourceOrder ucCreateSourceOrder;
	@Inject
	UCBasketGet         ucBasketGet;
	@Inject
	UCUpdatePrescriptionPatient ucUpdatePrescriptionPatient;
	@Inject
	Analytics           analytics;
	
	/**
	 * Built in onViewCreated once the store is known; when it fires, it asks dateAndTimePresenter
	 * to invalidate the order times. It stays null if onViewCreated returned early, hence the
	 * check in onDestroy.
	 */
	private CheckoutTimeoutPresenter checkoutTimeoutPresenter;
	private PaymentPresenter paymentPresenter;
	private DateAndTimePresenter dateAndTimePresenter;
	private PrescriptionPresenter prescriptionPresenter;

	/**
	 * Set at the start of sendCreateOrderRequest and read again in the asynchronous create-order
	 * response to pick the payment route.
	 */
	private PaymentGateway selectedGateway;
	private Store store;
	/**
	 * Id of the entry chosen in showCollectInformationDialog; 0 means nothing was chosen, and the
	 * id is then left off the request.
	 */
	private int orderChannelID = 0;
	/**
	 * Copied from the basket's delivery information in onViewCreated; drives the delivery-only
	 * prompts, the identity-proof notice, the cash rules and the timeless-store questions.
	 */
	private boolean isForDelivery = false;
	/**
	 * True when the store has a multi-day timetable; selects the multi-day wording for the
	 * no-times title and the invalid-time dialog.
	 */
	private boolean isMultiDayStore = false;
	/**
	 * Delivery data from the arguments, forwarded unchanged to the billing address screen; null
	 * when no arguments were supplied.
	 */
	private BillingCheckoutFlowDeliveryData deliveryData;
	/**
	 * Argument key shared by prepareBundle and onCreate.
	 */
	private static final String TAG_DELIVERY_DATA = "TAG_DELIVERY_DATA";

	/**
	 * Event codes passed to logEvent to pick the analytics call.
	 */
	private final int CASH_PAYMENT_EVENT = 0;
	private final int CARD_PAYMENT_EVENT = 1;
	private final int STORE_CLOSED_EVENT = 2;
	private final int CHOOSE_TIME_PAYMENT_EVENT = 3;

	/**
	 * Builds the fragment arguments from the base args for rootViewId plus the delivery data under
	 * TAG_DELIVERY_DATA, which onCreate reads back.
	 */
	public static Bundle prepareBundle(int rootViewId, BillingCheckoutFlowDeliveryData deliveryData) {
		Bundle bundle = createBaseArgs(rootViewId);
		bundle.putParcelable(TAG_DELIVERY_DATA, deliveryData);
		return bundle;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			deliveryData = args.getParcelable(TAG_DELIVERY_DATA);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = CheckoutOrderTimeBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}
	
	@Override
	public void onViewCreated(View overallView, @Nullable Bundle savedInstanceState)
	{
		// Injection must come first, because every @Inject field used below is null until this
		// runs.
		DI.getAppComponent().inject(this);
		// Created before the buttons are wired so that isReadyToPay and the pay handlers can use
		// it.
		paymentPresenter         = new PaymentPresenter(requireActivity(), this);

		// Both card buttons share one label; checkSurcharges may replace the REALEX one when a
		// surcharge applies.
		binding.bPayWithRealex.setText(R.string.select_time_fragment_button_card);
		binding.bPayWithCheckoutCom.setText(R.string.select_time_fragment_button_card);

		binding.bPayCash.setText(R.string.select_time_fragment_button_cash);
		// The loyalty button starts with the cash label; setupPaymentOptions gives it its own text
		// only when the basket total is zero.
		binding.bPayLoyaltyPoints.setText(R.string.select_time_fragment_button_cash);

		binding.ivDatePickerArrow.setCustomIcon(R.drawable.vector_down_arrow);
		binding.ivTimePickerArrow.setCustomIcon(R.drawable.vector_down_arrow);
		new KeyboardHider(getContext()).setupKeyboardHidingFor(binding.etAdditionalInformation);
		MDTintHelper.setTint(binding.cbAllowSubstitutions, styleConstants.COLOR_BASE_LIGHTER.get());
		binding.cbAllowSubstitutions.setChecked(false);
		// The substitutions row shows only if some basket item allows substitution, and its box
		// always starts unchecked, while the gift box mirrors basket.gift.
		binding.llAllowSubstitutions.setVisibility(basket.anyItemsWithPossibleSubstitution() ? View.VISIBLE : View.GONE);

		MDTintHelper.setTint(binding.cbOrderIsGift, styleConstants.COLOR_BASE_LIGHTER.get());
		binding.cbOrderIsGift.setChecked(basket.gift);
		binding.llOrderIsGift.setVisibility(businessProfile.allowGiftOrders ? View.VISIBLE : View.GONE);
		
		// A non-empty profile text overrides the default substitution label; null or empty text
		// falls back to the string resource.
		if (businessProfile.globalSubstitutionOptionText != null && !businessProfile.globalSubstitutionOptionText.isEmpty()) {
			binding.tvAllowSubstitutions.setText(businessProfile.globalSubstitutionOptionText);
		}
		else {
			binding.tvAllowSubstitutions.setText(R.string.select_time_allow_substitutions);
		}
		
		store = storeCache.getSelectedStore();
		
		// Without a selected store nothing else can be set up, so the error is logged and the rest
		// of the setup, including the presenters, is skipped.
		if (store == null)
		{
			Timber.e(new IllegalStateException("no selectedStore in OrderTimeFragment!"));
			return;
		}

		isForDelivery = basket.deliveryInformation.isForDelivery;
		isMultiDayStore = store.timeTableMultipleDays != null;
		// The callback receives a time-period message. A non-empty message is shown and logged as
		// a store-closed event. With no message, a multi-day store shows a no-times title worded
		// for delivery or collection, while a single-day store sends the user back to the basket.
		dateAndTimePresenter = new DateAndTimePresenter(this, store, isForDelivery, isMultiDayStore, (timePeriodMessage) -> {
				if (timePeriodMessage != null && !timePeriodMessage.isEmpty()) {
					getTvTimePeriod().setText(timePeriodMessage);
					logEvent(STORE_CLOSED_EVENT);
				} else {
					if (isMultiDayStore) {
						if (isForDelivery) {
							getTvTimePeriod().setText(R.string.select_time_picker_title_no_multiday_delivery);
						}
						else {
							getTvTimePeriod().setText(R.string.select_time_picker_title_no_multiday_collection);
						}
					}
					else {
						paymentNavigationHelper.goBackToBasketScreen(this);
					}
				}
			});
		// On timeout the order times are invalidated through dateAndTimePresenter, passing true.
		checkoutTimeoutPresenter = new CheckoutTimeoutPresenter(businessProfile.checkoutTimeout, () -> {
			dateAndTimePresenter.invalidateOrderTimes(true);
		}, true);
		
		final BasketPrescriptionData prescriptionData = basket.prescriptionData;

		// Patient preference order: the first entry of the basket's patient list, else the patient
		// saved in prescriptionData, else null. The first entry is cast to PrescriptionPatients.
		final PrescriptionPatients prescriptionPatient;
		if (basket.getPrescriptionPatients() != null && !basket.getPrescriptionPatients().isEmpty() && basket.getPrescriptionPatients().get(0) != null) {
			prescriptionPatient = (PrescriptionPatients) basket.getPrescriptionPatients().get(0);
		} else if (prescriptionData != null && prescriptionData.getPrescriptionPatients() != null) {
			prescriptionPatient = prescriptionData.getPrescriptionPatients();
		} else {
			prescriptionPatient = null;
		}

		prescriptionPresenter = new PrescriptionPresenter(overallView, requireActivity(), prescriptionPatient, basket.prescriptionRequestConfirmationRequired);

		// Previously saved prescription times, such as those sendCreateOrderRequest stores for
		// timeless stores, refill the timeless questions and the requested-prescription field, and
		// the confirmation box is ticked.
		if (prescriptionData != null && prescriptionData.getPrescriptionTimes() != null) {
			PrescriptionTimes prescriptionTimes = prescriptionData.getPrescriptionTimes();
			binding.llTimelessQuestionsLayout.etContactableTimes.setText(prescriptionTimes.customerContactableTimes);
			binding.llTimelessQuestionsLayout.etDeliveryTimes.setText(prescriptionTimes.customerDeliveryAvailability);
			binding.llPrescriptionLayout.cbPrescriptionConfirmation.setChecked(true);
			binding.llPrescriptionLayout.etPrescriptionRequested.setText(prescriptionTimes.prescriptionRequested);
		}
		

		// Pay button visibility is decided before the listeners are attached; Google Pay starts
		// hidden and isReadyToPay may show it later.
		setupPaymentOptions(businessProfile, store);
		setGooglePayViewsVisibility(false);
		binding.bPayLoyaltyPoints.setOnClickListener(new SingleClickOnClickListener(view -> onPayWithLoyaltyPoints()));
		binding.bPayWithRealex.setOnClickListener(new SingleClickOnClickListener(view -> onPayWithRealex()));
		binding.bPayWithCheckoutCom.setOnClickListener(new SingleClickOnClickListener(view -> onPayWithCheckout()));
		binding.bPayCash.setOnClickListener(new SingleClickOnClickListener(view -> onPayWithCash()));

		// When the store has no placeholder text, the default hint string is used.
		String notePlaceholderText = store.basketNotePlaceholderText != null ? store.basketNotePlaceholderText : getString(R.string.select_time_fragment_hint_additional_information);
		binding.labelAdditionalInformation.setText(notePlaceholderText);
		// Subscription baskets get the notes title instead of the time-selection title.
		setToolbarTitle(getTabIndex(), basket.subscriptionType != null ? getString(R.string.select_time_fragment_title_notes) : getString(R.string.select_time_fragment_title));
		analytics.screenHit("Time Table and Payment");
		updateTotalCostViews();
		setupTimelessStoreQuestions();
		// Starts the asynchronous Google Pay readiness check.
		isReadyToPay();


		// The prescription method needs the actual data
		prescriptionPresenter.updatePrescriptionFields(basket.containsPrescription());

		// Update the pharmacy information
		if (identityProofNeeded() && store.storePharmacyInfo != null && store.storePharmacyInfo.prescriptionPharmacyDeliveryRequirement != null) {
			// The notice shows only for delivery baskets that contain a prescription when the
			// store supplies a delivery requirement text; otherwise it is hidden and its text
			// cleared.
			binding.tvIdentityProofRequired.setVisibility(View.VISIBLE);
			binding.tvIdentityProofRequired.setText(store.storePharmacyInfo.prescriptionPharmacyDeliveryRequirement);
		} else {
			binding.tvIdentityProofRequired.setVisibility(View.GONE);
			binding.tvIdentityProofRequired.setText(null);
		}

		// The checkout countdown runs only for baskets without a prescription.
		if (!basket.containsPrescription()) {
			checkoutTimeoutPresenter.startCountdown();
		}
		logEvent(CHOOSE_TIME_PAYMENT_EVENT);
		binding.ivCollectInformationArrow.setCustomIcon(R.drawable.vector_down_arrow);
		// Only attaches the click listener for the picker row; no dialog opens here.
		onCollectArrowClicked();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the binding so the destroyed view hierarchy is no longer held.
		binding = null;
	}
	
	private void updateTotalCostViews() {
		// A timeless store shows its indeterminate-time text in place of the item count and total.
		// Otherwise the quantity picks the plural form, for example 1 item versus 3 items, and the
		// total goes through PriceFormatter.
		if (store.isTimelessStore()) {
			binding.tvTimelessStoreTitle.setVisibility(View.VISIBLE);
			binding.basketItemsContainer.getRoot().setVisibility(View.GONE);
			binding.tvTimelessStoreTitle.setText(store.indeterminateTimeText);
		}
		else {
			binding.tvTimelessStoreTitle.setVisibility(View.GONE);
			binding.basketItemsContainer.getRoot().setVisibility(View.VISIBLE);
			int quantity = basket.computeTotalQuantity();
			String cost  = PriceFormatter.format(basket.getTotalCost());
			
			binding.basketItemsContainer.tvItemCount.setText(getResources().getQuantityString(R.plurals.total_items, quantity, quantity));
			binding.basketItemsContainer.tvTotalCost.setText(getString(R.string.total_cost_header, cost));
		}
	}
	
	private void setupTimelessStoreQuestions() {
		if (store.isTimelessStore()) {
			binding.llTimelessQuestionsLayout.getRoot().setVisibility(View.VISIBLE);
			
			// For collection orders the delivery-availability title, body and field are hidden,
			// while the contactable-times question still shows.
			if (!isForDelivery) {
				binding.llTimelessQuestionsLayout.tvDeliveryTimesTitle.setVisibility(View.GONE);
				binding.llTimelessQuestionsLayout.tvDeliveryTimesBody.setVisibility(View.GONE);
				binding.llTimelessQuestionsLayout.etDeliveryTimes.setVisibility(View.GONE);
			}
		}
		else {
			binding.llTimelessQuestionsLayout.getRoot().setVisibility(View.GONE);
		}
	}

	private void setupPaymentOptions(BusinessProfile businessProfile, Store store) {
		// Payment options split on the basket total. Above zero, the card and cash buttons are
		// configured; at zero or below, all of them are hidden and only the loyalty points button
		// is offered.
		if (basket.getTotalCost() > 0d) {
			// Cash is only ever hidden here, never made visible, so otherwise the button keeps its
			// layout visibility. It is hidden when cashButtonVisibilitySanityCheck fails or when a
			// table-order store refuses cash.
			if (!cashButtonVisibilitySanityCheck()) {
				binding.bPayCash.setVisibility(View.GONE);
			}
			else if (storeCache.storeSelectedForTableOrder() && !store.tableOrdersAcceptCashPayments) {
				binding.bPayCash.setVisibility(View.GONE);
			}

			// The accepted-cards strip shows if the store accepts any of the four card gateways
			// checked.
			boolean acceptedCardsVisible = store.acceptsStripe() || store.acceptsRealexBase() || store.acceptsSquare() || store.acceptsCheckoutCom();
			binding.acceptedCardsLayoutRoot.setVisibility(acceptedCardsVisible ? View.VISIBLE : View.GONE);
			binding.acceptedCards.acceptedCardsImagesRoot.setVisibility(acceptedCardsVisible ? View.VISIBLE : View.GONE);

			// With no preferred gateway list, both card buttons show. Otherwise both start hidden
			// and the list is scanned in order.
			if (this.store.preferredPaymentCardGateway == null || this.store.preferredPaymentCardGateway.isEmpty()) {
				binding.bPayWithRealex.setVisibility(View.VISIBLE);
				binding.bPayWithCheckoutCom.setVisibility(View.VISIBLE);
			} else {
				binding.bPayWithRealex.setVisibility(View.GONE);
				binding.bPayWithCheckoutCom.setVisibility(View.GONE);
				for (PaymentGateway gateway : this.store.preferredPaymentCardGateway) {
					// The break after the switch leaves the loop, so only the first REALEX or
					// CHECKOUT entry becomes visible; other entries are logged and skipped via
					// continue. For example, a list of CHECKOUT then REALEX shows just the
					// CHECKOUT button.
					switch (gateway) {
						case REALEX: binding.bPayWithRealex.setVisibility(View.VISIBLE); break;
						case CHECKOUT: binding.bPayWithCheckoutCom.setVisibility(View.VISIBLE); break;
						default: Timber.e("Unsupported Payment Gateway:" + gateway); continue;
					}
					break;
				}
			}
			// Surcharge labels depend on the visibility decided above, so this runs last.
			checkSurcharges();
		}
		else {
			binding.bPayCash.setVisibility(View.GONE);
			binding.acceptedCardsLayoutRoot.setVisibility(View.GONE);
			binding.acceptedCards.acceptedCardsImagesRoot.setVisibility(View.GONE);
			binding.bPayWithRealex.setVisibility(View.GONE);
			binding.bPayWithCheckoutCom.setVisibility(View.GONE);

			// Without a configured loyalty points name, the label uses "Points".
			String loyaltyName = businessProfile.loyaltyPointsName != null ? businessProfile.loyaltyPointsName : "Points";
			String loyaltyButtonText = getString(R.string.select_time_fragment_button_loyalty_points, loyaltyName);

			// Two business ids get the pay-now label instead of the loyalty wording.
			if (orderTimeFragmentPayWithPointsButtonText()) {
				binding.bPayLoyaltyPoints.setText(R.string.select_time_fragment_button_pay_now);
			} else {
				binding.bPayLoyaltyPoints.setText(loyaltyButtonText);
			}
			binding.bPayLoyaltyPoints.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * True only for business ids 181 and 409.
	 */
	private boolean orderTimeFragmentPayWithPointsButtonText() {
		return businessProfile.businessId == 181 || businessProfile.businessId == 409;
	}

	/**
	 * Only the cash and REALEX buttons get surcharge labels, and only while visible with a
	 * positive surcharge for that gateway; a zero surcharge leaves the current text as it is.
	 */
	private void checkSurcharges() {
		if (binding.bPayCash.getVisibility() == View.VISIBLE) {
			double surcharge = basket.getSurchargesForGateway(PaymentGateway.CASH);
			if (surcharge > 0) {
				binding.bPayCash.setText(getString(R.string.select_time_cash_with_surcharge, PriceFormatter.format(surcharge)));
			}
		}
		if (binding.bPayWithRealex.getVisibility() == View.VISIBLE) {
			double surcharge = basket.getSurchargesForGateway(PaymentGateway.REALEX);
			if (surcharge > 0) {
				binding.bPayWithRealex.setText(getString(R.string.select_time_card_with_surcharge, PriceFormatter.format(surcharge)));
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saves the notes text into the basket so that onResume can put it back.
		basket.etAdditionalInformation = binding.etAdditionalInformation.getText().toString();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();

		// Each basket emission refreshes the totals and surcharges. An empty basket, or one with
		// checkout conflicts, sends the user back to the basket screen. The removed-item check
		// runs only while the fragment is visible to the user.
		compositeSubscription.add(basket.obsOnMain().subscribe(currentBasket -> {
			if (currentBasket.isNotEmpty()) {
				updateTotalCostViews();
				checkSurcharges();

				if (getUserVisibleHint()) {
					paymentNavigationHelper.checkForBasketItemRemoved(this);
				}
				
				if (currentBasket.hasCheckoutConflicts()) {
					paymentNavigationHelper.goBackToBasketScreen(this);
				}
			}
			else {
				paymentNavigationHelper.goBackToBasketScreen(this);
			}
		}));
		
		// Any login-state emission returns to the basket screen, whatever the new state.
		compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(loggedIn -> {
			paymentNavigationHelper.goBackToBasketScreen(this);
		}));
		
		if (getUserVisibleHint()) {
			paymentNavigationHelper.checkForBasketItemRemoved(this);
		}

		// Restores the notes saved by onPause.
		binding.etAdditionalInformation.setText(basket.etAdditionalInformation);
		// Each new selected time period re-evaluates whether the cash button may show.
		compositeSubscription.add(basket.obsSelectedTimePeriod().subscribe(this::applyCashButtonCutoff));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null when onViewCreated returned early because no store was selected.
		if (checkoutTimeoutPresenter != null) {
			checkoutTimeoutPresenter.stopCountdown();
		}
	}

	/**
	 * Final gate before creating the order. Checkout conflicts return to the basket. Table orders
	 * first try to autopick a time and stop with a dialog if none is available. With a chosen
	 * period, table orders proceed at once; other orders wait while times load, and cash is
	 * refused for restricted items near the restricted-sale segment. Timeless stores proceed
	 * without a time, and anything else gets the invalid-time dialog.
	 */
	private void continueWithOrder(PaymentGateway paymentGateway, String analyticsEvent, boolean googlePayFlow) {
		if (basket.hasCheckoutConflicts()) {
			paymentNavigationHelper.goBackToBasketScreen(this);
			return;
		}

		if (storeCache.storeSelectedForTableOrder()) {
			// No time could be picked automatically for the table order
			if (!dateAndTimePresenter.autopickTimeForTableOrder()) {
				// Table and store names come from the profile's naming model: singular for the
				// title, plural for the body.
				String tableName = getString(businessProfile.getTableNamePerNameModel(true));
				String tableNames = getString(businessProfile.getTableNamePerNameModel(false));
				String storeName = getString(businessProfile.getStoreNamePerNameModel(false));

				showDialog(
					getString(R.string.select_time_fragment_table_time_not_available_dialog_title, tableName),
					getString(R.string.select_time_fragment_table_time_not_available_dialog_body, tableNames, storeName),
					null);

				return;
			}
		}
		
		if (dateAndTimePresenter.timePeriodChosen()) {
			if (storeCache.storeSelectedForTableOrder()) {
				startCreateOrderRequest(paymentGateway, googlePayFlow);
			}
			else {
				// While times are still loading, a dialog is shown and nothing is sent; the user
				// has to tap again.
				if (dateAndTimePresenter.areTimesLoading()) {
					dateAndTimePresenter.showTimesLoadingDialog();
					return;
				}
				StoreTimeSegment restrictedItemSegment;
				
				// Cash is refused when the store has a restricted-sale segment, the basket has
				// restricted items and the segment is not after now plus
				// earlyCashPaymentsTimeRestrictionEndMinutes. For example, at 18:00 with 30
				// minutes the limit is 18:30; if the segment is not after 18:30, the info dialog
				// shows instead of the order.
				if (paymentGateway == PaymentGateway.CASH &&
					(restrictedItemSegment = store.restrictedItemSaleSegment) != null &&
					basket.anyRestrictedItems() && !restrictedItemSegment.isAfter(Util.getCurrentTime().plusMinutes(store.earlyCashPaymentsTimeRestrictionEndMinutes)))
				{
					showInfoDialog(R.string.order_time_restricted_items_cash_payment, R.string.order_time_restricted_items_cash_payment_body);
				}
				else {
					startCreateOrderRequest(paymentGateway, googlePayFlow);
				}
			}
			// For a chosen period the analytics action is recorded even when the restricted-items
			// dialog stopped the order.
			analytics.actionHit(analyticsEvent);
			
		}
		else if (store.isTimelessStore()) {
			startCreateOrderRequest(paymentGateway, googlePayFlow);
			analytics.actionHit(analyticsEvent);
		}
		else {
			invalidTimeSelectionDialog();
		}
	}

	/**
	 * Loyalty payments pass through the same future-date check as the card buttons, with
	 * googlePayFlow false.
	 */
	private void onPayWithLoyaltyPoints() {
		validateBasketDateAndContinueWithOrder(PaymentGateway.LOYALTY_POINTS, "checkout_pay_with_loyalty", false);
	}

	private void onPayWithRealex() {
		validateBasketDateAndContinueWithOrder(PaymentGateway.REALEX, "checkout_pay_by_Realex", false);
		// The card event is logged as soon as the button is tapped, before any dialog or order
		// result.
		logEvent(CARD_PAYMENT_EVENT);
	}

	private void onPayWithCheckout() {
		validateBasketDateAndContinueWithOrder(PaymentGateway.CHECKOUT, "checkout_pay_by_Checkout.com", false);
		logEvent(CARD_PAYMENT_EVENT);
	}

	/**
	 * Cash skips validateBasketDateAndContinueWithOrder. Its confirmation dialog already names the
	 * future date when there is one, and confirming calls continueWithOrder.
	 */
	private void onPayWithCash() {
		if (dateAndTimePresenter.timePeriodChosen()) {
			String storeName = getString(businessProfile.getStoreNamePerNameModel(false));
			String basketCost = PriceFormatter.format(basket.getTotalCost());
			String message;

			// For a future period the message carries the day with its ordinal suffix and the full
			// month name from the "MMMM" pattern; day 22, for example, becomes "22nd".
			if (basket.getSelectedTimePeriod().isRequestedForFutureDate()) {
				DateTimeFormatter fmt = DateTimeFormat.forPattern("MMMM");
				int dayOfMonth = basket.getSelectedTimePeriod().getPeriodStart().getDayOfMonth();
				String dayOfMonthSuffix = getDayOfMonthSuffix(dayOfMonth);
				message = getString(R.string.cash_confirmation_dialog_messageFuture, storeName, dayOfMonth + dayOfMonthSuffix, fmt.print(basket.getSelectedTimePeriod().getPeriodStart()), basketCost);
			} else {
				message = getString(R.string.cash_confirmation_dialog_message, storeName, basketCost);
			}

			showInfoDialogWithTwoButtons(getString(R.string.cash_confirmation_dialog_title), message,
				getString(R.string.cash_confirmation_dialog_continue_button),
				getString(R.string.cancel),
				new MaterialDialog.ButtonCallback() {
					@Override
					public void onPositive(MaterialDialog dialog) { super.onPositive(dialog);
						continueWithOrder(PaymentGateway.CASH, "checkout_pay_with_cash", false);
					}
				});

		}
		else if (store.isTimelessStore()) {
			continueWithOrder(PaymentGateway.CASH, "checkout_pay_with_cash", false);
		}
		else {
			invalidTimeSelectionDialog();
		}
		// Logged on every tap, including when the invalid-time dialog is shown.
		logEvent(CASH_PAYMENT_EVENT);
		Timber.d("FB - cash payment event");
	}

	/**
	 * Maps the store's Google Pay gateway to the matching PaymentGateway with googlePayFlow true;
	 * no gateway, or one not listed, does nothing.
	 */
	private void onPayWithGooglePay() {
		GooglePayGateway googlePayGateway = store.getGooglePayGateway();
		if (googlePayGateway == null) {
			return;
		}

		if (googlePayGateway == GooglePayGateway.STRIPE) {
			validateBasketDateAndContinueWithOrder(PaymentGateway.STRIPE, "checkout_pay_by_google_pay_stripe", true);
		} else if (googlePayGateway == GooglePayGateway.REALEX) {
			validateBasketDateAndContinueWithOrder(PaymentGateway.REALEX, "checkout_pay_by_google_pay_realex", true);
		} else if (googlePayGateway == GooglePayGateway.CHECKOUTCOM) {
			validateBasketDateAndContinueWithOrder(PaymentGateway.CHECKOUT, "checkout_pay_by_google_pay_checkout", true);
		}
	}

	/**
	 * A selected period in the future needs an extra confirmation before continueWithOrder. A
	 * missing period is tolerated only for timeless stores; otherwise a toast appears and the user
	 * goes back to the basket.
	 */
	private void validateBasketDateAndContinueWithOrder(PaymentGateway paymentGateway, String analyticsEvent, boolean googlePayFlow) {
		// Don't block this if the store is timeless
		if (basket != null && basket.getSelectedTimePeriod() != null) {
			// Both the confirmation path and the direct path end in continueWithOrder with the
			// same three arguments.
			if (this.basket.getSelectedTimePeriod().isRequestedForFutureDate()) {
				DateTimeFormatter fmt = DateTimeFormat.forPattern("MMMM");
				int dayOfMonth = basket.getSelectedTimePeriod().getPeriodStart().getDayOfMonth();
				String dayOfMonthSuffix = getDayOfMonthSuffix(dayOfMonth);

				showInfoDialogWithTwoButtons(getString(R.string.order_time_future_date_prompt_title), getString(R.string.order_time_future_date_prompt_body, dayOfMonth + dayOfMonthSuffix, fmt.print(basket.getSelectedTimePeriod().getPeriodStart())),
					getString(R.string.continueText), getString(R.string.cancel),
					new MaterialDialog.ButtonCallback() {
						@Override
						public void onPositive(MaterialDialog dialog) {
							super.onPositive(dialog);
							continueWithOrder(paymentGateway, analyticsEvent, googlePayFlow);
						}
					});
			} else {
				continueWithOrder(paymentGateway, analyticsEvent, googlePayFlow);
			}
		} else if (store.isTimelessStore()) {
			continueWithOrder(paymentGateway, analyticsEvent, googlePayFlow);
		} else {
			Toast.makeText(getContext(), "An error occurred, please try again.", Toast.LENGTH_LONG).show();
			paymentNavigationHelper.goBackToBasketScreen(this);
		}
	}
	
	/**
	 * When loyalty points reduce the cost, the basket is fetched again and the deduction compared
	 * before ordering. A deduction that changed sends the user back to the basket.
	 */
	private void startCreateOrderRequest(final PaymentGateway gateway, boolean googlePayFlow) {
		
		// Check to see if loyalty points deduction is considered.
		
		LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;
		if (loyaltyPoints != null && loyaltyPoints.deductCost > 0d) {
			// The deduction captured before the fetch, compared exactly with the value read
			// afterwards.
			final double checkLoyaltyCost = loyaltyPoints.deductCost;
			
			progressStack.add(R.string.progress_verifying, "verifyLoyalty");
			// After the fetch, basket.loyaltyPoints is read again. A true response with an equal
			// deduction proceeds, while 2.50 before and 2.00 after, for example, returns to the
			// basket and shows the conflict dialog. A false response only clears the progress
			// entry, and the trailing callback removes the same progress key too.
			ucBasketGet.requestAsync(null).subscribe(response -> {
				progressStack.remove("verifyLoyalty");
				if (response) {
					LoyaltyPoints lp = basket.loyaltyPoints;
					if (lp != null && checkLoyaltyCost == lp.deductCost) {
						// OK, continue with order compilation.
						preOrderRequest(gateway, googlePayFlow);
					}
					else {
						// Basket changed with loyalty points!
						paymentNavigationHelper.goBackToBasketScreen(this);
						showInfoDialog(
							getString(R.string.order_redemptions_conflict_title),
							getString(R.string.order_redemptions_conflict_body, businessProfile.loyaltyPointsName),
							null);
					}
				}
			}, true, () -> progressStack.remove("verifyLoyalty"));
		}
		else {
			// Skip basket check and continue with order compilation.
			preOrderRequest(gateway, googlePayFlow);
		}
	}
	
	/**
	 * Prescription baskets at a timeless store must pass patient and field validation, and then
	 * the patient is sent to the server before the order. All other baskets go straight to
	 * sendCreateOrderRequest.
	 */
	private void preOrderRequest(PaymentGateway gateway, boolean googlePayFlow) {
		if (basket.containsPrescription() && store.isTimelessStore()) {
			// Both checks run before the condition, so each marks its own invalid fields even when
			// the other has already failed.
			boolean allValidStates = prescriptionPresenter.validateFieldStates();
			boolean requiredFieldsHaveValues = validPrescriptionRequirements();

			if (allValidStates && requiredFieldsHaveValues) {
				PrescriptionPatients patientData = prescriptionPresenter.getPatientData();
				UCUpdatePrescriptionPatient.Request requestData = new UCUpdatePrescriptionPatient.Request();
				requestData.name = patientData.name;
				// The relationship enum is sent as its lower-cased name and the practice id as its
				// string form.
				requestData.relationship = patientData.relationship.name().toLowerCase();
				requestData.dateOfBirth = patientData.dateOfBirth;
				requestData.medicalNumber = patientData.medicalNumber;
				requestData.practiceId = patientData.practiceId.toString();
				progressStack.add(R.string.progress_creating_order, "updatePatientPrescription");
				// The order request is sent only from the success handler, after the patient
				// update completes.
				ucUpdatePrescriptionPatient.requestAsync(requestData).subscribe(response -> {
					progressStack.remove("updatePatientPrescription");
					sendCreateOrderRequest(gateway, googlePayFlow);
				}, true, () -> progressStack.remove("updatePatientPrescription"));
			} else {
				// Patient errors are reported before field errors, so only one dialog shows.
				if (!allValidStates) {
					showInfoDialog(R.string.order_time_prescription_patient_invalid_title, R.string.order_time_prescription_patient_invalid_message);
				}
				else if (!requiredFieldsHaveValues) {
					showInfoDialog(R.string.order_time_prescription_data_invalid_title, R.string.order_time_prescription_data_invalid_message);
				}
			}
		} else {
			sendCreateOrderRequest(gateway, googlePayFlow);
		}
	}

	/**
	 * Builds the create-order request from the form and the presenters and fills nextStepBundle
	 * for the screens that follow. It then either opens the billing address screen without
	 * creating the order, or creates it and routes by response and gateway.
	 */
	private void sendCreateOrderRequest(final PaymentGateway paymentGateway, boolean googlePayFlow) {
		
		// Stored first because the billing decision and the asynchronous response handler read the
		// field, not the parameter.
		selectedGateway = paymentGateway;
		UCCreateSourceOrder.Request request = new UCCreateSourceOrder.Request();
		request.paymentGateway = paymentGateway.plainStringForm;
		// Empty notes are sent as null.
		request.orderMessage = binding.etAdditionalInformation.length() > 0 ? binding.etAdditionalInformation.getText().toString() : null;
		request.substitutionsAllowed = binding.cbAllowSubstitutions.isChecked();
		request.gift = binding.cbOrderIsGift.isChecked();

		// Table orders carry the selected table.
		if (storeCache.storeSelectedForTableOrder()) {
			request.selectedTable = storeCache.selectedTable;
		}
		
		// Asks the server to save the delivery address only for delivery orders where no address
		// is saved yet and saving was requested.
		if (basket.deliveryInformation.orderMethod == OrderMethod.DELIVERY && 
			!basketUserDetailsCache.memberHasDeliveryAddressSaved() && 
			basketUserDetailsCache.saveMemberDeliveryAddressRequested()) {

			request.saveDeliveryAddress = true;
		}
		
		// Timed stores send the ASAP flag and the server keys for time and date. Timeless stores
		// send the three free-text answers instead and keep them, with the patient data, in
		// basket.prescriptionData so that onViewCreated can refill them.
		if (!store.isTimelessStore()) {
			request.asap      = dateAndTimePresenter.isOrderAsap();
			request.orderTime = dateAndTimePresenter.getOrderTimeServerKey();
			request.orderDate = dateAndTimePresenter.getOrderDateServerKey();
		}
		else {
			request.customerContactableTimes = binding.llTimelessQuestionsLayout.etContactableTimes.getText().toString();
			request.customerDeliveryAvailability = binding.llTimelessQuestionsLayout.etDeliveryTimes.getText().toString();
			request.prescriptionRequestTime = binding.llPrescriptionLayout.etPrescriptionRequested.getText().toString();

			// We can save the prescription details at this point
			basket.prescriptionData = new BasketPrescriptionData(prescriptionPresenter.getPatientData(), new PrescriptionTimes(request.customerContactableTimes, request.customerDeliveryAvailability, request.prescriptionRequestTime));
		}


		// Logged-in users paying by card get their saved payment sources returned.
		if ((paymentGateway == PaymentGateway.REALEX || paymentGateway == PaymentGateway.STRIPE || paymentGateway == PaymentGateway.CHECKOUT || paymentGateway == PaymentGateway.SQUARE) && userDetailsCache.isLoggedIn()) {
			// Applies only to logged-in users paying through one of the four card gateways listed;
			// cash and loyalty never request sources.
			request.returnSources = true;
		}

		// 3-D Secure 2 on the STRIPE gateway also needs the return URL from constants; any Google
		// Pay order turns 3-D Secure 2 on and names the wallet.
		if (paymentGateway == PaymentGateway.STRIPE && store.use3DSecure2) {
			request.client3DSecure2Enabled = true;
			request.stripeReturnURL = constants.STRIPE_RETURN_URL;
		}
		if (googlePayFlow) {
			request.client3DSecure2Enabled = true;
			request.digitalWallet = "google_pay";
		}

		// Determines whether the BillingAddress screen is shown: only for card payments
		// (not Google Pay) when the business profile requires a billing address.
		boolean determinateBillingAddressScreen = (!selectedGateway.isCashOrLoyalty() && businessProfile.getBillingAddressOnlyForCardPayments() && !googlePayFlow);

		if (determinateBillingAddressScreen) {
			// nextStepBundle is a field, so values from earlier attempts stay unless putAll
			// overwrites the same keys. The billing data copies the request fields gathered so
			// far, with the table included only for table orders.
			nextStepBundle.putAll(BillingAddressFragment.prepareBundle(getTabIndex(),
					createBillingCheckoutFlowCompleteData(deliveryData, paymentGateway, googlePayFlow, request.orderMessage, request.substitutionsAllowed,
							request.saveDeliveryAddress, request.asap, request.orderTime, request.orderDate,
							storeCache.storeSelectedForTableOrder() ? request.selectedTable : null, request.customerContactableTimes,
							request.customerDeliveryAvailability, request.prescriptionRequestTime)));
		}

		// Order-complete arguments are added on both branches; timed stores also pass the local
		// time and date labels and the table.
		if (store.isTimelessStore()) {
			nextStepBundle.putAll(OrderCompleteFragment.prepareBundle(getTabIndex()));
		} else {
			nextStepBundle.putAll(
					OrderCompleteFragment.prepareBundle(getTabIndex(), dateAndTimePresenter.getOrderTimeLocalLabel(), dateAndTimePresenter.getOrderDateLocalLabel(),
							storeCache.storeSelectedForTableOrder() ? request.selectedTable : null));
		}
		
		// Only a chosen channel, with an id above 0, is sent.
		if (this.orderChannelID > 0) {
			request.orderLeadChannel = this.orderChannelID;
		}

		// The payment presenter keeps the same bundle for the order-complete step reached from
		// payment results.
		paymentPresenter.setCompleteFragArgs(nextStepBundle);

		// On the billing path the method returns here without sending the request.
		if (determinateBillingAddressScreen) {
			continueToBillingAddress();
		} else {
			progressStack.add(R.string.progress_creating_order, "orderCreate");
			// On success, cash and loyalty orders, and baskets already checked out since the last
			// create-order, go straight to order complete. Google Pay orders go to the Google Pay
			// flow. Otherwise REALEX and CHECKOUT use their own flows, and any other gateway only
			// shows a toast.
			ucCreateSourceOrder.requestAsync(request).subscribe(response -> {
				progressStack.remove("orderCreate");

				if (response != null && response.result.status) {
					if (selectedGateway.isCashOrLoyalty() || basket.checkedOutSinceLastCreateOrder) {
						paymentNavigationHelper.continueToOrderComplete(this, nextStepBundle);
					}
					else {
						if (googlePayFlow) {
							paymentPresenter.continueToGooglePay(this, paymentGateway);
						} else
						switch (selectedGateway) {
							case REALEX:
								paymentPresenter.continueToRealex(this, response);
								break;
							case CHECKOUT:
								// The CHECKOUT flow needs the redirect link from the response;
								// without it a toast is shown and the user stays on this screen.
								String checkoutRedirectUrl = response.result.checkoutcom.links.redirect.href;
								if (checkoutRedirectUrl == null) {
									Toast.makeText(requireContext(), "Could not make payment. Please try again.", Toast.LENGTH_LONG).show();
									break;
								}
								paymentNavigationHelper.continueWithWebViewWrappedGateway(this, checkoutRedirectUrl, nextStepBundle, selectedGateway);
								break;
							default:
								Toast.makeText(requireContext(), "Payment gateway unexpected value: $paymentGateway", Toast.LENGTH_LONG).show();
								break;
						}
					}
				}
				else {
					// A failed or empty response invalidates the offered times and re-checks for
					// removed basket items.
					dateAndTimePresenter.invalidateOrderTimes(false);
					paymentNavigationHelper.checkForBasketItemRemoved(this);
				}
			}, true, () -> progressStack.remove("orderCreate"));
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Re-checks for removed items when the fragment becomes visible while already resumed;
		// onResume covers the opposite order of events.
		if (isVisibleToUser && isResumed()) {
			paymentNavigationHelper.checkForBasketItemRemoved(this);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Handle results returned from the payment flows
		paymentPresenter.onActivityResult(this, requestCode, resultCode, data, arguments -> {
			// When the presenter invokes this callback, navigation continues to order complete
			// with the arguments it supplies.
			paymentNavigationHelper.continueToOrderComplete(this, arguments);
			return null;
		});
	}

	// Arguments collected for the next checkout step.
	private Bundle nextStepBundle = new Bundle();
	private void continueToBillingAddress() {
		// Subscription orders return to the basket; otherwise open the billing address screen.
		if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
			// Subscription-model businesses go back to the basket instead of the billing screen.
			paymentNavigationHelper.goBackToBasketScreen(this);
		} else {
			performUiEvent(BillingAddressFragment.class, nextStepBundle);
		}
	}

	@SuppressWarnings("WrongConstant")
	private void isReadyToPay() {

		// Check if Google Pay option is available
		// Require Android 10 or later
		boolean googlePayAvail = Build.VERSION.SDK_INT > Build.VERSION_CODES.P && store.getGooglePayGateway() != null;
		// Needs an API level above P and a Google Pay gateway on the store; otherwise the views
		// stay hidden and no readiness check is made.
		if (!googlePayAvail) {
			setGooglePayViewsVisibility(false);
			return;
		}

		paymentPresenter.isReadyToPay(result -> {
			// The button shows only if the readiness check succeeds, the constants business-id
			// check passes and the store accepts Google Pay; every other result hides it.
			if (result && constants.isSnappyShopperBusinessId() && store.acceptsGooglePay())
			{
				int corners;
				// Dark button theme unless the business profile asks for the white style
				int buttonTheme = 2;

				// The corner override is truncated to an int, so 8.7, for example, becomes 8.
				corners = (int) styleConstants.BUTTON_CORNERS_OVERRIDE.get().doubleValue;
				if (businessProfile.appleAndGooglePayButtonStyle != null) {
					GooglePayButtonStyle businessProfileButtonStyle = GooglePayButtonStyle.fromString(businessProfile.appleAndGooglePayButtonStyle);
					// A profile style that parses to anything but white selects theme 1; white, or
					// a value fromString cannot parse, keeps theme 2.
					if (businessProfileButtonStyle != null && businessProfileButtonStyle != GooglePayButtonStyle.white) {
						buttonTheme = 1;
					} else {
						buttonTheme = 2;
					}
				}

				// Allowed payment methods come from the tokenizer, using the gateway name and the
				// store's merchant id.
				ButtonOptions options = ButtonOptions.newBuilder()
					.setButtonTheme(buttonTheme)
					.setButtonType(6)
					.setCornerRadius(corners)
					.setAllowedPaymentMethods(new GooglePayTokenizer().getButtonConfig(store.getGooglePayGateway().name(), store.getGooglePayMerchantId()))
					.build();
				binding.bGooglePayButton.initialize(options);
				binding.bGooglePayButton.setOnClickListener(new SingleClickOnClickListener(view -> onPayWithGooglePay()));
				setGooglePayViewsVisibility(true);
			} else {
				setGooglePayViewsVisibility(false);
			}
		});
	}

	/**
	 * Keeps the Google Pay button and its accepted-cards icon in step.
	 */
	public void setGooglePayViewsVisibility(boolean show) {
		binding.bGooglePayButton.setVisibility(show ? View.VISIBLE : View.GONE);
		binding.acceptedCards.ivGooglePayIcon.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * Picks the dialog text by store type: multi-day stores get delivery or collection wording,
	 * and other stores get the generic text.
	 */
	private void invalidTimeSelectionDialog() {
		int titleId, bodyId;

		if (isMultiDayStore) {
			if (isForDelivery) {
				titleId = R.string.select_time_dialog_time_not_chosen_title_multi_delivery;
				bodyId = R.string.select_time_dialog_time_not_chosen_body_multi_delivery;
			}
			else {
				titleId = R.string.select_time_dialog_time_not_chosen_title_multi_collection;
				bodyId = R.string.select_time_dialog_time_not_chosen_body_multi_collection;
			}
		}
		else {
			titleId = R.string.select_time_dialog_time_not_chosen_title;
			bodyId = R.string.select_time_dialog_time_not_chosen_body;
		}

		showInfoDialog(titleId, bodyId);
	}

	/**
	 * Ordinal suffix for a day number. 11 to 13 take "th"; otherwise the last digit decides, so 1,
	 * 21 and 31 give "st", 2 and 22 give "nd", 3 and 23 give "rd", and the rest give "th".
	 */
	private String getDayOfMonthSuffix(final int n) {
		if (n >= 11 && n <= 13) {
			return "th";
		}
		switch (n % 10) {
			case 1:  return "st";
			case 2:  return "nd";
			case 3:  return "rd";
			default: return "th";
		}
	}

	/**
	 * Passes the arguments, in the same order, to the BillingCheckoutFlowCompleteData constructor.
	 */
	private BillingCheckoutFlowCompleteData createBillingCheckoutFlowCompleteData(
			BillingCheckoutFlowDeliveryData deliveryData, @NonNull PaymentGateway selectedGateway, boolean googlePayFlow,
			@Nullable String orderMessage, @Nullable Boolean substitutionsAllowed, @Nullable Boolean saveAddressViaServer, @Nullable Boolean asap,
			@Nullable String orderTime, @Nullable String orderDate, @Nullable String selectedTable, @Nullable String customerContactableTimes,
			@Nullable String customerDeliveryAvailability, @Nullable String prescriptionRequestTime) {
		return new BillingCheckoutFlowCompleteData(deliveryData, selectedGateway, googlePayFlow, orderMessage, substitutionsAllowed,
			saveAddressViaServer, asap, orderTime, orderDate, selectedTable, customerContactableTimes, customerDeliveryAvailability, prescriptionRequestTime);
	}

	/**
	 * Runs every check without stopping, marking each failing field with the red background and
	 * clearing it on fields that pass, so all problems show at once.
	 */
	private boolean validPrescriptionRequirements() {
		boolean isValid = true;

		if (store.isTimelessStore()) {
			// Fewer than 2 characters fails, so "a" fails and "am" passes; the delivery field is
			// checked only for delivery orders.
			if (binding.llTimelessQuestionsLayout.etContactableTimes.getText().toString().length() < 2) { // at least 2 characters
				Timber.e("Contactable Times is too short.");
				binding.llTimelessQuestionsLayout.etContactableTimes.setBackgroundResource(R.drawable.background_light_red_borderless_square);
				isValid = false;
			} else {
				binding.llTimelessQuestionsLayout.etContactableTimes.setBackground(null);
			}
			if (isForDelivery && binding.llTimelessQuestionsLayout.etDeliveryTimes.getText().toString().length() < 2) { // at least 2 characters
				Timber.e("Delivery Times is too short.");
				binding.llTimelessQuestionsLayout.etDeliveryTimes.setBackgroundResource(R.drawable.background_light_red_borderless_square);
				isValid = false;
			} else {
				binding.llTimelessQuestionsLayout.etDeliveryTimes.setBackground(null);
			}
		}
		
		// When the basket requires confirmation, the box must be ticked and the
		// requested-prescription field must not be empty.
		if (basket.prescriptionRequestConfirmationRequired && !binding.llPrescriptionLayout.cbPrescriptionConfirmation.isChecked()) {
			Timber.e("Prescription confirmation is not selected.");
			binding.llPrescriptionLayout.cbPrescriptionConfirmation.setBackgroundResource(R.drawable.background_light_red_borderless_square);
			isValid = false;
		} else {
			binding.llPrescriptionLayout.cbPrescriptionConfirmation.setBackground(null);
		}
		
		if (basket.prescriptionRequestConfirmationRequired && binding.llPrescriptionLayout.etPrescriptionRequested.getText().toString().isEmpty()) {
			Timber.e("Prescription requested not filled.");
			binding.llPrescriptionLayout.etPrescriptionRequested.setBackgroundResource(R.drawable.background_light_red_borderless_square);
			isValid = false;
		} else {
			binding.llPrescriptionLayout.etPrescriptionRequested.setBackground(null);
		}

		return isValid;
	}

	/**
	 * Identity proof applies only to delivery orders that contain a prescription.
	 */
	private boolean identityProofNeeded() {
		return isForDelivery && basket.containsPrescription();
	}

	// View getters
	public TextView getTvSelectedDate() {
		// These public getters expose binding views to code holding this fragment, such as
		// DateAndTimePresenter, which receives it in onViewCreated. They work only while the
		// binding exists.
		return binding.tvSelectedDate;
	}

	public TextView getTvSelectTime() {
		return binding.tvSelectTime;
	}

	public View getLlDatePicker() {
		return binding.llDatePicker;
	}

	public View getLlTimePeriod() {
		return binding.llTimePeriod;
	}

	public View getTvDateTimeMessage() {
		return binding.tvDateTimeMessage;
	}

	public ImageView getIvDatePickerArrow() {
		return binding.ivDatePickerArrow;
	}

	public ImageView getIvTimePickerArrow() {
		return binding.ivTimePickerArrow;
	}

	public View getLlTimeAndDatePickers() {
		return binding.llTimeAndDatePickers;
	}

	public View getLlProgressBarContainer() {
		return binding.llProgressBarContainer;
	}

	public TextView getTvTimePeriod() {
		return binding.tvTimePeriod;
	}

	public ViewGroup getVgSubscriptionInfoRoot() {
		return binding.vgSubscriptionInfoRoot;
	}

	public TextView getTvSubscriptionInfoHeader() {
		return binding.tvSubscriptionInfoHeader;
	}

	public TextView getTvSubscriptionInfoContent() {
		return binding.tvSubscriptionInfoContent;
	}

	/**
	 * Store id 0 is used when no store is set; codes other than the four constants log nothing.
	 */
	private void logEvent(int type) {
		int storeId = 0;
		if (store != null) {
			storeId = store.storeId;
		}

		switch(type) {
			case CASH_PAYMENT_EVENT:
				analytics.logCashPaymentClickedEvent(storeId);
				break;
			case CARD_PAYMENT_EVENT:
				analytics.logCardPaymentClickedEvent(storeId);
				break;
			case STORE_CLOSED_EVENT:
				analytics.logStoreClosedEvent(storeId);
				break;
			case CHOOSE_TIME_PAYMENT_EVENT:
				analytics.logChooseTimePaymentEvent(storeId);
				break;
		}
	}

	/**
	 * Recomputes cash visibility for a selected period. Nothing changes unless
	 * cashButtonVisibilitySanityCheck passes and the store has a cut-off label. In that case cash
	 * is hidden if the period ends at or after the cut-off on its end date and the basket has
	 * alcohol, or if the period denies cash.
	 */
	private void applyCashButtonCutoff(SelectedTimePeriod timePeriod) {
		if (cashButtonVisibilitySanityCheck()) {
			String cutoffTime = store.getCashOrderCutOffLabel();
			if (cutoffTime != null) {
				LocalTime cutoffLocalTime = LocalTime.parse(cutoffTime);
				// The cut-off is the current time moved to the date of the period end and to the
				// parsed clock time, keeping the zone of Util.getCurrentTime(). With a "22:00"
				// cut-off, a period ending at 22:00 that day counts as passed, while one ending at
				// 21:30 does not.
				DateTime cutoffTimeInClientTZ = Util.getCurrentTime().withDate(timePeriod.getPeriodEnd().toLocalDate()).withTime(cutoffLocalTime);
				boolean cashButtonCutOffPassed;
				// Hide the Cash button when the selected period ends at or after
				// the cash cut-off time and the basket contains alcohol.
				if (cutoffTimeInClientTZ.isEqual(timePeriod.getPeriodEnd()) || timePeriod.getPeriodEnd().isAfter(cutoffTimeInClientTZ)) {
					cashButtonCutOffPassed = true;
				} else {
					cashButtonCutOffPassed = false;
				}
				cashButtonCutOffPassed = cashButtonCutOffPassed && basketHasAlcohol();

				List<SelectedTimePeriod.DeniedPaymentType> deniedPaymentTypes = timePeriod.getDeniedPaymentTypes();
				// A null denied list means nothing is denied.
				boolean cashDenied = deniedPaymentTypes != null && deniedPaymentTypes.contains(SelectedTimePeriod.DeniedPaymentType.CASH);

				// Unlike setupPaymentOptions, this can also make the button visible again.
				binding.bPayCash.setVisibility(cashButtonCutOffPassed || cashDenied ? View.GONE : View.VISIBLE);
			}
		}
	}

	/**
	 * A null or empty item array counts as no alcohol; otherwise any item flagged isAlcohol is
	 * enough.
	 */
	private boolean basketHasAlcohol() {
		if (basket.basketItemsArray == null || basket.basketItemsArray.length <= 0) {
			return false;
		}

		for (BasketItem item : basket.basketItemsArray) {
			if (item.isAlcohol) {
				return true;
			}
		}
		return false;
	}

	/**
	 * All four conditions must hold. For example, a delivery order at a store with
	 * cashCollectionOnly returns false even with a positive total and cash accepted.
	 */
	private boolean cashButtonVisibilitySanityCheck() {
		// Don't show Cash option if basket amount is zero or a basket coupon has a registration requirement
		// that stops it being used by guests
		return basket.getTotalCost() > 0d &&
				(basket.getBasketCoupon() == null ||
						(basket.getBasketCoupon().registrationRequirement != RegistrationRequirement.REGISTERED &&
								basket.getBasketCoupon().registrationRequirement != RegistrationRequirement.REGISTERED_WITH_VERIFICATION)) &&
					store.acceptsCashPayments &&
					(!isForDelivery || !store.cashCollectionOnly);
	}

	private void onCollectArrowClicked() {
		// The dialog opens only when the picker row is clicked.
		binding.llCollectInformationPicker.setOnClickListener(v -> showCollectInformationDialog());
	}

	/**
	 * Lists the selected store's entries in a single-choice dialog, after removing a leading entry
	 * whose id is 0 from that list. OK stores the chosen entry's id in orderChannelID and shows
	 * its text; an empty list shows no dialog.
	 */
	private void showCollectInformationDialog() {
		if(storeCache.getSelectedStore() != null)
		{
			List<HeardAboutUs> modulesInfo = storeCache.getSelectedStore().getHeardAboutUsList();

			if (!modulesInfo.isEmpty())
			{
				if (modulesInfo.get(0).getId() == 0)
				{
					modulesInfo.remove(0);
				}

				String[] modulesNames = new String[modulesInfo.size()];

				for(int i = 0; i < modulesInfo.size(); i++)
				{
					modulesNames[i] = modulesInfo.get(i).getText();
				}

				DialogHelper.builderWithAppStyle(requireContext())
						.title(R.string.how_did_you_hear_about_us)
						.items(modulesNames)
						.positiveText(R.string.ok)
						.negativeText(R.string.cancel)
						.onPositive((dialog, which) ->
						{
							// A negative index means nothing was chosen, so orderChannelID and the
							// label stay as they were.
							int position = dialog.getSelectedIndex();

							if (position >= 0)
							{
								orderChannelID = modulesInfo.get(position).getId();
								binding.tvQueryLabel.setText(modulesNames[position]);
							}

							dialog.cancel();
						})
						.onNegative((dialog, which) -> dialog.cancel())
						.itemsCallbackSingleChoice(orderChannelID - 1, (dialog, itemView, which, text) -> true)
						.show();
			}
		}
	}

	@Override
	public void navigateBackToBasket(String analyticsEventMessage) {
		// PaymentPresenterInterface callback; returns to the basket through the pop-up variant,
		// passing the analytics message along.
		paymentNavigationHelper.goBackToBasketScreenWithPopUp(this, analyticsEventMessage);
	}

}
