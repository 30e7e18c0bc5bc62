/*
 * Fetches the weekly poll history for the user id stored in the session and shows it as a list,
 * one row per poll week. onCreate first checks for a network; if there is none, a Retry dialog
 * keeps re-checking until it can start MY_order_list_Async. The task swaps the starting layout for
 * a shimmer placeholder and parses the records into your_orders_bs on a background thread. Back on
 * the UI thread, it either binds them through Adapter_Myorders_list or shows the empty-state
 * layout. Tapping a row's menu area opens Poll_History_ViewMenu with that week's details, and Back
 * returns to FoodOrder.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvotor.maverick_guest.JSONParser;
import com.valvotor.maverick_guest.R;
import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll_History_Screen extends AppCompatActivity {

    LinearLayout startinig_layout, order_list_layout;
    static ListView order_list;
    ShimmerFrameLayout mShimmerViewContainer;
    ArrayList<Poll_History_B> your_orders_bs;

    static String cus_name1, order_no1, Delivery_status;

    private ConnectivityManager cm;
    private boolean isNetConnected;

    private Toast toast;

    /**
     * Set to the tapped row's position when that row's menu is opened; being static, the value is
     * held at class level rather than per instance.
     */
    static int remove_pos;

    private static final int ACTIVITY_EDIT = 0;

    String sth, sel_cus;

    SessionManagerC sessionManagerC;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poll__history__screen);

        sessionManagerC =new SessionManagerC(getApplicationContext());

        order_list=findViewById(R.id.order_list);
        order_list_layout=findViewById(R.id.order_list_layout);

        startinig_layout=findViewById(R.id.startinig_layout);

        mShimmerViewContainer =findViewById(R.id.shimmer_view_container);

        // The result is kept in a field so the Retry handler below can overwrite it after checking
        // again.
        isNetConnected=checkNetConnection();

        if(isNetConnected) {

            new MY_order_list_Async().execute("");

        }
        else {
            // The builder is final so the Retry listener can call show() on it again,
            // re-displaying the same dialog each time the network is still down.
            final  AlertDialog.Builder alert = new AlertDialog.Builder(Poll_History_Screen.this);
            alert.setMessage("Connection Failed");
            alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog2, int id2) {
                    isNetConnected = checkNetConnection();
                    if (!isNetConnected) {
                        alert.show();
                    }else {
                        new MY_order_list_Async().execute("");
                    }
                }
            });

            alert.show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes to FoodOrder instead of the previous screen. CLEAR_TOP removes any activities
        // above an existing FoodOrder in the task, and finish() drops this screen so it is not
        // returned to.
        Intent intent = new Intent(this, FoodOrder.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
        finish();

    }

    /**
     * Returns true as soon as Wi-Fi, then mobile data, then the active network reports connected.
     * It returns false when none does, including when every lookup returns null.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connectivityManager= (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            return true;
        }
        NetworkInfo mobileNetwork = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }

    /**
     * Cancels any toast still on screen before making and showing the new one, so rapid calls
     * replace earlier messages instead of queuing them; a leading space is added to the text.
     */
    private void myCustomtoastM(final String message) {
        if (toast != null) {
            toast.cancel();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast = Toast.makeText(getApplicationContext(), " "+message,Toast.LENGTH_SHORT);
            }
        });
        toast.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Loads the user's poll history and fills the list
    private class MY_order_list_Async extends AsyncTask<String, String,String> {
        String resultcode,data1,ctx,count,final_otp;

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before the request, replacing the starting layout with the
            // animated shimmer placeholder until onPostExecute hides it.
            startinig_layout.setVisibility(View.GONE);
            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {

            // A fresh list is made on each run, so a retry never appends to rows from an earlier
            // load. onPostExecute reads this same field, and AsyncTask runs it only after this
            // method returns.
            your_orders_bs=new ArrayList<Poll_History_B>();

            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> pair = new ArrayList<NameValuePair>();

            // The only request parameter is the user id held by the session manager, sent with a
            // GET.
            pair.add(new BasicNameValuePair("UserId", sessionManagerC.getMP01key()));
            Log.d("Json_pairlist",pair.toString());

            String jsonstr =jsonParser.makeHttpRequest(AllApis.Parent_PollHistory_API,"GET", pair);
            Log.d("Json_jsonstr",String.valueOf(jsonstr));

            // A null response skips parsing and leaves the list empty, so the UI falls through to
            // the No Items state.
            if(jsonstr != null){
                try {
                    JSONObject jsonresult = new JSONObject(jsonstr);
                    // The records must sit under a Data array. A missing key, or any missing field
                    // in an element, throws JSONException, which stops the loop and keeps only the
                    // rows added before it.
                    JSONArray jsonArray = jsonresult.getJSONArray("Data");

                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        String OptionName=c.getString("OptionName");
                        String WeekNo=c.getString("WeekNo");
                        String FromDate=c.getString("FromDate");
                        String ToDate=c.getString("ToDate");
                        String CountA=c.getString("CountA");
                        String CountB=c.getString("CountB");
                        String AdminOptionId=c.getString("AdminOptionId");
                        String AdminOptionName=c.getString("AdminOptionName");

                        your_orders_bs.add(new Poll_History_B(OptionName, WeekNo, FromDate, ToDate, CountA,
                                CountB, AdminOptionId, AdminOptionName));
                        Log.d("your_orders_bs",your_orders_bs.toString());

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The return value is not read; onPostExecute uses the shared list instead.
            return null;
        }

        @Override
        protected void onPostExecute(String resultcode) {
            super.onPostExecute(resultcode);

            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);

            order_list.setAdapter(null);
            Log.d("your_orders_bs1000",your_orders_bs.toString());

            // For example, three parsed records give an adapter with three rows and the list
            // layout shown. Zero records hide the list, show the starting layout and toast No
            // Items.
            if(your_orders_bs.size()>0){

                // The adapter keeps a reference to this same list rather than a copy.
                Adapter_Myorders_list newadpt = new Adapter_Myorders_list(getApplicationContext(), R.layout.poll_history_adapter, your_orders_bs);
                order_list.setAdapter(newadpt);

                startinig_layout.setVisibility(View.GONE);
                order_list_layout.setVisibility(View.VISIBLE);

            }else {

                order_list_layout.setVisibility(View.GONE);
                startinig_layout.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(),"No Items",Toast.LENGTH_SHORT).show();

            }

        }

    }

    // Adapter for the poll history list
    class Adapter_Myorders_list extends BaseAdapter {
        AlertDialog alert;
        Context ctx;
        ArrayList<Poll_History_B> your_orders_bs;
        int posit;
        String fnlkey,final_otp;

        DecimalFormat dcf = new DecimalFormat("0.00");

        String phoneNumber="";
        String enqr_ky,city,pincode;

        public Adapter_Myorders_list(Context applicationContext, int item_list_text, ArrayList<Poll_History_B> items_list) {

            your_orders_bs = new ArrayList<Poll_History_B>();

            this.ctx = applicationContext;
            // Keeps the caller's list by reference, so the rows come from whatever your_orders_bs
            // held when the adapter was built.
            this.your_orders_bs = items_list;

        }

        @Override
        public int getCount() {

            return your_orders_bs.size();

        }

        @Override
        public Object getItem(int position) {

            return your_orders_bs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Reuses a recycled row view when the ListView offers one, and inflates a new row only
            // when none exists.
            if (convertView == null) {
                LayoutInflater paynw = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = paynw.inflate(R.layout.poll_history_adapter, null);
            }

            TextView a_poll_week=convertView.findViewById(R.id.a_poll_week);
            TextView a_my_poll=convertView.findViewById(R.id.a_my_poll);
            TextView a_start_date=convertView.findViewById(R.id.a_start_date);
            TextView a_end_date=convertView.findViewById(R.id.a_end_date);
            TextView a_countA=convertView.findViewById(R.id.a_countA);
            TextView a_countB=convertView.findViewById(R.id.a_countB);
            TextView a_admin_poll = convertView.findViewById(R.id.a_admin_poll);

            LinearLayout a_viewMenu = convertView.findViewById(R.id.a_viewMenu);

            // Every text is set on each bind, so a recycled row never shows values left over from
            // its previous position.
            a_poll_week.setText("Poll Week : " +your_orders_bs.get(position).getWeekNo());
            a_my_poll.setText("Your poll : " +your_orders_bs.get(position).getOptionName());
            // Only the first ten characters of the server's date string are shown.
            a_start_date.setText("Start Date : " +your_orders_bs.get(position).getFromDate().substring(0 , 10));
            a_end_date.setText("End Date : " +your_orders_bs.get(position).getToDate().substring(0 , 10));
            a_countA.setText("Option A : " +your_orders_bs.get(position).getCountA());
            a_countB.setText("Option B : " +your_orders_bs.get(position).getCountB());

            // getString turns a JSON null into the text "null", so this branch marks a week with
            // no management choice yet. It then says polling is in progress and hides the menu
            // area.
            if (your_orders_bs.get(position).getAdminOptionName().equals("null")){
                a_admin_poll.setText("This week polling is still in progress");
                a_viewMenu.setVisibility(View.GONE);
            }else {
                a_admin_poll.setText("Option chosen by \n" + "Management: " +your_orders_bs.get(position).getAdminOptionName());
                a_viewMenu.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on every bind so it captures the current position, not the
            // one the recycled view was first built for.
            a_viewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent=new Intent(Poll_History_Screen.this, Poll_History_ViewMenu.class);
                    // Passes the row's six values to Poll_History_ViewMenu as string extras, under
                    // the same names the JSON used.
                    intent.putExtra("AdminOptionId",your_orders_bs.get(position).getAdminOptionId());
                    intent.putExtra("AdminOptionName",your_orders_bs.get(position).getAdminOptionName());
                    intent.putExtra("WeekNo",your_orders_bs.get(position).getWeekNo());
                    intent.putExtra("FromDate",your_orders_bs.get(position).getFromDate());
                    intent.putExtra("ToDate",your_orders_bs.get(position).getToDate());
                    intent.putExtra("OptionName",your_orders_bs.get(position).getOptionName());
                    startActivity(intent);

                    remove_pos=position;

                }
            });


            return convertView;
        }

    }

}
