// Stand-in for the hotel host's consume item service.
package com.kzhotel.service;

import java.util.List;

import com.kzhotel.pojo.consumeitem;

public interface IConsumeitemService {
    consumeitem selectByPrimaryKey(long consumeItemId);
    int updateConsumeitemList(List<Long> ids, int payState, int genre, Integer folio);
}
