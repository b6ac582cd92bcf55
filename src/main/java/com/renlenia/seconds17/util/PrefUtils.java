/*
 * Saves and loads the single User as one JSON string under one key in a private preferences file.
 * Every save replaces the whole user, so when two screens hold separate copies, the last one to
 * save wins.
 */
package com.renlenia.seconds17.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renlenia.seconds17.model.User;

/**
 * Keeps the one user of the app in SharedPreferences as JSON.
 */
public class PrefUtils {

    private static final String PREFS_NAME = "seconds17";
    private static final String KEY_USER = "user";

    /**
     * The stored user, or null before the first setUser.
     */
    public static User getUser(Context context) {
        String json = getPreferences(context).getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    public static void setUser(Context context, User user) {
        // apply updates memory at once and writes to disk later, so a getUser right after this
        // sees the new user.
        getPreferences(context).edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
