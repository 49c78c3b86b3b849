// Stand-in for the ads SDK's media view (an ad service): a frame that holds an ad's media content.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * This only holds the content; the SDK's view also displays it.
     */
    var mediaContent: MediaContent? = null
}
