// Stand-in for the hotel host's hotel service.
package com.kzhotel.service;

import com.kzhotel.pojo.hotel;

public interface IHotelService {
    hotel getHotelById(int hotelId);
}
