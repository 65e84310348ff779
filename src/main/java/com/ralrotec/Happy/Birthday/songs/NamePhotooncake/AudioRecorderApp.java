/*
 * Creates the app-wide component when the process starts and keeps it for later lookups.
 * RecordActivity and AudioRecordService cast getApplication() to this class and build their own
 * components on top of getAppComponent().
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake;

import android.app.Application;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.AppComponent;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.AppComponentImpl;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.AppModule;

/**
 * Builds the app-wide graph once, for the records screen and the recording service.
 */
public class AudioRecorderApp extends Application {

    /**
     * Null until onCreate runs, but Android calls onCreate before it creates any activity or
     * service of the process, so their lookups find it set.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = AppComponentImpl.builder().setAppModule(new AppModule(this)).build();
        appComponent.injectApp(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
