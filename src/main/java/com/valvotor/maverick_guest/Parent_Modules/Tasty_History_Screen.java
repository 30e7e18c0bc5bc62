/*
 * Shows the signed-in student's order history. onCreate checks connectivity and then runs
 * MY_order_list_Async, which sends an HTTP GET with the session's student customer id, parses the
 * Data array into Tasty_History_B rows and hands them to Adapter_Myorders_list. The fetch and the
 * display share the your_orders_bs list: it is filled on the background thread and read in
 * onPostExecute. A shimmer placeholder shows while loading, and afterwards either the list layout
 * or the empty-state layout is shown. Tapping a row's d_verfiy view opens Tasty_History_Details
 * with that order's fields as extras.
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
import com.valvotor.maverick_guest.HomeDashboard;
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

public class Tasty_History_Screen extends AppCompatActivity {

    static ListView order_list;
    LinearLayout order_list_layout, startinig_layout;
    private boolean isNetConnected;
    private ConnectivityManager cm;
    /**
     * Filled by the background task and read in onPostExecute; the task replaces it with a new
     * list at the start of every fetch.
     */
    ArrayList<Tasty_History_B> your_orders_bs;
    private static final int ACTIVITY_EDIT = 0;
    /**
     * Holds the position of the last row whose details screen was opened; being static, it is
     * shared by every instance of this activity.
     */
    static int remove_pos;
    String sel_cus;
    static String cus_name1;
    static String order_no1;
    SharedPreferences sharedPreferences;
    String sth;
    /**
     * The last toast built by myCustomtoastM, kept so the next call can cancel it.
     */
    private Toast toast;
    ShimmerFrameLayout mShimmerViewContainer;
    SessionManagerC sessionManagerC; static String Delivery_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasty__history__screen);

        sessionManagerC = new SessionManagerC(getApplicationContext());

        order_list = findViewById(R.id.order_list);
        order_list_layout = findViewById(R.id.order_list_layout);
        startinig_layout = findViewById(R.id.startinig_layout);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        // Connectivity is checked once here; the dialog below checks again on each Retry tap.
        isNetConnected = checkNetConnection();

        if (isNetConnected) {
            new MY_order_list_Async().execute("");
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(Tasty_History_Screen.this);
            alert.setMessage("Connection Failed");
            alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isNetConnected = checkNetConnection();
                    if (!isNetConnected) {
                        // Builder.show creates and shows a new dialog each time, so the user can
                        // keep retrying until a network is available.
                        alert.show();
                    } else {
                        new MY_order_list_Async().execute("");
                    }
                }
            });
            alert.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The session's order-details value picks the return screen: "Dashboard" goes to
        // HomeDashboard, and any other value goes to FoodOrder.
        if (sessionManagerC.getOrder_Details().equals("Dashboard")){
            Intent intent = new Intent(getApplicationContext(), HomeDashboard.class);
            // NEW_TASK plus CLEAR_TOP removes activities above an existing instance of the target,
            // and finish drops this screen so Back cannot return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, ACTIVITY_EDIT);
            finish();
        }
        else{
            Intent intent = new Intent(getApplicationContext(), FoodOrder.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, ACTIVITY_EDIT);
            finish();
        }
    }

    /**
     * Returns true as soon as Wi-Fi, then mobile, then the active network reports connected,
     * checked in that order; it returns false only when all three are absent or disconnected.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connec = (ConnectivityManager) getApplicationContext().getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            return true;
        } else {
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.isConnected()) {
                return true;
            } else {
                NetworkInfo net = connec.getActiveNetworkInfo();
                if (net != null && net.isConnected()) {
                    return true;

                } else {
                    return false;

                }
            }

        }
    }

    /**
     * Cancels the previous toast so messages do not pile up, then builds the new one inside
     * runOnUiThread before showing it.
     */
    private void myCustomtoastM(final String myMessage) {
        if (toast != null) {
            toast.cancel();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast = Toast.makeText(getApplicationContext(), " " + myMessage, Toast.LENGTH_SHORT);
            }
        });

        toast.show();
    }

    //****************************ORDER LIST ASYNC********************************

    private class MY_order_list_Async extends AsyncTask<String, String, String> {
        String resultcode, final_otp;
        String count, ctx, data1;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the empty-state layout and starts the shimmer placeholder before the request
            // begins, so neither stale state nor a blank screen shows during loading.
            startinig_layout.setVisibility(View.GONE);
            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... arg0) {
            // A new list on every run, so a repeated fetch does not append to earlier results.
            your_orders_bs = new ArrayList<>();
            JSONParser jsonParser = new JSONParser();

            List<NameValuePair> pairList = new ArrayList<>();
            // The only request parameter is the student customer id taken from the session.
            pairList.add(new BasicNameValuePair("StudentId", sessionManagerC.getStudentCustomerId()));

            Log.d("Json_pairlist", pairList.toString());
            String jsonStr = jsonParser.makeHttpRequest(AllApis.Parent_OrderHistory_API, "GET", pairList);
            Log.d("Json_jsonstr", String.valueOf(jsonStr));

            // A null response skips parsing and leaves the list empty, which onPostExecute turns
            // into the "No Items" state.
            if (jsonStr != null) {


                // Any missing key makes getString throw JSONException. The catch is outside the
                // loop, so orders parsed before the bad entry are kept and every later entry is
                // dropped.
                try {

                    JSONObject json = null;
                        json = new JSONObject(jsonStr);


                        JSONArray Data = json.getJSONArray("Data");

                        for (int i = 0; i < Data.length(); i++) {
                            JSONObject jobj = Data.getJSONObject(i);
 String  OrderDate = jobj.getString("OrderDate");

                            // keep only the date part of the timestamp
                            String[] parts = OrderDate.split("T");
                            // For a value such as "A-B-CTx:y", parts[0] is "A-B-C"; a value with
                            // no T is kept whole, because split then returns the full string.
                            String part1 = parts[0];

                            String KotNo = jobj.getString("KotNo");
                            String BillNo = jobj.getString("BillNo");
                            String CardPaid = jobj.getString("CardPaid");
                            String CashPaid = jobj.getString("CashPaid");
                            String NoOfItems = jobj.getString("NoOfItems");
                            String DiscountAmount = jobj.getString("DiscountAmount");
                            String GrossAmount = jobj.getString("GrossAmount");
                            String TaxAmount = jobj.getString("TaxAmount");
                            String Amount = jobj.getString("Amount");
                            String CustomerOrderId = jobj.getString("CustomerOrderId");
                            String SalesBillStatus = jobj.getString("SalesBillStatus");
                            String DeliveryStatus = jobj.getString("DeliveryStatus");

                            // The trimmed date part1 is stored, not the raw OrderDate, so the row
                            // and the details screen show only the date.
                            your_orders_bs.add(new Tasty_History_B(part1, KotNo, BillNo,
                                    CardPaid, CashPaid, NoOfItems, DiscountAmount, GrossAmount, TaxAmount, Amount,
                                    CustomerOrderId,SalesBillStatus,DeliveryStatus));
                            Log.d("your_orders_bs", your_orders_bs.toString());

                        }
                    }
                 catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The return value is unused; results reach onPostExecute through your_orders_bs.
            return null;
        }


        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            // The adapter is cleared first so rows from an earlier fetch do not stay visible when
            // this fetch yields nothing.
            order_list.setAdapter(null);
            Log.d("your_orders_bs1000", your_orders_bs.toString());
            // At least one parsed order shows the list; zero orders, whether from an empty Data
            // array, a null response or a parse failure on the first entry, shows the empty-state
            // layout and a toast.
            if (your_orders_bs.size() > 0) {
                Adapter_Myorders_list adapter_myorders_list = new Adapter_Myorders_list(getApplicationContext(), R.layout.my_order_adapter, your_orders_bs);
                order_list.setAdapter(adapter_myorders_list);
                startinig_layout.setVisibility(View.GONE);
                order_list_layout.setVisibility(View.VISIBLE);
            } else {
                order_list_layout.setVisibility(View.GONE);
                startinig_layout.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "No Items", Toast.LENGTH_SHORT).show();
            }

        }
    }

    //*****************************************ORDER ADAPTER****************************************
    class Adapter_Myorders_list extends BaseAdapter {
        String company_image;
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        private HashMap<String, String> hashlist;
        ArrayList<Tasty_History_B> shop_items_bs = new ArrayList<>();
        private ArrayList<Option_Items_B> getcount_list;
        Context context;
        int plus_val, minus_val;
        String ss;
        String company_id, company_name;


        /**
         * Keeps a reference to the caller's list rather than copying it, so the rows reflect
         * whatever that list holds.
         */
        public Adapter_Myorders_list(Context applicationContext, int textViewResourceId, ArrayList<Tasty_History_B> shop_items_bs) {
            context = applicationContext;
            this.shop_items_bs = shop_items_bs;
        }

        public int getCount() {
            return shop_items_bs.size();
        }

        public Object getItem(int position) {
            return shop_items_bs.get(position);
        }

        public long getItemId(int position) {
            return getCount();
        }

        /**
         * Together with getItemViewType returning the position, every row is its own view type, so
         * ListView only passes getView a recycled view that was built for the same position.
         */
        public int getViewTypeCount() {
            return getCount();
        }

        public int getItemViewType(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated and their child views looked up once; a recycled row gets its
            // holder back from the tag set at the end of this method.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.my_order_adapter, null);
                holder = new ViewHolder();
                holder.d_kot_no = convertView.findViewById(R.id.d_kot_no);

                holder.d_order_date = convertView.findViewById(R.id.d_order_date);
                holder.d_order_amt = convertView.findViewById(R.id.d_order_amt);

                holder.d_bill_no = convertView.findViewById(R.id.d_bill_no);
                holder.d_no_of_prts = convertView.findViewById(R.id.d_no_of_prts);
                holder.d_verfiy = convertView.findViewById(R.id.d_verfiy);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.d_kot_no.setText("KOT No: " + shop_items_bs.get(position).getKotNo());
            // The view named d_order_date shows the delivery status, not the date.
            holder.d_order_date.setText("Status: " + shop_items_bs.get(position).getDeliveryStatus());
            holder.d_order_amt.setText("RM " + shop_items_bs.get(position).getAmount());
            // The date and the bill number share one text view, on two lines.
            holder.d_bill_no.setText("Date: " + shop_items_bs.get(position).getOrderDate() + "\nBill no: " + shop_items_bs.get(position).getBillNo());
            holder.d_no_of_prts.setText("No Items: " + shop_items_bs.get(position).getNoOfItems());

            // The listener is replaced on every bind so it captures this row's position and not
            // that of an earlier binding.
            holder.d_verfiy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both branches put the same nine extras: the date, the KOT and bill numbers,
                    // and the payment and amount fields. The non-Dashboard branch first passes
                    // "Tasty" to checkOrder_Details.
                    if (sessionManagerC.getOrder_Details().equals("Dashboard")) {
                        Intent intent = new Intent(getApplicationContext(), Tasty_History_Details.class);
                        intent.putExtra("OrderDate", shop_items_bs.get(position).getOrderDate());
                        intent.putExtra("KotNo", shop_items_bs.get(position).getKotNo());
                        intent.putExtra("BillNo", shop_items_bs.get(position).getBillNo());
                        intent.putExtra("CardPaid", shop_items_bs.get(position).getCardPaid());
                        intent.putExtra("CashPaid", shop_items_bs.get(position).getCashPaid());
                        intent.putExtra("DiscountAmount", shop_items_bs.get(position).getDiscountAmount());
                        intent.putExtra("GrossAmount", shop_items_bs.get(position).getGrossAmount());
                        intent.putExtra("TaxAmount", shop_items_bs.get(position).getTaxAmount());
                        intent.putExtra("Amount", shop_items_bs.get(position).getAmount());

                        startActivity(intent);
                        // Recorded after startActivity, in the static field, so it remains
                        // readable while the details screen is open.
                        remove_pos = position;

                    }else {
                            Intent intent = new Intent(getApplicationContext(), Tasty_History_Details.class);
                            sessionManagerC.checkOrder_Details("Tasty");
                            intent.putExtra("OrderDate", shop_items_bs.get(position).getOrderDate());
                            intent.putExtra("KotNo", shop_items_bs.get(position).getKotNo());
                            intent.putExtra("BillNo", shop_items_bs.get(position).getBillNo());
                            intent.putExtra("CardPaid", shop_items_bs.get(position).getCardPaid());
                            intent.putExtra("CashPaid", shop_items_bs.get(position).getCashPaid());
                            intent.putExtra("DiscountAmount", shop_items_bs.get(position).getDiscountAmount());
                            intent.putExtra("GrossAmount", shop_items_bs.get(position).getGrossAmount());
                            intent.putExtra("TaxAmount", shop_items_bs.get(position).getTaxAmount());
                            intent.putExtra("Amount", shop_items_bs.get(position).getAmount());

                            startActivity(intent);
                            remove_pos = position;
                        }
                }
            });

            // The holder tag must be set here, because the recycled-view branch above reads it
            // back; the extra tags store each child view under its own resource id.
            convertView.setTag(holder);
            convertView.setTag(R.id.d_kot_no, holder.d_kot_no);
            convertView.setTag(R.id.d_order_date, holder.d_order_date);
            convertView.setTag(R.id.d_order_amt, holder.d_order_amt);
            convertView.setTag(R.id.d_bill_no, holder.d_bill_no);
            convertView.setTag(R.id.d_no_of_prts, holder.d_no_of_prts);
            convertView.setTag(R.id.d_verfiy, holder.d_verfiy);

            return convertView;
        }

        class ViewHolder {
            LinearLayout d_verfiy;
            TextView d_kot_no, d_order_date, d_order_amt, d_bill_no, d_no_of_prts;
        }
    }

    /**
     * These lifecycle overrides only call super, and none of them reloads data, so the list is
     * fetched only in onCreate and is not refreshed on returning from the details screen.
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


}
