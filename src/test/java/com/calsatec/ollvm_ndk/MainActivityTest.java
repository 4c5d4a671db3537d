/*
 * Robolectric tests of MainActivity: a button click must put a 16-character lowercase hex sign in
 * the text view, and CalsatecSign output must change with its input and with randomLong.
 */
package com.calsatec.ollvm_ndk;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pressShowsSign() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.button).performClick();
        TextView tv = activity.findViewById(R.id.sample_text);
        assertTrue(tv.getText().toString().matches("[0-9a-f]{16}"));
    }

    @Test
    public void signChangesWithTextAndRandomLong() {
        String sign = MainActivity.CalsatecSign("a");
        assertNotEquals(sign, MainActivity.CalsatecSign("b"));
        // randomLong is a static field, so bumping it must alter the sign for the same input "a".
        MainActivity.randomLong++;
        assertNotEquals(sign, MainActivity.CalsatecSign("a"));
    }
}
