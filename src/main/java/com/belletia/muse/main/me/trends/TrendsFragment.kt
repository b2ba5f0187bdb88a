/*
 * Shows a trends chart for the metric passed in the fragment arguments, with a toolbar,
 * pull-to-refresh, an error layout and two tabs for the time period. onViewCreated sets up the
 * toolbar and loading observers, asks the view model to load data for args.metric using sessions,
 * then connects the chart and tabs. Data flows from the view model's observables into the chart,
 * and the chart reports its visible range back through setVisibleMinMax. Tab selection stores a
 * tab name and a TimePeriod in the view model. The binding is only valid between onCreateView and
 * onDestroyView, and every observer is tied to viewLifecycleOwner.
 */
package com.belletia.muse.main.me.trends

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.TrendsFragmentBinding
import com.belletia.muse.utils.ViewUtils
import java.util.Date

class TrendsFragment : BaseFragment() {

    interface Callback {
        fun onInfoClicked()
    }

    private var _binding: TrendsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must not be used from
     * callbacks that can outlive the view.
     */
    private val binding get() = _binding!!
    /**
     * Parsed on first use; requireArguments and fromBundle both throw if the arguments or the
     * metric are missing.
     */
    private val args: TrendsFragmentArgs by lazy { TrendsFragmentArgs.fromBundle(requireArguments()) }
    private var callback: Callback? = null

    /**
     * injectSelf has to run before vmFactory is read, and the lazy block delays both until first
     * use in onViewCreated.
     */
    private val viewModel: TrendsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[TrendsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TrendsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupLoadingIndicators()
        viewModel.loadData(args.metric, TimePeriod.SESSIONS)

        setupChart()
    }

    /**
     * Any stored tab name other than "SESSIONS" selects the second tab. Selecting a tab goes
     * through the listener below, even when that tab is already selected, so the time period is
     * sent to the view model again.
     */
    private fun setupTab() {
        if (viewModel.getSelectedTrendsTab() == "SESSIONS") {
            binding.tabLayout.getTabAt(0)?.select()
        } else {
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    private fun setupChart() {

        viewModel.dateRange.observe(viewLifecycleOwner) { (first, last) ->
            binding.trends.setVisibleRange(first, last)
        }

        viewModel.visibleWindowAverage.observe(viewLifecycleOwner) { avg ->
            binding.trends.setVisibleWindowAverage(avg)
        }

        // setChartData returns the visible min and max. These are pushed back to the view model
        // before the tab is restored from its stored name.
        viewModel.lineChartData.observe(viewLifecycleOwner) { data ->
            val (min, max) = binding.trends.setChartData(data)
            viewModel.setVisibleMinMax(min, max)
            setupTab()
        }

        binding.trends.callback = object : LineChartView.Callback {
            override fun onVisibleRangeChange(min: Date, max: Date) {
                viewModel.setVisibleMinMax(min, max)
            }

            override fun onDataPointTapped(metric: Metric) {
                Analytics.getInstance().logButtonTapped(
                    metric.analyticsButtonTapEventName, Analytics.Location.TRENDS,
                    Analytics.Button.DATA_POINT, null,
                )
            }
        }

        // Registered after the chart observers, so the listener only reacts to tabs selected once
        // setup is complete.
        setupTabMargins()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to SESSIONS and position 1 to DAYS; any other position is
                // ignored.
                when (tab?.position) {
                    0 -> setupClickListeners("SESSIONS", TimePeriod.SESSIONS)
                    1 -> setupClickListeners("DAYS", TimePeriod.DAYS)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Treating a reselect like a select lets setupTab re-apply the stored period even when
            // the tab is unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }
        })
    }

    private fun setupTabMargins() {
        // Deferred with post so the TabLayout's inner strip of tab views exists. Its first child
        // is expected to be the LinearLayout holding one view per tab.
        binding.tabLayout.post {
            val parent = binding.tabLayout.getChildAt(0)
            if (parent is LinearLayout) {
                for (i in 0 until parent.childCount) {
                    val child: View? = parent.getChildAt(i)
                    val params = child?.layoutParams as? LinearLayout.LayoutParams
                    // The std_margin_1 dimension is applied to all four sides of every tab view.
                    val margin = resources.getDimension(R.dimen.std_margin_1).toInt()
                    params?.setMargins(margin, margin, margin, margin)
                    child?.layoutParams = params
                    child?.requestLayout() // apply changes
                }
            }
        }
    }

    private fun setupClickListeners(tabName: String, timePeriod: TimePeriod) {
        viewModel.setSelectedTrendsTab(tabName)
        viewModel.setTimePeriod(timePeriod)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements Callback receives info clicks; otherwise the info button
        // just logs the tap.
        if (context is Callback) {
            this.callback = context
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(binding.root.context)
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarActionRight.isVisible = true
        binding.toolbar.toolbarActionRight.setImageResource(R.drawable.ic_info)
        binding.toolbar.toolbarActionRight.contentDescription = getString(R.string.session_results_info)
        binding.toolbar.toolbarActionRight.setOnClickListener {
            Analytics.getInstance().logButtonTapped(
                args.metric.analyticsButtonTapEventName, Analytics.Location.TRENDS,
                Analytics.Button.INFO_ICON, null
            )
            callback?.onInfoClicked()
        }
        binding.toolbar.rightTextButton.isVisible = false

        binding.toolbar.run {
            tvToolbarTitle.text = getString(args.metric.titleText)
            tvToolbarTitle.isVisible = true
            // The left toolbar action acts as back through the activity's back dispatcher.
            toolbarActionLeft.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        // Shifts the toolbar so it sits below the status bar inset.
        ViewUtils.adjustMarginsForInsets(binding.toolbar.root, WindowInsetsCompat.Type.statusBars())
    }

    private fun setupLoadingIndicators() {
        viewModel.refreshVisible.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it }
        // A pull to refresh asks the view model to reload, and refreshVisible drives the spinner.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.error.observe(viewLifecycleOwner) { raised ->
            binding.errorLayout.error = raised
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after it is destroyed.
        _binding = null
    }
}
