/*
 * Holds one homework row from the server: its keys, class and section, subject, staff, date, text,
 * attachment name and path, and feedback. The constructor fills every field, and each of the
 * eleven fields has a getter and a setter. HomeWorkList builds these from the parsed response, and
 * its adapter reads them to fill a row and to pass extras to Per_subject.
 */
package com.valvotor.maverick_guest;

public class HomeWork_B {
    /**
     * feedback keeps the server text as given, including "null" for a missing value.
     * homeworkattach holds only the encoded file name, and filenames holds AllApis.file_attachment
     * joined to it.
     */
    String tp22key, classname, sectionname, subject_name, staffname, date, todayhomework, homeworkattach, filenames, feedback, mp01staff;

    /**
     * Every parameter is a String, so callers must pass them in exactly this order; a swapped pair
     * still compiles and only shows up as wrong data on screen.
     */
    public HomeWork_B(String tp22key, String classname, String sectionname, String subject_name, String staffname, String date, String todayhomework, String homeworkattach, String filenames, String feedback, String mp01staff) {
        this.tp22key = tp22key;
        this.classname = classname;
        this.sectionname = sectionname;
        this.subject_name = subject_name;
        this.staffname = staffname;
        this.date = date;
        this.todayhomework = todayhomework;
        this.homeworkattach = homeworkattach;
        this.filenames = filenames;
        this.feedback = feedback;
        this.mp01staff = mp01staff;

    }

    public String getMp01staff() {
        return mp01staff;
    }

    public void setMp01staff(String mp01staff) {
        this.mp01staff = mp01staff;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getTp22key() {
        return tp22key;
    }

    public void setTp22key(String tp22key) {
        this.tp22key = tp22key;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTodayhomework() {
        return todayhomework;
    }

    public void setTodayhomework(String todayhomework) {
        this.todayhomework = todayhomework;
    }

    public String getHomeworkattach() {
        return homeworkattach;
    }

    public void setHomeworkattach(String homeworkattach) {
        this.homeworkattach = homeworkattach;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getFilenames() {
        return filenames;
    }

    public void setFilenames(String filenames) {
        this.filenames = filenames;
    }

    /**
     * Lists every field except mp01staff, and is what appears when HomeWorkList logs the list.
     */
    @Override
    public String toString() {
        return "HomeWork_B{" +
                "tp22key='" + tp22key + '\'' +
                ", classname='" + classname + '\'' +
                ", sectionname='" + sectionname + '\'' +
                ", subject_name='" + subject_name + '\'' +
                ", staffname='" + staffname + '\'' +
                ", date='" + date + '\'' +
                ", todayhomework='" + todayhomework + '\'' +
                ", homeworkattach='" + homeworkattach + '\'' +
                ", filenames='" + filenames + '\'' +
                ", feedback='" + feedback + '\'' +
                '}';
    }
}
