/*
 * Holds the reply to a state check: the shared type and code, plus three flags nested under data.
 */
package com.enofymi.jmq.impl.statecheck;

import app.action.base.ActionResult;

public class StateCheckResp extends ActionResult {

    public StateInfo data;

    public StateCheckResp(String type, int code, StateInfo data) {
        super(type, code);
        this.data = data;
    }

    /**
     * In the request test all three flags are true on a default device and all turn false once
     * mock location is refused, both providers are off and no network is active.
     */
    public static class StateInfo {
        public boolean mockLocation;
        public boolean dataCollection;
        public boolean networkState;

        public StateInfo(boolean mockLocation, boolean dataCollection, boolean networkState) {
            this.mockLocation = mockLocation;
            this.dataCollection = dataCollection;
            this.networkState = networkState;
        }
    }
}
