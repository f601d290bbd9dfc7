/*
 * Lists the promoted apps from Common.crossPlatformData in a three-column grid through
 * SDkMoviesAdapter, or hands off to StartActivity when that list is empty. onCreate picks the
 * path. initView builds one random "3" or "4" rating per entry to pair with each app by position,
 * and Back simply finishes the screen.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdMoreActivity extends AppCompatActivity {

    private RecyclerView rvSkip;
    List<String> ratings = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // This starts StartActivity when there are no entries and finishes this screen, so no
        // empty grid stays on the back stack.
        if (Common.crossPlatformData.isEmpty()){
            startActivity(new Intent(AdMoreActivity.this, StartActivity.class));
            finish();
        }
        // finish() does not end onCreate, so after the empty-list branch this still runs and
        // attaches an adapter with zero items.
        initView();
    }

    private void initView() {
        rvSkip = findViewById(R.id.rvSkip);



        ratings.clear();

        for (int i = 0; i < Common.crossPlatformData.size(); i++) {
            // nextInt(2) + 3 gives 3 or 4, the whole-number part of the rating the adapter shows.
            int rate = new Random().nextInt(2) + 3;
            ratings.add(rate + "");
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(gridLayoutManager);
        SDkMoviesAdapter sdkMoviesAdapter = new SDkMoviesAdapter(this, "All", ratings);
        rvSkip.setAdapter(sdkMoviesAdapter);


    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
