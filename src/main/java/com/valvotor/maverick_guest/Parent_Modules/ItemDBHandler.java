/*
 * Keeps a food cart in a local SQLite table, one row per added item, with quantity and amount
 * stored as text. InsertOrder adds rows, and the two select methods read them back in insertion
 * order, filtered by shop or by item and shop. The update methods rewrite one column of every row
 * that shares an item key, and the delete methods remove one item or empty the table. Each call
 * gets the helper's writable or readable database when it needs it.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The food cart, kept in SQLite: one row per item, with its quantity and amount as text.
 */
public class ItemDBHandler extends SQLiteOpenHelper {
    /**
     * Table name shared by the create, drop, query, update and delete statements.
     */
    private static final String TABLE = "order_items";

    public ItemDBHandler(Context context) {
        // Opens the database file ItemOrders.db at schema version 1; a higher version passed here
        // would run onUpgrade.
        super(context, "ItemOrders.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (orderky INTEGER PRIMARY KEY AUTOINCREMENT, order_nbr TEXT, order_iname TEXT,"
                + " order_i_key TEXT, quanty TEXT, amt TEXT, datetime TEXT, shop_key TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every cart row before the empty table is created again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void InsertOrder(Order_item_B item) {
        ContentValues values = new ContentValues();
        values.put("order_nbr", item.getOrder_nbr());
        values.put("order_iname", item.getOrder_iname());
        values.put("order_i_key", item.getOrder_i_key());
        values.put("quanty", item.getQuanty());
        values.put("amt", item.getAmt());
        values.put("datetime", item.getDatetime());
        values.put("shop_key", item.getShop_key());
        getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<Order_item_B> SelectOrder(String shopKey) {
        return select("shop_key = ?", shopKey);
    }

    public ArrayList<Order_item_B> SelectOrderItem(String itemKey, String shopKey) {
        return select("order_i_key = ? AND shop_key = ?", itemKey, shopKey);
    }

    private ArrayList<Order_item_B> select(String where, String... args) {
        ArrayList<Order_item_B> rows = new ArrayList<>();
        // Rows are ordered by the autoincrement key orderky, so they come back in the order they
        // were inserted; the column indexes 0 to 7 read below follow this projection.
        Cursor c = getReadableDatabase().query(TABLE, new String[]{"orderky", "order_nbr", "order_iname", "order_i_key",
                "quanty", "amt", "datetime", "shop_key"}, where, args, null, null, "orderky");
        while (c.moveToNext()) {
            rows.add(new Order_item_B(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                    c.getString(5), c.getString(6), c.getString(7)));
        }
        // The cursor is closed once the list is filled, and only the plain list is returned.
        c.close();
        return rows;
    }

    public void UpdaeOrderQty(String itemKey, String quanty) {
        update(itemKey, "quanty", quanty);
    }

    public void UpdaeOrderPrice(String itemKey, String amt) {
        update(itemKey, "amt", amt);
    }

    private void update(String itemKey, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        // Matches on order_i_key alone, so rows with the same item key are updated together
        // whatever their shop_key.
        getWritableDatabase().update(TABLE, values, "order_i_key = ?", new String[]{itemKey});
    }

    public void DeleteOreder(String itemKey) {
        getWritableDatabase().delete(TABLE, "order_i_key = ?", new String[]{itemKey});
    }

    public void DeleteTotalOreder() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
