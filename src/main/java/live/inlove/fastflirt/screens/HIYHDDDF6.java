/*
 * Screen whose onCreate only inflates its layout; onClick ignores which view was clicked and
 * always starts WISFAASE, with no input checks.
 */
package live.inlove.fastflirt.screens;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import top.dating.Hotgirls.R;

public final class HIYHDDDF6 extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, WISFAASE.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_its_presoon_scren);
    }
}
