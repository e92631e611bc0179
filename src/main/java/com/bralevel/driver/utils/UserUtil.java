/*
 * Stores the login and the driver info as Gson JSON under separate keys in the private user_info
 * preferences. Every write uses commit, which finishes before returning, so a read right after it
 * sees the change. A getter returns null when nothing is stored under its key.
 */
package com.bralevel.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user (the Login reply) and the driver's info (Own) on the device.
 */
public class UserUtil {
    private static final String USER = "user";
    private static final String OWN = "own";
    /**
     * Only removed here; nothing in this class writes this key.
     */
    private static final String RENZHENG = "renzheng";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public UserUtil(Context context) {
        preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public Login getUser() {
        // Parses the stored login; a null string gives null, which callers reading the token must
        // expect.
        return gson.fromJson(preferences.getString(USER, null), Login.class);
    }

    public void putUser(Login login) {
        preferences.edit().putString(USER, gson.toJson(login)).commit();
    }

    public Own getOwn() {
        return gson.fromJson(preferences.getString(OWN, null), Own.class);
    }

    public void putOwn(Own own) {
        preferences.edit().putString(OWN, gson.toJson(own)).commit();
    }

    /**
     * Removes only the driver info; the login under USER stays.
     */
    public void removeOwnInfo() {
        preferences.edit().remove(OWN).commit();
    }

    public void removeRenZheng() {
        preferences.edit().remove(RENZHENG).commit();
    }

    public void removeUserInfo() {
        preferences.edit().remove(USER).commit();
    }
}
