/*
 * Loads the current RevenueCat offering and the purchaser's entitlements, turns the monthly and
 * annual packages into display products, and starts a purchase for the selected one.
 * refreshOfferings joins two one-shot callback observables, and toSubscriptionProducts builds the
 * list from their results. That list is posted to products, while refreshingState moves from
 * REFRESHING to IDLE or ERROR. selectProduct rewrites the list so that one period is selected, and
 * createSubscriptionWizard wraps the selected product's package so that startWizard can buy it and
 * mark the account subscription active. All subscriptions live in disposableBag and are disposed
 * in onCleared.
 */
package com.belletia.muse.meditate.guided.subscription

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.SkuDetails
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.utils.logNonFatal
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getPurchaserInfoWith
import com.revenuecat.purchases.purchasePackageWith
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import org.threeten.bp.Period

class SubscriptionPaywallViewModel @Inject constructor(private val museAccountRepo: UserMuseAccountRepository) : ViewModel() {

    /**
     * Holds the display products. The first kept package starts selected, and each later selection
     * replaces the whole list rather than changing items in place.
     */
    private val mutableProducts = MutableLiveData<List<SubscriptionProduct>>()
    val products: LiveData<List<SubscriptionProduct>> = mutableProducts
    private val mutableRefreshingState = MutableLiveData<RefreshingState>()
    val refreshingState: LiveData<RefreshingState> = mutableRefreshingState

    private val disposableBag = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    fun refreshOfferings() {
        mutableRefreshingState.postValue(RefreshingState.REFRESHING)
        // combineLatest emits only after both sources have emitted. Each source completes after
        // one value, so every call builds the list once. An error from either source skips the
        // build and goes to the error handler.
        val disposable = Observable.combineLatest(
                Observable.create<PurchaserInfo> { emitter ->
                    Purchases.sharedInstance.getPurchaserInfoWith(
                            { error -> emitter.onError(RuntimeException(error.message)) },
                            { purchaserInfo ->
                                emitter.onNext(purchaserInfo)
                                emitter.onComplete()
                            })
                },
                Observable.create<Offerings> { emitter ->
                    Purchases.sharedInstance.getOfferingsWith(
                            { error -> emitter.onError(RuntimeException(error.message)) },
                            { offerings ->
                                emitter.onNext(offerings)
                                emitter.onComplete()
                            })
                },
                BiFunction<PurchaserInfo, Offerings, List<SubscriptionProduct>> { purchaserInfo, offerings ->
                    val eligibleForFreeTrialOrIntroPrice = purchaserInfo.entitlements.all.isEmpty()
                    toSubscriptionProducts(offerings, eligibleForFreeTrialOrIntroPrice)
                }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { productItems ->
                            mutableRefreshingState.postValue(RefreshingState.IDLE)
                            mutableProducts.postValue(productItems)
                        },
                        {
                            it.logNonFatal()
                            mutableRefreshingState.postValue(RefreshingState.ERROR)
                        })
        // Kept in the bag so that onCleared drops pending callbacks. Each refresh adds another
        // subscription.
        disposableBag.add(disposable)
    }

    private fun toSubscriptionProducts(offerings: Offerings, eligibleForFreeTrialOrIntroPrice: Boolean): List<SubscriptionProduct> {
        var first = true
        val result = mutableListOf<SubscriptionProduct>()
        // With no current offering the list is empty. Packages that convert maps to null are
        // skipped, and first only flips after an add, so the first monthly or annual package is
        // the one preselected.
        offerings.current?.availablePackages.orEmpty()
                .forEach { pack ->
                    val period = pack.packageType.convert()
                    if (period != null) {
                        // An empty intro price string is treated the same as having no intro
                        // price.
                        val introPrice = pack.product.introductoryPrice?.takeIf { it.isNotEmpty() }
                        val introPriceSavings = pack.product.getIntroPriceSavings()
                        val introPricePeriod = pack.product.getIntroPricePeriod()
                        val introPriceNumberOfDays = introPricePeriod?.days
                        // Years are folded into months, so a period of P1Y2M gives 14.
                        val introPriceNumberOfMonths = introPricePeriod?.let { it.years * 12 + it.months }
                        val percentDiscount = pack.product.getPercentDiscount()
                        val standardPrice = pack.product.price
                        val freeTrialDays = pack.product.getFreeTrialDays()
                        // Only annual packages get a per-month comparison price.
                        val comparisonPrice = if (pack.packageType == PackageType.ANNUAL) {
                            pack.product.getComparisonPrice()
                        } else null

                        if (eligibleForFreeTrialOrIntroPrice) {
                            result.add(SubscriptionProduct(first, period, introPrice, introPriceSavings,
                                    introPriceNumberOfDays, introPriceNumberOfMonths, percentDiscount, standardPrice, comparisonPrice, freeTrialDays, pack))
                        } else {
                            // Users who already had entitlements only get the standard price.
                            result.add(SubscriptionProduct(first, period, null, null,
                                    null, null, null, standardPrice, null, null, pack))
                        }
                        first = false
                    }
                }
        return result
    }

    private fun SkuDetails.getIntroPricePeriod(): Period? {
        return try {
            // Parsing fails on a missing or malformed period, and the intro day and month counts
            // then become null.
            Period.parse(introductoryPricePeriod)
        } catch (ignored: Exception) {
            null
        }
    }

    private fun PackageType.convert(): SubscriptionPeriod? = when (this) {
        PackageType.MONTHLY -> SubscriptionPeriod.MONTHLY
        PackageType.ANNUAL -> SubscriptionPeriod.ANNUALLY
        else -> null
    }

    private fun SkuDetails.getIntroPriceSavings(): String? {
        // A zero intro amount means there is no intro offer, so no savings are shown.
        if (introductoryPriceAmountMicros == 0L) {
            return null
        }
        return try {
            // Amounts are in micros. A price of 59_990_000 with an intro of 29_990_000 gives a
            // difference of 30_000_000, which formats as 30 in the store currency with no
            // decimals. A difference of zero or less gives null.
            val diffAmountMicros = priceAmountMicros - introductoryPriceAmountMicros
            if (diffAmountMicros > 0L) {
                val format = NumberFormat.getCurrencyInstance()
                format.currency = Currency.getInstance(priceCurrencyCode)
                format.maximumFractionDigits = 0
                format.format(diffAmountMicros / 1_000_000.0)
            } else null
        } catch (e: Exception) {
            e.logNonFatal()
            null
        }
    }

    private fun SkuDetails.getPercentDiscount(): Int? {
        if (introductoryPriceAmountMicros == 0L) {
            return null
        }
        // For example, 29_990_000 * 100.0 / 59_990_000 is about 49.99, which toInt truncates to
        // 49, giving a discount of 51. An intro price at or above the full price yields null.
        val percentDiscount = 100 - (introductoryPriceAmountMicros * 100.0 / priceAmountMicros).toInt()
        return if (percentDiscount > 0) percentDiscount else null
    }

    private fun SkuDetails.getComparisonPrice(): String? {
        return try {
            // The local priceAmountMicros shadows the property and takes the intro amount when an
            // intro price exists.
            val priceAmountMicros = if (introductoryPrice.isNullOrEmpty()) {
                priceAmountMicros
            } else {
                introductoryPriceAmountMicros
            }
            // For example, 59_990_000 / 12 is about 4_999_167 micros, which formats as 5.00 in a
            // currency with two default fraction digits.
            val monthlyPriceAmountMicros = priceAmountMicros / 12.0
            val format = NumberFormat.getCurrencyInstance()
            format.currency = Currency.getInstance(priceCurrencyCode)
            format.maximumFractionDigits = format.currency!!.defaultFractionDigits
            format.format(monthlyPriceAmountMicros / 1_000_000.0)
        } catch (e: Exception) {
            e.logNonFatal()
            null
        }
    }

    private fun SkuDetails.getFreeTrialDays(): Int? {
        return try {
            // Only the days component of the parsed period is read. An unparseable period is
            // logged and gives null.
            Period.parse(freeTrialPeriod).days
        } catch (e: Exception) {
            e.logNonFatal()
            null
        }
    }

    fun selectProduct(product: SubscriptionProduct) {
        // Reselecting the current product does nothing and posts nothing.
        if (product.selected) {
            return
        }

        mutableProducts.value?.let { items ->
            val newProducts = items.map { it.clone(selected = it.period == product.period) }
            mutableProducts.postValue(newProducts)
        }
    }

    /**
     * Returns null when no products are loaded or none is selected.
     */
    fun createSubscriptionWizard(onSuccess: () -> Unit, onError: () -> Unit): SubscriptionWizard? =
            mutableProducts.value?.find { it.selected }?.let { selectedProduct ->
                SubscriptionWizard(selectedProduct.pack, museAccountRepo, onSuccess, onError)
            }

    /**
     * Holds the package and callbacks for one purchase, separate from the ViewModel. startWizard
     * needs an Activity for the store flow.
     */
    class SubscriptionWizard(private val pack: Package, private val museAccountRepo: UserMuseAccountRepository,
                             private val onSuccess: () -> Unit, private val onError: () -> Unit) {
        fun startWizard(activity: Activity) {
            Purchases.sharedInstance.purchasePackageWith(activity, pack,
                    { error, userCancelled ->
                        if (!userCancelled) {
                            RuntimeException().logNonFatal(mapOf(
                                    "message" to error.message,
                                    "codeNumber" to error.code.code.toString(),
                                    "codeDescription" to error.code.description,
                                    "codeName" to error.code.name,
                                    "underlyingErrorMsg" to error.underlyingErrorMessage.orEmpty()))
                            onError()
                        }
                    },
                    { _, _ ->
                        museAccountRepo.setSubscriptionState(SubscriptionState.ACTIVE, pack.identifier)
                        onSuccess()
                    })
        }
    }
}
