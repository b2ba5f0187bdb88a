/*
 * Hosts the trends screen through a navigation graph, with the metric to show passed in as intent
 * extras. createIntent writes those extras, and the lazy args reads them back. onCreate finds the
 * nav host fragment and starts the graph with the metric as its start arguments. When the fragment
 * reports an info tap, the activity builds bottom-sheet arguments for that metric and navigates to
 * the info graph.
 */
package com.belletia.muse.main.me.trends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragmentArgs
import com.belletia.muse.session.review.metrics.brain_recharge.BrainRechargeInfo
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformanceInfo

class TrendsActivity : BaseActivity(R.layout.activity_fragment_container), TrendsFragment.Callback {

    /**
     * Assigned in onCreate; navController reads it lazily, so touching navController before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var navHostFragment: NavHostFragment

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    /**
     * The !! throws when the activity was started without extras, and fromBundle throws when
     * "metric" is absent.
     */
    private val args: TrendsActivityArgs by lazy {
        TrendsActivityArgs.fromBundle(intent.extras!!)
    }

    companion object {
        /**
         * Builds the only extras that the args reader expects, because fromBundle parses what
         * toBundle writes.
         */
        fun createIntent(context: Context, args: TrendsActivityArgs): Intent {
            return Intent(context, TrendsActivity::class.java).apply {
                putExtras(args.toBundle())
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.AppTheme)

        navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment

        // The metric is forwarded as the start destination's arguments, so the fragment receives
        // the same value as the activity.
        navController.setGraph(R.navigation.trends_nav_graph,
            TrendsFragmentArgs(args.metric).toBundle())
    }

    override fun onInfoClicked() {
        // Only COGNITIVE_PERFORMANCE gets its own content; every other metric falls to the brain
        // recharge pages and upsell.
        val navArgs = when (args.metric) {
            Metric.COGNITIVE_PERFORMANCE -> ViewPagerBottomSheetDialogFragmentArgs(
                CognitivePerformanceInfo.getUpsell(false),
                CognitivePerformanceInfo.BOTTOM_SHEET_PAGES,
                CognitivePerformanceInfo.getButtonTappedAttributes(null))
            else -> ViewPagerBottomSheetDialogFragmentArgs(
                BrainRechargeInfo.getUpsell(false),
                BrainRechargeInfo.BOTTOM_SHEET_PAGES,
                BrainRechargeInfo.getButtonTappedAttributes(null))
        }
        navController.navigate(R.id.health_metric_info_nav_graph, navArgs.toBundle())
    }

}
