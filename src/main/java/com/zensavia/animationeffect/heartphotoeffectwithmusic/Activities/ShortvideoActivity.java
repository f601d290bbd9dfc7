/*
 * Shows a two-column grid of short videos backed by the shared list Constant.videolist, and opens
 * ShortPlayerActivity for a tapped cell. onCreate starts ad loading, binds the views and takes its
 * title from the static ShortVideomodActivity.Title. It then builds the adapter over
 * Constant.videolist and calls setvideo, which calls Constant.getvideo and redraws the grid when
 * its callback fires. The three tab handlers each highlight one tab, shuffle that same shared list
 * in place and redraw.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.adapter.VideoListAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.Constant;

import java.util.Collections;

public class ShortvideoActivity extends AppCompatActivity {


    /**
     * Holds this activity so the anonymous click callback can build its Intent without qualifying
     * the outer class.
     */
    Activity activity;

    RecyclerView RvVideoList;
    GridLayoutManager gridLayoutManager;
    VideoListAdapter adapter;
    VideoListAdapter.Callback callback;
    TextView trending, popular, allvideo,tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);


        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));
        RvVideoList = findViewById(R.id.RvVideoList);
        trending = findViewById(R.id.trending);
        allvideo = findViewById(R.id.allvideo);
        popular = findViewById(R.id.popular);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(ShortVideomodActivity.Title);

        activity = this;
        Constant.getlikevideo(this);
        // Only the grid index travels in the intent, under the key "position". A shuffle after the
        // tap changes which entry of Constant.videolist that index names.
        callback = new VideoListAdapter.Callback() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(activity, ShortPlayerActivity.class);

                intent.putExtra("position", position);
                startActivity(intent);
            }

        };

        // Two columns, so for example item 5 lands in the third row, second column.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        RvVideoList.setLayoutManager(gridLayoutManager);

        // The adapter is built before setvideo runs, so the grid first shows whatever
        // Constant.videolist already holds and redraws once getvideo's callback arrives.
        adapter = new VideoListAdapter(ShortvideoActivity.this, callback, Constant.videolist);
        RvVideoList.setAdapter(adapter);

        setvideo();
    }

    /**
     * Below API 21 the method does nothing. From 21 up, it lets the window draw the system bar
     * backgrounds and makes both the status and navigation bars transparent.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }

    public void setvideo() {

        // The isAdd flag is not read; every callback triggers a full redraw of the grid.
        Constant.getvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean isAdd) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Issues the same getvideo request and full redraw as setvideo.
     */
    public void setvideoall() {

        Constant.getvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean isAdd) {

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The first view gets the highlight drawable. The other two get "#00000000", an ARGB colour
     * with zero alpha, which clears any earlier highlight.
     */
    public void selectvideo(View select, View unselect, View unselect1) {
        select.setBackgroundResource(R.drawable.buble);
        unselect.setBackgroundColor(Color.parseColor("#00000000"));
        unselect1.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Has the public void (View) shape a layout onClick attribute needs. Each tab handler shuffles
     * Constant.videolist in place and then calls notifyDataSetChanged, since the shuffle alone
     * gives the adapter no change signal.
     */
    public void callpopular(View view) {
        selectvideo(popular, trending, allvideo);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

    public void callallvideo(View view) {
        selectvideo(allvideo, trending, popular);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

    public void calltrend(View view) {
        selectvideo(trending, allvideo, popular);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }


}
