/*
 * Shows each Message's text in a stock one-line list row.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Message;

import java.util.ArrayList;

/**
 * Rows of MessageListactivity: one message text each.
 */
public class MessagelistAdapter extends ArrayAdapter<Message> {

    public MessagelistAdapter(ArrayList<Message> list, Context context) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base row is simple_list_item_1's TextView holding the item's toString; the next line
        // overwrites it with getText.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getText());
        return row;
    }
}
