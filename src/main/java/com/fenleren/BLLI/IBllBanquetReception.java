package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetConsumeItemDetail;
import com.fenleren.bean.PerBanquetPayment;
import com.fenleren.bean.PerBanquetReception;
import com.fenleren.per.PerBanquetReceptionDetail;
import com.fenleren.per.PerBanquetReceptionLetters;
import com.fenleren.per.PerBqBillBack;
import com.fenleren.per.PerPrintBqReception;
import com.kzhotel.model.ReceptionDetail;

import java.util.Date;
import java.util.List;

public interface IBllBanquetReception
{
    /**
     * Returns an int code, in the same style as the other create methods.
     */
    int createBanquetReception(long hotelId, long restaurantId, String roomCode, String guestName, long peopleCount, long createUserId, String createUserName, long sellerId, long typeId, String remark);

    PerBanquetReception getBanquetReceptionByRestaurant(long restaurantId, long hotelId);

    PerBanquetReception getBanquetReceptionById(long receptionId);

    PerBanquetReceptionLetters getBanquetReceptionLettersById(long receptionId);

    int banquetConsume(List<PerBanquetConsumeItemDetail> perBanquetConsumeDetails, PerBanquetPayment perBanquetPayment);

    int cancelConsume(List<PerBqBillBack> pbcdids);

    /**
     * Takes the same filters as getBanquetReceptionCount, adding offset and limit, so the count
     * can page this list.
     */
    java.util.List<com.fenleren.bean.PerBanquetReception> listBanquetReception(long hotelId, int state, Date startDate, String guestNumber, String guestName, String roomType, int offset, int limit, long restaurantId);

    /**
     * Returns a long count, while the list pages with int offset and limit.
     */
    long getBanquetReceptionCount(long hotelId, int state, Date startDate, String guestNumber, String guestName, String roomType, long restaurantId);

    java.util.List<com.fenleren.per.PerBanquetReceptionDetail> listBanquetReceptionDetail(long receptionId, int folio);

    /**
     * The sign, debt and free operations each have a cancel counterpart, and every one takes the
     * payment together with a folio.
     */
    int banquetSign(PerBanquetPayment perBanquetPayment, int folio);

    int bqCancelSign(PerBanquetPayment perBanquetPayment, int folio);

    int bqDebt(PerBanquetPayment perBanquetPayment, int folio);

    int bqCancelDebt(PerBanquetPayment perBanquetPayment, int folio);

    int bqFree(PerBanquetPayment perBanquetPayment, int folio);

    int bqCancelFree(PerBanquetPayment perBanquetPayment, int folio);

    /**
     * Most folio queries take both a reception id and a folio.
     */
    List<Integer> getFoliosByBqReceptionId(long receptionId, int folio);

    int getMaxFolioByBqReceptionId(long receptionId, int folio);

    List<Integer> getLockByReceptionId(long receptionId, int folio);

    int getMinActivityFolio(long receptionId, int folio);

    int updateBqReceptionLetters(PerBanquetReception perBanquetReception);

    int checkOutBqReception(long receptionId, long userId);

    int cancelCheckOut(long receptionId,long userId);

    PerPrintBqReception printBqReception(long receptionId, int folio, long printType ,String printDate);

    /**
     * Takes boxed Integer ids and two java.util.Date values, unlike the primitive longs used
     * elsewhere.
     */
    List<ReceptionDetail> selectReceptionList(Integer hotelId, Integer startDate, Integer restaurantId, Date date, Date date1);

    boolean isCheckOut(long receptionId, int folio);

    /**
     * sign is an int passed with the folio.
     */
    boolean isHandle(long receptionId, int folio, int sign);
}
