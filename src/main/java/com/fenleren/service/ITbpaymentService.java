package com.fenleren.service;

import com.fenleren.pojo.tbpayment;
import com.fenleren.pojo.tbpaymentExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Table tbpayment, mapped by MyBatis, and the folio queries of a bill. Reception type 3 reads the
 * module's tables; type 1 reads the hotel reception's payments, consume items and rolls.
 */
public interface ITbpaymentService extends BaseService<tbpayment, tbpaymentExample> {

    String FOLIOS = "<choose><when test='receptionType == 3'>"
            + "select fpagenumber folio from tbpayment where fbillid = #{billId}"
            + " union select fpagenum from tbbilldetail where fbillid = #{billId} and receptionType = 3"
            + " union select fpage from Tbroll where freception = #{billId} and receptionType = 3"
            + "</when><otherwise>"
            + "select receptionPageNumber folio from payment where billId = #{billId}"
            + " union select receptionPageNumber from consumeitem where receptionId = #{billId} and receptionType = #{receptionType}"
            + " union select fpagenum from tbbilldetail where fbillid = #{billId} and receptionType = #{receptionType}"
            + " union select fpage from teroll where freception = #{billId}"
            + " union select fpage from Tbroll where freception = #{billId} and receptionType = #{receptionType}"
            + "</otherwise></choose>";

    /** The payments of that folio, the hotel's as tbpayment rows for type 1. */
    @Select("<script><choose><when test='receptionType == 3'>"
            + "select * from tbpayment where fbillid = #{billId} and fpagenumber = #{folio} order by id"
            + "</when><otherwise>"
            + "select paymentId id, paymethodCode fpaymethod, paymethodName fpaymethodname, amount famount, hotelId fhid,"
            + " billId fbillid, receptionPageNumber fpagenumber, remark fremark, scene fscene,"
            + " creditChannelId fcreditchannelid, creditBalance fcreditbalance, createUsername fcu, createUserId fcid,"
            + " createTime fctime from payment where billId = #{billId} and receptionPageNumber = #{folio} order by paymentId"
            + "</otherwise></choose></script>")
    List<tbpayment> getPaymentList(@Param("billId") long billId, @Param("folio") int folio, @Param("receptionType") int receptionType);

    /** The folios in use by payments, consume lines and transfers out, ascending. */
    @Select("<script>select folio from (" + FOLIOS + ") f where folio is not null order by folio</script>")
    List<Integer> getReceptionPageNumberList(@Param("billId") long billId, @Param("receptionType") int receptionType);

    /** The highest folio in use, 0 when none. */
    @Select("<script>select coalesce(max(folio), 0) from (" + FOLIOS + ") f</script>")
    int getMaxReceptionPageNumber(@Param("billId") long billId, @Param("receptionType") int receptionType);

    /**
     * The folios holding a sign, bad debt or free payment (a negative pay method, whose reversal
     * does not reopen the folio) or a transfer out.
     */
    @Select("<script>select folio from (<choose><when test='receptionType == 3'>"
            + "select fpagenumber folio from tbpayment where fbillid = #{billId} and fpaymethod &lt; 0"
            + " union select fpage from Tbroll where freception = #{billId} and receptionType = 3"
            + "</when><otherwise>"
            + "select receptionPageNumber folio from payment where billId = #{billId} and paymethodCode &lt; 0"
            + " union select fpage from teroll where freception = #{billId}"
            + " union select fpage from Tbroll where freception = #{billId} and receptionType = #{receptionType}"
            + "</otherwise></choose>) f order by folio</script>")
    List<Integer> getLockedReceptionPageList(@Param("billId") long billId, @Param("receptionType") int receptionType);
}
