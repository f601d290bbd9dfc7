/*
 * Shows a list of videos as cells with a title and a thumbnail loaded by Picasso, and passes a
 * tapped cell's position to Callback so the host decides what to open. Every bind and count reads
 * the list given to the constructor, so the owner must change that same list and notify the
 * adapter rather than hand over a new one.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.VideoModel;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MyViewHolder> {
    Context context;
    Callback callback;
    /**
     * Kept by reference, so getItemCount and onBindViewHolder see whatever the owner later puts in
     * it.
     */
    List<VideoModel> list;

    public interface Callback {
        void onItemClicked(int position);
    }

    public VideoListAdapter(Context context, Callback callback, List<VideoModel> list) {
        this.context = context;
        this.callback = callback;
        this.list = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getTitle());
        Picasso.get().load(list.get(position).getThumb()).into(holder.ivThumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the cell was bound, so it
                // still matches after items are inserted or moved without a rebind.
                callback.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
