package tool.camera.hiddencameradectiorjkdf

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import app.ads.nativelayout.R
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity. setup() has
     * already run onCreate, which made and configured the engine before the fields below read it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val engine = activity.flutterEngine!!
    private val factoryIds = listOf("smallNativeAds", "bigNativeAds", "fullNativeAds")
    /**
     * These are the twelve arguments setToast reads. Every colour is distinct, so each assertion
     * can tell which key fed which view.
     */
    private val setToastArgs = mapOf(
        "facebookId" to "app-42", "facebookToken" to "token-42",
        "btnBgColor" to "#110000", "btnBgColor1" to "#220000", "btnBgColor_end" to "#330000", "btnBgColor2" to "#440000",
        "nativeBGColor" to "#550000", "fullnative_bg" to "#660000", "headerTextColor" to "#770000",
        "bodyTextColor" to "#880000", "btnTextColor" to "#990000", "buttonTextColor1" to "#AA0000",
    )
    /**
     * Every asset is present, including an icon, so assertColours can expect iconView to be
     * VISIBLE.
     */
    private val ad = NativeAd("Headline", "Body", "Install", NativeAd.Image(ColorDrawable(Color.RED)), 4.5, MediaContent())

    private fun send(method: String, args: Map<String, Any?> = emptyMap()) =
        engine.dartExecutor.binaryMessenger.send("nativeChannel", MethodCall(method, args))

    private fun plugin() = engine.plugins.get(GoogleMobileAdsPlugin::class.java)!!

    /**
     * setToast must run first, because the factories are only registered by it. The built view
     * must be bound to this exact ad instance.
     */
    private fun viewAfterSetToast(factoryId: String): NativeAdView {
        send("setToast", setToastArgs)
        return plugin().buildNativeAd(factoryId, ad)!!.also { assertSame(ad, it.getNativeAd()) }
    }

    /**
     * These checks are shared by all three factories. Only the container, its background, the
     * button's gradient ends, the button text colour and the gradient direction differ. Headline
     * and body always use headerTextColor (#770000) and bodyTextColor (#880000).
     */
    private fun assertColours(view: NativeAdView, containerId: Int, background: String, start: String, end: String,
                              buttonText: String, orientation: GradientDrawable.Orientation) {
        val container = view.findViewById<View>(containerId).background as GradientDrawable
        assertEquals(Color.parseColor(background), container.color!!.defaultColor)
        assertEquals("Headline", (view.headlineView as TextView).text)
        assertEquals(Color.parseColor("#770000"), (view.headlineView as TextView).currentTextColor)
        assertEquals("Body", (view.bodyView as TextView).text)
        assertEquals(Color.parseColor("#880000"), (view.bodyView as TextView).currentTextColor)
        assertEquals("Install", (view.callToActionView as TextView).text)
        assertEquals(Color.parseColor(buttonText), (view.callToActionView as TextView).currentTextColor)
        val button = view.callToActionView!!.background as GradientDrawable
        assertEquals(listOf(Color.parseColor(start), Color.parseColor(end)), button.colors!!.toList())
        assertEquals(orientation, button.orientation)
        assertEquals(View.VISIBLE, view.iconView!!.visibility)
    }

    @Test
    fun startSetsTheChannelHandlerAndAddsTheAdsPlugin() {
        // A non-null answer proves that a handler is set on nativeChannel and that it answered,
        // since send returns null otherwise.
        assertNotNull(send("hasCompassSensor"))
        assertNotNull(plugin())
    }

    @Test
    fun setToastConfiguresAppEventsAndRegistersTheThreeFactories() {
        assertEquals(true, send("setToast", setToastArgs))
        assertEquals("app-42", FacebookSdk.applicationId)
        assertEquals("token-42", FacebookSdk.clientToken)
        assertEquals("app-42", AppEventsLogger.activatedFor)
        factoryIds.forEach { assertNotNull(it, plugin().buildNativeAd(it, ad)) }
    }

    @Test
    fun setToastWithAnArgumentMissingKeepsEarlierColoursAndRegistersNothing() {
        // With bodyTextColor removed, the answer is false and no factory is registered.
        // headerTextColor is still expected to take its new value, while bodyTextColor keeps
        // #000000.
        assertEquals(false, send("setToast", setToastArgs - "bodyTextColor"))
        assertEquals("#770000", activity.headerTextColor)
        assertEquals("#000000", activity.bodyTextColor)
        factoryIds.forEach { assertNull(it, plugin().buildNativeAd(it, ad)) }
    }

    @Test
    fun hasCompassSensorAnswersWhetherAMagneticFieldSensorExists() {
        // Robolectric's sensor manager starts with no magnetic-field sensor. The answer flips to
        // true once one is added, so the check must run on every call rather than once.
        assertEquals(false, send("hasCompassSensor"))
        val sensors = activity.getSystemService(SensorManager::class.java)
        shadowOf(sensors).addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build())
        assertEquals(true, send("hasCompassSensor"))
    }

    @Test
    fun smallNativeAdShowsTheAdInTheSharedColours() {
        val view = viewAfterSetToast("smallNativeAds")
        // Small and big views share nativeBGColor, a btnBgColor to btnBgColor_end gradient running
        // top-right to bottom-left, and btnTextColor.
        assertColours(view, R.id.ad_container, "#550000", "#110000", "#330000", "#990000", GradientDrawable.Orientation.TR_BL)
        assertNull(view.mediaView)
    }

    @Test
    fun bigNativeAdShowsTheAdAndItsMedia() {
        val view = viewAfterSetToast("bigNativeAds")
        assertColours(view, R.id.ad_container, "#550000", "#110000", "#330000", "#990000", GradientDrawable.Orientation.TR_BL)
        // The media view must hold the ad's own MediaContent instance.
        assertSame(ad.mediaContent, view.mediaView!!.mediaContent)
    }

    @Test
    fun fullNativeAdShowsTheAdInTheFullColourSet() {
        val view = viewAfterSetToast("fullNativeAds")
        // The full view uses the other colour set on its own container: fullnative_bg, a
        // btnBgColor1 to btnBgColor2 gradient running top-left to bottom-right, and
        // buttonTextColor1.
        assertColours(view, R.id.ad_content_container, "#660000", "#220000", "#440000", "#AA0000", GradientDrawable.Orientation.TL_BR)
        assertSame(ad.mediaContent, view.mediaView!!.mediaContent)
    }

    @Test
    fun destroyUnregistersTheThreeFactories() {
        send("setToast", setToastArgs)
        controller.destroy()
        factoryIds.forEach { assertNull(it, plugin().buildNativeAd(it, ad)) }
    }
}
