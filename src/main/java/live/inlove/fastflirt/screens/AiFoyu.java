/*
 * On click, reads the etAgeLookingFor field and starts JJFFYF when it holds any text; an empty
 * field gets the please_input_data toast and no navigation. onCreate only inflates the layout, and
 * no listener is attached in this class.
 */
package live.inlove.fastflirt.screens;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import top.dating.Hotgirls.R;

public final class AiFoyu extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Looks the field up through a lazily created view cache.
        int etAgeLookingForId = R.id.etAgeLookingFor;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(etAgeLookingForId);
        if (cached == null) {
            cached = findViewById(etAgeLookingForId);
            viewCache.put(etAgeLookingForId, cached);
        }
        AppCompatEditText etAgeLookingFor = (AppCompatEditText) cached;
        // Only the length is tested, so any characters, including spaces or non-digits, count as
        // valid input; a null text would become "null" and pass as well.
        if (String.valueOf(etAgeLookingFor.getText()).length() > 0) {
            startActivity(new Intent(this, JJFFYF.class));
        } else {
            String m = getString(R.string.please_input_data);
            Toast toast = Toast.makeText(this, m, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whith_spec_age_loking_for_scren);
    }

    /**
     * Raw id-to-View cache, created lazily by onClick and kept for the life of the activity.
     */
    public HashMap viewCache;
}
