/*
 * Shows its layout. A click that reaches onClick starts the web screen with the url_address string
 * resource in the "url_address" extra, the same extra the web screen tests use to give its start
 * address.
 */
package live.inlove.fastflirt.screens;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import live.inlove.fastflirt.bew.ViewActivity;

import top.dating.Hotgirls.R;

/**
 * Last quiz screen; any click opens ViewActivity on the address that the url_address setting holds.
 */
public final class WISFAASE extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, ViewActivity.class);
        intent.putExtra("url_address", getString(R.string.url_address));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_site_scren);
    }
}
