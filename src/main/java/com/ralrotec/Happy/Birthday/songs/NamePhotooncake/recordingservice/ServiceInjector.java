/*
 * Static setters for AudioRecordService's package-private fields, so the service component in
 * another package can inject the scheduler and starter during injectService in the service's
 * onCreate.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice;

/**
 * Sets the fields of AudioRecordService for ServiceComponentImpl.
 */
public final class ServiceInjector {

    private ServiceInjector() {
    }

    public static void injectRecordingScheduler(
            AudioRecordService service, RecordingScheduler recordingScheduler) {
        service.recordingScheduler = recordingScheduler;
    }

    public static void injectRecordingStarter(
            AudioRecordService service, RecordingStarter recordingStarter) {
        service.recordingStarter = recordingStarter;
    }
}
