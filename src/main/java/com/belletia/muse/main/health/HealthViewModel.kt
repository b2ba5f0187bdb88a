/*
 * Exposes the health screen's state as LiveData, fed by Rx subscriptions that init opens on the
 * health and account repositories. Loading and error values pass straight through. Any
 * subscription state other than ACTIVE marks brain health as locked, and the same test locks each
 * metric. The metrics stream combines the latest subscription state with the latest brain health,
 * so a change in either one re-posts the outputs. All subscriptions share one CompositeDisposable
 * that onCleared clears, and refresh only forwards to the repository.
 */
package com.belletia.muse.main.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.session.health.BrainHealth
import com.belletia.muse.user.session.health.UserHealthRepository
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class HealthViewModel @Inject constructor(
  private val healthRepo: UserHealthRepository,
  private val accountRepo: UserMuseAccountRepository
) : ViewModel() {

  private val mutableCognitivePerformance = MutableLiveData<LockableMetric<CognitivePerformance>>()
  private val mutableBrainRecharge = MutableLiveData<LockableMetric<AlphaPowerUserSession>>()
  private val mutableInsights = MutableLiveData<List<HealthInsight>>()
  /**
   * These start as ContentError.NONE and false, so observers see a value before the repository
   * emits anything.
   */
  private val mutableContentError = MutableLiveData(ContentError.NONE)
  private val mutableLoading = MutableLiveData(false)
  private val mutableBrainHealthLocked = MutableLiveData<Boolean>()

  val cognitivePerformance: LiveData<LockableMetric<CognitivePerformance>> =
    mutableCognitivePerformance
  val brainRecharge: LiveData<LockableMetric<AlphaPowerUserSession>> = mutableBrainRecharge
  val insights: LiveData<List<HealthInsight>> = mutableInsights
  val contentError: LiveData<ContentError> = mutableContentError
  val loading: LiveData<Boolean> = mutableLoading
  val brainHealthLocked: LiveData<Boolean> = mutableBrainHealthLocked

  private val disposables = CompositeDisposable()

  init {
    setupLoadingObserable()
    setupLockedState()
    setupMetricsObservables()
  }

  private fun setupLoadingObserable() {
    // postValue may be called from any thread, and it delivers the value to observers on the main
    // thread.
    healthRepo.loading.subscribe { mutableLoading.postValue(it) }.also(disposables::add)
    healthRepo.error.subscribe { mutableContentError.postValue(it) }.also(disposables::add)
  }

  private fun setupLockedState() {
    // For example, ACTIVE gives false (unlocked), and every other state gives true.
    accountRepo.subscriptionState
      .subscribe { mutableBrainHealthLocked.postValue(it != SubscriptionState.ACTIVE) }
      .also(disposables::add)
  }

  private fun setupMetricsObservables() {
    // combineLatest emits nothing until both sources have emitted at least once. After that, a new
    // subscription state re-runs the function with the last brain health, and the reverse. The
    // function works only by posting values, and the combined result is unused.
    Observable.combineLatest(
      accountRepo.subscriptionState,
      healthRepo.brainHealth.toObservable(),
      BiFunction { subscriptionState: SubscriptionState, cogPerf: BrainHealth ->
        val locked = subscriptionState != SubscriptionState.ACTIVE

        // A null field posts nothing, so that LiveData keeps its previous value. Insights are
        // gated on insightIds rather than on the insights list itself.
        if (cogPerf.cognitivePerformance != null) mutableCognitivePerformance.postValue(
          LockableMetric(cogPerf.cognitivePerformance, locked)
        )

        if (cogPerf.brainRecharge != null) mutableBrainRecharge.postValue(
          LockableMetric(cogPerf.brainRecharge, locked)
        )

        // Locked users only see a fixed set of sample insights
        if (cogPerf.insightIds != null) mutableInsights.postValue(
          if (locked) listOf(
            HealthInsight.Name.BIO_FEEDBACK,
            HealthInsight.Name.SAUNA,
            HealthInsight.Name.COGNITIVE_FLEXIBILITY
          ).map {
            HealthInsight.getInsight(it)
          }
          else cogPerf.insights
        )
      }
    ).subscribe()
      .also(disposables::add)
  }

  /**
   * Clearing the disposables ends every repository subscription, so nothing posts to this
   * ViewModel after it is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  /**
   * The force flag is passed unchanged to the repository.
   */
  fun refresh(force: Boolean) {
    healthRepo.refresh(force)
  }
}
