/*
 * Screen whose onCreate only inflates its layout; onClick ignores which view was clicked and
 * always starts HIYHDDDF6, with no input checks.
 */
package live.inlove.fastflirt.screens;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import top.dating.Hotgirls.R;

public final class JJFFYF extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, HIYHDDDF6.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_are_fund_persn_scren);
    }
}
