/*
 * Builds an l record from motion data held by the superclass by invoking reflected static methods
 * taken from one process-wide cb instance, then runs a batch of task objects on that instance's
 * executor under a timeout read from zzu.zzgy(). The shared cb lives in the volatile field m and
 * is built once under the lock l. Both request-building paths call p() on the helper before their
 * work and q() after it. The second path takes its task list from a(cb, l, f) and b(cb, l, f),
 * which subclasses can override.
 */
package com.google.android.gms.b;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzu;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class bq extends as {

    /**
     * Static lock guarding creation of m in b(Context, boolean), so it is shared by every
     * instance.
     */
    protected static final Object l = new Object();

    private static final String s = bq.class.getSimpleName();
    /**
     * Read and written only inside the static synchronized a(Context, boolean), so the one-time
     * setup there runs once per loaded class.
     */
    static boolean n = false;
    /**
     * Holds cg.a() / 1000 from the first setup call; the long division truncates, so 1234567
     * becomes 1234. It is handed unchanged to each cn task.
     */
    private static long t = 0;

    /**
     * Volatile so the double-checked locking in b(Context, boolean) publishes a fully registered
     * helper. It stays null until setup runs, and a(StackTraceElement[]) and b(MotionEvent) read
     * it directly, so setup must come first.
     */
    protected static volatile cb m = null;

    /**
     * Copied into field b of each request only when non-empty.
     */
    protected String p;

    /**
     * Passed to b(Context, boolean) on every request, but it takes effect only on the call that
     * first creates m, since m is reused afterwards.
     */
    protected boolean o = false;

    protected boolean q = false;
    protected boolean r = false;

    protected bq(Context context, String identifier) {
        super(context);
        this.p = identifier;
        this.o = false;
    }

    protected bq(Context context, String identifier, boolean useLightMode) {
        super(context);
        this.p = identifier;
        this.o = useLightMode;
    }

    /**
     * Gets a Method from the given helper and invokes it statically with the event and metrics,
     * wrapping the returned String in cf. A null method or null event throws bw with no cause;
     * reflection failures become the cause of a new bw.
     */
    private static cf a(cb helper, MotionEvent event, DisplayMetrics displayMetrics) throws bw {
        Method method = helper.a("", "");
        if ((method == null) || (event == null)) {
            throw new bw();
        } else {
            try {
                return new cf((String) method.invoke(null, event, displayMetrics));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new bw(e);
            }
        }
    }

    /**
     * After the first call sets n, later calls do nothing, so their debugEnabled value is ignored.
     */
    protected static synchronized void a(Context context, boolean debugEnabled) {
        if (!n) {
            t = cg.a() / 1000;
            m = b(context, debugEnabled);
            n = true;
        }
    }

    /**
     * invokeAll blocks until every task finishes or the go.bq timeout in milliseconds passes,
     * cancelling any still running. Nothing runs when m is null, it has no executor, or the list
     * is empty. An interruption is logged and not rethrown.
     */
    protected static void a(List pooledTasks) {
        if (m != null) {
            ExecutorService executor = m.c();
            if ((executor != null) && (!pooledTasks.isEmpty())) {
                try {
                    executor.invokeAll(pooledTasks, ((Long) zzu.zzgy().a(go.bq)).longValue(), TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Log.d(s, String.format("class methods got exception: %s", cg.a(e)));
                }
            }
        }
    }

    // Lazily creates the shared helper and registers the reflected methods it uses.
    private static cb b(Context context, boolean useLightMode) {
        // The outer check skips locking once m exists; the inner check stops two threads that both
        // saw null from building two helpers.
        if (m == null) {
            synchronized (l) {
                if (m == null) {
                    final cb signalHelper = cb.a(context, "", "", useLightMode);
                    // Registrations carry parameter-type lists: seven take Context, two take
                    // MotionEvent and DisplayMetrics (matching the invocations in a(cb,
                    // MotionEvent, DisplayMetrics) and b(MotionEvent)), six take nothing, and one
                    // each takes (Context, boolean, boolean), StackTraceElement[] and View.
                    List contextArgs = Collections.singletonList(Context.class);
                    signalHelper.a("", "", contextArgs);
                    signalHelper.a("", "", contextArgs);
                    signalHelper.a("", "", contextArgs);
                    signalHelper.a("", "", contextArgs);
                    signalHelper.a("", "", contextArgs);
                    signalHelper.a("", "", contextArgs);
                    signalHelper.a("", "", contextArgs);
                    List motionArgs = Arrays.asList(new Class[]{MotionEvent.class, DisplayMetrics.class});
                    signalHelper.a("", "", motionArgs);
                    signalHelper.a("", "", motionArgs);
                    signalHelper.a("", "", Collections.emptyList());
                    signalHelper.a("", "", Collections.emptyList());
                    signalHelper.a("", "", Collections.emptyList());
                    signalHelper.a("", "", Collections.emptyList());
                    signalHelper.a("", "", Collections.emptyList());
                    signalHelper.a("", "", Collections.emptyList());
                    signalHelper.a("", "", Arrays.asList(new Class[]{Context.class, boolean.class, boolean.class}));
                    signalHelper.a("", "", Arrays.asList(new Class[]{StackTraceElement[].class}));
                    signalHelper.a("", "", Arrays.asList(new Class[]{View.class}));
                    // Assigned only after every registration, so a thread that sees m non-null
                    // sees the full set.
                    m = signalHelper;
                }
            }
        }
        return m;
    }

    @Override
    protected final long a(StackTraceElement[] elements) throws bw {
        // The array is wrapped in Object[] so invoke passes it as one argument instead of
        // spreading it as the varargs array. The result is field a of the bz built from the
        // returned String.
        Method method = m.a("", "");
        if ((method == null) || (elements == null)) {
            throw new bw();
        } else {
            try {
                return new bz((String) method.invoke(null, new Object[]{elements})).a;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new bw(e);
            }
        }
    }

    @Override
    protected l a(Context context, View view) {

        l precacheRequest = new l();

        if (!TextUtils.isEmpty(this.p)) {
            precacheRequest.b = this.p;
        }

        cb signalHelper = b(context, this.o);
        // p() here and q() just before the return bracket all signal and task work for this
        // request.
        signalHelper.p();
        try {
            // A bw from here or from b(this.a) lands in the empty catch below, leaving n, o, p, D,
            // E and W unset while the counters and point list are still filled.
            cf signalResult = a(signalHelper, this.a, this.k);
            precacheRequest.n = signalResult.a;
            precacheRequest.o = signalResult.b;
            precacheRequest.p = signalResult.c;
            if (this.j) {
                precacheRequest.D = signalResult.d;
                precacheRequest.E = signalResult.e;
            }
            // go.bv turns on every optional branch in this class, in addition to the branch's own
            // flag.
            if (((Boolean) zzu.zzgy().a(go.bA)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue()) {
                m cacheItem = new m();
                cf eventSignal = b(this.a);
                cacheItem.a = eventSignal.a;
                cacheItem.b = eventSignal.b;
                cacheItem.h = eventSignal.c;
                if (this.j) {
                    cacheItem.c = eventSignal.e;
                    cacheItem.e = eventSignal.d;
                    // Nonzero longs are stored as 1 and zero as 0.
                    cacheItem.g = eventSignal.f.longValue() != 0L ? 1 : 0;
                    if (this.d > 0) {
                        // The d > 0 check avoids dividing by zero; with h = 250 and d = 3, f
                        // becomes round(83.33) = 83. d of the item stays null when k is null.
                        cacheItem.d = this.k != null ? Long.valueOf(Math.round((double) this.i / this.d)) : null;
                        cacheItem.f = Math.round((double) this.h / this.d);
                    }
                    cacheItem.j = eventSignal.i;
                    cacheItem.i = eventSignal.j;
                    cacheItem.k = eventSignal.k.longValue() != 0L ? 1 : 0;
                    if (this.g > 0) {
                        cacheItem.l = this.g;
                    }
                }
                precacheRequest.W = cacheItem;
            }
        } catch (bw e) {
        }
        // Counters are copied only when positive, so a zero leaves the field at its default.
        if (this.c > 0) {
            precacheRequest.I = this.c;
        }
        if (this.d > 0) {
            precacheRequest.H = this.d;
        }
        if (this.e > 0) {
            precacheRequest.G = this.e;
        }
        if (this.f > 0) {
            precacheRequest.J = this.f;
        }
        try {
            // The last stored event is left out: four events give three entries, and one or none
            // gives no array. If any conversion fails the whole array is set to null rather than
            // left partly filled.
            int i = this.b.size() - 1;
            if (i > 0) {
                precacheRequest.X = new m[i];
                for (int index = 0; index < i; index++) {
                    cf pointSignal = a(signalHelper, this.b.get(index), this.k);
                    m pointItem = new m();
                    pointItem.a = pointSignal.a;
                    pointItem.b = pointSignal.b;
                    precacheRequest.X[index] = pointItem;
                }
            }
        } catch (bw e) {
            precacheRequest.X = null;
        }
        List tasks = new ArrayList();
        // Tasks are built only when the helper has an executor. The session id is read once so
        // every task shares it; cy depends on go.bK alone, and cu gets the stack captured here on
        // the calling thread.
        if (signalHelper.c() != null) {
            int sessionId = signalHelper.r();
            tasks.add(new cp(signalHelper, precacheRequest));
            tasks.add(new cs(signalHelper, "", "", precacheRequest, sessionId));
            tasks.add(new cn(signalHelper, "", "", precacheRequest, t, sessionId));
            tasks.add(new cm(signalHelper, "", "", precacheRequest, sessionId));
            tasks.add(new ci(signalHelper, "", "", precacheRequest, sessionId));
            tasks.add(new cq(signalHelper, "", "", precacheRequest, sessionId));
            if (((Boolean) zzu.zzgy().a(go.bG)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue()) {
                tasks.add(new cl(signalHelper, "", "", precacheRequest, sessionId));
            }
            if (((Boolean) zzu.zzgy().a(go.bz)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue()) {
                tasks.add(new cx(signalHelper, "", "", precacheRequest, sessionId));
            }
            if (((Boolean) zzu.zzgy().a(go.bE)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue()) {
                tasks.add(new cv(signalHelper, "", "", precacheRequest, sessionId));
            }
            if (((Boolean) zzu.zzgy().a(go.bJ)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue()) {
                tasks.add(new cu(signalHelper, "", "", precacheRequest, sessionId, new Throwable().getStackTrace()));
            }
            if (((Boolean) zzu.zzgy().a(go.bK)).booleanValue()) {
                tasks.add(new cy(signalHelper, "", "", precacheRequest, sessionId, view));
            }
        }
        // With an empty list this returns at once, so q() still follows.
        a(tasks);
        signalHelper.q();
        return precacheRequest;
    }

    @Override
    protected final l a(Context context, f params) {
        // Same identifier and p()/q() handling as the View path, but the task list comes from
        // a(cb, l, f), which subclasses may replace.
        l precacheRequest = new l();
        if (!TextUtils.isEmpty(this.p)) {
            precacheRequest.b = this.p;
        }
        cb signalHelper = b(context, this.o);
        signalHelper.p();
        a(signalHelper, precacheRequest, params);
        signalHelper.q();
        return precacheRequest;
    }

    protected void a(cb signalHelper, l precacheRequest, f params) {
        // Tasks are built and run only when the helper has an executor.
        if (signalHelper.c() != null) {
            a(b(signalHelper, precacheRequest, params));
        }
    }

    @Override
    protected final cf b(MotionEvent event) throws bw {
        Method method = m.a("", "");
        if ((method == null) || (event == null)) {
            throw new bw();
        } else {
            try {
                return new cf((String) method.invoke(null, event, this.k));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new bw(e);
            }
        }
    }

    /**
     * Eleven tasks are always added and up to two more by flag. The go.bu flag is passed to ck as
     * a value rather than deciding whether ck is added. The list is returned unrun; a(cb, l, f)
     * runs it.
     */
    protected List b(cb signalHelper, l precacheRequest, f params) {
        int sessionId = signalHelper.r();
        List tasks = new ArrayList();
        boolean enabled = ((Boolean) zzu.zzgy().a(go.bu)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue();
        tasks.add(new ck(signalHelper, "", "", precacheRequest, sessionId, enabled, params));
        tasks.add(new cn(signalHelper, "", "", precacheRequest, t, sessionId));
        tasks.add(new cs(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new ct(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new cw(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new cj(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new cl(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new cr(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new ci(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new cm(signalHelper, "", "", precacheRequest, sessionId));
        tasks.add(new cq(signalHelper, "", "", precacheRequest, sessionId));
        if (((Boolean) zzu.zzgy().a(go.bx)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue()) {
            tasks.add(new cx(signalHelper, "", "", precacheRequest, sessionId));
        }
        if (((Boolean) zzu.zzgy().a(go.bC)).booleanValue() || ((Boolean) zzu.zzgy().a(go.bv)).booleanValue()) {
            tasks.add(new cv(signalHelper, "", "", precacheRequest, sessionId));
        }
        return tasks;
    }
}
