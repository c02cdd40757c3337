/*
 * Same pattern as BaseDialogFragment but built on FragmentBase: inflates the constructor's layout
 * and looks up ViewModels through an injected factory.
 */
package com.garrevio.whitelabel.kotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrevio.whitelabel.fragments.FragmentBase
import javax.inject.Inject

abstract class BaseFragment(@LayoutRes private val contentLayoutId: Int) : FragmentBase() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal inline fun <reified T : ViewModel> getViewModel(): T {
        // A ViewModelProvider scoped to this fragment returns the same instance per class across
        // configuration changes.
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(contentLayoutId, container, false)
    }
}
