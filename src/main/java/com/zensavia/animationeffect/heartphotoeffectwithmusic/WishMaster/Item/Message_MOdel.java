/*
 * One message-editor page: the message text and the name shown with it. MessageAdapter puts both
 * on each page.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item;

public class Message_MOdel {
    private String text, nametext;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNametext() {
        return nametext;
    }

    public void setNametext(String nametext) {
        this.nametext = nametext;
    }
}
