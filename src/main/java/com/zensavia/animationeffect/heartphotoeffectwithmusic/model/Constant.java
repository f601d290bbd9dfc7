/*
 * Holds the short-video state that screens share: the fetched video list and the set of liked
 * urls. getvideo fetches the current category on a background thread and parses the JSON array.
 * Back on the main thread it refills videolist and tells the caller whether any video arrived.
 * getlikevideo reloads the likes from preferences.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.ShortVideomodActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class Constant {

    public static final String PREFS = "video_like";
    // The grid adapter holds this one list, so it is only ever refilled, never replaced.
    public static List<VideoModel> videolist = new ArrayList<>();
    // Urls of the liked videos, loaded from PREFS by getlikevideo.
    public static Set<String> likelist = new HashSet<>();

    public interface MyCallback {
        void callbackCall(boolean isAdd);
    }

    public static void getvideo(final MyCallback callback) {
        // Title is read on the calling thread before the worker starts, so changing it later does
        // not affect a fetch already running.
        final String cat = ShortVideomodActivity.Title;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<VideoModel> list = new ArrayList<>();
                try {
                    // The \A delimiter makes the whole response body a single token.
                    String body = new Scanner(new URL("http://videodata.example/videos.php?cat="
                            + URLEncoder.encode(cat, "UTF-8")).openStream(), "UTF-8").useDelimiter("\\A").next();
                    JSONArray array = new JSONObject(body).getJSONArray("videos");
                    // If an entry lacks a key, getString throws and the loop stops, but the models
                    // parsed before that entry are kept and shown.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        VideoModel model = new VideoModel();
                        model.setTitle(o.getString("title"));
                        model.setThumb(o.getString("thumb"));
                        model.setUrl(o.getString("url"));
                        list.add(model);
                    }
                } catch (Exception e) {
                    // Server down or bad answer: the grid stays empty.
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The list is refilled in place on the main thread, so an empty or failed
                        // result also clears what was shown before.
                        videolist.clear();
                        videolist.addAll(list);
                        callback.callbackCall(!list.isEmpty());
                    }
                });
            }
        }).start();
    }

    public static void getlikevideo(Context context) {
        // The likes are copied into a new set, so later edits to likelist never touch the set the
        // preferences returned; a missing key gives an empty set.
        likelist = new HashSet<>(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet("like", new HashSet<String>()));
    }
}
