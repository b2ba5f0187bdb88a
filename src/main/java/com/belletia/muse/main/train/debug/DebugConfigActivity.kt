/*
 * Shows one on/off switch per debug property from DebugConfigViewModel's list. The user's flags
 * are written at once; every other edit is held in memory until the user presses back. The rows
 * follow the list, which follows DebugProperty's declaration order.
 */
package com.belletia.muse.main.train.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.user.preferences.UserPreferencesRepository.Flag

class DebugConfigActivity : BaseActivity() {
    /**
     * injectSelf runs first on the first access so that vmFactory is filled in before
     * ViewModelProvider reads it; that first access comes from onCreate.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[DebugConfigViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_session_debug_config)

        ActivityCompat.requireViewById<RecyclerView>(this, R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DebugConfigActivity)
            adapter = debugConfigAdapter
        }
        viewModel.userFlagsPref.observe(this) { debugConfigAdapter.properties = it }
    }

    override fun onBackPressed() {
        // Toggles only change the view model's in-memory map, so this call is what writes them to
        // storage; it runs before super so the values are saved before the activity finishes.
        viewModel.applyChanges()
        super.onBackPressed()
    }

    companion object {
        /**
         * The properties stored as the user's flags, with their flag.
         */
        private val FLAGS = mapOf(
            DebugProperty.SEEN_TWO_MEDITATION_TYPES to Flag.SEEN_TWO_MEDITATION_TYPES,
            DebugProperty.SEEN_GIFT_CAMPAIGN_POPOVER to Flag.SEEN_GIFT_CAMPAIGN_POPOVER,
            DebugProperty.SEEN_DEVICE_DISCONNECTED_POPOVER to Flag.SEEN_DEVICE_DISCONNECTED_POPOVER,
            DebugProperty.SEEN_METRIC_TOOLTIP to Flag.SEEN_METRIC_TOOLTIP,
            DebugProperty.SEEN_COGNITIVE_PERFORMANCE to Flag.SEEN_COGNITIVE_PERFORMANCE,
            DebugProperty.ONBOARDING_COMPLETE to Flag.ONBOARDING_COMPLETE,
            DebugProperty.TODAY_PREMIUM_UPSELL_DISMISSED to Flag.TODAY_PREMIUM_UPSELL_DISMISSED
        )

        fun createIntent(context: Context) = Intent(context, DebugConfigActivity::class.java)
    }

    private val debugConfigAdapter = DebugConfigAdapter()

    private class DebugConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val debugSwitch: SwitchMaterial = ViewCompat.requireViewById(view, R.id.debugSwitch)
    }

    private inner class DebugConfigAdapter :
        RecyclerView.Adapter<DebugConfigViewHolder>() {

        var properties: List<DebugConfigViewModel.PropertyValuesData> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugConfigViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.layout_debug_switch, parent, false)
            return DebugConfigViewHolder(view)
        }

        override fun getItemCount(): Int {
            return properties.size
        }

        override fun onBindViewHolder(holder: DebugConfigViewHolder, position: Int) {
            val holderSwitch = holder.debugSwitch
            val property = properties[position].debugProperty
            holderSwitch.text = property.prettyString
            // Detach the old listener so setting the checked state doesn't write back a stale property
            holderSwitch.setOnCheckedChangeListener(null)
            holderSwitch.isChecked = properties[position].debugPropertyState ?: false
            // The new listener captures this row's property, so a recycled view writes only to the
            // key it is now showing.
            holderSwitch.setOnCheckedChangeListener { _, isChecked ->
                val flag = FLAGS[property]
                if (flag != null) {
                    viewModel.setDebugFlags(flag.key(), isChecked)
                } else {
                    viewModel.setDebugProperty(property, isChecked)
                }
            }
        }
    }
}
