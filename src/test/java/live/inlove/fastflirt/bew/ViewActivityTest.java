/*
 * Drives the web screen through Robolectric on a local start address and checks each path: loading
 * and settings, permission requests, file chooser results reaching the page, back navigation and
 * link routing. open builds the activity the way WISFAASE's intent does. requestFile calls the
 * chrome client directly with a callback that writes into a one-element array, so a test can read
 * what the page would receive.
 */
package live.inlove.fastflirt.bew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import top.dating.Hotgirls.R;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {
    /**
     * The same address is the url_address extra and the first pushed history entry in the back
     * test.
     */
    private static final String START = "http://localhost:8080/";

    /** The web screen as WISFAASE opens it. */
    private static ViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("url_address", START);
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        // Drops the permission requests, so that a test sees what the page starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static WebView webView(ViewActivity activity) {
        return activity.findViewById(R.id.wView);
    }

    /** The page's file request; returns the chooser that it started. */
    private static ShadowActivity.IntentForResult requestFile(ViewActivity activity, Uri[][] received) {
        WebView wView = webView(activity);
        // A lambda cannot assign a local variable, so the value lands in received[0]. Tests preset
        // that slot, so a later null proves the callback ran with null.
        ValueCallback<Uri[]> page = value -> received[0] = value;
        // The params are null because openChooser never reads them.
        shadowOf(wView).getWebChromeClient().onShowFileChooser(wView, page, null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void loadsTheAddressWithItsSettingsAndAsksForPermissions() {
        ViewActivity activity = open();
        assertEquals(START, shadowOf(webView(activity)).getLastLoadedUrl());
        WebSettings settings = webView(activity).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Grants made on the application stay in force for later activities. The requested list
        // therefore changes with what is already granted: first both storage permissions, then
        // write and camera, then no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(open()).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void aPickedFileReachesThePageAndACancelGivesNull() {
        ViewActivity activity = open();
        Uri[][] received = new Uri[1][];
        ShadowActivity.IntentForResult chooser = requestFile(activity, received);
        // The chooser must be started for a result under this code. receiveResult delivers the
        // result to the activity only through the intent that was actually started.
        assertEquals(activity.fileChooserRequestCode, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://files/1");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received[0]);
        // The stored callback is cleared once answered, so the next request starts fresh and the
        // page is never answered twice.
        assertNull(activity.uploadMessageAboveL);

        // Preset to an empty array so that a null afterwards shows a cancel passes null to the
        // page, and does not leave it unanswered.
        received[0] = new Uri[0];
        chooser = requestFile(activity, received);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
        assertNull(activity.uploadMessageAboveL);
    }

    @Test
    public void aPhotoTakenReachesThePageFromCameraPath() {
        ViewActivity activity = open();
        Uri[][] received = new Uri[1][];
        ShadowActivity.IntentForResult chooser = requestFile(activity, received);
        // The camera intent is the first initial intent placed beside the file picker in the
        // chooser.
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertTrue(activity.cameraPath.startsWith("file:"));
        assertEquals(Uri.parse(activity.cameraPath), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // RESULT_OK with no intent is read as a camera result, so the page gets the Uri saved in
        // cameraPath.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{Uri.parse(activity.cameraPath)}, received[0]);

        // A camera app may also return an intent that carries no data.
        received[0] = null;
        chooser = requestFile(activity, received);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertArrayEquals(new Uri[]{Uri.parse(activity.cameraPath)}, received[0]);
    }

    @Test
    public void backGoesToThePreviousPageButClosesOnTheStartAddress() {
        ViewActivity activity = open();
        WebView wView = webView(activity);
        shadowOf(wView).pushEntryToHistory(START);
        shadowOf(wView).pushEntryToHistory(START + "a");
        shadowOf(wView).pushEntryToHistory(START + "b");
        activity.onBackPressed();
        assertEquals(1, shadowOf(wView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        // A fresh activity with no pushed history finishes on the first back key, and onKeyDown
        // returns true to consume the key.
        ViewActivity other = open();
        assertTrue(other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(other.isFinishing());
    }

    @Test
    public void httpsLinksStayAndTelLinksGoToTheSystem() {
        ViewActivity activity = open();
        WebView wView = webView(activity);
        // An https link returns false and starts nothing. tel: returns true and leaves as an
        // ACTION_VIEW intent carrying the same Uri.
        assertFalse(shadowOf(wView).getWebViewClient().shouldOverrideUrlLoading(wView, "https://localhost/page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(wView).getWebViewClient().shouldOverrideUrlLoading(wView, "tel:123"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("tel:123"), started.getData());
    }
}
