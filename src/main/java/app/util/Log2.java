/*
 * Passes debug and info messages to the Logger library, letting one caller log at a time.
 */
package app.util;

import com.orhanobut.logger.Logger;

public class Log2 {

    public static boolean enabled;

    public static synchronized void log(String msg) {
        Logger.d(msg);
    }


    public static synchronized void info(String msg) {
        Logger.i(msg);
    }

}
