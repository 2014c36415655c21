/*
 * Sends a page's file request to one system chooser that offers both file picking and, when a
 * photo file can be made, the camera. Each WebView entry point stores its callback in a different
 * activity field, then both share openChooser. openChooser records the camera target in cameraPath
 * and starts the chooser under fileChooserRequestCode, so the activity's result handler can answer
 * the page later.
 */
package app.core.main.web;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import live.inlove.fastflirt.bew.ViewActivity;

import java.io.IOException;

/**
 * Gives the page's file input a chooser that offers picking a file or taking a photo; the activity's
 * onActivityResult hands the result back to the page.
 */
public final class ViewChromeClient extends WebChromeClient {
    public final ViewActivity activity;

    public ViewChromeClient(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The callback must be stored before the chooser starts, because the answer arrives in the
        // activity and not here. Returning true tells WebView the callback will be called.
        activity.uploadMessageAboveL = filePathCallback;
        openChooser();
        return true;
    }

    /**
     * Called by pre-Lollipop WebViews, which have no onShowFileChooser.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        activity.uploadMessage = uploadMsg;
        openChooser();
    }

    private void openChooser() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        Intent chooser = Intent.createChooser(pick, null);
        try {
            // The photo Uri goes into cameraPath before launch because a camera that writes to
            // EXTRA_OUTPUT may return no data.
            Uri photo = Uri.fromFile(ViewActivity.createImageFile(activity));
            activity.cameraPath = photo.toString();
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, photo);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        } catch (IOException e) {
            // No file for the camera: the chooser offers files only.
        }
        activity.startActivityForResult(chooser, activity.fileChooserRequestCode);
    }
}
