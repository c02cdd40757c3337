/*
 * Shows a hosted payment page in a WebView and turns the query parameters of the pages it loads
 * into an order outcome. The page URL comes from the fragment arguments that fillBundle builds.
 * onViewCreated injects dependencies, sets up the WebView and loads the URL, or shows a dialog and
 * goes back when no URL is present. Every finished page is parsed: success asks the server to
 * confirm the order through UCConfirmPayment, while failure or cancel shows a toast and returns to
 * the basket. While the fragment is resumed, each emission of the basket calls onBackPressed.
 */
package com.garrevio.whitelabel.fragments.checkout

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.PaypalFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.fragments.basket.BasketFragment
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.orders.OrdersCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.isUsingCouponCode
import com.garrevio.whitelabel.util.visible
import javax.inject.Inject
import kotlin.text.toBooleanStrictOrNull

class WebViewWrappedPaymentGateways : FragmentBase() {

    @Inject
    lateinit var ordersCache: OrdersCache

    @Inject
    lateinit var ucConfirmPayment: UCConfirmPayment

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    @Inject
    lateinit var basketUserDetailsCache: BasketUserDetailsCache

    @Inject
    lateinit var ucBasketGet: UCBasketGet

    @Inject
    lateinit var basket: Basket

    private lateinit var binding: PaypalFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = PaypalFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens here, so injected fields are not ready before the view exists;
        // onResume, which reads basket, runs later in the lifecycle.
        DI.getAppComponent().inject(this)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // The client is set before initCheckoutComWebView calls loadUrl, so the first page already
        // reports its start and finish.
        binding.webView.webViewClient = webViewClient

        val toolbarTitle = getString(R.string.checkout_com_fragment_toolbar_title)
        setToolbarTitle(tabIndex, toolbarTitle)

        initCheckoutComWebView()
    }

    private fun initCheckoutComWebView() {
        val hostedPageURL = arguments?.getString(URL)

        // A null URL and an empty URL both take this path; nothing is loaded, and dismissing the
        // dialog navigates back.
        if (hostedPageURL.isNullOrEmpty()) {
            val paymentType = getString(R.string.checkout_com_fragment_toolbar_title)
            val title = getString(R.string.hosted_page_url_missing_err_dialog_title, paymentType)
            val msg = getString(R.string.hosted_page_url_missing_err_dialog_body, paymentType)

            showDialog(title, msg) { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
        } else {
            binding.webView.loadUrl(hostedPageURL)
        }
    }

    /**
     * onPageStarted hides the WebView behind the loading holder, and onPageFinished reverses this.
     * It then parses the URL, so every loaded page, the first one included, is checked for a
     * result.
     */
    private val webViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            binding.loadingHolder?.visible()
            binding.webView?.gone()

            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String) {
            if (binding.webView == null) {
                return
            }

            // parseRedirect can navigate or show UI, so a callback that arrives after the fragment
            // is detached stops here.
            if (!isAdded) {
                return
            }

            // Animate the reveal of the WebView
            binding.webView.alpha = 0f
            binding.webView.visible()
            // The WebView fades in from alpha 0 to 1 over 666 ms at a linear rate.
            binding.webView.animate()
                    .alpha(1f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(666)
                    .start()
            binding.loadingHolder.gone()

            parseRedirect(url)

            super.onPageFinished(view, url)
        }
    }

    fun onError(error: String) {
        if (!isAdded) {
            return
        }

        // An empty message skips the toast, but navigation back to the basket still happens.
        if (error.isNotEmpty()) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }

        performUiEventToHistoryFrag(BasketFragment::class.java)
    }

    private fun verificationRequest(orderID: Int) {
        val tag = "verifyPayment"

        val request = UCConfirmPayment.Request()
        request.orderId = orderID

        // The progress entry is keyed by tag, so both callbacks below can remove it. Removal runs
        // before the isAdded check, so the indicator clears even when the fragment is gone.
        progressStack.add(R.string.progress_verifying_payment, tag)

        ucConfirmPayment
                .requestAsync(request)
                .subscribe({
                    progressStack.remove(tag)

                    if (!isAdded) {
                        return@subscribe
                    }

                    if (it.result.status) {
                        // The same arguments go forward, including the caller bundle merged in by
                        // fillBundle.
                        performUiEvent(OrderCompleteFragment::class.java, arguments)
                    } else {
                        // check if failed because of expired/used coupon
                        if (it.result.code.isUsingCouponCode()) {
                            performUiEventToHistoryFrag(BasketFragment::class.java)

                            val title = getString(R.string.basket_coupon_used_title)
                            // The dialog is shown after navigating to the basket. If the basket
                            // has no coupon, an empty string is shown as the code.
                            val msg = getString(R.string.basket_coupon_used_desc, basket.basketCoupon?.code ?: "")

                            showInfoDialog(title, msg, null)
                        } else {
                            onError("Failed to verify payment")
                        }
                    }
                }, false, {
                    progressStack.remove(tag)

                    onError("Failed to verify payment")
                })
    }

    /**
     * Keys are tried in this order: success, then cancel, then failure. The next key is read only
     * when the previous one is absent, because a let whose lambda ran returns Unit, which is not
     * null. Only the exact lowercase "true" passes toBooleanStrictOrNull, and "o" must parse as an
     * Int or the method returns. Example: "?cancel=true&o=42" gives CANCEL with order 42, while
     * "?success=false&cancel=true&o=42" stops at success and does nothing.
     */
    private fun parseRedirect(url: String) {
        val uri = Uri.parse(url)
        uri.getQueryParameter("success")?.let {
            if (it.toBooleanStrictOrNull() == true) {
                val successKey = uri.getQueryParameter("o")
                actionParsed(Action.SUCCESS, successKey?.toIntOrNull() ?: return)
            }
        } ?: uri.getQueryParameter("cancel")?.let {
            if (it.toBooleanStrictOrNull() == true) {
                val cancelKey = uri.getQueryParameter("o")
                actionParsed(Action.CANCEL, cancelKey?.toIntOrNull() ?: return)
            }
        } ?: uri.getQueryParameter("failure")?.let {
            if (it.toBooleanStrictOrNull() == true) {
                val failedKey = uri.getQueryParameter("o")
                actionParsed(Action.FAILURE, failedKey?.toIntOrNull() ?: return)
            }
        }
    }

    private fun actionParsed(action: Action, orderID: Int) {
        when (action) {
            // Only the success path uses the order id. Failure and cancel ignore it.
            Action.SUCCESS -> verificationRequest(orderID)
            Action.FAILURE -> onError("Payment failed at Checkout.com")
            Action.CANCEL -> onError("Payment was cancelled at Checkout.com")
        }
    }

    override fun onResume() {
        super.onResume()

        // The subscription is kept in compositeSubscription, and any basket emission on the main
        // thread leaves this screen.
        compositeSubscription.add(basket.obsOnMain().subscribe {
            onBackPressed()
        })
    }

    enum class Action {
        SUCCESS, FAILURE, CANCEL
    }

    companion object Builder {
        private const val URL = "URL"

        fun fillBundle(
                url: String,
                bundle: Bundle,
                tabID: Int
        ): Bundle {
            // The caller bundle is copied over the base tab args, then URL is written last, so it
            // overrides any "URL" key that the bundle carries.
            val args = FragmentBase.createBaseArgs(tabID)

            args.putAll(bundle)
            args.putString(URL, url)

            return args
        }
    }
}
