// Stand-in for Umeng U-Link (com.umeng.umlink), written for this project: reads a deep-link URI
// locally (path and query parameters go to onLink) instead of asking the U-Link service.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {

    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onError("uri is null");
            return;
        }
        HashMap<String, String> query = new HashMap<>();
        try {
            for (String name : uri.getQueryParameterNames()) {
                query.put(name, uri.getQueryParameter(name));
            }
        } catch (UnsupportedOperationException e) {
            // an opaque URI (mailto:, tel:) has no query
        }
        String path = uri.getPath();
        listener.onLink(path == null ? "" : path, query);
    }
}
