/*
 * Declares what the application-level component offers: injection into the app object and access
 * to the record DAO that the other components reuse.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.AudioRecorderApp;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;

public interface AppComponent {
    void injectApp(AudioRecorderApp app);

    RecordDao recordDao();
}
