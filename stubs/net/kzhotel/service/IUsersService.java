// Stand-in for the hotel host's member-system user service.
package net.kzhotel.service;

import net.kzhotel.pojo.users;

public interface IUsersService {
    users getUserByPhone(String phone);
}
