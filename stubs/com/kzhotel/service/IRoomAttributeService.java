// Stand-in for the hotel host's room attribute service.
package com.kzhotel.service;

import java.util.List;

import com.kzhotel.pojo.RoomAttribute;
import com.kzhotel.pojo.RoomAttributeExample;

public interface IRoomAttributeService {
    List<RoomAttribute> selectByExample(RoomAttributeExample e);
}
