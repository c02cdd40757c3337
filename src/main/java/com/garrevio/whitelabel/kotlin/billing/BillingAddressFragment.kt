/*
 * Collects a billing address during checkout, saves it to the basket, then creates a source order
 * and sends the user on to the payment step picked earlier. onCreate injects the dependencies.
 * onViewCreated reads the checkout data from the fragment arguments, sets up the address fields,
 * prefills them from cached user details and starts a checkout countdown unless the basket holds a
 * prescription. Saving runs two async calls in a fixed order: the basket address update, and then,
 * only if it succeeds, order creation, whose response picks the navigation by payment gateway.
 * Each call adds a progress entry under a key ("updateUser", "orderCreate"), and both its success
 * and error callbacks remove that entry.
 */
package com.garrevio.whitelabel.kotlin.billing

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.FragmentBillingAddressLayoutBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper
import com.garrevio.whitelabel.fragments.checkout.CheckoutTimeoutPresenter
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenter
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenterInterface
import com.garrevio.whitelabel.fragments.checkout.address.CountriesResultsDialogHelper
import com.garrevio.whitelabel.fragments.checkout.address.CountryData
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment
import com.garrevio.whitelabel.kotlin.base.BaseFragment
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder
import com.garrevio.whitelabel.models.OrderMethod
import com.garrevio.whitelabel.models.PaymentGateway
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache

import javax.inject.Inject

import timber.log.Timber

/**
 * Passes itself to PaymentPresenter, PaymentNavigationHelper and AddressLookupHelper as the
 * fragment they navigate from and report back to.
 */
class BillingAddressFragment
    : BaseFragment(R.layout.fragment_billing_address_layout), PaymentPresenterInterface {

    // Every @Inject field is filled by DI.getAppComponent().inject(this) in onCreate. This one is
    // read for the prescription check, the order method and the checkedOutSinceLastCreateOrder
    // flag.
    @Inject
    lateinit var basket: Basket

    // Read only to decide whether the create-order request asks the API to save the delivery
    // address.
    @Inject
    lateinit var basketUserDetailsCache: BasketUserDetailsCache

    // Turns the cached country value into a CountryData and supplies the fallback default country.
    @Inject
    lateinit var countryDataHelper: CountryDataHelper

    // Source of the prefilled address fields, and of the logged-in check that decides whether card
    // gateways return sources.
    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    // Supplies the table-order state, and the selected store used for the 3D Secure 2 decision and
    // for analytics.
    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var ucBasketSetAddress: UCBasketSetAddress

    @Inject
    lateinit var ucCreateSourceOrder: UCCreateSourceOrder

    // Supplies the checkout timeout length, and through getResID picks one of three
    // region-specific string ids.
    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var constants: Constants

    // Entries are added and removed by string key, so each add must be paired with a remove of the
    // same key on every callback path.
    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var paymentNavigationHelper: PaymentNavigationHelper

    // Set by loadData from the argument bundle. It is lateinit, so reading it before loadData runs
    // in onViewCreated throws.
    private lateinit var completeData: BillingCheckoutFlowCompleteData
    // Created in onViewCreated with the hosting activity. It also receives the raw argument bundle
    // in loadData.
    private lateinit var paymentPresenter: PaymentPresenter
    // Built in onViewCreated and stopped in onDestroy. When its countdown runs out it calls
    // onTimeout.
    private lateinit var checkoutTimeoutPresenter: CheckoutTimeoutPresenter
    // Only ever changed through setSelectedCountry, which keeps the country field's text in step
    // with it.
    private var selectedCountry: CountryData? = null
    // Holds the open country dialog so onCountrySelected can cancel it. It is null when no dialog
    // is open.
    private var countriesResultsDialogHelper: MaterialDialog? = null

    private lateinit var binding: FragmentBillingAddressLayoutBinding

    // Created on first access through ViewModelProvider with viewModelFactory, and scoped to this
    // fragment.
    private val viewModel: BillingAddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BillingAddressViewModel::class.java)
    }

    // Returns the binding root rather than the base call's result, so binding is ready before
    // onViewCreated uses it.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBillingAddressLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every @Inject field is set before any later
        // lifecycle method reads it.
        DI.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    // Order matters here. paymentPresenter must exist before loadData, which writes into it.
    // loadData must run before completeData.deliveryData is checked. readExistingData runs after
    // the listeners and chooses the starting input mode.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The countdown length comes from the business profile, and the callback routes to
        // onTimeout.
        checkoutTimeoutPresenter = CheckoutTimeoutPresenter(
            businessProfile.checkoutTimeout,
            { onTimeout() }, true
        )

        paymentPresenter = PaymentPresenter(requireActivity(), this)
        // Throws IllegalStateException if the checkout data argument is missing, so the fragment
        // cannot open without prepareBundle arguments.
        loadData()

        //set hints for post code field with message for country eg US, UK, etc..
        val postcodeHintResID: Int = businessProfile.getResID(
            R.string.user_details_fragment_hint_post_code_UK,
            R.string.user_details_fragment_hint_post_code_CA,
            R.string.user_details_fragment_hint_post_code_US
        )

        //collapse country picker
        binding.addressEnterLayout.flCountryPickerHolder.visibility = View.GONE

        //setHint for enter address area
        binding.addressEnterLayout.etPostCode.setHint(postcodeHintResID)
        // Typed postcode letters are uppercased as they are entered.
        binding.addressEnterLayout.etPostCode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        //setHint for address finder
        binding.addressFinderLayout.etAddressFinderPostcode.setHint(postcodeHintResID)
        binding.addressFinderLayout.etAddressFinderPostcode.filters =
            arrayOf<InputFilter>(InputFilter.AllCaps())

        //set toggle buttons text
        binding.addressInputHeaderLayout.btnAddressFinder.setText(R.string.user_details_fragment_toggle_button_address_finder)
        binding.addressInputHeaderLayout.btnEnterAddress.setText(R.string.user_details_fragment_toggle_button_enter_address)
        binding.addressFinderLayout.btnAddressFinderSearch.setText(R.string.user_details_fragment_button_search)

        // The two header buttons switch between the postcode finder panel and the manual entry
        // panel.
        binding.addressInputHeaderLayout.btnAddressFinder.setOnClickListener {
            setBillingAddressMode(
                true
            )
        }
        binding.addressInputHeaderLayout.btnEnterAddress.setOnClickListener {
            setBillingAddressMode(
                false
            )
        }
        binding.addressFinderLayout.btnAddressFinderSearch.setOnClickListener {
            lookupPostcode()
        }
        binding.addressEnterLayout.etCountry.setOnClickListener {
            // The returned dialog is kept so the selection callback can close it.
            countriesResultsDialogHelper = CountriesResultsDialogHelper.showDialog(
                context,
                ::onCountrySelected
            )
        }
        binding.addressEnterLayout.ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow)

        // Delivery address button only shows when delivery data supplied
        if (completeData.deliveryData != null) {
            binding.billingAddressUseDeliveryAdrBtn.setOnClickListener {
                useDeliveryAddress()
            }
        } else {
            binding.billingAddressUseDeliveryAdrBtn.visibility = View.GONE
        }

        // Save button
        binding.billingAddressSaveBtn.setOnClickListener {
            saveBillingAddress()
        }

        // tabIndex comes from the base class. It tells setToolbarTitle which tab's toolbar to
        // retitle.
        setToolbarTitle(tabIndex, getString(R.string.billing_address_fragment_title))

        // Overwrites the fields with cached user details, so it must run after the fields are
        // configured.
        readExistingData()

        // Prescription baskets skip the countdown, so they never get the timeout dialog.
        if (!basket.containsPrescription()) {
            checkoutTimeoutPresenter.startCountdown()
        }

        //Log billing screen hit to analytics
        logBillingScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTimeout cannot show a dialog after the fragment is destroyed.
        checkoutTimeoutPresenter.stopCountdown()
    }

    // Exactly one of the two panels is visible at a time, and the header buttons' states mirror
    // that choice.
    private fun setBillingAddressMode(isAddressFinderMode: Boolean) {
        binding.addressFinderLayout.rootAddressFinder.visibility =
            if (isAddressFinderMode) View.VISIBLE else View.GONE
        binding.addressEnterLayout.rootEnterAddress.visibility =
            if (isAddressFinderMode) View.GONE else View.VISIBLE

        if (isAddressFinderMode) {
            binding.addressInputHeaderLayout.btnAddressFinder.setState(true, false)
            binding.addressInputHeaderLayout.btnEnterAddress.setState(false, false)
        } else {
            binding.addressInputHeaderLayout.btnAddressFinder.setState(false, false)
            binding.addressInputHeaderLayout.btnEnterAddress.setState(true, false)
        }
    }

    // Passing null leaves no country selected and clears the country field to an empty string.
    private fun setSelectedCountry(countryData: CountryData?) {
        selectedCountry = countryData
        binding.addressEnterLayout.etCountry.setText(
            selectedCountry?.fullName ?: ""
        )
    }


    // Only reachable when deliveryData is non-null, because the button listener is attached only
    // in that case. It copies the four delivery fields, leaves the country as it is, and switches
    // to manual entry so the copied values are visible.
    private fun useDeliveryAddress() {
        binding.addressEnterLayout.etAddress1.setText(completeData.deliveryData?.deliveryAddressLine1)
        binding.addressEnterLayout.etAddress2.setText(completeData.deliveryData?.deliveryAddressLine2)
        binding.addressEnterLayout.etTown.setText(completeData.deliveryData?.deliveryTown)
        binding.addressEnterLayout.etPostCode.setText(completeData.deliveryData?.deliveryPostcode)
        setBillingAddressMode(false)
    }

    private fun saveBillingAddress() {
        val fieldsComplete: Boolean = checkFields()
        if (fieldsComplete) {
            val request = UCBasketSetAddress.Request()
            request.addressLine1 = binding.addressEnterLayout.etAddress1.text.toString()
            request.addressLine2 = binding.addressEnterLayout.etAddress2.text.toString()
            request.town = binding.addressEnterLayout.etTown.text.toString()
            request.postcode = binding.addressEnterLayout.etPostCode.text.toString()
            sendBasketUpdateRequest(completeData, request)
        } else {
            showInfoDialog(
                R.string.user_details_fragment_dialog_complete_title,
                R.string.user_details_fragment_dialog_complete_body
            )
        }
    }

    /**
     * This is called when checkout payment is taking too long and we need to hurry-up user.
     */
    private fun onTimeout() {
        // The dialog's button sends the user to OrderTimeFragment through the fragment history.
        showInfoDialog(
            R.string.card_payment_timeout_title,
            R.string.card_payment_timeout_message
        ) { _, _ -> performUiEventToHistoryFrag(OrderTimeFragment::class.java) }
    }

    //==============================================================================================
    // Load complete data from fragment arguments
    //==============================================================================================

    private val args: Bundle
        // Throws rather than returning null, so callers can pass the bundle straight to navigation
        // helpers.
        private get() {
            val args = arguments
            if (args == null) throw IllegalStateException("Data missing! Error!")
            return args
        }

    private fun loadData() {
        paymentPresenter.completeFragArgs = args
        // Throws IllegalStateException when there are no arguments or the bundle lacks
        // TAG_COMPLETE_DATA. For example, a bundle from prepareBundle(tabID, data) yields data
        // here.
        val data =
            if (arguments != null) requireArguments().getParcelable<BillingCheckoutFlowCompleteData>(
                TAG_COMPLETE_DATA
            ) else null
        if (data == null) throw IllegalStateException("Data missing! Error!")
        completeData = data
    }

    //==============================================================================================
    // Check fields filled
    //==============================================================================================

    private fun checkFields(): Boolean {
        var success = true

        //Check required address fields
        val fields =
            arrayOf(binding.addressEnterLayout.etAddress1, binding.addressEnterLayout.etPostCode)

        for (et: EditText in fields) {
            if (et.length() == 0) {
                setEditTextBackground(et, false)
                success = false
            } else {
                setEditTextBackground(et, true)
            }
        }
        return success
    }

    private fun setEditTextBackground(et: EditText, normal: Boolean) {
        // A true value clears the background to null, which drops any background drawable the
        // field had. A false value paints a translucent red with alpha 120 out of 255.
        when (normal) {
            true -> et.background = null
            false -> et.setBackgroundColor(Color.argb(120, 200, 50, 50))
        }
    }

    // Closes the dialog and drops the reference before showing the chosen country in the field.
    private fun onCountrySelected(country: CountryData) {
        if (countriesResultsDialogHelper != null) {
            countriesResultsDialogHelper!!.cancel()
            countriesResultsDialogHelper = null
        }
        setSelectedCountry(country)
    }

    // An empty postcode shows a region-specific "postcode required" dialog instead of a lookup. A
    // picked result fills the manual fields, resets the country to the default, and switches to
    // manual entry so the user can review it.
    private fun lookupPostcode() {
        val postcode: String = binding.addressFinderLayout.etAddressFinderPostcode.text.toString()
        if (postcode.isNotEmpty()) {
            val addressLookupHelper = AddressLookupHelper(
                this,
                object : AddressLookupHelper.AddressResultListener {
                    override fun onMemberAddressSelected(address: MemberDeliveryAddress) {
                        binding.addressEnterLayout.etAddress1.setText(address.address1)
                        binding.addressEnterLayout.etAddress2.setText(address.address2)
                        binding.addressEnterLayout.etTown.setText(address.city)
                        binding.addressEnterLayout.etPostCode.setText(address.postcode)
                        setSelectedCountry(countryDataHelper.getDefaultCountry())
                        setBillingAddressMode(false)
                    }

                    override fun onNoAddressesFound(title: String, message: String) {
                        showInfoDialog(title, message, null)
                    }
                })
            addressLookupHelper.lookupPostcode(postcode, false)
        } else {
            //Let the user know they need to supply a postcode
            showInfoDialog(
                businessProfile.getResID(
                    R.string.user_details_fragment_dialog_postcode_required_title_UK,
                    R.string.user_details_fragment_dialog_postcode_required_title_CA,
                    R.string.user_details_fragment_dialog_postcode_required_title_US
                ),
                businessProfile.getResID(
                    R.string.user_details_fragment_dialog_postcode_required_body_UK,
                    R.string.user_details_fragment_dialog_postcode_required_body_CA,
                    R.string.user_details_fragment_dialog_postcode_required_body_US
                ),
                null
            )
        }
    }

    // Any single non-empty cached field counts as existing data. For example, a cached postcode
    // alone gives isFirstTime false and opens manual entry, while four empty fields open the
    // postcode finder. An unknown cached country falls back to the default one.
    private fun readExistingData() {
        // Ensure any existing data for this user is in fields
        binding.addressEnterLayout.etAddress1.setText(userDetailsCache.getAddressLine1())
        binding.addressEnterLayout.etAddress2.setText(userDetailsCache.getAddressLine2())
        binding.addressEnterLayout.etTown.setText(userDetailsCache.getTown())
        binding.addressEnterLayout.etPostCode.setText(userDetailsCache.getPostcode())

        // Pick country
        val country: CountryData? = countryDataHelper.getCountry(userDetailsCache.getCountry())
        setSelectedCountry(country ?: countryDataHelper.getDefaultCountry())
        val address1Exists: Boolean = userDetailsCache.getAddressLine1().isNullOrEmpty().not()
        val address2Exists: Boolean = userDetailsCache.getAddressLine2().isNullOrEmpty().not()
        val townExists: Boolean = userDetailsCache.getTown().isNullOrEmpty().not()
        val postCodeExists: Boolean = userDetailsCache.getPostcode().isNullOrEmpty().not()
        val isFirstTime: Boolean =
            (address1Exists || address2Exists || townExists || postCodeExists).not()
        setBillingAddressMode(isFirstTime)
    }

    //==============================================================================================
    // Perform request to update the basket address and then request to create source order
    //==============================================================================================

    private fun sendBasketUpdateRequest(
        data: BillingCheckoutFlowCompleteData,
        request: UCBasketSetAddress.Request
    ) {
        // We need to supply original delivery address for this call too
        request.deliveryAddressLine1 = completeData.deliveryData?.deliveryAddressLine1
        request.deliveryAddressLine2 = completeData.deliveryData?.deliveryAddressLine2
        request.deliveryTown = completeData.deliveryData?.deliveryTown
        request.deliveryPostcode = completeData.deliveryData?.deliveryPostcode
        // The billing request also carries the delivery address from the checkout data. With no
        // delivery data, those four fields are null.
        request.fromDeliveryAddressForm = false
        // The "updateUser" progress entry is removed in both the success and the error callback.
        progressStack.add(R.string.user_details_progress_address_update, "updateUser")
        ucBasketSetAddress.requestAsync(request)
            .subscribe({ result ->
                progressStack.remove("updateUser")
                if (result.isSuccess) {
                    // Order creation starts only after the basket address was saved successfully.
                    // A result that is not a success ends the flow here without a further step.
                    sendCreateOrderRequest(data)
                    analytics.logAppsFlyerAddedBillingInfo()
                }
            }, true, {
                progressStack.remove("updateUser")
            })
    }

    // Builds the create-order request from the checkout data, the caches and the store settings,
    // then routes on the response.
    private fun sendCreateOrderRequest(data: BillingCheckoutFlowCompleteData) {
        val requestedPaymentGateway: PaymentGateway = data.paymentGateway
        //Build request for creation of source order
        val request = UCCreateSourceOrder.Request()
        request.paymentGateway = requestedPaymentGateway.plainStringForm
        request.orderMessage = data.orderMessage
        request.substitutionsAllowed = data.isSubstitutionsAllowed

        //Check if table order
        if (storeCache.storeSelectedForTableOrder()) {
            // The table is sent only when the cache says the store was picked for a table order.
            request.selectedTable = storeCache.selectedTable
        }

        // Tell api to save delivery address for this user if requested
        if (basket.deliveryInformation.orderMethod == OrderMethod.DELIVERY
            && basketUserDetailsCache.memberHasDeliveryAddressSaved() == false
            && basketUserDetailsCache.saveMemberDeliveryAddressRequested() == true
        ) {
            // The API is asked to save the delivery address only for delivery orders where the
            // member has none saved yet and asked for one to be saved.
            request.saveDeliveryAddress = true
        }

        // If using order ahead, set the permissions for calls and deliveries, and the prescription request time
        request.customerContactableTimes = data.customerContactableTimes
        request.customerDeliveryAvailability = data.customerDeliveryAvailability
        request.prescriptionRequestTime = data.prescriptionRequestTime

        // Populate all time and date data
        request.asap = data.isOrderAsap
        request.orderTime = data.orderTimeKey
        request.orderDate = data.orderDateKey

        // Card gateways return sources for logged in users
        if ((requestedPaymentGateway == PaymentGateway.REALEX
                    || requestedPaymentGateway == PaymentGateway.STRIPE
                    || requestedPaymentGateway == PaymentGateway.SQUARE)
            && userDetailsCache.isLoggedIn()
        ) {
            // REALEX, STRIPE and SQUARE request returned sources only for logged-in users.
            request.returnSources = true
        }
        // If using Checkout.com use its hosted payment page
        if (requestedPaymentGateway == PaymentGateway.CHECKOUT) {
            // Checkout.com payments use the hosted page, whose redirect link is read from the
            // response below.
            request.useHppCheckoutCom = true
        }

        // If using Stripe and we are using 3D Secure 2 then set the return url
        val store: Store? = storeCache.selectedStore
        if (store != null && requestedPaymentGateway == PaymentGateway.STRIPE && store.use3DSecure2) {
            // The Stripe return URL is set only when a store is selected and that store uses 3D
            // Secure 2.
            request.client3DSecure2Enabled = true
            request.stripeReturnURL = constants.STRIPE_RETURN_URL
        }
        // If using Google Pay, we consider it a separate payment method with slightly different UI.
        // However internally this is a single use payment method using 3DS2
        // Google pay payments coming in from REALEX are still paid via REALEX gateway.
        if (data.isWithGooglePay) {
            // Google Pay turns on 3D Secure 2 whatever the gateway, and it later decides between
            // the Google Pay and Realex paths.
            request.client3DSecure2Enabled = true
            request.digitalWallet = "google_pay"
        }

        // The "orderCreate" entry is removed in both the success and the error callback.
        progressStack.add(R.string.progress_creating_order, "orderCreate")
        ucCreateSourceOrder.requestAsync(request)
            .subscribe({ response ->
                progressStack.remove("orderCreate")
                if (response.result.status) {
                    // The gateway switch runs only when the gateway is not cash or loyalty and the
                    // basket has not been checked out since the last create-order. In every other
                    // case a successful order goes straight to order complete.
                    if (requestedPaymentGateway.isCashOrLoyalty() == false &&
                        basket.checkedOutSinceLastCreateOrder == false
                    ) {
                        when (requestedPaymentGateway) {
                            PaymentGateway.CASH -> paymentNavigationHelper.continueToOrderComplete(
                                this,
                                args
                            )
                            PaymentGateway.LOYALTY_POINTS -> paymentNavigationHelper.continueToOrderComplete(
                                this,
                                args
                            )
                            // Realex goes to Google Pay when the checkout data says so. Otherwise
                            // it continues to Realex with the create-order response.
                            PaymentGateway.REALEX -> {
                                if (data.isWithGooglePay) {
                                    paymentPresenter.continueToGooglePay(
                                        this,
                                        requestedPaymentGateway
                                    )
                                } else {
                                    paymentPresenter.continueToRealex(this, response)
                                }
                            }
                            PaymentGateway.CHECKOUT -> {
                                val checkoutRedirectURL: String? =
                                    response.result.checkoutcom?.links?.redirect?.href
                                // A null at any step of the checkoutcom links chain leaves no URL,
                                // and the user gets a toast instead of the web view.
                                if (checkoutRedirectURL != null) {
                                    paymentNavigationHelper.continueWithWebViewWrappedGateway(
                                        this,
                                        checkoutRedirectURL,
                                        args,
                                        requestedPaymentGateway
                                    )
                                } else {
                                    Toast
                                        .makeText(
                                            requireContext(),
                                            "Could not make payment. Please try again.",
                                            Toast.LENGTH_LONG
                                        )
                                        .show()
                                }
                            }

                            // These gateways show a toast and do not navigate.
                            PaymentGateway.SQUARE,
                            PaymentGateway.PAYPAL,
                            PaymentGateway.STRIPE ->
                                Toast
                                    .makeText(
                                        requireContext(),
                                        "Payment gateway unexpected value: " + requestedPaymentGateway,
                                        Toast.LENGTH_LONG
                                    )
                                    .show()

                            else -> {
                            }
                        } // Process the payment flow
                    } else {
                        paymentNavigationHelper.continueToOrderComplete(this, args)
                    }
                } else {
                    // A failed status is passed to checkForBasketItemRemoved.
                    paymentNavigationHelper.checkForBasketItemRemoved(this)
                }
            }, true, {
                progressStack.remove("orderCreate")
            })
    }

    // Required by PaymentPresenterInterface, and does nothing in this fragment.
    override fun navigateBackToBasket(couponCode: String) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from payment screens go to the presenter, which hands over a bundle to continue
        // to order complete.
        paymentPresenter.onActivityResult(
            this,
            requestCode,
            resultCode,
            data
        ) { resultArgs: Bundle ->
            paymentNavigationHelper.continueToOrderComplete(this, resultArgs)
        }
    }

    private fun logBillingScreen() {
        val store: Store? = storeCache.selectedStore
        if (store != null) {
            analytics.logBillingDetailsEvent(store.storeId, store.name)
        } else {
            // With no selected store, the event is logged with store id 0 and the name "N/A".
            analytics.logBillingDetailsEvent(0, "N/A")
        }
        Timber.d("FB - billing screen event")
    }

    companion object {
        /**
         * The same key is written in prepareBundle and read in loadData, so both must keep
         * matching.
         */
        private const val TAG_COMPLETE_DATA: String = "TAG_COMPLETE_DATA"
        @JvmStatic
        fun prepareBundle(tabID: Int, data: BillingCheckoutFlowCompleteData): Bundle {
            // Starts from the base arguments for the tab and adds the checkout data that loadData
            // requires.
            val bundle = FragmentBase.createBaseArgs(tabID)
            bundle.putParcelable(TAG_COMPLETE_DATA, data)
            return bundle
        }
    }
}
