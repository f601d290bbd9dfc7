/*
 * Collects image addresses for the category, from either the server rows or the bundled rows. Each
 * address becomes a Card_Model that carries the typed name, and WallpaperAdapter shows them in a
 * ViewPager. As the adapter builds each page it calls Wimg, which stores the page's layout and
 * text view in arrays indexed by position. The message and send buttons work on the pager's
 * current item through those arrays.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter.WallpaperAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Wallpaper_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Card_Model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Off_model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.image_Model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.SNConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Wallpaper editor: one page per wallpaper of the category, carrying the typed name. A message
 * picked in MessageListactivity (result 101, "seltext") replaces the current page's text; Send
 * shares the page as a PNG.
 */
public class OptionWallpaperActivity extends AppCompatActivity implements Wallpaper_img {
    public ViewPager viewPager;
    /**
     * Both arrays are indexed by page position and filled by Wimg as pages are built; a slot stays
     * null until its page is first instantiated.
     */
    public RelativeLayout[] layouts;
    public TextView[] textViews;
    public String category, subCategory, nameText;

    @Override
    public void Wimg(RelativeLayout relativeLayout, int i, ImageView imageView, TextView textView) {
        layouts[i] = relativeLayout;
        textViews[i] = textView;
    }

    /**
     * True only when an active network exists and reports connected; with no active network,
     * getActiveNetworkInfo gives null, which counts as offline.
     */
    public boolean checkNet(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_wallpaper);
        viewPager = findViewById(R.id.vpager);
        category = getIntent().getExtras().getString("id");
        subCategory = getIntent().getExtras().getString("cid");
        nameText = getIntent().getExtras().getString("text1");

        // Live: the server's "wimg" rows of the category; offline: the bundled ones of cat and subcat.
        ArrayList<String> images = new ArrayList<>();
        // Server rows are used only when the network is up and islive is set; otherwise the
        // bundled rows are filtered, even if live data exists.
        if (checkNet(this) && SNConfig.islive) {
            for (int i = 0; i < SNConfig.imgmain.size(); i++) {
                image_Model model = SNConfig.imgmain.get(i);
                // A live row counts only when its cid equals the category and its sid is exactly
                // "wimg". For category "5", a row with cid "5" and sid "wimg" passes, while sid
                // "card" does not.
                if (model.getCid().equals(category) && model.getSid().equals("wimg")) {
                    images.add(model.getImg());
                }
            }
        } else {
            for (int i = 0; i < SNConfig.offdata.size(); i++) {
                Off_model model = SNConfig.offdata.get(i);
                // Offline rows must match both cat and subcat. The wallpaper choice in
                // Select_activity passes cid "4", so only subcat "4" rows of the category appear.
                if (model.getCat().equals(category) && model.getSubcat().equals(subCategory)) {
                    images.add(model.getImg());
                }
            }
        }
        ArrayList<Card_Model> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            Card_Model page = new Card_Model();
            page.setImg(images.get(i));
            page.setText(nameText);
            pages.add(page);
        }
        // The arrays must exist before the adapter can build pages and call Wimg, which writes
        // into them.
        layouts = new RelativeLayout[pages.size()];
        textViews = new TextView[pages.size()];
        viewPager.setAdapter(new WallpaperAdapter(this, pages));

        findViewById(R.id.msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no wallpaper pages there is no page to carry a message or to share.
                if (layouts.length == 0) {
                    return;
                }
                Intent intent = new Intent(OptionWallpaperActivity.this, MessageListactivity.class);
                intent.putExtra("id", category);
                intent.putExtra("cid", subCategory);
                startActivityForResult(intent, 1);
            }
        });
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layouts.length == 0) {
                    return;
                }
                saveImage(layouts[viewPager.getCurrentItem()]);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 counts; backing out returns a cancelled result and leaves the text
        // as it was. The new text goes on whichever page is current when the result arrives.
        if (resultCode == 101) {
            textViews[viewPager.getCurrentItem()].setText(data.getStringExtra("seltext"));
        }
    }

    /**
     * Writes the laid-out page to cache/images/shared_image.png and shares it.
     */
    public void saveImage(View page) {
        // The bitmap takes the page's laid-out size, and draw paints the page's current image and
        // text into it.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        File file = new File(getCacheDir(), "images/shared_image.png");
        try {
            // Creates cache/images when it is missing; every share overwrites the same PNG.
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.clickgelapp.forvideosharechat.fileprovider", file));
            // Without this grant, the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        } catch (IOException e) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }
}
