/*
 * Binds promoted apps from Const.crossPlatformData into item_ad_new cells showing name, logo and a
 * rating, and opens each app's store listing when its logo is tapped. The rating's whole-number
 * part comes from the caller's list by position, and its decimal digit is drawn fresh on every
 * bind. The Adcount string given at construction fixes the count: exactly "3" gives three rows,
 * and anything else gives the full data size.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class SDK_MoviesAdapter_new extends RecyclerView.Adapter<SDK_MoviesAdapter_new.MyViewHolder> {
    Context context;
    String Adcount;
    /**
     * Read by the same position as Const.crossPlatformData, so it needs at least as many entries
     * as the rows shown.
     */
    List<String> list;

    public SDK_MoviesAdapter_new(Context context,String Adcount, List<String> list) {
        this.context = context;
        this.Adcount=Adcount;
        this.list=list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView txt_rate,textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            txt_rate = itemView.findViewById(R.id.txt_rate);
            textView = itemView.findViewById(R.id.name);

        }
    }

    @Override
    public SDK_MoviesAdapter_new.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad_new, parent, false);

        return new SDK_MoviesAdapter_new.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SDK_MoviesAdapter_new.MyViewHolder holder, final int position) {

        holder.textView.setSelected(true);

        holder.textView.setText(Const.crossPlatformData.get(position).getAppName());
        Picasso.get().load(Const.crossPlatformData.get(position).getLogo()).into(holder.imageView);

        // nextInt(2) + 3 gives a decimal digit of 3 or 4, so a list value "4" displays as "4.3" or
        // "4.4". Because this runs on each bind, the shown rating can change when a cell is
        // rebound after scrolling.
        int rate = new Random().nextInt(2) + 3;
        holder.txt_rate.setText(list.get(position) + "." + rate);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // matches("3") needs the whole string to equal "3"; the fixed count then requires both
        // lists to hold at least three entries.
        if (Adcount.matches("3")){
            return 3;
        }else {
            return Const.crossPlatformData.size();
        }
    }
}
