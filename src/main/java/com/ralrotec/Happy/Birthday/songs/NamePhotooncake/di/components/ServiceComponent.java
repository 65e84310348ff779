/*
 * Declares the single operation for filling an audio recording service's dependencies.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.AudioRecordService;

public interface ServiceComponent {

    void injectService(AudioRecordService service);
}
