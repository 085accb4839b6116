// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/** The base of bq: the touch state that bq reads, and the methods that it overrides. */
public abstract class as {
    protected MotionEvent a;
    protected LinkedList<MotionEvent> b = new LinkedList<MotionEvent>();
    protected long c;
    protected long d;
    protected long e;
    protected long f;
    protected long g;
    protected long h;
    protected long i;
    protected boolean j;
    protected DisplayMetrics k;

    protected as(Context context) {
    }

    protected abstract long a(StackTraceElement[] elements) throws bw;

    protected abstract l a(Context context, View view);

    protected abstract l a(Context context, f params);

    protected abstract cf b(MotionEvent event) throws bw;
}
