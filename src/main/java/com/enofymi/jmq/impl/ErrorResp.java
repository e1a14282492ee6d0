/*
 * Provides one reusable error result whose type, code and message are overwritten on every set
 * call. Because every caller shares this object, a result must be used before the next set
 * replaces it.
 */
package com.enofymi.jmq.impl;

import app.action.base.ActionResult;

/**
 * One shared error reply, refilled by each {@link #set}.
 */
public class ErrorResp extends ActionResult {

    private static final ErrorResp instance = new ErrorResp();

    public String msg;

    private ErrorResp() {
        super(null, 0);
    }

    public static ErrorResp getInstance() {
        return instance;
    }

    /**
     * Returning the shared instance lets a caller fill in and return an error in one expression.
     */
    public ErrorResp set(String type, int code, String msg) {
        this.type = type;
        this.code = code;
        this.msg = msg;
        return this;
    }
}
