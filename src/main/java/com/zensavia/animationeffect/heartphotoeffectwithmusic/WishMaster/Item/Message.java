/*
 * One row of the message list, holding only its text.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item;

public class Message {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
