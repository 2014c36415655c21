/*
 * Checks that the test host builds Apps with its base context attached, and that the activity
 * AppStart.launch resolves for the launcher is GSSST.
 */
package live.inlove.fastflirt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import live.inlove.fastflirt.screens.GSSST;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    @Test
    public void hostCreatesAppsAndTheLauncherOpensTheGenderScreen() throws Exception {
        Apps app = (Apps) RuntimeEnvironment.getApplication();
        assertNotNull(app.getBaseContext());
        assertTrue(AppStart.launch() instanceof GSSST);
    }
}
