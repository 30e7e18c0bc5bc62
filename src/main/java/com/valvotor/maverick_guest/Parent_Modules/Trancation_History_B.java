/*
 * Holds one transaction row as six strings, stored as the loader read them from the server's Data
 * array, with a getter and setter for each field. The adapter reads the fields to fill and style a
 * row and to build the details screen's extras.
 */
package com.valvotor.maverick_guest.Parent_Modules;

public class Trancation_History_B {
    /**
     * KotNo may be the text null when the server sent JSON null, and the adapter hides the row's
     * details control in that case.
     */
    String PaidTo,TransDate,TransactionDesc,Amount,KotNo,CrDr;

    public Trancation_History_B(String paidTo, String transDate, String transactionDesc, String amount, String kotNo, String crDr) {
        PaidTo = paidTo;
        TransDate = transDate;
        TransactionDesc = transactionDesc;
        Amount = amount;
        KotNo = kotNo;
        CrDr = crDr;
    }

    public String getPaidTo() {
        return PaidTo;
    }

    public void setPaidTo(String paidTo) {
        PaidTo = paidTo;
    }

    public String getTransDate() {
        return TransDate;
    }

    public void setTransDate(String transDate) {
        TransDate = transDate;
    }

    public String getTransactionDesc() {
        return TransactionDesc;
    }

    public void setTransactionDesc(String transactionDesc) {
        TransactionDesc = transactionDesc;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getKotNo() {
        return KotNo;
    }

    public void setKotNo(String kotNo) {
        KotNo = kotNo;
    }

    public String getCrDr() {
        return CrDr;
    }

    public void setCrDr(String crDr) {
        CrDr = crDr;
    }

    /**
     * Lists all six fields; the loader writes this output to the debug log after each row is
     * added.
     */
    @Override
    public String toString() {
        return "Trancation_History_B{" +
                "PaidTo='" + PaidTo + '\'' +
                ", TransDate='" + TransDate + '\'' +
                ", TransactionDesc='" + TransactionDesc + '\'' +
                ", Amount='" + Amount + '\'' +
                ", KotNo='" + KotNo + '\'' +
                ", CrDr='" + CrDr + '\'' +
                '}';
    }
}
