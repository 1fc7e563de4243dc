package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetPayment;

import java.util.List;

public interface IBllBanquetPayment {
    int kezhuConsume(PerBanquetPayment perBanquetPayment);

    int receipt(PerBanquetPayment perBanquetPayment);

    int refund(PerBanquetPayment perBanquetPayment);

    /**
     * Payments are read per reception and folio.
     */
    List<PerBanquetPayment> listPaymentsByReceptionId(long receptionId, int folio);

    int updatePaymentFolio(long paymentId, int folio);

    int addBqPayment(PerBanquetPayment perBanquetPayment);

    /**
     * Takes the same receptionId and folio pair as listPaymentsByReceptionId.
     */
    int getTotalByBqPayment(long receptionId, int folio);
}
