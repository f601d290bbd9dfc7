/*
 * One server image row. OptionWallpaperActivity takes img from rows whose cid equals the chosen
 * category and whose sid is "wimg".
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item;

public class image_Model {
    private String cid, sid, id, img;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
