/*
 * Models one purchasable subscription plan on a paywall and turns its pricing fields into display
 * strings, visibility flags, a tag drawable and legal text. Each method reads only the immutable
 * fields plus a Context for resources, so callers may invoke them in any order, and clone yields a
 * copy with a new selection state. The price line's trailing comma depends on whether the
 * comparison line is visible. The asterisk appended to the savings text pairs with the asterisk
 * that begins the intro renewal note.
 */
package com.belletia.muse.meditate.guided.subscription

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.revenuecat.purchases.Package

data class SubscriptionProduct (
    val selected: Boolean,
    val period: SubscriptionPeriod,
    val introPrice: String?,
    val introPriceSavings: String?,
    val introPriceDays: Int?,
    val introPriceMonths: Int?,
    val percentDiscount: Int?,
    val price: String,
    val comparisonPrice: String?,
    val freeTrialDays: Int?,
    val pack: Package
) {

    /**
     * Returns a shallow copy that differs only in selected, keeping the same pack and prices, so a
     * list can toggle selection without rebuilding products.
     */
    fun clone(selected: Boolean): SubscriptionProduct = copy(selected = selected)

    fun toTitleTextString(context: Context): String {
        return when (period) {
            SubscriptionPeriod.MONTHLY -> context.getString(R.string.subscription_plans_monthly)
            SubscriptionPeriod.ANNUALLY -> context.getString(R.string.subscription_plans_annual)
        }
    }

    /**
     * Supplies the per-month or per-year suffix; only toPriceTextSpannableString uses it.
     */
    private fun toPriceString(context: Context): String {
        return when (period) {
            SubscriptionPeriod.MONTHLY -> context.getString(R.string.paywall_per_month)
            SubscriptionPeriod.ANNUALLY -> context.getString(R.string.paywall_per_year)
        }
    }

    fun toPriceTextSpannableString(context: Context): SpannableString {
        // The comma is added only when comparisonPrice is non-null, so the price line reads as
        // running on into the comparison text.
        val appendix = if (toPriceComparisonTextVisibility() == View.VISIBLE) "," else ""
        return if (introPrice != null) {
            // With an intro price, the regular price sits on the first line and the intro price
            // with its suffix on the second. The strikethrough spans 0 until price.length, so for
            // price "$12.99" only those first six characters are struck.
            SpannableString("$price\n$introPrice${toPriceString(context)}$appendix").apply {
                setSpan(
                    StrikethroughSpan(),
                    0,
                    price.length,
                    0
                )
            }
        } else {
            SpannableString(price + toPriceString(context) + appendix)
        }
    }

    fun toTagTextVisibility(): Int {
        // Every annual plan shows a tag even without a discount or trial, while a monthly plan
        // needs one of them.
        return if (period == SubscriptionPeriod.ANNUALLY
            || percentDiscount != null
            || freeTrialDays != null
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun toTagTextString(context: Context): String {
        // A trial takes precedence over a discount, which takes precedence over the best-value
        // text. An annual plan with neither falls through to best value, which matches
        // toTagTextVisibility.
        if (freeTrialDays != null) {
            return context.getString(R.string.paywall_plan_trial_appendix_variable_days, freeTrialDays.toString())
        } else if (percentDiscount != null) {
            return context.getString(R.string.paywall_discount_percentage, percentDiscount)
        } else {
            return context.getString(R.string.paywall_best_value)
        }
    }

    fun toPriceComparisonTextVisibility(): Int {
        return if (comparisonPrice != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun toPriceComparisonTextString(context: Context): String {
        // The leading space separates the savings from the breakdown, and the trailing asterisk
        // refers to the note built by toIntroRenewalText.
        val savedAmountString = if (introPriceSavings != null) {
            " " + context.getString(
                R.string.paywall_save_amount,
                introPriceSavings
            ) + "*"
        } else {
            ""
        }
        return context.getString(R.string.paywall_price_breakdown, comparisonPrice) + savedAmountString
    }

    fun toIntroRenewalText(context: Context): String? {
        // A null result means there is no renewal note to show.
        if (introPrice == null) return null
        return "*" + when (period) {
            SubscriptionPeriod.MONTHLY -> context.getString(
                R.string.subscription_plans_intro_plan_renewal_monthly_description,
                introPrice, price
            )
            SubscriptionPeriod.ANNUALLY -> context.getString(
                R.string.subscription_plans_intro_plan_renewal_annually_description,
                introPrice, price
            )

        }
    }

    fun toTagBackgroundDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, when {
            // A non-annual plan with a trial always gets the monthly unselected background,
            // whatever selected holds. Otherwise, selection picks the background.
            freeTrialDays != null && period != SubscriptionPeriod.ANNUALLY -> R.drawable.subscription_monthly_product_tag_unselected_background
            selected -> R.drawable.subscription_product_tag_selected_background
            else -> R.drawable.subscription_product_tag_unselected_background
        })
    }

    fun toSubscriptionLegalText(context: Context): String {
        return if (introPrice != null) {
            val sb = StringBuilder()
            // Null and zero counts are both skipped, and the space is added only when both parts
            // exist. So months 1 and days 7 give the month phrase, a space, then the day phrase,
            // while months 0 and days 14 give only the day phrase.
            if (introPriceMonths != null && introPriceMonths != 0) {
                sb.append(context.resources.getQuantityString(R.plurals.month, introPriceMonths, introPriceMonths))
                if (introPriceDays != null && introPriceDays != 0) {
                    sb.append(" ")
                }
            }
            if (introPriceDays != null && introPriceDays != 0) {
                sb.append(
                    context.resources.getQuantityString(
                        R.plurals.day,
                        introPriceDays,
                        introPriceDays
                    )
                )
            }
            // The branches differ only in plan name and unit. The price is wrapped in <b> tags, so
            // the caller receives markup to render.
            when (period) {
                SubscriptionPeriod.MONTHLY ->
                    context.getString(
                        R.string.paywall_legal_info_play_store_with_intro_pricing,
                        context.getString(R.string.subscription_plans_monthly),
                        introPrice,
                        sb.toString(),
                        "<b>$price</b>/${context.getString(R.string.month)}"
                    )
                SubscriptionPeriod.ANNUALLY ->
                    context.getString(
                        R.string.paywall_legal_info_play_store_with_intro_pricing,
                        context.getString(R.string.subscription_plans_annual),
                        introPrice,
                        sb.toString(),
                        "<b>$price</b>/${context.getString(R.string.year)}"
                    )
            }
        } else {
            // Without intro pricing, the template gets only the plan name and the bold price per
            // unit.
            when (period) {
                SubscriptionPeriod.MONTHLY ->
                    context.getString(
                        R.string.paywall_legal_info_play_store,
                        context.getString(R.string.subscription_plans_monthly),
                        "<b>$price</b>/${context.getString(R.string.month)}"
                    )
                SubscriptionPeriod.ANNUALLY ->
                    context.getString(
                        R.string.paywall_legal_info_play_store,
                        context.getString(R.string.subscription_plans_annual),
                        "<b>$price</b>/${context.getString(R.string.year)}"
                    )
            }
        }
    }
}
