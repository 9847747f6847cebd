/*
 * Shows a splash layout, then opens IntroActivity and closes itself after about two seconds.
 * Devices older than Android 4.1 get an error dialog and no timer. The timer is shared by
 * onCreate, where it is started, and onDestroy, where it is cancelled.
 */
package tech.melsavio.ttqhthuthiem.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import tech.melsavio.ttqhthuthiem.Helper.DialogHelper;
import tech.melsavio.ttqhthuthiem.R;

public class SplashScreenActivity extends AppCompatActivity {

    private Timer timer;
    /**
     * Only the timer thread reads or changes this, so it needs no locking.
     */
    private int progress=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        // JELLY_BEAN is API level 16, which is Android 4.1, the version the message names.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            DialogHelper.showErrorDialog(SplashScreenActivity.this, "Thiết bị không được hỗ trợ", "Ứng dụng chỉ hỗ trợ hệ điều hành Android 4.1 trở lên.");
            // The timer is never created on this path, which is why onDestroy checks it for null.
            finish();
            return;
        }
        timer = new Timer();
        // Runs on the timer thread every 200 ms from time 0. progress reaches 100 on the tenth
        // tick, so the eleventh tick at about 2000 ms opens IntroActivity.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (progress<100){
                    progress += 10;
                }else{
                    // Cancelling here stops any later tick from opening IntroActivity a second
                    // time.
                    timer.cancel();
                    Intent intent = new Intent(SplashScreenActivity.this, IntroActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 0, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left before the timer ran out: open nothing.
        if (timer != null) {
            timer.cancel();
        }
    }
}
