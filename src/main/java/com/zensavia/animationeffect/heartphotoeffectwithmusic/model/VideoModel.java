/*
 * Plain holder for one video from the category fetch: its title, thumbnail url and playable url,
 * each null until set.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.model;

public class VideoModel {
    private String title, thumb, url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
