/*
 * Runs one recording per service lifetime. onCreate injects the scheduler and starter from a
 * service component built on the app component. The first start command begins recording into a
 * .3gp file under getFilesDir(), named by the current time in ms. onDestroy stops the recording
 * and hands a RecordItem to the scheduler for saving.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.AudioRecorderApp;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.ServiceComponentImpl;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a new file while it runs and saves the recording when stopped.
 */
public class AudioRecordService extends Service {

    RecordingScheduler recordingScheduler;
    RecordingStarter recordingStarter;

    /**
     * Non-null only while a recording runs; it guards against a second start and against saving
     * when nothing was recorded.
     */
    private File file;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setAppComponent(((AudioRecorderApp) getApplication()).getAppComponent())
                .build()
                .injectService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (file == null) {
            File target = new File(getFilesDir(), System.currentTimeMillis() + ".3gp");
            try {
                recordingStarter.start(target);
                // Set only after start succeeds, so a failed start leaves file null and onDestroy
                // skips both stop and save.
                file = target;
            } catch (IOException e) {
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (file != null) {
            long length = recordingStarter.stop();
            recordingScheduler.schedule(new RecordItem(file.getName(), file.getPath(), length));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
