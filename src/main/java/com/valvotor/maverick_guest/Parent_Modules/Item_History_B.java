/*
 * Holds one menu item as four strings (name, price, image address and item id), fixed at
 * construction and read through getters; the price stays text, so callers format or parse it.
 */
package com.valvotor.maverick_guest.Parent_Modules;

/**
 * One menu item: name, price, image address and item id, as text.
 */
public class Item_History_B {
    String itemname, itemprice, imageurl, itemId;

    public Item_History_B(String itemname, String itemprice, String imageurl, String itemId) {
        this.itemname = itemname;
        this.itemprice = itemprice;
        this.imageurl = imageurl;
        this.itemId = itemId;
    }

    public String getItemname() {
        return itemname;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getItemId() {
        return itemId;
    }
}
