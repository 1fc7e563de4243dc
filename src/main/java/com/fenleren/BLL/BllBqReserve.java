/*
 * Creates, updates and lists banquet reservations stored as Tbreserve rows. Incoming PerBqReserve
 * objects carry times as text. Each write first parses them into the Date fields, then copies the
 * object onto a new Tbreserve with ClassTransfer before calling the reserve service. The
 * restaurant view combines one restaurant's details with today's reservations still in order state
 * 1, and marks the restaurant occupied when there is at least one.
 */
package com.fenleren.BLL;

import com.PubJavadill.java.CmpLocalDT;
import com.fenleren.BLLI.IBllBqReserve;
import com.fenleren.bean.PerBanquetRestaurant;
import com.fenleren.bean.PerBqReserve;
import com.fenleren.per.PerBanquetChartInfo;
import com.fenleren.per.PerRestaurantDetail;
import com.fenleren.pojo.Tbreserve;
import com.fenleren.pojo.tbrestaurant;
import com.fenleren.service.ITbReserveService;
import com.fenleren.service.ITbrestaurantService;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

@Service("bllBqReserve")
public class BllBqReserve implements IBllBqReserve {
    /**
     * Shared by every instance and thread. The atomic increment gives each code made in one run of
     * the JVM a different suffix, and the counter restarts at zero when the JVM restarts.
     */
    private static final AtomicInteger order=new AtomicInteger();
    @Resource
    private ITbrestaurantService tbRestaurantService;
    @Resource
    private ITbReserveService tbReserveService;
    /**
     * The code is "BQR", a 14-digit local timestamp, a random number from 1000 to 9998 and the
     * counter. A code made at counter 7 therefore ends with its four random digits followed by 7.
     */
    private String createOrderCode(){
        StringBuffer orderCode=new StringBuffer();
        orderCode.append("BQR");
        Date now= CmpLocalDT.LocalDateTimeToDate(LocalDateTime.now());
        String strNow= new SimpleDateFormat("yyyyMMddHHmmss").format(now);
        orderCode.append(strNow);
        int random=(new Random()).nextInt(8999)+1000;
        orderCode.append(random);
        orderCode.append(order.getAndIncrement());
        return orderCode.toString();
    }
    /**
     * Returns -1 for an unknown restaurant, -3 for an unparseable arrival time, -2 when mapping
     * fails, the new row's id when the insert count is positive, and otherwise that count.
     */
    @Override
    public int createBqReserve(PerBqReserve pbr){
        tbrestaurant tbrestaurant=tbRestaurantService.selectByPrimaryKey(pbr.getBqRestaurantId());
        if(tbrestaurant == null)
            return -1;
        pbr.setBqReserveCode(createOrderCode());
        pbr.setOrderState(1); // 这里默认新建
        Date time=SimpleDateHandler.StringToDateByYMDHMS(pbr.getExpectedArrivalTime());
        if(time == null)
            return -3;
        pbr.setDBexpectedArrivalTime(time);
        Tbreserve tbreserve=null;
        try {
            tbreserve= (Tbreserve) ClassTransfer.relationship(pbr,new Tbreserve(),PerBqReserve.getReserve2Tb());
        } catch (Exception e) {
            tbreserve=null;
            return -2;
        }

        int r=tbReserveService.insertSelective(tbreserve);
        // The id is read back from the inserted object and narrowed to int.
        if(r>0)
            return tbreserve.getId().intValue();
        return r;
    }

    /**
     * The row read first only proves the reservation exists. The update is built fresh from the
     * input, so the selective update writes only fields that map to non-null values.
     */
    @Override
    public int updateBqReserve(PerBqReserve pbr){
        Tbreserve tbreserve=tbReserveService.selectByPrimaryKey(pbr.getBqReserveId());
        if(tbreserve == null)
            return -1;
        // Time texts are stored through their Date fields; an unparseable arrival time gives -3.
        if(pbr.getExpectedArrivalTime() != null){
            Date time=SimpleDateHandler.StringToDateByYMDHMS(pbr.getExpectedArrivalTime());
            if(time == null)
                return -3;
            pbr.setDBexpectedArrivalTime(time);
        }
        // An unparseable modify time leaves its Date field null instead of failing the call.
        if(pbr.getModifyTime() != null)
            pbr.setDBmodifyTime(SimpleDateHandler.StringToDateByYMDHMS(pbr.getModifyTime()));
        try {
            tbreserve= (Tbreserve) ClassTransfer.relationship(pbr,new Tbreserve(),PerBqReserve.getReserve2Tb());
        } catch (Exception e) {
            tbreserve=null;
            return -2;
        }
        return tbReserveService.updateByPrimaryKeySelective(tbreserve);
    }


    /**
     * If the restaurant cannot be mapped, an empty detail object is returned with no restaurant
     * info and no chart entries.
     */
    @Override
    public PerRestaurantDetail getBqReserveInfoByBqRestaurant(long bqRestaurantId){
        PerRestaurantDetail prd=new PerRestaurantDetail();
        tbrestaurant tbres=tbRestaurantService.selectByPrimaryKey(bqRestaurantId);
        PerBanquetRestaurant pbr=null;
        try {
            pbr=(PerBanquetRestaurant) ClassTransfer.relationship(tbres,new PerBanquetRestaurant(),PerBanquetRestaurant.getTb2restaurant());
        } catch (Exception e) {
            pbr=null;
            return prd;
        }
        List<Tbreserve> tbreserves= tbReserveService.listTbserveByDate(bqRestaurantId, LocalDate.now());
        // Only order state 1 counts, which is the state createBqReserve sets on new reservations.
        tbreserves= tbreserves.stream().filter(tb->{
            if(tb.getOrderState().intValue() == 1)
                return true;
            return false;
        }).collect(Collectors.toList());

        if(tbreserves.size()>0){
            // 0 空闲 1占用
            pbr.setState(1);
        }else
            pbr.setState(0);

        prd.setRestaurantInfo(pbr);


        List<PerBanquetChartInfo> pbcis=new ArrayList<>();
        // Each reservation yields a chart entry with reception id 0 and bill amount 0, since no
        // reception exists for it yet. The restaurant name is looked up again for every entry.
        for(Tbreserve tb : tbreserves){
            PerBanquetChartInfo pbci=new PerBanquetChartInfo();

            pbci.setBanquetReceptionId(0L);
            pbci.setBillAmount(0.0);
            pbci.setExpectedArrivalTime(SimpleDateHandler.DateToStringByYMDHMS(tb.getArriveTime()));
            pbci.setGuestName(tb.getContact());
            pbci.setGuestPhone(tb.getContactPhone());
            pbci.setPeopleNumer(tb.getReserveAmount());
            pbci.setRemark(tb.getRemark());
            pbci.setBqReserveId(tb.getId());
            long id=tb.getRestaurantId();
            pbci.setBqRestaurantId(id);
            tbrestaurant tbrestaurant1=tbRestaurantService.selectByPrimaryKey(id);
            pbci.setBqRestaurantName(tbrestaurant1.getFname());

            pbcis.add(pbci);
        }
        prd.setBanquetChartInfos(pbcis);
        return prd;
    }
}
