/*
 * Walks the quiz screens one tap at a time and checks which screen each tap starts, ending with
 * the web screen and its start address. answer sets up a screen, fills its field when a field id
 * is given and clicks the last child of the root layout. Each test asserts on the started intent,
 * or on null when nothing was started.
 */
package live.inlove.fastflirt.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import live.inlove.fastflirt.bew.ViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.dating.Hotgirls.R;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** Opens the screen, types the answer into its field if it has one and taps its button. */
    private static Intent answer(Class<? extends Activity> screen, int field, String text) {
        Activity activity = Robolectric.setupActivity(screen);
        // A field id of 0 marks a screen without a text field, since a real resource id is never
        // 0.
        if (field != 0) {
            ((EditText) activity.findViewById(field)).setText(text);
        }
        // The button is taken to be the last child of the root layout under android.R.id.content.
        // A layout that puts it elsewhere makes the click land on another view.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> next, Intent started) {
        // Matches on the intent's component class name, so only explicit intents pass. An implicit
        // intent has a null component and throws.
        assertEquals(next.getName(), started.getComponent().getClassName());
    }

    @Test
    public void genderOpensAge() {
        assertOpens(ActiHt.class, answer(GSSST.class, 0, null));
    }

    @Test
    public void ageOpensWhoYouLookFor() {
        assertOpens(LYWFJDW.class, answer(ActiHt.class, R.id.etAge, "25"));
    }

    @Test
    public void whoYouLookForOpensTheirAge() {
        assertOpens(AiFoyu.class, answer(LYWFJDW.class, R.id.etWitchLookingFor, "a woman"));
    }

    @Test
    public void theirAgeOpensFound() {
        assertOpens(JJFFYF.class, answer(AiFoyu.class, R.id.etAgeLookingFor, "30"));
    }

    @Test
    public void foundOpensPerson() {
        assertOpens(HIYHDDDF6.class, answer(JJFFYF.class, 0, null));
    }

    @Test
    public void personOpensLastScreen() {
        assertOpens(WISFAASE.class, answer(HIYHDDDF6.class, 0, null));
    }

    @Test
    public void lastScreenOpensTheWebScreenOnTheSetAddress() {
        Intent started = answer(WISFAASE.class, 0, null);
        assertOpens(ViewActivity.class, started);
        // The expected address is what the url_address string resource holds in the test build.
        assertEquals("http://localhost:8080/", started.getStringExtra("url_address"));
    }

    @Test
    public void anEmptyFieldShowsTheToastAndOpensNothing() {
        // An empty answer must stop the screen: no next intent is started, and the toast text
        // appears instead.
        assertNull(answer(ActiHt.class, R.id.etAge, ""));
        assertEquals("Please input data", ShadowToast.getTextOfLatestToast());
    }
}
