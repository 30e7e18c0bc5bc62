/*
 * Holds one order-history record as plain strings, in one of two shapes. The first is an order
 * summary: OrderDate, KotNo, BillNo, card and cash payments, item count, discount, gross, tax and
 * total amounts, CustomerOrderId, and the sales-bill and delivery statuses. The second is a single
 * item line with name, quantity, ItemAmount and ItemTotalAmount. Each shape has its own
 * constructor, and any field the chosen constructor does not set stays null. Getters and setters
 * expose every field, and toString prints all seventeen.
 */
package com.valvotor.maverick_guest.Parent_Modules;

public class Tasty_History_B {


    /**
     * Summary fields, set by the thirteen-argument constructor.
     */
    String OrderDate;
    String KotNo;
    String BillNo;
    String CardPaid;
    String CashPaid;
    String NoOfItems;
    String DiscountAmount;
    String GrossAmount;
    String TaxAmount;
    String Amount;
    String CustomerOrderId;
    String SalesBillStatus;
    String DeliveryStatus;


    /**
     * Order-summary constructor: sets the thirteen summary fields and leaves the four item fields
     * null. All amounts arrive as strings, so any parsing or formatting is up to the caller.
     */
    public Tasty_History_B(String orderDate, String kotNo, String billNo, String cardPaid, String cashPaid, String noOfItems, String discountAmount, String grossAmount, String taxAmount, String amount, String customerOrderId, String salesBillStatus, String deliveryStatus) {
        OrderDate = orderDate;
        KotNo = kotNo;
        BillNo = billNo;
        CardPaid = cardPaid;
        CashPaid = cashPaid;
        NoOfItems = noOfItems;
        DiscountAmount = discountAmount;
        GrossAmount = grossAmount;
        TaxAmount = taxAmount;
        Amount = amount;
        CustomerOrderId = customerOrderId;
        SalesBillStatus = salesBillStatus;
        DeliveryStatus = deliveryStatus;
    }

    /**
     * Item-line constructor: sets only the four item fields. The summary fields, including
     * OrderDate and Amount, stay null, so the summary getters return null on such an object.
     */
    public Tasty_History_B(String itemName, String itemQuantity, String itemAmount, String itemTotalAmount) {
        this.ItemName = itemName;
        this.ItemQuantity = itemQuantity;
        this.ItemAmount = itemAmount;
        this.ItemTotalAmount = itemTotalAmount;
    }

    /**
     * Declared after the constructors, which Java allows. Fields without initializers already hold
     * their null default before any constructor body runs.
     */
    String ItemName;
    String ItemQuantity;
    String ItemAmount;
    String ItemTotalAmount;


    /**
     * Each getter returns the stored string unchanged, with no parsing or default value. Each
     * setter overwrites it and also accepts null.
     */
    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getKotNo() {
        return KotNo;
    }

    public void setKotNo(String kotNo) {
        KotNo = kotNo;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getCardPaid() {
        return CardPaid;
    }

    public void setCardPaid(String cardPaid) {
        CardPaid = cardPaid;
    }

    public String getCashPaid() {
        return CashPaid;
    }

    public void setCashPaid(String cashPaid) {
        CashPaid = cashPaid;
    }

    public String getNoOfItems() {
        return NoOfItems;
    }

    public void setNoOfItems(String noOfItems) {
        NoOfItems = noOfItems;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getGrossAmount() {
        return GrossAmount;
    }

    public void setGrossAmount(String grossAmount) {
        GrossAmount = grossAmount;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCustomerOrderId() {
        return CustomerOrderId;
    }

    public void setCustomerOrderId(String customerOrderId) {
        CustomerOrderId = customerOrderId;
    }

    public String getSalesBillStatus() {
        return SalesBillStatus;
    }

    public void setSalesBillStatus(String salesBillStatus) {
        SalesBillStatus = salesBillStatus;
    }

    public String getDeliveryStatus() {
        return DeliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        DeliveryStatus = deliveryStatus;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemQuantity() {
        return ItemQuantity;
    }

    public void setItemQuantity(String itemQuantity) {
        ItemQuantity = itemQuantity;
    }

    public String getItemAmount() {
        return ItemAmount;
    }

    public void setItemAmount(String itemAmount) {
        ItemAmount = itemAmount;
    }

    public String getItemTotalAmount() {
        return ItemTotalAmount;
    }

    public void setItemTotalAmount(String itemTotalAmount) {
        ItemTotalAmount = itemTotalAmount;
    }

    /**
     * Prints the summary fields and then the item fields. String concatenation turns any field the
     * constructor did not set into null inside the quotes, for example ItemName='null' on a
     * summary record.
     */
    @Override
    public String toString() {
        return "Tasty_History_B{" +
                "OrderDate='" + OrderDate + '\'' +
                ", KotNo='" + KotNo + '\'' +
                ", BillNo='" + BillNo + '\'' +
                ", CardPaid='" + CardPaid + '\'' +
                ", CashPaid='" + CashPaid + '\'' +
                ", NoOfItems='" + NoOfItems + '\'' +
                ", DiscountAmount='" + DiscountAmount + '\'' +
                ", GrossAmount='" + GrossAmount + '\'' +
                ", TaxAmount='" + TaxAmount + '\'' +
                ", Amount='" + Amount + '\'' +
                ", CustomerOrderId='" + CustomerOrderId + '\'' +
                ", SalesBillStatus='" + SalesBillStatus + '\'' +
                ", DeliveryStatus='" + DeliveryStatus + '\'' +
                ", ItemName='" + ItemName + '\'' +
                ", ItemQuantity='" + ItemQuantity + '\'' +
                ", ItemAmount='" + ItemAmount + '\'' +
                ", ItemTotalAmount='" + ItemTotalAmount + '\'' +
                '}';
    }
}
