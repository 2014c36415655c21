/*
 * Shows a full-screen WebView that loads the URL from the "url_address" intent extra, after
 * requesting storage and camera permissions and turning on JavaScript, DOM storage and zoom. The
 * chrome and web clients are built with this activity. Its public upload callbacks and cameraPath
 * hold a pending file choice, and onActivityResult hands the chosen or captured Uri to the
 * callback for the running API level, then clears it. Back presses step through WebView history
 * but finish the activity instead of going back to the starting URL. Views are fetched once
 * through findViewCached.
 */
package live.inlove.fastflirt.bew;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.core.main.web.ViewChromeClient;
import app.core.main.web.ViewWebClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import top.dating.Hotgirls.R;

public final class ViewActivity extends AppCompatActivity {
    /**
     * File chooser callback for API levels below Lollipop; onActivityResult passes it one Uri or
     * null and then clears it, so each callback is answered once.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Lollipop-and-later counterpart that takes an array; it receives null rather than an empty
     * array when nothing was chosen.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Uri string used as the result when a camera capture returns no data; it is passed to
     * Uri.parse as-is.
     */
    public String cameraPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prefs is read back through the static getPrefs and stays null until this line runs.
        prefs = getSharedPreferences("presName", MODE_PRIVATE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_scrn);

        // On API 23 and later, both permissions are requested together when either one is missing;
        // earlier levels grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, permissionRequestCode);
        }
        url = getIntent().getStringExtra("url_address");
        // String.valueOf logs a missing extra as the text null, while url itself stays null in
        // that case.
        Log.i("got link: ", String.valueOf(url));
        CookieSyncManager.createInstance(this);
        // This check runs on every API level and can send a second request, with the same request
        // code, right after the one above.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
        WebView wView = (WebView) findViewCached(R.id.wView);
        wView.setWebChromeClient(new ViewChromeClient(this));


        wView.setWebViewClient(new ViewWebClient(this));

        // Cache and history are cleared before the first load, so the back list built afterwards
        // starts at url.
        wView.clearCache(true);

        wView.clearHistory();

        // An initial scale of 1, together with the overview mode and wide viewport set below,
        // opens the page zoomed out to fit the screen width.
        wView.setInitialScale(1);

        {
            WebSettings webSettings = wView.getSettings();
            webSettings.setJavaScriptEnabled(true);
        }

        {
            WebSettings webSettings2 = wView.getSettings();
            webSettings2.setLoadWithOverviewMode(true);
        }

        {
            WebSettings webSettings3 = wView.getSettings();
            webSettings3.setUseWideViewPort(true);
        }

        {
            WebSettings webSettings4 = wView.getSettings();
            webSettings4.setJavaScriptCanOpenWindowsAutomatically(true);
        }

        wView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        wView.setScrollbarFadingEnabled(false);

        {
            WebSettings webSettings5 = wView.getSettings();
            webSettings5.setBuiltInZoomControls(true);
        }

        {
            WebSettings webSettings6 = wView.getSettings();
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            webSettings6.setDisplayZoomControls(false);
        }

        {
            WebSettings webSettings7 = wView.getSettings();
            webSettings7.setDomStorageEnabled(true);
        }

        wView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // results stays null unless an OK result for the file chooser yields a Uri; null tells
            // the page that nothing was picked.
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                // fileChooserRequestCode has the same value as permissionRequestCode, but
                // permission results never arrive through this method.
                if (requestCode == fileChooserRequestCode) {
                    if (null == uploadMessageAboveL)
                        return;
                    // A camera capture can return no intent, or one without data, so cameraPath stands
                    // in as the result when it is set.
                    if (data == null) {

                        if (cameraPath != null) {
                            Uri cameraUri = Uri.parse(cameraPath);
                            results = new Uri[]{cameraUri};
                        }
                    } else {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        } else if (cameraPath != null) {
                            results = new Uri[]{Uri.parse(cameraPath)};
                        }
                    }
                }
            }
            // The callback is answered even for cancelled or unrelated results and then dropped,
            // so a later result cannot reach a stale callback.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(results);
            }
            uploadMessageAboveL = null;
        } else {
            if (requestCode == fileChooserRequestCode) {
                if (null == uploadMessage)
                    return;
                // A cancelled result is reported as null; a camera capture returns no data, so
                // cameraPath stands in when it is set.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // With an OK result but no data Uri, cameraPath fills in; a cancelled result stays
                // null.
                if (result == null && resultCode == RESULT_OK && cameraPath != null)
                    result = Uri.parse(cameraPath);
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                }
                uploadMessage = null;

            }
        }
    }


    /**
     * Creates a uniquely named JPEG file in the public pictures directory for camera capture.
     */
    public static final File createImageFile(ViewActivity activity) throws IOException {
        // The name is img_, a timestamp down to the second and an underscore; createTempFile then
        // adds a random part and .jpg, so two captures in the same second still get separate
        // files.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        String imageFileName = "img_" + timeStamp + '_';
        // Writing here depends on the external storage permission requested in onCreate;
        // createTempFile throws IOException if the file cannot be created.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    public final String tag = ViewActivity.class.getSimpleName();
    public SharedPreferences prefs;
    public String url = "";
    public final int permissionRequestCode = 1;
    public final int fileChooserRequestCode = 1;
    /**
     * Raw map from the view id, boxed to Integer, to its View; findViewCached creates it on first
     * use.
     */
    public HashMap viewCache;

    /**
     * Static accessor for prefs; it returns null if called before the activity's onCreate.
     */
    public static final SharedPreferences getPrefs(ViewActivity activity) {
        return activity.prefs;
    }

    public View findViewCached(int byId) {
        if (viewCache == null)
            viewCache = new HashMap();
        // A null lookup is stored too, so get keeps returning null and findViewById is tried again
        // on every call for a missing id.
        View view = (View) viewCache.get(byId);
        if (view == null) {
            view = findViewById(byId);
            viewCache.put(byId, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        WebView wView = (WebView) findViewCached(R.id.wView);
        if (wView.canGoBack()) {
            {
                WebBackForwardList backForwardList = wView.copyBackForwardList();
                // canGoBack guarantees a current index of at least 1, so index minus 1 is a valid
                // entry. Example: history [url, A] at index 1 finds url and finishes; history
                // [url, A, B] at index 2 finds A and goes back.
                WebHistoryItem webHistoryItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
                // TextUtils.equals compares the whole string and treats two nulls as equal, so any
                // difference, such as a trailing slash, counts as another page.
                if (!TextUtils.equals(webHistoryItem.getUrl(), url))
                    wView.goBack();
                else
                    finish();
            }
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The same rule as onBackPressed applies.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            WebView wView = (WebView) findViewCached(R.id.wView);
            if (wView.canGoBack()) {
                {
                    WebBackForwardList backForwardList = wView.copyBackForwardList();
                    WebHistoryItem webHistoryItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
                    if (!TextUtils.equals(webHistoryItem.getUrl(), url))
                        wView.goBack();
                    else
                        finish();
                }
            } else {
                finish();
            }
            // Returning true marks the back key-down as consumed here instead of passing it to the
            // default handling.
            return true;
        } else {
            // Other keys, and back events that are not key-down, take the default path.
            return super.onKeyDown(keyCode, event);
        }
    }
}
