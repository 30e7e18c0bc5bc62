package com.valvotor.maverick_guest;

/**
 * One dated attendance status of the Attendance list.
 */
public class Leave_B {
    String date, reason;

    public Leave_B(String date, String reason) {
        this.date = date;
        this.reason = reason;
    }

    public String getDate() {
        return date;
    }

    public String getReason() {
        return reason;
    }
}
