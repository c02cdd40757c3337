/*
 * Shows a driver's tips grouped by store, with today's earned and missed totals above the list.
 * onViewCreated wires the toolbar, attaches the adapter and asks DriverOrdersCache for a refresh,
 * which pull-to-refresh also requests. onResume subscribes to the cache's status codes; these
 * drive the refresh spinner and reload the list from getDriverTips. A tapped tip opens
 * DriverOrderDetailsFragment for that id.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.databinding.YmsFragmentDriverTipsBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders
import com.garrevio.whitelabel.models.orders.OrdersCache
import com.garrevio.whitelabel.util.Util
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache
import javax.inject.Inject

class DriverTipsFragment : YMSFragmentBase(), DriverTipListener {

    override fun hasDriverToolbar(): Boolean {
        return true
    }

    private lateinit var binding: YmsFragmentDriverTipsBinding

    @Inject
    lateinit var ordersCache: OrdersCache

    @Inject
    lateinit var driverOrdersCache: DriverOrdersCache

    @Inject
    lateinit var getDriverOrders: UCGetDriverOrders

    /**
     * Lazy, so the adapter is built once per fragment instance and survives view recreation, with
     * this fragment as its listener.
     */
    private val driverTipAdapter: DriverTipParentAdapter by lazy {
        DriverTipParentAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any view setup, so the lateinit cache and use-case
        // fields are set by the time onViewCreated uses them.
        DI.getAppComponent().inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = YmsFragmentDriverTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbarLogic()
        setUpRecycleView()
        // The list itself is filled only when the onResume subscription sees code 0, not by this
        // call directly.
        driverOrdersCache.requestOrdersRefresh()
        binding.srlRefreshLayout.setOnRefreshListener {
            driverOrdersCache.requestOrdersRefresh()
        }
        // Totals are read once here and are not recomputed when the cache later reports updated
        // orders.
        populateUI()
    }

    private fun setUpToolbarLogic() {
        // On tab 0 this screen shows the toolbar with a back arrow. On other tabs both the toolbar
        // and its divider are hidden.
        if (getTabIndex() == 0) {
            setToolbarDividerVisibility(true)
            getYMSActivityBase()?.setSupportActionBar(binding.toolbar.root)
            getYMSActivityBase()?.supportActionBar.apply {
                this?.setTitle(R.string.driver_tips_title)
                this?.setDisplayShowHomeEnabled(true)
                this?.setDisplayHomeAsUpEnabled(true)
            }
        } else {
            setToolbarDividerVisibility(false)
        }
    }

    private fun setToolbarDividerVisibility(show: Boolean) {
        binding.toolbar.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.toolbarDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setUpRecycleView() {
        binding.rvDriverTips.adapter = driverTipAdapter
    }

    private fun populateUI() {
        binding.tvToday.text = Util.getTodayLabel()
        binding.tvTotalEarned.text = requireContext().getString(
            R.string.driver_tip_earned_label, driverOrdersCache.getDriverTodayEarnedTips()
        )
        binding.tvTotalMissed.text = requireContext().getString(
            R.string.driver_tip_missed_label, driverOrdersCache.getDriverTodayMissedTips()
        )
    }

    override fun onResume() {
        super.onResume()
        compositeSubscription.add(
            driverOrdersCache.obsOnMain().subscribe {
                // 2: fetch started, 3: fetch finished, 0: orders updated
                when (it) {
                    2 -> {
                        binding.srlRefreshLayout.isRefreshing = true
                    }
                    3 -> {
                        binding.srlRefreshLayout.isRefreshing = false
                    }
                    0 -> {
                        // setData also accepts null and then shows the placeholder row.
                        driverTipAdapter.setData(driverOrdersCache.getDriverTips())
                    }
                    else -> {}
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled, even ids other than home.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onTipClicked(id: Int) {
        // The bundle carries the current tab index along with the tapped tip's id.
        val args = DriverOrderDetailsFragment.prepareBundle(getTabIndex(), id)
        performUiEvent(DriverOrderDetailsFragment::class.java, args)
    }
}
