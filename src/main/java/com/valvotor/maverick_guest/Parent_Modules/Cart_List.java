/*
 * Shows the order lines held in FoodOrder.finalorderarr as a cart, adds up their amounts, and lets
 * the guest remove lines or go on to order. onCreate gives the ListView an inner adapter that
 * holds the very same ArrayList, so a removal in the adapter also changes FoodOrder.finalorderarr.
 * The total is kept in two labels: cart_total as a bare number and Total_amount with the currency
 * prefix. Each delete reads cart_total back, subtracts the line's amount and rewrites both labels.
 * Checkout compares Total_amount with a zero total to decide between clearing the stored order and
 * opening Item_Place_Order.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotor.maverick_guest.R;
import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class Cart_List extends AppCompatActivity {
    private ListView cart_list;
    private Button cart_back, but_sendorder;
    private TextView cart_discount, tx_total, offer_amount, save_amount, tx_itemname, tx_qty, tx_price, tx_delete;
    private TextView tx_myorder;
    private TextView Total_amount;
    private LinearLayout offer_Layout, save_layout;
    private boolean isNetConnected;
    private ConnectivityManager cm;
    String sth;
    private Toast toast;
    ItemDBHandler dbHandler;
    SessionManagerC sessionManagerC;
    SharedPreferences sharedPreferences;
    /**
     * Public and static, so it can be reached without an instance; within this class the delete
     * handler both reads and rewrites it.
     */
    public static TextView cart_total;
    private static final int ACTIVITY_EDIT = 0;
    double Tot_min, total;
    /**
     * Static holder for the latest cart total, set once in onCreate and again after each delete.
     */
    static double Final_amount;
    double mins, mins_tot;
    String sv_cat;
    String itpric, itqty, itkey;
    String current_datetime = "";
    int version = 1;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    ArrayList<Order_item_B> totalord = new ArrayList<>();
    ArrayList<Order_item_B> finalordarr = new ArrayList<>();
    public String alllist = "null";
    /**
     * Two fixed decimals, so 3 is formatted as "3.00".
     */
    DecimalFormat dcf = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_list);
        sessionManagerC = new SessionManagerC(getApplicationContext());
        dbHandler = new ItemDBHandler(getApplicationContext());
        // Takes the list itself, not a copy, so the adapter and FoodOrder work on one object.
        totalord = FoodOrder.finalorderarr;
        cart_list = findViewById(R.id.list_cart);
        but_sendorder = findViewById(R.id.btn_checkout);
        cart_total = findViewById(R.id.text_tot_price);
        cart_back = findViewById(R.id.btn_back);
        cart_discount = findViewById(R.id.tot_discount);
        Total_amount = findViewById(R.id.total_amount);
        tx_total = findViewById(R.id.tx_total);
        offer_amount = findViewById(R.id.offer_amount);
        save_amount = findViewById(R.id.save_amount);
        offer_Layout = findViewById(R.id.offer_Layout);
        save_layout = findViewById(R.id.save_layout);
        tx_itemname = findViewById(R.id.tx_itemname);
        tx_qty = findViewById(R.id.tx_qty);
        tx_price = findViewById(R.id.tx_price);
        tx_delete = findViewById(R.id.tx_delete);
        // An empty cart gets no adapter, so the list simply stays blank.
        if (totalord.size() > 0) {
            Adapter_Cart_list Cart_list = new Adapter_Cart_list(getApplicationContext(), R.layout.adapter_cart_list, totalord);
            cart_list.setAdapter(Cart_list);
            Log.d("address_asad", totalord.toString());
        }
        // Each amount string is parsed with Double.valueOf, so text that is not a number throws
        // here; for example "10.00" and "5.50" add up to 15.5.
        for (int i = 0; i < totalord.size(); i++) {
            total = total + Double.valueOf(totalord.get(i).getAmt());
        }

        Final_amount = total;
        Log.d("Final_amount", String.valueOf(Final_amount));
        // The total is kept without a currency prefix because the delete handler reads it back
        // with dcf.parse. For example, 15.5 is shown as "15.50".
        cart_total.setText(dcf.format(total));

        // The checkout button tests this prefixed text against the prefix plus a zero from dcf.
        Total_amount.setText(AllApis.Malaysia_Currency + dcf.format(Final_amount));
        cart_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Cart_List.this, FoodOrder.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        /*Click send Order*/
        but_sendorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing left the text is the prefix followed by "0.00", so the stored order
                // is cleared and the guest goes back to FoodOrder; any other total moves on to
                // Item_Place_Order.
                if (Total_amount.getText().toString().equals(AllApis.Malaysia_Currency+dcf.format(0))) {
                    Toast.makeText(getApplicationContext(), "No Item in your cart", Toast.LENGTH_SHORT).show();

                    dbHandler.DeleteTotalOreder();

                    Intent intent = new Intent(Cart_List.this, FoodOrder.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(Cart_List.this, Item_Place_Order.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /*Cart Adapter Start*/
    class Adapter_Cart_list extends BaseAdapter {
        Context ctx;
        /**
         * The constructor replaces this with the caller's list, so rows and removals act on the
         * shared cart list.
         */
        public ArrayList<Order_item_B> ordrlist = new ArrayList<>();
        String fnlkey;
        HashMap<String, String> hashlist = new HashMap<>();
        DecimalFormat dcf = new DecimalFormat("0.00");

        public Adapter_Cart_list(Context context, int orderlistadpter, ArrayList<Order_item_B> totalord) {
            this.ctx = context;
            this.ordrlist = totalord;
        }

        @Override
        public int getCount() {
            return ordrlist.size();
        }

        @Override
        public Object getItem(int position) {
            return ordrlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and a new row is inflated only when none is offered.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.adapter_cart_list, null);
            }
            TextView tx_itemname = convertView.findViewById(R.id.cart_itemname);
            TextView tx_qty = convertView.findViewById(R.id.cart_qty);
            TextView tx_price = convertView.findViewById(R.id.cart_price);
            ImageView tx_delete = convertView.findViewById(R.id.cart_delete);
            if (ordrlist.size() > 0) {
                // Each branch sets all three colours, because a recycled row would otherwise keep
                // the colour of the row it showed before.
                if (ordrlist.get(position).getOrder_iname().startsWith("Offer")) {
                    tx_itemname.setTextColor(Color.parseColor("#F33E4F"));
                    tx_qty.setTextColor(Color.parseColor("#F33E4F"));
                    tx_price.setTextColor(Color.parseColor("#F33E4F"));


                } else {
                    tx_itemname.setTextColor(Color.parseColor("#000000"));
                    tx_qty.setTextColor(Color.parseColor("#000000"));
                    tx_price.setTextColor(Color.parseColor("#000000"));
                }
                tx_itemname.setText(ordrlist.get(position).getOrder_iname());
                // A quantity stored as "2.0" is shown as "2".
                tx_qty.setText(ordrlist.get(position).getQuanty().replace(".0", ""));
                // For example an amount of "5.5" is shown as the prefix followed by "5.50".
                tx_price.setText(AllApis.Malaysia_Currency + dcf.format(Double.valueOf(ordrlist.get(position).getAmt())));
                Log.d("ordlistfor", ordrlist.get(position).getOrder_iname() + "  , " + ordrlist.get(position).getQuanty());
            }

            /*Delete in cart*/
            tx_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ordrlist.size() > 0) {

                        mins = Double.valueOf(ordrlist.get(position).getAmt());
                        // This works only while cart_total holds bare digits; for example "15.50"
                        // less a line of 5.5 leaves 10.0.
                        mins_tot = dcf.parse(cart_total.getText().toString(), new ParsePosition(0)).doubleValue();

                        Tot_min = mins_tot - mins;
                        Final_amount = Tot_min;
                        Log.d("Pairing_Final_amount", String.valueOf(Final_amount));

                        // cart_total stays unprefixed so that the next delete can parse it again.
                        cart_total.setText(String.format("%.2f", Tot_min));
                        Total_amount.setText(AllApis.Malaysia_Currency + String.format("%.2f", Final_amount));

                        Log.d("Pairing_Finaordrlist", String.valueOf(ordrlist.size()));
                        // The database row is removed by key before the list removal, because
                        // after removal this position would point at the next line.
                        dbHandler.DeleteOreder(ordrlist.get(position).getOrder_i_key());
                        // This also shrinks FoodOrder.finalorderarr, since both refer to the same
                        // list.
                        ordrlist.remove(position);
                        // The rows are redrawn so the remaining lines get their new positions and
                        // new listeners.
                        notifyDataSetChanged();
                    } else {
                        Log.d("Pairing_Finaordrlist1", String.valueOf(ordrlist.size()));

                        Total_amount.setText("");
                    }

                }
            });
            return convertView;
        }
    }

    @Override
    public void onBackPressed() {
        // System back returns to FoodOrder, the same as the back button, and ends this screen.
        Intent intent = new Intent(Cart_List.this, FoodOrder.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
