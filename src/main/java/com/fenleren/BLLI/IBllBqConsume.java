/*
 * Declares queries on a reception's consume details, optionally limited to folios and a reception
 * type, with folio moves and a total.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetConsumeItemDetail;

import java.util.List;

public interface IBllBqConsume {
    List<PerBanquetConsumeItemDetail> listBqReceptionDetail(long receptionId, List<Integer> folios, int receptionType);

    int updateReceptionDetailFolio(long receptionDetailId, int folio, int receptionType);

    int getTotalByBqConsume(long receptionId, List<Integer> folios);

    PerBanquetConsumeItemDetail getPbcdsById(long bid);

    /**
     * Overload taking only the reception id.
     */
    List<PerBanquetConsumeItemDetail> listBqReceptionDetail(long receptionId);

    <T> List<T> listAllConsumeDetail(long receptionId, int receptionType, T model);
}
