/*
 * Declares banquet type maintenance for a hotel: add, edit and delete, plus a name-filtered count
 * and paged list.
 */
package com.fenleren.BLLI;

import com.fenleren.bean.PerBanquetType;

import java.util.List;

public interface IBllBanquetType
{
    int addType(long hotelId, String typeName, long sortCode, long createUserId, String createUserName);

    int editType(long hotelId, long typeId, String typeName, long sortCode, long modifyUserId, String modifyUserName);

    int deleteType(long typeId);

    /**
     * Same filters as listBanquetType, without paging.
     */
    long getBanquetTypeCount(long hotelId, String typeName);

    List<PerBanquetType> listBanquetType(long hotelId, String typeName, int offset, int limit);
}
