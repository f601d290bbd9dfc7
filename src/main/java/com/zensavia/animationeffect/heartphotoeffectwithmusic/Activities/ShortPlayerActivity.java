/*
 * Plays one entry of Constant.videolist, picked by the "position" extra (0 when absent), and lets
 * the user toggle it as liked. Likes are keyed by the video's URL in Constant.likelist. Each
 * toggle writes that collection to the private preferences under "like", then redraws the heart.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.Constant;

import java.util.HashSet;

public class ShortPlayerActivity extends AppCompatActivity {

    ImageView ivLike;
    String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortplayer);

        url = Constant.videolist.get(getIntent().getIntExtra("position", 0)).getUrl();
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();

        ivLike = findViewById(R.id.ivLike);
        // Sets the icon before any tap, so a video liked earlier opens already marked.
        setlike();
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the URL was not liked, so one tap adds it and the next
                // removes it.
                if (!Constant.likelist.remove(url)) {
                    Constant.likelist.add(url);
                }
                getSharedPreferences(Constant.PREFS, MODE_PRIVATE).edit()
                        .putStringSet("like", new HashSet<>(Constant.likelist)).apply();
                setlike();
            }
        });
    }

    void setlike() {
        if (Constant.likelist.contains(url)) {
            ivLike.setImageResource(R.drawable.video_like);
        } else {
            ivLike.setImageResource(R.drawable.video_unlike);
        }
    }
}
