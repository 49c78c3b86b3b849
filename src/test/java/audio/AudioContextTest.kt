/*
 * Checks that AudioContext passes its usage and content type to a MediaPlayer's audio attributes,
 * read back through Robolectric's shadow, and fixes the exact text of its toString.
 */
package audio

import android.media.AudioAttributes
import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioContextTest {
    @Test
    fun usageAndContentTypeReachThePlayerAndTheLabelReadsAudioContextAndroid() {
        val context = AudioContext(usageType = AudioAttributes.USAGE_ALARM, contentType = AudioAttributes.CONTENT_TYPE_SPEECH)
        val player = MediaPlayer()
        context.applyTo(player)
        val attributes = shadowOf(player).audioAttributes
        assertEquals(AudioAttributes.USAGE_ALARM, attributes.usage)
        assertEquals(AudioAttributes.CONTENT_TYPE_SPEECH, attributes.contentType)
        // The label holds raw constants: CONTENT_TYPE_SPEECH is 1 and USAGE_ALARM is 4, while the
        // fields not passed show false, false, 1 and 0.
        assertEquals(
            "AudioContextAndroid(isSpeakerphoneOn=false, stayAwake=false, contentType=1, usageType=4, audioFocus=1, audioMode=0)",
            context.toString(),
        )
    }
}
