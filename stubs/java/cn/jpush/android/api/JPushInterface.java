// Stand-in for JPush (cn.jpush.android.api), whose client SDK no registry serves. The push
// service is not reachable here and no alias is ever set, so there is no alias to delete. A
// pushed custom message reaches the app as a broadcast with this action, its extras under
// EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void deleteAlias(Context context, int sequence) {
    }
}
