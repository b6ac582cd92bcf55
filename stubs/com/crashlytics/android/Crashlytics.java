// Stand-in for the Crashlytics crash-reporting kit (not served): it reports nowhere.
package com.crashlytics.android;

/**
 * Empty here, while the real kit offers static logging and reporting methods.
 */
public class Crashlytics {
}
