/*
 * Plain holder pairing a display name with an int image value; each setter stores its argument
 * unchanged and each getter returns it.
 */
package com.mellanix.rtovehicleinfo;

public class Child {
    private int Image;
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }
}
