// Stand-in for the ads plugin's factory type (an ad service): c_2 builds a native ad's view.
package e6

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object K_2 {
    interface c_2 {
        fun a(nativeAd: NativeAd?, customOptions: Map<String, Any?>?): NativeAdView
    }
}
