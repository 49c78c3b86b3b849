/*
 * Checks the three native-ad layouts built from one inflater. An ad with only a headline must show
 * it and hide every other asset, and a null ad must leave the view with no ad bound. A text colour
 * that is not a valid colour must make view creation throw.
 */
package app.ads.nativelayout

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdLayoutTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /**
     * The first three arguments all get the same colour and the last three the same text colour,
     * so one bad value reaches every text colour at once.
     */
    private fun layouts(colour: String, textColour: String) = listOf(
        NativeAdLayoutNoMedia(inflater, colour, colour, colour, textColour, textColour, textColour),
        NativeAdLayoutTrBl(inflater, colour, colour, colour, textColour, textColour, textColour),
        NativeAdLayoutTlBr(inflater, colour, colour, colour, textColour, textColour, textColour),
    )

    @Test
    fun absentAssetsAreHiddenAndANullAdLeavesTheViewUnbound() {
        for (layout in layouts("#0080FF", "#000000")) {
            val view = layout.createNativeAd(NativeAd(headline = "Only a headline"), null)
            assertEquals("Only a headline", (view.headlineView as TextView).text)
            // Absent body, call to action and rating are expected to keep their space as
            // INVISIBLE, while an absent icon collapses to GONE.
            assertEquals(View.INVISIBLE, view.bodyView!!.visibility)
            assertEquals(View.INVISIBLE, view.callToActionView!!.visibility)
            assertEquals(View.INVISIBLE, view.starRatingView!!.visibility)
            assertEquals(View.GONE, view.iconView!!.visibility)
            assertNull(layout.createNativeAd(null, null).getNativeAd())
        }
    }

    @Test
    fun aMalformedColourThrows() {
        // Only the text colour is malformed, and the layouts are built outside assertThrows, so
        // the error is expected at createNativeAd and not at construction.
        for (layout in layouts("#0080FF", "black?")) {
            assertThrows(IllegalArgumentException::class.java) { layout.createNativeAd(NativeAd(headline = "Headline"), null) }
        }
    }
}
