// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutorService;

/** The signal helper: it registers no methods and finds none, and has no executor. */
public class cb {
    public static cb a(Context context, String first, String second, boolean lightMode) {
        return new cb();
    }

    public boolean a(String className, String methodName, List parameterTypes) {
        return false;
    }

    public Method a(String className, String methodName) {
        return null;
    }

    public ExecutorService c() {
        return null;
    }

    public void p() {
    }

    public void q() {
    }

    public int r() {
        return 0;
    }
}
