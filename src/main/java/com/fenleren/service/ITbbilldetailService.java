package com.fenleren.service;

import com.fenleren.pojo.tbbilldetail;
import com.fenleren.pojo.tbbilldetailExample;
import com.kzhotel.pojo.consumeitem;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Table tbbilldetail, mapped by MyBatis, and the bill lines read together with the hotel's consume
 * items.
 */
public interface ITbbilldetailService extends BaseService<tbbilldetail, tbbilldetailExample> {

    /**
     * The bill's tbbilldetail rows (detailGenre 3, frolltype = belongRoll) and the hotel's consume
     * items of that reception (detailGenre 1), both of that reception type.
     */
    @Select("select id consumeItemId, fhid hotelId, fbillid receptionId, receptionType, fpagenum receptionPageNumber,"
            + " fitemid feeItemId, fitemcode feeItemCode, fitemtype feeItemType, fprice salePrice, fnumber number,"
            + " famount amount, funitname unitName, fpaystate payState, faccounttime accountTime, fdetail remark,"
            + " belongRoll frolltype, 3 detailGenre, fcid createUserId, fcu createUsername, fctime createTime"
            + " from tbbilldetail where fbillid = #{receptionId} and receptionType = #{receptionType}"
            + " union all select consumeItemId, hotelId, receptionId, receptionType, receptionPageNumber,"
            + " feeItemId, feeItemCode, feeItemType, salePrice, number, amount, unitName, payState, accountTime, remark,"
            + " frolltype, 1, createUserId, createUsername, createTime"
            + " from consumeitem where receptionId = #{receptionId} and receptionType = #{receptionType}"
            + " order by createTime, consumeItemId")
    List<consumeitem> listConsumedetailAndTbbilldetail(@Param("receptionId") long receptionId, @Param("receptionType") int receptionType);

    /** The package breakfasts of the room's stays that cover that day. */
    @Select("select coalesce(sum(bfAmonut), 0) from roomattribute where hotelId = #{hotelId} and roomId = #{roomId}"
            + " and gradeTime < date_add(#{date}, interval 1 day) and leaveTime >= #{date}")
    int getPckBreakfast(@Param("hotelId") long hotelId, @Param("roomId") long roomId, @Param("date") LocalDate date);

    /** The quantity of the room's "包价早餐" consume items on that day. */
    @Select("select coalesce(sum(number), 0) from consumeitem where hotelId = #{hotelId} and roomId = #{roomId}"
            + " and feeItemCode = '包价早餐' and createTime >= #{date} and createTime < date_add(#{date}, interval 1 day)")
    int getUseBreakfast(@Param("hotelId") long hotelId, @Param("roomId") long roomId, @Param("date") LocalDate date);
}
