/*
 * Turns one incoming message into the result to send back, or null to send nothing.
 */
package app.action.base;

/**
 * Turns a request message into its reply; null means no reply.
 */
public interface ActionHandler {
    ActionResult handle(String message);
}
