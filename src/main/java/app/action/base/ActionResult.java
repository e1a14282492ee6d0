/*
 * Common base of every reply, carrying the request type it answers and a status code.
 */
package app.action.base;

/**
 * What an action returns; the server sends it as JSON.
 */
public abstract class ActionResult {
    public String type;
    public int code;

    protected ActionResult(String type, int code) {
        this.type = type;
        this.code = code;
    }
}
