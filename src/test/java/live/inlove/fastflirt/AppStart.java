/*
 * Starts the app as a launcher would and prints the text that its first screen shows. launch asks
 * the package manager for this package's ACTION_MAIN and CATEGORY_LAUNCHER activity and builds it
 * through Robolectric; AppsTest reuses it. print walks the content view recursively.
 */
package live.inlove.fastflirt;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, the host here, creates the Application; this opens the launcher activity
 * as a phone's launcher would and prints what it shows. Run alone by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The activity that the launcher resolves, started and shown.
     */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(main, 0).activityInfo;
        // The class is loaded by the manifest name, so whichever activity carries the launcher
        // filter is the one started. asSubclass throws ClassCastException if that name is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
        // setClassName makes the intent explicit for the resolved activity. setup runs create,
        // start, postCreate, resume and visible, so the views exist when they are printed.
        return Robolectric.buildActivity(screen, main.setClassName(info.packageName, info.name))
                .setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity screen = launch();
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // EditText is checked before TextView because it extends it, and fields print their hint
        // instead of their text. Views that are neither text nor groups print nothing.
        if (view instanceof EditText) {
            System.out.println("  field: " + ((EditText) view).getHint());
        } else if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
