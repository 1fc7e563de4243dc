// Stand-in for the hotel host's staff user service.
package com.kzhotel.service;

import com.kzhotel.pojo.user;

public interface IUserService {
    user selectByPrimaryKey(Long userId);
}
