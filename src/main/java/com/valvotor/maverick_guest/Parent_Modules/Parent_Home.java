/*
 * Runs a weekly poll screen for the signed-in user and shows their balance credit. On creation, if
 * a network is reachable, Active_Poll_Async loads the current poll week and dates, and
 * Balance_Credit_Async loads the balance. When the poll status is anything other than "Voted",
 * Category_Name_Async fills a horizontal list of options. Tapping an option runs
 * Item_choose_cat_List, which shows that option's items in a grid and reveals the submit button.
 * Submitting runs Insert_Poll_Async, which posts the week fields and the tapped option id, then
 * reloads the poll status. The background tasks share state through activity fields:
 * doInBackground writes them and onPostExecute or later tasks read them.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class Parent_Home extends AppCompatActivity {
    boolean doubleBackToExitPressedOnce = false;
    SessionManagerC sessionManagerC;
    RecyclerView cat_listview;
    /**
     * Options for the poll, rebuilt by Category_Name_Async on its background thread and then
     * handed to HorizontalAdapter in onPostExecute.
     */
    ArrayList<Options_List_B> category_list_bs_list;
    /**
     * Items of the tapped option. Item_choose_cat_List swaps in a new list on each run, and the
     * grid adapter built afterwards keeps a reference to that list.
     */
    ArrayList<Option_Items_B> shop_items_bs;
    /**
     * Index of the highlighted option in the horizontal list. -1 means none is highlighted, and it
     * is reset to -1 whenever the options are reloaded.
     */
    int selectedPosition = -1;
    GridView item_list;
    TextView all_item_show;
    /**
     * Scratch values overwritten for every JSON element in Category_Name_Async, so after the loop
     * they hold the last option parsed.
     */
    String CategoryId_obj;
    String CategoryName_obj;
    /**
     * Maps option id to option name and is rebuilt on each option load. A repeated id keeps only
     * its last name here, while the list still gets both entries.
     */
    HashMap<String, String> category_hash;
    LinearLayout item_list_layout, startinig_layout;
    Button submit_poll;
    TextView un_home, poll_week_tv, start_date, end_date, tv_hint, balance_credit;
    ImageView view_img;
    /**
     * Filled by Active_Poll_Async from the poll status response and later sent back unchanged by
     * Insert_Poll_Async. They stay null until a status response parses successfully.
     */
    String week_no_obj, from_date_obj, to_date_obj, option_status_obj;
    private boolean isNetConnected;
    private Toast toast;
    private ConnectivityManager cm;
    private static final int ACTIVITY_EDIT = 0;
    ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Option id of the most recently tapped option. It is read both by Item_choose_cat_List and by
     * Insert_Poll_Async as the OptionId to vote for, and it is null until the first tap.
     */
    String cat_id;
    String sth;
    String Companyid_str;
    String Companyimage_str;
    String CompanyName_str;
    SharedPreferences sharedPreferences;
    /**
     * Base address that Item_choose_cat_List prefixes to every item image path before handing it
     * to Glide.
     */
    String image_URL = AllApis.host("http://pos-server.example");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, or each of them would
        // return null.
        setContentView(R.layout.parent__home);
        sessionManagerC = new SessionManagerC(getApplicationContext());
        cat_listview = findViewById(R.id.cat_listview);
        all_item_show = findViewById(R.id.all_item_show);
        item_list = findViewById(R.id.item_list);
        item_list_layout = findViewById(R.id.item_list_layout);
        startinig_layout = findViewById(R.id.startinig_layout);
        submit_poll = findViewById(R.id.submit_poll);
        un_home = findViewById(R.id.un_home);
        poll_week_tv = findViewById(R.id.poll_week_tv);
        start_date = findViewById(R.id.start_date);
        end_date = findViewById(R.id.end_date);
        tv_hint = findViewById(R.id.tv_hint);
        balance_credit = findViewById(R.id.balance_credit);
        view_img = findViewById(R.id.view_img);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        // Connectivity is checked once here. When offline, only the toast is shown and nothing in
        // this activity retries the requests later.
        isNetConnected = checkNetConnection();
        if (isNetConnected) {
            // execute() runs each task's onPreExecute at once on the main thread, so both progress
            // dialogs open together. The default serial executor then runs the two doInBackground
            // bodies one after another.
            new Active_Poll_Async().execute();
            new Balance_Credit_Async().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Sorry!\nPlease Check your internet connection", Toast.LENGTH_LONG).show();
        }
        view_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poll history is opened through the support fragment manager under the tag
                // "Poll_History".
                Poll_History poll_history = new Poll_History();
                poll_history.show(getSupportFragmentManager(), "Poll_History");
            }
        });
        submit_poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is only made visible after items have loaded for a tapped option, so in
                // the normal flow cat_id and the poll week fields are already set here.
                new Insert_Poll_Async().execute();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not pop this activity. It opens FoodOrder instead and then finishes this
        // screen.
        Intent intent = new Intent(Parent_Home.this, FoodOrder.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true as soon as one source reports a connection, checking Wi-Fi first, then mobile,
     * then whatever network is active. It returns false when every lookup gives null or an
     * unconnected network.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            return true;
        }
        activeNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            return true;
        }
        activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            return true;
        }
        return false;
    }

    private void myCustomtoastM(final String sth) {
        if (toast != null) {
            toast.cancel();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast = Toast.makeText(getApplicationContext(), " " + sth,
                        Toast.LENGTH_SHORT);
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

    /**
     * Loads the list of poll options. It is started only from Active_Poll_Async when the user has
     * not yet voted this week.
     */
    class Category_Name_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String iserror;
        String message;
        String periodnm;
        String tab;

        @Override
        protected void onPreExecute() {
            // The dialog is given a transparent window and a custom layout. Unlike the other
            // tasks, this one can be cancelled by the user.
            progressDialog = ProgressDialog.show(Parent_Home.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A new list is created on every run, so an adapter built from an earlier load keeps
            // its old data instead of seeing this one being filled.
            category_list_bs_list = new ArrayList<>();
            category_list_bs_list.clear();
            category_hash = new HashMap<>();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("type", "loadoption"));

            Log.d("all_list", param.toString());
            // The option list is requested with a GET and type=loadoption. A null reply skips
            // parsing, leaves the list empty, and leads to "No record found".
            String data = jsonParser.makeHttpRequest(AllApis.Parent_Loadoption_API, "GET", param);
            Log.d("all_l ", String.valueOf(data));
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // "result" is read as a string and parsed again as a JSON array. A
                    // JSONException partway through keeps the options added so far.
                    tab = jsonObject.getString("result");
                    JSONArray jsonArray = new JSONArray(tab);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        CategoryId_obj = jsonObject1.getString("option_id");
                        Log.d("CategoryId_obj", CategoryId_obj);
                        CategoryName_obj = jsonObject1.getString("option_name");
                        // Each element is added to both the ordered list shown in the UI and the
                        // id-to-name map.
                        category_list_bs_list.add(new Options_List_B(CategoryId_obj, CategoryName_obj));
                        category_hash.put(CategoryId_obj, CategoryName_obj);
                        Log.d("Arraylistof", category_list_bs_list.toString());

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
            progressDialog.dismiss();
            // A non-empty list gets a fresh HorizontalAdapter with no selection. An empty list
            // hides the all-items label.
            if (category_list_bs_list.size() > 0) {
                all_item_show.setVisibility(View.VISIBLE);
                selectedPosition = -1;
                HorizontalAdapter horizontalAdapter = new HorizontalAdapter(category_list_bs_list);
                // The old adapter is detached before the horizontal layout manager is attached and
                // the new adapter is set.
                cat_listview.setAdapter(null);
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(Parent_Home.this, LinearLayoutManager.HORIZONTAL, false);
                cat_listview.setLayoutManager(horizontalLayoutManagaer);
                cat_listview.setAdapter(horizontalAdapter);
                // The push_out_left animation is applied to the list's children as a layout
                // animation.
                Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_out_left);
                LayoutAnimationController slideUpController = new LayoutAnimationController(slideUpAnimation);
                cat_listview.setLayoutAnimation(slideUpController);
                horizontalAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(Parent_Home.this, "No record found", Toast.LENGTH_SHORT).show();
                all_item_show.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Grid adapter for the items of one option. It inflates option_items_adapter and caches the
     * name and image views in a ViewHolder stored as the row's tag. Only the context and the list
     * passed to the constructor are used.
     */
    public class Item_Grid_Adapter extends BaseAdapter {
        String company_name, company_id, company_image, ss;

        /**
         * Shadows the activity field of the same name. The constructor replaces this initial list
         * with the one passed in.
         */
        ArrayList<Option_Items_B> shop_items_bs = new ArrayList<>();

        Context context;
        private HashMap<String, String> hashlist;
        private ArrayList<Option_Items_B> getcount_list;
        int minus_val;
        int plus_val;
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");

        public Item_Grid_Adapter(Context context, int textViewResourceId, ArrayList<Option_Items_B> shop_items_bs) {
            this.context = context;
            this.shop_items_bs = shop_items_bs;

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

        /**
         * Together with getItemViewType, this makes every position its own view type. A
         * convertView handed back to getView is therefore one that was previously built for the
         * same position.
         */
        @Override
        public int getViewTypeCount() {
            return getCount();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated without a parent and gets a new holder. A recycled row gets
            // its holder back from the tag set at the end of the previous call.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.option_items_adapter, null);
                holder = new ViewHolder();
                holder.item_name = convertView.findViewById(R.id.item_name);
                holder.item_image = convertView.findViewById(R.id.item_image);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.item_name.setText(shop_items_bs.get(position).getItemName());


            Log.d("breakingtimeccc", shop_items_bs.get(position).getImages());
            // The image URL was already built in Item_choose_cat_List. Glide scales the image into
            // 200x200 with fitCenter and shows the launcher icon until it has loaded.
            Glide.with(context)
                    .load(shop_items_bs.get(position).getImages())
                    .override(200, 200)
                    .fitCenter()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.item_image);
            // The holder is stored as the main tag, and the two views are also stored under keys
            // named after their view ids.
            convertView.setTag(holder);
            convertView.setTag(R.id.item_image, holder.item_image);
            convertView.setTag(R.id.item_name, holder.item_name);
            return convertView;
        }

        class ViewHolder {
            TextView item_name;
            ImageView item_image;
        }

        @Override
        public int getItemViewType(int position) {
            return (position);
        }
    }

    /**
     * Horizontal chip list of poll options. The activity's selectedPosition decides which chip is
     * highlighted, and a tap both loads that option's items and moves the highlight.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView cat_name;
            public LinearLayout cat_lay_ad;

            public MyViewHolder(View view) {
                super(view);
                cat_name = view.findViewById(R.id.cat_name);
                cat_lay_ad = view.findViewById(R.id.cat_lay_ad);
            }
        }

        private ArrayList<Options_List_B> horizontalList;

        public HorizontalAdapter(ArrayList<Options_List_B> horizontalList) {
            this.horizontalList = horizontalList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_list_adapter, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.cat_name.setText(horizontalList.get(position).getOption_name());
            // Both branches set the text colour and the background because view holders are
            // recycled. Without the else branch, a reused chip would keep the highlight of an
            // earlier option.
            if (selectedPosition == position) {
                holder.cat_name.setTextColor(Color.parseColor("#FFFFFF"));
                holder.cat_lay_ad.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_brown));
            } else {
                holder.cat_name.setTextColor(Color.parseColor("#652d90"));
                holder.cat_lay_ad.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_out));
            }

            // The listener captures the position at bind time. This stays correct because each tap
            // calls notifyDataSetChanged, which rebinds every chip.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // cat_id has to be assigned before the task starts, because the task reads the
                    // field rather than the argument passed to execute.
                    cat_id = horizontalList.get(position).getOption_id();
                    Log.d("imfff", cat_id);
                    new Item_choose_cat_List().execute(cat_id);
                    // Storing the new index and rebinding all chips moves the highlight and clears
                    // the old one.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });


        }


        @Override
        public int getItemCount() {
            return horizontalList.size();
        }


        /**
         * Loads the items of the option in cat_id. While the request runs, it shows a shimmer
         * placeholder in place of the starting layout and the submit button.
         */
        class Item_choose_cat_List extends AsyncTask<String, String, String> {
            ProgressDialog progressDialog;
            String iserror;
            String message;
            String periodnm;
            String tab;

            @Override
            protected void onPreExecute() {
                startinig_layout.setVisibility(View.GONE);
                submit_poll.setVisibility(View.GONE);
                mShimmerViewContainer.startShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... strings) {
                // Replaces the activity-level item list with a new one, so the grid adapter from
                // the previous tap keeps its own list.
                shop_items_bs = new ArrayList<>();
                shop_items_bs.clear();
                JSONParser jsonParser = new JSONParser();
                List<NameValuePair> param = new ArrayList<NameValuePair>();
                param.add(new BasicNameValuePair("type", "selectOption"));
                // The request sends type=selectOption and optionid taken from the cat_id field via
                // GET.
                param.add(new BasicNameValuePair("optionid", cat_id));

                Log.d("Logging_pariing12", param.toString());
                String data = jsonParser.makeHttpRequest(AllApis.Parent_ITEMLOAD_API, "GET", param);

                Log.d("Logging_result12 ", String.valueOf(data));

                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        tab = jsonObject.getString("result");
                        Log.d("result22_log", tab);
                        JSONArray jsonArray = new JSONArray(tab);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String ItemId = jsonObject1.getString("ItemId");
                            String ItemCode = jsonObject1.getString("ItemCode");
                            String ItemName = jsonObject1.getString("ItemName");
                            String ImagesId = jsonObject1.getString("ImagesId");
                            String Images = jsonObject1.getString("Images");

                            // The image path has spaces encoded and backslashes removed before
                            // image_URL is prefixed. For example, "img\/a b.jpg" becomes
                            // "img/a%20b.jpg" appended to the base address.
                            shop_items_bs.add(new Option_Items_B(ItemId, ItemCode, ItemName, ImagesId, image_URL + Images.replace(" ", "%20").replace("\\", "")));
                            Log.d("Arrayl", shop_items_bs.toString());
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

                // The grid is cleared first, so a failed or empty load never leaves the previous
                // option's items on screen.
                item_list.setAdapter(null);
                // With items, the grid and the submit button are shown. With none, the starting
                // layout returns and submit stays hidden.
                if (shop_items_bs.size() > 0) {
                    Item_Grid_Adapter foodOrder_grid_list = new Item_Grid_Adapter(getApplicationContext(), R.layout.option_items_adapter, shop_items_bs);
                    item_list.setAdapter(foodOrder_grid_list);
                    item_list_layout.setVisibility(View.VISIBLE);
                    submit_poll.setVisibility(View.VISIBLE);
                    startinig_layout.setVisibility(View.GONE);
                } else {
                    item_list_layout.setVisibility(View.GONE);
                    submit_poll.setVisibility(View.GONE);
                    startinig_layout.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Fetches the current poll week for the session's user id. Its result decides whether the
     * option list is loaded at all.
     */
    class Active_Poll_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String is_error, messg, data1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Parent_Home.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            // This dialog cannot be cancelled, so the screen stays blocked until the status reply
            // has been handled.
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("UserId", sessionManagerC.getMP01key()));
            String data = jsonParser.makeHttpRequest(AllApis.Parent_POLLSTATUS_API, "GET", param);
            Log.d("pending_link_res: ", String.valueOf(data));
            Log.d("pending_link_res1: ", param.toString());
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // All four values are read in order, so a missing key stops parsing and leaves
                    // the later fields as they were. "result" is a string that holds a JSON
                    // object.
                    is_error = jsonObject.getString("iserror");
                    messg = jsonObject.getString("message");
                    data1 = jsonObject.getString("result");
                    JSONObject jsonObject1 = new JSONObject(data1);

                    // The week number and both dates are kept on the activity so that
                    // Insert_Poll_Async can send them back with the vote.
                    week_no_obj = jsonObject1.getString("week_no");
                    from_date_obj = jsonObject1.getString("from_date");
                    to_date_obj = jsonObject1.getString("to_date");
                    option_status_obj = jsonObject1.getString("option_names");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // Only the exact string "false" counts as success. is_error is null when the request
            // failed or the reply could not be parsed.
            if (is_error != null && is_error.equals("false")) {
                un_home.setText("Hi,"+" "+sessionManagerC.getfirstName());
                poll_week_tv.setText("Poll Week: " + week_no_obj);
                // substring(0, 10) keeps the first ten characters, the yyyy-MM-dd part of a
                // timestamp. Both dates must therefore be at least ten characters long.
                start_date.setText("Start Date: " + from_date_obj.substring(0, 10));
                end_date.setText("End Date: " + to_date_obj.substring(0, 10));
                // An exact "Voted" only shows the hint. Any other value loads the options, so the
                // voting controls appear only while the week is unvoted.
                if (option_status_obj.equals("Voted")) {
                    tv_hint.setText("You have voted for this week poll");
                } else {
                    new Category_Name_Async().execute();
                }
            } else {
                Toast.makeText(getApplicationContext(), messg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts the user's vote for the current week, using the poll fields from Active_Poll_Async and
     * the option id from the last tap.
     */
    class Insert_Poll_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String is_error, messg, data1, Mp02user;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Parent_Home.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("FromDate", from_date_obj));
            param.add(new BasicNameValuePair("ToDate", to_date_obj));
            param.add(new BasicNameValuePair("WeekNo", week_no_obj));
            param.add(new BasicNameValuePair("OptionId", cat_id));
            param.add(new BasicNameValuePair("UserId", sessionManagerC.getMP01key()));
            // Sends FromDate, ToDate, WeekNo, OptionId and UserId with a POST.
            String data = jsonParser.makeHttpRequest(AllApis.Parent_INSERTPOLL_API, "POST", param);
            Log.d("pending_link: ", String.valueOf(data));
            Log.d("pending_link_1: ", param.toString());
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // is_error is stored before "Data" is parsed. A malformed or missing Data
                    // array therefore still leaves the success flag in place, and only that flag
                    // decides the outcome.
                    is_error = jsonObject.getString("iserror");
                    data1 = jsonObject.getString("Data");
                    JSONArray jsonArray = new JSONArray(data1);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonArray.getJSONObject(i);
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
            progressDialog.dismiss();
            if (is_error != null && is_error.equals("false")) {
                Toast.makeText(getApplicationContext(), "This week poll submitted successfully", Toast.LENGTH_SHORT).show();
                // After a successful vote, the poll status is fetched again so that the labels and
                // the voted hint reflect the server's new state.
                new Active_Poll_Async().execute();
            } else {
                Toast.makeText(getApplicationContext(), "Please try again later", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fetches the balance credit for the session's user and student ids and shows it in
     * balance_credit.
     */
    class Balance_Credit_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String is_error, messg, data1, result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Parent_Home.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("UserId", sessionManagerC.getMP01key()));
            param.add(new BasicNameValuePair("StudentId", sessionManagerC.getStudentKey()));
            param.add(new BasicNameValuePair("type","Balance"));
            // The request sends type=Balance along with UserId and StudentId via GET.
            String data = jsonParser.makeHttpRequest(AllApis.Balance_API, "GET", param);
            Log.d("pending_link_res: ", String.valueOf(data));
            Log.d("pending_link_res1: ", param.toString());
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // is_error, message and result are read before "Data" is parsed as an object.
                    // If Data is missing or is not an object, the balance is still displayed.
                    is_error = jsonObject.getString("iserror");
                    messg = jsonObject.getString("message");
                    result = jsonObject.getString("result");
                    data1 = jsonObject.getString("Data");
                    new JSONObject(data1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            if (is_error != null && is_error.equals("false")) {
                // The raw "result" string is shown after the label, with no formatting applied.
                balance_credit.setText("Balance Credit : " + result);
            } else {
                Toast.makeText(getApplicationContext(), messg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
