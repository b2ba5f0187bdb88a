/*
 * Shows a subscription paywall: it loads offerings through the view model, lists them with the
 * chosen one drawn in its own row layout, and starts a purchase wizard when the user continues.
 * onCreate wires the views and both observers before calling refreshOfferings, so the first
 * loading state and product list arrive through LiveData. The view model owns the product list and
 * the selection. Rows only call selectProduct, and the updated list comes back through the
 * products observer, which refreshes the header texts and resubmits every row. The continue button
 * is enabled only while the refreshing state is IDLE.
 */
package com.belletia.muse.meditate.guided.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivitySubscriptionPaywallBinding
import com.belletia.muse.databinding.RowSubscriptionProductSelectedBinding
import com.belletia.muse.databinding.RowSubscriptionProductUnselectedBinding
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.utils.openSubscriptionTermsOfService
import com.belletia.muse.utils.shared_views.LinearLayoutManager

class SubscriptionPaywallActivity : BaseActivity() {

    /**
     * On first access, injectSelf() runs before vmFactory is read. Because the block is lazy, it
     * runs once and later reads reuse the same view model.
     */
    val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(SubscriptionPaywallViewModel::class.java)
    }

    private lateinit var binding: ActivitySubscriptionPaywallBinding
    private lateinit var adapter: OfferingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pull-to-refresh is turned off. The layout serves only as a spinner that
        // updateRefreshingState switches on and off.
        binding.swipeRefreshLayout.isEnabled = false
        binding.offeringsList.layoutManager = LinearLayoutManager(this)
        adapter = OfferingsAdapter()
        binding.offeringsList.adapter = adapter

        binding.closeButton.setOnClickListener { finish() }
        // When createSubscriptionWizard returns null, nothing starts. Cancelling the wizard closes
        // this screen, and a wizard error shows a dialog with NO_API_ERROR_CODE.
        binding.continueButton.setOnClickListener {
            viewModel.createSubscriptionWizard(
                onCancelListener = { finish() },
                onErrorListener = { showErrorDialog(NO_API_ERROR_CODE) }
            )?.apply { startWizard(this@SubscriptionPaywallActivity) }
        }
        binding.termsOfServiceButton.setOnClickListener {
            this@SubscriptionPaywallActivity.openSubscriptionTermsOfService()
        }

        viewModel.refreshingState.observe(this) { updateRefreshingState(it) }
        viewModel.products.observe(this) {
            // Only the first selected product drives the header, title, legal and button texts. If
            // no product is selected, the texts from the previous update stay as they were.
            it.find { product -> product.selected }?.let { product -> updateProductDetails(product) }

            adapter.submitList(it)
            // Clears any minimum height on the list once products arrive, so the list sizes itself
            // to the submitted rows.
            binding.offeringsList.minimumHeight = 0
        }

        viewModel.refreshOfferings()
    }

    /**
     * Maps one state onto the spinner, the status text and the continue button. For example,
     * NO_INTERNET turns the spinner off, shows paywall_error and disables continue. REFRESHING
     * shows the loading text with the spinner on. IDLE hides the text and is the only state that
     * enables continue.
     */
    private fun updateRefreshingState(state: RefreshingState) {
        binding.swipeRefreshLayout.isRefreshing = (state == RefreshingState.REFRESHING)

        binding.refreshingText.visibility = when (state) {
            RefreshingState.NO_INTERNET,
            RefreshingState.ERROR,
            RefreshingState.REFRESHING -> View.VISIBLE
            RefreshingState.IDLE -> View.GONE
        }

        binding.refreshingText.text = when (state) {
            RefreshingState.NO_INTERNET,
            RefreshingState.ERROR -> getString(R.string.paywall_error)
            RefreshingState.REFRESHING -> getString(R.string.loading_subscription_products)
            RefreshingState.IDLE -> ""
        }

        binding.continueButton.isEnabled = (state == RefreshingState.IDLE)
    }

    /**
     * A null intro renewal text hides that line. The legal text is parsed as HTML in legacy mode,
     * so any markup it contains is rendered rather than shown raw.
     */
    private fun updateProductDetails(product: SubscriptionProduct) {
        product.toIntroRenewalText(this)
            ?.let {
                binding.introRenewalText.text = it
                binding.introRenewalText.visibility = View.VISIBLE
            }
            ?: run {
                binding.introRenewalText.visibility = View.GONE
            }
        binding.subscriptionLegalText.visibility = View.VISIBLE
        binding.subscriptionLegalText.text =
            HtmlCompat.fromHtml(product.toSubscriptionLegalText(this),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A free trial takes precedence over an intro price. A product with freeTrialDays = 7 and
        // an intro price gets the trial header, a title built from "7" and the start-trial button.
        // The default texts apply only when both are null.
        when {
            product.freeTrialDays != null -> {
                val freeTrialDaysText = product.freeTrialDays.toString()
                binding.headerText.text = getString(R.string.paywall_header_text_trial)
                binding.titleText.text =
                    getString(R.string.paywall_start_free_trial_variable_days, freeTrialDaysText)
                binding.continueButton.text = getString(R.string.paywall_start_trial_button)
            }
            product.introPrice != null -> {
                binding.headerText.text = getString(R.string.paywall_header_text)
                binding.titleText.text =
                    getString(R.string.subscription_plans_limited_time_offer)
                binding.continueButton.text = getString(R.string.paywall_claim_offer)
            }
            else -> {
                binding.headerText.text = getString(R.string.paywall_header_text)
                binding.titleText.text = getString(R.string.paywall_unlock_premium_content)
                binding.continueButton.text = getString(R.string.paywall_continue_button)
            }
        }
    }

    /**
     * Each constant's ordinal is used as the RecyclerView view type. onCreateViewHolder turns it
     * back into a constant with values()[viewType], so both sides always agree on the same enum.
     */
    private enum class SubscriptionOfferViewHolderType {
        SELECTED, UNSELECTED
    }

    private inner class OfferingsAdapter :
        RecyclerView.Adapter<SubscriptionOfferViewHolder>() {
        private var products: List<SubscriptionProduct> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LayoutInflater.from(parent.context).let { inflater ->

                SubscriptionOfferViewHolderType.values()[viewType].let {
                    when (it) {
                        // Every holder is marked not recyclable, so RecyclerView does not reuse
                        // these rows for other positions. Each bind therefore starts from a
                        // freshly inflated row of the right layout.
                        SubscriptionOfferViewHolderType.SELECTED ->
                            SelectedSubscriptionOfferViewHolder(RowSubscriptionProductSelectedBinding.inflate(
                                inflater,
                                parent,
                                false)).apply { isRecyclable = false }
                        SubscriptionOfferViewHolderType.UNSELECTED ->
                            UnselectedSubscriptionOfferViewHolder(
                                RowSubscriptionProductUnselectedBinding.inflate(
                                    inflater,
                                    parent,
                                    false)).apply { isRecyclable = false }
                    }
                }
            }

        override fun onBindViewHolder(holder: SubscriptionOfferViewHolder, position: Int) =
            holder.bind(products[position])

        /**
         * Selecting a product flips its selected flag, which changes the row's view type, so that
         * position is rebuilt with the other layout.
         */
        override fun getItemViewType(position: Int) =
            if (products[position].selected) SubscriptionOfferViewHolderType.SELECTED.ordinal
            else SubscriptionOfferViewHolderType.UNSELECTED.ordinal

        override fun getItemCount() = products.size

        /**
         * Replaces the whole list and calls notifyDataSetChanged without diffing, so every row is
         * rebound on each emission from the view model.
         */
        fun submitList(list: List<SubscriptionProduct>) {
            products = list
            notifyDataSetChanged()
        }
    }

    private abstract inner class SubscriptionOfferViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(product: SubscriptionProduct)
    }

    private inner class UnselectedSubscriptionOfferViewHolder(
        val binding: RowSubscriptionProductUnselectedBinding) :
        SubscriptionOfferViewHolder(binding.root) {

        /**
         * The tag's text and background, and the comparison text, are assigned only when the
         * product reports the matching view as VISIBLE. A hidden view keeps whatever the inflated
         * layout gave it.
         */
        override fun bind(product: SubscriptionProduct) {
            binding.titleText.text = product.toTitleTextString(this@SubscriptionPaywallActivity)

            binding.priceText.setText(product.toPriceTextSpannableString(this@SubscriptionPaywallActivity),
                TextView.BufferType.SPANNABLE)

            binding.tagText.visibility = product.toTagTextVisibility()

            if (binding.tagText.visibility == View.VISIBLE) {
                binding.tagText.text = product.toTagTextString(this@SubscriptionPaywallActivity)
                binding.tagText.background = product.toTagBackgroundDrawable(this@SubscriptionPaywallActivity)
            }

            binding.priceComparisonText.visibility = product.toPriceComparisonTextVisibility()
            if (binding.priceComparisonText.visibility == View.VISIBLE) {
                binding.priceComparisonText.text =
                    product.toPriceComparisonTextString(this@SubscriptionPaywallActivity)
            }

            // A tap only tells the view model which product was chosen. The row changes only after
            // the products LiveData emits an updated list.
            binding.container.setOnClickListener { viewModel.selectProduct(product) }
        }
    }

    private inner class SelectedSubscriptionOfferViewHolder(
        val binding: RowSubscriptionProductSelectedBinding) :
        SubscriptionOfferViewHolder(binding.root) {

        /**
         * Fills the same fields in the same way as the unselected row; the two differ only in the
         * inflated layout. Tapping the row that is already selected still calls selectProduct.
         */
        override fun bind(product: SubscriptionProduct) {
            binding.titleText.text = product.toTitleTextString(this@SubscriptionPaywallActivity)

            binding.priceText.setText(product.toPriceTextSpannableString(this@SubscriptionPaywallActivity),
                TextView.BufferType.SPANNABLE)

            binding.tagText.visibility = product.toTagTextVisibility()
            if (binding.tagText.visibility == View.VISIBLE) {
                binding.tagText.text =
                    product.toTagTextString(this@SubscriptionPaywallActivity)
                binding.tagText.background = product.toTagBackgroundDrawable(this@SubscriptionPaywallActivity)
            }

            binding.priceComparisonText.visibility = product.toPriceComparisonTextVisibility()
            if (binding.priceComparisonText.visibility == View.VISIBLE) {
                binding.priceComparisonText.text =
                    product.toPriceComparisonTextString(this@SubscriptionPaywallActivity)
            }

            binding.container.setOnClickListener { viewModel.selectProduct(product) }
        }
    }

    /**
     * The code this screen passes to showErrorDialog when the subscription wizard reports an
     * error.
     */
    companion object {
        const val NO_API_ERROR_CODE =
            -1
    }
}
