/*
 * Holds one row of the marks response as thirteen strings. The constructor takes them in the order
 * the marks task reads them, and each has a getter and a setter. toString lists every field, and
 * the marks task logs the list with it.
 */
package com.valvotor.maverick_guest;

public class TopicalTest_B
{
        /**
         * Values are kept as the raw text from the JSON with no numeric parsing, so a mark like
         * "18.5" is stored and shown as that text, and a JSON null arrives as "null".
         */
        String SemesterName,Subjects,Test1mark,Test2mark,Test3mark,Test4mark,Test5mark,Averagemark,Gread,SemesterName1,Period,CourseBranchDesc,ClassIncharge;

        /**
         * The argument order must match the call in Select_TopicalTest_Async. Because every
         * parameter is a String, swapping two of them still compiles but shows values in the wrong
         * columns.
         */
        public TopicalTest_B(String semesterName, String subjects, String test1mark, String test2mark, String test3mark, String test4mark, String test5mark, String averagemark, String gread, String semesterName1, String period, String courseBranchDesc, String classIncharge) {
            SemesterName = semesterName;
            Subjects = subjects;
            Test1mark = test1mark;
            Test2mark = test2mark;
            Test3mark = test3mark;
            this.Test4mark = test4mark;
            this.Test5mark = test5mark;
            Averagemark = averagemark;
            Gread = gread;
            SemesterName1 = semesterName1;
            Period = period;
            CourseBranchDesc = courseBranchDesc;
            ClassIncharge = classIncharge;
        }

        /**
         * Together with getPeriod, this supplies the report header text, taken from the first row
         * only.
         */
        public String getSemesterName() {
            return SemesterName;
        }

        public void setSemesterName(String semesterName) {
            SemesterName = semesterName;
        }

        public String getSubjects() {
            return Subjects;
        }

        public void setSubjects(String subjects) {
            Subjects = subjects;
        }

        public String getTest1mark() {
            return Test1mark;
        }

        public void setTest1mark(String test1mark) {
            Test1mark = test1mark;
        }

        public String getTest2mark() {
            return Test2mark;
        }

        public void setTest2mark(String test2mark) {
            Test2mark = test2mark;
        }

        public String getTest3mark() {
            return Test3mark;
        }

        public void setTest3mark(String test3mark) {
            Test3mark = test3mark;
        }

        public String getTest4mark() {
            return Test4mark;
        }

        public void setTest4mark(String test4mark) {
            Test4mark = test4mark;
        }

        public String getTest5mark() {
            return Test5mark;
        }

        public void setTest5mark(String test5mark) {
            Test5mark = test5mark;
        }

        /**
         * Shown in the adapter's max_mrk view.
         */
        public String getAveragemark() {
            return Averagemark;
        }

        public void setAveragemark(String averagemark) {
            Averagemark = averagemark;
        }

        /**
         * Shown in the adapter's grade view.
         */
        public String getGread() {
            return Gread;
        }

        public void setGread(String gread) {
            Gread = gread;
        }

        public String getSemesterName1() {
            return SemesterName1;
        }

        public void setSemesterName1(String semesterName1) {
            SemesterName1 = semesterName1;
        }

        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String period) {
            Period = period;
        }

        public String getCourseBranchDesc() {
            return CourseBranchDesc;
        }

        public void setCourseBranchDesc(String courseBranchDesc) {
            CourseBranchDesc = courseBranchDesc;
        }

        /**
         * Read from the first row for the teacher name header.
         */
        public String getClassIncharge() {
            return ClassIncharge;
        }

        public void setClassIncharge(String classIncharge) {
            ClassIncharge = classIncharge;
        }

        /**
         * Builds one line with every field quoted, so all thirteen values of a row appear together
         * in the log.
         */
        @Override
        public String toString() {
            return "TopicalTest_B{" +
                    "SemesterName='" + SemesterName + '\'' +
                    ", Subjects='" + Subjects + '\'' +
                    ", Test1mark='" + Test1mark + '\'' +
                    ", Test2mark='" + Test2mark + '\'' +
                    ", Test3mark='" + Test3mark + '\'' +
                    ", Test4mark='" + Test4mark + '\'' +
                    ", Test5mark='" + Test5mark + '\'' +
                    ", Averagemark='" + Averagemark + '\'' +
                    ", Gread='" + Gread + '\'' +
                    ", SemesterName1='" + SemesterName1 + '\'' +
                    ", Period='" + Period + '\'' +
                    ", CourseBranchDesc='" + CourseBranchDesc + '\'' +
                    ", ClassIncharge='" + ClassIncharge + '\'' +
                    '}';
        }
    }
