// Stand-in for the LayaAir update check: the update server can't be had, so there is never a newer
// version and 1 (go on) is reported.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
