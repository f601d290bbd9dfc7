/*
 * Reads the category id, typed name and row name from its launch extras and offers four editors.
 * Each button goes through openEditor, which forwards those three values plus a cid naming the
 * choice. Card and frame both open CardOption_activity, so there the cid alone tells them apart.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.AllMain;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.SNConfig;
import com.squareup.picasso.Picasso;

/**
 * What to make for the chosen category: card, message, frame or wallpaper (cid "1" to "4"). The
 * editor gets the category id, the cid, the typed name (text1) and the row's name.
 */
public class Select_activity extends AppCompatActivity {
    public String id, text1, name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        id = getIntent().getExtras().getString("id");
        text1 = getIntent().getExtras().getString("text1");
        name = getIntent().getExtras().getString("name");

        // Live, the category's back image from the server sits behind the choices.
        if (SNConfig.islive) {
            // Offline, the back view keeps whatever the layout gives it.
            for (int i = 0; i < SNConfig.mainn.size(); i++) {
                AllMain allMain = SNConfig.mainn.get(i);
                // Every row whose cid equals the id starts a load into the same back view; Picasso
                // drops an earlier pending request for a view when a newer one targets it.
                if (allMain.getCid().equals(id)) {
                    Picasso.get().load(allMain.getBackimg()).into((ImageView) findViewById(R.id.back));
                }
            }
        }

        findViewById(R.id.card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditor(CardOption_activity.class, "1");
            }
        });

        findViewById(R.id.message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditor(Messageactivity.class, "2");
            }
        });

        findViewById(R.id.frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditor(CardOption_activity.class, "3");
            }
        });

        findViewById(R.id.wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditor(OptionWallpaperActivity.class, "4");
            }
        });
    }

    /**
     * OptionWallpaperActivity reads the id, cid and text1 keys; name is forwarded unchanged as
     * well.
     */
    void openEditor(Class<?> editor, String cid) {
        Intent intent = new Intent(Select_activity.this, editor);
        intent.putExtra("id", id);
        intent.putExtra("cid", cid);
        intent.putExtra("text1", text1);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
