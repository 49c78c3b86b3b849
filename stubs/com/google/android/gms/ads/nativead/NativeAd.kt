// Stand-in for the ads SDK's native ad (an ad service): the assets an ad carries, made from plain
// values, each of which may be absent.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(
    val headline: String? = null,
    val body: String? = null,
    val callToAction: String? = null,
    val icon: Image? = null,
    val starRating: Double? = null,
    val mediaContent: MediaContent? = null,
) {
    /**
     * This holds only a drawable; the SDK's Image also gives a URI and a scale.
     */
    class Image(val drawable: Drawable?)
}
