// Stand-in for the hotel host's channel service.
package com.kzhotel.service;

import java.util.List;

import com.kzhotel.join.channelJoin;
import com.kzhotel.pojo.channel;

public interface IChannelService {
    List<channelJoin> listChannelPage(int offset, int limit, int hotelId, String channelName, int state);
    channel getChannelById(int channelId);
    int updateChannel(channel c);
}
