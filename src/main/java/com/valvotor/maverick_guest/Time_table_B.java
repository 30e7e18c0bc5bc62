/*
 * Holds one timetable entry as plain strings: the period label to show, the period, the day, the
 * staff name and the class name. It offers a getter and a setter for each value, and a toString
 * that lists all five.
 */
package com.valvotor.maverick_guest;

public class Time_table_B {
    String periodshow;
    String period,cur_day,stafnam,clasnm;

    /**
     * All five parameters are Strings, so passing them out of order still compiles; callers must
     * keep the order periodshow, period, cur_day, stafnam, clasnm.
     */
    public Time_table_B(String periodshow, String period, String cur_day, String stafnam, String clasnm) {
        this.periodshow = periodshow;
        this.period = period;
        this.cur_day = cur_day;
        this.stafnam = stafnam;
        this.clasnm = clasnm;
    }

    public String getPeriodshow() {
        return periodshow;
    }

    public void setPeriodshow(String periodshow) {
        this.periodshow = periodshow;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCur_day() {
        return cur_day;
    }

    public void setCur_day(String cur_day) {
        this.cur_day = cur_day;
    }

    public String getStafnam() {
        return stafnam;
    }

    public void setStafnam(String stafnam) {
        this.stafnam = stafnam;
    }

    public String getClasnm() {
        return clasnm;
    }

    public void setClasnm(String clasnm) {
        this.clasnm = clasnm;
    }

    @Override
    public String toString() {
        return "Time_table_B{" +
                "periodshow='" + periodshow + '\'' +
                ", period='" + period + '\'' +
                ", cur_day='" + cur_day + '\'' +
                ", stafnam='" + stafnam + '\'' +
                ", clasnm='" + clasnm + '\'' +
                '}';
    }
}
