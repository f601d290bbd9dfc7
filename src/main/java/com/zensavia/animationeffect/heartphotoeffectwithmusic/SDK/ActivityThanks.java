/*
 * Shows the thanks layout, then after 1500 ms closes this activity and every activity below it in
 * the task.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

/**
 * The last screen: thanks the user, then closes the whole app.
 */
public class ActivityThanks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);

        // A Handler made on the main thread posts the close back onto that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 1500);
    }
}
