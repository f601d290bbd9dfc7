/*
 * One server category row: cid is matched against the chosen category, and backimg is the image
 * Select_activity loads behind the choices.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item;

public class AllMain {
    private String cid, backimg;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }
}
