/*
 * On click, requires the etWitchLookingFor field to be non-empty before starting AiFoyu; otherwise
 * it shows the please_input_data toast and stays put. onCreate only inflates the layout, and the
 * class attaches no listener itself.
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

public final class LYWFJDW extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Looks the field up through a lazily created view cache.
        int etWitchLookingForId = R.id.etWitchLookingFor;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(etWitchLookingForId);
        if (cached == null) {
            cached = findViewById(etWitchLookingForId);
            viewCache.put(etWitchLookingForId, cached);
        }
        AppCompatEditText etWitchLookingFor = (AppCompatEditText) cached;
        // A length above zero is the only rule, so a single space passes, and a null text would
        // become "null" through String.valueOf and pass too.
        if (String.valueOf(etWitchLookingFor.getText()).length() > 0) {
            startActivity(new Intent(this, AiFoyu.class));
        } else {
            String m = getString(R.string.please_input_data);
            Toast toast = Toast.makeText(this, m, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_who_you_are_loking_for_scren);
    }

    /**
     * Raw map from the boxed view id to its View, filled on the first click and reused after that.
     */
    public HashMap viewCache;
}
