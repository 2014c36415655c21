/*
 * Application subclass that installs MultiDex support as soon as its base context is attached.
 */
package live.inlove.fastflirt;

import androidx.multidex.MultiDex;

import android.app.Application;
import android.content.Context;

public final class Apps extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
