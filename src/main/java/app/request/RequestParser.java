/*
 * Dispatches one JSON request to the action named by its "type" field and returns that action's
 * result, or null when nothing should be sent back. Each call builds a fresh action and gives it
 * this parser's context before running it, so no action state carries over between requests.
 */
package app.request;

import android.content.Context;

import app.action.base.ActionHandler;
import app.action.base.ActionResult;
import app.action.base.BaseAction;
import app.request.deviceinfo.DeviceInfoRequest;
import app.request.statecheck.StateCheckRequest;

import com.alibaba.fastjson.JSON;

/**
 * Runs the action that a request's "type" names, with this parser's context; any other message
 * answers null.
 */
public class RequestParser implements ActionHandler {

    public Context context;

    public RequestParser(Context context) {
        this.context = context;
    }

    @Override
    public ActionResult handle(String message) {
        String type;
        // Input that fastjson cannot parse throws a RuntimeException here, and that message gets
        // no reply.
        try {
            type = JSON.parseObject(message).getString("type");
        } catch (RuntimeException e) {
            return null;
        }
        // The type must match exactly; a missing type reads as null and matches neither name.
        BaseAction action = "DeviceInformation".equals(type) ? new DeviceInfoRequest()
                : "StateComfirmation".equals(type) ? new StateCheckRequest() : null;
        if (action == null) {
            return null;
        }
        // This must be set before execute, because a state check run without a context answers
        // with code 300.
        action.context = context;
        return action.execute();
    }
}
