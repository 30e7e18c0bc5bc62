/*
 * Holds one leave request as six strings: frm, to, reason, typeleave, day and approvestatus. They
 * are set once by the constructor and read back through getters.
 */
package com.valvotor.maverick_guest;

/**
 * One leave request of the LeaveDetails list, kept as the strings the portal sends.
 */
public class Leave_List_B {
    String frm, to, reason, typeleave, day, approvestatus;

    /**
     * Stores each argument as given, with no parsing or null check, so any text that arrives here,
     * including null, is exactly what the getters return.
     */
    public Leave_List_B(String frm, String to, String reason, String typeleave, String day, String approvestatus) {
        this.frm = frm;
        this.to = to;
        this.reason = reason;
        this.typeleave = typeleave;
        this.day = day;
        this.approvestatus = approvestatus;
    }

    public String getFrm() {
        return frm;
    }

    public String getTo() {
        return to;
    }

    public String getTypeleave() {
        return typeleave;
    }

    public String getDay() {
        return day;
    }

    public String getApprovestatus() {
        return approvestatus;
    }
}
