/*
 * Hosts the LayaAir game engine in a full-screen activity and wires the vivo account, ad and
 * analytics SDKs around it. onCreate shows a splash dialog and runs the update check. The check
 * either hands off to AutoUpdateAPK or reports 1 at once; a 1 makes initEngine build the
 * GameEngine plugin and set its view as content, and any other value finishes the activity. Static
 * fields such as activity, root and SplaShViewTwo let static helpers and JSBridge reach the
 * current instance. Lifecycle callbacks reach the plugin only after initEngine has set isLoad.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;
import com.jq.hyqzyjgame.vivo.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

import sdk.maneger.AdsManager;
import sdk.maneger.NativeAdAlertConfirm;

import util.SettingSp;
import util.VivoUnionHelper;

public class MainActivity extends Activity
{
    /**
     * Request code that onActivityResult matches to rerun the whole update check when the launched
     * screen returns.
     */
    public static final int AR_CHECK_UPDATE = 1;
    /**
     * Content frame of the window; it is assigned only while null, so a later instance keeps the
     * first instance's frame.
     */
    public static FrameLayout root;

    /**
     * Overlay inflated one second after onCreate and removed by the seven-second timer; being
     * static, each new inflation replaces the reference the timer removes.
     */
    public static View SplaShViewTwo;
    public static UnifiedVivoFloatIconAd unifiedVivoFloatIconAd; // 定义对象

    public static SplashDialog mSplashDialog;


    public boolean isDestroyed() { return super.isDestroyed(); }

    /**
     * Returns true without querying the system when config turns the check off; otherwise the
     * active network must be non-null, available and connected.
     */
    public boolean isOpenNetwork(Context mContext) {
        if (config.GetInstance().m_bCheckNetwork == false)
            return true;

        ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     *安卓调用
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reruns the update flow for AR_CHECK_UPDATE, while every result, this one included, is
        // still forwarded to JSBridge below.
        if (requestCode == AR_CHECK_UPDATE) {
            checkApkUpdate(this);
        }
        JSBridge.OnActResult(requestCode, resultCode, data);
    }

    /**
     * Online with IsHandleUpdateAPK set to anything but "0" (missing reads as "0"), AutoUpdateAPK
     * produces the value passed to callback; online otherwise, callback gets 1 immediately.
     */
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback) {
        if (isOpenNetwork(context)) {
            String cfg_IsHandleUpdateAPK = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
            if (!"0".equals(cfg_IsHandleUpdateAPK)) {
                Log.e("0","==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    public void onReceiveValue(Integer value)
                    {
                        Log.e("",">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(value);
                    }
                });
            }
            else {
                Log.e("0","==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(1);
            }
        } else {
            // Offline the callback is not called at all, so the engine does not start from this
            // path; only the network dialog appears.
            settingNetwork(context, 1);
        }
    }

    /**
     * Reloads config.ini from the classpath before each check so isOpenNetwork and the
     * IsHandleUpdateAPK lookup read the file; a result of 1 starts the engine, anything else
     * closes the activity.
     */
    public void checkApkUpdate(Context context) {
        InputStream inputStream = this.getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(inputStream);

        checkApkUpdate(context, new ValueCallback<Integer>() {
            public void onReceiveValue(Integer value)
            {
                if (value == 1)
                {
                    initEngine();
                }
                else
                {
                    finish();
                }
            }
        });
    }

    public void initEngine()
    {
        // The proxy is attached before any option or init call so the engine has it from the
        // start.
        mProxy = new RuntimeProxy(MainActivity.this);
        GameEngine engine = new GameEngine(MainActivity.this);
        mPlugin = engine;
        engine.game_plugin_set_runtime_proxy(mProxy);

        // Options are set before game_plugin_init so they are in place when initialisation runs.
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");

        mPlugin.game_plugin_init(3);

        // setContentView replaces content added earlier through addContentView, so the engine view
        // becomes the screen.
        setContentView(mPlugin.game_plugin_get_view());

        // Set last so onPause, onResume and onDestroy only touch a plugin that finished
        // initialisation.
        isLoad = true;
    }

    /**
     * The context is cast to Activity when "否" is pressed, so callers must pass an activity.
     */
    public void settingNetwork(final Context context, int tips)
    {
        AlertDialog.Builder dlg = new AlertDialog.Builder(context);

        dlg.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");

        dlg.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        dlg.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity)context).finish();
            }
        });

        AlertDialog alertDialog = dlg.create();
        // Outside taps cannot dismiss the dialog, so the user has to press one of the two buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    boolean isExit=false;
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both stay null until initEngine; every lifecycle use is guarded by isLoad.
     */
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;

    public static NativeAdAlertConfirm nativeAdAlertConfirm;
    String packeg;
    boolean isLoad = false;
    /**
     * 声明AD Activity
     */
    public static MainActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, which first happens in
        // initEngine further down the flow.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registered before the update check, since that check may start the engine synchronously
        // and JSBridge needs the activity then.
        JSBridge.mMainActivity = this;
        activity = this;
        ActiivtyStack.getScreenManager().pushActivity(this);

        mSplashDialog = new SplashDialog(this);

        // The splash dialog is shown before checkApkUpdate so it is up while config is read and
        // the update decision is made.
        mSplashDialog.showSplash();
        checkApkUpdate(this);
        WindowHelper.isWhite(this);
        VivoUnionSDK.registerAccountCallback(this, mAccountCallback);
        VivoUnionSDK.login(this);
        // One second later the centred overlay is added on top of whatever content is present.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showProgressView();
            }
        }, 1000);
        if (root == null) {
            root = getWindow().getDecorView().findViewById(android.R.id.content);
        }
        nativeAdAlertConfirm = new NativeAdAlertConfirm(activity);

        // Ad SDK init is deferred by 100 ms on the looper of the thread running onCreate.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                initad();
            }
        }, 100);

        //友盟
        UMengSDK.init();
        //广告
        AdsManager.adsInit();
        // Removes the overlay seven seconds after creation, about six seconds after
        // showProgressView added it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup=activity.findViewById(android.R.id.content);
                viewGroup.removeView(SplaShViewTwo);
            }
        }, 7000);
    }
    /**
     * vivo 统一SDK Developer callback Method sets
     */
    public static VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String username, String openid, String authtoken) {
            //初始化游戏信息
            VivoRoleInfo vivoRoleInfo = new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称");
            VivoUnionHelper.reportRoleInfo(vivoRoleInfo);
            // openid from the login callback is passed on to the missed-order query.
            VivoUnionHelper.queryMissOrderResult(openid);
        }

        @Override
        public void onVivoAccountLogout(int errorMsgCode) {

        }

        @Override
        public void onVivoAccountLoginCancel() {
            //取消登陆。
            activity.finish();
            // finish only schedules closing; System.exit then terminates the whole process at
            // once.
            System.exit(0);
        }
    };

    /**
     * Adds a wrap-content view centred in the frame via addContentView, so it sits above the
     * existing content instead of replacing it.
     */
    public static void showProgressView() {
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
               SplaShViewTwo = View.inflate(activity, R.layout.splashactivitytwo, null);

        activity.addContentView(SplaShViewTwo, params);


    }
    /**
     * Formats the current time in the device's default time zone as four-digit year, month and day
     * joined by dashes.
     */
    public String GetTime() {
        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // 获取当前系统时间
        Date d = new Date();

        // 使用SimpleDateFormat对象格式化日期时间，返回格式化后的日期时间
        return sdf.format(d);
    }

    /**
     * The listener shows the icon as soon as onAdReady fires, passing 0 and 920 to showAd; loading
     * starts with loadAd after the object exists, so the field is set before any callback uses it.
     */
    public static void showVivoIcon(){
        //原生icon调用方法
        Log.w("AdManager", "UnifiedFloatIcon: 我要展示原生icon了");
        unifiedVivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, new AdParams.Builder("YOUR_FLOAT_ICON_POSITION_ID").build(), new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // 展示广告
                unifiedVivoFloatIconAd.showAd(activity, 0, 920);
                Log.w("AdManager", "onAdReady: icon is ready=============");
            }

            @Override
            public void onAdClick() {
                Log.w("AdManager", "onAdClick: icon click=======");
            }

            @Override
            public void onAdShow() {
                Log.w("AdManager", "onAdShow: icon show");
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.w("AdManager", "onAdFailed: icon fail"+error.getMsg()+"==="+error.getCode());
            }

            @Override
            public void onAdClose() {
                Log.w("AdManager", "onAdClose: icon close==========");
            }
        });
        unifiedVivoFloatIconAd.loadAd();
        Log.w("AdManager", "原生 icon 加载");
    }


    /**
     * Builds the ad SDK config from SettingSp values with built-in defaults and initialises it on
     * the application context; success and failure are only logged.
     */
    public static void initad() {
        long start = System.currentTimeMillis();
        Log.d("SDKInit", "start:" + start);
        // 媒体id
        String mediaId = SettingSp.getInstance().getStringValue("media_id", "YOUR_MEDIA_ID");
        // VAdConfig 广告sdk的配置类
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(mediaId) // 设置媒体id
                .setDebug(false) // 是否开启日志
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        // Each controller method reads SettingSp whenever it is called instead of
                        // caching the value at init time.
                        return SettingSp.getInstance().getBooleanValue("is_can_use_location", true);
                    }

                    @Override
                    public VLocation getLocation() {
                        VLocation vLocation;
                        try {
                            // Longitude is parsed first and latitude second; a stored string that
                            // fails to parse makes the method return null instead of throwing.
                            vLocation = new VLocation(Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lng", "568.35")), Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lat", "198.35")));
                        } catch (Exception ignored) {
                            vLocation = null;
                        }
                        return vLocation;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_phone_state", true);
                    }

                    @Override
                    public String getImei() {
                        return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_write_external", true);
                    }
                })
                .build();
        //VAdManager 广告sdk的全局控制类
        VivoAdManager.getInstance().init(activity.getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e("SDKInit", "failed: " + error.toString());
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The activity leaves the shared stack before the plugin is destroyed, and the plugin is
        // destroyed only if initEngine ran.
        ActiivtyStack.getScreenManager().popActivity(this);
        super.onDestroy();
        if (isLoad)
        {
        mPlugin.game_plugin_onDestory();
    }
    }

    @Override
    protected void onPause(){
        super.onPause();
        if (isLoad)
        {
        mPlugin.game_plugin_onPause();
    }
        // UMeng and JSBridge are paused and resumed every time, whether or not the engine was
        // loaded.
        UMengSDK.onPause();
        JSBridge.Pause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        if (isLoad)
        {
        mPlugin.game_plugin_onResume();
    }
        UMengSDK.onResume();
        JSBridge.Resume();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hides the status and navigation bars with sticky immersive mode and reapplies the
            // flags whenever the window regains focus.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // Make the content appear under the cutout.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Cutout mode exists only from API 28, so older devices keep their default layout.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
        }
    }
    /**
     * Loads yszc.txt from assets into the shared dialog layout; the title view id comes from a
     * different R class than the content id.
     */
    public static void showyszc() {
        String yszc = initAssets("yszc.txt");
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView tv_title = view.findViewById(com.xmbt.mnhtfj.meta.R.id.tv_title);
        tv_title.setText("隐私政策");
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(yszc);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(view);

        // Size and background are set after show so they apply to the dialog window it created;
        // 800 by 800 are raw pixels.
        AlertDialog dialog = builder.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = 800;
        layoutParams.height = 800;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static void showyhxy() {
        String yhxy = initAssets("yhsyxy.txt");
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView tv_title = view.findViewById(com.xmbt.mnhtfj.meta.R.id.tv_title);
        tv_title.setText("用户服务协议");
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(yhxy);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(view);

        AlertDialog dialog = builder.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = 800;
        layoutParams.height = 800;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    //    读取Assets目录下的文件
    public static String initAssets(String fileName) {
        String resultString = null;
        try (InputStream in = activity.getAssets().open(fileName)) {
            resultString = getString(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Appends a newline after every line, the last one included, so "a" and "b" become "a\nb\n";
     * an empty stream gives "".
     */
    public static String getString(InputStream in) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuffer sb = new StringBuffer("");
        String str = "";
        try {
            while ((str = br.readLine()) != null) {
                sb.append(str);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
