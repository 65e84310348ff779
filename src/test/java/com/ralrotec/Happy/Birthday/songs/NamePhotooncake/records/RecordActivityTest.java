/*
 * Checks that the list shows the DAO's rows newest first with their formatted lengths. It also
 * checks that each component builder refuses to build without its required module or parent
 * component.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.AudioRecorderApp;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.R;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.AppComponentImpl;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.ServiceComponentImpl;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.UiComponentImpl;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.UiModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Test
    public void listShowsTheDaosRecordsNewestFirst() {
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.records);
        // Runs the main looper so the first getAll emission, posted through observeOn, reaches the
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        // AppDataBase.getInstance replaces its cached helper when the application changes, as it
        // does for each test's new application.
        assertEquals(0, records.getAdapter().getItemCount());

        RecordDao dao = ((AudioRecorderApp) RuntimeEnvironment.getApplication()).getAppComponent().recordDao();
        // Lengths are in ms: per RecordItem.toString, 61000 shows as 1:01 and 5000 as 0:05.
        dao.insert(new RecordItem("first", "/first.3gp", 61000));
        dao.insert(new RecordItem("second", "/second.3gp", 5000));
        // Each insert makes getAll emit a full list, and the looper delivers those lists to
        // setItems.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, records.getAdapter().getItemCount());
        // "second" was inserted last, so it has the higher id and comes first.
        assertEquals("second 0:05", text(records, 0));
        assertEquals("first 1:01", text(records, 1));
    }

    @Test
    public void componentsWithoutTheirModuleOrAppComponentFailToBuild() {
        assertThrows(IllegalStateException.class, () -> AppComponentImpl.builder().build());
        assertThrows(IllegalStateException.class, () -> UiComponentImpl.builder().build());
        // A UiModule alone is not enough, because the UI builder also needs the app component.
        assertThrows(IllegalStateException.class,
                () -> UiComponentImpl.builder().setUiModule(new UiModule(null)).build());
        assertThrows(IllegalStateException.class, () -> ServiceComponentImpl.builder().build());
    }

    /**
     * Reads the text of the row's TextView from the holder at that adapter position.
     */
    private static String text(RecyclerView records, int position) {
        return ((TextView) records.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
