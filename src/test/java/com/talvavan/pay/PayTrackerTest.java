/*
 * Robolectric tests that call PayTracker's static track methods and check the JSON lines the stub
 * LogPickController writes under the tag LogPick, one test per event kind.
 */
package com.talvavan.pay;

import static com.talvavan.pay.PayTracker.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayTrackerTest {

    private static void assertLogged(String... json) {
        // Double quotes are swapped for single ones so expected strings need no escaping; the
        // whole ordered list must match, so an extra, missing or reordered event fails.
        assertEquals(Arrays.asList(json), ShadowLog.getLogsForTag("LogPick").stream().map(i -> i.msg.replace('"', '\'')).toList());
    }

    @Test
    public void pageView() {
        trackScanStart();
        trackScanEnd();
        // The page value is supplied by PayTracker itself, since neither call takes an argument.
        assertLogged("{'event':'scan_start','page':'支付页'}", "{'event':'scan_end','page':'支付页'}");
    }

    @Test
    public void visit() {
        trackScanRecord(new Activity());
        assertLogged("{'event':'scan_record','activity':'android.app.Activity'}");
    }

    @Test
    public void click() {
        trackClick("button", "wx");
        // The first argument shows up as the JSON key and the second as its value.
        assertLogged("{'event':'click','module':'支付模块','button':'wx'}");
    }

    @Test
    public void order() {
        trackOrder("o1", "VIP", "6");
        assertLogged("{'event':'order','id':'o1','goods':'VIP','price':'6'}");
    }

    @Test
    public void pay() {
        trackPay("o1", "VIP", "6", "wx", true);
        // The result comes out unquoted because it is logged as a boolean.
        assertLogged("{'event':'pay','id':'o1','goods':'VIP','price':'6','way':'wx','result':true}");
    }

    @Test
    public void sdkExceptionIsSwallowed() {
        // A null activity makes the stub throw on getClass(), so this passes only if PayTracker
        // catches the exception and nothing is logged.
        trackScanRecord(null);
        assertLogged();
    }
}
