// Stand-in for the LayaAir engine: no renderer or script runtime, just a plain full-size view.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private final Context context;
    private final Map<String, String> options = new HashMap<String, String>();
    private IPluginRuntimeProxy proxy;
    private View view;

    public GameEngine(Context context) {
        this.context = context;
    }

    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        this.proxy = proxy;
    }

    public void game_plugin_set_option(String key, String value) {
        options.put(key, value);
    }

    /**
     * Options are only kept and logged in this stub; the LayaAir engine reads them to start the
     * game.
     */
    public void game_plugin_init(int threadMode) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(30, 60, 110));
        Log.i("GameEngine", "init " + threadMode + " " + options);
    }

    public View game_plugin_get_view() {
        return view;
    }

    public void game_plugin_onPause() {
        Log.i("GameEngine", "pause");
    }

    public void game_plugin_onResume() {
        Log.i("GameEngine", "resume");
    }

    public void game_plugin_onDestory() {
        Log.i("GameEngine", "destroy");
    }
}
