/*
 * Holds one row of the attitude report: seven strings copied from the JSON keys of the same names
 * in Exam_Summay_List_Async, with a getter and setter for each. Exm_Summ_Adapter reads subject
 * name, mark, grade and attitude mark to fill a list row; the other fields travel with the row but
 * are not displayed in AttitudeReport.
 */
package com.valvotor.maverick_guest;

public class Attitude_B {
    String AttendanceStatus;
    String Studentname;
    String SubjectName;
    String Subjectkey;
    String Mark;
    String Grade;
    String AttitudeMark;

    /**
     * All parameters are strings in the order of the call in Exam_Summay_List_Async; swapping two
     * would put a value in the wrong column without any error.
     */
    public Attitude_B(String attendanceStatus, String studentname, String subjectName, String subjectkey, String mark, String grade, String attitudeMark) {
        AttendanceStatus = attendanceStatus;
        Studentname = studentname;
        SubjectName = subjectName;
        Subjectkey = subjectkey;
        Mark = mark;
        Grade = grade;
        AttitudeMark = attitudeMark;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        AttendanceStatus = attendanceStatus;
    }

    public String getStudentname() {
        return Studentname;
    }

    public void setStudentname(String studentname) {
        Studentname = studentname;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getSubjectkey() {
        return Subjectkey;
    }

    public void setSubjectkey(String subjectkey) {
        Subjectkey = subjectkey;
    }

    public String getMark() {
        return Mark;
    }

    public void setMark(String mark) {
        Mark = mark;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getAttitudeMark() {
        return AttitudeMark;
    }

    public void setAttitudeMark(String attitudeMark) {
        AttitudeMark = attitudeMark;
    }

    /**
     * Used by the log call that prints the whole list after each row is added.
     */
    @Override
    public String toString() {
        return "Attitude_B{" +
                "AttendanceStatus='" + AttendanceStatus + '\'' +
                ", Studentname='" + Studentname + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", Subjectkey='" + Subjectkey + '\'' +
                ", Mark='" + Mark + '\'' +
                ", Grade='" + Grade + '\'' +
                ", AttitudeMark='" + AttitudeMark + '\'' +
                '}';
    }
}
