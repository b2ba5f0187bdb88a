/*
 * Hosts the OSC output settings screen and ties its data-binding layout to an OscOutputViewModel.
 * onCreate injects dependencies, gets the view model, sets the base root layout and then inflates
 * the screen's layout into that root's content frame. After that it binds the views and titles the
 * toolbar.
 */
package com.belletia.muse.me.settings.developer_options

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityOscOutputBinding
import com.belletia.muse.utils.UiUtils

class OscOutputActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, OscOutputActivity::class.java)
    }

    private lateinit var viewModel: OscOutputViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before vmFactory is read on the next line.
        injectSelf()
        viewModel = ViewModelProvider(this, vmFactory).get(OscOutputViewModel::class.java)
        // The root layout has to be set first, because the inflate below attaches to
        // baseContainer_contentFrame inside it.
        setContentView(UiUtils.detectActivityRootLayout(this::class.java))
        DataBindingUtil.inflate<ActivityOscOutputBinding>(
            layoutInflater,
            R.layout.activity_osc_output,
            findViewById(R.id.baseContainer_contentFrame),
            true
        ).apply {
            // Without a lifecycle owner, the LiveData the layout binds to would not update the
            // views.
            lifecycleOwner = this@OscOutputActivity
            viewModel = this@OscOutputActivity.viewModel
        }
        // Binding comes after the content is in place, so the toolbar lookup can find it. The safe
        // call skips the setup when there is no toolbar.
        ButterKnife.bind(this)
        toolbar?.apply {
            setSupportActionBar(this)
            title = "OSC Output"
        }
    }
}
