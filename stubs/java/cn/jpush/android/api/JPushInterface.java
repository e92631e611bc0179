// Stand-in for JPush (cn.jpush.android.api), whose client SDK no registry serves. The push
// service is not reachable here and no alias is ever set, so there is no alias to delete.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void deleteAlias(Context context, int sequence) {
    }
}
