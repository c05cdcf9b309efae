// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written for this project: a broadcast
// receiver that turns the push broadcasts declared for it in the manifest into callbacks. Extras
// read: "title", "summary", "content", "messageId", "extraMap" (JSON object of strings) and
// "type" ("message" for a plain message, otherwise a notification).
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = text(intent, "title");
        String summary = text(intent, "summary");
        String extraMap = text(intent, "extraMap");
        if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            if (extraMap.isEmpty()) {
                onNotificationClickedWithNoAction(context, title, summary, extraMap);
            } else {
                onNotificationOpened(context, title, summary, extraMap);
            }
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, text(intent, "messageId"));
        } else if (ACTION_RECEIVE.equals(action)) {
            if ("message".equals(intent.getStringExtra("type"))) {
                onMessage(context, new CPushMessage(text(intent, "messageId"), title, text(intent, "content")));
            } else {
                onNotification(context, title, summary, toMap(extraMap));
            }
        }
    }

    private static String text(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception ignored) {
            // not a JSON object: no extras
        }
        return map;
    }

    // A notification arrived
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    // A plain message arrived
    protected void onMessage(Context context, CPushMessage message) {
    }

    // A notification with extras was opened from the notification bar
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    // A notification without action was tapped
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    // A notification arrived while the app is in the foreground
    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extraMap, int openType,
                                               String openActivity, String openUrl) {
    }
}
