/*
 * Holds one subject's row from a marks response: subject name, maximum mark, term percentage
 * (total), term grade and rank, all kept as the strings read from JSON. The marks request builds
 * the instances, the list adapter reads them through getters, and toString feeds the debug log.
 */
package com.valvotor.maverick_guest;

public class Marklist_B {

    String subj;
    String maxmark;
    String total;
    String grade;
    String rank;

    /**
     * Argument order is subject, maximum mark, total, grade, rank, which matches the call that
     * parses each Table row.
     */
    public Marklist_B(String subj, String maxmark, String total, String grade, String rank) {
        this.subj = subj;
        this.maxmark = maxmark;
        this.total = total;
        this.grade = grade;
        this.rank = rank;

    }

    public String getSubj() {
        return subj;

    }

    public void setSubj(String subj) {
        this.subj = subj;
    }

    public String getMaxmark() {
        return maxmark;
    }

    public void setMaxmark(String maxmark) {
        this.maxmark = maxmark;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Used when markscore is logged after each parsed row.
     */
    @Override
    public String toString() {
        return "Marklist_B{" +
                "subj='" + subj + '\'' +
                ", maxmark='" + maxmark + '\'' +
                ", total='" + total + '\'' +
                ", grade='" + grade + '\'' +
                ", rank='" + rank + '\'' +
                '}';
    }
}
