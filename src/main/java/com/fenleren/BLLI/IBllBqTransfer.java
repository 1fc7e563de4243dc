package com.fenleren.BLLI;

import com.fenleren.bean.PerBqTransfer;
import com.fenleren.per.PerBanquetReceptionDetail;

import java.util.List;

public interface IBllBqTransfer
{
    /**
     * toFolio is a long while fixFolio is an int.
     */
    int addTransfer(List<Long> bqIds, long bqReceptionId, long toFolio, long customerId, String customerName, int fixFolio);

    java.util.List<com.fenleren.bean.PerBqTransfer> listBqTransfer(long receptionId, int folio);

    /**
     * Takes a locking folio rather than a plain folio.
     */
    List<PerBanquetReceptionDetail> getPbrds(long receptionId, int lockingFolio);
}
