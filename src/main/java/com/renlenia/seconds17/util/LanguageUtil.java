/*
 * Reads the current language and switches the app to another one, saving the choice in the stored
 * user.
 */
package com.renlenia.seconds17.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.renlenia.seconds17.model.User;

import java.util.Locale;

public class LanguageUtil {

    /**
     * The device's language code, such as "en" or "tr".
     */
    public static String getLanguage(Context context) {
        // Reads the process default, not the context, so after setLocale it returns the chosen
        // language rather than the device's.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Applies the language to the app's resources, so that screens inflated afterwards use it, and
     * stores it as the user's language.
     */
    public static void setLocale(Context context, String language, User user) {
        Locale locale = new Locale(language);
        // Changes the default for the whole process, which getLanguage then reads.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // The user must be non-null; it is saved whole, replacing the stored user.
        user.setLanguage(language);
        PrefUtils.setUser(context, user);
    }
}
