/*
 * Shows a list of previously ordered items fetched from a remote history endpoint. On creation the
 * activity checks connectivity. If online, it runs a background task that sends a GET request,
 * parses the "Data" array into Item_History_B entries and, back on the UI thread, either binds
 * them to the list through an inner adapter or shows the empty layout. While offline, a Retry
 * dialog repeats the check until a connection appears. The task and the adapter share the
 * your_orders_bs list, which the task replaces at the start of each run, and back navigation goes
 * to FoodOrder.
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

import com.bumptech.glide.Glide;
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

public class Item_History_Screen extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult when leaving through the back button.
     */
    private static final int ACTIVITY_EDIT = 0;
    static ListView order_list;
    static int remove_pos;
    static String order_no1, cus_name1, Delivery_status;
    SessionManagerC sessionManagerC;
    String sth, sel_cus;
    ShimmerFrameLayout mShimmerViewContainer;
    LinearLayout order_list_layout, startinig_layout;
    private ConnectivityManager cm;
    private Toast toast;
    private boolean isNetConnected;
    /**
     * Written by the task's doInBackground and read in onPostExecute, which runs only after
     * doInBackground returns, so the list is complete when it is bound.
     */
    ArrayList<Item_History_B> your_orders_bs;
    SharedPreferences sharedPreferences;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item__history__screen);

        sessionManagerC = new SessionManagerC(getApplicationContext());

        order_list = findViewById(R.id.order_list);
        order_list_layout = findViewById(R.id.order_list_layout);
        startinig_layout = findViewById(R.id.startinig_layout);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);


        isNetConnected = checkNetConnection();
        if (isNetConnected) {
            new MY_order_list_Async().execute("");
        } else {
            // Kept final so the Retry listener below can show the same builder again while the
            // device stays offline.
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setMessage("Connection Failed");
            alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    // Each press runs the check again. A failed check shows a new dialog from the
                    // same builder, so the user can retry as often as needed; a success starts the
                    // load exactly as onCreate does.
                    isNetConnected = checkNetConnection();
                    if (!isNetConnected) {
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
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing FoodOrder in the task
        // so that instance is reused, and finish() then drops this screen from the back stack.
        Intent intent = new Intent(Item_History_Screen.this, FoodOrder.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, ACTIVITY_EDIT);
        finish();
    }

    /**
     * Runs in three phases. onPreExecute hides the empty layout and starts the shimmer on the UI
     * thread, doInBackground does the request and parsing, and onPostExecute stops the shimmer and
     * picks the visible layout. Results travel through your_orders_bs rather than the return
     * value.
     */
    private class MY_order_list_Async extends AsyncTask<String, String, String> {
        String ctx;
        ProgressDialog progressDialog;
        String final_otp, resultcode, count;
        String data1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startinig_layout.setVisibility(View.GONE);

            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... params) {


            // A fresh list each run means a second load, such as after Retry, does not append
            // duplicates to earlier results.
            your_orders_bs = new ArrayList<>();
            JSONParser jsonParser = new JSONParser();

            List<NameValuePair> pairlist = new ArrayList<NameValuePair>();

            pairlist.add(new BasicNameValuePair("", ""));

            Log.d("Json_pairlist", pairlist.toString());
            String urL = AllApis.Parent_ItemHistory_API;
            String json_str = jsonParser.makeHttpRequest(urL, "GET", pairlist);
            Log.d("Json_jsonstr", String.valueOf(json_str));

            // When the request yields null the list stays empty, and onPostExecute then shows the
            // empty layout with a "No Items" toast.
            if (json_str != null) {
                // A JSONException, for instance a missing "Data" key or item field, ends parsing
                // early. Items added before the failure stay in the list and are still displayed.
                try {
                    JSONObject jsonObject = new JSONObject(json_str);

                    JSONArray json_array = jsonObject.getJSONArray("Data");

                    for (int i = 0; i < json_array.length(); i++) {
                        JSONObject jsonObject1 = json_array.getJSONObject(i);

                        String itemname = jsonObject1.getString("itemname");
                        String itemprice = jsonObject1.getString("itemprice");
                        String imageurl = jsonObject1.getString("imageurl");
                        String itemid = jsonObject1.getString("itemid");

                        // The full image address is the string returned by AllApis.host followed
                        // directly by the item's relative imageurl, with nothing inserted between
                        // them.
                        your_orders_bs.add(new Item_History_B(itemname, itemprice, AllApis.host("http://images.example") + imageurl, itemid));

                        Log.d("your_orders_bs", your_orders_bs.toString());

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

            // Detaching the old adapter first keeps stale rows from an earlier run from lingering
            // when the new result is empty.
            order_list.setAdapter(null);
            Log.d("your_orders_bs1000", your_orders_bs.toString());


            if (your_orders_bs.size() > 0) {
                Adapter_Myorders_list adapter = new Adapter_Myorders_list(getApplicationContext(), R.layout.item_history_adapter, your_orders_bs);
                order_list.setAdapter(adapter);
                startinig_layout.setVisibility(View.GONE);
                order_list_layout.setVisibility(View.VISIBLE);

            } else {

                order_list_layout.setVisibility(View.GONE);
                startinig_layout.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "No Items", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Binds each Item_History_B to a row showing name, price and picture. Rows are built from the
     * list passed in, which is the same object the task filled.
     */
    class Adapter_Myorders_list extends BaseAdapter {
       ArrayList<Item_History_B> shop_items_bs =new ArrayList<>();
        private ArrayList<Option_Items_B> getcount_list;
        private HashMap<String, String> hashlist;
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        String company_id, company_name, company_image;
        int plus_val, minus_val;
        String ss;
        Context context;

        public Adapter_Myorders_list(Context applicationContext, int your_orders_row, ArrayList<Item_History_B> shop_items_bs) {
            this.context = applicationContext;
            this.shop_items_bs=shop_items_bs;


        }

        @Override
        public int getCount() {
            return shop_items_bs.size();
        }

        @Override
        public Object getItem(int i) {
            return shop_items_bs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return getCount();
        }

        /**
         * One view type per item, so with 3 items positions 0, 1 and 2 are types 0, 1 and 2, and a
         * recycled row only returns to its own position. The adapter is set only when the list is
         * non-empty, so this count is at least 1.
         */
        @Override
        public int getViewTypeCount() {
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {

            return position;
        }


        public View getView(final int position, View convertView, ViewGroup parent) {


            final ViewHolder holder;
            // A new row gets its holder here, but the holder is attached as a tag only at the end
            // of this method.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_history_adapter, null);
                holder = new ViewHolder();
                holder.item_name = convertView.findViewById(R.id.name_item);
                holder.prise_item = convertView.findViewById(R.id.prise_item);
                holder.item_image = convertView.findViewById(R.id.pic_item);

            } else {

                // A recycled row carries the holder that an earlier getView call attached through
                // setTag.
                holder = (ViewHolder) convertView.getTag();
            }



            holder.item_name.setText(shop_items_bs.get(position).getItemname());
            // The price is shown as received, with the text "RM " in front, so "12.50" displays as
            // "RM 12.50".
            holder.prise_item.setText("RM "+shop_items_bs.get(position).getItemprice());



            Log.d("breakingtimeccc",shop_items_bs.get(position).getImageurl());

            // Glide loads the image asynchronously into the row, resized to fit 300 by 350 pixels,
            // and shows the launcher icon until loading completes.
            Glide.with(context).load(shop_items_bs.get(position).getImageurl()).override(300, 350).fitCenter().placeholder(R.mipmap.ic_launcher).into(holder.item_image);


            // Must run on every call, including for new rows, because the recycled branch above
            // reads this tag back.
            convertView.setTag(holder);
            // Also stores the image and name views under their own id keys, alongside the holder.
            convertView.setTag(R.id.item_image, holder.item_image);
            convertView.setTag(R.id.item_name, holder.item_name);
            return convertView;
        }


        class ViewHolder {
            ImageView item_image;
            TextView item_name;
            TextView prise_item;

        }
    }

    /**
     * Checks Wi-Fi first, then mobile, then whatever network is active, and returns true as soon
     * as any of them reports connected. It returns false only when all three are absent or
     * disconnected.
     */
    private boolean checkNetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }

    /**
     * Cancels a toast that is still showing so messages replace each other instead of queueing,
     * then builds the new one on the UI thread with the text prefixed by a space.
     */
    private void myCustomtoastM(final String sth) {
        if (toast != null) {
            toast.cancel();
        }
        runOnUiThread(new Runnable() {
            public void run() {
                toast = Toast.makeText(getApplicationContext(), " " + sth, Toast.LENGTH_SHORT);
            }
        });

        toast.show();
    }


    /**
     * These lifecycle overrides only pass through to the superclass and add no behaviour of their
     * own.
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
