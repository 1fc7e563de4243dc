/*
 * Declares creating and updating a banquet reservation and reading reservation details by
 * restaurant.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBqReserve;
import com.fenleren.per.PerRestaurantDetail;

public interface IBllBqReserve
{
    int createBqReserve(PerBqReserve perBqReserve);

    int updateBqReserve(PerBqReserve perBqReserve);

    PerRestaurantDetail getBqReserveInfoByBqRestaurant(long restaurantId);
}
