/*
 * Checks getProvidersType with one code per carrier, one unlisted code and an empty operator,
 * setting each code on Robolectric's shadow TelephonyManager.
 */
package com.ym.sdk.jinshan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelephoneUtilsTest {
    @Test
    public void carrierFromSimOperator() {
        Application app = RuntimeEnvironment.getApplication();
        // Each row holds an operator and its expected carrier; the empty string represents no SIM
        // and expects 0.
        String[][] cases = {{"46007", "1"}, {"46009", "2"}, {"46011", "3"}, {"46010", "0"}, {"", "0"}};
        for (String[] c : cases) {
            shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(c[0]);
            // The operator is the assertion message, so a failure names the code that mapped
            // wrongly.
            assertEquals(c[0], Integer.parseInt(c[1]), TelephoneUtils.getProvidersType(app));
        }
    }
}
