/*
 * Thin layer between the scheduler and the database. save forwards the item to RecordDao.insert,
 * which writes the row and makes getAll subscribers of that same DAO emit the new list.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;

/**
 * Saves recordings through the DAO.
 */
public class RecordingStore {

    private final RecordDao recordDao;

    private RecordingStore(RecordDao recordDao) {
        this.recordDao = recordDao;
    }

    public static RecordingStore create(RecordDao recordDao) {
        return new RecordingStore(recordDao);
    }

    public void save(RecordItem item) {
        recordDao.insert(item);
    }
}
