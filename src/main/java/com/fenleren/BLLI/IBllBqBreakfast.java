/*
 * Declares breakfast lookups by room code within a hotel and a use action taking a fractional
 * count and the operator.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBqBreakfast;
import com.fenleren.per.PerBqBreakfastInfo;

import java.util.List;

public interface IBllBqBreakfast
{
    List<PerBqBreakfast> listBqBreakfast(String roomCode, long hotelId);

    List<PerBqBreakfastInfo> getInfoByRoomCode(String roomCode, long hotelId);

    int useBreakfast(long roomId, double count, long operationId, String operationName);
}
