/*
 * Answers a device information request with build identifiers, the baseband radio version and this
 * process's pid and uid, wrapped in a DeviceInfoResp with code 200; it keeps no state.
 */
package app.request.deviceinfo;

import android.os.Build;
import android.system.Os;

import app.action.base.ActionResult;
import app.action.base.BaseAction;
import app.util.Log2;

import com.enofymi.jmq.impl.deviceinfo.DeviceInfoResp;

public class DeviceInfoRequest extends BaseAction {

    @Override
    public ActionResult execute() {
        Log2.info("execute DeviceInfoRequest");

        DeviceInfoResp.DeviceInfo data = new DeviceInfoResp.DeviceInfo(
                Build.MANUFACTURER,
                Build.PRODUCT,
                Build.BRAND,
                Build.MODEL,
                Build.getRadioVersion(),
                String.valueOf(Os.getpid()),
                String.valueOf(Os.getuid()),
                "Android");

        return new DeviceInfoResp("DeviceInformation", 200, data);
    }
}
