/*
 * Holds the Application and exposes its application Context and a record DAO to the factories in
 * this package. Its methods are package-private, so only those factories call them.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import android.app.Application;
import android.content.Context;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.AppDataBase;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;

public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context getContext(){
        return application.getApplicationContext();
    }

    /**
     * Opens the database through AppDataBase.getInstance using the given context and returns its
     * record DAO.
     */
    RecordDao provideRecordDao(Context context){
        return AppDataBase.getInstance(context).recordDao();
    }
}
