/*
 * Holds one row of a user's weekly poll history as parsed from the server, with every value kept
 * as the raw JSON string. Poll_History_Screen builds one instance for each element of the
 * response's Data array. Its list adapter reads the getters to fill each row, so the constructor's
 * argument order must match the eight values that screen passes in.
 */
package com.valvotor.maverick_guest.Parent_Modules;

public class Poll_History_B {

    /**
     * Counts and dates stay as text and are shown exactly as received. AdminOptionName holds the
     * literal text "null" when the server sent no management choice, and the adapter checks for
     * that text.
     */
    String OptionName, WeekNo, FromDate, ToDate, CountA, CountB,
            AdminOptionId, AdminOptionName;

    public Poll_History_B(String OptionName, String WeekNo, String FromDate, String ToDate,
                          String CountA, String CountB, String AdminOptionId, String AdminOptionName) {

        this.OptionName = OptionName;
        this.WeekNo = WeekNo;
        this.FromDate = FromDate;
        this.ToDate = ToDate;
        this.CountA = CountA;
        this.CountB = CountB;
        this.AdminOptionId = AdminOptionId;
        this.AdminOptionName = AdminOptionName;

    }

    public String getOptionName() {
        return OptionName;
    }

    public void setOptionName(String OptionName) {
        this.OptionName = OptionName;
    }

    public String getWeekNo() {
        return WeekNo;
    }

    public void setWeekNo(String weekNo) {
        WeekNo = weekNo;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getCountA() {
        return CountA;
    }

    public void setCountA(String countA) {
        CountA = countA;
    }

    public String getCountB() {
        return CountB;
    }

    public void setCountB(String countB) {
        CountB = countB;
    }

    public String getAdminOptionId() {
        return AdminOptionId;
    }

    public void setAdminOptionId(String adminOptionId) {
        AdminOptionId = adminOptionId;
    }

    public String getAdminOptionName() {
        return AdminOptionName;
    }

    public void setAdminOptionName(String adminOptionName) {
        AdminOptionName = adminOptionName;
    }

    @Override
    public String toString() {
        // The screen's debug logging calls this, printing the whole list after each parsed row.
        return "Poll_History_B{" +
                "OptionName='" + OptionName + '\'' +
                ", WeekNo='" + WeekNo + '\'' +
                ", FromDate='" + FromDate + '\'' +
                ", ToDate='" + ToDate + '\'' +
                ", CountA='" + CountA + '\'' +
                ", CountB='" + CountB + '\'' +
                ", AdminOptionId='" + AdminOptionId + '\'' +
                ", AdminOptionName='" + AdminOptionName + '\'' +
                '}';
    }
}
