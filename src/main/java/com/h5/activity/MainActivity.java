/*
 * Hosts the game in a full-screen WebView. onCreate sets up the window and views, then configures
 * the WebView with three JavaScript bridges. It then initialises Sdk and requests an update; a
 * successful response stores the game URL in the "lru5h" preferences, and H5Game is started. Link
 * clicks are filtered against the host of that stored URL, and each finished page load hides the
 * splash image. A "com.game.huluwa" broadcast re-runs H5Game.init. Lifecycle callbacks are
 * forwarded to Sjyx and to the page's on_pause and on_resume functions, and a screen wake lock is
 * held while the activity is resumed.
 */
package com.h5.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.h5.game.H5Game;
import com.h5.http.ApiRequestListener;
import com.h5.http.Sdk;
import com.h5.js.JsDordavexSdk;
import com.h5.js.JsInterface;
import com.h5.js.SIJIUAPIJavascriptInterface;
import com.h5.utils.Utils;
import com.h5.view.UpdataDialog;
import com.dordavex7.common.Sjyx;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

public class MainActivity extends Activity {
    private WebView mWebView;
    private TextView textView;
    private JsDordavexSdk dordavexSdk;
    private ProgressBar mProgressBar;
    private GameBrocast gameBrocast;
    private ImageView imageView;
    private ViewGroup rootView;
    public UpdataDialog coerce;
    /**
     * Not reference counted, so a single release undoes any number of acquire calls. It is
     * acquired in onCreate and onResume and released in onPause and onDestroy.
     */
    PowerManager.WakeLock m_wklk;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sjyx.onCreate(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(Utils.getResource(this, "activity_main_h5", "layout"));
        // initView must come first, because initWebview reads mWebView, and both Sdk and H5Game
        // receive that WebView only after its bridges and clients are installed.
        initView();
        initWebview();
        Sdk.getInstance().init(this, mWebView, null);
        Sdk.getInstance().update(this, new ApiRequestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // optInt defaults to 1, so a missing or non-numeric code counts as failure and
                    // only code 0 stores anything. getString throws if "url" is absent, and the
                    // catch below absorbs that.
                    if (json.optInt("code", 1) == 0) {
                        // 保存 h5 地址，Sdk.login 从这里读取
                        getSharedPreferences("lru5h", MODE_PRIVATE).edit().putString("lru", json.getString("url")).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode) {
                // On error the value stored under "lru" is left unchanged.
                Log.e("kk", "update error " + statusCode);
            }
        });
        H5Game.getInstance().init(this, mWebView, textView);
        // Reuses an existing receiver instance. The registration below is paired with the
        // unregisterReceiver in onDestroy.
        if (gameBrocast == null) {
            gameBrocast = new GameBrocast();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.game.huluwa");
        registerReceiver(gameBrocast, filter);

        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, though possibly dimmed, for as long as the
        // lock is held.
        m_wklk = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "cn");
        m_wklk.setReferenceCounted(false);
        m_wklk.acquire();

    }

    private void initView() {
        mWebView = findViewById(resourceId(this, "webView1", "id"));
        textView = findViewById(resourceId(this, "test_atr", "id"));
        mProgressBar = findViewById(resourceId(this, "pb", "id"));
        imageView = findViewById(resourceId(this, "iv_bg", "id"));
        // The "main_bg" drawable replaces the splash image 3000 ms after creation. This is
        // separate from the visibility changes made by closeView and showView.
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setImageResource(resourceId(MainActivity.this, "main_bg", "drawable"));
            }
        }, 3000);
        rootView = (ViewGroup) getWindow().getDecorView();
    }

    private void initWebview() {

        //4.4 以上可以调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is switched on only on API 19 or later, and only
            // when the app's debuggable flag is set.
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // webSettings
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);// 是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // 设置SDK交互接口
        dordavexSdk = new JsDordavexSdk(this);
        mWebView.addJavascriptInterface(dordavexSdk, "sjyx");
        mWebView.addJavascriptInterface(new JsInterface(this), "JsInterface");
        mWebView.addJavascriptInterface(new SIJIUAPIJavascriptInterface(this, mWebView), "SIJIUAPI");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. The bar is hidden at 100, and nothing in this class
                // shows it again.
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 只在本 WebView（带 SDK 接口）中打开游戏地址所在域名的页面，其他页面交给系统浏览器
                String gameHost = Uri.parse(getSharedPreferences("lru5h", MODE_PRIVATE).getString("lru", "").trim()).getHost();
                Uri target = Uri.parse(url);
                // Hosts must match exactly apart from case, so a subdomain of the game host is
                // treated as foreign. A target with no host also fails the check, because
                // equalsIgnoreCase(null) is false.
                if (gameHost == null || !gameHost.equalsIgnoreCase(target.getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                    return true;
                }
                mWebView.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the splash image after every page finishes loading. SJYOUgame's logout
                // listener shows it again through showView.
                closeView();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver from onCreate. The WebView is destroyed before the Sjyx and
        // H5Game teardown calls.
        unregisterReceiver(gameBrocast);
        if (mWebView != null) {
            mWebView.destroy();
        }
        Sjyx.applicationDestroy(this);
        Sjyx.onDestroy(this);
        H5Game.getInstance().onDestroy();
        m_wklk.release();
    }


    @Override
    protected void onPause() {
        super.onPause();
        m_wklk.release();
        Sjyx.onPause(this);
        if (mWebView != null) {
            // Runs the page's global on_pause() through a javascript: URL. This evaluates the
            // script in the current page instead of navigating away.
            mWebView.loadUrl("javascript:on_pause();");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-acquires the lock that onPause released.
        m_wklk.acquire();//resume重新唤醒
        Sjyx.onResume(this);
        if (mWebView != null) {
            mWebView.loadUrl("javascript:on_resume();");
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sjyx.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Sjyx.onstop(this);
    }


    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity directly. H5Game.exit starts
        // the exit flow, and on success that flow finishes the activity and kills the process.
        H5Game.getInstance().exit();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        H5Game.getInstance().onConfigurationChanged(newConfig);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Sjyx.onActivityResult(this, requestCode, resultCode, data);
    }


    /**
     * A non-static inner class, so it can reach MainActivity.this and the current mWebView.
     */
    class GameBrocast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.game.huluwa".equals(action)) {//通知重新加载游戏
                Log.i("kk", "try to reload game");
                // Passes null for the TextView. SJYOUgame stores that null, replacing the one
                // given in onCreate, so later logins hand null to Sdk.login.
                H5Game.getInstance().init(MainActivity.this, mWebView, null);
            }
        }
    }

    //控件id
    public int resourceId(Context context, String name, String type) {
        // Resolves a resource by name in this app's package. getIdentifier returns 0 when nothing
        // matches, and findViewById then finds no view.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }


    /**
     * 关闭启动页并显示游戏界面
     */
    public void closeView() {
        // Called from onPageFinished.
        imageView.setVisibility(View.GONE);
    }

    public void showView() {
        // Called by SJYOUgame's logout listener on the UI thread, before a new login begins.
        imageView.setVisibility(View.VISIBLE);
    }

}
