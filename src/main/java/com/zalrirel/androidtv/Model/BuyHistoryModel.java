/*
 * Holds one purchase record as five text values that the constructor sets, the getters read back
 * and the setters change one at a time. No method checks or combines them.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

@Keep
public class BuyHistoryModel {
    /**
     * These fields are package-private, so other classes in this package can read or write them
     * without going through the getters and setters.
     */
    String transactionid, amount, ptitle, paymentdate, status;

    /**
     * All five arguments are Strings, so a swapped order still compiles. Amount and date are
     * stored as given, without parsing.
     */
    public BuyHistoryModel(String transactionid, String amount, String ptitle, String paymentdate, String status) {
        this.transactionid = transactionid;
        this.amount = amount;
        this.ptitle = ptitle;
        this.paymentdate = paymentdate;
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentdate() {
        return paymentdate;
    }

    public String getPtitle() {
        return ptitle;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentdate(String paymentdate) {
        this.paymentdate = paymentdate;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }
}
