/*
 * Holds one order or cart line as eight text fields, built by either of two constructors. The
 * checkout screen reads it: its adapter shows the name, quantity and amount, and its submit step
 * sends the item key, quantity and amount.
 */
package com.valvotor.maverick_guest.Parent_Modules;

/**
 * One cart line. Quantity and amount are kept as text. The checkout screen parses amt with
 * Double.valueOf and strips a trailing ".0" from quantity and amount, so both should hold decimal text.
 */
public class Order_item_B {

    /**
     * Defaults to the empty string, so the seven-argument constructor leaves it empty rather than
     * null; the checkout adapter logs it for each row.
     */
    String orderky = "";
    String order_nbr;
    /**
     * Name shown in the cart; a name starting with "Offer" is shown in red there.
     */
    String order_iname;
    /**
     * Item key, sent first in each key~qty~price~^ group of the order description.
     */
    String order_i_key;
    String quanty;
    String amt;
    String datetime;
    String shop_key;

    /**
     * Sets every field except orderky, which keeps its empty default.
     */
    public Order_item_B(String order_nbr, String order_iname, String order_i_key, String quanty, String amt, String datetime, String shop_key) {
        this.order_nbr = order_nbr;
        this.order_iname = order_iname;
        this.order_i_key = order_i_key;
        this.quanty = quanty;
        this.amt = amt;
        this.datetime = datetime;
        this.shop_key = shop_key;
    }

    /**
     * Sets all eight fields, orderky included, exactly as passed, with no checks.
     */
    public Order_item_B(String orderky, String order_nbr, String order_iname, String order_i_key, String quanty, String amt, String datetime, String shop_key) {
        this.orderky = orderky;
        this.order_nbr = order_nbr;
        this.order_iname = order_iname;
        this.order_i_key = order_i_key;
        this.quanty = quanty;
        this.amt = amt;
        this.datetime = datetime;
        this.shop_key = shop_key;
    }

    public String getShop_key() {
        return shop_key;
    }

    public void setShop_key(String shop_key) {
        this.shop_key = shop_key;
    }


    public String getOrderky() {
        return orderky;
    }

    public void setOrderky(String orderky) {
        this.orderky = orderky;
    }

    public String getOrder_nbr() {
        return order_nbr;
    }

    public void setOrder_nbr(String order_nbr) {
        this.order_nbr = order_nbr;
    }

    public String getOrder_iname() {
        return order_iname;
    }

    public void setOrder_iname(String order_iname) {
        this.order_iname = order_iname;
    }

    public String getOrder_i_key() {
        return order_i_key;
    }

    public void setOrder_i_key(String order_i_key) {
        this.order_i_key = order_i_key;
    }

    public String getQuanty() {
        return quanty;
    }

    public void setQuanty(String quanty) {
        this.quanty = quanty;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * Prints all eight fields in quotes; the checkout screen logs order lists this way.
     */
    @Override
    public String toString() {
        return "Order_item_B{" +
                "orderky='" + orderky + '\'' +
                ", order_nbr='" + order_nbr + '\'' +
                ", order_iname='" + order_iname + '\'' +
                ", order_i_key='" + order_i_key + '\'' +
                ", quanty='" + quanty + '\'' +
                ", amt='" + amt + '\'' +
                ", datetime='" + datetime + '\'' +
                ", shop_key='" + shop_key + '\'' +
                '}';
    }
}
