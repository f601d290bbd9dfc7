/*
 * Fills category rows from the wish_list_row layout, loading each Item_main's image with Picasso.
 * Recycled rows are reused as they are, so only the image changes per position.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Item_main;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Category rows of FirstMainActivity: each shows the category's image.
 */
public class ListCardAdapter extends ArrayAdapter<Item_main> {

    public ListCardAdapter(ArrayList<Item_main> list, Context context) {
        super(context, R.layout.wish_list_row, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching; the list attaches the returned view.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.wish_list_row, parent, false);
        }
        // The row's root is cast to ImageView, so wish_list_row must be a bare ImageView.
        Picasso.get().load(getItem(position).getImage()).into((ImageView) convertView);
        return convertView;
    }
}
