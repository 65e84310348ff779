/*
 * Wraps RecordingStore.save in a Completable subscribed on the io scheduler, so schedule returns
 * at once while the database insert runs in the background.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves recordings off the main thread, on RxJava's io scheduler.
 */
public class RecordingScheduler {

    private final RecordingStore recordingStore;

    private RecordingScheduler(RecordingStore recordingStore) {
        this.recordingStore = recordingStore;
    }

    public static RecordingScheduler create(RecordingStore recordingStore) {
        return new RecordingScheduler(recordingStore);
    }

    public void schedule(RecordItem item) {
        // Tests can swap Schedulers.io() through RxJavaPlugins to make the save synchronous, as
        // AudioRecordServiceTest does with trampoline.
        Completable.fromAction(() -> recordingStore.save(item)).subscribeOn(Schedulers.io()).subscribe();
    }
}
