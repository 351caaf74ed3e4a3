/*
 * Immutable settings for ExtAudioRecorder, made through Builder. Only the uncompressed flag can be
 * chosen; the other values stay at microphone input, 16000 Hz, mono and 16-bit PCM.
 */
package com.dratavan.xchat_android_library.record;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Settings of ExtAudioRecorder: source, sample rate, channels, sample format, and whether the
 * recording is kept uncompressed (PCM in a WAV file).
 */
public class AudioRecordConfig {

    private final int audioSource;
    private final int sampleRate;
    private final int channelConfig;
    private final int audioFormat;
    private final boolean uncompressed;

    /**
     * Copies the builder's values, so changing the builder afterwards leaves an already built
     * config unchanged.
     */
    private AudioRecordConfig(Builder builder) {
        audioSource = builder.audioSource;
        sampleRate = builder.sampleRate;
        channelConfig = builder.channelConfig;
        audioFormat = builder.audioFormat;
        uncompressed = builder.uncompressed;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public boolean isUncompressed() {
        return uncompressed;
    }

    public static class Builder {
        private int audioSource = MediaRecorder.AudioSource.MIC;
        /**
         * 16000 samples per second, mono and 16-bit, give 32000 bytes of PCM per second on the WAV
         * path.
         */
        private int sampleRate = 16000;
        private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        /**
         * Defaults to false, which makes ExtAudioRecorder use MediaRecorder (3GP with AMR-NB)
         * rather than the WAV path.
         */
        private boolean uncompressed;

        public Builder setUncompressed(boolean uncompressed) {
            this.uncompressed = uncompressed;
            return this;
        }

        public AudioRecordConfig build() {
            return new AudioRecordConfig(this);
        }
    }
}
