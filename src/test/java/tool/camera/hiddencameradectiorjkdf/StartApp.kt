package tool.camera.hiddencameradectiorjkdf

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: launches MainActivity under Robolectric and plays the Dart side and the ad network
 * against it, printing what comes back. Run alone: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Drops the alpha byte and pads to six hex digits. For example, opaque white 0xFFFFFFFF masks
     * to 0xFFFFFF and prints #FFFFFF, and opaque blue 0xFF0000FF prints #0000FF.
     */
    private fun hex(colour: Int) = String.format("#%06X", 0xFFFFFF and colour)

    /**
     * Maps a visibility constant to its name; null or an unknown value gives null.
     */
    private fun shown(visibility: Int?) = mapOf(View.VISIBLE to "VISIBLE", View.INVISIBLE to "INVISIBLE", View.GONE to "GONE")[visibility]

    private fun describe(view: NativeAdView): String {
        // Each lookup is null-safe, so a layout without one of these views prints null in place of
        // its fields instead of failing.
        fun text(label: String, v: TextView?) =
            "$label='${v?.text}' colour=${v?.let { hex(it.currentTextColor) }} ${shown(v?.visibility)}"
        return listOf(
            text("headline", view.headlineView as TextView?),
            text("body", view.bodyView as TextView?),
            text("callToAction", view.callToActionView as TextView?),
            "button gradient=${(view.callToActionView?.background as GradientDrawable?)?.colors?.map(::hex)}",
            "icon ${shown(view.iconView?.visibility)}",
            "rating=${(view.starRatingView as RatingBar?)?.rating}",
            "media=${view.mediaView?.mediaContent != null}",
            "bound=${view.getNativeAd() != null}",
        ).joinToString("\n    ", prefix = "\n    ")
    }

    @Test
    fun run() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val engine = controller.get().flutterEngine!!
        fun send(method: String, args: Map<String, Any?> = emptyMap()) =
            engine.dartExecutor.binaryMessenger.send("nativeChannel", MethodCall(method, args))

        val setToast = send("setToast", mapOf(
            "facebookId" to "1234567890", "facebookToken" to "client-token",
            "btnBgColor" to "#0080FF", "btnBgColor1" to "#FF8000", "btnBgColor_end" to "#00C0FF",
            "btnBgColor2" to "#FFC000", "nativeBGColor" to "#F2F2F2", "fullnative_bg" to "#202020",
            "headerTextColor" to "#101010", "bodyTextColor" to "#404040", "btnTextColor" to "#FFFFFF",
            "buttonTextColor1" to "#000000",
        ))
        println("setToast -> $setToast")
        println("FacebookSdk id=${FacebookSdk.applicationId} token=${FacebookSdk.clientToken}")
        println("app-event logging started for ${AppEventsLogger.activatedFor}")

        val plugin = engine.plugins.get(GoogleMobileAdsPlugin::class.java)!!
        val ad = NativeAd("Sample headline", "Sample body", "Install", NativeAd.Image(ColorDrawable(Color.GREEN)), 4.5, MediaContent())
        val ids = listOf("smallNativeAds", "bigNativeAds", "fullNativeAds")
        for (id in ids) {
            // A printed null means no factory is registered under that id.
            println("$id -> ${plugin.buildNativeAd(id, ad)?.let { describe(it) }}")
        }

        println("hasCompassSensor -> ${send("hasCompassSensor")}")
        controller.destroy()
        // Asks each id again after destroy and prints gone for any id whose factory was
        // unregistered.
        println("after destroy: " + ids.joinToString { "$it " + if (plugin.buildNativeAd(it, ad) == null) "gone" else "still registered" })
    }
}
