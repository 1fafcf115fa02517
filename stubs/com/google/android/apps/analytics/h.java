// Stand-in for an analytics tracker: keeps what it is told in memory and sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h {
    private static final h INSTANCE = new h();

    public final List<String> pageViews = new ArrayList<>();
    public final Map<Integer, String> customVariables = new HashMap<>();
    public String account;
    public int dispatches;
    public boolean stopped;

    public static h a() {
        return INSTANCE;
    }

    /** Starts tracking for an account. */
    public void a(String accountId, Context context) {
        account = accountId;
        stopped = false;
    }

    /** Sets a custom variable. */
    public void a(int index, String name, String value, int scope) {
        customVariables.put(index, name + "=" + value);
    }

    /** Records a page view. */
    public void a(String page) {
        pageViews.add(page);
    }

    /** Dispatches (only counted). */
    public void b() {
        dispatches++;
    }

    /** Stops tracking. */
    public void d() {
        stopped = true;
    }
}
