/*
 * Runs both request actions directly against Robolectric's simulated device and checks their
 * replies. Device information is compared against the shadowed build values and this process's own
 * ids. The state check runs twice on one request object with the device settings changed in
 * between, and a third test shows that running without a context gives the error reply.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Process;
import android.system.Os;

import app.request.deviceinfo.DeviceInfoRequest;
import app.request.statecheck.StateCheckRequest;

import com.enofymi.jmq.impl.ErrorResp;
import com.enofymi.jmq.impl.deviceinfo.DeviceInfoResp;
import com.enofymi.jmq.impl.statecheck.StateCheckResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    @Test
    public void deviceInfoReportsBuildAndThisProcess() {
        // The shadowed build values are distinct strings, so a field copied into the wrong slot
        // shows up in the joined comparison.
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setProduct("product");
        ShadowBuild.setBrand("Brand");
        ShadowBuild.setModel("Model");
        ShadowBuild.setRadioVersion("radio");

        // No context is set here, so device information can be read without one.
        DeviceInfoResp resp = (DeviceInfoResp) new DeviceInfoRequest().execute();

        assertEquals("DeviceInformation 200", resp.type + " " + resp.code);
        DeviceInfoResp.DeviceInfo info = resp.data;
        // The expected string lists os before pid and uid, which differs from the DeviceInfo
        // constructor's argument order, and the os value is the word Android.
        assertEquals("Maker product Brand Model radio Android " + Os.getpid() + " " + Os.getuid(), String.join(" ",
                info.manufacturer, info.product, info.brand, info.model, info.radioVersion, info.os, info.pid, info.uid));
    }

    @Test
    public void stateCheckReadsMockLocationProvidersAndNetwork() {
        Application context = RuntimeEnvironment.getApplication();
        StateCheckRequest request = new StateCheckRequest();
        // The same request object is executed twice, so each execute must read the current device
        // state rather than cache it.
        request.context = context;
        LocationManager locations = context.getSystemService(LocationManager.class);
        // GPS is off but the network provider is on, which alone is enough for dataCollection to
        // be true in the first run.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        // Mock location and networkState also hold at this point, using the simulated device's
        // default app-ops mode and active network.
        StateCheckResp on = (StateCheckResp) request.execute();
        assertEquals("StateComfirmation 200", on.type + " " + on.code);
        assertTrue(on.data.mockLocation && on.data.dataCollection && on.data.networkState);

        // Turning off the remaining provider, clearing the active network and erroring the mock
        // location op for this uid and package flips each flag separately.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode("android:mock_location",
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);

        StateCheckResp off = (StateCheckResp) request.execute();
        assertFalse(off.data.mockLocation || off.data.dataCollection || off.data.networkState);
    }

    @Test
    public void stateCheckWithoutContextAnswers300() {
        // Without a context the state check replies with the shared ErrorResp: code 300 and the
        // message "android error".
        ErrorResp resp = (ErrorResp) new StateCheckRequest().execute();
        assertEquals("StateComfirmation 300 android error", resp.type + " " + resp.code + " " + resp.msg);
    }
}
