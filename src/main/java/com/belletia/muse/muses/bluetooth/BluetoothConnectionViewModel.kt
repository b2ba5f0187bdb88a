/*
 * Wraps the shared Bluetooth LE connection model so screens can observe it through LiveData. At
 * construction it registers a facade whose callbacks post connection events, the Bluetooth state
 * and the discovered-headband list into private mutable LiveData that is exposed read-only.
 * Discovery and connect requests pass straight through to the wrapped model, and clearing the
 * ViewModel tears that model down, so setup and teardown bracket this ViewModel's lifetime. The
 * extensions at the end classify the connection by finding the first discovered headband whose
 * state is CONNECTED; both the boolean check and the three-state property build on isMuseS.
 */
package com.belletia.muse.muses.bluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.BluetoothLeConnectionViewFacade
import com.belletia.muse.djinni.BluetoothLeConnectionViewModel
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.ext.MuseConnectionState
import com.belletia.muse.utils.ext.isMuseS
import com.valsaza.libmuse.ConnectionState

import java.util.ArrayList

import javax.inject.Inject

class BluetoothConnectionViewModel @Inject constructor(
    private val legacyVm: BluetoothLeConnectionViewModel,
    private val prefsRepo: UserPreferencesRepository
): ViewModel() {

    enum class FacadeAction {
        ShowMuseConnected,
    }

    private val mutableFacadeAction = MutableLiveData<LiveEvent<FacadeAction>>()
    /**
     * Seeded from the wrapped model on first access, so observers start from the current state
     * before any callback arrives.
     */
    private val mutableBluetoothState: MutableLiveData<BluetoothState> by lazy {
        MutableLiveData<BluetoothState>().apply {
            value = legacyVm.getBluetoothState()
        }
    }
    /**
     * A null list becomes an empty one both here and in the callback, so observers never receive
     * null.
     */
    private val mutableAllMusesDiscovered: MutableLiveData<ArrayList<DiscoveredMuse>> by lazy {
        MutableLiveData<ArrayList<DiscoveredMuse>>().apply {
            value = legacyVm.getAllMuses() ?: arrayListOf()
        }
    }
    val facadeAction: LiveData<LiveEvent<FacadeAction>> get() = mutableFacadeAction
    val bluetoothState: LiveData<BluetoothState> get() = mutableBluetoothState
    val allMusesDiscovered: LiveData<ArrayList<DiscoveredMuse>> get() = mutableAllMusesDiscovered

    /**
     * blockingFirst waits for the preference stream's first value, so reading this blocks the
     * calling thread until it emits.
     */
    val shouldShowAsterOnboarding: Boolean
        get() = isMuseSConnected() && !prefsRepo.seenAsterOnboarding.blockingFirst()

    val anyHeadbandForPresleepEnabled: Boolean get() = prefsRepo.anyHeadbandForPresleepEnabled.blockingFirst()

    init {
        legacyVm.setup(object: BluetoothLeConnectionViewFacade {
            override fun showMuseConnected() {
                // postValue lets these callbacks run on any thread, and observers receive the
                // value on the main thread.
                mutableFacadeAction.postValue(LiveEvent(FacadeAction.ShowMuseConnected))
            }

            override fun updateBluetoothState(state: BluetoothState) {
                mutableBluetoothState.postValue(state)
            }

            override fun updateAllMuses(allMuses: ArrayList<DiscoveredMuse>?) {
                mutableAllMusesDiscovered.postValue(allMuses ?: arrayListOf())
            }
        })
    }

    fun refreshDiscovery() {
        legacyVm.refreshDiscovery()
    }

    fun connectMuse(index: Int) {
        legacyVm.connectMuse(index)
    }

    fun connectMuseByName(name: String) {
        legacyVm.connectMuseByName(name)
    }

    fun isBluetoothDiscoveryOn(): Boolean {
        return legacyVm.isBluetoothDiscoveryOn()
    }

    fun logUserBtOpenMenu() {
        legacyVm.logUserBtOpenMenu()
    }

    override fun onCleared() {
        legacyVm.teardown()
    }

}

fun BluetoothConnectionViewModel.isMuseSConnected(): Boolean {
    val muse = allMusesDiscovered.value?.find {
        it.connectionState == ConnectionState.CONNECTED
    }

    // A connected headband that is neither MU_04 nor MU_05 still counts when
    // anyHeadbandForPresleepEnabled is set, and a null discovery list yields false.
    return muse != null && (muse.isMuseS() || anyHeadbandForPresleepEnabled)
}

val BluetoothConnectionViewModel.museConnectionState: MuseConnectionState
    get() {
        val muse = allMusesDiscovered.value?.find {
            it.connectionState == ConnectionState.CONNECTED
        }

        return when {
            muse == null -> MuseConnectionState.Disconnected
            muse.isMuseS() -> MuseConnectionState.AsterConnected
            else -> MuseConnectionState.MuseConnected
        }
    }
