package com.fenleren.service;

import com.fenleren.pojo.Tbreserve;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Table Tbreserve, mapped by MyBatis. It has no Example class: nothing selects it by conditions.
 */
public interface ITbReserveService extends BaseService<Tbreserve, Void> {

    /** The reserves of the restaurant that arrive on that day. */
    @Select("select * from Tbreserve where restaurantId = #{restaurantId} and arriveTime >= #{date}"
            + " and arriveTime < date_add(#{date}, interval 1 day) order by arriveTime")
    List<Tbreserve> listTbserveByDate(@Param("restaurantId") long restaurantId, @Param("date") LocalDate date);
}
