/*
 * Shows a grid of promoted apps from Common.crossPlatformData and a slide-up panel with Yes and No
 * buttons. onCreate loads both interstitial variants and builds one random "3" or "4" rating per
 * entry for SDkMoviesAdapter. Yes calls ShowInterstitialBetaAds with ActivityThanks and No calls
 * finish(). Back presses are intercepted to reveal the panel instead of leaving the screen.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ActivityThankYou extends AppCompatActivity {
    Animation slide_up;
    FrameLayout slidePanel;
    List<String> ratings = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);

        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slidePanel = findViewById(R.id.d1);
        TextView btnNo = findViewById(R.id.btn_no);
        TextView btnYes = findViewById(R.id.btn_yes);
        RecyclerView rvSkip = findViewById(R.id.rvSkip);


        // Clearing keeps the list at exactly one entry per data item, since the adapter indexes it
        // by the same position as Common.crossPlatformData.
        ratings.clear();

        for (int i = 0; i < Common.crossPlatformData.size(); i++) {
            // Gives 3 or 4; SDkMoviesAdapter appends a random decimal digit when it binds each
            // cell.
            int rate = new Random().nextInt(2) + 3;
            ratings.add(rate + "");
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(gridLayoutManager);
        SDkMoviesAdapter sdkMoviesAdapter = new SDkMoviesAdapter(this, "All", ratings);
        rvSkip.setAdapter(sdkMoviesAdapter);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllAdsKeyPlace.ShowInterstitialBetaAds(ActivityThankYou.this, ActivityThanks.class, "True");
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        if (slidePanel.getVisibility() == View.GONE) {
            slidePanel.setVisibility(View.VISIBLE);
            slidePanel.startAnimation(slide_up);
        }
    }
}
