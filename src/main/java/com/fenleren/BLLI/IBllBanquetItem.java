/*
 * Declares banquet item maintenance for a hotel, each item under a type with unit, sort code,
 * price and state, plus a filtered count and paged lists.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetItem;

import java.util.List;

public interface IBllBanquetItem
{
    int addBanquetItem(long hotelId, long typeId, String itemName, String unit, long sortCode, long price,long state,long createUserId, String createUserName);

    int editBanquetItem(long hotelId, long typeId, long itemId,String itemName, String unit, long sortCode, long price, long state, long modifyUserId, String modifyUserName);

    int deleteBanquetItem(long itemId);

    long getBanquetItemCount(long hotelId, long typeId, String itemName);

    List<PerBanquetItem> listBanquetItem(long hotelId, long typeId, String itemName, int offset, int limit);
    /**
     * Takes exactly the parameters of listBanquetItem.
     */
    List<PerBanquetItem> listBanquetItemNotHasBreakfast(long hotelId, long typeId, String itemName, int offset, int limit);

}
