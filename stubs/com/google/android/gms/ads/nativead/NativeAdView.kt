// Stand-in for the ads SDK's native ad view (an ad service): the root of a native-ad layout, which
// holds the asset views a factory assigns and the ad that setNativeAd binds.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null

    private var boundAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        // This only stores the ad; the SDK's setNativeAd also registers the asset views for click
        // and impression tracking.
        boundAd = nativeAd
    }

    fun getNativeAd(): NativeAd? = boundAd
}
