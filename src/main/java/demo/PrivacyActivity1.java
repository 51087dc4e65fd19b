/*
 * Shows a privacy page loaded into a WebView from assets and collects consent. Agreeing stores
 * Hilp_agree and opens loadingActivity, while refusing or acknowledging just closes the screen. On
 * a normal launch with Hilp_agree already stored it jumps straight to MainActivity. The secoundIn
 * extra switches the layout from the agree and refuse bar to an alternate panel for a repeat
 * visit.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;
import com.meltevia.layagame.modulebase.Utils.SPUtils;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;
import com.xmbt.mnhtfj.meta.R;

public class PrivacyActivity1 extends Activity {
    Button agree;
    Button refuse;
    Button know;
    private WebView webView;
    public static Activity activity;
    /**
     * True when the starting intent marks this as a repeat visit; it hides the agree bar and
     * blocks the automatic jump.
     */
    boolean secoundIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy1);
        ActiivtyStack.getScreenManager().pushActivity(PrivacyActivity1.this);

        secoundIn = this.getIntent().getBooleanExtra("secoundIn", false);
        this.findViewById(R.id.bottom_btn).setVisibility(View.VISIBLE);
        if (secoundIn)
        {
            this.findViewById(R.id.bottom_btn).setVisibility(View.GONE);
            this.findViewById(R.id.scound).setVisibility(View.VISIBLE);
        }

        // Records this class on WindowHelper as the first activity.
        WindowHelper.firstAct = getClass();

        //webview加载本地文件（assets/web/index.html）
        webView = findViewById(R.id.MywebView);
        webView.loadUrl("file:///android_asset/web/index.html");
        activity = this;
        // Only checks that the key exists; its stored value is not read.
        boolean Hilp_agree = SPUtils.contains(this,"Hilp_agree");
        if (!secoundIn && Hilp_agree)
        {
            Intent intent = new Intent(activity,MainActivity.class);
            activity.startActivity(intent);
            // finish only schedules closing, so the rest of onCreate still wires the buttons.
            finish();
        }
        agree = findViewById(R.id.agree);
        refuse = findViewById(R.id.refuse);
        know = findViewById(R.id.know);



        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores consent before leaving, so the next normal launch skips this screen.
                SPUtils.put(PrivacyActivity1.this, "Hilp_agree", true);
                startActivity(new Intent(PrivacyActivity1.this, loadingActivity.class));
                PrivacyActivity1.this.finish();
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity1.this.finish();
            }
        });
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity1.this.finish();
            }
        });

    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // Make the content appear under the cutout.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Removes this activity from the shared stack it joined in onCreate.
     */
    protected void onDestroy() {
        //退出Activity从堆栈中移除
        ActiivtyStack.getScreenManager().popActivity(PrivacyActivity1.this);
        super.onDestroy();
    }
}
