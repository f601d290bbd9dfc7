/*
 * One editor page: the image address to load and the text shown over it.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item;

public class Card_Model {
    private String img, text;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
