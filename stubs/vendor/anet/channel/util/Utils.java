package anet.channel.util;

import android.content.Context;

/**
 * Stand-in for the network layer bundled in the Umeng push SDK (see PushAgent): the context that
 * SDK would have set when it started; null here, as no push channel is started.
 */
public final class Utils {
    public static Context context;

    private Utils() {
    }
}
