/*
 * Stores the student's session in the private SharedPreferences file GMIS_Homework: login details,
 * the chosen semester, a check status and order details, each under one of the string key
 * constants. Writers put values through a single editor created in the constructor and call
 * commit(), which writes synchronously before returning. Readers fetch each key with null as the
 * default, so anything never stored, or removed by logoutUser, comes back null. Only an instance
 * built with a Context has preferences and an editor to use. checkLoginM reads the login flag and
 * starts MainActivity when it is false.
 */
package com.valvotor.maverick_guest.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valvotor.maverick_guest.MainActivity;

import java.util.HashMap;

public class SessionManagerC {

    // Shared Preferences
    SharedPreferences preferences;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context context;
    // Shared pref mode
    int private_mode=Context.MODE_PRIVATE;
    // Sharedpref file name
    public static final String pref_Name="GMIS_Homework";
    // All Shared Preferences Keys
    public static final String is_login="Is_Logged_Inn";
    //key for Master semesterkey
    public static final String MasterSemesterKey="MasterSemesterKey";
    public static final String MasterSemesterName="MasterSemesterName";

    /**
     * Each constant from here on is the key under which createLoginSession stores one login value,
     * except Checkstatus and Order_Details, which are written by their own methods.
     */
    public static final String MP01Key="MP01Key";
    public static final String classname="Classname";
    public static final String departmentname="Departmentname";
    public static final String userName="Username";
    public static final String uPassword="UPassword";
    public static final String mp01Employee="MP01Employee";
    public static final String employeeType="EmployeeType";
    public static final String mp12Key="MP12Key";
    public static final String applicationId="ApplicationId";
    public static final String studentid="Studentid";
    public static final String firstName="FirstName";
    public static final String gender="Gender";
    public static final String mp04COURSE="MP04COURSE";
    public static final String mp03BRANCH="MP03BRANCH";
    public static final String mp06SEMESTER="MP06SEMESTER";
    public static final String mp22Graduate="MP22Graduate";
    public static final String Checkstatus="Checkstatus";
    public  static  final String StudentKey="StudentKey";
    /**
     * Written only by checkOrder_Details and read only by getOrder_Details.
     */
    public  static  final String Order_Details="order_details";


    public  static  final String StudentCustomerId="StudentCustomerId";

    public  static  final String AcademicKey="AcademicKey";
    public  static  final String AcademicYear="AcademicYear";
    public  static  final String DeviceId="DeviceId";
    public  static  final String BATCHYEAR="BATCHYEAR";

    /**
     * Leaves preferences, editor and context unset, so no reader or writer can work on an instance
     * made this way.
     */
    public SessionManagerC(){
    }

    public SessionManagerC(Context context){
        this.context = context;
        preferences = context.getSharedPreferences(pref_Name, private_mode);
        // One editor is reused for every write, and its pending puts stay staged until the next
        // commit.
        editor = preferences.edit();
    }


    //Create semester key and name
    public void createSemesterSession(String MasterSemesterKeys, String MasterSemesternm){
        // Kept separate from createLoginSession, so the semester survives a new login but not
        // logoutUser.
        editor.putString(MasterSemesterKey, MasterSemesterKeys);
        editor.putString(MasterSemesterName, MasterSemesternm);
        // commit changes
        editor.commit();
    }

    public String getMasterSemesterKey(){
        return preferences.getString(MasterSemesterKey,null);
    }
    public String getMasterSemesterName(){
        return preferences.getString(MasterSemesterName,null);
    }

    //Create User login Session
    public void createLoginSession(String Mp01Key, String classnm, String departmentnm, String usernm, String Upassword, String mp01EMPLOYEE, String empType, String mp12KEY, String applicationID, String Stuid, String firstname, String gend, String mp04COURS, String mp03BRANCH, String mp06SEMESTER, String mp22GRADUATE, String studentKey, String studentCustomerId, String academicKey, String academicyear, String deviceid, String Batchyear){
        // is_loggedinM reads this boolean flag, the only non-string value in the file. It is
        // written in the same commit as the details, so a successful write leaves the flag and the
        // details in agreement.
        editor.putBoolean(is_login, true);
        editor.putString(MP01Key, Mp01Key);
        editor.putString(classname, classnm);
        editor.putString(departmentname, departmentnm);
        editor.putString(userName, usernm);
        editor.putString(uPassword,Upassword);
        editor.putString(mp01Employee,mp01EMPLOYEE);
        editor.putString(employeeType,empType);
        editor.putString(mp12Key,mp12KEY);
        editor.putString(applicationId,applicationID);
        editor.putString(studentid,Stuid);
        editor.putString(firstName,firstname);
        editor.putString(gender,gend);
        editor.putString(mp04COURSE,mp04COURS);
        // The parameters mp03BRANCH and mp06SEMESTER shadow the key constants of the same names,
        // so those keys are reached through the class name. An unqualified mp03BRANCH here would
        // store the passed value under a key equal to that value.
        editor.putString(SessionManagerC.mp03BRANCH,mp03BRANCH);
        editor.putString(SessionManagerC.mp06SEMESTER,mp06SEMESTER);
        editor.putString(SessionManagerC.mp22Graduate,mp22GRADUATE);
        editor.putString(SessionManagerC.StudentKey,studentKey);
        editor.putString(SessionManagerC.StudentCustomerId,studentCustomerId);

        editor.putString(SessionManagerC.AcademicKey,academicKey);
        editor.putString(SessionManagerC.AcademicYear,academicyear);
        editor.putString(SessionManagerC.DeviceId,deviceid);
        editor.putString(SessionManagerC.BATCHYEAR,Batchyear);
        editor.commit();
    }

    // Check login method will check user login status
    // if false it will redirect user to login page
    // Else do anything
    public void checkLoginM(){
        // Check login status
        if(!this.is_loggedinM()){
            // user is not logged in redirect him tologin page
            Intent i = new Intent(context, MainActivity.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Staring Login Activity
            context.startActivity(i);
        }

    }

    /**
     * Get stored login state
     * */
    public boolean is_loggedinM(){
        // False when the flag was never written or after logoutUser has cleared it.
        return preferences.getBoolean(is_login, false);
    }

    /**
     * Builds a new map keyed by the same constants, so callers look values up with, for example,
     * SessionManagerC.userName. StudentKey and StudentCustomerId are not included and need their
     * own getters, and any key not stored maps to null.
     */
    public HashMap<String, String> getUserDetails(){
        HashMap<String, String> user = new HashMap<String, String>();
        user.put(MP01Key, preferences.getString(MP01Key, null));
        user.put(classname, preferences.getString(classname, null));
        user.put(departmentname, preferences.getString(departmentname, null));
        user.put(userName, preferences.getString(userName, null));
        user.put(uPassword, preferences.getString(uPassword, null));
        user.put(mp01Employee, preferences.getString(mp01Employee, null));
        user.put(employeeType, preferences.getString(employeeType, null));
        user.put(mp12Key, preferences.getString(mp12Key, null));
        user.put(applicationId, preferences.getString(applicationId, null));
        user.put(studentid, preferences.getString(studentid, null));
        user.put(firstName, preferences.getString(firstName, null));
        user.put(gender, preferences.getString(gender, null));
        user.put(mp04COURSE, preferences.getString(mp04COURSE, null));
        user.put(mp03BRANCH, preferences.getString(mp03BRANCH, null));
        user.put(mp06SEMESTER, preferences.getString(mp06SEMESTER, null));
        user.put(mp22Graduate, preferences.getString(mp22Graduate, null));
        user.put(AcademicKey, preferences.getString(AcademicKey, null));
        user.put(AcademicYear, preferences.getString(AcademicYear, null));
        user.put(DeviceId, preferences.getString(DeviceId, null));
        user.put(BATCHYEAR, preferences.getString(BATCHYEAR, null));
        // Checkstatus is written by CheckStatus, not by createLoginSession, so it is null here
        // until that method has been called.
        user.put(Checkstatus,preferences.getString(Checkstatus,null));
        // return user
        return user;
    }

    public void logoutUser(){
        // clear removes every key in the file, not just the login ones: the semester, check status
        // and order details go too, and is_loggedinM then returns false.
        editor.clear();
        editor.commit();
    }
    //to check the status of the entry
    public  void CheckStatus(String checkstatuss){
        // Overwrites any previous status, stored apart from the login session.
        editor.putString(Checkstatus,checkstatuss);
        editor.commit();

    }
    /**
     * Each getter reads one key at call time and returns null when it was never stored or was
     * cleared by logoutUser.
     */
    public String getMP01key(){
        return preferences.getString(MP01Key,null);
    }

    public String getuserName(){
        return preferences.getString(userName,null);
    }
    public String getuPassword(){
        return preferences.getString(uPassword,null);
    }
    public String getClassname(){
        return preferences.getString(classname,null);
    }
    public String getDepartmentname(){
        return preferences.getString(departmentname,null);
    }

    public String getmp01Employee(){
        return preferences.getString(mp01Employee,null);
    }
    public String getemployeeType(){
        return preferences.getString(employeeType,null);
    }
    public String getmp12Key(){
        return preferences.getString(mp12Key,null);
    }
    public String getapplicationId(){

        return preferences.getString(applicationId,null);
    }
    public  String getstudentid(){
        return preferences.getString(studentid,null);
    }
public String getfirstName(){
        return preferences.getString(firstName,null);
}
public String getgender(){
        return preferences.getString(gender,null);
}

public String getmp04COURSE(){
        return preferences.getString(mp04COURSE,null);
}

public String getmp03BRANCH(){
    return preferences.getString(mp03BRANCH,null);
}
public String getmp06SEMESTER(){
    return preferences.getString(mp06SEMESTER,null);
}
public String getmp22Graduate(){
    return preferences.getString(mp22Graduate,null);
}

public  String getCheckstatus(){
return preferences.getString(Checkstatus,null);
}


/**
 * StudentKey is written only by createLoginSession.
 */
public  String getStudentKey(){
return preferences.getString(StudentKey,null);
}
    public  String getOrder_Details(){
        return preferences.getString(Order_Details,null);
    }


    /**
     * Like StudentKey, it is written only by createLoginSession and is absent from getUserDetails.
     */
    public  String getStudentCustomerId(){
    return preferences.getString(StudentCustomerId,null);
}

public  String getAcademicKey(){
    return preferences.getString(AcademicKey,null);
}

public  String getAcademicYear(){
    return preferences.getString(AcademicYear,null);
}

public  String getDeviceId(){
    return preferences.getString(DeviceId,null);
}


/**
 * Reads BATCHYEAR, the last parameter of createLoginSession.
 */
public  String getBatchyear(){
    return preferences.getString(BATCHYEAR,null);
}


/**
 * Stores the order details as one string under Order_Details, replacing what was there, and
 * commits at once.
 */
public  void  checkOrder_Details(String Sorder_Details){
    editor.putString(Order_Details,Sorder_Details);
    editor.commit();

    }
}
