/*
 * Checks one text field on click: non-empty etAge text starts LYWFJDW, while empty text shows the
 * please_input_data toast and stays on this screen. The class registers no click listener itself,
 * and onCreate only inflates the layout.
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

public final class ActiHt extends AppCompatActivity
        implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Looks the field up through a lazily created view cache.
        int etAgeId = R.id.etAge;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(etAgeId);
        if (cached == null) {
            cached = findViewById(etAgeId);
            viewCache.put(etAgeId, cached);
        }
        AppCompatEditText etAge = (AppCompatEditText) cached;
        // String.valueOf turns null text into "null", length 4, so only an empty field fails;
        // input of only spaces passes.
        if (String.valueOf(etAge.getText()).length() > 0) {
            startActivity(new Intent(this, LYWFJDW.class));
        } else {
            String m = getString(R.string.please_input_data);
            Toast toast = Toast.makeText(this, m, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_are_age_scren);
    }

    /**
     * Raw map from the boxed view id to its View, created on the first click.
     */
    public HashMap viewCache;
}
