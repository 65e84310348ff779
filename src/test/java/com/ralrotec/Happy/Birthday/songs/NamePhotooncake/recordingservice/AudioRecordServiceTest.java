/*
 * Drives one full service lifetime and checks that the saved recording reaches the list on a live
 * RecordActivity, with its file under getFilesDir().
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.R;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordActivity;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordAdapter;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordServiceTest {

    @After
    public void resetRx() {
        // Undoes the io scheduler override so other tests use the real scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void aRecordingIsStoredInTheFilesFolderAndListed() {
        // Trampoline runs the save on the calling thread, so the insert finishes inside destroy()
        // instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();

        // create injects, startCommand starts a recording and sets file, and destroy stops it and
        // schedules the save; the arguments are flags 0 and start id 1.
        Robolectric.buildService(AudioRecordService.class).create().startCommand(0, 1).destroy();
        ShadowLooper.idleMainLooper();

        RecyclerView records = activity.findViewById(R.id.records);
        @SuppressWarnings("unchecked")
        RecordAdapter<RecordItem> adapter = (RecordAdapter<RecordItem>) records.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(activity.getFilesDir(), new File(adapter.getItem(0).getPath()).getParentFile());
    }
}
