// Stand-in for Umeng U-Link (com.umeng.umlink), written for this project: results of handling a
// U-Link deep link.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    // The link's path and its query parameters
    void onLink(String path, HashMap<String, String> query);

    // Parameters passed on through installation (none without the U-Link service)
    void onInstall(HashMap<String, String> install, Uri uri);

    void onError(String error);
}
