/*
 * Declares the banquet reception operations: creating and looking up receptions, recording and
 * cancelling consumption, paged listing with a matching count, the sign, debt and free actions on
 * a folio, folio and lock queries, letters updates, check-out and its cancel, printing, and state
 * checks.
 */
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
     * Takes the restaurant and reserve ids with guest details, channel, remark, hotel and creating
     * user.
     */
    int createBanquetReception(long restaurantId, long reserveId, String phone, String guestName, long peopleCount, long channelId, String remark, long hotelId, long createUserId, String createUserName);

    PerBanquetReception getBanquetReceptionByRestaurant(long hotelId, long restaurantId);

    PerBanquetReception getBanquetReceptionById(long receptionId);

    PerBanquetReceptionLetters getBanquetReceptionLettersById(long receptionId);

    /**
     * Takes the consumed item details together with a payment.
     */
    int banquetConsume(List<PerBanquetConsumeItemDetail> perBanquetConsumeDetails, PerBanquetPayment perBanquetPayment);

    int cancelConsume(List<PerBqBillBack> pbbbs);

    List<PerBanquetReception> listBanquetReception(long restaurantId, int state, Date createDate, String guestPhone, String guestName, String remark, int offset, int limit, long hotelId);

    /**
     * Takes the filters of listBanquetReception without offset and limit, so the two can back one
     * paged view.
     */
    long getBanquetReceptionCount(long restaurantId, int state, Date createDate, String guestPhone, String guestName, String remark, long hotelId);

    List<PerBanquetReceptionDetail> listBanquetReceptionDetail(long receptionId, int receptionType);

    /**
     * The sign, debt and free operations each have a cancel counterpart, and every one takes the
     * payment together with a reception type (1 a hotel reception, 3 a banquet bill).
     */
    int banquetSign(PerBanquetPayment perBanquetPayment, int folio);

    int bqCancelSign(PerBanquetPayment perBanquetPayment, int folio);

    int bqDebt(PerBanquetPayment perBanquetPayment, int folio);

    int bqCancelDebt(PerBanquetPayment perBanquetPayment, int folio);

    int bqFree(PerBanquetPayment perBanquetPayment, int folio);

    int bqCancelFree(PerBanquetPayment perBanquetPayment, int folio);

    /**
     * The folio queries take a reception id and its reception type.
     */
    List<Integer> getFoliosByBqReceptionId(long receptionId, int receptionType);

    int getMaxFolioByBqReceptionId(long receptionId, int receptionType);

    List<Integer> getLockByReceptionId(long receptionId, int receptionType);

    int getMinActivityFolio(long receptionId, int receptionType);

    int updateBqReceptionLetters(PerBanquetReception perBanquetReception);

    /**
     * Check-out and its cancel both take the acting user's id.
     */
    int checkOutBqReception(long receptionId, long userId);

    int cancelCheckOut(long receptionId,long userId);

    /**
     * Printing takes a folio, the hotel and a creating user's name.
     */
    PerPrintBqReception printBqReception(long receptionId, int folio, long hotelId ,String createUserName);

    /**
     * The only method here with boxed Integer parameters, which also admit null.
     */
    List<ReceptionDetail> selectReceptionList(Integer hotelId, Integer receptionState, Integer receptionType, Date createDate, Date checkoutDate);

    boolean isCheckOut(long receptionId, int receptionType);

    /**
     * Same arguments as isCheckOut plus a folio.
     */
    boolean isHandle(long receptionId, int folio, int receptionType);
}
