/*
 * Lists the messages for one category, taken from rows loaded earlier into SNConfig.imgmain, and
 * returns the tapped one to the caller. onCreate reads the category id from the "id" extra, keeps
 * the rows whose cid matches and whose sid is "msg", wraps each img value as a Message and shows
 * them. A tap sets result code 101 with the text under "seltext" and then finishes. When offline,
 * or when SNConfig.islive is false, only a toast appears and no adapter is set.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter.MessagelistAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Wallpaper_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Message;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.image_Model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.SNConfig;

import java.util.ArrayList;

public class MessageListactivity extends AppCompatActivity implements Wallpaper_img {
    public ListView listView;
    public TextView messageText;
    public String selectedId;
    public ArrayList<image_Model> imageList = new ArrayList<>();

    @Override
    public void Wimg(RelativeLayout relativeLayout, int i, ImageView imageView, TextView textView) {
        // Keeps only the TextView argument; the other arguments are not used.
        this.messageText = textView;
    }

    public boolean checkNet(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_msg_list_activity);

        listView = findViewById(R.id.lv);
        selectedId = getIntent().getExtras().getString("id");

        // Both checks must pass: a network must be up and the loaded data must be marked live.
        if (checkNet(this) && SNConfig.islive) {
            imageList = SNConfig.imgmain;
            final ArrayList<Message> arrayList = new ArrayList<>();

            int size = imageList.size();
            for (int i = 0; i < size; i++) {
                // For example, with id "3", a row with cid "3" and sid "msg" is kept, while a row
                // with cid "3" and any other sid is skipped.
                if (imageList.get(i).getCid().equals(this.selectedId) && imageList.get(i).getSid().equals("msg")) {
                    Message messageModel = new Message();
                    messageModel.setText(imageList.get(i).getImg());
                    arrayList.add(messageModel);
                }
            }
            listView.setAdapter(new MessagelistAdapter(arrayList, this));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MessageListactivity.this, OptionWallpaperActivity.class);
                    // The Intent only carries data back through setResult; the class it names is
                    // not started here.
                    intent.putExtra("seltext", arrayList.get(position).getText());
                    // The caller can check for result code 101 and read the chosen text from
                    // "seltext".
                    setResult(101, intent);
                    finish();
                }

            });
        }else{
            Toast.makeText(this, "Please Connect Internet", Toast.LENGTH_SHORT).show();
        }


    }
}
