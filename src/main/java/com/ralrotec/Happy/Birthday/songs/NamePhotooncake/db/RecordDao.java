/*
 * Maps RecordItem objects to rows of the records table and back. insert writes a row and then
 * pushes the item into a serialized subject. getAll turns each push into a fresh query, so
 * subscribers get the whole list again rather than only the new row.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Reads and writes saved recordings. Every insert through this DAO makes getAll() emit again.
 */
public class RecordDao {

    static final String TABLE = "records";

    private final SQLiteOpenHelper helper;
    /**
     * toSerialized lets insert be called from any thread, such as the io scheduler, without onNext
     * calls overlapping.
     */
    private final Subject<Object> changes = PublishSubject.create().toSerialized();

    RecordDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void insert(RecordItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.getName());
        values.put("path", item.getPath());
        values.put("length", item.getLength());
        helper.getWritableDatabase().insert(TABLE, null, values);
        changes.onNext(item);
    }

    /**
     * Emits all records, newest first, on subscribe and after each insert.
     */
    public Observable<List<RecordItem>> getAll() {
        // startWith(this) gives one first emission so the list loads on subscribe; map ignores the
        // value itself. Each query runs on the thread that emitted.
        return changes.startWith(this).map(change -> query());
    }

    private List<RecordItem> query() {
        List<RecordItem> items = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE,
                new String[] {"name", "path", "length"}, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                items.add(new RecordItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
        return items;
    }
}
