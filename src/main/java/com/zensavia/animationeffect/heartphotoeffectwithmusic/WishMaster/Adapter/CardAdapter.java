/*
 * Inflates one wish_image_page per Card_Model, loads its image with Picasso and sets its text. It
 * then hands the page to the hosting context through register before adding it to the pager. The
 * context is cast to callback types, so it must implement whatever register needs. Subclasses
 * change the callback by overriding register.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Card_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Card_Model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pages of the card editor: the card image with the text on it, registered through Card_img.
 */
public class CardAdapter extends PagerAdapter {
    Context context;
    ArrayList<Card_Model> list;

    public CardAdapter(Context context, ArrayList<Card_Model> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout page = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.wish_image_page, container, false);
        ImageView image = page.findViewById(R.id.page_img);
        TextView text = page.findViewById(R.id.page_text);
        Picasso.get().load(list.get(position).getImg()).into(image);
        text.setText(list.get(position).getText());
        register(page, position, image, text);
        container.addView(page);
        return page;
    }

    // The card editor drags the text and keeps each page by position.
    void register(RelativeLayout page, int position, ImageView image, TextView text) {
        // The context must implement both View.OnTouchListener and Card_img, or these casts throw
        // ClassCastException on the first page.
        text.setOnTouchListener((View.OnTouchListener) context);
        ((Card_img) context).Cimg(page, position, text);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes a page the pager drops; when the page comes back, instantiateItem rebuilds and
        // re-registers it.
        container.removeView((View) object);
    }
}
