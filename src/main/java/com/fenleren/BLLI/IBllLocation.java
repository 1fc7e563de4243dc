/*
 * Declares banquet location maintenance per hotel; BllLocation implements it, returning 0 for a
 * duplicate name and -1 from delete while restaurants still use the location.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetLocation;

import java.util.List;

public interface IBllLocation
{
    int addBanquetLocation(long hotelId, String locationName, int sortCode, long createUserId, String createUserName);

    int editBanquetLocation(long hotelId, long banquetLocationId, String locationName, int sortCode, long modifyUserId, String modifyUserName);

    int deleteBanquetLocation(long banquetLocationId);

    int getBanquetLocationCount(long hotelId, String banquetLocationName);

    /**
     * Pairs with getBanquetLocationCount for paging.
     */
    List<PerBanquetLocation> listBanquetLocation(long hotelId, String banquetLocationName, int offset, int limit);
}
