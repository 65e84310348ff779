/*
 * Robolectric tests for the record toggle in a fully set-up RecordActivity. With the microphone
 * permission, two clicks start and then stop AudioRecordService and toast each notice. Without it,
 * a click unchecks the toggle and starts nothing. The service does not run; the shadow application
 * only records the start and stop intents.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.ToggleButton;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.R;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.AudioRecordService;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void onThenOffStartsAndStopsTheServiceWithNotices() {
        // Robolectric denies runtime permissions unless granted, so this grant sends ListFragment
        // down its start branch.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ToggleButton record = launch().findViewById(R.id.record);

        record.performClick();
        // Toasts are posted through ItemSource's main-thread scheduler, so the looper must run
        // before the latest toast is visible.
        ShadowLooper.idleMainLooper();
        assertEquals(AudioRecordService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Recording…", ShadowToast.getTextOfLatestToast());

        record.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AudioRecordService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("Recording saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutThePermissionNothingStarts() {
        ToggleButton record = launch().findViewById(R.id.record);

        record.performClick();
        ShadowLooper.idleMainLooper();
        // performClick checked the toggle, and the fragment unchecked it again.
        assertFalse(record.isChecked());
        assertNull(shadowOf(app).getNextStartedService());
        // No toast shows that the permission branch posts no notice.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static RecordActivity launch() {
        return Robolectric.buildActivity(RecordActivity.class).setup().get();
    }
}
