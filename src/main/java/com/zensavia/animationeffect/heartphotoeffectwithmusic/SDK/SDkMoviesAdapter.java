/*
 * Binds promoted apps from Common.crossPlatformData into item_ad cells for ActivitySkip,
 * ActivityThankYou and AdMoreActivity, each of which passes "All" and a rating list built with one
 * entry per data item. Each cell shows the app name as a selected, scrollable label, the logo
 * loaded by Picasso, and a rating made of the list value plus a random decimal digit. Tapping the
 * logo opens the store page for the entry's package.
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

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class SDkMoviesAdapter extends RecyclerView.Adapter<SDkMoviesAdapter.MyViewHolder> {
    Context context;
    String Adcount;
    /**
     * Whole-number parts of the ratings, in the same order as Common.crossPlatformData; the
     * activities fill it with "3" or "4" per entry.
     */
    List<String> list;

    public SDkMoviesAdapter(Context context,String Adcount, List<String> list) {
        this.context = context;
        this.Adcount=Adcount;
        this.list=list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView,txt_rate;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.name);
            txt_rate = itemView.findViewById(R.id.txt_rate);

        }
    }

    @Override
    public SDkMoviesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad, parent, false);

        return new SDkMoviesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SDkMoviesAdapter.MyViewHolder holder, final int position) {

        holder.textView.setSelected(true);

        holder.textView.setText(Common.crossPlatformData.get(position).getAppName());
        Picasso.get().load(Common.crossPlatformData.get(position).getLogo()).into(holder.imageView);

        // nextInt(9) + 1 gives 1 to 9, so a list value "3" shows as "3.1" through "3.9". With the
        // activities' values the overall range is 3.1 to 4.9, and the digit is redrawn on every
        // bind.
        int rate = new Random().nextInt(9) + 1;
        holder.txt_rate.setText(list.get(position) + "." + rate);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("market://details?id=" + Common.crossPlatformData.get(position).getPackageName());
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
        // Every caller shown here passes "All", so the count is Common.crossPlatformData.size().
        // That is also the ratings list's length, so list.get(position) stays in range.
        if (Adcount.matches("3")){
            return 3;
        }else {
            return Common.crossPlatformData.size();
        }
    }
}
