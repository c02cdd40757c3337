/*
 * Shows a full-screen picker of store types in a two-column grid, then hands off to a store
 * picker. showDialog stores the listener and fragment manager, then adds this fragment. onCreate
 * injects dependencies. onViewCreated wires the toolbar, grid and view model observers, then asks
 * for the types. A tap goes from the adapter to onStoreTypeSelected and then to the view model.
 * When the view model emits StoreTypeSelected, proceedToStoreSelection opens StorePickerFragment
 * on the same manager, passes its result on to the stored listener, and dismisses this picker.
 */
package com.garrevio.whitelabel.fragments.store.picker.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import coil.ImageLoader

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.databinding.StoreTypePickerFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment
import com.garrevio.whitelabel.kotlin.base.BaseDialogFragment
import com.garrevio.whitelabel.models.business.StoreType

import javax.inject.Inject

class StoreTypePickerFragment : BaseDialogFragment(R.layout.store_type_picker_fragment), StoreTypePickerAdapter.StoreTypePickerListener {

    @Inject lateinit var analytcs: Analytics
    private lateinit var binding: StoreTypePickerFragmentBinding
    @Inject lateinit var imageLoader: ImageLoader
    private lateinit var listener: StorePickerFragment.StorePickerListener
    @Inject lateinit var styleConstants: StyleConstants
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * This is created on first access, in onViewCreated, which runs after onCreate has done the
     * injection.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(StoreTypePickerViewModel::class.java) }
    /**
     * Being lazy, the adapter reads imageLoader only after injection. It lives as long as the
     * fragment, so a recreated view reuses it.
     */
    private val storesTypeAdapter by lazy { StoreTypePickerAdapter(imageLoader, this) }

    /**
     * Must be called before the fragment starts. listener and supportFragmentManager are set
     * here and are read by close and by the store picker step; a picker rebuilt by the system
     * after a restore takes the manager that holds it in onCreate and has no listener to tell.
     * The fragment is added over android.R.id.content with a back stack entry, and the commit
     * goes through even after state has been saved.
     */
    fun showDialog(listener: StorePickerFragment.StorePickerListener, supportFragmentManager: FragmentManager) {

        this.listener = listener
        this.supportFragmentManager = supportFragmentManager

        supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack("storeTypePicker")
                .commitAllowingStateLoss()
    }

    private fun close() {
        // This pops the top back stack entry synchronously, which is the "storeTypePicker" entry
        // if nothing was pushed after it, and then dismisses.
        supportFragmentManager.popBackStackImmediate()
        dismiss()
    }

    private fun setupToolbar() {

        binding.tvStoreTypeTitle.text = getString(R.string.store_type_picker_toolbar_title)

        binding.toolbar.setNavigationOnClickListener { close() }
    }

    private fun setupRecyclerView() {
        // A full-width item spans both columns, and the others span one. For example, [full, a, b]
        // lays out as the rows [full] and [a, b].
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return storesTypeAdapter.getPositionSpan(position)
                }
            }
        }
        binding.recyclerView.adapter = storesTypeAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root of this binding is what gets returned, so the result of super.onCreateView is
        // not used.
        binding = StoreTypePickerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so analytcs, imageLoader and styleConstants are
        // set before any later step reads them.
        DI.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A manager already passed to showDialog is kept and not replaced.
        if (!::supportFragmentManager.isInitialized) supportFragmentManager = parentFragmentManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()

        viewModel.observeErrors().observe(viewLifecycleOwner, {
            it?.takeIf { it.second == StoreTypePickerViewModel.ActionType.LoadingStoresType }?.let { }
        })
        viewModel.observeProgress().observe(viewLifecycleOwner, {
            it?.takeIf { it.second == StoreTypePickerViewModel.ActionType.LoadingStoresType }?.let { }
        })
        // Null emissions are ignored. A type list replaces the adapter contents, and a selection
        // moves on to the store picker.
        viewModel.observeViewData().observe(viewLifecycleOwner, {
            it?.let {
                when(it) {
                    is StoreTypePickerViewModel.Data.StoreTypes -> storesTypeAdapter.updateItems(it.types)
                    StoreTypePickerViewModel.Data.StoreTypeSelected -> proceedToStoreSelection()
                }
            }
        })

        // This runs on every view creation, so a recreated view asks for the types again.
        viewModel.loadStoreTypes()

        analytcs.logAppsFlyerViewScreenEvent("store_types_selection")
    }

    /**
     * The selection goes through the view model rather than straight to proceedToStoreSelection.
     * The move happens only when observeViewData emits StoreTypeSelected.
     */
    override fun onStoreTypeSelected(storeType: StoreType) {
        viewModel.storeTypeSelected(storeType)
    }

    private fun proceedToStoreSelection() {
        val fragment = StorePickerFragment()
        // The store picker reuses this picker's manager. Its picks reach the listener only when
        // showDialog has set one; otherwise they are dropped.
        fragment.showDialog(StorePickerFragment.StorePickerListener { store, visitTrigger -> if (::listener.isInitialized) listener.onStorePicked(store, visitTrigger) }, supportFragmentManager)
        // This picker is dismissed after the handoff, so only the store picker remains shown.
        dismiss()
    }
}
