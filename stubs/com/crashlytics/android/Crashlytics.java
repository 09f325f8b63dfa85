// Stand-in for the crash-reporting kit: it collects and sends nothing.
package com.crashlytics.android;

public class Crashlytics {
}
