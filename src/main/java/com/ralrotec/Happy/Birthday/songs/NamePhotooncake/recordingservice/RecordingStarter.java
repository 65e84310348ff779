/*
 * Holds one MediaRecorder between start and stop. start sets it up for microphone audio in 3GPP
 * with AMR-NB, writes to the given file and notes the start time. stop ends and releases the
 * recorder and returns the elapsed time.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file.
 */
public class RecordingStarter {

    private MediaRecorder recorder;
    private long startTime;

    public void start(File file) throws IOException {
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getPath());
        recorder.prepare();
        recorder.start();
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Stops and releases the recorder, and gives the length of the recording in ms.
     */
    public long stop() {
        recorder.stop();
        recorder.release();
        recorder = null;
        return SystemClock.elapsedRealtime() - startTime;
    }
}
