/*
 * Switches the system default keyboard between the bundled Hebrew input method and another id by
 * inserting a default_input_method row into secure settings through the content resolver. onCreate
 * wires two buttons to setDefaultInputMethod and restores a checkbox from the private preferences
 * file "r", saving each change back. It then opens the system input method settings screen. If the
 * settings write throws, a dialog shows the adb command that grants WRITE_SECURE_SETTINGS.
 */
package com.android.cts.a4fhebrew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;
import app.app.app.Checks;

public final class MainActivity extends Activity {


    /**
     * Key for the checkbox state in the "r" preferences file, read in onCreate and written by the
     * checkbox listener.
     */
    final String prefKey = "sdfsdfswe";
    private final String hebrewImeId = "com.android.cts.a4fhebrew/.A4FIME";
    private final String defaultImeId = "";

    /**
     * Static accessors the anonymous click listeners use to read this instance's ids.
     */
    public static final String getDefaultImeId(MainActivity activity) {
        return activity.defaultImeId;
    }

    public static final String getHebrewImeId(MainActivity activity) {
        return activity.hebrewImeId;
    }

    /**
     * Any Throwable from parsing or the insert is logged and turned into an error dialog rather
     * than propagated, so callers always go on to show their toast.
     */
    public final void setDefaultInputMethod(String imeId) {

        ContentResolver resolver = this.getContentResolver();
        // Fails with IllegalStateException before any write is attempted if no resolver is
        // available.
        Checks.checkNotNull(resolver, "this.getContentResolver()");

        final String DEFAULT_INPUT_METHOD = "default_input_method";

        try {
            Uri secureSettings = Uri.parse("content://settings/secure");

            // Capacity 2 matches the single name/value pair inserted below.
            ContentValues values = new ContentValues(2);
            values.put("name", DEFAULT_INPUT_METHOD);
            values.put("value", imeId);

            resolver.insert(secureSettings, values);
        } catch (Throwable t) {
            final String TAG = "update_secure";
            Log.d(TAG, "there was an error updating the default input method value");
            t.printStackTrace();

            new AlertDialog.Builder(this)
                    .setTitle("Error")
                    .setMessage("Error changing keyboards. " +
                            "Run the following adb command in order to change keyboards in app - " +
                            "adb shell pm grant com.android.cts.a4fhebrew android.permission.WRITE_SECURE_SETTINGS")
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final CheckBox checkBox = (CheckBox) this.findViewById(R.id.checkBox);
        final Button btn_disable = (Button) this.findViewById(R.id.btn_disable);
        final Button btn_enable = (Button) this.findViewById(R.id.btn_enable);
        btn_disable.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toast shows even when the write failed, because setDefaultInputMethod
                // catches its own errors.
                setDefaultInputMethod(getDefaultImeId(MainActivity.this));
                Toast.makeText(MainActivity.this, "Changing keyboard to default", Toast.LENGTH_SHORT).show();
            }
        });
        btn_enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setDefaultInputMethod(getHebrewImeId(MainActivity.this));
                Toast.makeText(MainActivity.this, "Changing keyboard to hebrew", Toast.LENGTH_SHORT).show();
            }
        });
        Checks.checkNotNull(checkBox, "checkBox");
        // Restores the saved state, defaulting to false when the key was never written; done
        // before the listener is attached, so restoring causes no write.
        checkBox.setChecked(this.getApplicationContext().getSharedPreferences("r", Context.MODE_PRIVATE).getBoolean(this.prefKey, false));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Checks.checkNotNullParameter(compoundButton, "compoundButton");
                // commit writes synchronously, so the read-back logged next already reflects
                // isChecked.
                MainActivity.this.getApplicationContext()
                        .getSharedPreferences("r", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(MainActivity.this.prefKey, isChecked)
                        .commit();
                Log.d("result", String.valueOf(MainActivity.this
                        .getApplicationContext()
                        .getSharedPreferences("r", Context.MODE_PRIVATE)
                        .getBoolean(MainActivity.this.prefKey, false)));
            }
        });
        // Runs on every creation; any Exception from starting the settings screen, such as no
        // activity handling the action, is silently ignored.
        try {
            this.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
        } catch (Exception e) {
        }
    }

}
