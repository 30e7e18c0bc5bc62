/*
 * Holds every server address the app calls as static strings, built once when the class loads.
 * Each address goes through host(), either directly or through baseURL, so the maverick.server
 * property can redirect them all to one server. The property is read only at class load, so
 * setting it later has no effect. Several fields hold the same address, but each is a separate
 * field that must be edited on its own.
 */
package com.valvotor.maverick_guest.common;

public class AllApis {

    /**
     * The Java system property maverick.server (e.g. http://127.0.0.1:8080) points every address
     * of the app at that server; unset, the given addresses stay.
     */
    public static String host(String address) {
        String server = System.getProperty("maverick.server");
        return server == null ? address : server + address.replaceFirst("^https?://[^/]+", "");
    }

    /**
     * Static initialisers run in textual order, and the fields below concatenate baseURL, so it
     * must stay declared above them.
     */
    public static String baseURL = host("https://portal.example");



    public static String login_url = baseURL + "/androidapp/StudentLogin.aspx";
    public static String getSemesterLoad_API = baseURL + "/androidapp/SemesterandExam.aspx";
    public static String getAcademicYearLoad_API = baseURL + "/AndroidApp/AcademicYear.aspx";
    public static String leave_requesst_url = baseURL + "/androidapp/StudentLeaveRequest.aspx";
    public static String leave_type_url = baseURL + "/androidapp/StudentLeaveType.aspx";
    public static String insertComplt = baseURL + "/androidapp/InsertCompletedHomeWork.aspx";
    public static String time_table_url = baseURL + "/androidapp/StudentTimeTable.aspx";
    public static String leave_detail = baseURL + "/androidapp/StudentLeaveDetails.aspx";
    public static String exam_date_url = baseURL + "/androidapp/ExamScheduleDetails.aspx";
    public static String attendence_url = baseURL + "/androidapp/StudentAttendanceParticular.aspx";
    public static String marklist = baseURL + "/AndroidApp/StudentMarkListDetails.aspx";
    public static String hme_wrk_lst = baseURL + "/androidapp/StudentHomeWorkList.aspx";
    public static String exam_type = baseURL + "/AndroidApp/ExamType.aspx";
    /**
     * Same path as exam_type except for the letter case of the androidapp segment.
     */
    public static String exam_type_marklist = baseURL + "/androidapp/ExamType.aspx";
    /**
     * Built on its own host rather than on baseURL, so the override replaces the chat host too.
     */
    public static String send_msg_2_staff = host("http://chat.example/notification/SendMessageForGMIS");
    public static String leave_list = baseURL + "/androidapp/StudentLeaveRequestListIn.aspx";

    public static String break_details = baseURL + "/androidapp/TimeTableBreakDetails.aspx";
    /**
     * Ends with a slash so a file name can be appended directly.
     */
    public static String file_attachment = baseURL + "/HomeWork/";


    //=============================ACTIVITY SUMMARY=================================================================================

    public static String TopicalTest_API = baseURL + "/androidapp/TopicalTestMarks.aspx";
    public static String SemesterLoad_API  = baseURL + "/androidapp/SemesterandExam.aspx";
    public static String Exam_Spinner_Summ_Api  = baseURL + "/androidapp/SemesterandExam.aspx";
    public static String Activity_Summary_Api  = baseURL + "/androidapp/StudentAttitudeReport.aspx";


    //===================================Activity_Pos_Main_API==========================================================


    public static String Malaysia_Currency = "RM ";

    public static String Parent_Login_API = host("https://pos.example/api/NewLogin");
    public static String Parent_Loadoption_API = host("https://pos.example/Eguest/NewParentLogin.aspx");

public static String Parent_ITEMLOAD_API = host("https://pos.example/eguest/NewParentLogin.aspx");

    public static String Parent_POLLSTATUS_API = host("https://pos.example/api/ActivePoll");
    public static String Parent_INSERTPOLL_API = host("https://pos.example/api/PollInsert/PollInsert");
    public static String Parent_PollHistory_API = host("https://pos.example/api/PollHistory");
    public static String Parent_ItemHistory_API = host("https://pos.example/api/LoadMenuItems");
    public static String Parent_OrderHistory_API = host("https://pos.example/api/LoadAllStudentOrders");
    public static String Parent_OrderHistory_Kot_API = host("https://pos.example/api/LoadKotItems");
    public static String Balance_API   = host("https://pos.example/api/TransactionDetails");
    public static String Transaction_History_API   = host("https://pos.example/api/TransactionDetails");
    public static String Category_List_Api   = host("https://pos.example/api/LoadMenuItems");
  public static String Category_ITEMS_List_Api   = host("https://pos.example/api/LoadMenuItems");
  public static String OrderPlace_Api   = host("https://pos.example/api/LoadAllStudentOrders");

}
