package com.evraria.module_audio_text_hw.model

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.pinery.audioedit.bean.SynthesisAudioMsg
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

class VoiceModel : ViewModel() {

    private class Wav(val channels: Int, val sampleRate: Int, val samples: ShortArray)

    /**
     * Mixes two 16-bit PCM WAV files off the main thread, each sample scaled by its file's volume
     * (0..1) and the sum clipped to 16 bits; past the shorter file's end it counts as silence. The
     * result, in the first file's format, goes to a temporary WAV whose path is posted as
     * "audio_action_mix_hide". An unreadable input is logged and posts nothing.
     */
    fun mixAudio(onePath: String, twoPath: String, oneVolume: Float, twoVolume: Float) {
        Thread {
            try {
                val one = readWav(onePath)
                val two = readWav(twoPath)
                val mixed = ShortArray(maxOf(one.samples.size, two.samples.size)) {
                    val sum = one.samples.getOrElse(it) { 0 } * oneVolume +
                        two.samples.getOrElse(it) { 0 } * twoVolume
                    sum.roundToInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()
                }
                val target = File.createTempFile("mix", ".wav")
                target.writeBytes(toWavBytes(Wav(one.channels, one.sampleRate, mixed)))
                EventBus.getDefault().post(SynthesisAudioMsg("audio_action_mix_hide", target.absolutePath))
            } catch (e: Exception) {
                LogUtils.e("mixAudio failed", e)
            }
        }.start()
    }

    /** Reads the fmt and data chunks of a RIFF WAV file, skipping any other chunk. */
    private fun readWav(path: String): Wav {
        val buffer = ByteBuffer.wrap(File(path).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        val riff = buffer.tag()
        buffer.int
        if (riff != "RIFF" || buffer.tag() != "WAVE") {
            throw IOException("Not a WAV file: $path")
        }
        var format: Wav? = null
        while (buffer.remaining() >= 8) {
            val id = buffer.tag()
            val size = buffer.int
            val start = buffer.position()
            if (id == "fmt ") {
                val pcm = buffer.short.toInt() == 1
                val channels = buffer.short.toInt()
                val sampleRate = buffer.int
                buffer.position(start + 14)
                if (!pcm || buffer.short.toInt() != 16) throw IOException("Not 16-bit PCM: $path")
                format = Wav(channels, sampleRate, ShortArray(0))
            } else if (id == "data") {
                if (format == null) throw IOException("No fmt chunk before data: $path")
                val samples = ShortArray(minOf(size, buffer.remaining()) / 2)
                buffer.asShortBuffer().get(samples)
                return Wav(format.channels, format.sampleRate, samples)
            }
            buffer.position(minOf(start + size + size % 2, buffer.limit()))
        }
        throw IOException("No data chunk: $path")
    }

    private fun ByteBuffer.tag() = String(ByteArray(4).also { get(it) }, Charsets.US_ASCII)

    private fun toWavBytes(wav: Wav): ByteArray {
        val dataSize = wav.samples.size * 2
        val buffer = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(wav.channels.toShort())
            .putInt(wav.sampleRate).putInt(wav.sampleRate * wav.channels * 2)
            .putShort((wav.channels * 2).toShort()).putShort(16)
            .put("data".toByteArray()).putInt(dataSize)
        buffer.asShortBuffer().put(wav.samples)
        return buffer.array()
    }
}
