/*
 * Full-screen activity that pages through the call-to-action screens, each one built with the same
 * link. start places the link in an intent extra, and onCreate reads it back before building the
 * pager. The adapter makes one page per MTCTAPage.CTAPage value, and the circle indicator is
 * attached to the pager to follow it.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.onboarding.OnboardPageIndicator
import com.belletia.muse.utils.shared_views.ConfigSwipeViewPager
import com.belletia.muse.utils.shared_views.NoToolbar

import kotlinx.android.synthetic.main.activity_product_intro.*

@NoToolbar
class MTCTAActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_product_intro)
        // Translucent status lets the layout draw under the status bar.
        this.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Throws if the activity was launched without the extra, so it must be opened through
        // start.
        val ctaLink = intent.getStringExtra(extraCtaLink)!!

        (productIntroViewPager as ConfigSwipeViewPager).adapter = CTAAdapter(supportFragmentManager, ctaLink)
        (circleIndicator as OnboardPageIndicator).setViewPager(productIntroViewPager as ConfigSwipeViewPager)
    }

    companion object {
        /**
         * With a null context the intent is still built but nothing is started.
         */
        fun start(context: Context?, ctaLink: String) {
            val intent = Intent(context, MTCTAActivity::class.java)
            intent.putExtra(extraCtaLink, ctaLink)
            context?.startActivity(intent)
        }
    }

    class CTAAdapter(fm: FragmentManager, private val ctaLink: String) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return MTCTAPage.newInstance(position, ctaLink)
        }

        /**
         * The page count follows the CTAPage enum, so adding a value adds a page.
         */
        override fun getCount(): Int {
            return MTCTAPage.CTAPage.values().size
        }
    }
}

/**
 * Extra key shared by start, which writes the link, and onCreate, which reads it.
 */
const val extraCtaLink : String = "EXTRA_CTA_LINK"
