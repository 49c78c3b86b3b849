// Stand-in for the ads SDK's Flutter plugin (an ad service): the engine holds it, and the Dart
// side's ad request asks it for the view of a registered factory id.
package io.flutter.plugins.googlemobileads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.embedding.engine.FlutterEngine

class GoogleMobileAdsPlugin {
    /** Builds a native ad's view. */
    interface NativeAdFactory {
        fun createNativeAd(nativeAd: NativeAd?, customOptions: Map<String, Any?>?): NativeAdView
    }

    private val factories = HashMap<String, NativeAdFactory>()

    /** The view for factoryId's ad, or null when no factory is registered under that id. */
    fun buildNativeAd(factoryId: String, nativeAd: NativeAd?, customOptions: Map<String, Any?>? = null): NativeAdView? =
        factories[factoryId]?.createNativeAd(nativeAd, customOptions)

    companion object {
        private fun of(engine: FlutterEngine): GoogleMobileAdsPlugin? =
            engine.plugins.get(GoogleMobileAdsPlugin::class.java)

        @JvmStatic
        fun registerNativeAdFactory(engine: FlutterEngine, factoryId: String, factory: NativeAdFactory) {
            // This returns nothing and replaces an earlier factory under the same id. The plugin's
            // version returns false when the plugin is missing or the id is already taken.
            of(engine)?.factories?.put(factoryId, factory)
        }

        @JvmStatic
        fun unregisterNativeAdFactory(engine: FlutterEngine, factoryId: String) {
            of(engine)?.factories?.remove(factoryId)
        }
    }
}
