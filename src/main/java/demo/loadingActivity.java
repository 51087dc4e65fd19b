/*
 * Splash screen that, 100 ms after creation, overlays a consent panel with links to the user
 * agreement and privacy policy texts. Confirming removes the panel and starts MainActivity four
 * seconds later. Exiting finishes the activity and ends the process. The static activity field
 * lets the static showActivity reach the current instance.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jq.hyqzyjgame.vivo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class loadingActivity extends Activity {

 /**
  * Latest instance, read by showActivity and showProgressView.
  */
 public static loadingActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.splashactivity);
        // The overlay is added after a 100 ms delay, on top of the splash layout set just before.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressView();
            }
        }, 100);

    }

    /**
     * Waits four seconds, then opens MainActivity and finishes this screen through the static
     * activity field.
     */
    public static void showActivity(){
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent(activity,MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }, 4000);
    }



    public static View SplaShViewTwo;


    /**
     * Inflates the consent panel centred over the splash via addContentView and wires its four
     * buttons.
     */
    public void showProgressView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        SplaShViewTwo = View.inflate(activity, R.layout.showlogo, null);

        activity.addContentView(SplaShViewTwo, params);

        // The tv_yinsi2 view opens the user agreement and tv_xieyi1 opens the privacy policy.
        SplaShViewTwo.findViewById(R.id.tv_yinsi2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyhxy();
            }
        });
        SplaShViewTwo.findViewById(R.id.tv_xieyi1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyszc();
            }
        });



        SplaShViewTwo.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                // After finish, System.exit ends the process immediately.
                System.exit(0);
                
            }
        });
        SplaShViewTwo.findViewById(R.id.qued).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup viewGroup=activity.findViewById(android.R.id.content);
                // The panel is removed first so the splash alone stays visible during the
                // four-second wait.
                viewGroup.removeView(SplaShViewTwo);
                showActivity();
            }
        });


    }

    /**
     * Same dialog as in MainActivity: yszc.txt in an 800 by 800 pixel transparent window, sized
     * after show.
     */
    public void showyszc() {
        String yszc = initAssets("yszc.txt");
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView tv_title = view.findViewById(com.xmbt.mnhtfj.meta.R.id.tv_title);
        tv_title.setText("隐私政策");
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(yszc);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(view);

        AlertDialog dialog = builder.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = 800;
        layoutParams.height = 800;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void showyhxy() {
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
    public String initAssets(String fileName) {
        String resultString = null;
        try (InputStream ins = getAssets().open(fileName)) {
            resultString = getString(ins);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Each line is followed by a newline, including the last one; an empty file gives "".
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
