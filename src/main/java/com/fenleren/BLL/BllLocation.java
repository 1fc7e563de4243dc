/*
 * Keeps a hotel's banquet locations in the tbpostition table through ITbpostitionService and
 * returns them as PerBanquetLocation beans. Add and edit first look for rows with the same name in
 * the same hotel, so names stay unique per hotel. Delete is refused while ITbrestaurantService
 * still finds a restaurant pointing at the location. Count and list share one name-and-hotel
 * filter, so one pages what the other totals.
 */
package com.fenleren.BLL;

import com.fenleren.BLLI.IBllLocation;
import com.fenleren.bean.PerBanquetLocation;
import com.fenleren.pojo.tbpostition;
import com.fenleren.pojo.tbpostitionExample;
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

@Service(value = "bllLocation")
public class BllLocation implements IBllLocation
{
    @Resource
    private ITbpostitionService postitionService;
    /**
     * Consulted only by the delete guard.
     */
    @Resource
    private ITbrestaurantService restaurantService;

    /**
     * Returns 0 when the name is taken in this hotel, the new row's id after a successful insert,
     * or -1 when nothing is inserted.
     */
    @Override
    public int addBanquetLocation(long hotelId, String locationName, int sortCode, long createUserId, String createUserName) {
        tbpostitionExample example = new tbpostitionExample();
        example.setDistinct(false);
        tbpostitionExample.Criteria criteria = example.createCriteria();
        criteria.andFnameEqualTo(locationName);
        criteria.andFhidEqualTo(hotelId);
        List<tbpostition> tbpostitions = postitionService.selectByExample(example);
        if(tbpostitions.size() > 0)
            return 0;

        tbpostition tbpostition1 = new tbpostition();
        tbpostition1.setFctime(new Date());
        tbpostition1.setFcid(createUserId);
        tbpostition1.setFcu(createUserName);
        tbpostition1.setFname(locationName);
        tbpostition1.setFindex((long) sortCode);
        tbpostition1.setFhid(hotelId);
        int result = postitionService.insertSelective(tbpostition1);
        if(result > 0)
            return tbpostition1.getId().intValue();
        return -1;
    }

    /**
     * Returns 0 when another row of the hotel has the name, otherwise the update's row count,
     * which is 0 for an unknown id.
     */
    @Override
    public int editBanquetLocation(long hotelId, long banquetLocationId, String locationName, int sortCode, long modifyUserId, String modifyUserName) {
        tbpostitionExample example = new tbpostitionExample();
        example.setDistinct(false);
        tbpostitionExample.Criteria criteria = example.createCriteria();
        criteria.andFnameEqualTo(locationName);
        criteria.andFhidEqualTo(hotelId);
        List<tbpostition> tbpostitions = postitionService.selectByExample(example);
        for (tbpostition tb: tbpostitions)
        {
            // The location's own row is allowed, so an unchanged name saves; renaming id 7 to a
            // name that id 9 holds returns 0.
            if(tb.getId() != banquetLocationId)
                return 0;
        }
        example = new tbpostitionExample();
        example.setDistinct(false);
        criteria = example.createCriteria();
        criteria.andIdEqualTo(banquetLocationId);
        // The selective update writes only the fields set here, leaving the creation fields as
        // stored.
        tbpostition tb1 = new tbpostition();
        tb1.setFname(locationName);
        tb1.setFindex((long) sortCode);
        tb1.setFmid(modifyUserId);
        tb1.setFmu(modifyUserName);
        tb1.setFmtime(new Date());
        tb1.setFhid(hotelId);
        return postitionService.updateByExampleSelective(tb1,example);
    }

    /**
     * Returns -1 while any restaurant's fpostition equals the id, else the delete's row count.
     */
    @Override
    public int deleteBanquetLocation(long banquetLocationId) {
        tbrestaurantExample example = new tbrestaurantExample();
        example.setDistinct(false);
        tbrestaurantExample.Criteria criteria = example.createCriteria();
        criteria.andFpostitionEqualTo(banquetLocationId);
        long count = restaurantService.countByExample(example);
        if(count > 0)
            return -1;
        return postitionService.deleteByPrimaryKey(banquetLocationId);
    }

    @Override
    public int getBanquetLocationCount(long hotelId, String banquetLocationName) {
        tbpostitionExample example = new tbpostitionExample();
        example.setDistinct(false);
        tbpostitionExample.Criteria criteria = example.createCriteria();
        // Substring match: an empty name gives %% and a null one becomes the text %null% by
        // concatenation.
        criteria.andFnameLike("%"+banquetLocationName+"%");
        criteria.andFhidEqualTo(hotelId);
        long result = postitionService.countByExample(example);
        return (int) result;
    }

    @Override
    public List<PerBanquetLocation> listBanquetLocation(long hotelId, String banquetLocationName, int offset, int limit) {
        tbpostitionExample example = new tbpostitionExample();
        example.setDistinct(false);
        // Offset 20 and limit 10 give findex asc limit 20,10, rows 21 to 30 by sort code.
        example.setOrderByClause("findex asc limit "+offset+","+limit);
        tbpostitionExample.Criteria criteria = example.createCriteria();
        criteria.andFnameLike("%"+banquetLocationName+"%");
        criteria.andFhidEqualTo(hotelId);
        List<tbpostition> tbpostitions = postitionService.selectByExample(example);
        List<PerBanquetLocation> pbls = new ArrayList<>();
        for (tbpostition tb: tbpostitions)
        {
            PerBanquetLocation pbl = null;
            try {
                // Fields are copied by the mapping from PerBanquetLocation.getTb2Location before
                // the date step.
                pbl = (PerBanquetLocation)ClassTransfer.relationship(tb,new PerBanquetLocation(),PerBanquetLocation.getTb2Location());
                SimpleDateHandler.DateToStringByModel(pbl);
            }catch (Exception e){
                pbl = null;
            }
            if(pbl == null)
                continue;
            pbls.add(pbl);
        }
        return pbls;
    }
}
