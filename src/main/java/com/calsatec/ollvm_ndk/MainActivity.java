package com.calsatec.ollvm_ndk;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.RandomUtils;

public class MainActivity extends AppCompatActivity {

    public static final String TAG = "CALSATEC";
    
    /**
     * Set once when the class loads, so it stays the same across activity recreations within one
     * process.
     */
    public static long startTime = System.currentTimeMillis();
    public static long firstInstallTime = System.currentTimeMillis();
    public static String packageCodePath = "";
    public static long randomLong= RandomUtils.nextLong();





    // Used to load the 'native-lib' library on application startup.
    static {
        // Runs before any CalsatecSign call; a missing library fails class loading.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.e(TAG, "startTime:" + startTime);
        try {
            // Replaces the class-load placeholder with the real install time; if the lookup fails,
            // the field keeps the time the class was loaded.
            firstInstallTime = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        packageCodePath = getPackageCodePath();
        final TextView tv = findViewById(R.id.sample_text);
        Button clickBtn = findViewById(R.id.button);
        clickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshed on every click before signing; the static field is public, so the
                // value can change between calls to CalsatecSign.
                randomLong = RandomUtils.nextLong();
                // Each click signs a fresh 36-character alphanumeric string.
                String input = RandomStringUtils.randomAlphanumeric(36);
                String output = CalsatecSign(input);
                tv.setText(output);
                Log.e(TAG, "input: " + input+" output: "+output );
            }
        });
    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public static native String CalsatecSign(String text);
}
