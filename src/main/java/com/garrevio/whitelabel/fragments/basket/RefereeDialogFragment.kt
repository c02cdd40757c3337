/*
 * Shows a web page in a title-less dialog and watches the page's navigations for a result URL. The
 * page address comes from the fragment arguments under KEY_URL. Every link the page follows passes
 * through parseCouponCode, which records the outcome in the injected UserDetailsCache and tells
 * the client whether to close the dialog. Injection runs in onCreateView, so userDetailsCache is
 * set before onViewCreated installs the client that uses it.
 */
package com.garrevio.whitelabel.fragments.basket

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.databinding.RefereeDialogFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.models.user.UserDetailsCache
import javax.inject.Inject
import timber.log.Timber

class RefereeDialogFragment : DialogFragment() {

    private lateinit var binding: RefereeDialogFragmentBinding
    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    companion object {
        /**
         * Returns a new dialog with no arguments; onViewCreated reads the page address from
         * KEY_URL in its arguments.
         */
        fun getInstance(): RefereeDialogFragment {
            return RefereeDialogFragment()
        }

        const val KEY_URL = "key_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onViewCreated, because the WebViewClient's callback writes to
        // userDetailsCache.
        DI.getAppComponent().inject(this)
        binding = RefereeDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Changes the host activity's window, not the dialog's, so that it resizes when the soft
        // keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val url = arguments?.getString(KEY_URL, null)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading a result URL, since the dialog closes
            // instead; returning false lets the page navigate normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String) : Boolean {
                // A URL carrying the coupon result closes the dialog
                if(parseCouponCode(url)) {
                    dismiss()
                    return true
                }
                return false
            }
        }

        if (url != null) {
            binding.webView.loadUrl(url)
        } else {
            // A missing URL is only logged, so the dialog stays open with an empty WebView.
            Timber.e(IllegalStateException("No URL found for Loading!"))
        }
    }

    /**
     * Returns true for a result URL. A query of code=ABC stores ABC and marks the coupon valid. A
     * query with only store_id=5 marks it not valid. A URL with neither returns false and leaves
     * the cache untouched. Because code is checked first, a URL with both counts as valid.
     */
    private fun parseCouponCode(url: String): Boolean {
        val uri = Uri.parse(url)
        val couponCodeParam = uri.getQueryParameter("code")

        if (couponCodeParam != null){
            userDetailsCache.setMentionMeCouponCode(couponCodeParam)
            userDetailsCache.setMentionMeHasValidCouponCode()
            return true
        } else if (uri.getQueryParameter("store_id") != null) {
            //no coupon code.
            userDetailsCache.setMentionMeHasNotValidCouponCode()
            return true
        }
        return false
    }

}
