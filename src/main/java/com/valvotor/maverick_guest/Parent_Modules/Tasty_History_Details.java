/*
 * Shows one past order: the KOT number and payment amounts arrive as string extras on the
 * launching Intent, are copied into fields and written into labels with an "RM " prefix. If a
 * network is available, a background task then requests that order's items by KOT number. The task
 * fills the shared ordered_list_bs field off the main thread, and onPostExecute reads it on the
 * main thread, either binding it through Item_adapter or hiding the list. Without a connection, a
 * Retry dialog keeps re-checking until the task can start, and Back returns to one of two history
 * screens chosen by a session value.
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
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tasty_History_Details extends AppCompatActivity {
    /**
     * Request code passed when onBackPressed starts the next history screen; this activity
     * finishes right after the call.
     */
    private static final int ACTIVITY_EDIT=0;
    private boolean isNetConnected;
    private ConnectivityManager cm;
    SharedPreferences sharedPreferences;
    String sth;
    SessionManagerC sessionManagerC;
    /**
     * Replaced with a fresh list at the start of each background run, filled in doInBackground and
     * read in onPostExecute; the adapter holds this same list by reference.
     */
    ArrayList<Tasty_History_B> ordered_list_bs;
    TextView tax_amt,disc_amt,order_amt,total_amt,to_cash_amt,to_card_amt;
    TextView order_no;
    LinearLayout doc_layout;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasty__history__details);
        sessionManagerC=new SessionManagerC(getApplicationContext());

        order_amt=findViewById(R.id.order_amt);
        disc_amt=findViewById(R.id.disc_amt);
        tax_amt=findViewById(R.id.tax_amt);
        total_amt=findViewById(R.id.total_amt);
        to_card_amt=findViewById(R.id.to_card_amt);
        to_cash_amt=findViewById(R.id.to_cash_amt);
        order_no=findViewById(R.id.order_no);
        listview_ordered=findViewById(R.id.listview_ordered);
        doc_layout=findViewById(R.id.doc_layout);

        linear_od_listview=findViewById(R.id.linear_od_listview);

        /* intializing */
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        // Each extra is copied only when present and non-empty; otherwise its field keeps its
        // default of null, and the same check repeats for every extra below.
        if(getIntent().getStringExtra("KotNo") != null && !getIntent().getStringExtra("KotNo").isEmpty() && !getIntent().getStringExtra("KotNo").equals("")){
            Str_Kotno=getIntent().getStringExtra("KotNo");
        }


        if(getIntent().getStringExtra("BillNo") != null && !getIntent().getStringExtra("BillNo").isEmpty() && !getIntent().getStringExtra("BillNo").equals("")){
            Str_BillNo=getIntent().getStringExtra("BillNo");
        }

        if(getIntent().getStringExtra("CardPaid") != null && !getIntent().getStringExtra("CardPaid").isEmpty() && !getIntent().getStringExtra("CardPaid").equals("")){
            Str_CardPaid=getIntent().getStringExtra("CardPaid");
        }

        if(getIntent().getStringExtra("CashPaid") != null && !getIntent().getStringExtra("CashPaid").isEmpty() && !getIntent().getStringExtra("CashPaid").equals("")){
            Str_CashPaid=getIntent().getStringExtra("CashPaid");
        }

        if(getIntent().getStringExtra("DiscountAmount") != null && !getIntent().getStringExtra("DiscountAmount").isEmpty() && !getIntent().getStringExtra("DiscountAmount").equals("")){
            Str_DiscountAmount=getIntent().getStringExtra("DiscountAmount");
        }
        if(getIntent().getStringExtra("TaxAmount") != null && !getIntent().getStringExtra("TaxAmount").isEmpty() && !getIntent().getStringExtra("TaxAmount").equals("")){
            Str_TaxAmount=getIntent().getStringExtra("TaxAmount");
        }

        if(getIntent().getStringExtra("Amount") != null && !getIntent().getStringExtra("Amount").isEmpty() && !getIntent().getStringExtra("Amount").equals("")){
            Str_Amount=getIntent().getStringExtra("Amount");
        }


        // Values are shown exactly as received, with no parsing or arithmetic; the order amount
        // and total labels both show the Amount extra, so an Amount of "12.50" appears as "RM
        // 12.50" in both.
        order_no.setText("KOT No : "+ Str_Kotno);
        order_amt.setText("RM "+Str_Amount);
        tax_amt.setText("RM "+Str_TaxAmount);
        disc_amt.setText("RM "+Str_DiscountAmount);
        to_card_amt.setText("RM "+Str_CardPaid);
        to_cash_amt.setText("RM "+Str_CashPaid);
        total_amt.setText("RM "+Str_Amount);


        // The item request sends Str_Kotno, so this step has to come after the extras are read.
        isNetConnected = checkNetConnection();
        if (isNetConnected) {
            new Order_items_List_Async().execute("");
        } else {
            // The builder is final so the Retry listener can show the same dialog again; each
            // failed check re-shows it, and the first successful check starts the task instead.
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Connection Failed");
            alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isNetConnected = checkNetConnection();
                    if (!isNetConnected) {
                        alert.show();
                    } else {
                        new Order_items_List_Async().execute("");
                    }
                }
            });
            alert.show();
        }


    }


    @Override
    public void onBackPressed() {

        // The session value decides where Back goes: "Transaction" opens Trancation_History and
        // any other value opens Tasty_History_Screen; equals is called on the returned value, so a
        // null there throws.
        if( sessionManagerC.getOrder_Details().equals("Transaction")){
            Intent in = new Intent(Tasty_History_Details.this, Trancation_History.class);
            // CLEAR_TOP removes activities above an existing instance of the target, and finish()
            // drops this screen, so pressing Back again does not come back here.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(in, ACTIVITY_EDIT);
            finish();
        }else{

            Intent in = new Intent(Tasty_History_Details.this, Tasty_History_Screen.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(in, ACTIVITY_EDIT);
            finish();
        }

    }



    /**
     * Requests the item lines of the current KOT and fills ordered_list_bs; its String parameters
     * and result carry nothing, and the shimmer placeholder runs from onPreExecute until
     * onPostExecute.
     */
    private class Order_items_List_Async extends AsyncTask<String, String, String> {
        String data1, iserror1, message1;
        String i_image = null;
        ProgressDialog p_dialogs;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            // A new list per run keeps a repeated run, such as after Retry, from appending to
            // items of an earlier run.
            ordered_list_bs = new ArrayList<Tasty_History_B>();

            JSONParser jsonParser = new JSONParser();
            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("KotNo", Str_Kotno));

            // GET request with only the KotNo parameter; a null response skips parsing, leaving
            // the list empty so onPostExecute takes the not-available branch.
            String json1 = jsonParser.makeHttpRequest(AllApis.Parent_OrderHistory_Kot_API, "GET", params);
            Log.d("code_Select_items : ", params.toString());
            Log.d("pendingSelect_items : ", String.valueOf(json1));
            if (json1 != null) {
                try {
                    JSONObject jsnobject1 = new JSONObject(json1);
                    // The response's "Data" value is read as a string and parsed again as an
                    // array, so it may be either a nested array or an array encoded as text.
                    data1 = jsnobject1.getString("Data");
                    Log.d("Datalist", data1.toString());
                    JSONArray jsonArray = new JSONArray(data1);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsnobject = jsonArray.getJSONObject(j);
                        // Each element must have all four keys; a missing key throws
                        // JSONException, which the catch below swallows, so items parsed before
                        // the bad element stay and later ones are lost.
                        String ItemName = jsnobject.getString("ItemName");
                        String Quantity = jsnobject.getString("Quantity");
                        String TotalAmount = jsnobject.getString("TotalAmount");
                        String Amount = jsnobject.getString("Amount");

                        ordered_list_bs.add(new Tasty_History_B(ItemName,Quantity,TotalAmount,Amount));
                        Log.d("MP09Keys", String.valueOf(ordered_list_bs));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // The result is not used; onPostExecute reads the shared list instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            // Detaching the old adapter first means an empty result never leaves earlier rows on
            // screen.
            listview_ordered.setAdapter(null);
            // For example, three parsed items show three rows and make the list visible; zero
            // items make it INVISIBLE, which still keeps its space in the layout, and show a
            // toast.
            if (ordered_list_bs.size() >0) {
                Item_adapter adapter1 = new Item_adapter(getApplicationContext(),R.layout.ordered_items_adapter, ordered_list_bs);


                listview_ordered.setAdapter(adapter1);
                linear_od_listview.setVisibility(View.VISIBLE);
            } else {
                linear_od_listview.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Productes not Available", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Checks Wi-Fi, then mobile, then the active network, returning true at the first one that is
     * non-null and connected; false only when none of the three is.
     */
    private boolean checkNetConnection() {
        ConnectivityManager check = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nwInfo = check.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (nwInfo != null && nwInfo.isConnected()) {
            return true;
        } else {
            nwInfo = check.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (nwInfo != null && nwInfo.isConnected()) {
                return true;
            } else {
                nwInfo = check.getActiveNetworkInfo();
                if (nwInfo != null && nwInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }


    /* Toast Message Display*/
    private Toast toast;
    /**
     * Cancels any toast still held in the field so a new message replaces the old one instead of
     * queueing behind it; the text is built with a leading space.
     */
    private void myCustomtoastM(final String sth) {
        if (toast != null)
            toast.cancel();
        Tasty_History_Details.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                toast = Toast.makeText(getApplicationContext(), " " + sth, Toast.LENGTH_SHORT);

            }
        });
        toast.show();
    }


    /**
     * The lifecycle overrides below only call through to super and add no behaviour.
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





    /**
     * Amount and payment extras are kept as raw strings for display only.
     */
    String Str_Amount;

    ListView listview_ordered;

    ShimmerFrameLayout mShimmerViewContainer;
    String Str_Kotno;
    String Str_BillNo;
    LinearLayout linear_od_listview;
    String Str_CardPaid;
    String Str_CashPaid;
    String Str_DiscountAmount;
    String Str_TaxAmount;


    /**
     * Static, so it keeps no reference to the activity; it binds the list it is given by
     * reference, and every row is inflated from ordered_items_adapter in getView.
     */
    public static class Item_adapter extends BaseAdapter {
        ArrayList<Tasty_History_B> arr_order_items = new ArrayList<>();
        String Ikey;
        Context context;
        int k = 0;


        TextView cart_cunt;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");

        public Item_adapter(Context context, int resourceId,
                            ArrayList<Tasty_History_B> arr_order_items) {
            this.context = context;
            this.arr_order_items = arr_order_items;

        }

        @Override
        public int getCount() {
            // Row count follows the shared list, so the adapter reflects that list's current size.
            return this.arr_order_items.size();
        }

        @Override
        public Object getItem(int position) {
            return arr_order_items.get(position);
        }

        @Override
        public long getItemId(int position) {
            long val = getCount();
            return val;
        }

        /**
         * First use of a row inflates the layout and caches its four text views in a ViewHolder
         * stored as the tag; a recycled row reuses that holder. All four texts are rewritten on
         * each call so a recycled row never keeps the previous item's values.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.ordered_items_adapter, null);
                holder = new ViewHolder();
                holder.ad_item_name = convertView.findViewById(R.id.ad_item_name);
                holder.ad_price = convertView.findViewById(R.id.ad_price);
                holder.ad_amt = convertView.findViewById(R.id.ad_amt);
                holder.ad_qty= convertView.findViewById(R.id.ad_qty);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.ad_item_name.setText(arr_order_items.get(position).getItemName());
            // The price column shows the item's TotalAmount and the amount column its Amount, each
            // prefixed with "RM "; quantity is shown without a prefix.
            holder.ad_price.setText("RM "+arr_order_items.get(position).getItemTotalAmount());
            holder.ad_amt.setText("RM "+arr_order_items.get(position).getItemAmount());
            holder.ad_qty.setText(arr_order_items.get(position).getItemQuantity());
            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        /**
         * Holds the row's views so findViewById runs once per inflated row rather than on every
         * bind.
         */
        static class ViewHolder {
            TextView ad_item_name = null,ad_price=null,ad_amt=null,ad_qty=null;

            ImageView ad_item_img = null;
        }
    }


}
