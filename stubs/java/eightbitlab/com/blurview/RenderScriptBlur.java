/*
 * Stand-in for eightbitlab.com.blurview.RenderScriptBlur (com.eightbitlab:blurview is not served).
 * RenderScript has no Robolectric implementation; this plain stand-in blurs nothing.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
