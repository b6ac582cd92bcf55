/*
 * Holds app-wide static values that several screens read: a flag shared by the language and menu
 * screens, and the billing public key.
 */
package com.renlenia.seconds17;

public class Const {

    /**
     * Set by the language screen; the menu clears it and restarts itself once.
     */
    public static boolean isLanguageChanged = false;

    /**
     * The store's public key for purchase signatures. It holds no key, so every purchase is refused.
     */
    public static final String base64 = "";
}
