/*
 * Plain holder for one option item: five text fields (item id, code, name, image id and image) set
 * by the constructor and changed through setters, with no checks. toString lists all five fields.
 */
package com.valvotor.maverick_guest.Parent_Modules;

public class Option_Items_B {

    String ItemId, ItemCode, ItemName, ImagesId, Images;

    /**
     * Stores the arguments as given, null included, in the same order as the fields.
     */
    public Option_Items_B(String itemId, String itemCode, String itemName, String imagesId, String images) {
        ItemId = itemId;
        ItemCode = itemCode;
        ItemName = itemName;
        ImagesId = imagesId;
        Images = images;
    }


    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getImagesId() {
        return ImagesId;
    }

    public void setImagesId(String imagesId) {
        ImagesId = imagesId;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    /**
     * Prints every field in quotes, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "Option_Items_B{" +
                "ItemId='" + ItemId + '\'' +
                ", ItemCode='" + ItemCode + '\'' +
                ", ItemName='" + ItemName + '\'' +
                ", ImagesId='" + ImagesId + '\'' +
                ", Images='" + Images + '\'' +
                '}';
    }
}
