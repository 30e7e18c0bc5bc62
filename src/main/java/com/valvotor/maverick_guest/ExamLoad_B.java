/*
 * Pairs an exam's MP23Key with its Examname; Exam_Load_Async builds one per parsed row, in the
 * same order as the exam spinner labels after the prompt.
 */
package com.valvotor.maverick_guest;

public class ExamLoad_B {
    String MP23Key;
    String Examname;

    public ExamLoad_B(String MP23Key, String examname) {
        this.MP23Key = MP23Key;
        this.Examname = examname;
    }

    public String getMP23Key() {
        return MP23Key;
    }

    public void setMP23Key(String MP23Key) {
        this.MP23Key = MP23Key;
    }

    public String getExamname() {
        return Examname;
    }

    public void setExamname(String examname) {
        this.Examname = examname;
    }

    @Override
    public String toString() {
        return "ExamLoad_B{" +
                "MP23Key='" + MP23Key + '\'' +
                ", Examname='" + Examname + '\'' +
                '}';
    }
}
