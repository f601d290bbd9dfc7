package com.zensavia.animationeffect.heartphotoeffectwithmusic.model;

public class VideoModel {
    public String title, thumb, url;

    public VideoModel(String title, String thumb, String url) {
        this.title = title;
        this.thumb = thumb;
        this.url = url;
    }
}
