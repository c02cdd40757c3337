/*
 * A full-screen fragment asks for a postcode, looks up addresses for it at the selected store, and
 * checks the picked address against the free-delivery coupon service. It has to be shown through
 * showDialog, which adds it over android.R.id.content and also creates the toolbar helper that
 * onViewCreated later uses, so a fragment added any other way gets no toolbar. The search button
 * clears the inline error and runs lookupPostcode, whose address callback passes the chosen
 * address to freeDeliveryCheck. That check shows progress under a fixed key, then either a dialog
 * that pops this fragment off the back stack or an inline error.
 */
package com.garrevio.whitelabel.kotlin.promotions.delivery

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.FragmentPromotionDeliveryAddressBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper
import com.garrevio.whitelabel.kotlin.base.BaseFragment
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.user.StoreCache
import javax.inject.Inject

class PromotionDeliveryAddressFragment : BaseFragment(R.layout.fragment_promotion_delivery_address) {

    companion object {
        private const val TAG_TITLE = "TAG_TITLE"
        private const val TAG_MESSAGE = "TAG_MESSAGE"

        /**
         * Puts the title and body into the base arguments built from tabIndex, under the keys that
         * onViewCreated reads back; the default -1 is passed to createBaseArgs unchanged.
         */
        fun getInstance(title: String, body: String, tabIndex: Int = -1): PromotionDeliveryAddressFragment {
            val fragment = PromotionDeliveryAddressFragment()
            val bundle = FragmentBase.createBaseArgs(tabIndex)
            bundle.putString(TAG_TITLE, title)
            bundle.putString(TAG_MESSAGE, body)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var ucFreeDeliveryCoupon: UCFreeDeliveryCoupon

    private lateinit var binding: FragmentPromotionDeliveryAddressBinding
    /**
     * Set only by showDialog; while it is null, dismissing the success dialog pops nothing.
     */
    private var fragManager: FragmentManager? = null
    private var title: String? = null
    private var message: String? = null
    private var toolbarForDialogHelper: ToolbarForDialogHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromotionDeliveryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        DI.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            title = getString(TAG_TITLE)
            message = getString(TAG_MESSAGE)
        }

        // apply returns the non-null message, so the default message string is used only when no
        // message argument was given.
        message?.apply {
            binding.tvPromotionDeliveryAddressMessage.text = this
        } ?: kotlin.run {
            binding.tvPromotionDeliveryAddressMessage.setText(R.string.promotion_delivery_address_label_message)
        }
        // getResID picks one of the three regional postcode hints according to the business
        // profile.
        val hintResId = businessProfile.getResID(
            R.string.user_details_fragment_hint_post_code_UK,
            R.string.user_details_fragment_hint_post_code_CA,
            R.string.user_details_fragment_hint_post_code_US
        )
        binding.etPromotionDeliveryAddressFinderPostcode.setHint(hintResId)
        // Assigning the array replaces any filters from the layout with one that upper-cases typed
        // postcodes.
        binding.etPromotionDeliveryAddressFinderPostcode.filters = arrayOf(InputFilter.AllCaps())
        binding.btnPromotionDeliveryAddressSearchBtn.setText(R.string.promotion_delivery_address_button_search)
        binding.btnPromotionDeliveryAddressSearchBtn.setOnClickListener {
            binding.tvPromotionDeliveryAddressError.text = ""
            binding.tvPromotionDeliveryAddressError.visibility = View.GONE
            lookupPostcode()
        }
        // The helper exists only if showDialog ran first; otherwise no toolbar is set up. A
        // missing title argument falls back to the default title string.
        toolbarForDialogHelper?.apply {
            this.initLayout(
                activityBase,
                binding.toolbarForDialog.root,
                this@PromotionDeliveryAddressFragment.title
                    ?: getString(R.string.promotion_delivery_address_label_title),
                false,
                true
            )
        }
    }

    fun showDialog(supportFragmentManager: FragmentManager) {
        fragManager = supportFragmentManager
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(android.R.id.content, this)
            .addToBackStack(PromotionDeliveryAddressFragment::class.java.name)
            .commitAllowingStateLoss()
            .apply {
                // commitAllowingStateLoss only schedules the transaction, so this helper is in
                // place before the fragment's view is created and onViewCreated reads it.
                toolbarForDialogHelper = ToolbarForDialogHelper(this@PromotionDeliveryAddressFragment)
            }
    }


    /**
     * Looks up the addresses for the entered postcode at the selected store
     */
    private fun lookupPostcode() {
        val postcode = binding.etPromotionDeliveryAddressFinderPostcode.text.toString()
        // Only an empty field is refused here; a postcode made only of spaces still goes to the
        // lookup.
        if (postcode.isNotEmpty()) {
            val addressLookupHelper = AddressLookupHelper(this, object : AddressLookupHelper.AddressResultListener {
                override fun onMemberAddressSelected(memberDeliveryAddress: MemberDeliveryAddress) {
                    freeDeliveryCheck(memberDeliveryAddress)
                }

                override fun onNoAddressesFound(title: String, message: String) {
                    showInfoDialog(title, message, null)
                }
            })
            // The lookup is scoped to the currently selected store's id.
            addressLookupHelper.lookupPostcodeForStorePromotion(
                postcode,
                storeCache.selectedStore.storeId,
                true
            )
        } else {
            // For an empty postcode, the regional "postcode required" title and body are shown in
            // an info dialog.
            val title = businessProfile.getResID(
                R.string.user_details_fragment_dialog_postcode_required_title_UK,
                R.string.user_details_fragment_dialog_postcode_required_title_CA,
                R.string.user_details_fragment_dialog_postcode_required_title_US
            )
            val msg = businessProfile.getResID(
                R.string.user_details_fragment_dialog_postcode_required_body_UK,
                R.string.user_details_fragment_dialog_postcode_required_body_CA,
                R.string.user_details_fragment_dialog_postcode_required_body_US
            )
            showInfoDialog(title, msg, null)
        }
    }

    /**
     * Checks whether the selected address qualifies for the free delivery coupon
     */
    private fun freeDeliveryCheck(memberDeliveryAddress: MemberDeliveryAddress) {
        // Both the success and error handlers remove this entry by the same key, so the key
        // strings must stay identical.
        progressStack.add(R.string.promotion_delivery_address_update, "freeDeliveryCoupon")
        @Suppress("RxLeakedSubscription")
        ucFreeDeliveryCoupon.requestAsync(
            UCFreeDeliveryCoupon.Request(
                memberDeliveryAddress.address1,
                memberDeliveryAddress.county,
                memberDeliveryAddress.postcode,
                memberDeliveryAddress.city
            )
        ).subscribe({
            progressStack.remove("freeDeliveryCoupon")
            // Progress is cleared first, and then the handler stops if the fragment was detached
            // while the request ran, before it touches binding or requireContext.
            if (!isAdded) return@subscribe
            when (it.status) {
                true -> {
                    // A qualifying address shows the server's message, and dismissing the dialog
                    // immediately pops this fragment from the back stack.
                    showInfoDialog(
                        requireContext().getString(R.string.promotion_delivery_address_label_title),
                        it.message
                    ) { _, _ ->
                        fragManager?.popBackStackImmediate()
                    }
                }

                // A non-qualifying address shows the server's message inline; the next search
                // click hides it again.
                false -> {
                    binding.tvPromotionDeliveryAddressError.text = it.message
                    binding.tvPromotionDeliveryAddressError.visibility = View.VISIBLE
                }
            }
        }, true, {
            // On a request error only the progress entry is cleared; no message is shown to the
            // user.
            progressStack.remove("freeDeliveryCoupon")
        })
    }

}
