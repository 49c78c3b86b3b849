// Stand-in for the ads SDK's Flutter plugin (an ad service): the engine holds it, and the Dart
// side's ad request asks it for the view of a registered factory id.
package mobileads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import e6.K_2
import io.flutter.embedding.engine.FlutterEngine

class NativeAdPlugin {
    private val factories = HashMap<String, K_2.c_2>()

    /** The view for factoryId's ad, or null when no factory is registered under that id. */
    fun buildNativeAd(factoryId: String, nativeAd: NativeAd?, customOptions: Map<String, Any?>? = null): NativeAdView? =
        factories[factoryId]?.a(nativeAd, customOptions)

    companion object {
        private fun of(engine: FlutterEngine): NativeAdPlugin? =
            engine.plugins.get(NativeAdPlugin::class.java)

        @JvmStatic
        fun registerNativeAdFactory(engine: FlutterEngine, factoryId: String, factory: K_2.c_2) {
            of(engine)?.factories?.put(factoryId, factory)
        }

        @JvmStatic
        fun unregisterNativeAdFactory(engine: FlutterEngine, factoryId: String) {
            of(engine)?.factories?.remove(factoryId)
        }
    }
}
