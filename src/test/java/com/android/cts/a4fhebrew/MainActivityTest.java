/*
 * Runs MainActivity under Robolectric and checks what each of its jobs leaves behind. On start it
 * shows a visible checkbox and two buttons and launches the input method settings screen. Enable
 * or disable makes one write of default_input_method to secure settings and shows a toast, and a
 * refused write brings up an error dialog. The checkbox keeps a flag in shared preferences. Each
 * test builds a new activity through start and reads the recorded effects back from Robolectric's
 * shadows.
 */
package com.android.cts.a4fhebrew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Launches MainActivity under Robolectric and runs each of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A settings provider that refuses writes, as a device does without WRITE_SECURE_SETTINGS. */
    public static class RefusingSettings extends ContentProvider {
        /**
         * Every operation except insert is a no-op, so only the write path fails.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Any insert throws SecurityException, and the test expects the activity to answer it with
         * an error dialog.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { throw new SecurityException("refused"); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private MainActivity start() {
        // setup drives the activity through create, start and resume, so views are attached and
        // the startup intent is already recorded.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void assertInsertedAfterClick(int buttonId, String value, String toast) {
        MainActivity activity = start();
        activity.findViewById(buttonId).performClick();
        List<InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(Uri.parse("content://settings/secure"), inserts.get(0).getUri());
        assertEquals("default_input_method", inserts.get(0).getContentValues().getAsString("name"));
        assertEquals(value, inserts.get(0).getContentValues().getAsString("value"));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startShowsLayoutAndOpensInputMethodSettings() {
        MainActivity activity = start();
        for (int id : new int[] {R.id.checkBox, R.id.btn_disable, R.id.btn_enable}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals("android.settings.INPUT_METHOD_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void enableSelectsHebrewKeyboard() {
        assertInsertedAfterClick(R.id.btn_enable, "com.android.cts.a4fhebrew/.A4FIME",
                "Changing keyboard to hebrew");
    }

    @Test
    public void disableSelectsDefaultKeyboard() {
        // Disabling writes an empty string rather than a component name.
        assertInsertedAfterClick(R.id.btn_disable, "", "Changing keyboard to default");
    }

    @Test
    public void refusedWriteShowsErrorDialog() {
        // Registers the refusing provider for the settings authority before start, so the
        // activity's resolver reaches it instead of the default shadow.
        Robolectric.setupContentProvider(RefusingSettings.class, "settings");
        MainActivity activity = start();
        activity.findViewById(R.id.btn_enable).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(
                "adb shell pm grant com.android.cts.a4fhebrew android.permission.WRITE_SECURE_SETTINGS"));
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        // Idling the main looper lets queued work from the click, such as the dialog's dismissal,
        // run before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Dismissing the error leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checkboxStateIsStoredAndRestored() {
        MainActivity activity = start();
        CheckBox box = activity.findViewById(R.id.checkBox);
        assertFalse(box.isChecked());
        box.performClick();
        assertTrue(activity.getSharedPreferences("r", Context.MODE_PRIVATE).getBoolean("sdfsdfswe", false));
        // A second activity built from scratch must read the stored flag back, so the checked
        // state comes from preferences and not from instance state.
        CheckBox restored = start().findViewById(R.id.checkBox);
        assertTrue(restored.isChecked());
        restored.performClick();
        // The default here is true, so the assertion fails unless false was actually written.
        assertFalse(activity.getSharedPreferences("r", Context.MODE_PRIVATE).getBoolean("sdfsdfswe", true));
        // The activity is expected to log the new state under tag result, and the latest entry
        // reflects the uncheck.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("result");
        assertEquals("false", logs.get(logs.size() - 1).msg);
    }
}
