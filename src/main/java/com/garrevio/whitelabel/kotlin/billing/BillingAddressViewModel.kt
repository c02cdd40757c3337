/*
 * Billing address view model with an empty sealed ActionType, handing its injected ErrorHandler to
 * BaseViewModel.
 */
package com.garrevio.whitelabel.kotlin.billing

import com.garrevio.whitelabel.kotlin.ErrorHandler
import com.garrevio.whitelabel.kotlin.base.BaseViewModel
import javax.inject.Inject

class BillingAddressViewModel @Inject constructor(errorHandler: ErrorHandler) : BaseViewModel<BillingAddressViewModel.ActionType>(errorHandler) {

    sealed class ActionType
}
