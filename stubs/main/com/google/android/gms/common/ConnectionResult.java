// Stand-in for the Google services library's connection result (com.google.android.gms.common.ConnectionResult): a plain class; the project only names the type.
package com.google.android.gms.common;

public class ConnectionResult {
    public ConnectionResult() {
    }
}
