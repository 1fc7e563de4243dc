/*
 * Moves consume lines from one reception to another and rebuilds the transfer history as display
 * rows. addTransfer writes a Tbroll record for each moved bill detail, then points the detail at
 * the target reception and a folio chosen there. listBqTransfer reads those roll records back as
 * PerBqTransfer objects. getPbrds turns them into per-line rows plus one total row per original
 * folio, sorted by detail type. The steps are linked by the roll type, belongRoll and detail type
 * codes.
 */
package com.fenleren.BLL;

import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.BLLI.IBllBqConsume;
import com.fenleren.BLLI.IBllBqTransfer;
import com.fenleren.bean.PerBqTransfer;
import com.fenleren.per.PerBanquetReceptionDetail;
import com.fenleren.pojo.Tbroll;
import com.fenleren.pojo.tbbilldetail;
import com.fenleren.service.ITbbilldetailService;
import com.fenleren.service.ITbbillingService;
import com.fenleren.service.ITbrollService;
import com.kzhotel.pojo.consumeitem;
import com.kzhotel.service.IConsumeService;
import com.kzhotel.service.IConsumeitemService;
import com.kzhotel.service.IReceptionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

@Service("bllBqTransfer")
public class BllBqTransfer implements IBllBqTransfer {
    @Resource
    private ITbbilldetailService tbBillDetailService;
    @Resource
    private ITbrollService tbRollService;
    @Resource
    private IBllBanquetReception bllBqReception;
    @Resource
    private IBllBqConsume bllBqConsume;
    @Resource
    private ITbbillingService tbBillService;
    @Resource
    private IReceptionService receptionService;
    @Resource
    private IConsumeService consumeService;
    @Resource
    private IConsumeitemService consumeItemService;

    /**
     * Returns 0 if the target or any source reception is checked out, -1 if a detail id is not
     * found, and 1 once every detail is moved. The loop stops at the first failing detail, and
     * writes already issued for earlier details stay issued.
     */
    @Override
    public int addTransfer(List<Long> bqReceptionDetailIds, long inBqReceptionId, long hotelId, long createUserId, String createUserName,int receptionType){
        if(bllBqReception.isCheckOut(inBqReceptionId,receptionType))
            return 0;
        for(Long lng : bqReceptionDetailIds){
            tbbilldetail tbbilldetail=tbBillDetailService.selectByPrimaryKey(lng);
            if(tbbilldetail == null )
                return -1;
            // The source is checked as the reception type the detail belongs to.
            if(bllBqReception.isCheckOut(tbbilldetail.getFbillid(),tbbilldetail.getReceptionType()))
                return 0;

            Tbroll tbroll=new Tbroll();
            // longValue drops any fractional part of the amount.
            tbroll.setFamount(tbbilldetail.getFamount().longValue());
            tbroll.setFcid(createUserId);
            tbroll.setFcu(createUserName);
            tbroll.setFconsume(tbbilldetail.getId());
            tbroll.setFctime(new Date());

            // belongRoll 0 means the detail has never been transferred, so only its first move is
            // flagged as first; later moves leave ffirst unset.
            if(tbbilldetail.getBelongRoll() == 0)
                // 第一次分账 0 代表，本批是tbbilldetail的原始数据
                tbroll.setFfirst(1L);

            tbroll.setFfrom(receptionType == 3 ?1L : 0L);// 0 是从前台 1 bq
            tbroll.setFhid(hotelId);
            tbroll.setFpage(tbbilldetail.getFpagenum().longValue());
            tbroll.setFreception(tbbilldetail.getFbillid());
            tbroll.setFrolltime(new Date());
            tbroll.setReceptionType(tbbilldetail.getReceptionType());
            // 1 别人转到我 2 我转到别人
            tbroll.setFtype(2L);
            tbRollService.insertSelective(tbroll);

            // Only these fields are set on a fresh object, so the selective update leaves the
            // detail's other columns as they are.
            tbbilldetail bill=new tbbilldetail();
            bill.setId(tbbilldetail.getId());
            bill.setFbillid(inBqReceptionId);// 这里要转入单号
            // 0 是转入的第一次 1非第一次，这里始终是1
            bill.setBelongRoll(1);
            bill.setReceptionType(receptionType);
            // Reception type 1 picks the lowest unlocked page. With pages 1, 2, 3 and locks 1, 2
            // the line goes to 3; with all three locked it goes to 4; with no pages or no locks it
            // goes to 1. removeAll changes the list returned by the consume service.
            if(receptionType == 1){
                List<Integer> locks=receptionService.getLockedReceptionPageList(inBqReceptionId);
                List<Integer> all=consumeService.getReceptionPageNumberList(inBqReceptionId);
                if(all.isEmpty() || locks.isEmpty()){
                    bill.setFpagenum(1);
                }else{
                    all.removeAll(locks);
                    if(all.isEmpty()){
                        bill.setFpagenum(Collections.max(locks)+1);
                    }else{
                        bill.setFpagenum(Collections.min(all));
                    }
                }
            }else
                bill.setFpagenum(bllBqReception.getMinActivityFolio(inBqReceptionId,3));

            tbBillDetailService.updateByPrimaryKeySelective(bill);
        }
        return 1;
    }

    /**
     * If a roll record fails to map, the records gathered so far are returned and the rest are
     * dropped. The consume lists instead skip the failing line and continue.
     */
    @Override
    public List<PerBqTransfer> listBqTransfer(long bqReceptionId,int receptionType){
        List<PerBqTransfer> pbts=new ArrayList<>();
        List<Tbroll> tbrolls=tbRollService.selectTbrollList(bqReceptionId,receptionType);
        for(Tbroll roll : tbrolls){
            PerBqTransfer pbt=null;
            try {
                pbt= (PerBqTransfer) ClassTransfer.relationship(roll,new PerBqTransfer(),PerBqTransfer.getTb2BqTransfer());
                pbt.setCreateTime(SimpleDateHandler.DateToStringByYMDHMS(pbt.getDBcreateTime()));
            } catch (Exception e) {
                pbt=null;
                return pbts;
            }
            pbts.add(pbt);
        }
        return pbts;
    }

    /**
     * Produces a row for each transferred line whose roll type is 1, then one total row per
     * original folio, all sorted by detail type.
     */
    @Override
    public List<PerBanquetReceptionDetail> getPbrds(long bqReceptionId, int receptionType)
    {
        List<PerBanquetReceptionDetail> pbrds = new ArrayList<>();
        List<PerBqTransfer> pbts = listBqTransfer(bqReceptionId,receptionType);
        Set<Integer> intSet = new LinkedHashSet<>();
        Map<Integer,String> map=new HashMap<>();
        for (PerBqTransfer  pbt : pbts)
        {
            consumeitem con = null;
            int detailGenre = pbt.getDetailGenre();
            // Genre 1 reads a consume item, and genre 3 rebuilds one from the bill detail with the
            // fields needed below. Any other genre leaves con null, and the record is skipped.
            if (detailGenre == 1)
                con=consumeItemService.selectByPrimaryKey(pbt.getBqReceptionDetailId());

            if (detailGenre == 3)
            {
                tbbilldetail tbbilldetail =tbBillDetailService.selectByPrimaryKey(pbt.getBqReceptionDetailId());
                con=new consumeitem();
                con.setFrolltype((long)tbbilldetail.getBelongRoll());
                con.setFeeItemType(tbbilldetail.getFitemtype());
                con.setFeeItemCode(tbbilldetail.getFitemcode());
                con.setNumber(tbbilldetail.getFnumber());
                con.setSalePrice(tbbilldetail.getFprice());
                con.setAmount(tbbilldetail.getFamount());
                con.setRemark(tbbilldetail.getFdetail());
                con.setConsumeItemId(tbbilldetail.getId());
                con.setCreateTime(tbbilldetail.getFctime());
                con.setReceptionId(tbbilldetail.getFbillid());
            }


            if (con!=null && con.getFrolltype() == 1)
            {
                int folio=pbt.getOldBqFolio().intValue();
                // The linked set keeps folios in first-seen order. The map keeps the creation time
                // of the first record seen for each folio, which becomes the total row's time.
                if(intSet.add(folio))
                    map.put(folio,pbt.getCreateTime());
                PerBanquetReceptionDetail pbrd = new PerBanquetReceptionDetail();
                StringBuffer content=new StringBuffer();
                // A first transfer gives detail type 2; later transfers give type 7 with a text
                // prefix.
                if(pbt.getBqTransferFirst() == 1)
                {
                    pbrd.setBqDetailType(2);
                }
                else
                {
                    pbrd.setBqDetailType( 7);
                    content.append("转入/");
                }
                pbrd.setBqFolio(folio);
                pbrd.setIsLock(1);
                pbrd.setBqDetailNumber( con.getNumber());
                pbrd.setBqSalePrice( con.getSalePrice());
                pbrd.setBqAmount(con.getAmount());
                pbrd.setBqReceptionDetailId(con.getConsumeItemId());
                pbrd.setBqReceptionId(con.getReceptionId());

                int type = con.getFeeItemType();
                // Fee type 1 gets no prefix and no happen time. Types 2 to 4 get a category prefix
                // and the line's creation time, and any other type falls through with neither.
                switch (type)
                {
                    case 1:
                        break;
                    case 2:
                        content.append("商品/");
                        pbrd.setBqHappenTime(SimpleDateHandler.DateToStringByYMDHMS(con.getCreateTime()));
                        break;
                    case 3:
                        content.append("服务/");
                        pbrd.setBqHappenTime(SimpleDateHandler.DateToStringByYMDHMS(con.getCreateTime()));
                        break;
                    case 4:
                        content.append("餐宴/");
                        pbrd.setBqHappenTime(SimpleDateHandler.DateToStringByYMDHMS(con.getCreateTime()));
                        break;

                }
                content.append(con.getFeeItemCode());
                pbrd.setBqContent(content.toString());
                pbrds.add(pbrd);

            }
        }

        // Sums every row built above for this folio: two rows of 100 and 50 on folio 2 give a
        // total row of 150. Total rows are added only after their folio is summed, and each folio
        // appears once in the set, so no total is counted again.
        for(Integer in : intSet){
            int amount=0;
            for(int i=0;i<pbrds.size();i++){
                if(pbrds.get(i).getBqFolio() == in){
                    amount+=pbrds.get(i).getBqAmount();
                }
            }
            // 标注为转出,这种消费只有总额，没有单元数
            PerBanquetReceptionDetail ppac=new PerBanquetReceptionDetail();
            ppac.setBqContent("转出");
            ppac.setBqDetailType(6);
            ppac.setBqAmount(amount);
            ppac.setBqDetailNumber(-123456.0);
            ppac.setBqSalePrice(-123456);
            ppac.setBqFolio(in);
            ppac.setIsLock(1);
            ppac.setBqHappenTime(map.get(in));
            pbrds.add(ppac);

        }
        // Sorts ascending by detail type, so type 2 rows come first, then the type 6 totals, then
        // type 7 rows. The sort is stable, so rows of equal type keep their build order.
        Collections.sort(pbrds,(PerBanquetReceptionDetail p1,PerBanquetReceptionDetail p2)->{

            int n1=p1.getBqDetailType();
            int n2=p2.getBqDetailType();

            return n1-n2;
        });

        return pbrds;
    }
}
