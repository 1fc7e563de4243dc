/*
 * Declares adding a transfer of a list of ids to a banquet reception, and reading transfers and
 * reception details by reception id and type.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBqTransfer;
import com.fenleren.per.PerBanquetReceptionDetail;

import java.util.List;

public interface IBllBqTransfer
{
    int addTransfer(List<Long> bqIds, long bqReceptionId, long hotelId, long createUserId, String createUserName, int receptionType);

    List<PerBqTransfer> listBqTransfer(long receptionId, int receptionType);

    List<PerBanquetReceptionDetail> getPbrds(long receptionId, int receptionType);
}
