/*
 * Screen without a toolbar that hosts a BluetoothCheckFragment in its frame container. The
 * fragment is replaced on each onCreate and told whether bluetoothVm's current Bluetooth state is
 * Connected. The activity serves as the fragment's callback and finishes when the session is
 * exited.
 */
package com.belletia.muse.muse.bluetooth_button.leeroy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewModel
import com.belletia.muse.muse.bluetooth_button.BluetoothState
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class ConnectLeeroyActivity : BaseActivity(), BluetoothCheckFragment.Callback {

    /**
     * Lazy so that injectSelf runs on first use, before vmFactory is read.
     */
    private val bluetoothVm: BluetoothConnectionViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(BluetoothConnectionViewModel::class.java)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ConnectLeeroyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_leeroy)

        loadLeeroyConnectionFragment()
    }

    private fun loadLeeroyConnectionFragment() {
        val fragment = BluetoothCheckFragment.newInstance(
                bluetoothVm.bluetoothState.value is BluetoothState.Connected
        )
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameContainer, fragment).commit()
    }

    override fun onExitSession() {
        finish()
    }
}
