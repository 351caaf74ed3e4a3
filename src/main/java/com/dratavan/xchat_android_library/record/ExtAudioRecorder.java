/*
 * Records into outputFile either as a WAV file or through MediaRecorder, chosen in prepare() by
 * config.isUncompressed(). On the WAV path, prepare() writes a placeholder header. start() then
 * launches a worker thread that copies AudioRecord buffers to the file and counts the bytes, and
 * stop() ends the loop, waits for the worker and rewrites the header with the final size.
 * setOutputFile must come before prepare.
 */
package com.dratavan.xchat_android_library.record;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records from the microphone: uncompressed into a WAV file (PCM 16 bit, written by a thread
 * while recording), otherwise through MediaRecorder. prepare - start - stop - release.
 */
public class ExtAudioRecorder {

    private static final String TAG = "ExtAudioRecorder";

    private final AudioRecordConfig config;
    private String outputFile;
    private AudioRecord audioRecord;
    private MediaRecorder mediaRecorder;
    private RandomAccessFile wav;
    private Thread worker;
    /**
     * Volatile so the worker sees stop() clearing it; the loop checks it once per read.
     */
    private volatile boolean recording;
    /**
     * Written by the worker thread; stop() reads it after the join to fill in the header sizes.
     */
    private int payloadSize;
    private int bufferSize;

    public ExtAudioRecorder(AudioRecordConfig config) {
        this.config = config;
    }

    public void setOutputFile(String path) {
        outputFile = path;
    }

    public void prepare() {
        try {
            if (config.isUncompressed()) {
                // At least 4096 bytes even when the platform minimum is smaller; pump() uses the
                // same size for its read buffer.
                bufferSize = Math.max(AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(),
                        config.getAudioFormat()), 4096);
                audioRecord = new AudioRecord(config.getAudioSource(), config.getSampleRate(), config.getChannelConfig(),
                        config.getAudioFormat(), bufferSize);
                wav = new RandomAccessFile(outputFile, "rw");
                // Truncates an existing file, so no stale bytes trail the new recording.
                wav.setLength(0);
                // A placeholder header with size 0 reserves the first 44 bytes, and the audio data
                // starts right after them.
                writeHeader(0);
                payloadSize = 0;
            } else {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(config.getAudioSource());
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setOutputFile(outputFile);
                mediaRecorder.prepare();
            }
        } catch (Exception e) {
            // Errors are only logged; prepare() does not report them to the caller.
            Log.e(TAG, "prepare: " + e);
        }
    }

    public void start() {
        if (audioRecord != null) {
            // Set before the thread starts, so the loop's first check already sees true.
            recording = true;
            audioRecord.startRecording();
            worker = new Thread(this::pump, TAG);
            worker.start();
        } else if (mediaRecorder != null) {
            mediaRecorder.start();
        }
    }

    private void pump() {
        byte[] buffer = new byte[bufferSize];
        while (recording) {
            // A negative count is an AudioRecord error code and ends the loop; zero just reads
            // again.
            int n = audioRecord.read(buffer, 0, buffer.length);
            if (n > 0) {
                try {
                    wav.write(buffer, 0, n);
                    payloadSize += n;
                } catch (IOException e) {
                    Log.e(TAG, "write: " + e);
                    return;
                }
            } else if (n < 0) {
                return;
            }
        }
    }

    public void stop() {
        if (audioRecord != null) {
            recording = false;
            try {
                if (worker != null) {
                    // Waits up to one second for the loop to leave its current read before the
                    // header is rewritten.
                    worker.join(1000);
                }
                audioRecord.stop();
                // Rewrites the header in place with the real size. For example, 2 s at 16000 Hz
                // mono gives 64000 data bytes and a RIFF size of 64036.
                writeHeader(payloadSize);
                wav.close();
            } catch (Exception e) {
                Log.e(TAG, "stop: " + e);
            }
        } else if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws when nothing valid was recorded; the error is logged
                // and not passed on.
                mediaRecorder.stop();
            } catch (Exception e) {
                Log.e(TAG, "stop: " + e);
            }
        }
    }

    /**
     * Frees the native recorders and clears the fields, so a later start() does nothing until
     * prepare() runs again.
     */
    public void release() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void writeHeader(int dataSize) throws IOException {
        // Only stereo counts as two channels; any other channel setting is written as mono.
        int channels = config.getChannelConfig() == android.media.AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int rate = config.getSampleRate();
        // Bytes per second for 16-bit samples, for example 16000 × 1 × 2 = 32000.
        int byteRate = rate * channels * 2;
        wav.seek(0);
        wav.writeBytes("RIFF");
        // WAV fields are little-endian while RandomAccessFile writes big-endian, hence
        // reverseBytes. The 36 is the rest of the header after these first eight bytes.
        wav.writeInt(Integer.reverseBytes(36 + dataSize));
        wav.writeBytes("WAVE");
        wav.writeBytes("fmt ");
        wav.writeInt(Integer.reverseBytes(16));
        // Format 1 is PCM.
        wav.writeShort(Short.reverseBytes((short) 1));
        wav.writeShort(Short.reverseBytes((short) channels));
        wav.writeInt(Integer.reverseBytes(rate));
        wav.writeInt(Integer.reverseBytes(byteRate));
        // Block align: bytes per sample frame, two per channel.
        wav.writeShort(Short.reverseBytes((short) (channels * 2)));
        wav.writeShort(Short.reverseBytes((short) 16));
        wav.writeBytes("data");
        wav.writeInt(Integer.reverseBytes(dataSize));
        // Returns to the end of the file, so later writes by the worker append after the data
        // already there.
        wav.seek(wav.length());
    }
}
