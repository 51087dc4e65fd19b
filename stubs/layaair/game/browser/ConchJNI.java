// Stand-in for the LayaAir engine's bridge into the game's script: with no script runtime, the
// script is logged so a run can see what reached the game.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
