/*
 * Shows a scrolling list of third-party software credits, each opening its web page when tapped.
 * The keys of a name-to-URL map are sorted once to fix the row order. An inner adapter binds each
 * name to a row, and on tap looks that name up in the same map to build a view intent. The
 * toolbar's left button goes back, and the right one is hidden.
 */
package com.belletia.muse.me.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions

@NoToolbar
@UseSlidingActivityTransitions
class CreditsActivity : BaseActivity() {

    companion object {
        /**
         * Builds the explicit intent that opens this screen; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CreditsActivity::class.java)
        }
    }

    /**
     * Display names map to home pages; a key may hold a line break, which shows in its row and
     * must match exactly for the tap lookup.
     */
    val thirdPartySoftwareURLs = hashMapOf<String, String>(
            "FMOD Studio,\n© 2018 Firelight Technologies Pty Ltd." to "https://www.fmod.com",
            "Realm" to "https://realm.io/",
            "IxveVio" to "https://www.ixvevio.com/",
            "Rollout.io" to "https://rollout.io/",
            "Auth0" to "https://auth0.com/",
            "CleverTap" to "https://clevertap.com/",
            "Date4J" to "http://www.date4j.net/",
            "djinni" to "https://github.com/dropbox/djinni",
            "Butter Knife" to "http://jakewharton.github.io/butterknife/",
            "Glide" to "https://github.com/bumptech/glide",
            "TextureVideoView" to "https://github.com/sprylab/texturevideoview",
            "RoundedImageView" to "https://github.com/vinc3m1/RoundedImageView",
            "Android-Image-Cropper" to "https://github.com/ArthurHub/Android-Image-Cropper",
            "Lottie" to "https://airbnb.design/lottie/",
            "ShapeOfView" to "https://github.com/florent37/ShapeOfView",
            "OkHttp" to "https://github.com/square/okhttp/tree/master/okhttp/src/main/java/okhttp3",
            "ROX" to "https://app.rollout.io/",
            "BlurView" to "https://github.com/Dimezis/BlurView"
    )
    
    /**
     * Sorted once at construction because HashMap key order is unspecified; String order is
     * case-sensitive, so lowercase djinni comes after every capitalized name.
     */
    private val listItems = thirdPartySoftwareURLs.keys.sorted()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_settings_credits)
        findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener { onBackPressed() }
        // INVISIBLE rather than GONE, so the hidden button still takes up space and the title
        // keeps its position.
        findViewById<ImageButton>(R.id.toolbarActionRight).apply { visibility = View.INVISIBLE }
        findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).setText(R.string.settings_third_party_software_label)

        findViewById<RecyclerView>(R.id.recyclerViewCredits).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewCredits).adapter = CreditsAdapter()
    }

    private inner class CreditsAdapter : RecyclerView.Adapter<CreditsAdapter.Holder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): Holder {
            // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
            return Holder(LayoutInflater.from(this@CreditsActivity).inflate(R.layout.raw_credits, viewGroup, false))
        }

        override fun getItemCount(): Int {
            return listItems.size
        }

        override fun onBindViewHolder(holder: Holder, i: Int) {
            holder.bindView(listItems[i])
        }

        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bindView(text: String) {
                // Uses the ProximaNovaTextView from com.belletia.proximanova, not the one
                // imported from shared_views.
                itemView.findViewById<com.belletia.proximanova.ProximaNovaTextView>(R.id.textViewCredit).text = text
                // The listener is replaced on every bind, so a recycled row opens the URL for the
                // name it currently shows.
                itemView.setOnClickListener {
                    val i = Intent(Intent.ACTION_VIEW)
                    // Looks up the shown text, which always comes from the map's keys via
                    // listItems.
                    i.data = Uri.parse(thirdPartySoftwareURLs[text])
                    startActivity(i)
                }
            }
        }
    }
}
