/*
 * Opens the SQLite file records.db at schema version 1 and creates the records table that
 * RecordDao reads and writes. getInstance hands out one shared helper per application context, and
 * recordDao() wraps that helper in a new DAO on each call.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The one database of the app, holding the records table.
 */
public class AppDataBase extends SQLiteOpenHelper {

    private static AppDataBase instance;

    private final Context context;

    private AppDataBase(Context context) {
        super(context, "records.db", null, 1);
        this.context = context;
    }

    /**
     * Keeps one instance for the application; a new application, as a test host makes for each
     * test, gets its own.
     */
    public static synchronized AppDataBase getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Contexts are compared by reference, so a new application object replaces the cached
        // helper.
        if (instance == null || instance.context != application) {
            instance = new AppDataBase(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file does not exist yet; id is AUTOINCREMENT, which lets RecordDao
        // sort by id to put the newest row first.
        db.execSQL("CREATE TABLE " + RecordDao.TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, length INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public RecordDao recordDao() {
        // Each call makes a DAO with its own change subject, so an insert only reaches getAll
        // subscribers of the same DAO object.
        return new RecordDao(this);
    }
}
