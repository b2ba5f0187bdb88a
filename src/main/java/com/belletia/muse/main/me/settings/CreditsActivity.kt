/*
 * Shows a scrolling list of third-party software names and opens a name's web page in an outside
 * app when it is tapped. A fixed map pairs each display name with its URL. Its keys, sorted once,
 * give the row order. The inner adapter binds one row per key and, on click, looks the URL back up
 * by that same key. The toolbar's left action closes the screen, and createIntent builds the
 * intent that starts it.
 */
package com.belletia.muse.main.me.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivitySettingsCreditsBinding
import com.belletia.muse.databinding.RawCreditsBinding
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions

/**
 * The toolbar comes from the included layoutToolbar view and is set up in onCreate.
 */
@NoToolbar
@UseSlidingActivityTransitions
class CreditsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsCreditsBinding
    /**
     * Maps each display name to its web address. The keys are the exact row texts, so a name
     * containing a newline shows on two lines. A key given twice, as TextureVideoView is, leaves
     * one entry, so it shows once.
     */
    private val thirdPartySoftwareURLs = hashMapOf(
        Pair("FMOD Studio,\n© 2018 Firelight Technologies Pty Ltd.", "https://www.fmod.com"),
        Pair("Realm", "https://realm.io/"),
        Pair("IxveVio", "https://www.ixvevio.com/"),
        Pair("Rollout.io", "https://rollout.io/"),
        Pair("Auth0", "https://auth0.com/"),
        Pair("CleverTap", "https://clevertap.com/"),
        Pair("Date4J", "http://www.date4j.net/"),
        Pair("djinni", "https://github.com/dropbox/djinni"),
        Pair("Butter Knife", "http://jakewharton.github.io/butterknife/"),
        Pair("Glide", "https://github.com/bumptech/glide"),
        Pair("TextureVideoView", "https://github.com/sprylab/texturevideoview"),
        Pair("Android-Image-Cropper", "https://github.com/ArthurHub/Android-Image-Cropper"),
        Pair("Lottie", "https://airbnb.design/lottie/"),
        Pair("ShapeOfView", "https://github.com/florent37/ShapeOfView"),
        Pair("OkHttp", "https://github.com/square/okhttp/tree/master/okhttp/src/main/java/okhttp3"),
        Pair("ROX", "https://app.rollout.io/"),
        Pair("BlurView", "https://github.com/Dimezis/BlurView"),
        Pair("Retrofit", "https://square.github.io/retrofit/"),
        Pair("Dagger", "https://github.com/google/dagger"),
        Pair("Gson", "https://github.com/google/gson"),
        Pair("Zip4j", "https://github.com/srikanth-lingala/zip4j"),
        Pair("Firebase", "https://firebase.google.com"),
        Pair("ProcessPhoenix", "https://github.com/JakeWharton/ProcessPhoenix"),
        Pair("TextureVideoView", "https://github.com/sprylab/texturevideoview"),
        Pair("SwipeRevealLayout", "https://github.com/chthai64/SwipeRevealLayout"),
        Pair("purchases-android", "https://github.com/RevenueCat/purchases-android"),
        Pair("SDP", "https://github.com/intuit/sdp"),
        Pair("SSP", "https://github.com/intuit/ssp"),
        Pair("RxAndroid", "https://github.com/ReactiveX/RxAndroid"),
        Pair("rx-preferences", "https://github.com/f2prateek/rx-preferences"),
        Pair("Guava", "https://github.com/google/guava"),
        Pair("KeyboardVisibilityEvent", "https://github.com/yshrsmz/KeyboardVisibilityEvent"),
        Pair("mockito", "https://site.mockito.org"),
        Pair("RxJava", "https://github.com/ReactiveX/RxJava"),
        Pair("robolectric", "http://robolectric.org"),
        Pair(
            "ThreeTen-Backport-Gson-Adapter",
            "https://github.com/aaronweihe/ThreeTen-Backport-Gson-Adapter"
        ),
        Pair("DexOpener", "https://github.com/tmurakami/dexopener"),
        Pair("ThreeTenABP", "https://github.com/JakeWharton/ThreeTenABP"),
        Pair("Chuck", "https://github.com/jgilfelt/chuck"),
        Pair("LeakCanary", "https://square.github.io/leakcanary/"),
        Pair("PRDownloader", "https://github.com/MindorksOpenSource/PRDownloader")
    )

    /**
     * Built once from the keys in plain String order, which puts capitals before lowercase, so
     * Zip4j sorts ahead of djinni and mockito. Sorting gives a fixed order that the hash map's
     * iteration does not. Adapter positions index this list.
     */
    private val listItems = thirdPartySoftwareURLs.keys.sorted()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pushes the toolbar below the status bar so its buttons are not covered.
        ViewUtils.adjustMarginsForInsets(
            binding.layoutToolbar.root,
            WindowInsetsCompat.Type.statusBars()
        )
        binding.layoutToolbar.apply {
            toolbarActionLeft.setOnClickListener {
                finish()
            }
            // INVISIBLE, not GONE, keeps the right slot's space in the layout.
            toolbarActionRight.visibility = View.INVISIBLE
            tvToolbarTitle.setText(R.string.settings_third_party_software_label)
        }

        // A vertical list. Because the adapter is an inner class, it reads listItems and the map
        // straight from the activity.
        binding.recyclerViewCredits.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewCredits.adapter = CreditsAdapter()
    }

    private inner class CreditsAdapter : RecyclerView.Adapter<CreditsAdapter.Holder>() {

        /**
         * Rows are inflated with attachToRoot false, because the RecyclerView attaches them
         * itself.
         */
        public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
            val binding =
                RawCreditsBinding.inflate(LayoutInflater.from(this@CreditsActivity), viewGroup, false)
            return Holder(binding)
        }

        override fun getItemCount(): Int {
            return listItems.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The row shows the key itself. The click below uses that same key to find the URL,
            // and since every list entry came from the map's keys, the lookup finds one.
            holder.creditsBinding.textViewCredit.text = listItems[position]
            holder.creditsBinding.textViewCredit.setOnClickListener {
                val webpage = thirdPartySoftwareURLs[listItems[position]]?.let { Uri.parse(it) }
                // ACTION_VIEW with a web Uri lets the system pick a browser or other app to open
                // the page.
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }
        }

        /**
         * Holds the row binding so binds reach textViewCredit directly.
         */
        internal inner class Holder(val creditsBinding: RawCreditsBinding) :
            RecyclerView.ViewHolder(creditsBinding.root)
    }

    companion object {
        /**
         * Callers start this screen with this intent, which carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CreditsActivity::class.java)
        }
    }
}
