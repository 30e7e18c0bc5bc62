/*
 * Holds one row of the exam-date response as plain fields, set through the constructor in the
 * order the date task passes them. Exam_adapter reads the date, subject name and the two times
 * from it; the other fields are kept but not shown.
 */
package com.valvotor.maverick_guest;

public class Exam_B {
    String subjectkey;
    String examkey;
    String subjnm;
    String examnm;
    String examdat;
    String duration;
    /**
     * Start and end times stored as doubles as the server sends them; the adapter formats them
     * with two decimals.
     */
    double frmtm,totme;

    public Exam_B(String subjectKey, String examkey, String subjnm, String examnm, String examdat, String duration,
                  double frmtm, double totme) {
        this.subjectkey = subjectKey;
        this.examkey = examkey;
        this.subjnm = subjnm;
        this.examnm = examnm;
        this.examdat = examdat;
        this.duration = duration;
        this.frmtm = frmtm;
        this.totme = totme;

    }

    public String getSubjectkey() {
        return subjectkey;
    }

    public void setSubjectkey(String subjectkey) {
        this.subjectkey = subjectkey;
    }

    public String getExamkey() {
        return examkey;
    }

    public void setExamkey(String examkey) {
        this.examkey = examkey;
    }

    public String getSubjnm() {
        return subjnm;
    }

    public void setSubjnm(String subjnm) {
        this.subjnm = subjnm;
    }

    public String getExamnm() {
        return examnm;
    }

    public void setExamnm(String examnm) {
        this.examnm = examnm;
    }

    public String getExamdat() {
        return examdat;
    }

    public void setExamdat(String examdat) {
        this.examdat = examdat;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * The double is autoboxed into a Double, so callers receive a non-null boxed value.
     */
    public Double getFrmtm() {
        return frmtm;
    }

    public void setFrmtm(double frmtm) {
        this.frmtm = frmtm;
    }

    /**
     * Returns the end time boxed the same way as getFrmtm.
     */
    public Double getTotme() {
        return totme;
    }

    public void setTotme(double totme) {
        this.totme = totme;
    }

    /**
     * Every field is wrapped in single quotes, the two times included, as in totme='12.0'.
     */
    @Override
    public String toString() {
        return "Exam_B{" +
                "subjectkey='" + subjectkey + '\'' +
                ", examkey='" + examkey + '\'' +
                ", subjnm='" + subjnm + '\'' +
                ", examnm='" + examnm + '\'' +
                ", examdat='" + examdat + '\'' +
                ", duration='" + duration + '\'' +
                ", frmtm='" + frmtm + '\'' +
                ", totme='" + totme + '\'' +
                '}';
    }
}
