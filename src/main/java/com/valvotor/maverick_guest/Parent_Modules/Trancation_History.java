/*
 * Loads the signed-in user's transaction history from the server and shows it as a list. onCreate
 * checks connectivity once: with a network it starts MY_Transaction_list_Async, and without one it
 * shows a Retry dialog that can start the loader later. The loader shows a shimmer placeholder and
 * sends a GET with the session's user and student keys. It parses each entry of the response's
 * Data array into a Trancation_History_B held in your_orders_bs. onPostExecute then binds that
 * list through Adapter_Myorders_list, or shows the empty-state layout when it is empty. A row's
 * view control opens Tasty_History_Details for that row, and Back returns to FoodOrder and closes
 * this screen.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Trancation_History extends AppCompatActivity {
    /**
     * Static, so every instance of this activity shares it; onPostExecute clears and refills its
     * adapter on each load.
     */
    static ListView order_list;
    SharedPreferences sharedPreferences;
    LinearLayout order_list_layout,startinig_layout;
    private Toast toast;
    private boolean isNetConnected;
    private ConnectivityManager cm;
    SessionManagerC sessionManagerC;
    String sel_cus,sth;
    /**
     * Rebuilt at the start of every doInBackground run and read by onPostExecute; the adapter is
     * handed this same list reference.
     */
    ArrayList<Trancation_History_B> your_orders_bs;
    static String order_no1,cus_name1,Delivery_status;
    /**
     * Written with the tapped row's position just after its details screen has been started.
     */
    static int remove_pos;
    /**
     * Request code passed to startActivityForResult when leaving through Back.
     */
    private static final int ACTIVITY_EDIT=0;

    ShimmerFrameLayout mShimmerViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trancation__history);
        sessionManagerC = new SessionManagerC(getApplicationContext());
        order_list=findViewById(R.id.order_list);
        order_list_layout=findViewById(R.id.order_list_layout);
        startinig_layout=findViewById(R.id.startinig_layout);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);


        // With no network the loader is not started here, and only the Retry button can start it.
        isNetConnected=checkNetConnection();
        if (isNetConnected) {
            new MY_Transaction_list_Async().execute("");
        }else {
            final AlertDialog.Builder alert=new AlertDialog.Builder(Trancation_History.this);
            alert.setMessage("Connection Failed");
            alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The same builder is shown again after each failed retry, so the dialog keeps
                    // returning until a network reports connected.
                    isNetConnected=checkNetConnection();
                    if (!isNetConnected) {
                        alert.show();
                    }else{
                        new MY_Transaction_list_Async().execute("");
                    }
                }
            });
            alert.show();
        }

    }

    @Override
    public void onBackPressed() {
        Intent i=new Intent(Trancation_History.this,FoodOrder.class);
        // CLEAR_TOP removes activities above an existing FoodOrder in its task, and finish() drops
        // this screen, so Back never comes back here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(i,ACTIVITY_EDIT);
        finish();
    }

    /**
     * Returns true as soon as Wi-Fi, then mobile, then the active network reports connected, and
     * false only when none of the three is connected.
     */
    private boolean checkNetConnection() {
        final ConnectivityManager cm=(ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo wifi=cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi!=null&&wifi.isConnected()) {
            return true;
        }
        final NetworkInfo mobile=cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile!=null&&mobile.isConnected()) {
            return true;
        }
        final NetworkInfo net=cm.getActiveNetworkInfo();
        if (net!=null&&net.isConnected()) {
            return true;
        }
        return false;
    }

    private void myCustomtoastM(final String message){
        if (toast!=null)
            toast.cancel();
        runOnUiThread(new Runnable() {


            public void run() {
                toast=Toast.makeText(getApplicationContext(), " "+message, Toast.LENGTH_SHORT);
            }
        });
        toast.show();
    }

    /**
     * Loads the list off the main thread and passes it on through the your_orders_bs field,
     * because doInBackground always returns null.
     */
    private class MY_Transaction_list_Async extends AsyncTask<String,String,String>{

        ProgressDialog progressDialog;
        String data1;
        String final_otp;
        String count;
        String ctx;
        String resultcode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The empty-state layout is hidden while the shimmer runs, so the two are never
            // visible together.
            startinig_layout.setVisibility(View.GONE);
            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // A fresh list on each run keeps a reload from duplicating rows.
            your_orders_bs=new ArrayList<Trancation_History_B>();
            JSONParser jParser = new JSONParser();
            List<NameValuePair> pairlist=new ArrayList<NameValuePair>();
            pairlist.add(new BasicNameValuePair("UserId", sessionManagerC.getMP01key()));
            // Both keys come from the session and are sent as query parameters of the GET request.
            pairlist.add(new BasicNameValuePair("StudentId", sessionManagerC.getStudentKey()));
            pairlist.add(new BasicNameValuePair("type","TransactionDetails"));

            Log.d("Json_pairlist",pairlist.toString());
            String jsonstr = jParser.makeHttpRequest(AllApis.Transaction_History_API, "GET", pairlist);
            Log.d("Json_jsonstr",String.valueOf(jsonstr));
            // A null response leaves the list empty, and onPostExecute then shows the empty state.
            if (jsonstr!=null){
                try {
                    JSONObject jObj = new JSONObject(jsonstr);
                    // A missing Data array, or any entry without one of the six keys, throws
                    // JSONException and ends the loop; entries added before it stay in the list.
                    JSONArray orderdetailarray=jObj.getJSONArray("Data");

                    for (int i=0;i<orderdetailarray.length();i++){
                        JSONObject orderdetailobject=orderdetailarray.getJSONObject(i);
                        String PaidTo=orderdetailobject.getString("PaidTo");
                        // Keeps only the text before the first T, so a timestamp written as date,
                        // T, time becomes the date alone; a value with no T is kept whole.
                        String TransDate= String.valueOf(orderdetailobject.getString("TransDate").split("T")[0]);
                        String TransactionDesc=orderdetailobject.getString("TransactionDesc");
                        String Amount=orderdetailobject.getString("Amount");
                        // For a JSON null value getString returns the text null, and getView
                        // relies on that text to hide the details control.
                        String KotNo=orderdetailobject.getString("KotNo");
                        String CrDr=orderdetailobject.getString("CrDr");

                        your_orders_bs.add(new Trancation_History_B(PaidTo,TransDate,TransactionDesc,Amount,KotNo,CrDr));
                        Log.d("your_orders_bs",your_orders_bs.toString());

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            // The adapter is cleared first, so a reload that finds nothing leaves no stale rows.
            order_list.setAdapter(null);
            Log.d("your_orders_bs1000",your_orders_bs.toString());
            // One or more rows shows the list; zero rows, including a failed or unparsable
            // request, shows the empty-state layout and a toast.
            if (your_orders_bs.size()>0){
                Trancation_History.Adapter_Myorders_list adapter_myorders_list=new Trancation_History.Adapter_Myorders_list(getApplicationContext(),R.layout.transaction_adapter,your_orders_bs);
                order_list.setAdapter(adapter_myorders_list);
                startinig_layout.setVisibility(View.GONE);
                order_list_layout.setVisibility(View.VISIBLE);

            }else {
                order_list_layout.setVisibility(View.GONE);
                startinig_layout.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "No transaction in list", Toast.LENGTH_SHORT).show();

            }
        }
    }
    /**
     * Binds each Trancation_History_B to a transaction_adapter row and keeps a ViewHolder in the
     * row's tag so a reused row need not look up its views again.
     */
    class Adapter_Myorders_list extends BaseAdapter{

        Context context;
        int minus_val,plus_val;
        ArrayList<Trancation_History_B> shop_items_bs=new ArrayList<>();
        String company_image,company_id,company_name,ss;
        private HashMap<String, String> hashlist;
        private ArrayList<Option_Items_B> getcount_list;
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        class ViewHolder {
            TextView ref_name_t,date_t,amt_t,remarks_t,view_t;
            ImageView image_d,image_c;
        }

        /**
         * The layout id argument is not stored, and getView inflates transaction_adapter by name.
         */
        public Adapter_Myorders_list(Context context, int transaction_adapter, ArrayList<Trancation_History_B> your_orders_bs) {
            this.context=context;
            this.shop_items_bs=your_orders_bs;

        }



        @Override
        public int getViewTypeCount() {
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return shop_items_bs.size();
        }

        @Override
        public Object getItem(int position) {
            return shop_items_bs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getCount();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row looks up its views once; a reused row reads them back from the tag set at
            // the end of this method.
            if (convertView==null) {
                LayoutInflater layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView=layoutInflater.inflate(R.layout.transaction_adapter,null);
                viewHolder=new ViewHolder();
                viewHolder.ref_name_t=convertView.findViewById(R.id.ref_name_t);
                viewHolder.view_t=convertView.findViewById(R.id.view_t);
                viewHolder.amt_t=convertView.findViewById(R.id.amt_t);
                viewHolder.date_t = convertView.findViewById(R.id.date_t);
                viewHolder.remarks_t = convertView.findViewById(R.id.remarks_t);
                viewHolder.image_d=convertView.findViewById(R.id.image_d);
                viewHolder.image_c=convertView.findViewById(R.id.image_c);

            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.date_t.setText(shop_items_bs.get(position).getTransDate());
            viewHolder.amt_t.setText("RM "+shop_items_bs.get(position).getAmount());
            viewHolder.remarks_t.setText(shop_items_bs.get(position).getCrDr());
            // A description of exactly Transfer is shown as E-menu, and any other description is
            // shown unchanged.
            if (shop_items_bs.get(position).getTransactionDesc().equals("Transfer")){
                viewHolder.ref_name_t.setText("E-menu");
            }else {
                viewHolder.ref_name_t.setText(shop_items_bs.get(position).getTransactionDesc());
            }

            // KotNo holds the text null when the server sent JSON null, and such rows get no
            // details control.
            if (shop_items_bs.get(position).KotNo.equals("null")){
                viewHolder.view_t.setVisibility(View.GONE);
            }else {
                viewHolder.view_t.setVisibility(View.VISIBLE);
            }

            // Only the exact text Credit counts as credit and gets the green amount; any other
            // value shows the other icon.
            if (shop_items_bs.get(position).getCrDr().equals("Credit")){
                viewHolder.image_c.setVisibility(View.GONE);
                viewHolder.image_d.setVisibility(View.VISIBLE);
                viewHolder.amt_t.setTextColor(Color.parseColor("#43A047"));
            }else {
                viewHolder.image_d.setVisibility(View.GONE);
                viewHolder.image_c.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on every bind so that it captures this call's position
            // and not that of the row the view last showed.
            viewHolder.view_t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Trancation_History.this, Tasty_History_Details.class);
                    sessionManagerC.checkOrder_Details("Transaction");

                    i.putExtra("OrderDate", shop_items_bs.get(position).getTransDate());
                    i.putExtra("KotNo", shop_items_bs.get(position).getKotNo());
                    // The details screen gets fixed values for bill number, cash, discount, gross
                    // and tax, and gets the row amount as both CardPaid and Amount.
                    i.putExtra("BillNo","000");
                    i.putExtra("CardPaid",shop_items_bs.get(position).getAmount());
                    i.putExtra("CashPaid","0.00");
                    i.putExtra("DiscountAmount","0.00");
                    i.putExtra("GrossAmount","0.00");
                    i.putExtra("TaxAmount","0.00");
                    i.putExtra("Amount",shop_items_bs.get(position).getAmount());
                    startActivity(i);
                    remove_pos = position;

                }
            });

            // Stored after binding so that the next getView call given this view as convertView
            // can read the holder back.
            convertView.setTag(viewHolder);

            convertView.setTag(R.id.ref_name_t,viewHolder.ref_name_t);
            convertView.setTag(R.id.view_t,viewHolder.view_t);
            convertView.setTag(R.id.amt_t,viewHolder.amt_t);
            convertView.setTag(R.id.date_t,viewHolder.date_t);
            convertView.setTag(R.id.remarks_t,viewHolder.remarks_t);
            convertView.setTag(R.id.image_d,viewHolder.image_d);
            convertView.setTag(R.id.image_c,viewHolder.image_c);


            return convertView;
        }
    }

    /**
     * This and the lifecycle overrides below only call the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onRestart(){
        super.onRestart();

    }



    @Override
    protected void onStop(){
        super.onStop();

    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

    }
}
