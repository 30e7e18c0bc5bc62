/*
 * Shows the items of one poll option from the poll history. onCreate reads the option id, option
 * name, week number and date range from the launching Intent, fills the header text views and,
 * when a network is reported connected, starts Item_choose_cat_List. That task fetches the
 * option's items on a background thread into the shared shop_items_bs list. Back on the UI thread,
 * it either hands the list to Item_Grid_Adapter for the GridView or shows the empty-state layout.
 * Pressing back reopens Poll_History_Screen and finishes this screen.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class Poll_History_ViewMenu extends AppCompatActivity {


    /**
     * Request code passed to startActivityForResult in onBackPressed.
     */
    private static final int ACTIVITY_EDIT = 0;
    boolean doubleBackToExitPressedOnce = false;
    private boolean isNetConnected;
    private Toast toast;
    /**
     * Prefix that doInBackground puts in front of every item's image path to form the URL Glide
     * loads.
     */
    String image_URL=AllApis.host("http://pos.example");
    private ConnectivityManager cm;
    GridView item_list;
    LinearLayout item_list_layout,startinig_layout;
    SharedPreferences sharedPreferences;
    //Session class variable
    SessionManagerC sessionManagerC;
    String admin_id;
    String admin_option;
    String week_no_str,start_date_str,end_date_str;
    String sth;
    TextView admin_op,poll_week_tv,start_date,end_date;

    /**
     * Written by doInBackground and read by onPostExecute, which AsyncTask runs on the UI thread
     * only after doInBackground has returned.
     */
    ArrayList<Option_Items_B> shop_items_bs;

    ShimmerFrameLayout mShimmerViewContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poll__history__view_menu);
        sessionManagerC=new SessionManagerC(getApplicationContext());

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        item_list = findViewById(R.id.item_list);
        item_list_layout = findViewById(R.id.item_list_layout);
        startinig_layout=findViewById(R.id.startinig_layout);
        admin_op = findViewById(R.id.admin_op);
        poll_week_tv = findViewById(R.id.poll_week_tv);
        start_date = findViewById(R.id.start_date);
        end_date = findViewById(R.id.end_date);

        // Each extra is copied only when it is present and non-empty; otherwise its field keeps
        // the null default.
        if (getIntent().getStringExtra("AdminOptionId") != null) {
            if (!getIntent().getStringExtra("AdminOptionId").isEmpty() && !getIntent().getStringExtra("AdminOptionId").equals("")) {
                admin_id = getIntent().getStringExtra("AdminOptionId");
            }
        }
        if (getIntent().getStringExtra("AdminOptionName") != null) {
            if (!getIntent().getStringExtra("AdminOptionName").isEmpty() && !getIntent().getStringExtra("AdminOptionName").equals("")) {
                admin_option = getIntent().getStringExtra("AdminOptionName");
            }
        }
        if (getIntent().getStringExtra("WeekNo") != null) {
            if (!getIntent().getStringExtra("WeekNo").isEmpty() && !getIntent().getStringExtra("WeekNo").equals("")) {
                week_no_str = getIntent().getStringExtra("WeekNo");
            }
        }
        if (getIntent().getStringExtra("FromDate") != null) {
            if (!getIntent().getStringExtra("FromDate").isEmpty() && !getIntent().getStringExtra("FromDate").equals("")) {
                start_date_str = getIntent().getStringExtra("FromDate");
            }
        }
        if (getIntent().getStringExtra("ToDate") != null) {
            if (!getIntent().getStringExtra("ToDate").isEmpty() && !getIntent().getStringExtra("ToDate").equals("")) {
                end_date_str = getIntent().getStringExtra("ToDate");
            }
        }
        // An extra left null shows as the text null after its label.
        admin_op.setText("This week poll: "+admin_option);
        poll_week_tv.setText("Poll Week: "+week_no_str);
        // Keeps the first 10 characters, so a yyyy-MM-dd value followed by a time shows only the
        // yyyy-MM-dd part. Both date extras must be non-null and at least 10 characters long, or
        // substring throws.
        start_date.setText("Start Date: "+start_date_str.substring(0,10));
        end_date.setText("End Date: "+end_date_str.substring(0,10));
        // The list is requested only when a network is reported connected; otherwise only a long
        // toast is shown and no request is made.
        isNetConnected =  checkNetConnection();
        if (isNetConnected) {
            new Item_choose_cat_List().execute();
        } else {
            Toast.makeText(getApplicationContext(),"Sorry!\nPlease Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Instead of simply returning to the previous screen, starts Poll_History_Screen with NEW_TASK
     * and CLEAR_TOP, which removes activities above an existing instance of it. It then finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {

        Intent shopping = new Intent(Poll_History_ViewMenu.this, Poll_History_Screen.class);
        shopping.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shopping.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(shopping,ACTIVITY_EDIT);
        finish();

    }
    /**
     * Tries Wi-Fi, then mobile, then the active network, and returns true as soon as one reports
     * isConnected. A null NetworkInfo counts as not connected.
     */
    private boolean checkNetConnection() {
        boolean isNetConnected = false;
        ConnectivityManager connMgr =(ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo    networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnected()){isNetConnected = true;}
        else {
            networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnected()){isNetConnected = true;}
            else {
                networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()){isNetConnected = true;}
            }
        }
        return isNetConnected;
    }
    /**
     * Runs the item request off the UI thread. The String parameters and result carry nothing,
     * because the data passes through shop_items_bs.
     */
    class Item_choose_cat_List extends AsyncTask<String, String, String> {
        String tab,iserror,message,periodnm;
        ProgressDialog progressDialog;



        @Override
        protected void onPreExecute() {
            // Hides the empty-state layout and shows the shimmer placeholder while the request
            // runs.
            startinig_layout.setVisibility(View.GONE);
            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        }
        protected String doInBackground(String... args) {
            //Loads the items of the selected poll option, with their image URLs
            shop_items_bs = new ArrayList<>();
            shop_items_bs.clear();
            JSONParser jParser = new JSONParser();
            List<NameValuePair> userDetails = new ArrayList<NameValuePair>();
            // Sends type=selectOption and optionid from the AdminOptionId extra with GET to
            // Parent_ITEMLOAD_API.
            userDetails.add(new BasicNameValuePair("type", "selectOption"));
            userDetails.add(new BasicNameValuePair("optionid", admin_id));
            Log.d("Logging_pariing12", userDetails.toString());
            String json = jParser.makeHttpRequest(AllApis.Parent_ITEMLOAD_API, "GET", userDetails);
            Log.d("Logging_result12 ", String.valueOf(json));
            // A null response leaves the list empty, which onPostExecute turns into the
            // empty-state layout.
            if(json!=null) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    tab = jsonObject.getString("result");
                    Log.d("result22_log", tab);
                    JSONArray jsonArray = new JSONArray(tab);

                    // A JSONException, such as a key missing from one element, ends the loop early
                    // and keeps the items added before it.
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object1=jsonArray.getJSONObject(i);
                        String ItemId = object1.getString("ItemId");
                        String ItemCode = object1.getString("ItemCode");
                        String ItemName = object1.getString("ItemName");
                        String ImagesId = object1.getString("ImagesId");
                        // Spaces become %20 and backslashes are removed before image_URL is
                        // prefixed; for example, the path img\/a b.png becomes image_URL followed
                        // by img/a%20b.png.
                        String Images= object1.getString("Images").replace(" ","%20").replace("\\","");
                        shop_items_bs.add(new Option_Items_B(ItemId,ItemCode,ItemName,ImagesId,image_URL+Images));
                        Log.d("Arrayl",shop_items_bs.toString());
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
            return null;
        }


        protected void onPostExecute(final String file_url) {
            super.onPostExecute(file_url);
            // Stops and hides the shimmer whether or not any items were loaded.
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            // Detaches any previous adapter before the code chooses which layout to show.
            item_list.setAdapter(null);
            if (shop_items_bs.size() > 0) {
                Item_Grid_Adapter item_grid_adapter = new Item_Grid_Adapter(getApplicationContext(),R.layout.option_items_adapter, shop_items_bs);
                item_list.setAdapter(item_grid_adapter);
                item_list_layout.setVisibility(View.VISIBLE);
                startinig_layout.setVisibility(View.GONE);
            }else {
                item_list_layout.setVisibility(View.GONE);
                startinig_layout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Binds each Option_Items_B to a grid cell that shows its name and an image Glide loads at
     * 200x200, with the launcher icon as placeholder. The constructor's layout argument is not
     * stored, and getView always inflates option_items_adapter.
     */
    public class Item_Grid_Adapter extends BaseAdapter{
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        String company_image,company_id,company_name;
        int plus_val, minus_val;
        /**
         * Replaced in the constructor by the list passed in, which is the activity's own list
         * object.
         */
        ArrayList<Option_Items_B> shop_items_bs = new ArrayList<>();
        private ArrayList<Option_Items_B> getcount_list;
        Context context;
        private HashMap<String, String> hashlist;
        String ss;

        public Item_Grid_Adapter(Context context, int kitchen_reply_list, ArrayList<Option_Items_B> shop_items_bs)
        {
            this.context = context;
            this.shop_items_bs=shop_items_bs;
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
            // Returns the list size for every position rather than a per-row id.
            return getCount();
        }

        @Override
        public int getViewTypeCount() {
            return getCount();
        }
        /**
         * Caches a cell's two child views so a reused cell skips findViewById.
         */
        class ViewHolder {
            TextView item_name;
            ImageView item_image;

        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View vi=convertView;
            final ViewHolder holder;
            // A new cell is inflated and its views are looked up. A reused cell gets its holder
            // back from the tag set at the end of an earlier call.
            if(vi==null) {
                LayoutInflater mInflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = mInflater.inflate(R.layout.option_items_adapter, null);
                holder = new ViewHolder();

                holder.item_name = vi.findViewById(R.id.item_name);
                holder.item_image = vi.findViewById(R.id.item_image);
            }else {
                holder=(ViewHolder)vi.getTag();
            }
            holder.item_name.setText(shop_items_bs.get(position).getItemName());
            Log.d("breakingtimeccc", shop_items_bs.get(position).getImages());
            Glide.with(context)
                    .load(shop_items_bs.get(position).getImages())
                    .override(200, 200)
                    .fitCenter()
                    .placeholder(R.mipmap.ic_launcher).into(holder.item_image);

            // The holder is tagged after binding on every call, which is what lets the getTag
            // branch above find it when the cell is reused.
            vi.setTag(holder);
            vi.setTag(R.id.item_image,holder.item_image);
            vi.setTag(R.id.item_name, holder.item_name);
            return vi;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Cancels any toast still showing before the new one is built, so repeated messages replace
     * each other instead of queueing.
     */
    private void myCustomtoastM(final String message){
        if(toast!=null) { toast.cancel(); }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast= Toast.makeText(getApplicationContext()," "+message,Toast.LENGTH_SHORT);
            }
        });
        toast.show();
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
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
