// Stand-in for the Google services library's connection callbacks interface (com.google.android.gms.common.api.r): only the members this project implements.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface r {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
