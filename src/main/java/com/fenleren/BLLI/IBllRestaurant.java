/*
 * Declares banquet restaurant maintenance per hotel, implemented by BllRestaurant, where add and
 * edit return 0 for a name already used in the hotel.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetRestaurant;

import java.util.List;

public interface IBllRestaurant
{
    int addRestaurant(long hotelId, String restaurantName, long maxPeople, long banquetLocationId, long sortCode, String remark, long createUserId, String createUserName);

    int editRestaurant(long hotelId, long restaurantId, String restaurantName, long maxPeople, long banquetLocationId, long sortCode, String remark, long modifyUserId, String modifyUserName);

    /**
     * BllRestaurant deletes with no check for linked rows.
     */
    int deleteRestaurant(long restaurantId);

    int getRestaurantCount(long hotelId, String restaurantName, long banquetLocationId);

    /**
     * A null states disables the state filter, and 0 for banquetLocationId means any location.
     */
    List<PerBanquetRestaurant> listRestaurant(long hotelId, String restaurantName, long banquetLocationId, List<Integer> states,int offset, int limit);

    /**
     * BllRestaurant returns null for an unknown id.
     */
    PerBanquetRestaurant getRestaurantById(long bqRestaurantId);

}
