/*
 * Reuses CardAdapter's page building and changes only the registration, which goes through
 * Wallpaper_img and includes the image view.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Wallpaper_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Card_Model;

import java.util.ArrayList;

/**
 * Pages of the wallpaper editor: as CardAdapter's, registered through Wallpaper_img.
 */
public class WallpaperAdapter extends CardAdapter {

    public WallpaperAdapter(Context context, ArrayList<Card_Model> list) {
        super(context, list);
    }

    /**
     * No touch listener is set here, so the host needs only Wallpaper_img; the override works
     * because both classes share a package.
     */
    @Override
    void register(RelativeLayout page, int position, ImageView image, TextView text) {
        ((Wallpaper_img) context).Wimg(page, position, image, text);
    }
}
