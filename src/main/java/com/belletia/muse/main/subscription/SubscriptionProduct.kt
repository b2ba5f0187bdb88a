/*
 * Models one subscription plan on the paywall and turns its fields into the localized strings,
 * spans, visibility flags and drawables that the plan's views show. Each display method reads only
 * the immutable fields, plus a Context for resources, and none of them changes state. Selection
 * changes by making a new copy through clone. The period picks per-year or per-month wording,
 * while introPrice, freeTrialDays, percentDiscount and comparisonPrice decide which optional texts
 * and tags appear.
 */
package com.belletia.muse.main.subscription

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.meditate.guided.subscription.SubscriptionPeriod
import com.revenuecat.purchases.Package

data class SubscriptionProduct(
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
     * Returns a copy that differs only in selected, so a list can show a new selection without
     * changing the existing instances.
     */
    fun clone(selected: Boolean): SubscriptionProduct = copy(selected = selected)

    fun toTitleTextString(context: Context): String {
        return when (this.period) {
            SubscriptionPeriod.ANNUALLY -> context.getString(R.string.subscription_plans_annual)
            SubscriptionPeriod.MONTHLY -> context.getString(R.string.subscription_plans_monthly)
        }
    }

    private fun toPriceString(context: Context): String {
        return when (this.period) {
            SubscriptionPeriod.ANNUALLY -> context.getString(R.string.paywall_per_year)
            SubscriptionPeriod.MONTHLY -> context.getString(R.string.paywall_per_month)
        }
    }

    fun toPriceTextSpannableString(context: Context): SpannableString {
        // The comma is added only when the comparison line is visible, so the price text runs on
        // into that line.
        val trailingComma = if (toPriceComparisonTextVisibility() == View.VISIBLE) "," else ""
        return if (this.introPrice != null) {
            SpannableString("${this.price}\n${this.introPrice}${toPriceString(context)}${trailingComma}").apply {
                // The span strikes through only the regular price, which comes first. For a price
                // of "$59.99" it covers characters 0 to 6, and the intro price on the next line
                // stays plain.
                setSpan(StrikethroughSpan(), 0 , this@SubscriptionProduct.price.count(), 0)
            }
        } else {
            SpannableString("${this.price}${toPriceString(context)}${trailingComma}")
        }
    }

    /**
     * Annual plans always show a tag, even with no trial or discount, and the tag text then falls
     * through to best value in toTagTextString.
     */
    fun toTagTextVisibility(): Int {
        return if (this.period == SubscriptionPeriod.ANNUALLY
                || this.percentDiscount != null
                || this.freeTrialDays != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun toTagTextString(context: Context): String {
        // The branch order sets priority: a free trial beats a percent discount, which beats the
        // best-value text.
        return when {
            this.freeTrialDays != null -> {
                context.getString(
                    R.string.paywall_plan_trial_appendix_variable_days,
                    this.freeTrialDays.toString()
                )
            }
            this.percentDiscount != null -> {
                context.getString(R.string.paywall_discount_percentage, this.percentDiscount)
            }
            else -> {
                context.getString(R.string.paywall_best_value)
            }
        }
    }

    fun toPriceComparisonTextVisibility(): Int {
        return if (this.comparisonPrice == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun toPriceComparisonTextString(context: Context): String {
        // The trailing asterisk matches the asterisk that toIntroRenewalText puts in front of the
        // renewal text.
        val savings = if (this.introPriceSavings != null) {
            " ${context.getString(R.string.paywall_save_amount, this.introPriceSavings)}*"
        } else {
            ""
        }
        // Pairs with toPriceComparisonTextVisibility, which hides this text when comparisonPrice
        // is null.
        return "${context.getString(R.string.paywall_price_breakdown, this.comparisonPrice)}${savings}"
    }

    fun toIntroRenewalText(context: Context): String? {
        // With no intro price there is no renewal change to describe, so callers get null.
        if (introPrice == null) {
            return null
        }

        val renewalDescription = when (this.period) {
            SubscriptionPeriod.ANNUALLY -> context.getString(
                R.string.subscription_plans_intro_plan_renewal_annually_description,
                this.introPrice,
                this.price
            )
            SubscriptionPeriod.MONTHLY -> context.getString(
                R.string.subscription_plans_intro_plan_renewal_monthly_description,
                this.introPrice,
                this.price
            )
        }

        return "*$renewalDescription"
    }

    fun toTagBackgroundDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(
            context,
            if (this.freeTrialDays != null && this.period != SubscriptionPeriod.ANNUALLY) {
                R.drawable.subscription_monthly_product_tag_unselected_background
            } else if (this.selected) {
                R.drawable.subscription_product_tag_selected_background
            } else {
                R.drawable.subscription_product_tag_unselected_background
            }
        )
    }

    fun toSubscriptionLegalText(context: Context): String {
        return if(this.introPrice != null) {
            // Builds the intro length from months, then a space only if days follow, then days.
            // Null or zero parts are skipped, so for 1 month and 3 days the two plural strings are
            // joined by one space, and with both missing the result is empty.
            val freeTrialLength =  buildString {
                introPriceMonths?.takeIf { it != 0 }?.let { months ->
                    append(
                        context.resources.getQuantityString(
                            R.plurals.month,
                            months,
                            months
                        )
                    )
                    introPriceDays?.takeIf { it != 0 }?.let { append(" ") }
                }
                introPriceDays?.takeIf { it != 0 }?.let { days ->
                    append(
                        context.resources.getQuantityString(
                            R.plurals.day,
                            days,
                            days
                        )
                    )
                }
            }
            // The last argument wraps the price in bold tags, followed by a slash and the
            // localized year or month word, so the resulting text holds HTML markup.
            when (period) {
                SubscriptionPeriod.ANNUALLY -> context.getString(
                    R.string.paywall_legal_info_play_store_with_intro_pricing,
                    context.getString(R.string.subscription_plans_annual),
                    introPrice,
                    freeTrialLength,
                    "<b>$price</b>/${context.getString(R.string.year)}")
                SubscriptionPeriod.MONTHLY -> context.getString(
                    R.string.paywall_legal_info_play_store_with_intro_pricing,
                    context.getString(R.string.subscription_plans_monthly),
                    introPrice,
                    freeTrialLength,
                    "<b>$price</b>/${context.getString(R.string.month)}")
            }
        }  else {
            // Without intro pricing, the shorter legal string takes only the plan title and the
            // bold price per period.
            when (period) {
                SubscriptionPeriod.ANNUALLY -> context.getString(
                    R.string.paywall_legal_info_play_store,
                    context.getString(R.string.subscription_plans_annual),
                    "<b>$price</b>/${context.getString(R.string.year)}")
                SubscriptionPeriod.MONTHLY -> context.getString(
                    R.string.paywall_legal_info_play_store,
                    context.getString(R.string.subscription_plans_monthly),
                    "<b>$price</b>/${context.getString(R.string.month)}")
            }
        }
    }
}
