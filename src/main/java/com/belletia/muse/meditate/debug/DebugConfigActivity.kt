/*
 * Shows one on/off switch per DebugProperty constant and reads and writes each switch through
 * DebugConfigViewModel, which holds every edit in memory until the user presses back. Rows map one
 * to one onto DebugProperty.values(), so the row count and each row's label come straight from the
 * enum's declaration order. The view model is built lazily, so the first row bind is what triggers
 * injection and creation.
 */
package com.belletia.muse.meditate.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.LinearLayoutManager

class DebugConfigActivity : BaseActivity() {
    /**
     * injectSelf runs first on the first access so that vmFactory is filled in before
     * ViewModelProvider reads it; that first access comes from onBindViewHolder.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[DebugConfigViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_session_debug_config)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DebugConfigActivity)
            adapter = DebugConfigAdapter()
        }
    }

    override fun onBackPressed() {
        // Toggles only change the view model's in-memory map, so this call is what writes them to
        // storage; it runs before super so the values are saved before the activity finishes.
        viewModel.applyChanges()
        super.onBackPressed()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, DebugConfigActivity::class.java)
    }

    private class DebugConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val debugSwitch: SwitchMaterial = view.findViewById(R.id.debugSwitch)
    }

    private inner class DebugConfigAdapter :
        RecyclerView.Adapter<DebugConfigViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugConfigViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.layout_debug_switch, parent, false)
            return DebugConfigViewHolder(view)
        }

        override fun getItemCount(): Int {
            return DebugProperty.values().size
        }

        override fun onBindViewHolder(holder: DebugConfigViewHolder, position: Int) {
            val holderSwitch = holder.debugSwitch
            // Position indexes the enum in declaration order, so position 0 binds the first
            // declared DebugProperty constant.
            val property = DebugProperty.values()[position]
            holderSwitch.text = property.prettyString
            // Detach the old listener so setting the checked state doesn't write back a stale property
            holderSwitch.setOnCheckedChangeListener(null)
            holderSwitch.isChecked = viewModel.getDebugProperty(property)
            // The new listener captures this row's property, so a recycled view writes only to the
            // key it is now showing.
            holderSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setDebugProperty(property, isChecked)
            }
        }
    }
}
