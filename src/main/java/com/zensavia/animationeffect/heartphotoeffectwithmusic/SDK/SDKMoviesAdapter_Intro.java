/*
 * Binds promoted apps from Const.crossPlatformData into item_ad_intro cells, showing each app's
 * name and logo with no rating. Tapping a logo opens the store listing for that entry's package,
 * or shows a toast if no app handles the market link. The Adcount string given at construction
 * fixes the row count: exactly "3" caps it at three, and anything else shows the whole list.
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

public class SDKMoviesAdapter_Intro extends RecyclerView.Adapter<SDKMoviesAdapter_Intro.MyViewHolder> {
    Context context;
    String Adcount;

    public SDKMoviesAdapter_Intro(Context context,String Adcount) {
        this.context = context;
        this.Adcount = Adcount;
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
    public SDKMoviesAdapter_Intro.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad_intro, parent, false);

        return new SDKMoviesAdapter_Intro.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SDKMoviesAdapter_Intro.MyViewHolder holder, final int position) {

        // Selecting the TextView starts marquee scrolling of long names when the layout sets that
        // ellipsize mode.
        holder.textView.setSelected(true);
        holder.textView.setText(Const.crossPlatformData.get(position).getAppName());
        // Picasso loads the logo URL asynchronously and sets it on the recycled ImageView when
        // done.
        Picasso.get().load(Const.crossPlatformData.get(position).getLogo()).into(holder.imageView);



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
        // String.matches treats "3" as a regex that must match the whole string, so only exactly
        // "3" qualifies, not "30" or " 3". In that case the list needs at least three entries,
        // because get(position) runs for positions 0 to 2.
        if (Adcount.matches("3")) {
            return 3;
        } else {
            return Const.crossPlatformData.size();
        }
    }
}
