/*
 * Holds the five strings fitemkey, fitemname, fitemqty, fitemprice and fdtime, which are passed
 * together to the constructor and can then be changed one at a time through setters. Nothing is
 * parsed or validated, so numbers and times stay as text and any checks are left to the code that
 * reads them.
 */
package com.valvotor.maverick_guest.Parent_Modules;

public class Fav_B {
    String fitemkey,fitemname,fitemqty,fitemprice,fdtime;

    /**
     * Every parameter is a String, so passing two of them in swapped order is not caught by the
     * compiler.
     */
    public Fav_B(String fitemkey, String fitemname, String fitemqty, String fitemprice, String fdtime) {
        this.fitemkey = fitemkey;
        this.fitemname = fitemname;
        this.fitemqty = fitemqty;
        this.fitemprice = fitemprice;
        this.fdtime = fdtime;
    }

    public String getFitemkey() {
        return fitemkey;
    }

    public void setFitemkey(String fitemkey) {
        this.fitemkey = fitemkey;
    }

    public String getFitemname() {
        return fitemname;
    }

    public void setFitemname(String fitemname) {
        this.fitemname = fitemname;
    }

    public String getFitemqty() {
        return fitemqty;
    }

    public void setFitemqty(String fitemqty) {
        this.fitemqty = fitemqty;
    }

    public String getFitemprice() {
        return fitemprice;
    }

    public void setFitemprice(String fitemprice) {
        this.fitemprice = fitemprice;
    }

    public String getFdtime() {
        return fdtime;
    }

    public void setFdtime(String fdtime) {
        this.fdtime = fdtime;
    }

    /**
     * Gives each field by name with its value in single quotes, for example fitemqty='2'.
     */
    @Override
    public String toString() {
        return "Fav_B{" +
                "fitemkey='" + fitemkey + '\'' +
                ", fitemname='" + fitemname + '\'' +
                ", fitemqty='" + fitemqty + '\'' +
                ", fitemprice='" + fitemprice + '\'' +
                ", fdtime='" + fdtime + '\'' +
                '}';
    }
}
