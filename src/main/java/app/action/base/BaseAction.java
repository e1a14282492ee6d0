/*
 * An action that runs with an Android context and produces one result.
 */
package app.action.base;

import android.content.Context;

public abstract class BaseAction {

    public Context context;

    public abstract ActionResult execute();
}
