/*
 * Builds one wish_msg_page per Message_MOdel and fills its message and name views. It reports the
 * message view, the page and the position to the hosting context through Msg_img. The pager
 * removes pages it drops; when they return they are rebuilt and reported again.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Msg_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Message_MOdel;

import java.util.ArrayList;

/**
 * Pages of the message editor: the message and the name, registered through Msg_img.
 */
public class MessageAdapter extends PagerAdapter {
    Context context;
    ArrayList<Message_MOdel> messages;

    /**
     * context must implement Msg_img, since every page casts it.
     */
    public MessageAdapter(Context context, ArrayList<Message_MOdel> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view doubles as its key, so an identity check matches it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching; addView below attaches the page once the callback has run.
        RelativeLayout page = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.wish_msg_page, container, false);
        TextView text = page.findViewById(R.id.msg_text);
        text.setText(messages.get(position).getText());
        ((TextView) page.findViewById(R.id.msg_name)).setText(messages.get(position).getNametext());
        ((Msg_img) context).mimg(text, page, position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
