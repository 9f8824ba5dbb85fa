// Stand-in for the Google services library's connection failure listener (com.google.android.gms.common.api.s): only the member this project implements.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface s {
    void onConnectionFailed(ConnectionResult result);
}
