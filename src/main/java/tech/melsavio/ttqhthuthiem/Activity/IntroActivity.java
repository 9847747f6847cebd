/*
 * Shows the intro layout and, when its start button is tapped, opens the map screen.
 */
package tech.melsavio.ttqhthuthiem.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import tech.melsavio.ttqhthuthiem.R;

public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(IntroActivity.this, MapActivity.class));
                // Finishing drops the intro from the back stack, so Back on the map screen does
                // not return here.
                finish();
            }
        });
    }
}
