package com.fenleren.service;

import com.fenleren.pojo.Tbroll;
import com.fenleren.pojo.TbrollExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Table Tbroll, mapped by MyBatis: one row for each line transferred out of a bill.
 */
public interface ITbrollService extends BaseService<Tbroll, TbrollExample> {

    /** The rolls written for the transfers out of that bill. */
    @Select("select * from Tbroll where freception = #{receptionId} and receptionType = #{receptionType}"
            + " and ftype = 2 and isdel = 0 order by id")
    List<Tbroll> selectTbrollList(@Param("receptionId") long receptionId, @Param("receptionType") int receptionType);
}
