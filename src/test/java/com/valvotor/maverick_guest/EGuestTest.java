/*
 * Drives the eGuest food-ordering screens end to end against the stub server: menu chips and cart
 * buttons, the cart list and its totals, checkout with date and payment checks, the menu poll, and
 * the history screens reached from the menu sheet. Helpers sign in and open the food screen, reach
 * list rows and chips, pick a delivery date and open a sheet shortcut. Each step waits on the main
 * looper through AppTest, so the app's requests return before anything is asserted. The last test
 * calls ItemDBHandler directly.
 */
package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotor.maverick_guest.Parent_Modules.Cart_List;
import com.valvotor.maverick_guest.Parent_Modules.FoodOrder;
import com.valvotor.maverick_guest.Parent_Modules.ItemDBHandler;
import com.valvotor.maverick_guest.Parent_Modules.Item_History_Screen;
import com.valvotor.maverick_guest.Parent_Modules.Item_Place_Order;
import com.valvotor.maverick_guest.Parent_Modules.Order_item_B;
import com.valvotor.maverick_guest.Parent_Modules.Parent_Home;
import com.valvotor.maverick_guest.Parent_Modules.Poll_History_Screen;
import com.valvotor.maverick_guest.Parent_Modules.Poll_History_ViewMenu;
import com.valvotor.maverick_guest.Parent_Modules.Tasty_History_Details;
import com.valvotor.maverick_guest.Parent_Modules.Tasty_History_Screen;
import com.valvotor.maverick_guest.Parent_Modules.Trancation_History;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

public class EGuestTest extends AppTest {

    /**
     * Signs in as anna, taps the eGuest tile and waits until the item list has an adapter, so
     * callers can count or tap its rows at once.
     */
    private FoodOrder foodOrder() {
        HomeDashboard home = signIn("anna", "anna123");
        tap(home.findViewById(R.id.linear_eGuest));
        FoodOrder food = open(home, FoodOrder.class);
        waitFor(() -> ((AdapterView<?>) food.findViewById(R.id.item_list)).getAdapter() != null);
        return food;
    }

    /** The view with that id in the row that a list shows for the item at position. */
    private static View row(ListView list, int position, int id) {
        // AppTest.row scrolls the row into sight first, so the child view exists, lies in its
        // window and can be tapped.
        return row(list, position).findViewById(id);
    }

    /** Taps the chip at position of a strip of chips. */
    private static void chip(RecyclerView chips, int position) {
        // A RecyclerView has a holder only for positions it has bound, so this wait covers the
        // strip's first layout.
        waitFor(() -> chips.findViewHolderForAdapterPosition(position) != null);
        tap(chips.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks tomorrow as the delivery date. */
    private static void pickDeliveryDate(Item_Place_Order order) {
        // Tomorrow by the device clock, so the picked date is never today; add rolls the month and
        // year over when needed.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        pickDate(order.findViewById(R.id.to_time), day);
    }

    /** Opens one of the six shortcuts of the eGuest menu sheet. */
    private static <T extends Activity> T sheet(FragmentActivity screen, int shortcut, Class<T> type) {
        // Tapping the menu image shows a dialog fragment tagged Poll_History; the shortcut is then
        // looked up in that dialog's views, not the activity's.
        tap(screen.findViewById(R.id.view_img));
        FragmentManager fragments = screen.getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentByTag("Poll_History") != null);
        DialogFragment sheet = (DialogFragment) fragments.findFragmentByTag("Poll_History");
        tap(sheet.getDialog().findViewById(shortcut));
        // open asserts that the started activity is of the given type and builds it from the same
        // intent.
        return open(screen, type);
    }

    @Test
    public void menuChipsItemsAndCartBadge() {
        FoodOrder food = foodOrder();
        ListView items = food.findViewById(R.id.item_list);
        // With no chip chosen, the list shows all three menu items of the test data.
        assertEquals(3, items.getAdapter().getCount());
        waitFor(() -> ((TextView) food.findViewById(R.id.balance_credit)).getText().toString().equals("Balance Credit : 44.50"));
        // The chip at position 1 narrows the list to one item; the wait checks the count because
        // the adapter may be replaced.
        chip(food.findViewById(R.id.cat_listview), 1);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getCount() == 1);
        tap(row(items, 0, R.id.but_add1));
        assertEquals("1", ((TextView) food.findViewById(R.id.cart_count_sub)).getText().toString());
        tap(row(items, 0, R.id.but_plus));
        ItemDBHandler cart = new ItemDBHandler(food);
        // Quantity and amount are stored as text, so they are parsed; after plus, two at the 1.80
        // unit price gives 3.6, compared with a tolerance.
        assertEquals(2.0, Double.parseDouble(cart.SelectOrder("1").get(0).getQuanty()), 0);
        assertEquals(3.6, Double.parseDouble(cart.SelectOrder("1").get(0).getAmt()), 1e-9);
        tap(row(items, 0, R.id.but_min));
        assertEquals("1", cart.SelectOrder("1").get(0).getQuanty());
        // At quantity 1, minus removes the row instead of storing a zero quantity.
        tap(row(items, 0, R.id.but_min));
        assertTrue(cart.SelectOrder("1").isEmpty());
    }

    /**
     * Under this locale the app writes amounts with a decimal comma, so the expected texts are RM
     * 3,00 and RM 4,80; items 0 and 2 are each added once.
     */
    @Test
    @Config(qualifiers = "de-rDE") // a locale that writes amounts with a decimal comma
    public void cartListsTotalsDeletesAndRefusesAnEmptyCheckout() {
        FoodOrder food = foodOrder();
        ListView items = food.findViewById(R.id.item_list);
        tap(row(items, 0, R.id.but_add1));
        tap(row(items, 2, R.id.but_add1));
        tap(food.findViewById(R.id.cart_but));
        Cart_List cartList = open(food, Cart_List.class);
        ListView rows = cartList.findViewById(R.id.list_cart);
        // Each row's texts are joined with "|" as name, amount and quantity, listed in the order
        // the items were added.
        assertEquals(Arrays.asList("Nasi Lemak|RM 3,00|1", "Milo|RM 1,80|1"), rows(rows));
        assertEquals("RM 4,80", ((TextView) cartList.findViewById(R.id.total_amount)).getText().toString());
        // Deleting row 0 twice empties the two-row cart, because the second row moves up to
        // position 0.
        tap(row(rows, 0, R.id.cart_delete));
        tap(row(rows, 0, R.id.cart_delete));
        assertTrue(new ItemDBHandler(food).SelectOrder("1").isEmpty());
        assertEquals("RM 0,00", ((TextView) cartList.findViewById(R.id.total_amount)).getText().toString());
        // Checkout with an empty cart shows a toast instead of opening the order screen.
        tap(cartList.findViewById(R.id.btn_checkout));
        assertEquals("No Item in your cart", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adds each listed item once, then presses plus on the last one so that item is at quantity 2,
     * and goes through the cart's checkout to the order screen.
     */
    private Item_Place_Order checkout(FoodOrder food, int... positions) {
        ListView items = food.findViewById(R.id.item_list);
        for (int p : positions) {
            tap(row(items, p, R.id.but_add1));
        }
        tap(row(items, positions[positions.length - 1], R.id.but_plus));
        tap(food.findViewById(R.id.cart_but));
        Cart_List cartList = open(food, Cart_List.class);
        tap(cartList.findViewById(R.id.btn_checkout));
        return open(cartList, Item_Place_Order.class);
    }

    @Test
    public void placedOrderLowersTheBalanceAndShowsInTheHistories() throws Exception {
        FoodOrder food = foodOrder();
        Item_Place_Order order = checkout(food, 0, 2);
        // The order is refused with a toast while a field is missing: first for the delivery date,
        // then, once the date is set, for the payment type.
        tap(order.findViewById(R.id.place_order));
        assertEquals("Please select delivery date", ShadowToast.getTextOfLatestToast());
        pickDeliveryDate(order);
        tap(order.findViewById(R.id.place_order));
        assertEquals("Please Select payment type", ShadowToast.getTextOfLatestToast());
        tap(order.findViewById(R.id.cod_pay));
        settle();
        // Choosing wallet payment loads the balance; settle lets that come back before the label
        // is read.
        assertEquals("Wallet Balance : 44.50", ((TextView) order.findViewById(R.id.cod_pay)).getText().toString());
        // the balance is spent elsewhere meanwhile: the server refuses, and a second press sends the cart once
        server.table("transactions").put(new JSONObject().put("StudentId", "SK12").put("CrDr", "Debit").put("Amount", "40.00"));
        tap(order.findViewById(R.id.place_order));
        waitFor(() -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        // Removing the extra debit brings the balance back, so the next press goes through with
        // the same cart.
        server.table("transactions").remove(server.table("transactions").length() - 1);
        tap(order.findViewById(R.id.place_order));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.Order_id) != null);
        assertEquals("ORD1002", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Order_id)).getText().toString());
        // A placed order empties the local cart for shop 1.
        assertTrue(new ItemDBHandler(order).SelectOrder("1").isEmpty());
        // The two items sent here land at indexes 2 and 3, after the rows loaded with the data;
        // Milo's 3.60 is its quantity 2 at 1.80.
        assertEquals(4, server.table("kotItems").length());
        assertEquals("Milo|3.60", server.table("kotItems").getJSONObject(2).getString("ItemName") + "|" + server.table("kotItems").getJSONObject(2).getString("TotalAmount"));
        assertEquals("Nasi Lemak|3.00", server.table("kotItems").getJSONObject(3).getString("ItemName") + "|" + server.table("kotItems").getJSONObject(3).getString("TotalAmount"));

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.but_order));
        FoodOrder back = open(order, FoodOrder.class);
        // 44.50 minus the order's 6.60 (3.60 for Milo plus 3.00 for Nasi Lemak) gives 37.90, the
        // same 6.60 the details screen shows as its total.
        waitFor(() -> ((TextView) back.findViewById(R.id.balance_credit)).getText().toString().equals("Balance Credit : 37.90"));
        Tasty_History_Screen history = sheet(back, R.id.tasty_his, Tasty_History_Screen.class);
        ListView orders = history.findViewById(R.id.order_list);
        // The new order is the second row of two, and its KOT number matches the ORD1002 shown
        // after placing it.
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 2);
        assertTrue(rows(orders).get(1).contains("KOT No: 1002"));
        tap(row(orders, 1, R.id.d_verfiy));
        Tasty_History_Details details = open(history, Tasty_History_Details.class);
        ListView kotItems = details.findViewById(R.id.listview_ordered);
        waitFor(() -> kotItems.getAdapter() != null && kotItems.getAdapter().getCount() == 2);
        assertEquals("RM 6.60", ((TextView) details.findViewById(R.id.total_amt)).getText().toString());
    }

    @Test
    public void lowBalanceRefusesTheOrder() throws Exception {
        JSONObject data = data("/test-data.json");
        // With the first transaction's amount at 8.00, the wallet shows 2.50, below the 6.00 cart
        // of two Nasi Lemak at 3.00 each.
        data.getJSONArray("transactions").getJSONObject(0).put("Amount", "8.00");
        server.load(data);
        Item_Place_Order order = checkout(foodOrder(), 0);
        pickDeliveryDate(order);
        tap(order.findViewById(R.id.cod_pay));
        waitFor(() -> ((TextView) order.findViewById(R.id.cod_pay)).getText().toString().equals("Wallet Balance : 2.50"));
        tap(order.findViewById(R.id.place_order));
        assertEquals("Your wallet balance is low for this order", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voteIsSubmittedOnceAndShowsInThePollHistory() {
        FoodOrder food = foodOrder();
        Parent_Home poll = sheet(food, R.id.item_polling, Parent_Home.class);
        TextView week = poll.findViewById(R.id.poll_week_tv);
        waitFor(() -> week.getText().toString().equals("Poll Week: 51"));
        RecyclerView options = poll.findViewById(R.id.cat_listview);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        // Choosing option 1 lists that option's one item; the wait is for the submit button to
        // show before the rows are read.
        chip(options, 1);
        AdapterView<?> items = poll.findViewById(R.id.item_list);
        waitFor(() -> poll.findViewById(R.id.submit_poll).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Roti Canai"), rows(items));
        tap(poll.findViewById(R.id.submit_poll));
        waitFor(() -> "This week poll submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        TextView hint = poll.findViewById(R.id.tv_hint);
        // The changed hint confirms that the screen has recorded the vote.
        waitFor(() -> hint.getText().toString().equals("You have voted for this week poll"));

        // The sheet is opened from the poll screen, which must itself host the Poll_History dialog
        // fragment.
        Poll_History_Screen history = sheet(poll, R.id.poll_his, Poll_History_Screen.class);
        ListView weeks = history.findViewById(R.id.order_list);
        waitFor(() -> weeks.getAdapter() != null && weeks.getAdapter().getCount() == 2);
        // Row 1 is the current week, still open; row 0 is a past week showing the management's
        // choice.
        assertTrue(rows(weeks).get(1).contains("This week polling is still in progress"));
        assertTrue(rows(weeks).get(0).contains("Management: Option A"));
        tap(row(weeks, 0, R.id.a_viewMenu));
        Poll_History_ViewMenu menu = open(history, Poll_History_ViewMenu.class);
        AdapterView<?> grid = menu.findViewById(R.id.item_list);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals("This week poll: Option A", ((TextView) menu.findViewById(R.id.admin_op)).getText().toString());
        // The sheet's order shortcut leads back to the food screen.
        sheet(poll, R.id.item_order, FoodOrder.class);
    }

    @Test
    public void studentSessionOpensTheOrderHistory() {
        // For ben, the eGuest tile opens the order history instead of the food screen, and with no
        // orders it shows a No Items toast.
        HomeDashboard home = signIn("ben", "ben123");
        tap(home.findViewById(R.id.linear_eGuest));
        open(home, Tasty_History_Screen.class);
        waitFor(() -> "No Items".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void itemHistoryListsTheMenu() {
        Item_History_Screen screen = sheet(foodOrder(), R.id.item_his, Item_History_Screen.class);
        ListView list = screen.findViewById(R.id.order_list);
        // Three items, as in the food screen's unfiltered list, with each price shown after an RM
        // prefix and with two decimals.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(rows(list).get(0).contains("Nasi Lemak"));
        assertTrue(rows(list).get(0).contains("RM 3.00"));
    }

    @Test
    public void transactionsOpenTheirOrderDetails() {
        Trancation_History screen = sheet(foodOrder(), R.id.trancation_his, Trancation_History.class);
        ListView list = screen.findViewById(R.id.order_list);
        // Two transactions; the second, of RM 5.50, opens a details screen listing its two items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(rows(list).get(1).contains("RM 5.50"));
        tap(row(list, 1, R.id.view_t));
        Tasty_History_Details details = open(screen, Tasty_History_Details.class);
        ListView kotItems = details.findViewById(R.id.listview_ordered);
        waitFor(() -> kotItems.getAdapter() != null && kotItems.getAdapter().getCount() == 2);
        assertTrue(rows(kotItems).get(0).contains("Nasi Lemak"));
    }

    @Test
    public void cartHandlerUpdatesAndDeletesByItem() {
        // Uses the application context with no activity, since only the database is exercised
        // here.
        ItemDBHandler cart = new ItemDBHandler(org.robolectric.RuntimeEnvironment.getApplication());
        cart.InsertOrder(new Order_item_B("1", "Milo", "21", "1", "1.80", "t", "1"));
        cart.InsertOrder(new Order_item_B("1", "Roti", "12", "1", "2.50", "t", "1"));
        // Updates match on item key alone: item 12 keeps its 2.50 amount, and a lookup of item 21
        // under shop key 2 finds nothing.
        cart.UpdaeOrderQty("21", "3");
        cart.UpdaeOrderPrice("21", "5.4");
        assertEquals("3", cart.SelectOrderItem("21", "1").get(0).getQuanty());
        assertEquals("5.4", cart.SelectOrderItem("21", "1").get(0).getAmt());
        assertEquals("2.50", cart.SelectOrderItem("12", "1").get(0).getAmt());
        assertTrue(cart.SelectOrderItem("21", "2").isEmpty());
        // Deleting item 21 leaves only item 12 in shop 1; DeleteTotalOreder then clears the whole
        // table.
        cart.DeleteOreder("21");
        assertEquals(1, cart.SelectOrder("1").size());
        cart.DeleteTotalOreder();
        assertTrue(cart.SelectOrder("1").isEmpty());
    }
}
