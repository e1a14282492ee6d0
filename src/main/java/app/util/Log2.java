package app.util;

import b.h.a.i;

public class Log2 {

    public static boolean enabled;

    public static synchronized void log(String msg) {
        i.a(msg);
    }


    /**
     * Both methods lock on Log2.class, so callers log one at a time.
     */
    public static synchronized void info(String msg) {
        Object[] args = new Object[0];
        i.a.b(4, null, msg, args);
    }

}
