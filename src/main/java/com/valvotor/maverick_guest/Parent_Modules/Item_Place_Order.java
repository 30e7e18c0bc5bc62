/*
 * Checkout screen: shows the cart lines from FoodOrder.finalorderarr with their summed total,
 * fetches the user's wallet balance, lets the user pick a delivery date and submits the order. On
 * Place Order, the click handler checks that a date and a payment type are set and that w_balance
 * covers Final_amount. Send_Async_S then reads the stored order rows from ItemDBHandler and packs
 * them into alllist, and only after that does Place_Order_Async_S post them to
 * AllApis.OrderPlace_Api. Balance_Credit_Async runs at start when a network is found and again
 * whenever the wallet radio button is checked; the balance check compares against its parsed
 * result. A successful post deletes the stored order and returns to FoodOrder.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotor.maverick_guest.JSONParser;
import com.valvotor.maverick_guest.R;
import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_Place_Order extends AppCompatActivity {

    ItemDBHandler dbHandler;
    private TextView tx_myorder, cart_discount;
    private TextView tx_itemname, tx_qty, tx_price, tx_delete, tx_total;
    private String svcat;
    private ListView cart_list;
    EditText delivery_date, from_time;
    TextView to_time;
    public static TextView cart_total;
    private TextView Total_amount;
    private ConnectivityManager cm;
    private boolean isNetConnected;
    private Toast toast;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private static final int ACTIVITY_EDIT = 0;
    SharedPreferences sharedPreferences;
    String t_time;
    SessionManagerC sessionManagerC;
    Button place_order;
    RecyclerView recyclerview;
    String sth;
    String current_datetime = "";
    Calendar c;
    Dialog dialog;
    int version = 1;
    RadioGroup choose_pay_type;
    String catnm, catky, sv_cat;
    double total, mins, mins_tot, Tot_min;
    RadioButton cod_pay;
    /**
     * Both are static, so they outlive one instance of this screen. Final_amount is set in
     * onCreate and sent as OrderAmount. w_balance keeps its last parsed value, which is 0 before
     * any successful balance reply, and gates the Place Order button.
     */
    static double Final_amount, w_balance;
    String itkey, itqty, itpric;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    ArrayList<Order_item_B> totalord = new ArrayList<Order_item_B>();
    /**
     * Encoded order rows built by Send_Async_S. It starts as the text "null", which ends up as the
     * tail that the "~^null" replacement strips before sending.
     */
    public String alllist = "null";

    /**
     * Rows read from the database in Send_Async_S; these rows, not totalord, are what gets
     * submitted.
     */
    ArrayList<Order_item_B> finalordarr = new ArrayList<>();
    DecimalFormat dcf = new DecimalFormat("0.00");
    String date = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
    String f_time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private String format = "";
    String Payment = "", d_date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_place_order);
        sessionManagerC = new SessionManagerC(getApplicationContext());
        dbHandler = new ItemDBHandler(getApplicationContext());
        recyclerview = findViewById(R.id.recyclerview);
        cart_total = findViewById(R.id.text_tot_price);
        Total_amount = findViewById(R.id.total_amount);
        tx_total = findViewById(R.id.tx_total);
        delivery_date = findViewById(R.id.delivery_date);
        from_time = findViewById(R.id.from_time);
        to_time = findViewById(R.id.to_time);
        place_order = findViewById(R.id.place_order);
        // Takes FoodOrder's list object itself rather than a copy, so the lines and the total
        // shown are whatever FoodOrder left there.
        totalord = FoodOrder.finalorderarr;
        choose_pay_type = findViewById(R.id.choose_pay_type);
        cod_pay = findViewById(R.id.cod_pay);

        // Shows the current date and time as "yyyy/MM/dd & HH:mm:ss"; the submitted delivery date
        // comes from to_time, not from this field.
        delivery_date.setText(date + " & " + f_time);
        from_time.setText(f_time);

        choose_pay_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the wallet button sets Payment; checking it also requests the balance again
                // before the later comparison.
                if (checkedId == R.id.cod_pay) {
                    Payment = "wallet";
                    new Balance_Credit_Async().execute();
                }
            }
        });

        // Sums each line's amount text, so every amount must parse as a number. For example, lines
        // "10.0" and "5.5" give 15.5, shown as "15.50" after the currency prefix.
        for (int i = 0; i < totalord.size(); i++) {
            total += Double.valueOf(totalord.get(i).getAmt());
        }

        Final_amount = total;
        cart_total.setText(AllApis.Malaysia_Currency + dcf.format(total));
        Total_amount.setText(AllApis.Malaysia_Currency + dcf.format(Final_amount));

        // The adapter is attached only for a non-empty cart; with no lines, the list has no
        // adapter.
        if (totalord.size() > 0) {
            HorizontalAdapter_off horizontalAdapter = new HorizontalAdapter_off(totalord);
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(Item_Place_Order.this, LinearLayoutManager.VERTICAL, false);
            recyclerview.setLayoutManager(horizontalLayoutManagaer);
            recyclerview.setAdapter(horizontalAdapter);
            Log.d("address_asad", totalord.toString());
        }

        to_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker();
            }
        });

        calendar = Calendar.getInstance();
        int hr = calendar.get(Calendar.HOUR_OF_DAY);
        int mint = calendar.get(Calendar.MINUTE);

        // The first balance request is made only when a network is found; otherwise w_balance
        // keeps its previous static value.
        isNetConnected = checkNetConnection();
        if (isNetConnected) {
            // Async starts here
            new Balance_Credit_Async().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Sorry!\nPlease Check your internet connection", Toast.LENGTH_LONG).show();
        }

        place_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a delivery date picked, a payment type chosen, then a
                // wallet balance at least the order amount. Only when all pass does the two-step
                // submit start with Send_Async_S.
                d_date = to_time.getText().toString();
                if (d_date == null || d_date.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please select delivery date", Toast.LENGTH_LONG).show();
                } else if (Payment == null || Payment.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Select payment type", Toast.LENGTH_LONG).show();
                } else {
                    if (w_balance >= Final_amount) {
                        new Send_Async_S().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "Your wallet balance is low for this order", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    /**
     * Opens a date picker at today's date and writes the chosen date to to_time as zero-padded
     * yyyy-MM-dd, which the Place Order handler reads as the delivery date.
     */
    public void datePicker() {
        // Get Current Date
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based; for example, month index 2 and day 5
                        // become "03" and "05".
                        int get_month = monthOfYear + 1;
                        String month = String.valueOf(get_month);
                        String day = String.valueOf(dayOfMonth);

                        if (get_month < 10) {
                            month = "0" + month;
                        }
                        if (dayOfMonth < 10) {
                            day = "0" + day;
                        }

                        to_time.setText(year + "-" + month + "-" + day);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        // The minimum in effect is the last one set, one second before now, so today stays
        // selectable and earlier days are blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Returns true if Wi-Fi, then mobile data, then the active network reports connected; returns
     * false when none does.
     */
    private boolean checkNetConnection() {
        cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (ni != null && ni.isConnected()) {
            return true;
        } else {
            ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null && ni.isConnected()) {
                return true;
            } else {
                ni = cm.getActiveNetworkInfo();
                if (ni != null && ni.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, FoodOrder.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(i, ACTIVITY_EDIT);
        finish();
    }

    /**
     * Lists each cart line with its name, quantity and line amount. It holds the list it is given,
     * so it shows the same object as totalord.
     */
    public class HorizontalAdapter_off extends RecyclerView.Adapter<HorizontalAdapter_off.MyViewHolder> {

        String cat_name;
        String cat_id;

        private ArrayList<Order_item_B> horizontalList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView cart_itemname, cart_qty, cart_price;

            public MyViewHolder(View view) {
                super(view);
                cart_itemname = view.findViewById(R.id.cart_itemname);
                cart_qty = view.findViewById(R.id.cart_qty);
                cart_price = view.findViewById(R.id.cart_price);
            }
        }

        public HorizontalAdapter_off(ArrayList<Order_item_B> horizontalList) {
            this.horizontalList = horizontalList;
        }

        @Override
        public HorizontalAdapter_off.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_place, parent, false);

            return new HorizontalAdapter_off.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final HorizontalAdapter_off.MyViewHolder holder, final int position) {

            // Lines whose name starts with "Offer" are red. The else branch resets the colour to
            // black because a recycled holder keeps the colour of its previous line.
            if (horizontalList.get(position).getOrder_iname().startsWith("Offer")) {
                holder.cart_itemname.setTextColor(Color.parseColor("#F33E4F"));
                holder.cart_qty.setTextColor(Color.parseColor("#F33E4F"));
            } else {
                holder.cart_itemname.setTextColor(Color.parseColor("#000000"));
                holder.cart_qty.setTextColor(Color.parseColor("#000000"));
            }

            holder.cart_itemname.setText(horizontalList.get(position).getOrder_iname());
            // The quantity text drops ".0" (for example, "2.0" becomes "2") and the amount is
            // shown with two decimals, giving "2 Qty" followed by the currency prefix and "10.00".
            holder.cart_qty.setText((horizontalList.get(position).getQuanty().replace(".0","")) + " Qty   " + AllApis.Malaysia_Currency + dcf.format(Double.valueOf(horizontalList.get(position).getAmt())));
            Log.d("CAtt", horizontalList.get(position).getOrderky());

        }

        @Override
        public int getItemCount() {
            return horizontalList.size();
        }
    }

    /**
     * First submit step: reads the stored order rows off the UI thread and encodes them into
     * alllist. Then, on the UI thread, it either returns to FoodOrder when nothing is stored or
     * starts Place_Order_Async_S, which needs alllist to be complete.
     */
    private class Send_Async_S extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(Item_Place_Order.this, "","");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            finalordarr = dbHandler.SelectOrder("1");
            Log.d("Finalorder", String.valueOf(finalordarr));
            // Reset so that a repeated submit does not append to the rows of the previous run.
            alllist = "null";
            for (int i = 0; i < finalordarr.size(); i++) {
                itkey = finalordarr.get(i).getOrder_i_key();
                itqty = finalordarr.get(i).getQuanty().replaceAll("\\.0$", "");
                itpric = finalordarr.get(i).getAmt().replaceAll("\\.0$", "");
                // Each row is prepended as key~qty~price~^, so rows end up in reverse order ahead
                // of the "null" tail. For example, rows (k1, "2.0", "10.0") then (k2, "1.0",
                // "5.5") give "k2~1~5.5~^k1~2~10~^null". The regex strips only a final ".0", so
                // "10.50" is left as it is.
                alllist = itkey + "~" + itqty + "~" + itpric + "~^" + alllist;
            }
            Log.d("alllist", alllist.replace("~^null", ""));
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();

            // With an empty stored order, tells the user and goes back to FoodOrder instead of
            // posting an order.
            if (finalordarr == null || finalordarr.isEmpty() || finalordarr.size() <= 0) {
                Toast.makeText(getApplicationContext(), "No Item in your cart", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Item_Place_Order.this, FoodOrder.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                new Place_Order_Async_S().execute();
            }
        }
    }

    /**
     * Second submit step: posts the user key, delivery date, amount and encoded rows. On success
     * it deletes the stored order and shows a confirmation dialog.
     */
    class Place_Order_Async_S extends AsyncTask<String, String, String> {

        String is_error, messg, result, data1;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Item_Place_Order.this, "","");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("MP02user", sessionManagerC.getMP01key()));
            params.add(new BasicNameValuePair("OrderDate", d_date));
            params.add(new BasicNameValuePair("OrderAmount", String.valueOf(Final_amount)));
            // Drops the "~^null" tail and adds the separator back, so the example above is sent as
            // "k2~1~5.5~^k1~2~10~^".
            params.add(new BasicNameValuePair("Description", alllist.replace("~^null", "") + "~^"));
            String json = jParser.makeHttpRequest(AllApis.OrderPlace_Api, "POST", params);
            Log.d("pending_link_res: ", String.valueOf(json));
            Log.d("pending_link_res1: ", params.toString());
            // Fields are read in order, and a missing key throws and leaves the later fields null.
            // A Data value that is not a JSON object throws only after all four fields are set. A
            // null reply leaves is_error null, which onPostExecute treats as failure.
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    is_error = jsonObject.getString("iserror");
                    messg = jsonObject.getString("message");
                    result = jsonObject.getString("result");
                    data1 = jsonObject.getString("Data");
                    JSONObject nodedata = new JSONObject(data1);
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
            // Success only when iserror is the text "false"; any other value, or no reply, shows
            // the server message instead.
            if ((is_error != null) && (is_error.equals("false"))) {

                // Deletes the stored order rows once the server has accepted them.
                dbHandler.DeleteTotalOreder();
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Item_Place_Order.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogView = layoutInflater.inflate(R.layout.order_sucessfully, null);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(false);
                TextView Order_id = dialogView.findViewById(R.id.Order_id);
                TextView Cusr_name = dialogView.findViewById(R.id.cusr_name);

                Button but_order = dialogView.findViewById(R.id.but_order);
                final AlertDialog alertDialog = dialogBuilder.create();

                // The result field of the reply is shown as the order id.
                Order_id.setText(result);
                Cusr_name.setText(" Dear " + sessionManagerC.getfirstName() + ",");
                but_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        Intent intent = new Intent(Item_Place_Order.this, FoodOrder.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, ACTIVITY_EDIT);
                        finish();
                    }
                });

                alertDialog.show();
            } else {
                Toast.makeText(getApplicationContext(), messg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches the wallet balance with a GET of UserId, StudentId and type "Balance". On success it
     * writes the balance into the wallet button label and into w_balance, which the Place Order
     * check compares against Final_amount.
     */
    class Balance_Credit_Async extends AsyncTask<String, String, String> {

        String is_error, messg, result, data1;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Item_Place_Order.this, "","");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("UserId", sessionManagerC.getMP01key()));
            params.add(new BasicNameValuePair("StudentId", sessionManagerC.getStudentKey()));
            params.add(new BasicNameValuePair("type", "Balance"));
            String json = jParser.makeHttpRequest(AllApis.Balance_API, "GET", params);
            Log.d("pending_link_res: ", String.valueOf(json));
            Log.d("pending_link_res1: ", params.toString());
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    is_error = jsonObject.getString("iserror");
                    messg = jsonObject.getString("message");
                    result = jsonObject.getString("result");
                    data1 = jsonObject.getString("Data");
                    JSONObject nodedata = new JSONObject(data1);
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
            if ((is_error != null) && (is_error.equals("false"))) {
                cod_pay.setText("Wallet Balance : " + result);
                // result must be numeric text here; for example, "12.50" becomes 12.5.
                w_balance = Double.parseDouble(result);
            }
        }
    }
}
