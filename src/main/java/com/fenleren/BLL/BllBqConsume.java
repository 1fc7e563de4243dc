/*
 * Reads and edits the consume lines of a reception, working either on bill-detail rows or on
 * consume items depending on reception type. Both list methods load rows through the service call
 * listConsumedetailAndTbbilldetail. Each row is then converted to PerBanquetConsumeItemDetail with
 * ClassTransfer and a field map, and its creation date is formatted as text. listAllConsumeDetail
 * is the shared loader: it returns either the raw consume items or copies of them as tbbilldetail
 * objects, the form the folio filter and the total use. Folio edits go to bill details for type 3
 * and to the consume service for other types.
 */
package com.fenleren.BLL;

import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.BLLI.IBllBqConsume;
import com.fenleren.bean.PerBanquetConsumeItemDetail;
import com.fenleren.pojo.tbbilldetail;
import com.fenleren.pojo.tbbilldetailExample;
import com.fenleren.service.ITbbilldetailService;
import com.kzhotel.pojo.consumeitem;
import com.kzhotel.service.IConsumeService;
import com.kzhotel.service.IConsumeitemService;
import com.kzhotel.service.IReceptionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

@Service("bllBqConsume")
public class BllBqConsume implements IBllBqConsume {
    @Resource
    private ITbbilldetailService billDetailService;
    @Resource
    private IBllBanquetReception bllBqReception;
    @Resource
    private IConsumeService consumeService;
    @Resource
    private IConsumeitemService consumeItemService;
    @Resource
    private IReceptionService receptionService;

    /**
     * A null folio list keeps every line, while an empty list keeps none. The list from
     * listAllConsumeDetail is filtered in place, so the surviving lines stay in the loader's
     * order.
     */
    @Override
    public List<PerBanquetConsumeItemDetail> listBqReceptionDetail(long bqReceptionId,List<Integer> folios,int receptionType){
        tbbilldetailExample bdex=new tbbilldetailExample();
        tbbilldetailExample.Criteria criteria=bdex.createCriteria();
        criteria.andFbillidEqualTo(bqReceptionId);
        if(folios!=null) {
            criteria.andFpagenumIn(folios);
        }

        // The new tbbilldetail only selects the loader's conversion branch by its class; its
        // fields are not read.
        List<tbbilldetail> tbbilldetails=listAllConsumeDetail(bqReceptionId,receptionType,new tbbilldetail());
        if(folios!=null)
            tbbilldetails.removeIf(tb -> !folios.contains(tb.getFpagenum()));
        List<PerBanquetConsumeItemDetail> pbcds=new ArrayList<>();
        for(tbbilldetail tb:tbbilldetails){
            PerBanquetConsumeItemDetail pbcd=null;
            // If the mapping or the date formatting throws, that line is left out and the loop
            // goes on with the next one.
            try {
                pbcd= (PerBanquetConsumeItemDetail) ClassTransfer.relationship(tb,new PerBanquetConsumeItemDetail(), PerBanquetConsumeItemDetail.getTb2BanquetConsumeItemDetail());
                pbcd.setCreateTime(SimpleDateHandler.DateToStringByYMDHMS(pbcd.getDBcreateTime()));
            } catch (Exception e) {
                pbcd=null;
                continue;
            }

            pbcds.add(pbcd);
        }
        return pbcds;
    }

    /**
     * Returns -1 when no bill detail has this id, 0 when its reception is checked out, -2 when the
     * folio is out of range, and otherwise the update count. The lookup by id always uses the
     * bill-detail table, even when the non-3 branch then works on a consume item with the same id.
     */
    @Override
    public int updateReceptionDetailFolio(long bqReceptionDetailId,int bqFolio,int receptionType){
        tbbilldetail tbbilldetail1=billDetailService.selectByPrimaryKey(bqReceptionDetailId);
        if(tbbilldetail1 == null)
            return -1;
        if(bllBqReception.isCheckOut(tbbilldetail1.getFbillid(),receptionType))
            return 0;
        if(receptionType == 3) {
            List<Integer> folios=bllBqReception.getFoliosByBqReceptionId(tbbilldetail1.getFbillid(),3);
            // Falls back to the reception's page numbers when no banquet folio is found. At least
            // one folio must then exist, as Collections.max throws on an empty list.
            if(folios.isEmpty())
                folios=consumeService.getReceptionPageNumberList(tbbilldetail1.getFbillid());
            int maxFolio=Collections.max(folios);
            // A line may move to an existing folio or open the next one: with folios 1, 2 and 3,
            // folio 4 is accepted and folio 5 gives -2.
            if(bqFolio>maxFolio+1)
                return -2;
            // Only the id and page number are set, so the selective update changes just the folio
            // column.
            tbbilldetail bd=new tbbilldetail();
            bd.setId(tbbilldetail1.getId());
            bd.setFpagenum(bqFolio);
            return billDetailService.updateByPrimaryKeySelective(bd);
        }else{
            consumeitem consumeitem1=consumeItemService.selectByPrimaryKey(bqReceptionDetailId);
            return consumeService.modifyConsumeDetailPageNumber(consumeitem1.getHotelId(),consumeitem1.getConsumeItemId(),bqFolio);
        }
    }

    /**
     * Sums line amounts for reception type 3 through the same folio filter. A null folio list
     * totals all folios, and an empty one gives 0.
     */
    @Override
    public int getTotalByBqConsume(long bqReceptionId,List<Integer> folios){
        List<PerBanquetConsumeItemDetail> pbcds=listBqReceptionDetail(bqReceptionId,folios,3);
        return  pbcds.stream().mapToInt(PerBanquetConsumeItemDetail::getBanquetConsumeItemAmount).sum();
    }

    /**
     * Any exception during mapping or date formatting makes the result null.
     */
    @Override
    public PerBanquetConsumeItemDetail getPbcdsById(long bqReceptionDetailId){
        tbbilldetail tbbilldetail= billDetailService.selectByPrimaryKey(bqReceptionDetailId);
        PerBanquetConsumeItemDetail pbcd=null;
        try {
            pbcd= (PerBanquetConsumeItemDetail)ClassTransfer.relationship(tbbilldetail,new PerBanquetConsumeItemDetail(),PerBanquetConsumeItemDetail.getTb2BanquetConsumeItemDetail());
        pbcd.setCreateTime(SimpleDateHandler.DateToStringByYMDHMS(pbcd.getDBcreateTime()));
        } catch (Exception e) {
           return null;
        }
        return  pbcd;
    }
    /**
     * Always loads reception type 3 and maps from consume items with a different field map. A line
     * whose roll type is null throws inside the try and is skipped.
     */
    @Override
    public List<PerBanquetConsumeItemDetail> listBqReceptionDetail(long bqReceptionId){
        List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(bqReceptionId,3);
        List<PerBanquetConsumeItemDetail> pbcds=new ArrayList<>();
        for(consumeitem con : consumeitems){
            PerBanquetConsumeItemDetail pbcd=null;
            try {
                pbcd= (PerBanquetConsumeItemDetail)ClassTransfer.relationship(con,new PerBanquetConsumeItemDetail(),PerBanquetConsumeItemDetail.getHotel2BanquetConsume());
                pbcd.setIsTransfer(con.getFrolltype().intValue());
                pbcd.setCreateTime(SimpleDateHandler.DateToStringByYMDHMS(pbcd.getDBcreateTime()));
            } catch (Exception e) {
                pbcd=null;
                continue;
            }
            pbcds.add(pbcd);
        }
        return pbcds;
    }

    /**
     * The argument is used only for its runtime class. consumeitem is tested first, so a class
     * such as Object gets the raw list, and a class that matches neither test gets null.
     */
    @Override
    public<T> List<T> listAllConsumeDetail(long receptionId,int receptionType,T t){
        Class<?> clat=t.getClass();
        Class<consumeitem> clacon = consumeitem.class;
        Class<tbbilldetail> clatb = tbbilldetail.class;

        List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(receptionId,receptionType);

        if(clat.isAssignableFrom(clacon)){
            return (List<T>) consumeitems;
        }

        if(clat.isAssignableFrom(clatb)){
            List<tbbilldetail> tbbilldetails = new ArrayList<>();
            for(consumeitem con :consumeitems){
                tbbilldetail tbbilldetail1 =new tbbilldetail();
                // The consume item id becomes the detail id, which updateReceptionDetailFolio and
                // the transfer code later look up. The roll type becomes belongRoll and must not
                // be null.
                tbbilldetail1.setId(con.getConsumeItemId());
                tbbilldetail1.setBelongRoll(con.getFrolltype().intValue());
                tbbilldetail1.setFaccounttime(con.getAccountTime());
                tbbilldetail1.setFamount(con.getAmount());
                tbbilldetail1.setFbillid(con.getReceptionId());
                tbbilldetail1.setFcid(con.getCreateUserId());
                tbbilldetail1.setFctime(con.getCreateTime());
                tbbilldetail1.setFcu(con.getCreateUsername());
                tbbilldetail1.setFdetail(con.getRemark());
                tbbilldetail1.setFhid(con.getHotelId());
                tbbilldetail1.setFitemcode(con.getFeeItemCode());
                tbbilldetail1.setFitemid(con.getFeeItemId());
                tbbilldetail1.setFitemtype(con.getFeeItemType());
                tbbilldetail1.setFnumber(con.getNumber());
                tbbilldetail1.setFpagenum(con.getReceptionPageNumber());
                tbbilldetail1.setFpaystate(con.getPayState());
                tbbilldetail1.setFprice(con.getSalePrice());
                tbbilldetail1.setFunitname(con.getUnitName());

                tbbilldetail1.setReceptionType(con.getReceptionType());
                tbbilldetails.add(tbbilldetail1);
            }
            return (List<T>) tbbilldetails;
        }
        return null;
    }
}
