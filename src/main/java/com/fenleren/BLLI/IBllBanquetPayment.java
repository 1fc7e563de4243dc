package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetPayment;

import java.util.List;

public interface IBllBanquetPayment {
    int kezhuConsume(PerBanquetPayment perBanquetPayment);

    int receipt(PerBanquetPayment perBanquetPayment);

    int refund(PerBanquetPayment perBanquetPayment);

    /**
     * A state of -1 keeps the negative pay methods, 1 the positive ones and any other value all.
     */
    List<PerBanquetPayment> listPaymentsByReceptionId(long receptionId, int state);

    int updatePaymentFolio(long paymentId, int folio);

    int addBqPayment(PerBanquetPayment perBanquetPayment);

    /**
     * Takes the same receptionId and state pair as listPaymentsByReceptionId.
     */
    int getTotalByBqPayment(long receptionId, int state);
}
