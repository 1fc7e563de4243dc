/*
 * Keeps a hotel's banquet restaurants in the tbrestaurant table through ITbrestaurantService and
 * returns them as PerBanquetRestaurant beans. Add and edit reject a name already used by another
 * restaurant of the same hotel. The count and list methods share one filter on hotel, name
 * substring and optional location. Listing then asks ITbpostitionService for each row's location
 * name.
 */
package com.fenleren.BLL;

import com.fenleren.BLLI.IBllRestaurant;
import com.fenleren.bean.PerBanquetRestaurant;
import com.fenleren.pojo.tbpostition;
import com.fenleren.pojo.tbrestaurant;
import com.fenleren.pojo.tbrestaurantExample;
import com.fenleren.service.ITbpostitionService;
import com.fenleren.service.ITbrestaurantService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

@Service(value = "bllRestaurant")
public class BllRestaurant implements IBllRestaurant
{
    @Resource
    private ITbrestaurantService restaurantService;
    /**
     * Used only to fill in location names while listing.
     */
    @Resource
    private ITbpostitionService postitionService;

    /**
     * Returns 0 for a name taken in this hotel, the new id after a successful insert, or -1 when
     * no row is inserted.
     */
    public int addRestaurant(long hotelId, String restaurantName, long maxPeople, long banquetLocationId, long sortCode, String remark, long createUserId, String createUserName) {
        tbrestaurantExample example = new tbrestaurantExample();
        example.setDistinct(false);
        tbrestaurantExample.Criteria criteria = example.createCriteria();
        criteria.andFhidEqualTo(hotelId);
        criteria.andFnameEqualTo(restaurantName);
        List<tbrestaurant> tbrestaurants = restaurantService.selectByExample(example);
        if(tbrestaurants.size() > 0)
            return 0;
        tbrestaurant tb = new tbrestaurant();
        tb.setFhid(hotelId);
        tb.setFname(restaurantName);
        tb.setFpassengermax(maxPeople);
        tb.setFpostition(banquetLocationId);
        tb.setFindex(sortCode);
        tb.setFdetail(remark);
        tb.setFcid(createUserId);
        tb.setFcu(createUserName);
        tb.setFctime(new Date());
        // New restaurants start with state 1.
        tb.setFstate(1);
        int result = restaurantService.insertSelective(tb);
        if(result > 0)
            return tb.getId().intValue();
        return -1;
    }

    /**
     * Returns 0 when another restaurant in the hotel has the name, otherwise the update's row
     * count, which is 0 for an unknown restaurantId.
     */
    public int editRestaurant(long hotelId, long restaurantId, String restaurantName, long maxPeople, long banquetLocationId, long sortCode, String remark, long modifyUserId, String modifyUserName) {
        tbrestaurantExample example = new tbrestaurantExample();
        example.setDistinct(false);
        tbrestaurantExample.Criteria criteria = example.createCriteria();
        criteria.andFhidEqualTo(hotelId);
        criteria.andFnameEqualTo(restaurantName);
        List<tbrestaurant> tbrestaurants = restaurantService.selectByExample(example);
        for (tbrestaurant tb: tbrestaurants)
        {
            // Only a different id counts as a clash, so keeping the same name passes.
            if(tb.getId() != restaurantId)
                return 0;
        }
        example = new tbrestaurantExample();
        example.setDistinct(false);
        criteria = example.createCriteria();
        criteria.andIdEqualTo(restaurantId);
        // Unlike the location edit, this update sets neither hotel nor state, so those keep their
        // stored values.
        tbrestaurant tb1 = new tbrestaurant();
        tb1.setFname(restaurantName);
        tb1.setFpassengermax(maxPeople);
        tb1.setFpostition(banquetLocationId);
        tb1.setFindex(sortCode);
        tb1.setFdetail(remark);
        tb1.setFmid(modifyUserId);
        tb1.setFmu(modifyUserName);
        tb1.setFmtime(new Date());
        return restaurantService.updateByExampleSelective(tb1,example);
    }

    /**
     * Deletes with no check on linked data, unlike deleteBanquetLocation in BllLocation.
     */
    public int deleteRestaurant(long restaurantId) {
        return restaurantService.deleteByPrimaryKey(restaurantId);
    }

    public int getRestaurantCount(long hotelId, String restaurantName, long banquetLocationId) {
        tbrestaurantExample example = new tbrestaurantExample();
        example.setDistinct(false);
        tbrestaurantExample.Criteria criteria = example.createCriteria();
        criteria.andFhidEqualTo(hotelId);
        criteria.andFnameLike("%"+restaurantName+"%");
        // A location id of 0 skips this filter, so the count covers every matching restaurant of
        // the hotel.
        if(banquetLocationId != 0)
            criteria.andFpostitionEqualTo(banquetLocationId);
        return (int) restaurantService.countByExample(example);
    }

    /**
     * A null states means every state. Paging rides on the ORDER BY text, as "limit offset,count".
     */
    public List<PerBanquetRestaurant> listRestaurant(long hotelId, String restaurantName, long banquetLocationId, List<Integer> states,int offset, int limit) {
        tbrestaurantExample example = new tbrestaurantExample();
        example.setDistinct(false);
        // Offset 0 and limit 15 give findex asc limit 0,15, the first 15 rows by sort code.
        example.setOrderByClause("findex asc limit "+offset+","+limit);
        tbrestaurantExample.Criteria criteria = example.createCriteria();
        criteria.andFhidEqualTo(hotelId);
        criteria.andFnameLike("%"+restaurantName+"%");
        if(banquetLocationId != 0)
            criteria.andFpostitionEqualTo(banquetLocationId);
        if(states!= null){
            criteria.andFstateIn(states);
        }
        List<tbrestaurant> tbrestaurants = restaurantService.selectByExample(example);
        List<PerBanquetRestaurant> perRestaurants = new ArrayList<>();
        for (tbrestaurant tb: tbrestaurants)
        {
            PerBanquetRestaurant pr = null;
            try {
                pr = (PerBanquetRestaurant) ClassTransfer.relationship(tb, new PerBanquetRestaurant(), PerBanquetRestaurant.getTb2restaurant());
                // A row whose conversion or date step throws is skipped, so fewer than limit beans
                // can come back.
                SimpleDateHandler.DateToStringByModel(pr);
            } catch (Exception e) {
                pr = null;
            }
            if (pr == null)
                continue;
            perRestaurants.add(pr);
        }
        // Runs after conversion with one selectByPrimaryKey per bean, so a page of 15 costs 15
        // more queries.
        for (PerBanquetRestaurant pr: perRestaurants)
        {
            tbpostition tbpostition1 = postitionService.selectByPrimaryKey(pr.getBanquetLocationId());
            // A missing location leaves the bean's location name unset rather than failing.
            if(tbpostition1 != null)
                pr.setBanquetLocationName(tbpostition1.getFname());
        }
        return perRestaurants;
    }

    /**
     * Returns null when no row has the id or conversion throws; unlike listRestaurant it skips the
     * date step and the location name.
     */
    public PerBanquetRestaurant getRestaurantById(long bqRestaurantId) {
        tbrestaurant tbrestaurant = restaurantService.selectByPrimaryKey(bqRestaurantId);
        if(tbrestaurant == null)
            return null;
        PerBanquetRestaurant pbr = null;
        try {
           pbr = (PerBanquetRestaurant) ClassTransfer.relationship(tbrestaurant,new PerBanquetRestaurant(),PerBanquetRestaurant.getTb2restaurant());
        } catch (Exception e) {
            pbr = null;
        }
        return pbr;
    }
}
