/*
 * Holds the reply to a device information request: the shared type and code, plus a nested record
 * of build and process details that becomes the reply's data object.
 */
package com.enofymi.jmq.impl.deviceinfo;

import app.action.base.ActionResult;

public class DeviceInfoResp extends ActionResult {

    public DeviceInfo data;

    public DeviceInfoResp(String type, int code, DeviceInfo data) {
        super(type, code);
        this.data = data;
    }

    /**
     * The public fields are what get serialised, so each field name becomes a key inside data.
     */
    public static class DeviceInfo {
        public String manufacturer;
        public String product;
        public String brand;
        public String model;
        public String radioVersion;
        public String pid;
        public String uid;
        public String os;

        /**
         * All arguments are positional strings, and os comes after pid and uid, so swapped
         * arguments would still compile while the values land on the wrong keys.
         */
        public DeviceInfo(String manufacturer, String product, String brand, String model,
                          String radioVersion, String pid, String uid, String os) {
            this.manufacturer = manufacturer;
            this.product = product;
            this.brand = brand;
            this.model = model;
            this.radioVersion = radioVersion;
            this.pid = pid;
            this.uid = uid;
            this.os = os;
        }
    }
}
