/*
 * Builds a food-ordering screen with a horizontal strip of subcategories fetched from a server and
 * a list of items below it, backed by a local cart in ItemDBHandler. onCreate runs
 * Category_Name_Async and Balance_Credit_Async. A non-empty category result starts AllITEM_API,
 * and tapping a category starts Item_choose_cat_List for the stored cat_id. Both item tasks
 * replace shop_items_bs and hand it to a new Item_Grid_Adapter, whose add, minus and plus buttons
 * write each item's quantity and line price to the database and refresh the badge cart_count_sub.
 * The cart button loads the order rows into the static finalorderarr and opens Cart_List when the
 * session holds a user key, or MainActivity otherwise. The tasks share activity fields such as
 * category_list_bs_list, shop_items_bs and cat_id: their background methods write them, and
 * onPostExecute reads them on the UI thread.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.valvotor.maverick_guest.HomeDashboard;
import com.valvotor.maverick_guest.JSONParser;
import com.valvotor.maverick_guest.MainActivity;
import com.valvotor.maverick_guest.R;
import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodOrder extends AppCompatActivity {
    private static final int ACTIVITY_EDIT = 0;
    /**
     * Filled from the database just before the cart is opened. Being static, it outlives this
     * activity instance and can be read from other classes.
     */
    public static ArrayList<Order_item_B> finalorderarr = new ArrayList<>();
     TextView all_item_show,balance_credit;
     RecyclerView cat_listview;
     String cat_id;
     ItemDBHandler dbHandler;
     LinearLayout item_list_layout, startinig_layout;
    SharedPreferences sharedPreferences;

     TextView cart_count_sub;
     /**
      * Fixed shop key passed to every SelectOrder, SelectOrderItem and InsertOrder call here, so
      * this screen's cart rows are stored and read under shop "1".
      */
     String Shop_ID = "1";
     /**
      * -1 means no category chip is highlighted. It is set back to -1 each time the category list
      * reloads, and set to the tapped position on a click.
      */
     int selectedPosition = -1;
     String STR_Category_id, STR_Category_Name;
     ArrayList<Category_List_B> category_list_bs_list;
     HashMap<String, String> category_hash;
     ListView item_list;
     ArrayList<Item_History_B> shop_items_bs;

     String sth;
     String Ikey;
     String msg;
     ImageView shop_image, view_img;
     TextView shop_name;
     /**
      * Row count kept as a double and shown through Math.round, so the badge reads "3" and not
      * "3.0".
      */
     double do_count;

    private ConnectivityManager cm;
    private boolean isNetConnected;
    private Toast toast;
     ImageView item_cart;

     ShimmerFrameLayout mShimmerViewContainer;
     SessionManagerC sessionManagerC;
     Animation myAnim;

    @SuppressLint("LongLogTag")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order);
        sessionManagerC=new SessionManagerC(getApplicationContext());
         cat_listview = findViewById(R.id.cat_listview);
         all_item_show = findViewById(R.id.all_item_show);
         item_list = findViewById(R.id.item_list);
         item_list_layout = findViewById(R.id.item_list_layout);
         startinig_layout = findViewById(R.id.startinig_layout);
          balance_credit=findViewById(R.id.balance_credit);
         item_cart=findViewById(R.id.cart_but);
         cart_count_sub=findViewById(R.id.cart_count_sub);
         view_img=findViewById(R.id.view_img);
          mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

         // The handler is built on the application context, so the database access does not hold a
         // reference to this activity.
         dbHandler = new ItemDBHandler(getApplicationContext());
        // This is the same row count as above. It is rounded so it shows as "3" rather than
        // "3.0".
        do_count = dbHandler.SelectOrder(Shop_ID).size();
        cart_count_sub.setText(String.valueOf(Math.round(do_count)));
        // On API 11 and later, execute() uses AsyncTask's serial executor, so the balance
        // request's background work runs only after the category request's has finished.
        new Category_Name_Async().execute();
        new Balance_Credit_Async().execute();
        view_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens Poll_History over this screen through the support fragment manager, using
                // "Poll_History" as its tag.
                Poll_History poll_history = new Poll_History();
                poll_history.show(getSupportFragmentManager(), "Poll_History");

            }
        });
         item_cart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The cart is read from the database when the button is tapped, not from the badge
                // text, so the check matches the rows stored right now.
                finalorderarr = dbHandler.SelectOrder(Shop_ID);
                if (finalorderarr.size() > 0) {
                    // A user counts as logged in when the session's MP01 key is non-null and
                    // non-empty. Without a key, the user is sent to MainActivity and not to the
                    // cart.
                    if (sessionManagerC.getMP01key()!=null   && !sessionManagerC.getMP01key().isEmpty()  && ! sessionManagerC.getMP01key().equals("")   ) {

                        Intent intent = new Intent(FoodOrder.this, Cart_List.class);
                        intent.putExtra("sv_cat", "cat_item");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // With NEW_TASK and CLEAR_TOP, if a Cart_List is already in the task, the
                        // activities above it are finished instead of a second copy being stacked
                        // on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivityForResult(intent, 0);
                    }
                    else {

                        Intent intent = new Intent(FoodOrder.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("getkey_value", "100");

                        startActivityForResult(intent, 0);
                    }


                } else {
                    Snackbar.make(view, "No Order in your cart", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    // An empty cart clears the badge, so no stale count stays visible.
                    cart_count_sub.setText("");
                }
            }
        });
    }

    /**
     * super.onBackPressed() is not called, so Back does not finish this screen by itself. It
     * starts HomeDashboard, and CLEAR_TOP removes any activities above an existing HomeDashboard
     * in the task.
     */
    public void onBackPressed() {

        Intent intent = new Intent(FoodOrder.this, HomeDashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);


    }

    /**
     * Loads the subcategories for the current user, fills category_list_bs_list and category_hash
     * in the background, and builds the category strip on the UI thread.
     */
    class Category_Name_Async extends AsyncTask<String, String, String> {
        String iserror,message,periodnm;
        String tab;
        ProgressDialog progressDialog;

        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it. JSON errors are caught in doInBackground, so onPostExecute still runs
            // and the dismissal still happens.
            progressDialog = ProgressDialog.show(FoodOrder.this, "", "");
            // A transparent background leaves only the custom progress layout visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        protected String doInBackground(String... args) {
            // A fresh list on each run keeps a reload from adding to the previous categories.
            category_list_bs_list = new ArrayList<>();
            category_list_bs_list.clear();
            // Maps subcategory id to name. If an id appears twice, the map keeps the last name
            // while the list keeps both entries.
            category_hash = new HashMap<>();
            JSONParser parser = new JSONParser();
            List<NameValuePair> param = new ArrayList<>();
            param.add(new BasicNameValuePair("type","subcategory"));
            param.add(new BasicNameValuePair("mp02user",sessionManagerC.getMP01key()));
            Log.d("all_list", param.toString());
            String json = parser.makeHttpRequest(AllApis.Category_List_Api, "GET", param);
            Log.d("all_l ", String.valueOf(json));
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString turns a non-string value into its JSON text, which is parsed again
                    // on the next line, so Data is accepted either as a nested array or as a
                    // string holding one.
                    tab = jsonObject.getString("Data");

                    JSONArray jsonArray = new JSONArray(tab);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                      String   id = obj.getString("SubCategoryId");
                        Log.d("CategoryId_obj",id);
                        String name = obj.getString("SubCategoryName");
                        category_list_bs_list.add(new Category_List_B(id, name, ""));
                        category_hash.put(id,name);
                        Log.d("Arraylistof", category_list_bs_list.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
              progressDialog.dismiss();
            // With, say, 5 subcategories parsed, the strip is built and the all-items load starts.
            // With 0, for example after a null response, only the toast appears and the item list
            // is left as it was.
            if (category_list_bs_list.size() > 0) {
                // The all-items request starts only after categories arrive, so an empty category
                // result never fills the item list.
                new AllITEM_API().execute();
                all_item_show.setVisibility(View.VISIBLE);
                selectedPosition=-1;
                HorizontalAdapter horizontalAdapter = new HorizontalAdapter(category_list_bs_list);
                // Detaching the old adapter before the layout manager and new adapter are set
                // means no old rows are bound while the strip is rebuilt.
                cat_listview.setAdapter(null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(FoodOrder.this, RecyclerView.HORIZONTAL, false);
                cat_listview.setLayoutManager(layoutManager);
                cat_listview.setAdapter(horizontalAdapter);
                // The layout animation is played on each chip as the strip lays out its children
                // after the new adapter is set.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_out_left);
                LayoutAnimationController controller = new LayoutAnimationController(animation);
                cat_listview.setLayoutAnimation(controller);
                horizontalAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(FoodOrder.this, "No record found", Toast.LENGTH_SHORT).show();
                all_item_show.setVisibility(View.INVISIBLE);
            }


        }
    }


    /**
     * Binds subcategory chips and uses the activity's selectedPosition to decide which single chip
     * is drawn as selected.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        private ArrayList<Category_List_B> horizontalList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView cat_name;
            public LinearLayout cat_lay_ad;

            public MyViewHolder(View rowview) {
                super(rowview);
                cat_name = rowview.findViewById(R.id.cat_name);
                cat_lay_ad = rowview.findViewById(R.id.cat_lay_ad);
            }
        }


        public HorizontalAdapter(ArrayList<Category_List_B> horizontalList) {
            this.horizontalList = horizontalList;
        }

        @Override
        public HorizontalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_name_lis_adapter, parent, false);

            return new HorizontalAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(HorizontalAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            holder.cat_name.setText(horizontalList.get(position).getCategoryName());
            // If the user tapped position 2, that chip gets white text on img_brown, and every
            // other chip gets the #a01f62 text on img_out_two.
            if (selectedPosition == position) {

                holder.cat_name.setTextColor(Color.parseColor("#FFFFFF"));
                holder.cat_lay_ad.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.img_brown));

            } else {

                holder.cat_name.setTextColor(Color.parseColor("#a01f62"));
                holder.cat_lay_ad.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.img_out_two));

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id goes into the activity field cat_id, which Item_choose_cat_List reads
                    // in doInBackground. The task reads that field, not the value passed to
                    // execute().
                    cat_id = horizontalList.get(position).getCategoryId();
                    Log.d("imfff", cat_id);

                    new Item_choose_cat_List().execute(cat_id);
                    selectedPosition = position;
                    // Rebinding every chip is what clears the highlight from the previously
                    // selected one.
                    notifyDataSetChanged();
                }
            });
        }


        @Override
        public int getItemCount() {
            return horizontalList.size();
        }

    }




    /**
     * Loads the items of the subcategory in cat_id and shows them through a new Item_Grid_Adapter,
     * or the starting layout when none come back.
     */
    class Item_choose_cat_List extends AsyncTask<String, String, String> {
        String iserror,message,periodnm;
        String tab;
         ProgressDialog progressDialog;
        protected void onPreExecute() {
            // A shimmer placeholder replaces the starting layout while the request runs, and
            // onPostExecute stops and hides it.
            startinig_layout.setVisibility(View.GONE);
            mShimmerViewContainer.startShimmerAnimation();
             mShimmerViewContainer.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            // The shown adapter keeps its own reference to the old list, so the displayed rows do
            // not change until onPostExecute installs a new adapter.
            shop_items_bs = new ArrayList<>();
            shop_items_bs.clear();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("type", "itemsbysubcat"));
            params.add(new BasicNameValuePair("subcatid", cat_id));
            Log.d("Logging_pariing12", params.toString());
            String json = jsonParser.makeHttpRequest(AllApis.Category_ITEMS_List_Api, "GET", params);
            Log.d("Logging_result12 ", String.valueOf(json));
            if (json != null) {
                try {
                    tab = new JSONObject(json).getString("Data");
                    Log.d("result22_log", tab);
                    JSONArray jsonArray = new JSONArray(tab);
                    int i = 0;
                    while (i < jsonArray.length()) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                          String itemname = jsonObject.getString("itemname");
                        String itemprice = jsonObject.getString("itemprice");
                         String imageurl = jsonObject.getString("imageurl");
                         String itemid = jsonObject.getString("itemid");
                        // The image path from the response is joined to the server host to form
                        // the address Glide loads.
                        shop_items_bs.add(new Item_History_B(itemname, itemprice,
                                AllApis.host("http://pos-server.example")+imageurl, itemid));
                        i++;
                        Log.d("Arrayl", shop_items_bs.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            // The adapter is cleared before the size check, so an empty or failed result leaves no
            // items from the previous category on screen.
            item_list.setAdapter(null);
            if (shop_items_bs.size() > 0) {
                Item_Grid_Adapter adapter = new Item_Grid_Adapter(getApplicationContext(), R.layout.test_two, shop_items_bs);
                item_list.setAdapter(adapter);
                item_list_layout.setVisibility(View.VISIBLE);
                startinig_layout.setVisibility(View.GONE);
            } else {
                item_list_layout.setVisibility(View.GONE);
                startinig_layout.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Shows one row per item, with either an add button or a minus/count/plus stepper, and mirrors
     * every change into the order table under Shop_ID.
     */
    public class Item_Grid_Adapter extends BaseAdapter {
        String company_image;
        private ArrayList<Fav_B> flist = new ArrayList<>();
        String Str_itemImg, Str_itemKey, Str_itemCatName, Str_itemName, Str_itemPrice, Str_itemDesc;
        private ArrayList<Order_item_B> getcount_list;
        /**
         * "HH" is the 24-hour clock, so 14:05 and 02:05 stay apart.
         */
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String ss;
        String company_name, company_id;
        /**
         * Holds the list given to the constructor. Later reassignments of the activity's
         * shop_items_bs by another task do not change what this adapter shows.
         */
        ArrayList<Item_History_B> shop_items_bs = new ArrayList<>();
        private HashMap<String, String> hashlist;

        class ViewHolder {
            TextView cat_add,cat_name, item_count, item_name, item_price;

            ImageView item_image, min, plus;
            RelativeLayout cart_lay;

            ViewHolder() {
            }
        }

        /**
         * Shared by all rows, but each click parses the counter text again before using them, so
         * no value carries from one row to another.
         */
        int minus_val, plus_val;
        Context context;

        public Item_Grid_Adapter(Context context, int resource, ArrayList<Item_History_B> list) {
            this.context = context;
            this.shop_items_bs = list;
        }

        public int getCount() {
            return this.shop_items_bs.size();
        }

        public Object getItem(int i) {
            return this.shop_items_bs.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports the same id, the item count. Row identity comes from the position
            // i captured by the click listeners, not from this id.
            return getCount();
        }

        // one view type per row, so a row view is only reused for its own position
        @Override
        public int getViewTypeCount() {
            // ListView needs each view type to be below this count. getItemViewType(i) returns i,
            // which is below the count, and adapters here are only built for non-empty lists, so
            // the count is never 0. With 12 items there are 12 types.
            return getCount();
        }

        public int getItemViewType(int i) {
            return i;
        }

        public View getView(@SuppressLint("RecyclerView") final int i, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            if (view == null) {
                // Inflated with a null parent, so the row layout's own layout parameters are not
                // resolved against the ListView.
                view = ((LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.test_two, null);
                viewHolder = new ViewHolder();
                viewHolder.item_name = view.findViewById(R.id.item_name);
                viewHolder.item_price = view.findViewById(R.id.item_price);

                viewHolder.cat_name = view.findViewById(R.id.cat_name);
                viewHolder.cart_lay = view.findViewById(R.id.cart_lay);
                viewHolder.item_image = view.findViewById(R.id.item_image);
                viewHolder.cat_add = view.findViewById(R.id.but_add1);
                viewHolder.min = view.findViewById(R.id.but_min);
                viewHolder.plus = view.findViewById(R.id.but_plus);
                viewHolder.item_count = view.findViewById(R.id.itm_count);


                // The holder is stored as the plain tag and read back when a row view is reused.
                // The keyed tags also store the same child views.
                view.setTag(viewHolder);
                view.setTag(R.id.item_image, viewHolder.item_image);
                view.setTag(R.id.item_name, viewHolder.item_name);
                view.setTag(R.id.item_price, viewHolder.item_price);
                view.setTag(R.id.but_min, viewHolder.min);
                view.setTag(R.id.but_plus, viewHolder.plus);
                view.setTag(R.id.itm_count, viewHolder.item_count);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }



            Log.d("breakingtimeccc", this.shop_items_bs.get(i).getItemId());


            viewHolder.item_name.setText(shop_items_bs.get(i).getItemname());
            viewHolder.cat_name.setText(shop_items_bs.get(i).getItemname());
            viewHolder.item_price.setText(AllApis.Malaysia_Currency + this.shop_items_bs.get(i).getItemprice());
            Glide.with(this.context).load(this.shop_items_bs.get(i).getImageurl()).override(200, 200).fitCenter().placeholder(R.drawable.place_holder).error(R.drawable.place_holder).fallback(R.drawable.place_holder).into(viewHolder.item_image);
            this.ss = viewHolder.item_count.getText().toString();
            // Looks up the stored order rows for this item id under Shop_ID to decide whether the
            // row shows the stepper or the add button.
            ArrayList<Order_item_B> order_item_bs = dbHandler.SelectOrderItem(this.shop_items_bs.get(i).getItemId(), Shop_ID);

            // Each returned row is checked in turn, so when several rows come back, the last one
            // decides the visibility. When none come back, nothing here changes visibility and the
            // row keeps the state its view already has.
            if (order_item_bs != null && order_item_bs.size() > 0) {
                        for (int J = 0; J < order_item_bs.size(); J++) {
                            if (order_item_bs.get(J).getOrder_i_key().equals(this.shop_items_bs.get(i).getItemId())) {
                                viewHolder.min.setVisibility(View.VISIBLE);
                                viewHolder.plus.setVisibility(View.VISIBLE);
                                viewHolder.item_count.setVisibility(View.VISIBLE);
                                viewHolder.cat_add.setVisibility(View.INVISIBLE);
                                // Stored quantities can look like "3.0" (the plus handler writes a
                                // double) or "3" (the minus handler strips ".0"). Parsing as a
                                // double and rounding puts "3" in the counter, which the
                                // Integer.parseInt calls in minus and plus need.
                                double double_main_key = Double.parseDouble(order_item_bs.get(J).getQuanty());
                                Log.d("Logkey2", order_item_bs.get(J).getQuanty());
                                viewHolder.item_count.setText(String.valueOf(Math.round(double_main_key)));

                            } else {
                                viewHolder.min.setVisibility(View.INVISIBLE);
                                viewHolder.plus.setVisibility(View.INVISIBLE);
                                viewHolder.item_count.setVisibility(View.INVISIBLE);
                                viewHolder.cat_add.setVisibility(View.VISIBLE);
                            }
                        }
                    }


            viewHolder.cat_add.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {


                    viewHolder.min.setVisibility(View.VISIBLE);
                    viewHolder.plus.setVisibility(View.VISIBLE);
                    viewHolder.item_count.setVisibility(View.VISIBLE);
                    viewHolder.cat_add.setVisibility(View.INVISIBLE);

                    // If a row already exists, it is updated with the number now in the counter.
                    // Otherwise a new row is inserted with that counter text as its quantity.
                    if (dbHandler.SelectOrderItem(shop_items_bs.get(i).getItemId(), Shop_ID).size() > 0) {
                        dbHandler.UpdaeOrderQty(shop_items_bs.get(i).getItemId(), viewHolder.item_count.getText().toString());

                        // Line price is counter times unit price. A counter of 3 and a price text
                        // of "RM 4.50" give 3 × 4.50 = 13.5, stored as "13.5".
                        double quanty = Double.parseDouble(viewHolder.item_count.getText().toString());
                        // the price text carries the currency prefix
                        String prc = viewHolder.item_price.getText().toString().replace("RM ", "");
                        double price = Double.parseDouble(prc);
                        double quanty_price = quanty * price;
                        dbHandler.UpdaeOrderPrice(shop_items_bs.get(i).getItemId(), String.valueOf(quanty_price));

                    } else {

                        // The timestamp comes from sdf as minutes-resolution local time, and the
                        // unit price is taken from the item data rather than from the displayed
                        // text.
                        dbHandler.InsertOrder(new Order_item_B("1", viewHolder.item_name.getText().toString(),
                                shop_items_bs.get(i).getItemId(), viewHolder.item_count.getText().toString(), shop_items_bs.get(i).getItemprice(), sdf.format(new Date()), FoodOrder.this.Shop_ID));
                        Snackbar.make(view, viewHolder.item_name.getText().toString() + " added to cart", Snackbar.LENGTH_SHORT).setAction("Action", null).show();

                    }

                    // The badge counts order rows, that is, distinct items, not units. Two of one
                    // item and three of another show "2".
                    getcount_list = dbHandler.SelectOrder(FoodOrder.this.Shop_ID);
                    if (getcount_list.size() > 0) {
                        for (int j = 0; j < getcount_list.size(); j++) {
                            // Each stored quantity is parsed here. A non-numeric quantity would
                            // throw NumberFormatException before the badge is updated.
                            double do_count = Double.parseDouble(getcount_list.get(j).getQuanty());
                            Log.d("gettingqty ", getcount_list.get(j).getQuanty());
                        }
                        cart_count_sub.setText("");
                        double do_count = getcount_list.size();
                        cart_count_sub.setText(String.valueOf(Math.round(do_count)));
                    }

                }
            });
            viewHolder.min.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // At a count of 1, minus removes the item completely: the row is deleted by
                    // item id and the add button comes back instead of going to 0.
                    if (viewHolder.item_count.getText().toString().equals("1")) {
                        viewHolder.min.setVisibility(View.INVISIBLE);
                        viewHolder.plus.setVisibility(View.INVISIBLE);
                        viewHolder.item_count.setVisibility(View.INVISIBLE);
                        viewHolder.cat_add.setVisibility(View.VISIBLE);
                        dbHandler.DeleteOreder(shop_items_bs.get(i).getItemId());
                        // Rebinding makes getView read the order table again for every row.
                        notifyDataSetChanged();
                    } else {
                        viewHolder.min.setVisibility(View.VISIBLE);
                        // The counter text is always written as a whole number from a rounded
                        // value, so Integer.parseInt can read it. A value like
                        // "2.0" in the counter would throw.
                        minus_val = Integer.parseInt(viewHolder.item_count.getText().toString());
                        minus_val--;
                        // Math.round on an int goes through float and returns the same whole
                        // number, so 3 minus 1 shows as "2".
                        viewHolder.item_count.setText(String.valueOf(Math.round(minus_val)));
                        double quanty = Double.parseDouble(viewHolder.item_count.getText().toString());
                        String prc = viewHolder.item_price.getText().toString().replace("RM ", "");
                        double price = Double.parseDouble(prc);
                        double quanty_price = quanty * price;

                        // The quantity is stored without the trailing ".0", so 2.0 is written as
                        // "2".
                        dbHandler.UpdaeOrderQty(shop_items_bs.get(i).getItemId(), String.valueOf(quanty).replace(".0", ""));
                        dbHandler.UpdaeOrderPrice(shop_items_bs.get(i).getItemId()

                                ,
                                String.valueOf(quanty_price));


                    }

                    getcount_list = dbHandler.SelectOrder(Shop_ID);
                    if (getcount_list.size() > 0) {
                        for (int j = 0; j < getcount_list.size(); j++) {
                            double do_count = Double.parseDouble(getcount_list.get(j).getQuanty());
                            Log.d("gettingqty ", getcount_list.get(j).getQuanty());
                        }
                        cart_count_sub.setText("");
                        double do_count = getcount_list.size();
                        cart_count_sub.setText(String.valueOf(Math.round(do_count)));
                    } else {
                        // Here an empty cart shows "0", while the cart button's empty case shows
                        // an empty badge.
                        cart_count_sub.setText("0");
                    }

                }
            });

            viewHolder.plus.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    viewHolder.min.setVisibility(View.VISIBLE);
                    // The counter is expected to hold a whole number at this point. getView and
                    // the other handlers always write it through Math.round.
                    plus_val = Integer.parseInt(viewHolder.item_count.getText().toString());
                    plus_val++;
                    // Rounding an int is exact, so the counter shows the whole number.
                    viewHolder.item_count.setText(String.valueOf(Math.round(plus_val)));
                    double quanty = Double.parseDouble(viewHolder.item_count.getText().toString());
                    String prc = viewHolder.item_price.getText().toString().replace("RM ", "");
                    double price = Double.parseDouble(prc);
                    double quanty_price = quanty * price;

                    // The quantity is stored as the double's text, so a counter of 3 is written as
                    // "3.0". getView parses it as a double for this reason.
                    dbHandler.UpdaeOrderQty(shop_items_bs.get(i).getItemId(), String.valueOf(quanty));
                    dbHandler.UpdaeOrderPrice(shop_items_bs.get(i).getItemId(), String.valueOf(quanty_price));

                    // This local list hides the adapter's getcount_list field for this handler
                    // only.
                    ArrayList<Order_item_B> getcount_list = FoodOrder.this.dbHandler.SelectOrder(FoodOrder.this.Shop_ID);
                    if (getcount_list.size() > 0) {
                        for (int r = 0; r < getcount_list.size(); r++) {
                            double do_count = Double.parseDouble(getcount_list.get(r).getQuanty());
                        }
                        cart_count_sub.setText("");
                        double do_count = getcount_list.size();
                        cart_count_sub.setText(String.valueOf(Math.round(do_count)));
                    }


                }
            });


            return view;
        }

    }

    /**
     * Loads the full item list without a category filter. It is started once the category strip is
     * built, and it fills the list the same way Item_choose_cat_List does.
     */
    class AllITEM_API extends AsyncTask<String, String, String> {
        String iserror,message,periodnm;
        String tab;
        ProgressDialog progressDialog;

        protected void onPreExecute() {
             startinig_layout.setVisibility(View.GONE);
            mShimmerViewContainer.startShimmerAnimation();
             mShimmerViewContainer.setVisibility(View.VISIBLE);

        }

        protected String doInBackground(String... args) {
             shop_items_bs = new ArrayList<>();
             shop_items_bs.clear();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("", ""));
            Log.d("Logging_pariing12", params.toString());
            String json = jsonParser.makeHttpRequest(AllApis.Parent_ItemHistory_API, "GET", params);
            Log.d("Logging_result12 ", String.valueOf(json));
            if (json != null) {
                try {
                    tab = new JSONObject(json).getString("Data");
                    Log.d("result22_log", tab);
                    JSONArray jsonArray = new JSONArray(tab);
                    int i = 0;
                    while (i < jsonArray.length()) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String itemname = jsonObject.getString("itemname");
                        String itemprice = jsonObject.getString("itemprice");
                        String imageurl = jsonObject.getString("imageurl");
                        String itemid = jsonObject.getString("itemid");
                          shop_items_bs.add(new Item_History_B(itemname, itemprice,
                                AllApis.host("http://pos-server.example")+imageurl, itemid));
                        i++;
                        Log.d("Arrayl",  shop_items_bs.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mShimmerViewContainer.stopShimmerAnimation();
             mShimmerViewContainer.setVisibility(View.GONE);
             // The old adapter is dropped first, so a failed or empty response shows the starting
             // layout instead of earlier items.
             item_list.setAdapter(null);
            if ( shop_items_bs.size() > 0) {
                Item_Grid_Adapter adapter = new Item_Grid_Adapter(getApplicationContext(), R.layout.test_two, shop_items_bs);
                item_list.setAdapter(adapter);
                item_list_layout.setVisibility(View.VISIBLE);
                startinig_layout.setVisibility(View.GONE);
        } else {
             item_list_layout.setVisibility(View.GONE);
              startinig_layout.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * Fetches the user's balance for the session's user and student keys, and shows it in
     * balance_credit only when the server reports no error.
     */
    class Balance_Credit_Async extends AsyncTask<String, String, String> {
        String is_error;
        String messg,result;
        String data1;
        ProgressDialog progressDialog;

        protected void onPreExecute() {
          super.onPreExecute();
            progressDialog = ProgressDialog.show(FoodOrder.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(false);
            // The horizontal style is set after the custom content view, so what appears on screen
            // comes from addprogressdialog.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        protected String doInBackground(String... args) {
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("UserId",sessionManagerC.getMP01key()));
            params.add(new BasicNameValuePair("StudentId", sessionManagerC.getStudentKey()));
            params.add(new BasicNameValuePair("type", "Balance"));
            String str = jsonParser.makeHttpRequest(AllApis.Balance_API, "GET", params);
            Log.d("pending_link_res: ", String.valueOf(str));
            Log.d("pending_link_res1: ", params.toString());
            if (str != null) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // getString throws on the first missing key, and any field after it stays
                    // null. The catch below keeps the task from crashing on such a response.
                    is_error = jsonObject.getString("iserror");
                    messg = jsonObject.getString("message");
                    result = jsonObject.getString("result");
                    data1 = jsonObject.getString("Data");
                    // Data is parsed as an object only as a check, and the object is discarded. If
                    // this throws, the four fields above are already set, so the balance can still
                    // be shown.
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
            this.progressDialog.dismiss();
            // The text is set only when iserror is the exact string "false". A null response or an
            // unparsable body leaves is_error null and the label unchanged.
            if (is_error != null && is_error.equals("false")) {
                balance_credit.setText("Balance Credit : " +result);

            }
        }
    }
}
