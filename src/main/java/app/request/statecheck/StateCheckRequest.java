/*
 * Reports three device states: whether mock locations are allowed, whether GPS or network location
 * is enabled, and whether a network is connected or connecting. It relies on the context inherited
 * from BaseAction. When that context is null the reply is an error with code 300; otherwise it is
 * a StateCheckResp with code 200.
 */
package app.request.statecheck;

import android.app.AppOpsManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import app.action.base.ActionResult;
import app.action.base.BaseAction;
import app.util.Log2;

import com.enofymi.jmq.impl.ErrorResp;
import com.enofymi.jmq.impl.statecheck.StateCheckResp;

public class StateCheckRequest extends BaseAction {

    @Override
    public ActionResult execute() {
        Log2.info("execute StateCheckRequest");

        if(context != null) {

            // 是否开启 模拟位置
            boolean stateMockLocation;

            // gps is enable
            boolean providerGPS;
            // network is enable
            boolean providerNetwork;
            // network is connect
            boolean networkConnect = false;
            {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                providerGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                providerNetwork = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no default network, so null is
                // reported as not connected.
                networkConnect = info != null && info.isConnectedOrConnecting();
            }

            // Data collection counts as on if either location provider is enabled.
            boolean stateDataCollection = providerGPS || providerNetwork;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Before Android M, mock location is a global secure setting; a missing entry
                // defaults to 0, which means off.
                stateMockLocation = Settings.Secure.getInt(context.getContentResolver(),
                        "mock_location", 0) != 0;
            } else {
                AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                String pkgName = context.getPackageName();
                // The app-op check pairs this package name with the uid from Binder.getCallingUid;
                // checkOpNoThrow returns a mode instead of throwing when the two do not match.
                int uid = Binder.getCallingUid();
                // Only MODE_ALLOWED counts as enabled; the default, ignored and errored modes all
                // count as off.
                stateMockLocation =
                        (opsManager.checkOpNoThrow("android:mock_location", uid, pkgName) == AppOpsManager.MODE_ALLOWED);
            }

            StateCheckResp.StateInfo data = new StateCheckResp.StateInfo(stateMockLocation, stateDataCollection, networkConnect);

            return new StateCheckResp("StateComfirmation", 200, data);
        }

        return ErrorResp.getInstance().set("StateComfirmation", 300, "android error");
    }
}
