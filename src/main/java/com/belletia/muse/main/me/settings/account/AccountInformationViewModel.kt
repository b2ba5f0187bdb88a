/*
 * Exposes the account's email, sign-in methods and billing period as LiveData for the account
 * information screen. On creation it asks the repository to refresh and subscribes to three
 * repository streams. It copies each new value into the matching LiveData until onCleared.
 */
package com.belletia.muse.main.me.settings.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.user.muse_account.BillingPeriod
import com.belletia.muse.user.muse_account.SignInMethod
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AccountInformationViewModel @Inject constructor(
    museAccountRepo: UserMuseAccountRepository
) : ViewModel() {

    private val mutableEmail = MutableLiveData<String>()
    val email: LiveData<String> get() = mutableEmail
    private val mutableSignInMethods = MutableLiveData<List<SignInMethod>>()
    val signInMethods: LiveData<List<SignInMethod>> get() = mutableSignInMethods
    private val mutableBillingPeriod = MutableLiveData<BillingPeriod>()
    val billingPeriod: LiveData<BillingPeriod> get() = mutableBillingPeriod
    private val disposables = CompositeDisposable()

    init {
        museAccountRepo.refreshMe()
        disposables.add(
            museAccountRepo.getBillingPeriod()
                .distinctUntilChanged()
                .subscribe {
                    mutableBillingPeriod.postValue(it)
                }
        )
        disposables.add(
            museAccountRepo.getEmail().distinctUntilChanged().subscribe {
                mutableEmail.postValue(it)
            }
        )
        disposables.add(
            museAccountRepo.getSignInMethods().distinctUntilChanged().subscribe {
                mutableSignInMethods.postValue(it)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes all three subscriptions, so the repository streams stop updating this
        // view model once it is discarded.
        disposables.clear()
    }
}
