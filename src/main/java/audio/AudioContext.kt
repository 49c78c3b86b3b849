/*
 * Carries audio playback settings as an immutable value and turns part of them into platform
 * AudioAttributes. Only usage and content type reach a MediaPlayer through applyTo; the other four
 * values are stored and printed but not applied here.
 */
package audio

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer

data class AudioContext(
        val isSpeakerphoneOn: Boolean = false,
        val stayAwake: Boolean = false,
        val contentType: Int = AudioAttributes.CONTENT_TYPE_MUSIC,
        val usageType: Int = AudioAttributes.USAGE_MEDIA,
        val audioFocus: Int = AudioManager.AUDIOFOCUS_GAIN,
        val audioMode: Int = AudioManager.MODE_NORMAL) {

    fun toAudioAttributes(): AudioAttributes =
            AudioAttributes.Builder()
                    .setUsage(usageType)
                    .setContentType(contentType)
                    .build()

    /**
     * Builds a new AudioAttributes on each call, so a copied context with changed values applies
     * its own settings.
     */
    fun applyTo(player: MediaPlayer) {
        player.setAudioAttributes(toAudioAttributes())
    }

    override fun toString(): String {
        return "AudioContextAndroid(" +
                "isSpeakerphoneOn=$isSpeakerphoneOn, " +
                "stayAwake=$stayAwake, " +
                "contentType=$contentType, " +
                "usageType=$usageType, " +
                "audioFocus=$audioFocus, " +
                "audioMode=$audioMode" +
                ")"
    }
}
