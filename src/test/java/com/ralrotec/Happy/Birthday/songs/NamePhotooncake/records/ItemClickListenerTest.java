/*
 * Checks that clicking a row plays that row's file and no other. Two records are inserted, and
 * only the first file gets media info, so only it can play. The list is newest first, so the first
 * file sits at position 1.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.AudioRecorderApp;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.R;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ItemClickListenerTest {

    @Test
    public void clickPlaysTheClickedRowsFileOnly() {
        AudioRecorderApp app = (AudioRecorderApp) RuntimeEnvironment.getApplication();
        RecordDao dao = app.getAppComponent().recordDao();
        File first = new File(app.getFilesDir(), "first.3gp");
        dao.insert(new RecordItem("first", first.getPath(), 1000));
        dao.insert(new RecordItem("second", new File(app.getFilesDir(), "second.3gp").getPath(), 1000));
        DataSource firstSource = DataSource.toDataSource(app, Uri.fromFile(first));
        // Only this data source gets media info, so a click on the second file's row is expected
        // to start no player.
        ShadowMediaPlayer.addMediaInfo(firstSource, new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> started = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on, whether it starts or not.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> started.add(shadow));

        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView records = activity.findViewById(R.id.records);
        // Position 1 is "first", because getAll sorts by id descending.
        records.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Any players that never reached STARTED are dropped before counting.
        started.removeIf(shadow -> shadow.getState() != ShadowMediaPlayer.State.STARTED);
        assertEquals(1, started.size());
        assertEquals(firstSource, started.get(0).getDataSource());

        // Position 0 is "second", whose file has no media info; the count stays at 1, so nothing
        // new started.
        records.findViewHolderForAdapterPosition(0).itemView.performClick();
        started.removeIf(shadow -> shadow.getState() != ShadowMediaPlayer.State.STARTED);
        assertEquals(1, started.size());
    }
}
