/*
 * Shows a three-column grid of promoted apps from Common.crossPlatformData, with a Skip button.
 * The Skip click and an empty data list both lead to AllAdsKeyPlace.ShowInterstitialAds with
 * StartActivity. onCreate loads the interstitial first. initView then builds one random rating
 * string per list entry and passes that list to SDkMoviesAdapter, which reads the same shared data
 * by position.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ActivitySkip extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout btnSkip;
    private RecyclerView rvSkip;
    /**
     * Holds one whole-number rating per entry, "3" or "4", in the same order as
     * Common.crossPlatformData, so the adapter can read list.get(position).
     */
    List<String> ratings = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(this);

        // No early return follows, so with an empty list initView still runs and sets up a grid
        // with zero items.
        if (Common.crossPlatformData.isEmpty()) {
            AllAdsKeyPlace.ShowInterstitialAds(ActivitySkip.this, StartActivity.class, "True");
        }
        initView();
    }

    private void initView() {
        btnSkip = findViewById(R.id.btnSkip);
        rvSkip = findViewById(R.id.rvSkip);

        btnSkip.setOnClickListener(this);

        ratings.clear();

        for (int i = 0; i < Common.crossPlatformData.size(); i++) {
            // nextInt(2) yields 0 or 1, so rate is 3 or 4.
            int rate = new Random().nextInt(2) + 3;
            ratings.add(rate + "");
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(gridLayoutManager);
        SDkMoviesAdapter sdkMoviesAdapter = new SDkMoviesAdapter(this, "All", ratings);
        rvSkip.setAdapter(sdkMoviesAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSkip) {
            AllAdsKeyPlace.ShowInterstitialAds(ActivitySkip.this, StartActivity.class, "True");
        }
    }
}
