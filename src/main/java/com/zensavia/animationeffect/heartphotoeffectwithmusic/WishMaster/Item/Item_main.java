package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item;

public class Item_main {
    // text is never set: the screens pass it on as the row's "name", which stays null.
    private String id, image, text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }
}
